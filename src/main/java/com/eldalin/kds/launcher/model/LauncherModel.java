/*
 * Declares the launcher's server operations: server time, token fetch, statistics and data-gather
 * upload, shop info, device state, app update check and device status update. Results come back
 * through ResponseListener, ResponseUglyListener or ResultCallback, depending on the method, so an
 * implementation must notify the listener type that each signature names.
 */
package com.eldalin.kds.launcher.model;

import com.eldalin.kds.bean.common.CheckUpdate;
import com.eldalin.kds.bean.common.ShopInfo;
import com.eldalin.kds.callback.ResultCallback;
import com.eldalin.kds.db.entity.Device;
import com.eldalin.kds.http.ResponseListener;
import com.eldalin.kds.http.ResponseUglyListener;
import com.eldalin.kds.operates.request.DataGatherReq;
import com.eldalin.kds.operates.request.StatisticsReq;
import com.eldalin.kds.operates.response.GetTokenResp;

import java.util.List;

/**
 * Launcher相关业务Model
 */
public interface LauncherModel {

    void getServerTime(final ResponseListener<String> callback);

    void fetchToken(final ResponseUglyListener<GetTokenResp> callBack);

    void uploadStatistics(StatisticsReq statisticsReq, ResponseListener responseListener);

    void uploadDataGather(List<DataGatherReq> dataGatherReqList, ResponseListener responseListener);

    /**
     * 拉取门店信息
     * @param listener 回调
     */
    void fetchShopInfo(ResponseListener<ShopInfo> listener);

    /**
     * 获取设备状态
     * @param responseListener 回调
     */
    void fetchDeviceState(ResponseListener responseListener);

    /**
     * 检测App版本信息
     * @param responseListener 回调
     */
    void checkUpdate(ResponseListener<CheckUpdate> responseListener);

    /**
     * Unlike the other methods, this one reports through a raw ResultCallback, so the success
     * value has no declared type.
     */
    void updateDeviceStatus(Device device, ResultCallback callback);
}
