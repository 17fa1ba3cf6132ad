/*
 * View contract for showing a TV device list, with a forced-refresh flag, or one device, hiding
 * loading and clearing devices.
 */
package com.eldalin.kds.settings.view2;

import com.eldalin.kds.bean.common.TvDeviceInfo;

import java.util.List;

public interface TvDeviceView {
    void showDevices(List<TvDeviceInfo> tvDeviceInfos, boolean forceRefresh);

    void showDevice(TvDeviceInfo tvDeviceInfo);

    void hideLoading();

    void clearDevices();
}
