/*
 * A single callback that receives a ConfigInfo to display.
 */
package com.eldalin.kds.settings.callback;

import com.eldalin.kds.bean.common.ConfigInfo;

public interface ConfigView {
	public void showConfig(ConfigInfo configInfo);
}
