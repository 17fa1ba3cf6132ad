/*
 * Fetches WindowTable rows for one window or for several windows, each filtered to a given status,
 * from the greenDAO session held by DBHelper.
 */
package com.eldalin.kds.provider;

import com.eldalin.kds.event.repository.WindowTableRepository;
import com.eldalin.kds.db.entity.WindowTable;
import com.eldalin.kds.db.entity.WindowTableDao;
import com.eldalin.kds.db.entity.enums.StatusFlag;
import com.eldalin.kds.db.greendao.DBHelper;

import java.util.List;

public class WindowTableProvider implements WindowTableRepository {
    @Override
    public List<WindowTable> findWindowTables(Long windowId, StatusFlag status) {
        return DBHelper.getInstance().getDaoSession().getWindowTableDao().queryBuilder()
                .where(WindowTableDao.Properties.WindowId.eq(windowId), WindowTableDao.Properties.StatusFlag.eq(status))
                .list();
    }

    /**
     * 获取所有关联的桌台集合
     */
    @Override
    public List<WindowTable> findWindowTablesByIds(List<Long> windowIds, StatusFlag status) {
        // The in condition matches rows whose WindowId is any of the given ids. Tables for all
        // listed windows come back in one flat list, not grouped by window.
        return DBHelper.getInstance().getDaoSession().getWindowTableDao().queryBuilder()
                .where(WindowTableDao.Properties.WindowId.in(windowIds), WindowTableDao.Properties.StatusFlag.eq(status))
                .list();
    }
}
