/*
 * View contract that shows one ConfigInfo or clears what it shows.
 */
package com.eldalin.kds.settings.view2;

import com.eldalin.kds.bean.common.ConfigInfo;

public interface ConfigView {
    void showConfig(ConfigInfo config);

    void clearConfig();
}
