/*
 * Stores and returns ConfigInfo. Saving reports through a ResultCallback, while the validity check
 * and the read return their results directly.
 */
package com.eldalin.kds.settings.model;

import com.eldalin.kds.bean.common.ConfigInfo;
import com.eldalin.kds.callback.ResultCallback;

public interface ConfigStoreModel {

    /**
     * @param requestInfo
     * @param listener
     */
    public void saveConfig(ConfigInfo requestInfo, ResultCallback listener);

    public boolean isConfigValid(ConfigInfo configInfo);
    
    public ConfigInfo getConfig();

}
