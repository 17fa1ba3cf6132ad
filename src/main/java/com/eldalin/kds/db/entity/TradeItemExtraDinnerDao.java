/*
 * Maps TradeItemExtraDinner entities to rows of the trade_item_extra_dinner table through
 * greenDAO's AbstractDao, keyed by a Long id. createTable and dropTable issue the schema SQL. Each
 * bindValues writes an entity into an insert or update statement, and each readEntity builds or
 * refreshes an entity from a cursor row. All of them use one column order: the Properties ordinal
 * equals the cursor offset and is one less than the statement bind index. The status flag passes
 * through a shared converter in both directions, and nullable columns are written and read as SQL
 * NULL.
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
 * DAO for table "trade_item_extra_dinner".
*/
public class TradeItemExtraDinnerDao extends AbstractDao<TradeItemExtraDinner, Long> {

    /**
     * Same name as the quoted table name hard-coded in the createTable and dropTable SQL, so a
     * rename must change all three.
     */
    public static final String TABLENAME = "trade_item_extra_dinner";
    /**
     * One instance serves both bindValues and both readEntity overloads, so a flag written as an
     * int is read back through the same mapping.
     */
    private final StatusFlagConvert statusFlagConverter = new StatusFlagConvert();

    /**
     * Properties of entity TradeItemExtraDinner.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The fourth argument marks the primary key (only Id); ordinal 5 for StatusFlag means
         * cursor offset+5 and bind index 6.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property TradeItemId = new Property(1, Long.class, "tradeItemId", false, "trade_item_id");
        public final static Property TradeItemUuid = new Property(2, String.class, "tradeItemUuid", false, "trade_item_uuid");
        public final static Property SeatId = new Property(3, Long.class, "seatId", false, "seat_id");
        public final static Property SeatNumber = new Property(4, String.class, "seatNumber", false, "seat_number");
        public final static Property StatusFlag = new Property(5, int.class, "statusFlag", false, "status_flag");
        public final static Property ServerCreateTime = new Property(6, Long.class, "serverCreateTime", false, "server_create_time");
        public final static Property ServerUpdateTime = new Property(7, Long.class, "serverUpdateTime", false, "server_update_time");
        public final static Property BrandId = new Property(8, Long.class, "brandId", false, "brand_id");
        public final static Property ShopId = new Property(9, Long.class, "shopId", false, "shop_id");
    }


    public TradeItemExtraDinnerDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * This overload also hands the session to the base class.
     */
    public TradeItemExtraDinnerDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true this yields "CREATE TABLE IF NOT EXISTS ..."; with false, SQLite
        // raises an error if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"trade_item_extra_dinner\" (" + //
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"trade_item_id\" INTEGER NOT NULL ," + // 1: tradeItemId
                "\"trade_item_uuid\" TEXT," + // 2: tradeItemUuid
                "\"seat_id\" INTEGER," + // 3: seatId
                "\"seat_number\" TEXT," + // 4: seatNumber
                "\"status_flag\" INTEGER NOT NULL ," + // 5: statusFlag
                "\"server_create_time\" INTEGER," + // 6: serverCreateTime
                "\"server_update_time\" INTEGER," + // 7: serverUpdateTime
                "\"brand_id\" INTEGER," + // 8: brandId
                "\"shop_id\" INTEGER NOT NULL );"); // 9: shopId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, SQLite raises an error when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"trade_item_extra_dinner\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TradeItemExtraDinner entity) {
        // Clearing first means every nullable column skipped below is sent as NULL instead of a
        // value left from an earlier entity on a reused statement.
        stmt.clearBindings();
 
        // id and tradeItemId are bound without a null check; their columns are declared NOT NULL.
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getTradeItemId());
 
        String tradeItemUuid = entity.getTradeItemUuid();
        // A null uuid leaves index 3 unbound, which stores NULL.
        if (tradeItemUuid != null) {
            stmt.bindString(3, tradeItemUuid);
        }
 
        Long seatId = entity.getSeatId();
        if (seatId != null) {
            stmt.bindLong(4, seatId);
        }
 
        String seatNumber = entity.getSeatNumber();
        if (seatNumber != null) {
            stmt.bindString(5, seatNumber);
        }
        // The flag is always bound because status_flag is NOT NULL, and it is converted to an int
        // first.
        stmt.bindLong(6, statusFlagConverter.convertToDatabaseValue(entity.getStatusFlag()));
 
        Long serverCreateTime = entity.getServerCreateTime();
        if (serverCreateTime != null) {
            stmt.bindLong(7, serverCreateTime);
        }
 
        Long serverUpdateTime = entity.getServerUpdateTime();
        if (serverUpdateTime != null) {
            stmt.bindLong(8, serverUpdateTime);
        }
 
        Long brandId = entity.getBrandId();
        if (brandId != null) {
            stmt.bindLong(9, brandId);
        }
        // Index 10 is the last column, shop_id (Property ordinal 9), which is NOT NULL.
        stmt.bindLong(10, entity.getShopId());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TradeItemExtraDinner entity) {
        // Performs the same binding for the platform SQLiteStatement; any column change must be
        // made in both overloads.
        stmt.clearBindings();
 
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getTradeItemId());
 
        String tradeItemUuid = entity.getTradeItemUuid();
        if (tradeItemUuid != null) {
            stmt.bindString(3, tradeItemUuid);
        }
 
        Long seatId = entity.getSeatId();
        if (seatId != null) {
            stmt.bindLong(4, seatId);
        }
 
        String seatNumber = entity.getSeatNumber();
        if (seatNumber != null) {
            stmt.bindString(5, seatNumber);
        }
        stmt.bindLong(6, statusFlagConverter.convertToDatabaseValue(entity.getStatusFlag()));
 
        Long serverCreateTime = entity.getServerCreateTime();
        if (serverCreateTime != null) {
            stmt.bindLong(7, serverCreateTime);
        }
 
        Long serverUpdateTime = entity.getServerUpdateTime();
        if (serverUpdateTime != null) {
            stmt.bindLong(8, serverUpdateTime);
        }
 
        Long brandId = entity.getBrandId();
        if (brandId != null) {
            stmt.bindLong(9, brandId);
        }
        stmt.bindLong(10, entity.getShopId());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns. offset lets those columns start partway
        // through a wider row.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public TradeItemExtraDinner readEntity(Cursor cursor, int offset) {
        // Each nullable column is tested with isNull so that SQL NULL becomes Java null, not the
        // primitive value getLong or getString would give. Non-null columns are read directly.
        TradeItemExtraDinner entity = new TradeItemExtraDinner( //
            cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // tradeItemId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // tradeItemUuid
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // seatId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // seatNumber
            statusFlagConverter.convertToEntityProperty(cursor.getInt(offset + 5)), // statusFlag
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // serverCreateTime
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // serverUpdateTime
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // brandId
            cursor.getLong(offset + 9) // shopId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TradeItemExtraDinner entity, int offset) {
        // Refreshes an existing instance in place, in the same column order as the constructor
        // path above.
        entity.setId(cursor.getLong(offset + 0));
        entity.setTradeItemId(cursor.getLong(offset + 1));
        entity.setTradeItemUuid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSeatId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setSeatNumber(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setStatusFlag(statusFlagConverter.convertToEntityProperty(cursor.getInt(offset + 5)));
        entity.setServerCreateTime(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setServerUpdateTime(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setBrandId(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setShopId(cursor.getLong(offset + 9));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(TradeItemExtraDinner entity, long rowId) {
        // Because id is INTEGER PRIMARY KEY, SQLite's row id is the id value, so the row id from
        // the insert becomes the entity's key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(TradeItemExtraDinner entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(TradeItemExtraDinner entity) {
        // Every call throws, whatever the entity holds.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells the base class that entities of this type may be updated and
        // refreshed in place.
        return true;
    }
    
}
