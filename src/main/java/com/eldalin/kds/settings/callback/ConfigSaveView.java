/*
 * Receives the outcome of saving a config: either the saved ConfigInfo, or an error code with a
 * message.
 */
package com.eldalin.kds.settings.callback;

import com.eldalin.kds.bean.common.ConfigInfo;

public interface ConfigSaveView {
	public void onConfigSaved(ConfigInfo configInfo);


	public void showError(final int errorCode, final String errorMsg);
}
