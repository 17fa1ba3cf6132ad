/*
 * Backs the window edit screen: saveWrapCell turns one edited WrapCellVo into a WindowSaveReq of
 * window type PRODUCE and sends it as an update on the io scheduler, handing the WindowResp back
 * through a ResultCallback on the Android main thread. saveWindow then writes the lists from such
 * a WindowResp into the local database off the main thread and calls ResultListener.onResult on
 * the main thread once they are saved and flushed. The load and find methods read local records
 * through three repositories created in the constructor, filtered to StatusFlag.VALID.
 */
package com.eldalin.kds.settings.model.impl;

import com.eldalin.kds.callback.ResultCallback;
import com.eldalin.kds.db.greendao.DBHelper;
import com.eldalin.kds.event.repository.DeviceRepository;
import com.eldalin.kds.event.repository.DishRepository;
import com.eldalin.kds.event.repository.WindowDeviceRepository;
import com.eldalin.kds.provider.DeviceProvider;
import com.eldalin.kds.provider.DishTypeProvider;
import com.eldalin.kds.provider.WindowDeviceProvider;
import com.eldalin.kds.db.entity.Device;
import com.eldalin.kds.db.entity.Dish;
import com.eldalin.kds.db.entity.Window;
import com.eldalin.kds.db.entity.WindowPrinterDevice;
import com.eldalin.kds.db.entity.WindowDevice;
import com.eldalin.kds.db.entity.WindowDish;
import com.eldalin.kds.db.entity.WindowTable;
import com.eldalin.kds.db.entity.enums.DeviceType;
import com.eldalin.kds.db.entity.enums.StatusFlag;
import com.eldalin.kds.http.HttpManager;
import com.eldalin.kds.operates.request.RequestObject;
import com.eldalin.kds.operates.request.WindowSaveReq;
import com.eldalin.kds.operates.response.ResponseObject;
import com.eldalin.kds.operates.response.WindowResp;
import com.eldalin.kds.settings.model.ResultListener;
import com.eldalin.kds.settings.model.WrapCellDeviceModel;
import com.eldalin.kds.settings.vo.WrapCellVo;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

/**
 * 窗口编辑Model实现类
 */
public class CellEditModeImpl implements WrapCellDeviceModel{
	
	
	private DishRepository dishRepository;
	private DeviceRepository deviceRepository;
	private WindowDeviceRepository windowDeviceRepository;
	
	public CellEditModeImpl(){
		dishRepository = new DishTypeProvider();
		deviceRepository = new DeviceProvider();
		windowDeviceRepository = new WindowDeviceProvider();
	}

	@Override
	public void saveWrapCell(WrapCellVo cellItem, final ResultCallback listener) {
		// Copies the window's id, name, dish-make status and both switches plus the four
		// association lists from the VO; the window type is fixed to PRODUCE rather than taken
		// from the VO.
		final WindowSaveReq req=new WindowSaveReq();
		req.setId(cellItem.getCellWindow().getId());
		req.setName(cellItem.getCellWindow().getName());
		req.setDishMakeStatus(cellItem.getCellWindow().getDishMakeStatus());
		req.setWindowDishes(cellItem.getWindowDish());
		req.setWindowDevices(cellItem.getWindowDevice());
		req.setWindowTables(cellItem.getWindowTable());
		req.setWindowPrinterDevice(cellItem.getWindowPrinterDevices());
		req.setWindowType(DeviceType.PRODUCE);
		req.setNetDishSwitch(cellItem.getCellWindow().getNetDishSwitch());
		req.setAutoPassDishSwitch(cellItem.getCellWindow().getAutoPassDishSwitch());
		// subscribeOn runs the update on the io scheduler and observeOn delivers both consumers
		// below on the Android main thread.
		Flowable<ResponseObject<WindowResp>> request = HttpManager.getInstance().getApiService().updateWindow(RequestObject.create(req));
		request.subscribeOn(io.reactivex.schedulers.Schedulers.io())
				.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe(new Consumer<ResponseObject<WindowResp>>() {
							@Override
							public void accept(ResponseObject<WindowResp> response) {
								// The update is sent even with a null listener; its result is then
								// simply dropped.
								if (listener==null){
									return;
								}
								// Status 0 is treated as success and passes the content on; any
								// other status forwards its code and the server message to
								// onFailure.
								if (response.getStatus()==0) {
									listener.onSuccess(response.getContent());
								} else {
									listener.onFailure(response.getStatus(),response.getMessage());
								}
							}
						}, new Consumer<Throwable>() {
							@Override
							public void accept(Throwable throwable) {
								if (listener==null){
									return;
								}
								// Errors raised by the request stream itself arrive here instead
								// of as a response object.
								listener.onError(throwable);
							}
				});
	}

	@Override
	public void saveWindow(final WindowResp windowResp,final ResultListener listener) {
		// The database work sits inside the emitter callback so that subscribeOn below moves it to
		// the io scheduler.
		Observable<Integer> observable=Observable.create(new ObservableOnSubscribe<Integer>() {
			@Override
			public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
					List<WindowDevice>windowDevices=windowResp.getWindowDevices();
					List<WindowTable>windowTable=windowResp.getWindowTables();
					List<WindowDish>windowDish=windowResp.getWindowDishes();
					List<Window> windows=windowResp.getWindows();
					// Each list is saved by entity class, the five saves run in this order and
					// flushChanges follows them, so onNext(0) is emitted only after all are
					// written and flushed.
					DBHelper.getInstance().saveList(WindowDevice.class,windowDevices);
					DBHelper.getInstance().saveList(WindowTable.class,windowTable);
					DBHelper.getInstance().saveList(WindowDish.class,windowDish);
					DBHelper.getInstance().saveList(Window.class,windows);
					DBHelper.getInstance().saveList(WindowPrinterDevice.class, windowResp.getWindowPrinterDevice());
					DBHelper.getInstance().flushChanges();
					emitter.onNext(0);
			}
		});
		observable.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
			@Override
			public void accept(Integer i) throws Exception {
				// Runs on the main thread after the emitted 0.
				listener.onResult();
			}
		});
	}


	@Override
	public List<Dish> loadDishes() {
		// Only dishes whose status is VALID are returned, as the repository gives them.
		List<Dish> list = dishRepository.findDishesByStatus(StatusFlag.VALID);
		return list;
	}

	@Override
	public List<Device> loadDevices() {
		List<Device>list=deviceRepository.findDevicesByStatus(StatusFlag.VALID);
		return list;
	}

	@Override
	public WindowDevice findWindowDevice(Long id) {
		// Looks up a single window-device link by id, restricted to VALID status.
		WindowDevice windowDevice=windowDeviceRepository.findWindowDevice(id, StatusFlag.VALID);
		return windowDevice;
	}

}
