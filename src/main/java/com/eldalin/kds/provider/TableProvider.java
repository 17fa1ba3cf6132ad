/*
 * Reads table areas and tables from the local greenDAO database and builds a new QueryBuilder from
 * the DBHelper singleton on each call. Most queries keep only rows whose status flag is valid,
 * while findTablesByStatus filters by the flag passed in. The lookups by area return the matching
 * tables or their count, and the id lookup returns one table or null.
 */
package com.eldalin.kds.provider;

import com.eldalin.kds.db.entity.TableArea;
import com.eldalin.kds.db.entity.TableAreaDao;
import com.eldalin.kds.db.entity.Tables;
import com.eldalin.kds.db.entity.TablesDao;
import com.eldalin.kds.db.entity.enums.StatusFlag;
import com.eldalin.kds.db.greendao.DBHelper;
import com.eldalin.kds.event.repository.TableRepository;

import java.util.List;

public class TableProvider implements TableRepository {
    @Override
    public List<TableArea> findAllTableAreas() {
        org.greenrobot.greendao.query.QueryBuilder<TableArea> areaTableDao = DBHelper.getInstance().getDaoSession().getTableAreaDao().queryBuilder();
        // Returns every valid area, with no further filter or ordering.
        areaTableDao.where(TableAreaDao.Properties.StatusFlag.eq(StatusFlag.VALID.value_2()));
        return areaTableDao.list();
    }
    @Override
    public List<Tables> findTablesByAreaId(Long areaId) {
        org.greenrobot.greendao.query.QueryBuilder<Tables> areaTableDao = DBHelper.getInstance().getDaoSession().getTablesDao().queryBuilder();
        areaTableDao.where(TablesDao.Properties.AreaId.eq(areaId),
                TablesDao.Properties.StatusFlag.eq(StatusFlag.VALID.value_2()));
        return areaTableDao.list();
    }

    @Override
    public long countTablesByAreaId(Long areaId) {
        org.greenrobot.greendao.query.QueryBuilder<Tables> areaTableDao = DBHelper.getInstance().getDaoSession().getTablesDao().queryBuilder();
        areaTableDao.where(TablesDao.Properties.AreaId.eq(areaId),
                TablesDao.Properties.StatusFlag.eq(StatusFlag.VALID.value_2()));
        // Uses the same conditions as findTablesByAreaId, so the count matches the size of that
        // list.
        return areaTableDao.count();
    }

    @Override
    public  List<Tables> findTablesByStatus(StatusFlag statusFlag){
        org.greenrobot.greendao.query.QueryBuilder<Tables> areaTableDao = DBHelper.getInstance().getDaoSession().getTablesDao().queryBuilder();
        // Unlike the other queries, the caller supplies the status, so passing INVALID lists the
        // tables that are not valid.
        areaTableDao.where(TablesDao.Properties.StatusFlag.eq(statusFlag.value_2()));
        return areaTableDao.list();
    }

    @Override
	public Tables findTableById(Long tableId) {
    	org.greenrobot.greendao.query.QueryBuilder<Tables> areaTableDao = DBHelper.getInstance().getDaoSession().getTablesDao().queryBuilder();
	        areaTableDao.where(TablesDao.Properties.Id.eq(tableId),
	                TablesDao.Properties.StatusFlag.eq(StatusFlag.VALID.value_2()));
	        List<Tables> results = areaTableDao.list();
	        // An unknown id and an id whose table is not valid both give null.
	        return (null!=results&& !results.isEmpty())?results.get(0):null;
	}
}
