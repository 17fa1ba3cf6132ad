/*
 * Maps KdsPassStatus entities to rows of the kds_pass_status SQLite table for greenDAO. Its
 * fifteen columns keep one fixed order in several places: the Properties ordinals, the CREATE
 * TABLE column list, the 1-based bind indexes in both bindValues methods (ordinal plus one) and
 * the cursor offsets in the readEntity methods (offset plus ordinal). Writes go from entity to
 * statement through bindValues, and reads go from cursor to entity through readEntity. The
 * enum-typed fields pass through the three converter fields in both directions, so stored integers
 * and entity enums stay in step. Adding or moving a column means changing all of these together.
 */
package com.eldalin.kds.db.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.eldalin.kds.db.entity.convert.PassLevelConvert;
import com.eldalin.kds.db.entity.convert.PassStatusConvert;
import com.eldalin.kds.db.entity.convert.StatusFlagConvert;
import com.eldalin.kds.db.entity.enums.PassLevel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * 划菜状态
 */
public class KdsPassStatusDao extends AbstractDao<KdsPassStatus, Long> {

    /**
     * Table name used by greenDAO; createTable and dropTable spell the same name literally, so a
     * rename must touch all three places.
     */
    public static final String TABLENAME = "kds_pass_status";

    /**
     * Properties of entity KdsPassStatus.
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property takes an ordinal, a Java type, a field name, a primary-key flag and a
         * column name. The ordinal is the column's position in the row: it is used as the cursor
         * offset and, plus one, as the bind index.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");// id
        public final static Property BrandId = new Property(1, Long.class, "brandId", false, "brand_id");// 品牌id
        public final static Property ShopId = new Property(2, Long.class, "shopId", false, "shop_id");// 门店号
        public final static Property DeviceId = new Property(3, String.class, "deviceId", false, "device_id");// 设备id
        public final static Property TradeId = new Property(4, Long.class, "tradeId", false, "trade_id");// 订单编号
        public final static Property TradeItemId = new Property(5, Long.class, "tradeItemId", false, "trade_item_id");// 订单菜品号

        public final static Property Quantity = new Property(6, Double.class, "quantity", false, "quantity");// 菜品数量
        public final static Property PassQuantity = new Property(7, Double.class, "passQuantity", false, "pass_quantity");// 已划菜品数量
        public final static Property PassStatus = new Property(8, int.class, "passStatus", false, "pass_status");// 划菜状态，PassStatus枚举

        public final static Property LastPassTime = new Property(9, Long.class, "lastPassTime", false, "last_pass_time");// 最新操作时间

        /**
         * The column for statusFlag is named status_status both here and in createTable. Queries
         * built from this Property use that column name, so both places must keep the same
         * spelling.
         */
        public final static Property StatusFlag = new Property(10, int.class, "statusFlag", false, "status_status");// 状态标志，StatusFlag枚举
        public final static Property ServerCreateTime = new Property(11, Long.class, "serverCreateTime", false, "server_create_time");// 创建时间
        public final static Property ServerUpdateTime = new Property(12, Long.class, "serverUpdateTime", false, "server_update_time");// 更新时间
        public final static Property DishServerChangeTime = new Property(13, Long.class, "dishServerChangeTime", false, "dish_server_change_time");// 服务器改变时间
        public final static Property PassLevel = new Property(14, Integer.class, "passLevel", false, "pass_level");// 划菜等级，PassLevel枚举
    };

    /**
     * One converter instance per DAO, shared by both bindValues methods and both readEntity
     * methods, turns passStatus, statusFlag and passLevel into stored integers and back.
     */
    private final PassStatusConvert passStatusConverter = new PassStatusConvert();
    private final StatusFlagConvert statusFlagConverter = new StatusFlagConvert();
    private final PassLevelConvert passLevelConverter = new PassLevelConvert();

    public KdsPassStatusDao(DaoConfig config) {
        super(config);
    }
    
    public KdsPassStatusDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS " : "";
        // Columns are listed in Property ordinal order. quantity, pass_quantity, pass_status and
        // status_status are NOT NULL, matching the fields that bindValues always binds and
        // readEntity reads without a null check. id is INTEGER PRIMARY KEY, so in SQLite it is the
        // rowid.
        db.execSQL("CREATE TABLE " + constraint + "\"kds_pass_status\" (" +
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"brand_id\" INTEGER," + // 1: brandId
                "\"shop_id\" INTEGER," + // 2: shopId
                "\"device_id\" TEXT," + // 3: deviceId
                "\"trade_id\" INTEGER," + // 4: tradeId
                "\"trade_item_id\" INTEGER," + // 5: tradeItemId
                "\"quantity\" REAL NOT NULL ," + // 6: quantity
                "\"pass_quantity\" REAL NOT NULL ," + // 7: passQuantity
                "\"pass_status\" INTEGER NOT NULL ," + // 8: passStatus
                "\"last_pass_time\" INTEGER," + // 9: lastPassTime
                "\"status_status\" INTEGER NOT NULL ," + // 10: statusFlag
                "\"server_create_time\" INTEGER," + // 11: serverCreateTime
                "\"server_update_time\" INTEGER," + // 12: serverUpdateTime
                "\"dish_server_change_time\" INTEGER," + // 13: dishServerChangeTime
                "\"pass_level\" INTEGER);"); // 14: passLevel
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"kds_pass_status\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, KdsPassStatus entity) {
    	// Clears earlier values because the statement may be reused; a nullable field left unbound
    	// below then goes in as NULL instead of the previous entity's value.
    	stmt.clearBindings();
        // Index 1 is ordinal 0 (id). getId is unboxed here, so the entity must already hold a
        // non-null id when it is bound.
        stmt.bindLong(1, entity.getId());
 
        // Each nullable field is bound only when it is non-null; skipping the bind leaves that
        // parameter NULL after clearBindings.
        Long brandId = entity.getBrandId();
        if (brandId != null) {
            stmt.bindLong(2, brandId.longValue());
        }
 
        Long shopId = entity.getShopId();
        if (shopId != null) {
            stmt.bindLong(3, shopId.longValue());
        }
 
        String deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindString(4, deviceId);
        }
 
        Long tradeId = entity.getTradeId();
        if (tradeId != null) {
            stmt.bindLong(5, tradeId.longValue());
        }
 
        Long tradeItemId = entity.getTradeItemId();
        if (tradeItemId != null) {
            stmt.bindLong(6, tradeItemId.longValue());
        }
        // quantity and passQuantity are unboxed without a null check, so both must be set on the
        // entity; a null here throws NullPointerException before anything is written.
        stmt.bindDouble(7, entity.getQuantity().doubleValue());
        stmt.bindDouble(8, entity.getPassQuantity().doubleValue());
        // passStatus and statusFlag are always bound through their converters, filling the NOT
        // NULL columns pass_status and status_status at indexes 9 and 11.
        stmt.bindLong(9, passStatusConverter.convertToDatabaseValue(entity.getPassStatus()));
 
        Long lastPassTime = entity.getLastPassTime();
        if (lastPassTime != null) {
            stmt.bindLong(10, lastPassTime.longValue());
        }
        stmt.bindLong(11, statusFlagConverter.convertToDatabaseValue(entity.getStatusFlag()));
 
        Long serverCreateTime = entity.getServerCreateTime();
        if (serverCreateTime != null) {
            stmt.bindLong(12, serverCreateTime.longValue());
        }
 
        Long serverUpdateTime = entity.getServerUpdateTime();
        if (serverUpdateTime != null) {
            stmt.bindLong(13, serverUpdateTime.longValue());
        }
 
        Long dishServerChangeTime = entity.getDishServerChangeTime();
        if (dishServerChangeTime != null) {
            stmt.bindLong(14, dishServerChangeTime.longValue());
        }
 
        // passLevel is optional, with ordinal 14 and bind index 15; a null enum leaves the column
        // NULL, and readEntity turns that back into null.
        PassLevel passLevel = entity.getPassLevel();
        if (passLevel != null) {
            stmt.bindLong(15, passLevelConverter.convertToDatabaseValue(passLevel));
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, KdsPassStatus entity) {
        // Same binding as the DatabaseStatement version, but against Android's SQLiteStatement,
        // where Long values unbox into bindLong. The order and null rules must match the other
        // method exactly.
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
 
        String deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindString(4, deviceId);
        }
 
        Long tradeId = entity.getTradeId();
        if (tradeId != null) {
            stmt.bindLong(5, tradeId);
        }
 
        Long tradeItemId = entity.getTradeItemId();
        if (tradeItemId != null) {
            stmt.bindLong(6, tradeItemId);
        }
        // getQuantity and getPassQuantity are auto-unboxed into bindDouble, so null values throw
        // here as well.
        stmt.bindDouble(7, entity.getQuantity());
        stmt.bindDouble(8, entity.getPassQuantity());
        stmt.bindLong(9, passStatusConverter.convertToDatabaseValue(entity.getPassStatus()));
 
        Long lastPassTime = entity.getLastPassTime();
        if (lastPassTime != null) {
            stmt.bindLong(10, lastPassTime);
        }
        stmt.bindLong(11, statusFlagConverter.convertToDatabaseValue(entity.getStatusFlag()));
 
        Long serverCreateTime = entity.getServerCreateTime();
        if (serverCreateTime != null) {
            stmt.bindLong(12, serverCreateTime);
        }
 
        Long serverUpdateTime = entity.getServerUpdateTime();
        if (serverUpdateTime != null) {
            stmt.bindLong(13, serverUpdateTime);
        }
 
        Long dishServerChangeTime = entity.getDishServerChangeTime();
        if (dishServerChangeTime != null) {
            stmt.bindLong(14, dishServerChangeTime);
        }
 
        PassLevel passLevel = entity.getPassLevel();
        if (passLevel != null) {
            stmt.bindLong(15, passLevelConverter.convertToDatabaseValue(passLevel));
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the id column at the start of the entity's columns; offset lets those columns
        // begin later in a wider cursor row.
        return cursor.getLong(offset + 0);
    }    
 
    /** @inheritdoc */
    @Override
    public KdsPassStatus readEntity(Cursor cursor, int offset) {
    	// Builds a new entity through the constructor in Property order, reading each column at
    	// offset plus its ordinal; for example, with offset 3, passLevel is read from cursor
    	// column 17.
    	KdsPassStatus entity = new KdsPassStatus(
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // brandId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // shopId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // deviceId
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // tradeId
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // tradeItemId
            cursor.getDouble(offset + 6), // quantity
            cursor.getDouble(offset + 7), // passQuantity
            passStatusConverter.convertToEntityProperty(cursor.getInt(offset + 8)), // passStatus
            cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9), // lastPassTime
            statusFlagConverter.convertToEntityProperty(cursor.getInt(offset + 10)), // statusFlag
            cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11), // serverCreateTime
            cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12), // serverUpdateTime
            cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13), // dishServerChangeTime
            cursor.isNull(offset + 14) ? null : passLevelConverter.convertToEntityProperty(cursor.getInt(offset + 14)) // passLevel
    	);
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, KdsPassStatus entity, int offset) {
        // Refills an existing entity instead of creating one, using the same offsets and null
        // handling as the constructor form; the two methods must change together.
        entity.setId(cursor.getLong(offset + 0));
        entity.setBrandId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setShopId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setDeviceId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTradeId(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setTradeItemId(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setQuantity(cursor.getDouble(offset + 6));
        entity.setPassQuantity(cursor.getDouble(offset + 7));
        entity.setPassStatus(passStatusConverter.convertToEntityProperty(cursor.getInt(offset + 8)));
        entity.setLastPassTime(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
        entity.setStatusFlag(statusFlagConverter.convertToEntityProperty(cursor.getInt(offset + 10)));
        entity.setServerCreateTime(cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11));
        entity.setServerUpdateTime(cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12));
        entity.setDishServerChangeTime(cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13));
        // passLevel is converted only when the column is not NULL, so the converter never receives
        // a NULL column.
        entity.setPassLevel(cursor.isNull(offset + 14) ? null : passLevelConverter.convertToEntityProperty(cursor.getInt(offset + 14)));
     }

    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(KdsPassStatus entity, long rowId) {
        // Because id is INTEGER PRIMARY KEY, the rowid SQLite returns after an insert is the id
        // value; it is written back to the entity and returned as its key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(KdsPassStatus entity) {
        // A null entity yields a null key instead of an exception.
        return entity != null ? entity.getId() : null;
    }

    /** 
     * @inheritdoc
     */    
    @Override
    public boolean hasKey(KdsPassStatus entity) {
        // Throws UnsupportedOperationException for every argument, whatever the entity holds,
        // including null.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");                
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells greenDAO that entities of this type may be updated in place.
        return true;
    }
    
}
