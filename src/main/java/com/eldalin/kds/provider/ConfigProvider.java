/*
 * Reads configuration rows from the local greenDAO database through the shared DBHelper session.
 * Both lookups select rows of one config type whose status flag is VALID and use only the first
 * match. findConfigInfo wraps that row in a ConfigInfo, while isTradeItemTimeoutEnabled turns its
 * value into a boolean.
 */
package com.eldalin.kds.provider;

import com.eldalin.kds.bean.common.ConfigInfo;
import com.eldalin.kds.event.repository.ConfigRepository;
import com.eldalin.kds.db.entity.Config;
import com.eldalin.kds.db.entity.ConfigDao;
import com.eldalin.kds.db.entity.enums.ConfigType;
import com.eldalin.kds.db.entity.enums.StatusFlag;
import com.eldalin.kds.db.greendao.DBHelper;

import java.util.List;

public class ConfigProvider implements ConfigRepository {
    @Override
    public ConfigInfo findConfigInfo(ConfigType configType) {
        List<Config> dataList = DBHelper.getInstance().getDaoSession().getConfigDao().queryBuilder()
                .where(ConfigDao.Properties.ConfigType.eq(configType))
                .where(ConfigDao.Properties.StatusFlag.eq(StatusFlag.VALID)).list();
        // When no valid row of this type exists, the method returns null rather than a default
        // ConfigInfo, so callers must check for null.
        if (dataList == null || dataList.isEmpty()) {
            return null;
        }
        // If several valid rows share the type, the first row in query order wins. No ordering is
        // set, so which row that is depends on the database.
        return new ConfigInfo(dataList.get(0));
    }

    public boolean isTradeItemTimeoutEnabled() {
        List<Config> dataList = DBHelper.getInstance().getDaoSession().getConfigDao().queryBuilder()
                .where(ConfigDao.Properties.ConfigType.eq(ConfigType.TRADE_ITEM_ITEM_TIMEOUT))
                .where(ConfigDao.Properties.StatusFlag.eq(StatusFlag.VALID)).list();
        if (dataList == null || dataList.isEmpty()) {
            return false;
        } else {
            // Only the exact string "1" enables the timeout. Any other value, a null value or a
            // missing row gives false; for example, "true" or " 1" returns false.
            return "1".equals(dataList.get(0).getConfigValue());
        }
    }
}
