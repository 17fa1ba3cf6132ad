/*
 * Connects a ConfigSaveView to a TradeItemTimeModelImpl for one ConfigInfo. showLoading reads the
 * stored config and hands it to the view. showConfig saves a new config and reports the outcome as
 * a status code. hasChanged defers to the model's validity check.
 */
package com.eldalin.kds.settings.presenter.impl;

import app.log.Logger;

import com.eldalin.kds.bean.common.ConfigInfo;
import com.eldalin.kds.callback.ResultCallback;
import com.eldalin.kds.settings.callback.ConfigSaveView;
import com.eldalin.kds.settings.model.ConfigStoreModel;
import com.eldalin.kds.settings.model.impl.TradeItemTimeModelImpl;
import com.eldalin.kds.settings.view2.TimeSettingView;

public class TimeSettingPresenterImpl implements TimeSettingView {
    private ConfigStoreModel model;
    private ConfigSaveView view;

    public TimeSettingPresenterImpl(ConfigSaveView timeSettingView) {
        this.model = new TradeItemTimeModelImpl();
        this.view = timeSettingView;
    }

    @Override
    public void showLoading() {
        // Passes the model's current config straight to onConfigSaved, using whatever getConfig
        // returns at the time of the call.
        view.onConfigSaved(model.getConfig());
    }

    @Override
    public void showConfig(ConfigInfo whole) {
        model.saveConfig(whole, new ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                // status 0: saved
                view.showError(0, null);
                Logger.error("TimeSettingPresenterImpl", "整单未响应时间设置成功");
            }

            @Override
            public void onFailure(int status, String msg) {
                // Server-side failures forward the model's own status and message unchanged,
                // unlike the fixed codes used for success and local errors.
                view.showError(status, msg);
                Logger.error("TimeSettingPresenterImpl", "整单未响应时间设置服务器错误，错误信息为" + status + msg);
            }

            @Override
            public void onError(Throwable throwable) {
                // status 1: local error
                view.showError(1, null);
                Logger.error("TimeSettingPresenterImpl", "整单未响应时间设置本地错误，错误信息为" + throwable.toString());
                Logger.errorThrowable("TimeSettingPresenterImpl", throwable);
            }
        });
    }

    @Override
    public boolean hasChanged(ConfigInfo wholeConfig) {
        // Returns the model's isConfigValid result for the given config, not a comparison with the
        // stored one.
        return model.isConfigValid(wholeConfig);
    }
}
