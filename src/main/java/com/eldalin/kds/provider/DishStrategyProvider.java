/*
 * Reads dish timeout strategies and their per-dish overtime entries from the local database. The
 * greenDAO query methods return VALID strategies, or the VALID overtime entries of one strategy.
 * Two raw SQL methods scan dish_strategy_overtime directly: one collects the dish uuids of entries
 * with status 1, and the other joins each such entry to its strategy to map dish uuid to that
 * strategy's overtime value.
 */
package com.eldalin.kds.provider;

import android.database.Cursor;

import app.log.Logger;

import com.eldalin.kds.event.repository.DishStrategyRepository;
import com.eldalin.kds.db.entity.DishStrategy;
import com.eldalin.kds.db.entity.DishStrategyDao;
import com.eldalin.kds.db.entity.DishStrategyOvertime;
import com.eldalin.kds.db.entity.DishStrategyOvertimeDao;
import com.eldalin.kds.db.entity.enums.StatusFlag;
import com.eldalin.kds.db.greendao.DBHelper;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DishStrategyProvider implements DishStrategyRepository {

    @Override
    public List<DishStrategy> findAllStrategies() {
        List<DishStrategy> list = DBHelper.getInstance().getDaoSession().getDishStrategyDao().queryBuilder()
                .where(DishStrategyDao.Properties.StatusFlag.eq(StatusFlag.VALID)).list();
        return list;
    }

    @Override
    public List<DishStrategyOvertime> findOvertimesByStrategyId(Long strategyId) {
        // Chained where calls are ANDed, so an entry must belong to this strategy and also be
        // VALID.
        List<DishStrategyOvertime> list = DBHelper.getInstance().getDaoSession().getDishStrategyOvertimeDao()
                .queryBuilder().where(DishStrategyOvertimeDao.Properties.DishStrategyId.eq(strategyId))
                .where(DishStrategyOvertimeDao.Properties.StatusFlag.eq(StatusFlag.VALID)).list();
        return list;
    }

    public boolean isOvertime(Long overtime) {
        // Returns true only when exactly one VALID strategy has this overtime value. unique()
        // gives null when none matches and throws when two or more do.
        DishStrategy dishStrategy = DBHelper.getInstance().getDaoSession().getDishStrategyDao().queryBuilder()
                .where(DishStrategyDao.Properties.Overtime.eq(overtime))
                .where(DishStrategyDao.Properties.StatusFlag.eq(StatusFlag.VALID)).unique();
        return dishStrategy != null;
    }

    public Set<String> findOvertimeDishUuids() {
        Set<String> overtimeDishUuids = new HashSet<>();
        // The uuids go into a set, so a dish listed in several entries appears once. The parent
        // strategy's status is not checked in this query.
        String sql = "select dish_uuid from dish_strategy_overtime info " + " where info.status_flag = 1";

        Cursor cursor = null;
        // There is no catch here, so a query failure reaches the caller after the finally block
        // closes any open cursor.
        try {
            cursor = DBHelper.getInstance().getDaoSession().getDatabase().rawQuery(sql, null);
            while (cursor.moveToNext()) {
                String dishUuid = cursor.getString(cursor.getColumnIndex("dish_uuid"));
                overtimeDishUuids.add(dishUuid);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return overtimeDishUuids;
    }

    @Override
    public Map<String, Long> findStrategyOvertimeMap() {
        Map<String, Long> kitchenMap = new LinkedHashMap<String, Long>();

        // Both the overtime entry and its strategy must have status 1, so entries under an
        // inactive strategy are left out.
        String sql = "select do.dish_uuid, info.overtime from dish_strategy_overtime do, dish_strategy info "
                + " where do.dish_strategy_id = info.id " + " and   do.status_flag = 1 "
                + " and   info.status_flag = 1 ";

        Cursor cursor = null;
        try {
            cursor = DBHelper.getInstance().getDaoSession().getDatabase().rawQuery(sql, null);
            while (cursor.moveToNext()) {
                String dishUuid = cursor.getString(cursor.getColumnIndex("dish_uuid"));
                Long overtime = cursor.getLong(cursor.getColumnIndex("overtime"));
                // A dish listed under more than one strategy keeps only the overtime of the last
                // row read, because put replaces the earlier value. The LinkedHashMap keeps the
                // order in which each dish uuid was first inserted.
                kitchenMap.put(dishUuid, overtime);
            }
        } catch (Exception e) {
            Logger.errorCause("DishStrategyProvider", e);
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return kitchenMap;
    }


}
