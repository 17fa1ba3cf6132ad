/*
 * Backs the window list screen. loadWrapCells builds one WrapCellVo per PRODUCE window from local
 * data, joining its VALID device links, the VALID devices they point to, and its VALID dish and
 * table links. saveWrapCells sends a delete request for the windows of the given VOs and reports
 * the server's WindowResp through a ResultCallback on the main thread; saveWindow writes such a
 * response's lists into the local database on the io scheduler and then calls
 * ResultListener.onResult on the main thread. Five repositories, created in the constructor, serve
 * the reads.
 */
package com.eldalin.kds.settings.model.impl;

import com.eldalin.kds.callback.ResultCallback;
import com.eldalin.kds.db.greendao.DBHelper;
import com.eldalin.kds.event.repository.DeviceRepository;
import com.eldalin.kds.event.repository.WindowDeviceRepository;
import com.eldalin.kds.event.repository.WindowDishRepository;
import com.eldalin.kds.event.repository.WindowRepository;
import com.eldalin.kds.event.repository.WindowTableRepository;
import com.eldalin.kds.provider.DeviceProvider;
import com.eldalin.kds.provider.WindowDeviceProvider;
import com.eldalin.kds.provider.WindowDishProvider;
import com.eldalin.kds.provider.WindowProvider;
import com.eldalin.kds.provider.WindowTableProvider;
import com.eldalin.kds.db.entity.Device;
import com.eldalin.kds.db.entity.Window;
import com.eldalin.kds.db.entity.WindowPrinterDevice;
import com.eldalin.kds.db.entity.WindowDevice;
import com.eldalin.kds.db.entity.WindowDish;
import com.eldalin.kds.db.entity.WindowTable;
import com.eldalin.kds.db.entity.enums.DeviceType;
import com.eldalin.kds.db.entity.enums.StatusFlag;
import com.eldalin.kds.http.HttpManager;
import com.eldalin.kds.operates.request.RequestObject;
import com.eldalin.kds.operates.request.WindowDeleteReq;
import com.eldalin.kds.operates.response.ResponseObject;
import com.eldalin.kds.operates.response.WindowResp;
import com.eldalin.kds.settings.model.ResultListener;
import com.eldalin.kds.settings.model.WrapCellModel;
import com.eldalin.kds.settings.vo.WrapCellVo;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 窗口列表 Model實現類
 */
public class CellListModeImpl implements WrapCellModel{
    
    private WindowDeviceRepository windowDeviceRepository;
    private WindowDishRepository windowDishRepository;
    private WindowRepository windowRepository;
    private WindowTableRepository windowTableRepository;
    private DeviceRepository deviceRepository;
    /**
     * Each repository field is assigned once here to its provider and only read afterwards.
     */
    public CellListModeImpl(){
    	windowDeviceRepository = new WindowDeviceProvider();
        windowDishRepository = new WindowDishProvider();
        windowRepository = new WindowProvider();
        windowTableRepository = new WindowTableProvider();
        deviceRepository = new DeviceProvider();

    }

    @Override
    public List<WrapCellVo> loadWrapCells() {
        // Keeps the order in which the repository returns the windows; stays empty when no PRODUCE
        // window exists.
        List<WrapCellVo> sellItemVos = new ArrayList<WrapCellVo>();
        List<Window> windows= windowRepository.findWindowsByDeviceType(DeviceType.PRODUCE);
        for(Window item:windows) {
            WrapCellVo vo = new WrapCellVo();
            // Device links are fetched first because the device list below is derived from them.
            vo.setWindowDevice(windowDeviceRepository.findWindowDevices(item.getId(), StatusFlag.VALID));
            List<Device>devices=new ArrayList<Device>();
            // For each link the device is looked up by id with VALID status; a missing or
            // non-valid device is skipped, so three links where one device is invalid yield two
            // devices.
            for(int i = 0; i < vo.getWindowDevice().size(); i ++) {
                Device device = deviceRepository.findDeviceByIdAndStatus(vo.getWindowDevice().get(i).getDeviceId(), StatusFlag.VALID);
                if (device == null) {
                    continue;
                }
                devices.add(device);
            }
            vo.setDevices(devices);
            // Dish and table links are fetched per window id, so each window costs several
            // repository queries plus one per device link.
            vo.setWindowDish(windowDishRepository.findWindowDishes(item.getId(), StatusFlag.VALID));
            vo.setWindowTable(windowTableRepository.findWindowTables(item.getId(), StatusFlag.VALID));
            // The window entity itself is stored so callers can read its id later, as
            // saveWrapCells does.
            vo.setCellWindow(item);
            sellItemVos.add(vo);
        }
        return sellItemVos;
    }

    @Override
    public void saveWrapCells(List<WrapCellVo> sells, final ResultCallback listener) {
        WindowDeleteReq req=new WindowDeleteReq();
        // Collects the id of each VO's window in list order; an empty input still sends a request
        // with an empty id list.
        ArrayList<Long> array=new ArrayList<>();
        for(WrapCellVo sellItemVo:sells){
           array.add(sellItemVo.getCellWindow().getId());
        }
        req.setIds(array);
        // Window type is fixed to PRODUCE, matching the windows loadWrapCells reads.
        req.setWindowType(DeviceType.PRODUCE);
        // Sent to the deleteWindow endpoint, run on the io scheduler and observed on the main
        // thread.
        Flowable<ResponseObject<WindowResp>> request = HttpManager.getInstance().getApiService().deleteWindow(RequestObject.create(req));
        request.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseObject<WindowResp>>() {
                    @Override
                    public void accept(ResponseObject<WindowResp> response)  {
                        // A null listener only suppresses the report; the delete request has
                        // already gone out.
                        if (listener==null){
                            return;
                        }
                        // Status 0 counts as success; other statuses carry their code and message
                        // to onFailure.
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
                        // Errors from the request stream itself arrive here, not as a response
                        // object.
                        listener.onError(throwable);

                    }
                });
    }

    @Override
    public void saveWindow(final WindowResp windowResp, final ResultListener listener) {
        // The saves happen inside the emitter so subscribeOn below moves them to the io scheduler.
        Observable<Integer> observable=Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                List<WindowDevice>windowDevices=windowResp.getWindowDevices();
                List<WindowTable> windowTable=windowResp.getWindowTables();
                List<WindowDish> windowDish=windowResp.getWindowDishes();
                List<Window> windows=windowResp.getWindows();
                // Writes the five lists from the response by entity class, in the same order as
                // the edit model's saveWindow.
                DBHelper.getInstance().saveList(WindowDevice.class,windowDevices);
                DBHelper.getInstance().saveList(WindowTable.class,windowTable);
                DBHelper.getInstance().saveList(WindowDish.class,windowDish);
                DBHelper.getInstance().saveList(Window.class,windows);
                DBHelper.getInstance().saveList(WindowPrinterDevice.class, windowResp.getWindowPrinterDevice());
                // Here 0 is emitted before flushChanges is called; the edit model's saveWindow
                // does these two steps in the reverse order.
                emitter.onNext(0);
                DBHelper.getInstance().flushChanges();
            }
        });
        observable.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                // Runs on the main thread once the 0 has been emitted.
                listener.onResult();
            }
        });

    }
}
