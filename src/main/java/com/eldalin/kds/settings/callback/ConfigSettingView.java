/*
 * Screen side of loading a config: it shows the loaded ConfigInfo or a message, and is told when
 * loading starts, refreshes and finishes.
 */
package com.eldalin.kds.settings.callback;

import com.eldalin.kds.bean.common.ConfigInfo;

public interface ConfigSettingView {
    public void showConfig(ConfigInfo configInfo);


    public void showMessage(String message);
    
    public void onLoadStarted();
    
    public void onRefreshDone();

    public void onLoadFinished();
}
