/*
 * Saves TV settings: a list of TV config requests with a TvSwitch value through an untyped
 * callback, and a single TV device through a callback typed with Boolean.
 */
package com.eldalin.kds.settings.model;

import com.eldalin.kds.bean.common.TvDeviceInfo;
import com.eldalin.kds.callback.ResultCallback;
import com.eldalin.kds.db.entity.enums.TvSwitch;
import com.eldalin.kds.operates.request.TvConfigSaveInfoReq;

import java.util.List;

public interface TvConfigModel {

    void saveTvConfigs(List<TvConfigSaveInfoReq> tvConfigSaveInfoReq, TvSwitch switchType, final ResultCallback callback);
    
    void saveTvDevice(TvDeviceInfo tvDeviceInfo, final ResultCallback<Boolean> callback);
}
