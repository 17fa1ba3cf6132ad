/*
 * Screen for TV device settings: it is told when a TV device is selected or removed, shows
 * messages, and is signalled when loading starts, refreshes and finishes.
 */
package com.eldalin.kds.settings.callback;

import com.eldalin.kds.bean.common.TvDeviceInfo;

public interface TvSettingView {


    /**
     * Show a message
     * 
     * @param msg to show
     */
    public void showMessage(String msg);


    public void onTvDeviceSelected(TvDeviceInfo tvDeviceInfo);


    public void onTvDeviceRemoved(TvDeviceInfo tvDeviceInfo);


    public void onRefreshDone();


    public void onLoadStarted();


    public void onLoadFinished();
}
