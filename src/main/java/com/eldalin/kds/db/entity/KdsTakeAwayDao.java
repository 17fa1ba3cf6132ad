/*
 * Maps KdsTakeAway to the SQLite table kds_take_away through greenDAO: static methods create and
 * drop the table, bindValues writes an entity's fields into a prepared statement, and the
 * readEntity methods rebuild an entity from a cursor row. Every path uses one fixed column order,
 * ordinal 0 for id through 8 for serverUpdateTime, so Properties, the CREATE statement, the bind
 * indexes (ordinal plus one) and the cursor offsets must change together. The status flag is the
 * one field passed through a converter, and it is stored as an integer in a NOT NULL column.
 */
package com.eldalin.kds.db.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.eldalin.kds.db.entity.convert.StatusFlagConvert;
import com.eldalin.kds.db.entity.enums.StatusFlag;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "kds_take_away".
*/
public class KdsTakeAwayDao extends AbstractDao<KdsTakeAway, Long> {

    public static final String TABLENAME = "kds_take_away";
    /**
     * One converter instance serves both directions: flag to integer when binding, and integer
     * back to flag when reading.
     */
    private final StatusFlagConvert statusFlagConverter = new StatusFlagConvert();

    /**
     * Properties of entity KdsTakeAway.<br/>
     * Used for referencing column names.
    */
    public static class Properties
    {
        /**
         * Each Property gives ordinal, Java type, field name, primary-key flag and column name;
         * the ordinal is the cursor offset, so StatusFlag at 6 is read from offset + 6 and bound
         * at index 7.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property BrandId = new Property(1, Long.class, "brandId", false, "brand_id");
        public final static Property ShopId = new Property(2, Long.class, "shopId", false, "shop_id");
        public final static Property PackName = new Property(3, String.class, "packName", false, "pack_name");
        public final static Property TradeId = new Property(4, Long.class, "tradeId", false, "trade_id");
        public final static Property TradeItemId = new Property(5, Long.class, "tradeItemId", false, "trade_item_id");
        /**
         * The type is int because the flag is stored as its converted integer, not as the enum;
         * its column name does not follow the field-name pattern of the others.
         */
        public final static Property StatusFlag = new Property(6, int.class, "statusFlag", false, "status_status");
        public final static Property ServerCreateTime = new Property(7, Long.class, "serverCreateTime", false, "server_create_time");
        public final static Property ServerUpdateTime = new Property(8, Long.class, "serverUpdateTime", false, "server_update_time");
    } ;


    public KdsTakeAwayDao(DaoConfig config) {
        super(config);
    }
    
    public KdsTakeAwayDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS and does nothing on
        // an existing table; with false it fails if the table exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"kds_take_away\" (" + //
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"brand_id\" INTEGER," + // 1: brandId
                "\"shop_id\" INTEGER," + // 2: shopId
                "\"pack_name\" TEXT," + // 3: packName
                "\"trade_id\" INTEGER," + // 4: tradeId
                "\"trade_item_id\" INTEGER," + // 5: tradeItemId
                "\"status_status\" INTEGER NOT NULL ," + // 6: statusFlag
                "\"server_create_time\" INTEGER," + // 7: serverCreateTime
                "\"server_update_time\" INTEGER);"); // 8: serverUpdateTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true a missing table is not an error; with false dropping a missing table
        // fails.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"kds_take_away\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, KdsTakeAway entity) {
        // Clearing first makes each null field below stay unbound and be written as NULL, rather
        // than keeping a value bound for an earlier entity.
        stmt.clearBindings();
 
        // The id is unboxed without a null check, so the entity must carry an id before binding.
        stmt.bindLong(1, entity.getId());
 
        Long brandId = entity.getBrandId();
        if (brandId != null) {
            stmt.bindLong(2, brandId);
        }
 
        Long shopId = entity.getShopId();
        if (shopId != null) {
            stmt.bindLong(3, shopId);
        }
 
        String packName = entity.getPackName();
        if (packName != null) {
            stmt.bindString(4, packName);
        }
 
        Long tradeId = entity.getTradeId();
        if (tradeId != null) {
            stmt.bindLong(5, tradeId);
        }
 
        Long tradeItemId = entity.getTradeItemId();
        if (tradeItemId != null) {
            stmt.bindLong(6, tradeItemId);
        }
        // Always bound, matching the NOT NULL column; the flag is converted to an integer first.
        stmt.bindLong(7, statusFlagConverter.convertToDatabaseValue(entity.getStatusFlag()));
 
        Long serverCreateTime = entity.getServerCreateTime();
        if (serverCreateTime != null) {
            stmt.bindLong(8, serverCreateTime);
        }
 
        Long serverUpdateTime = entity.getServerUpdateTime();
        if (serverUpdateTime != null) {
            stmt.bindLong(9, serverUpdateTime);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, KdsTakeAway entity) {
        // Same binding as the DatabaseStatement overload, for a raw Android statement; the two
        // bodies must stay identical or writes will differ by statement type.
        stmt.clearBindings();
 
        stmt.bindLong(1, entity.getId());
 
        Long brandId = entity.getBrandId();
        if (brandId != null) {
            stmt.bindLong(2, brandId);
        }
 
        Long shopId = entity.getShopId();
        if (shopId != null) {
            stmt.bindLong(3, shopId);
        }
 
        String packName = entity.getPackName();
        if (packName != null) {
            stmt.bindString(4, packName);
        }
 
        Long tradeId = entity.getTradeId();
        if (tradeId != null) {
            stmt.bindLong(5, tradeId);
        }
 
        Long tradeItemId = entity.getTradeItemId();
        if (tradeItemId != null) {
            stmt.bindLong(6, tradeItemId);
        }
        stmt.bindLong(7, statusFlagConverter.convertToDatabaseValue(entity.getStatusFlag()));
 
        Long serverCreateTime = entity.getServerCreateTime();
        if (serverCreateTime != null) {
            stmt.bindLong(8, serverCreateTime);
        }
 
        Long serverUpdateTime = entity.getServerUpdateTime();
        if (serverUpdateTime != null) {
            stmt.bindLong(9, serverUpdateTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's block, whatever offset that block starts at
        // in the cursor.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public KdsTakeAway readEntity(Cursor cursor, int offset) {
        // Nullable columns are checked with isNull first because getLong returns a primitive and
        // cannot give null; a NULL trade_id thus becomes a null tradeId.
        KdsTakeAway entity = new KdsTakeAway( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // brandId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // shopId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // packName
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // tradeId
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // tradeItemId
            statusFlagConverter.convertToEntityProperty(cursor.getInt(offset + 6)), // statusFlag
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // serverCreateTime
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8) // serverUpdateTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, KdsTakeAway entity, int offset) {
        // Overwrites every field of an existing entity from the row at the same offsets as the
        // constructor form, so no field keeps an old value.
        entity.setId(cursor.getLong(offset + 0));
        entity.setBrandId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setShopId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setPackName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTradeId(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setTradeItemId(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setStatusFlag(statusFlagConverter.convertToEntityProperty(cursor.getInt(offset + 6)));
        entity.setServerCreateTime(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setServerUpdateTime(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(KdsTakeAway entity, long rowId) {
        // Because id is declared INTEGER PRIMARY KEY, SQLite's row id is the id, so it is copied
        // back into the entity after an insert.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(KdsTakeAway entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(KdsTakeAway entity) {
        // Throws for every entity, so callers must use getKey instead.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
