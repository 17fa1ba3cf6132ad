/*
 * Declares a lookup returning one ConfigInfo for a given ConfigType.
 */
package com.eldalin.kds.event.repository;

import com.eldalin.kds.bean.common.ConfigInfo;
import com.eldalin.kds.db.entity.enums.ConfigType;

public interface ConfigRepository {
    ConfigInfo findConfigInfo(ConfigType type);
}
