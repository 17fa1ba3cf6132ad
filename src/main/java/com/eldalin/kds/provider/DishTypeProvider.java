/*
 * Reads dish types and dishes from the local greenDAO database for the DishRepository interface,
 * and almost every query keeps only rows whose status flag is valid. Three methods run raw SQL,
 * turn each Android Cursor row into a new entity object and close the cursor in a finally block.
 * The other methods use greenDAO QueryBuilder on the dish DAO. The methods that take a uuid
 * collection fall back to their unfiltered versions when the collection is empty, so an empty
 * collection excludes nothing. Each call gets the session from the DBHelper singleton, so the
 * class keeps no state of its own.
 */
package com.eldalin.kds.provider;

import android.database.Cursor;

import com.eldalin.kds.db.entity.Dish;
import com.eldalin.kds.db.entity.DishDao;
import com.eldalin.kds.db.entity.DishType;
import com.eldalin.kds.db.entity.enums.StatusFlag;
import com.eldalin.kds.db.greendao.DBHelper;
import com.eldalin.kds.event.repository.DishRepository;
import com.eldalin.kds.util.Utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class DishTypeProvider implements DishRepository {
	@Override
    public List<DishType> findAllDishTypes() {

		List<DishType> dishes = new ArrayList<DishType>();
		Cursor cursor = null;
		// Keeps only types that have at least one dish with status_flag 1, are flagged 1
		// themselves and have a parent, so top-level types and types with no valid dish are left
		// out.
		String dishSql = "select * from dish_type dt where id in (select DISTINCT dish_type_id from dish where status_flag=1) and dt.status_flag=1 and dt.parent_id is NOT NULL";
               	
		try {
		    cursor = DBHelper.getInstance()
		            .getDaoSession()
		            .getDatabase().rawQuery(dishSql, null);
		    // moveToNext returns false on an empty result, so no matching rows gives an empty list
		    // rather than null.
		    while (cursor.moveToNext()) {
		    	DishType dishInfo = new DishType();
		        dishInfo.setId(cursor.getLong(cursor.getColumnIndex("id")));
		        dishInfo.setParentId(cursor.getLong(cursor.getColumnIndex("parent_id")));
		        dishInfo.setName(cursor.getString(cursor.getColumnIndex("name")));
		        dishInfo.setBrandId(cursor.getLong(cursor.getColumnIndex("brand_id")));
		        // status_flag is read as text and compared with "1", and any other value maps to
		        // INVALID; since the query already requires 1, every type returned here is VALID.
		        dishInfo.setStatusFlag("1".equals(cursor.getString(cursor.getColumnIndex("status_flag")))?StatusFlag.VALID:StatusFlag.INVALID);
		        dishInfo.setServerCreateTime(cursor.getLong(cursor.getColumnIndex("server_create_time")));
		        dishInfo.setServerUpdateTime(cursor.getLong(cursor.getColumnIndex("server_update_time")));
		        dishes.add(dishInfo);
		    }
		} finally {
		    // The finally closes the cursor even if a column read throws, and the null check
		    // covers a rawQuery that failed before assigning it.
		    if(cursor!=null)cursor.close();
		}
		return dishes;
    }

	@Override
	public List<Dish> findDishesByStatus(StatusFlag statusFlag) {
		List<Dish> dishes = new ArrayList<Dish>();
		
		Cursor cursor = null;
		// statusFlag.value_2() is written straight into the SQL. Dishes with type id -1 or 0 are
		// dropped, and so are dishes whose type is not flagged 1 or has no parent, which is the
		// same type filter findAllDishTypes applies.
		String dishSql = "select * from dish info where info.status_flag="+statusFlag.value_2()+" and info.dish_type_id != -1 and info.dish_type_id != 0 and info.dish_type_id in (select DISTINCT dt.id from dish_type dt where dt.status_flag=1 and dt.parent_id is NOT NULL)";
	    try {
        
	    	cursor = DBHelper.getInstance()
	                .getDaoSession()
	                .getDatabase().rawQuery(dishSql, null);
	        while (cursor.moveToNext()) {
	            Dish dishInfo = new Dish();
	            dishInfo.setId(cursor.getLong(cursor.getColumnIndex("id")));
	            dishInfo.setDishBrandId(cursor.getLong(cursor.getColumnIndex("dish_brand_id")));
	            dishInfo.setDishShopId(cursor.getLong(cursor.getColumnIndex("dish_shop_id")));
	            dishInfo.setDishTypeId(cursor.getLong(cursor.getColumnIndex("dish_type_id")));
	            dishInfo.setDishTypeName(cursor.getString(cursor.getColumnIndex("dish_type_name")));
	            dishInfo.setBrandId(cursor.getLong(cursor.getColumnIndex("brand_id")));
	            dishInfo.setShopId(cursor.getLong(cursor.getColumnIndex("shop_id")));
	            dishInfo.setUuid(cursor.getString(cursor.getColumnIndex("uuid")));
	            // Only a stored "1" becomes VALID, so when statusFlag selects rows with another
	            // stored flag, every returned dish is marked INVALID.
	            dishInfo.setStatusFlag("1".equals(cursor.getString(cursor.getColumnIndex("status_flag")))?StatusFlag.VALID:StatusFlag.INVALID);
	            dishInfo.setName(cursor.getString(cursor.getColumnIndex("name")));
	            dishInfo.setServerCreateTime(cursor.getLong(cursor.getColumnIndex("server_create_time")));
	            dishInfo.setServerUpdateTime(cursor.getLong(cursor.getColumnIndex("server_update_time")));
	            dishes.add(dishInfo);

	        }
	    } finally {
	        if(cursor!=null)cursor.close();
	    }
	    return dishes;	
		
	}	
	@Override
	public List<Dish> findDishesByType(DishType dishType) {
		QueryBuilder<Dish> qb = DBHelper.getInstance()
				.getDaoSession().getDishDao().queryBuilder();
		// Matches valid dishes by type id only, and unlike the raw SQL queries it does not check
		// the type's own status or parent.
		qb.where(
				DishDao.Properties.DishTypeId.eq(dishType.getId()),
				DishDao.Properties.StatusFlag.eq(StatusFlag.VALID));
		
		return qb.list();
	}
	@Override
	public long countByType(DishType dishType) {
		QueryBuilder<Dish> qb = DBHelper.getInstance()
				.getDaoSession().getDishDao().queryBuilder();
		qb.where(
				DishDao.Properties.DishTypeId.eq(dishType.getId()),
				DishDao.Properties.StatusFlag.eq(StatusFlag.VALID));		
		// Uses the same conditions as findDishesByType, so for a given type the count equals the
		// size of that list.
		return qb.count();
	}	
	@Override
	public Dish findDishById(long id) {
		QueryBuilder<Dish> qb = DBHelper.getInstance()
				.getDaoSession().getDishDao().queryBuilder();
		qb.where(
				DishDao.Properties.Id.eq(id),
				DishDao.Properties.StatusFlag.eq(StatusFlag.VALID));		
		// unique() returns null when no valid dish has this id, so an unknown or invalid id
		// reaches the caller as null.
		return qb.unique();
	}	
	@Override
	public List<DishType> findDishTypesByNames(Collection<String> dishUuidList) {
		// An empty collection, as Utils.isEmpty judges it, means nothing is excluded, so this
		// returns the same result as findAllDishTypes.
		if(Utils.isEmpty(dishUuidList)){
			return findAllDishTypes();
		}

		// The result is placed directly after "not in" in the SQL below, so it has to form a
		// complete parenthesised SQL list.
		String dishUuids=Utils.toSqlInList(dishUuidList);

		List<DishType> dishes = new ArrayList<DishType>();
		Cursor cursor = null;
		// Dish types that still hold valid dishes whose uuid is not in the given list
		String dishSql = "select DISTINCT dt.id, dt.parent_id, dt.name, dt.brand_id, dt.status_flag, dt.server_create_time, dt.server_update_time from dish_type dt, dish info where dt.id = info.dish_type_id and info.status_flag = 1 and dt.status_flag=1  and info.uuid not in "+dishUuids+" and dt.parent_id is NOT NULL";
               	
		// The join yields one row per matching dish, and DISTINCT over the type columns merges
		// these rows. A type with three remaining dishes comes back once, and a type whose valid
		// dishes are all in the list does not appear.
		try {
		    cursor = DBHelper.getInstance()
		            .getDaoSession()
		            .getDatabase().rawQuery(dishSql, null);
		    while (cursor.moveToNext()) {
		    	DishType dishInfo = new DishType();
		        dishInfo.setId(cursor.getLong(cursor.getColumnIndex("id")));
		        dishInfo.setParentId(cursor.getLong(cursor.getColumnIndex("parent_id")));
		        dishInfo.setName(cursor.getString(cursor.getColumnIndex("name")));
		        dishInfo.setBrandId(cursor.getLong(cursor.getColumnIndex("brand_id")));
		        dishInfo.setStatusFlag("1".equals(cursor.getString(cursor.getColumnIndex("status_flag")))?StatusFlag.VALID:StatusFlag.INVALID);
		        dishInfo.setServerCreateTime(cursor.getLong(cursor.getColumnIndex("server_create_time")));
		        dishInfo.setServerUpdateTime(cursor.getLong(cursor.getColumnIndex("server_update_time")));
		        dishes.add(dishInfo);
		    }
		} finally {
		    if(cursor!=null)cursor.close();
		}
		return dishes;
	}	
	@Override
	public List<Dish> findDishesByTypeAndNames(DishType dishType,Collection<String> dishUuidList) {
		// With no uuids to exclude, this gives the same result as findDishesByType.
		if(Utils.isEmpty(dishUuidList)){
			return findDishesByType(dishType);
		}
		
		QueryBuilder<Dish> qb = DBHelper.getInstance()
				.getDaoSession().getDishDao().queryBuilder();
		qb.where(
				DishDao.Properties.DishTypeId.eq(dishType.getId()),
				DishDao.Properties.StatusFlag.eq(StatusFlag.VALID)
				);
		// The second where call is ANDed with the first, so the result is valid dishes of this
		// type whose uuid is not in dishUuidList.
		qb.where(DishDao.Properties.Uuid.notIn(dishUuidList));
		return qb.list();
	}		
	@Override
	public long countByTypeAndNames(DishType dishType,Collection<String> dishUuidList) {
		if(Utils.isEmpty(dishUuidList)){
			return countByType(dishType);
		}
		
		QueryBuilder<Dish> qb = DBHelper.getInstance()
				.getDaoSession().getDishDao().queryBuilder();
		qb.where(
				DishDao.Properties.DishTypeId.eq(dishType.getId()),
				DishDao.Properties.StatusFlag.eq(StatusFlag.VALID)
				);
		// Uses the same conditions as findDishesByTypeAndNames, including the empty-collection
		// fallback, but returns the row count.
		qb.where(DishDao.Properties.Uuid.notIn(dishUuidList));
		return qb.count();
	}	
	
	@Override
	public List<Dish> findDishesByTypeId(long dishTypeId) {
		QueryBuilder<Dish> qb = DBHelper.getInstance()
				.getDaoSession().getDishDao().queryBuilder();
		// Runs the same query as findDishesByType but takes the type id directly, so callers need
		// no DishType object.
		qb.where(
				DishDao.Properties.DishTypeId.eq(dishTypeId),
				DishDao.Properties.StatusFlag.eq(StatusFlag.VALID));
		return qb.list();
	}
}
