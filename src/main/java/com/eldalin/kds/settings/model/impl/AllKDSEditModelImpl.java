/*
 * Lets a settings screen push one edited device to the server and look up the window a device is
 * bound to. Saving wraps the device in an update request, sends it on the io scheduler and reports
 * back on the main thread. A status of zero goes to onSuccess, any other status to onFailure, and
 * transport errors to onError. The window lookup reads only the local store, through the two
 * repositories created in the constructor.
 */
package com.eldalin.kds.settings.model.impl;

import com.eldalin.kds.callback.ResultCallback;
import com.eldalin.kds.db.entity.Device;
import com.eldalin.kds.db.entity.Window;
import com.eldalin.kds.db.entity.WindowDevice;
import com.eldalin.kds.db.entity.enums.StatusFlag;
import com.eldalin.kds.event.repository.WindowDeviceRepository;
import com.eldalin.kds.event.repository.WindowRepository;
import com.eldalin.kds.provider.WindowDeviceProvider;
import com.eldalin.kds.provider.WindowProvider;
import com.eldalin.kds.http.HttpManager;
import com.eldalin.kds.settings.model.WindowModel;
import com.eldalin.kds.operates.request.DeviceUpdateReq;
import com.eldalin.kds.operates.request.RequestObject;
import com.eldalin.kds.operates.response.ResponseObject;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

public class AllKDSEditModelImpl implements WindowModel {

	private WindowRepository windowDao;
	private WindowDeviceRepository windowDeviceDao;

	public AllKDSEditModelImpl(){
		windowDao = new WindowProvider();
		windowDeviceDao = new WindowDeviceProvider();
	}

	@Override
	public void saveDevice(Device device, final ResultCallback listener) {
		DeviceUpdateReq req = new DeviceUpdateReq();
		req.setDevice(device);
		Flowable<ResponseObject<Device>> source = HttpManager.getInstance().getApiService()
				.updateDevice(RequestObject.<DeviceUpdateReq>create(req))
				.subscribeOn(Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
		source.subscribe(response -> {
			if (listener != null) {
				if (response.getStatus() == 0) {
					listener.onSuccess(response);
				} else {
					listener.onFailure(response.getStatus(), response.getMessage());
				}
			}
		}, throwable -> {
			if (listener != null) {
				listener.onError(throwable);
			}
		});
	}

	@Override
	public Window findWindow(Long deviceNo) {
		// Only a binding flagged VALID counts; without one the method returns null and never
		// queries windows.
		WindowDevice windowDevice = windowDeviceDao.findWindowDevice(deviceNo, StatusFlag.VALID);
		if (windowDevice != null){
			return windowDao.findWindowById(windowDevice.getWindowId());
		}
		return null;
	}
}
