/*
 * Fetches one TV's device information over HTTP on the io scheduler and hands the result, or the
 * error, to the callback on the Android main thread.
 */
package com.eldalin.kds.settings.model.impl;

import com.eldalin.kds.bean.common.TvDeviceInfo;
import com.eldalin.kds.callback.ResultCallback;
import com.eldalin.kds.http.TvHttpManager;
import com.eldalin.kds.settings.model.TvDeviceModel;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

public class AddTvDeviceModelImpl implements TvDeviceModel {

	@Override
	public void requestTvDevices(String ip, int port, final ResultCallback<TvDeviceInfo> listener) {
		Flowable<TvDeviceInfo> source = TvHttpManager.getInstance().getTvApiService().getDeviceInfo("http://"+ip +":"+port+"/devinfo")
				.subscribeOn(Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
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
