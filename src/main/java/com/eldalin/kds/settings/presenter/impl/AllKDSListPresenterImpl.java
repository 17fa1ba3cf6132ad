/*
 * Shows the KDS device list and clears the window setup of one chosen device. The constructor
 * registers an observer with the shared change notifier, so edits to the device, window or
 * window-device tables make the view reload until showLoading removes that observer. onCleared
 * must run before showEmpty, since it stores the id that the delete uses.
 */
package com.eldalin.kds.settings.presenter.impl;

import android.net.Uri;

import app.log.Logger;

import com.eldalin.kds.callback.ResultCallback;
import com.eldalin.kds.db.entity.Device;
import com.eldalin.kds.db.entity.Window;
import com.eldalin.kds.db.entity.WindowDevice;
import com.eldalin.kds.event.DataChangeNotifier;
import com.eldalin.kds.db.greendao.DBHelper;
import com.eldalin.kds.settings.callback.DeviceListView;
import com.eldalin.kds.settings.model.DeviceModel;
import com.eldalin.kds.settings.model.impl.AllKDSListModelImpl;
import com.eldalin.kds.settings.view2.DeviceClearView;
import com.eldalin.kds.util.SystemUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Flowable;

import java.util.Collection;
import java.util.List;

public class AllKDSListPresenterImpl implements DeviceClearView{
	private DeviceListView view;
	private DeviceModel model;
	private DataObserver dataObserver;

	/**
	 * Set only by onCleared, and null before that, in which case showEmpty passes null to
	 * deleteWindow.
	 */
	private Long kdsId;
		
	public AllKDSListPresenterImpl(DeviceListView view) {
		dataObserver = new DataObserver();
		this.view = view;
		this.model = new AllKDSListModelImpl();
		DataChangeNotifier.getInstance().addObserver(dataObserver);
	}
	
	private class DataObserver implements DataChangeNotifier.DataChangeObserver{

		@Override
		public void onDataChanged(Collection<Uri> changedUris) {
			Uri deviceUri = DBHelper.getInstance().getTableUri(Device.class);
			Uri windowUri = DBHelper.getInstance().getTableUri(Window.class);
			Uri window2DeviceUri = DBHelper.getInstance().getTableUri(WindowDevice.class);
			// All three branches make the same call, so a batch that touches several of these
			// tables still triggers only one reload.
			if (changedUris.contains(deviceUri)) {
				view.onDevicesLoaded();
			} else if (changedUris.contains(windowUri)) {
				view.onDevicesLoaded();
			} else if (changedUris.contains(window2DeviceUri)) {
				view.onDevicesLoaded();
			}
		}
	}
	
	@Override
	public void hideLoading() {
		// The local MAC address is read on the calling thread when just() runs. The load and sort
		// happen on a computation thread, and the result reaches the view on the main thread.
		Flowable.just(SystemUtil.getInstance().getMacAddress()).map((String mac) -> {
			List<Device> mData = model.loadDevices();
			//将拥有相同MAC地址的机器排在第一位
			for (int index = 0; index < mData.size(); index++) {
				Device device = mData.get(index);
				if (mac.equals(device.getMacAddress())) {
					Device temp = mData.get(0);
					mData.set(0, device);  // 头
					mData.set(index, temp);
					break;
				}
			}
			return mData;
		}).subscribeOn(io.reactivex.schedulers.Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe((List<Device> devices) -> {
			Logger.systemLog("AllKDSListPresenterImpl","从数据库加载KDS列表");
			view.showDevices(devices);
		}, (Throwable throwable) -> {
		});
	}

	@Override
	public void onCleared(Long kdsId) {
		this.kdsId = kdsId;
		view.onWindowSelected(model.findWindow(kdsId));
	}

	@Override
	public void showEmpty() {
		model.deleteWindow(kdsId, new ResultCallback() {
			@Override
			public void onSuccess(Object response) {
				// Code 0 tells the view the delete succeeded, 1 marks a local exception, and
				// server failures pass their own code and message through.
				view.showError(0, null);
				Logger.systemLog("AllKDSListPresenterImpl", "清空Id为" + kdsId + "的KDS的配置成功");
			}

			@Override
			public void onFailure(int errorCode, String errorMsg) {
				view.showError(errorCode, errorMsg);
				Logger.error("AllKDSListPresenterImpl", "清空Id为" + kdsId + "的KDS的配置服务器错误，错误信息为" + errorCode + errorMsg);
			}

			@Override
			public void onError(Throwable error) {
				view.showError(1, null);
				Logger.error("AllKDSListPresenterImpl", "清空Id为" + kdsId + "的KDS的配置本地错误，错误信息" + error.toString());
				Logger.errorThrowable("AllKDSListPresenterImpl", error);
			}
		});
	}

	@Override
	public void showLoading() {
		DataChangeNotifier.getInstance().removeObserver(dataObserver);
	}
}
