/*
 * Backs a list of all devices: it reads valid devices and their bound windows from the local store
 * and asks the server to clear a device. The three repositories are created once in the
 * constructor and are used only by the synchronous lookups. The clear request runs on the io
 * scheduler and its result reaches the callback on the main thread. Status zero counts as success,
 * other statuses as failure, and thrown errors go to onError.
 */
package com.eldalin.kds.settings.model.impl;

import com.eldalin.kds.callback.ResultCallback;
import com.eldalin.kds.db.entity.Device;
import com.eldalin.kds.db.entity.Window;
import com.eldalin.kds.db.entity.WindowDevice;
import com.eldalin.kds.db.entity.enums.StatusFlag;
import com.eldalin.kds.event.repository.DeviceRepository;
import com.eldalin.kds.event.repository.WindowDeviceRepository;
import com.eldalin.kds.event.repository.WindowRepository;
import com.eldalin.kds.provider.DeviceProvider;
import com.eldalin.kds.provider.WindowDeviceProvider;
import com.eldalin.kds.provider.WindowProvider;
import com.eldalin.kds.http.HttpManager;
import com.eldalin.kds.settings.model.DeviceModel;
import com.eldalin.kds.operates.request.DeviceClearReq;
import com.eldalin.kds.operates.request.RequestObject;
import com.eldalin.kds.operates.response.ResponseObject;
import com.eldalin.kds.operates.response.SimpleResp;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AllKDSListModelImpl implements DeviceModel {

	private WindowRepository windowDao;
	private DeviceRepository deviceDao;
	private WindowDeviceRepository windowDeviceDao;

	public AllKDSListModelImpl(){
		windowDao = new WindowProvider();
		deviceDao = new DeviceProvider();
		windowDeviceDao = new WindowDeviceProvider();
	}

	@Override
	public List<Device> loadDevices() {
		// The returned list holds only devices matching StatusFlag.VALID.
		return deviceDao.findDevicesByStatus(StatusFlag.VALID);
	}

	@Override
	public Window findWindow(Long deviceNo) {
		// There are two lookups: the device number to its VALID window binding, then the binding's
		// window id to the window; a missing binding yields null.
		WindowDevice windowDevice = windowDeviceDao.findWindowDevice(deviceNo, StatusFlag.VALID);
		if (windowDevice != null){
			return windowDao.findWindowById(windowDevice.getWindowId());
		}
		return null;
	}

	@Override
	public void deleteWindow(Long deviceNo, final ResultCallback listener) {
		// The request carries only deviceNo as its id, and no local rows are changed here whatever
		// the server answers.
		DeviceClearReq req = new DeviceClearReq();
		req.setId(deviceNo);
		Flowable<ResponseObject<SimpleResp>> source = HttpManager.getInstance().getApiService()
				.clearDevice(RequestObject.<DeviceClearReq>create(req))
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
}
