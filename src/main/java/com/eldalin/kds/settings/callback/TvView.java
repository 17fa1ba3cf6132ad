/*
 * Shows a list of TV devices and messages, and turns a loading state on or off through setLoading.
 */
package com.eldalin.kds.settings.callback;

import com.eldalin.kds.bean.common.TvDeviceInfo;

import java.util.List;

public interface TvView {
    public void showTvDevices(List<TvDeviceInfo> deviceInfos);


    public void showMessage(String msg);


    public void setLoading(boolean isLoading);
}
