package com.eldalin.kds.settings.model.impl;

import com.eldalin.kds.bean.common.TvDeviceInfo;
import com.eldalin.kds.callback.ResultCallback;
import com.eldalin.kds.http.TvHttpManager;
import com.eldalin.kds.settings.model.TvDeviceModel;

import io.reactivex.f;
import io.reactivex.j0.b;

public class AddTvDeviceModelImpl implements TvDeviceModel {

	@Override
	public void requestTvDevices(String ip, int port, final ResultCallback<TvDeviceInfo> listener) {
		f<TvDeviceInfo> source = TvHttpManager.getInstance().getTvApiService().getDeviceInfo("http://"+ip +":"+port+"/devinfo")
				.b(b.b()).a(io.reactivex.c0.b.a.a());
		// With a null listener the request is still sent, and its result or error is dropped.
		source.subscribe(tvDeviceInfo -> {
			if (listener != null){
				listener.onSuccess(tvDeviceInfo);
			}
		}, throwable -> {
			if (listener != null){
				listener.onError(throwable);
			}
		});
	}
}
