/*
 * Saves a ConfigInfo and reports the outcome through an untyped ResultCallback instead of a return
 * value.
 */
package com.eldalin.kds.settings.model;

import com.eldalin.kds.bean.common.ConfigInfo;
import com.eldalin.kds.callback.ResultCallback;

public interface ConfigSaveModel {

    /**
     * @param requestInfo
     * @param listener
     */
    public void saveConfig(ConfigInfo requestInfo, ResultCallback listener);
}
