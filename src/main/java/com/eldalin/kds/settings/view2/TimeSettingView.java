/*
 * View contract that shows a ConfigInfo, reports whether a given one changed, and shows loading.
 */
package com.eldalin.kds.settings.view2;

import com.eldalin.kds.bean.common.ConfigInfo;

public interface TimeSettingView {
    void showConfig(ConfigInfo configInfo);

    boolean hasChanged(ConfigInfo configInfo);

    void showLoading();
}
