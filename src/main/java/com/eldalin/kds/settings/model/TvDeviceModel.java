/*
 * Requests TV device info for a device number and an integer type, delivered to a typed callback.
 */
package com.eldalin.kds.settings.model;

import com.eldalin.kds.bean.common.TvDeviceInfo;
import com.eldalin.kds.callback.ResultCallback;

public interface TvDeviceModel {

    void requestTvDevices(String deviceNo, int spineType, final ResultCallback<TvDeviceInfo> callback);
}
