/*
 * Maps DishStrategyOvertime objects to rows of the dish_strategy_overtime table for greenDAO. Each
 * Property ordinal is also the cursor column offset when reading and, plus one, the statement bind
 * index when writing, so the table DDL, Properties, bindValues and the read methods must list
 * columns in one order. Nullable fields map to NULL in both directions, and the status flag passes
 * through StatusFlagConvert as an integer. After an insert the assigned row id is written back
 * into the entity as its id.
 */
package com.eldalin.kds.db.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.eldalin.kds.db.entity.convert.StatusFlagConvert;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "dish_strategy_overtime".
 */
public class DishStrategyOvertimeDao extends AbstractDao<DishStrategyOvertime, Long> {

    public static final String TABLENAME = "dish_strategy_overtime";

    /**
     * Properties of entity DishStrategyOvertime.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is the only property marked as the primary key, and its ordinal 0 is the first column
         * of every row this DAO reads.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property DishId = new Property(1, Long.class, "dishId", false, "dish_id");
        public final static Property DishStrategyId = new Property(2, Long.class, "dishStrategyId", false, "dish_strategy_id");
        public final static Property DishUuid = new Property(3, String.class, "dishUuid", false, "dish_uuid");
        public final static Property ShopId = new Property(4, Long.class, "shopId", false, "shop_id");
        public final static Property BrandId = new Property(5, Long.class, "brandId", false, "brand_id");
        public final static Property ServerUpdateTime = new Property(6, Long.class, "serverUpdateTime", false, "server_update_time");
        public final static Property ServerCreateTime = new Property(7, Long.class, "serverCreateTime", false, "server_create_time");
        /**
         * Declared as int because the flag is stored in its converted integer form, in a NOT NULL
         * column.
         */
        public final static Property StatusFlag = new Property(8, int.class, "statusFlag", false, "status_flag");
    };
    
    /**
     * A single converter instance serves both bindValues overloads and both readEntity forms.
     */
    private final StatusFlagConvert statusFlagConverter = new StatusFlagConvert();

    public DishStrategyOvertimeDao(DaoConfig config) {
        super(config);
    }
    
    public DishStrategyOvertimeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so it does not
        // fail when the table is already present.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Property ordinals. id is an INTEGER PRIMARY KEY, and
        // apart from it only status_flag is NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"dish_strategy_overtime\" (" + //
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"dish_id\" INTEGER," + // 1: dishId
                "\"dish_strategy_id\" INTEGER," + // 2: dishStrategyId
                "\"dish_uuid\" TEXT," + // 3: dishUuid
                "\"shop_id\" INTEGER," + // 4: shopId
                "\"brand_id\" INTEGER," + // 5: brandId
                "\"server_update_time\" INTEGER," + // 6: serverUpdateTime
                "\"server_create_time\" INTEGER," + // 7: serverCreateTime
                "\"status_flag\" INTEGER NOT NULL );"); // 8: statusFlag
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"dish_strategy_overtime\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DishStrategyOvertime entity) {
        // Clearing first means any nullable field skipped below goes in as NULL instead of keeping
        // a value bound for an earlier entity on a reused statement.
        stmt.clearBindings();
 
        // Bind index is the ordinal plus one. getId is unboxed here, so a null id throws
        // NullPointerException.
        stmt.bindLong(1, entity.getId());
 
        Long dishId = entity.getDishId();
        // A null value is not bound at all, which after clearBindings leaves that column NULL.
        if (dishId != null) {
            stmt.bindLong(2, dishId);
        }
 
        Long dishStrategyId = entity.getDishStrategyId();
        if (dishStrategyId != null) {
            stmt.bindLong(3, dishStrategyId);
        }
 
        String dishUuid = entity.getDishUuid();
        if (dishUuid != null) {
            stmt.bindString(4, dishUuid);
        }
 
        Long shopId = entity.getShopId();
        if (shopId != null) {
            stmt.bindLong(5, shopId);
        }
 
        Long brandId = entity.getBrandId();
        if (brandId != null) {
            stmt.bindLong(6, brandId);
        }
 
        Long serverUpdateTime = entity.getServerUpdateTime();
        if (serverUpdateTime != null) {
            stmt.bindLong(7, serverUpdateTime);
        }
 
        Long serverCreateTime = entity.getServerCreateTime();
        if (serverCreateTime != null) {
            stmt.bindLong(8, serverCreateTime);
        }
        // The flag is always bound, as the integer produced by the converter.
        stmt.bindLong(9, statusFlagConverter.convertToDatabaseValue(entity.getStatusFlag()));
    }

    /**
     * Same bindings as the DatabaseStatement overload but on the platform SQLiteStatement, so a
     * column change has to be made in both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DishStrategyOvertime entity) {
        stmt.clearBindings();
 
        stmt.bindLong(1, entity.getId());
 
        Long dishId = entity.getDishId();
        if (dishId != null) {
            stmt.bindLong(2, dishId);
        }
 
        Long dishStrategyId = entity.getDishStrategyId();
        if (dishStrategyId != null) {
            stmt.bindLong(3, dishStrategyId);
        }
 
        String dishUuid = entity.getDishUuid();
        if (dishUuid != null) {
            stmt.bindString(4, dishUuid);
        }
 
        Long shopId = entity.getShopId();
        if (shopId != null) {
            stmt.bindLong(5, shopId);
        }
 
        Long brandId = entity.getBrandId();
        if (brandId != null) {
            stmt.bindLong(6, brandId);
        }
 
        Long serverUpdateTime = entity.getServerUpdateTime();
        if (serverUpdateTime != null) {
            stmt.bindLong(7, serverUpdateTime);
        }
 
        Long serverCreateTime = entity.getServerCreateTime();
        if (serverCreateTime != null) {
            stmt.bindLong(8, serverCreateTime);
        }
        stmt.bindLong(9, statusFlagConverter.convertToDatabaseValue(entity.getStatusFlag()));
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return readKeyValue(cursor, offset);
    }    

    public Long readKeyValue(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row, so the key is read at
        // offset plus 0.
        return cursor.getLong(offset + 0);
    }
    
    /** @inheritdoc */
    @Override
    public DishStrategyOvertime readEntity(Cursor cursor, int offset) {
        return readEntityRow(cursor, offset);
    }

    /**
     * Every nullable column is checked with isNull before it is read, so a NULL becomes a null
     * field rather than a number or empty value. For example, with offset 3 the dishUuid is taken
     * from cursor column 6.
     */
    public DishStrategyOvertime readEntityRow(Cursor cursor, int offset) {
        DishStrategyOvertime entity = new DishStrategyOvertime( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // dishId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // dishStrategyId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // dishUuid
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // shopId
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // brandId
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // serverUpdateTime
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // serverCreateTime
            statusFlagConverter.convertToEntityProperty(cursor.getInt(offset + 8))
        );
        return entity;
    }
     
    /** @inheritdoc */
    public void readEntity(Cursor cursor, DishStrategyOvertime entity, int offset) {
        // Uses the same offsets and null checks as readEntityRow, but writes into the given
        // instance through its setters instead of building a new one.
        entity.setId(cursor.getLong(offset + 0));
        entity.setDishId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setDishStrategyId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setDishUuid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setShopId(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setBrandId(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setServerUpdateTime(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setServerCreateTime(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setStatusFlag(statusFlagConverter.convertToEntityProperty(cursor.getInt(offset + 8)));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(DishStrategyOvertime entity, long rowId) {
        // Because id is an INTEGER PRIMARY KEY, SQLite makes it the row id, so the row id returned
        // by the insert is exactly the new id.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DishStrategyOvertime entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DishStrategyOvertime entity) {
        // Throws for every argument, so this DAO cannot be asked whether an entity already carries
        // a key.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base DAO update existing rows of this table by key.
        return true;
    }
    
}
