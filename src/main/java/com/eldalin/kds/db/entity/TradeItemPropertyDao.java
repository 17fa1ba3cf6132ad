/*
 * Maps TradeItemProperty objects to and from rows of a nine-column SQLite table for greenDAO's
 * AbstractDao, which calls these hooks during its own insert, load and update work. Three places
 * must agree on column positions: the Properties ordinals, the bind indices (ordinal plus one,
 * because statement parameters are 1-based) and the cursor offsets in readEntity. Status flag and
 * property type pass through the two converter fields in both directions, so they are stored as
 * integers and read back through the same mapping. Adding or reordering a column means changing
 * createTable, both bindValues methods, both readEntity methods and Properties together.
 */
package com.eldalin.kds.db.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.eldalin.kds.db.entity.convert.PropertyKindConvert;
import com.eldalin.kds.db.entity.convert.StatusFlagConvert;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "trade_item_property".
*/
public class TradeItemPropertyDao extends AbstractDao<TradeItemProperty, Long> {

    public static final String TABLENAME = "trade_item_property";

    /**
     * Properties of entity TradeItemProperty.<br/>
     * Can be used for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key (fourth argument true), and each ordinal equals the offset
         * added to the cursor position in readKey and readEntity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property StatusFlag = new Property(1, int.class, "statusFlag", false, "status_flag");
        public final static Property ServerUpdateTime = new Property(2, Long.class, "serverUpdateTime", false, "server_update_time");
        public final static Property PropertyName = new Property(3, String.class, "propertyName", false, "property_name");
        public final static Property PropertyType = new Property(4, int.class, "propertyType", false, "property_type");
        public final static Property PropertyUuid = new Property(5, String.class, "propertyUuid", false, "property_uuid");
        public final static Property Quantity = new Property(6, Double.class, "quantity", false, "quantity");
        public final static Property TradeItemId = new Property(7, Long.class, "tradeItemId", false, "trade_item_id");
        public final static Property ShopId = new Property(8, Long.class, "shopId", false, "shop_id");
    }

    /**
     * One converter instance per DAO serves both the bind and read paths, so writing and reading
     * go through the same mapping.
     */
    private final StatusFlagConvert statusFlagConverter = new StatusFlagConvert();
    private final PropertyKindConvert propertyTypeConverter = new PropertyKindConvert();

    public TradeItemPropertyDao(DaoConfig config) {
        super(config);
    }
    
    public TradeItemPropertyDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS and does nothing
        // when the table is already there; with false, an existing table makes execSQL fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only server_update_time and trade_item_id lack NOT NULL, which is why bindValues skips
        // them when null and readEntity checks isNull only for offsets 2 and 7.
        db.execSQL("CREATE TABLE " + constraint + "\"trade_item_property\" (" +
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"status_flag\" INTEGER NOT NULL ," + // 1: statusFlag
                "\"server_update_time\" INTEGER," + // 2: serverUpdateTime
                "\"property_name\" TEXT NOT NULL ," + // 3: propertyName
                "\"property_type\" INTEGER NOT NULL ," + // 4: propertyType
                "\"property_uuid\" TEXT NOT NULL ," + // 5: propertyUuid
                "\"quantity\" REAL NOT NULL ," + // 6: quantity
                "\"trade_item_id\" INTEGER," + // 7: tradeItemId
                "\"shop_id\" INTEGER NOT NULL );"); // 8: shopId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"trade_item_property\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, TradeItemProperty entity) {
        // Statements are reused between rows, so clearing first makes a skipped nullable parameter
        // (3 or 8) bind as NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
        // The Long id is unboxed here, so a null id throws NullPointerException; the id must be
        // set before binding.
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, statusFlagConverter.convertToDatabaseValue(entity.getStatusFlag()));
 
        Long serverUpdateTime = entity.getServerUpdateTime();
        // A null time leaves parameter 3 unbound, so the row stores NULL and readEntity later
        // returns null for offset 2.
        if (serverUpdateTime != null) {
            stmt.bindLong(3, serverUpdateTime);
        }
        stmt.bindString(4, entity.getPropertyName());
        stmt.bindLong(5, propertyTypeConverter.convertToDatabaseValue(entity.getPropertyType()));
        stmt.bindString(6, entity.getPropertyUuid());
        stmt.bindDouble(7, entity.getQuantity());
 
        Long tradeItemId = entity.getTradeItemId();
        if (tradeItemId != null) {
            stmt.bindLong(8, tradeItemId);
        }
        stmt.bindLong(9, entity.getShopId());
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TradeItemProperty entity) {
        // Same binding sequence as the DatabaseStatement overload, for a raw Android
        // SQLiteStatement; the two must be kept in step.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, statusFlagConverter.convertToDatabaseValue(entity.getStatusFlag()));
 
        Long serverUpdateTime = entity.getServerUpdateTime();
        if (serverUpdateTime != null) {
            stmt.bindLong(3, serverUpdateTime);
        }
        stmt.bindString(4, entity.getPropertyName());
        stmt.bindLong(5, propertyTypeConverter.convertToDatabaseValue(entity.getPropertyType()));
        stmt.bindString(6, entity.getPropertyUuid());
        stmt.bindDouble(7, entity.getQuantity());
 
        Long tradeItemId = entity.getTradeItemId();
        if (tradeItemId != null) {
            stmt.bindLong(8, tradeItemId);
        }
        stmt.bindLong(9, entity.getShopId());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The id is the entity's first column, and offset lets the entity's columns start later in
        // a cursor that also holds other columns.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public TradeItemProperty readEntity(Cursor cursor, int offset) {
        // Arguments follow column order, so the constructor's parameter order must match offsets 0
        // to 8; only offsets 2 and 7 get null checks because the rest are NOT NULL.
        TradeItemProperty entity = new TradeItemProperty(
            cursor.getLong(offset + 0), // id
            statusFlagConverter.convertToEntityProperty(cursor.getInt(offset + 1)), // statusFlag
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // serverUpdateTime
            cursor.getString(offset + 3), // propertyName
            propertyTypeConverter.convertToEntityProperty(cursor.getInt(offset + 4)), // propertyType
            cursor.getString(offset + 5), // propertyUuid
            cursor.getDouble(offset + 6), // quantity
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // tradeItemId
            cursor.getLong(offset + 8) // shopId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TradeItemProperty entity, int offset) {
        // Fills an existing object instead of creating one, using the same offsets and null
        // handling as the constructing overload.
        entity.setId(cursor.getLong(offset + 0));
        entity.setStatusFlag(statusFlagConverter.convertToEntityProperty(cursor.getInt(offset + 1)));
        entity.setServerUpdateTime(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setPropertyName(cursor.getString(offset + 3));
        entity.setPropertyType(propertyTypeConverter.convertToEntityProperty(cursor.getInt(offset + 4)));
        entity.setPropertyUuid(cursor.getString(offset + 5));
        entity.setQuantity(cursor.getDouble(offset + 6));
        entity.setTradeItemId(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setShopId(cursor.getLong(offset + 8));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(TradeItemProperty entity, long rowId) {
        // Because id is an INTEGER PRIMARY KEY, SQLite's rowid equals the id, so the rowid from
        // the insert is written back onto the entity and returned.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(TradeItemProperty entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(TradeItemProperty entity) {
        // Every call throws, so key presence cannot be queried through this method; getKey returns
        // the id instead.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class run update operations on these entities.
        return true;
    }

}
