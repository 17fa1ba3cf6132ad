/*
 * Manages the trade item timeout setting. getConfig reads it from local storage or builds a
 * default, saveConfig sends an edited copy to the server, and isConfigValid compares an edit
 * against the last value read. The three share currentConfig, so getConfig must run before
 * isConfigValid, which otherwise dereferences a null field. Saving uses the same
 * io-then-main-thread flow and status-0 success rule as the other config save model.
 */
package com.eldalin.kds.settings.model.impl;

import com.eldalin.kds.MainApplication;
import com.eldalin.kds.R;
import com.eldalin.kds.bean.common.ConfigInfo;
import com.eldalin.kds.callback.ResultCallback;
import com.eldalin.kds.db.entity.Config;
import com.eldalin.kds.db.entity.enums.ConfigType;
import com.eldalin.kds.event.repository.ConfigRepository;
import com.eldalin.kds.provider.ConfigProvider;
import com.eldalin.kds.http.HttpManager;
import com.eldalin.kds.operates.request.ConfigSaveReq;
import com.eldalin.kds.operates.request.RequestObject;
import com.eldalin.kds.operates.response.ResponseObject;
import com.eldalin.kds.operates.response.SimpleResp;
import com.eldalin.kds.settings.model.ConfigStoreModel;
import com.eldalin.kds.util.ObjectUtil;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

public class TradeItemTimeModelImpl implements ConfigStoreModel {

    private ConfigRepository configStore;
    /**
     * Last value loaded by getConfig and the baseline for isConfigValid; saveConfig does not
     * update it.
     */
    private ConfigInfo currentConfig;

    public TradeItemTimeModelImpl() {
        configStore = new ConfigProvider();
    }

    @Override
    public ConfigInfo getConfig() {
        currentConfig = configStore.findConfigInfo(ConfigType.TRADE_ITEM_TIMEOUT);
        if (currentConfig == null) {
            Config config = new Config();
            config.setConfigType(ConfigType.TRADE_ITEM_TIMEOUT);
            config.setConfigDesc(MainApplication.getInstance().getResources().getString(R.string.settings_config_timeout_trade_desc));
            // This default string value is used when nothing is stored, and the description comes
            // from the app's string resources.
            config.setConfigValue("2:15");
            currentConfig = new ConfigInfo(config);
        }
        // Returns a deep copy so the caller can edit fields without changing currentConfig, which
        // must stay as loaded for the comparison in isConfigValid.
        return ObjectUtil.deepCopy(currentConfig);
    }

    @Override
    public void saveConfig(ConfigInfo configInfo, ResultCallback callback) {
        ConfigSaveReq configSaveReq = new ConfigSaveReq(configInfo);
        Flowable<ResponseObject<SimpleResp>> responseObservable = HttpManager.getInstance().getApiService().updateConfig(RequestObject.create(configSaveReq));
        responseObservable.subscribeOn(Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe((ResponseObject<SimpleResp> responseObject) -> {
            if (callback == null) {
                return;
            }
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

    /**
     * Both values are unboxed, so a null time value or enable flag on either object throws.
     */
    @Override
    public boolean isConfigValid(ConfigInfo configInfo) {
        // 除了计时值，是否开启有变化也要保存
        if (configInfo.getTimeValue().intValue() != currentConfig.getTimeValue().intValue()) {
            return true;
        }
        if (configInfo.isEnable().booleanValue() != currentConfig.isEnable().booleanValue()) {
            return true;
        }
        return false;
    }
}
