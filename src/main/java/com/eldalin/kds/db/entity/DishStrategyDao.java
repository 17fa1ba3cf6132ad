/*
 * Maps DishStrategy objects to and from the dish_strategy SQLite table through greenDAO's
 * AbstractDao, keyed by the Long id. Each column's position is fixed in four places that must stay
 * aligned: the Properties ordinals, the CREATE TABLE order, the 1-based bind indices and the
 * 0-based cursor offsets. Writes go through the two bindValues overloads, and reads go through
 * readKey and the two readEntity variants. The StatusFlag field is stored as an int column,
 * translated both ways by one StatusFlagConvert instance.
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
 * DAO for table "dish_strategy".
*/
public class DishStrategyDao extends AbstractDao<DishStrategy, Long> {

    public static final String TABLENAME = "dish_strategy";

    /**
     * One converter per DAO instance, shared by every bind and every read of the status column.
     */
    private final StatusFlagConvert statusFlagConverter = new StatusFlagConvert();

    /**
     * Properties of entity DishStrategy.<br/>
     * Can be used for QueryBuilder and for referencing column names.*/
    public static class Properties {
        /**
         * The first argument is the column ordinal, matching its position in createTable and its
         * cursor offset. The last is the SQL column name, which can differ from the Java property
         * name, e.g. overtime_switch for overtimeSwitch.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Overtime = new Property(1, Long.class, "overtime", false, "overtime");
        public final static Property OvertimeSwitch = new Property(2, Long.class, "overtimeSwitch", false, "overtime_switch");
        public final static Property ShopId = new Property(3, Long.class, "shopId", false, "shop_id");
        public final static Property BrandId = new Property(4, Long.class, "brandId", false, "brand_id");
        public final static Property ServerUpdateTime = new Property(5, Long.class, "serverUpdateTime", false, "server_update_time");
        public final static Property ServerCreateTime = new Property(6, Long.class, "serverCreateTime", false, "server_create_time");
        /**
         * Typed int.class because the table holds the converted integer, not the StatusFlag
         * object.
         */
        public final static Property StatusFlag = new Property(7, int.class, "statusFlag", false, "status_flag");
    }

    public DishStrategyDao(DaoConfig config) {
        super(config);
    }
    
    public DishStrategyDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS "dish_strategy"
        // (...), so running it against an existing schema does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // id is declared INTEGER PRIMARY KEY, so SQLite uses it as the row id. status_flag is NOT
        // NULL, so every row must carry a converted flag.
        db.execSQL("CREATE TABLE " + constraint + "\"dish_strategy\" (" + //
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"overtime\" INTEGER," + // 1: overtime
                "\"overtime_switch\" INTEGER," + // 2: overtimeSwitch
                "\"shop_id\" INTEGER," + // 3: shopId
                "\"brand_id\" INTEGER," + // 4: brandId
                "\"server_update_time\" INTEGER," + // 5: serverUpdateTime
                "\"server_create_time\" INTEGER," + // 6: serverCreateTime
                "\"status_flag\" INTEGER NOT NULL );"); // 7: statusFlag
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        StringBuilder builder = new StringBuilder("DROP TABLE ");
        // Without IF EXISTS, dropping a table that is not there makes execSQL fail.
        if (ifExists) {
            builder.append("IF EXISTS ");
        }
        builder.append("\"dish_strategy\"");
        String sql = builder.toString();
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DishStrategy entity) {
        // Null fields below are skipped rather than bound. Clearing first makes them bind as SQL
        // NULL instead of keeping whatever the previous entity left in a reused statement.
        stmt.clearBindings();
 
        // Bind indices are 1-based, so the column at ordinal n goes to index n + 1; id at ordinal
        // 0 binds to 1.
        stmt.bindLong(1, entity.getId());
 
        Long overtime = entity.getOvertime();
        if (overtime != null) {
            stmt.bindLong(2, overtime);
        }
 
        Long overtimeSwitch = entity.getOvertimeSwitch();
        if (overtimeSwitch != null) {
            stmt.bindLong(3, overtimeSwitch);
        }
 
        Long shopId = entity.getShopId();
        if (shopId != null) {
            stmt.bindLong(4, shopId);
        }
 
        Long brandId = entity.getBrandId();
        if (brandId != null) {
            stmt.bindLong(5, brandId);
        }
 
        Long serverUpdateTime = entity.getServerUpdateTime();
        if (serverUpdateTime != null) {
            stmt.bindLong(6, serverUpdateTime);
        }
 
        Long serverCreateTime = entity.getServerCreateTime();
        if (serverCreateTime != null) {
            stmt.bindLong(7, serverCreateTime);
        }
        // The status is bound unconditionally, through the converter, matching the NOT NULL
        // column.
        stmt.bindLong(8, statusFlagConverter.convertToDatabaseValue(entity.getStatusFlag()));
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DishStrategy entity) {
        // Same mapping as the DatabaseStatement overload, but for the platform SQLiteStatement;
        // the two must change together.
        stmt.clearBindings();
 
        stmt.bindLong(1, entity.getId());
 
        Long overtime = entity.getOvertime();
        if (overtime != null) {
            stmt.bindLong(2, overtime);
        }
 
        Long overtimeSwitch = entity.getOvertimeSwitch();
        if (overtimeSwitch != null) {
            stmt.bindLong(3, overtimeSwitch);
        }
 
        Long shopId = entity.getShopId();
        if (shopId != null) {
            stmt.bindLong(4, shopId);
        }
 
        Long brandId = entity.getBrandId();
        if (brandId != null) {
            stmt.bindLong(5, brandId);
        }
 
        Long serverUpdateTime = entity.getServerUpdateTime();
        if (serverUpdateTime != null) {
            stmt.bindLong(6, serverUpdateTime);
        }
 
        Long serverCreateTime = entity.getServerCreateTime();
        if (serverCreateTime != null) {
            stmt.bindLong(7, serverCreateTime);
        }
        stmt.bindLong(8, statusFlagConverter.convertToDatabaseValue(entity.getStatusFlag()));
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, and the key is the first
        // of them.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DishStrategy readEntity(Cursor cursor, int offset) {
        // getLong returns a primitive, so each nullable column is checked with isNull first. This
        // keeps a NULL shop_id as a null shopId rather than turning it into a number.
        DishStrategy entity = new DishStrategy( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // overtime
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // overtimeSwitch
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // shopId
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // brandId
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // serverUpdateTime
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // serverCreateTime
            statusFlagConverter.convertToEntityProperty(cursor.getInt(offset + 7)) // statusFlag
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DishStrategy entity, int offset) {
        // Refills an existing object in place with the same column mapping as the constructing
        // variant, overwriting every field including ones that come back null.
        entity.setId(cursor.getLong(offset + 0));
        entity.setOvertime(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setOvertimeSwitch(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setShopId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setBrandId(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setServerUpdateTime(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setServerCreateTime(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setStatusFlag(statusFlagConverter.convertToEntityProperty(cursor.getInt(offset + 7)));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(DishStrategy entity, long rowId) {
        // INTEGER PRIMARY KEY makes id the row id, so the rowId SQLite reports after insert is
        // written back as the entity's id, keeping object and row in agreement.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DishStrategy entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(DishStrategy entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Reports that instances can be changed in place, which the setter-based readEntity and
        // updateKeyAfterInsert rely on.
        return true;
    }

}
