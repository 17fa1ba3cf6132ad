/*
 * Sends a ConfigInfo to the server as a config-save request and reports the outcome to a
 * ResultCallback. The request is subscribed on the RxJava io scheduler and observed on the Android
 * main thread, so callback methods run on the UI thread.
 */
package com.eldalin.kds.settings.model.impl;

import com.eldalin.kds.bean.common.ConfigInfo;
import com.eldalin.kds.callback.ResultCallback;
import com.eldalin.kds.http.HttpManager;
import com.eldalin.kds.operates.request.ConfigSaveReq;
import com.eldalin.kds.operates.request.RequestObject;
import com.eldalin.kds.operates.response.ResponseObject;
import com.eldalin.kds.operates.response.SimpleResp;
import com.eldalin.kds.settings.model.ConfigSaveModel;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

public class TakeoutShowTimeModelImpl implements ConfigSaveModel {
    @Override
    public void saveConfig(ConfigInfo configInfo, ResultCallback callback) {
        ConfigSaveReq configSaveReq = new ConfigSaveReq(configInfo);
        Flowable<ResponseObject<SimpleResp>> responseObservable = HttpManager.getInstance().getApiService().updateConfig(RequestObject.create(configSaveReq));
        // A null callback makes both the result and the error be ignored, but the request is still
        // sent because subscribe runs regardless.
        responseObservable.subscribeOn(Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe((ResponseObject<SimpleResp> responseObject) -> {
            if (callback == null) {
                return;
            }
            // Status 0 counts as success and the whole response goes to onSuccess; any other
            // status goes to onFailure with its code and message.
            if (responseObject.getStatus() == 0) {
                callback.onSuccess(responseObject);
            } else {
                callback.onFailure(responseObject.getStatus(), responseObject.getMessage());
            }
        }, (Throwable throwable) -> {
            if (callback == null) {
                return;
            }
            callback.onError(throwable);
        });
    }

}
