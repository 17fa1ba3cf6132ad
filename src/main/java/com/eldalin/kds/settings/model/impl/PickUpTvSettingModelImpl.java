/*
 * Sends the pickup TV configuration to the server, and checks that a TV device answers at its
 * address. Both calls run on the io scheduler and report to a ResultCallback on the main thread.
 */
package com.eldalin.kds.settings.model.impl;

import com.eldalin.kds.bean.common.TvDeviceInfo;
import com.eldalin.kds.callback.ResultCallback;
import com.eldalin.kds.db.entity.enums.TvSwitch;
import com.eldalin.kds.http.HttpManager;
import com.eldalin.kds.http.TvHttpManager;
import com.eldalin.kds.operates.request.RequestObject;
import com.eldalin.kds.operates.request.TvConfigSaveInfoReq;
import com.eldalin.kds.operates.request.TvConfigSaveReq;
import com.eldalin.kds.operates.response.ResponseObject;
import com.eldalin.kds.operates.response.SimpleResp;
import com.eldalin.kds.settings.model.TvConfigModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class PickUpTvSettingModelImpl implements TvConfigModel {
    @Override
    public void saveTvConfigs(List<TvConfigSaveInfoReq> tvInfos, TvSwitch tvSwitch, final ResultCallback listener) {
        // The info list and switch are wrapped unchanged; nothing here checks for an empty list.
        TvConfigSaveReq tvConfigSaveReq = new TvConfigSaveReq();
        tvConfigSaveReq.setTvInfos(tvInfos);
        tvConfigSaveReq.setTvFlag(tvSwitch);
        HttpManager.getInstance().getApiService().saveTvConfig(RequestObject.create(tvConfigSaveReq))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseObject<SimpleResp>>() {
                    @Override
                    public void accept(ResponseObject<SimpleResp> response) {
                        if (listener == null) return;
                        if (response.getStatus() == 0) {
                            // Unlike the window models, onSuccess gets the whole ResponseObject,
                            // not just its content.
                            listener.onSuccess(response);
                        } else {
                            listener.onFailure(response.getStatus(), response.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        if (listener == null) return;
                        listener.onError(throwable);
                    }
                });
    }

    @Override
    public void saveTvDevice(TvDeviceInfo tvDeviceInfo, final ResultCallback<Boolean> listener) {
        TvHttpManager.getInstance().getTvApiService().getDeviceInfo("http://" + tvDeviceInfo.getIpAddress() + ":" + tvDeviceInfo.getPort() + "/devinfo")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<TvDeviceInfo>() {
                    @Override
                    public void accept(TvDeviceInfo tvDeviceInfo) {
                        // Any parsed device info counts as success, and its fields are not read.
                        // Failures only reach onError, never onFailure.
                        listener.onSuccess(true);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        listener.onError(throwable);
                    }
                });
    }
}
