/*
 * Supplies filtered trade item views and per-device window tabs from local data. One assembler,
 * given a filter at construction, serves both load methods, which pass it a callback with the IO
 * and Android main-thread schedulers. getWindowTypes follows a device code to the device, then to
 * its valid window link, then to the valid window. It turns that window's colon-separated dish
 * make status codes into WindowType entries through toWindowType.
 */
package com.eldalin.kds.produce.model.impl;

import com.eldalin.kds.MainApplication;
import com.eldalin.kds.R;
import com.eldalin.kds.bean.common.WindowType;
import com.eldalin.kds.db.entity.Device;
import com.eldalin.kds.db.entity.Window;
import com.eldalin.kds.db.entity.WindowDevice;
import com.eldalin.kds.db.entity.enums.DishType;
import com.eldalin.kds.db.entity.enums.MakeStatus;
import com.eldalin.kds.db.entity.enums.PlatformType;
import com.eldalin.kds.db.entity.enums.StatusFlag;
import com.eldalin.kds.db.entity.enums.TradeStatus;
import com.eldalin.kds.event.repository.DeviceRepository;
import com.eldalin.kds.event.repository.WindowDeviceRepository;
import com.eldalin.kds.event.repository.WindowRepository;
import com.eldalin.kds.provider.DeviceProvider;
import com.eldalin.kds.provider.WindowDeviceProvider;
import com.eldalin.kds.provider.WindowProvider;
import com.eldalin.kds.produce.model.LeftModel;
import com.eldalin.kds.vo.TradeItemVo;
import com.eldalin.kds.vo.trade.Callback;
import com.eldalin.kds.vo.trade.Filter;
import com.eldalin.kds.vo.assembler.tradeitemvo.TradeItemVoAssembler;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class LeftModelImpl implements LeftModel{
	private TradeItemVoAssembler tradeListLoader;
	private DeviceRepository deviceRepo;
	private WindowRepository windowRepo;
	private WindowDeviceRepository windowDeviceRepo;
	
	public LeftModelImpl() {
		tradeListLoader = new TradeItemVoAssembler(PlatformType.PASS);
		deviceRepo = new DeviceProvider();
		windowRepo = new WindowProvider();
		windowDeviceRepo = new WindowDeviceProvider();
		// accept casts its argument to TradeItemVo, so any other type reaching this filter throws
		// ClassCastException.
		tradeListLoader.addFilter(new Filter() {
			@Override
			public boolean accept(Object item) {
				TradeItemVo itemVo = (TradeItemVo) item;
				return isAvailable(itemVo);
			}

			// Passes only items whose trade status is not REPEATED and whose dish type is not
			// COMBO; a REPEATED single dish and a valid combo both return false.
			public boolean isAvailable(TradeItemVo itemVo) {
				//如果已经改单过了，就不允许显示
				if(itemVo.getTradeStatus().equals(TradeStatus.REPEATED)){
					return false;
				}
				//将套餐排除在外
				if(itemVo.getDishType().equals(DishType.COMBO)){
					return false;
				}
				return true;
			}
		});
	}
	
	@Override
	public void loadTradeItems(Callback<List<TradeItemVo>> resultCallback) {

		// Hands over the IO scheduler and the main-thread scheduler; the assembler decides how
		// they are used.
		tradeListLoader.load(resultCallback, Schedulers.io(), AndroidSchedulers.mainThread());
	}
	@Override
	public void loadTradeItemsByStatus(MakeStatus makeStatus, Callback<List<TradeItemVo>> callback) {
		tradeListLoader.loadByMakeStatus(makeStatus, callback, Schedulers.io(), AndroidSchedulers.mainThread());
	}

	@Override
	public Observable<List<WindowType>> getWindowTypes(String deviceCode) {
        // A missing device or valid window link returns null instead of an Observable, so callers
        // must null-check before subscribing.
        Device device = deviceRepo.findDeviceByCode(deviceCode);
		if(device == null)
			return null;
		WindowDevice windowDevice = windowDeviceRepo.findWindowDevice(device.getId(), StatusFlag.VALID);
		if(windowDevice == null)
			return null;
		// Observable.just evaluates its argument immediately, so the window query runs now on the
		// calling thread, not when the Observable is subscribed.
		Observable<Window> winObs = Observable.just(windowRepo.findWindowByIdAndStatus(windowDevice.getWindowId(), StatusFlag.VALID));
		// The mapping runs on whatever thread subscribes, since no scheduler is set here.
		return winObs.map(new Function<Window, List<WindowType>>(){
			@Override
			public List<WindowType> apply(Window window) {
				List<WindowType> windowTypeList = new ArrayList<>();
				// Codes keep their order: a status string of 0:2:3 yields tabs for WAIT, PRODUCING
				// and COMPLETED in that sequence, and a duplicate such as 1:1 yields two entries.
				String[] dishStatus = window.getDishMakeStatus().split(":");
				if(dishStatus.length > 0){
					for(String dishStatu : dishStatus){
						WindowType windowType = toWindowType(dishStatu);
						if(windowType == null){
							continue;
						}
						windowTypeList.add(windowType);
					}
				}
				return windowTypeList;
			}
		});
	}

	/**
	 * Maps one code from 0 to 4 onto a make status with its title and empty-list message from
	 * string resources; any other code returns a WindowType whose fields are left unset.
	 */
	private WindowType toWindowType(String dishStatu) {
		WindowType windowType = new WindowType();
		switch (dishStatu){
			case "0":
				windowType.makeStatus = MakeStatus.WAIT;
				windowType.name = MainApplication.getInstance().getString(R.string.title_all_order);
				windowType.emptyMsg = MainApplication.getInstance().getString(R.string.online_empty);
				break;
			case "1":
				windowType.makeStatus = MakeStatus.PREPARATION;
				windowType.name = MainApplication.getInstance().getString(R.string.title_preparation);
				windowType.emptyMsg = MainApplication.getInstance().getString(R.string.preparation_empty);
				break;
			case "2":
				windowType.makeStatus = MakeStatus.PRODUCING;
				windowType.name = MainApplication.getInstance().getString(R.string.title_producing);
				windowType.emptyMsg = MainApplication.getInstance().getString(R.string.making_empty);
				break;
			case "3":
				windowType.makeStatus = MakeStatus.COMPLETED;
				windowType.name = MainApplication.getInstance().getString(R.string.title_finish);
				windowType.emptyMsg = MainApplication.getInstance().getString(R.string.finish_empty);
				break;
			case "4":
				windowType.makeStatus = MakeStatus.INVALID;
				windowType.name = MainApplication.getInstance().getString(R.string.title_cancel);
				windowType.emptyMsg = MainApplication.getInstance().getString(R.string.cancel_empty);
				break;
			default:
				break;
		}
		return windowType;
	}

}
