/*
 * Maps TradeItem objects to rows of the SQLite table trade_item through greenDAO's AbstractDao,
 * keyed by the Long id column. createTable defines 29 columns in a fixed order, and that same
 * order is used in three places: as each Properties ordinal, as the cursor position read by
 * readEntity (plus an offset), and as the 1-based statement parameter written by both bindValues
 * overloads (ordinal plus one). Enum-typed fields pass through the converter fields, which turn
 * them into integers on write and back into entity values on read. A NULL column and a null entity
 * field map to each other, while NOT NULL columns are written and read without null checks.
 */
package com.eldalin.kds.db.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.eldalin.kds.db.entity.convert.DishTypeConvert;
import com.eldalin.kds.db.entity.convert.InvalidTypeConvert;
import com.eldalin.kds.db.entity.convert.IsPackConvert;
import com.eldalin.kds.db.entity.convert.IssueStatusConvert;
import com.eldalin.kds.db.entity.convert.SaleTypeConvert;
import com.eldalin.kds.db.entity.convert.ServingStatusConvert;
import com.eldalin.kds.db.entity.convert.StatusFlagConvert;
import com.eldalin.kds.db.entity.enums.InvalidType;
import com.eldalin.kds.db.entity.enums.IsPack;
import com.eldalin.kds.db.entity.enums.IssueStatus;
import com.eldalin.kds.db.entity.enums.ServingStatus;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "trade_item".
*/
@SuppressWarnings("unused")
public class TradeItemDao extends AbstractDao<TradeItem, Long> {

    /**
     * createTable and dropTable spell the same name out literally instead of using this constant,
     * so a rename must change all three places.
     */
    public static final String TABLENAME = "trade_item";

    /** Properties of entity TradeItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property gives ordinal, Java type, entity field name, primary-key flag and column
         * name; the ordinal must equal the column's position in createTable, because readEntity
         * reads that position and bindValues binds ordinal + 1.
         */
        public final static Property Uuid = new Property(0, String.class, "uuid", false, "uuid");
        /**
         * Id is the only property flagged as primary key, yet it sits at ordinal 1, not 0, which
         * is why readKey reads offset + 1.
         */
        public final static Property Id = new Property(1, Long.class, "id", true, "id");
        /**
         * Declared as a primitive int because status_flag is NOT NULL; the stored number is
         * whatever statusFlagConverter produces from the entity value.
         */
        public final static Property StatusFlag = new Property(2, int.class, "statusFlag", false, "status_flag");
        /**
         * The server timestamps are boxed Long and nullable, unlike client_create_time at ordinal
         * 5, which is NOT NULL.
         */
        public final static Property ServerCreateTime = new Property(3, Long.class, "serverCreateTime", false, "server_create_time");
        public final static Property ServerUpdateTime = new Property(4, Long.class, "serverUpdateTime", false, "server_update_time");
        public final static Property ClientCreateTime = new Property(5, Long.class, "clientCreateTime", false, "client_create_time");
        public final static Property ClientUpdateTime = new Property(6, Long.class, "clientUpdateTime", false, "client_update_time");
        public final static Property BatchNo = new Property(7, String.class, "batchNo", false, "batch_no");
        /**
         * Integer rather than the IssueStatus enum: the column holds issueStatusConverter's
         * number, and the boxed type leaves room for NULL.
         */
        public final static Property IssueStatus = new Property(8, Integer.class, "issueStatus", false, "issue_status");
        /**
         * Nullable self-reference to another row's id; bound and read as a plain long with no
         * converter.
         */
        public final static Property ParentId = new Property(9, Long.class, "parentId", false, "parent_id");
        /**
         * Boxed Double although the column is REAL NOT NULL; bindValues binds it unconditionally
         * and readEntity reads it with no null check.
         */
        public final static Property Quantity = new Property(10, Double.class, "quantity", false, "quantity");
        public final static Property ReturnQuantity = new Property(11, Double.class, "returnQuantity", false, "return_quantity");
        public final static Property ServingStatus = new Property(12, Integer.class, "servingStatus", false, "serving_status");
        public final static Property SkuName = new Property(13, String.class, "skuName", false, "sku_name");
        /**
         * The column is named type but holds the output of DishTypeConvert, the integer form of
         * the DishType enum.
         */
        public final static Property Type = new Property(14, Integer.class, "type", false, "type");
        public final static Property SkuUuid = new Property(15, String.class, "skuUuid", false, "sku_uuid");
        public final static Property TradeId = new Property(16, Long.class, "tradeId", false, "trade_id");

        public final static Property TradeMemo = new Property(17, String.class, "tradeMemo", false, "trade_memo");
                
        /**
         * Primitive int like StatusFlag, matching sale_type NOT NULL; read and written only
         * through saleTypeConverter.
         */
        public final static Property SaleType = new Property(18, int.class, "saleType", false, "sale_type");

        public final static Property UnitName = new Property(19, String.class, "unitName", false, "unit_name");
        /**
         * Nullable foreign id stored as a plain long, as are DishTypeId and RelateTradeItemId.
         */
        public final static Property TradeTableId = new Property(20, Long.class, "tradeTableId", false, "trade_table_id");
        public final static Property DishTypeId = new Property(21, Long.class, "dishTypeId", false, "dish_type_id");
        public final static Property DishTypeName = new Property(22, String.class, "dishTypeName", false, "dish_type_name");
        public final static Property ReasonContent = new Property(23, String.class, "reasonContent", false, "reason_content");
        /**
         * Nullable integer form of IsPack, produced and decoded by isPackConverter.
         */
        public final static Property IsPack = new Property(24, Integer.class, "isPack", false, "is_pack");
        /**
         * Boxed Long for a NOT NULL column; bindValues binds it without a null check.
         */
        public final static Property ShopId = new Property(25, Long.class, "shopId", false, "shop_id");
        /**
         * Nullable integer form of InvalidType, handled by invalidTypeConverter.
         */
        public final static Property InvalidType = new Property(26, Integer.class, "invalidType", false, "invalid_type");
        public final static Property RelateTradeItemId = new Property(27, Long.class, "relateTradeItemId", false, "relate_trade_item_id");
        /**
         * Last ordinal, 28; a new column would take ordinal 29 and bind index 30, and must be
         * added to createTable, both bindValues overloads, both readEntity methods and the
         * TradeItem constructor call in matching order.
         */
        public final static Property ItemSource = new Property(28, Integer.class, "itemSource", false, "item_source");
    }

    /**
     * One converter per enum-backed column, created with the DAO and shared by every bind and read
     * call on this instance; each maps between the entity's type and the int stored in the table.
     */
    private final StatusFlagConvert statusFlagConverter = new StatusFlagConvert();
    private final IssueStatusConvert issueStatusConverter = new IssueStatusConvert();
    private final ServingStatusConvert servingStatusConverter = new ServingStatusConvert();
    /**
     * Named after the type column it serves, though the values it converts are DishType.
     */
    private final DishTypeConvert typeConverter = new DishTypeConvert();
    private final SaleTypeConvert saleTypeConverter = new SaleTypeConvert();
    private final IsPackConvert isPackConverter = new IsPackConvert();
    private final InvalidTypeConvert invalidTypeConverter = new InvalidTypeConvert();

    /**
     * Constructor without a session; only the config reaches AbstractDao.
     */
    public TradeItemDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Constructor for a DAO owned by a DaoSession, which is handed on to AbstractDao together with
     * the config.
     */
    public TradeItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS "trade_item" (...),
        // so running it on an existing schema does nothing instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here fixes every ordinal, cursor offset and bind index in this class; the
        // nine NOT NULL columns are exactly the ones bindValues binds with no null check. Because
        // id is INTEGER PRIMARY KEY, SQLite makes it the table's rowid.
        db.execSQL("CREATE TABLE " + constraint + "\"trade_item\" (" +
                "\"uuid\" TEXT NOT NULL ," + // 0: uuid
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 1: id
                "\"status_flag\" INTEGER NOT NULL ," + // 2: statusFlag
                "\"server_create_time\" INTEGER," + // 3: serverCreateTime
                "\"server_update_time\" INTEGER," + // 4: serverUpdateTime
                "\"client_create_time\" INTEGER NOT NULL ," + // 5: clientCreateTime
                "\"client_update_time\" INTEGER," + // 6: clientUpdateTime
                "\"batch_no\" TEXT," + // 7: batchNo
                "\"issue_status\" INTEGER," + // 8: issueStatus
                "\"parent_id\" INTEGER," + // 9: parentId
                "\"quantity\" REAL NOT NULL ," + // 10: quantity
                "\"return_quantity\" REAL," + // 11: returnQuantity
                "\"serving_status\" INTEGER," + // 12: servingStatus
                "\"sku_name\" TEXT NOT NULL ," + // 13: skuName
                "\"type\" INTEGER," + // 14: type
                "\"sku_uuid\" TEXT NOT NULL ," + // 15: skuUuid
                "\"trade_id\" INTEGER," + // 16: tradeId
                "\"trade_memo\" TEXT," + // 17: tradeMemo
                "\"sale_type\" INTEGER NOT NULL ," + // 18: saleType
                "\"unit_name\" TEXT," + // 19: unitName
                "\"trade_table_id\" INTEGER," + // 20: tradeTableId
                "\"dish_type_id\" INTEGER," + // 21: dishTypeId
                "\"dish_type_name\" TEXT," + // 22: dishTypeName
                "\"reason_content\" TEXT," + // 23: reasonContent
                "\"is_pack\" INTEGER," + // 24: isPack
                "\"shop_id\" INTEGER NOT NULL ," + // 25: shopId
                "\"invalid_type\" INTEGER," + // 26: invalidType
                "\"relate_trade_item_id\" INTEGER," + // 27: relateTradeItemId
                "\"item_source\" INTEGER);"); // 28: itemSource
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true yields DROP TABLE IF EXISTS "trade_item", which succeeds when the table is
        // already gone; with false, a missing table makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"trade_item\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement from an entity through greenDAO's Database wrapper; the
     * SQLiteStatement overload below repeats the same steps for a raw Android statement, so the
     * two must change together. Parameter n carries the column of ordinal n - 1, e.g. uuid at 1,
     * id at 2, item_source at 29.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, TradeItem entity) {
        // Resets every parameter to NULL first, so a null field skipped below leaves NULL in the
        // row instead of a value bound for an earlier entity on the same statement.
        stmt.clearBindings();
        // uuid, id, status flag, client create time, quantity, sku name, sku uuid, sale type and
        // shop id are bound with no null check, matching their NOT NULL columns; the entity must
        // supply all nine.
        stmt.bindString(1, entity.getUuid());
        stmt.bindLong(2, entity.getId());
        stmt.bindLong(3, statusFlagConverter.convertToDatabaseValue(entity.getStatusFlag()));
 
        // Nullable fields share one pattern: read once into a local, bind only when non-null,
        // otherwise leave the cleared NULL in place.
        Long serverCreateTime = entity.getServerCreateTime();
        if (serverCreateTime != null) {
            stmt.bindLong(4, serverCreateTime);
        }
 
        Long serverUpdateTime = entity.getServerUpdateTime();
        if (serverUpdateTime != null) {
            stmt.bindLong(5, serverUpdateTime);
        }
        stmt.bindLong(6, entity.getClientCreateTime());
 
        Long clientUpdateTime = entity.getClientUpdateTime();
        if (clientUpdateTime != null) {
            stmt.bindLong(7, clientUpdateTime);
        }
 
        String batchNo = entity.getBatchNo();
        if (batchNo != null) {
            stmt.bindString(8, batchNo);
        }
 
        // Enum fields are converted only after the null check, so the converter is never handed
        // null here.
        IssueStatus issueStatus = entity.getIssueStatus();
        if (issueStatus != null) {
            stmt.bindLong(9, issueStatusConverter.convertToDatabaseValue(issueStatus));
        }
 
        Long parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindLong(10, parentId);
        }
        // Bound as REAL with no null check, as quantity is NOT NULL.
        stmt.bindDouble(11, entity.getQuantity());
 
        Double returnQuantity = entity.getReturnQuantity();
        if (returnQuantity != null) {
            stmt.bindDouble(12, returnQuantity);
        }
 
        ServingStatus servingStatus = entity.getServingStatus();
        if (servingStatus != null) {
            stmt.bindLong(13, servingStatusConverter.convertToDatabaseValue(servingStatus));
        }
        // skuName here and skuUuid at 16 have no null branch because both columns are NOT NULL.
        stmt.bindString(14, entity.getSkuName());
 
        // The DishType value goes to parameter 15 through typeConverter, only when set.
        com.eldalin.kds.db.entity.enums.DishType type = entity.getType();
        if (type != null) {
            stmt.bindLong(15, typeConverter.convertToDatabaseValue(type));
        }
        stmt.bindString(16, entity.getSkuUuid());
 
        Long tradeId = entity.getTradeId();
        if (tradeId != null) {
            stmt.bindLong(17, tradeId);
        }
 
        String tradeMemo = entity.getTradeMemo();
        if (tradeMemo != null) {
            stmt.bindString(18, tradeMemo);
        }
        // saleType always passes through its converter, unlike the nullable enums, because
        // sale_type is NOT NULL.
        stmt.bindLong(19, saleTypeConverter.convertToDatabaseValue(entity.getSaleType()));
 
        String unitName = entity.getUnitName();
        if (unitName != null) {
            stmt.bindString(20, unitName);
        }
 
        Long tradeTableId = entity.getTradeTableId();
        if (tradeTableId != null) {
            stmt.bindLong(21, tradeTableId);
        }
 
        Long dishTypeId = entity.getDishTypeId();
        if (dishTypeId != null) {
            stmt.bindLong(22, dishTypeId);
        }
 
        String dishTypeName = entity.getDishTypeName();
        if (dishTypeName != null) {
            stmt.bindString(23, dishTypeName);
        }
 
        String reasonContent = entity.getReasonContent();
        if (reasonContent != null) {
            stmt.bindString(24, reasonContent);
        }
 
        IsPack isPack = entity.getIsPack();
        if (isPack != null) {
            stmt.bindLong(25, isPackConverter.convertToDatabaseValue(isPack));
        }
        // shopId is bound unconditionally at 26, matching shop_id NOT NULL.
        stmt.bindLong(26, entity.getShopId());
 
        InvalidType invalidType = entity.getInvalidType();
        if (invalidType != null) {
            stmt.bindLong(27, invalidTypeConverter.convertToDatabaseValue(invalidType));
        }
 
        Long relateTradeItemId = entity.getRelateTradeItemId();
        if (relateTradeItemId != null) {
            stmt.bindLong(28, relateTradeItemId);
        }
 
        // itemSource is a plain Integer with no converter and is stored as-is in item_source.
        Integer itemSource = entity.getItemSource();
        if (itemSource != null) {
            stmt.bindLong(29, itemSource);
        }
    }

    /**
     * Same binding sequence as the DatabaseStatement overload, written against Android's
     * SQLiteStatement; any change to one must be mirrored in the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TradeItem entity) {
        // Cleared first for the same reason as in the other overload: skipped nulls must stay
        // NULL.
        stmt.clearBindings();
        stmt.bindString(1, entity.getUuid());
        stmt.bindLong(2, entity.getId());
        stmt.bindLong(3, statusFlagConverter.convertToDatabaseValue(entity.getStatusFlag()));
 
        Long serverCreateTime = entity.getServerCreateTime();
        if (serverCreateTime != null) {
            stmt.bindLong(4, serverCreateTime);
        }
 
        Long serverUpdateTime = entity.getServerUpdateTime();
        if (serverUpdateTime != null) {
            stmt.bindLong(5, serverUpdateTime);
        }
        stmt.bindLong(6, entity.getClientCreateTime());
 
        Long clientUpdateTime = entity.getClientUpdateTime();
        if (clientUpdateTime != null) {
            stmt.bindLong(7, clientUpdateTime);
        }
 
        String batchNo = entity.getBatchNo();
        if (batchNo != null) {
            stmt.bindString(8, batchNo);
        }
 
        IssueStatus issueStatus = entity.getIssueStatus();
        if (issueStatus != null) {
            stmt.bindLong(9, issueStatusConverter.convertToDatabaseValue(issueStatus));
        }
 
        Long parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindLong(10, parentId);
        }
        stmt.bindDouble(11, entity.getQuantity());
 
        Double returnQuantity = entity.getReturnQuantity();
        if (returnQuantity != null) {
            stmt.bindDouble(12, returnQuantity);
        }
 
        ServingStatus servingStatus = entity.getServingStatus();
        if (servingStatus != null) {
            stmt.bindLong(13, servingStatusConverter.convertToDatabaseValue(servingStatus));
        }
        stmt.bindString(14, entity.getSkuName());
 
        com.eldalin.kds.db.entity.enums.DishType type = entity.getType();
        if (type != null) {
            stmt.bindLong(15, typeConverter.convertToDatabaseValue(type));
        }
        stmt.bindString(16, entity.getSkuUuid());
 
        Long tradeId = entity.getTradeId();
        if (tradeId != null) {
            stmt.bindLong(17, tradeId);
        }
 
        String tradeMemo = entity.getTradeMemo();
        if (tradeMemo != null) {
            stmt.bindString(18, tradeMemo);
        }
        stmt.bindLong(19, saleTypeConverter.convertToDatabaseValue(entity.getSaleType()));
 
        String unitName = entity.getUnitName();
        if (unitName != null) {
            stmt.bindString(20, unitName);
        }
 
        Long tradeTableId = entity.getTradeTableId();
        if (tradeTableId != null) {
            stmt.bindLong(21, tradeTableId);
        }
 
        Long dishTypeId = entity.getDishTypeId();
        if (dishTypeId != null) {
            stmt.bindLong(22, dishTypeId);
        }
 
        String dishTypeName = entity.getDishTypeName();
        if (dishTypeName != null) {
            stmt.bindString(23, dishTypeName);
        }
 
        String reasonContent = entity.getReasonContent();
        if (reasonContent != null) {
            stmt.bindString(24, reasonContent);
        }
 
        IsPack isPack = entity.getIsPack();
        if (isPack != null) {
            stmt.bindLong(25, isPackConverter.convertToDatabaseValue(isPack));
        }
        stmt.bindLong(26, entity.getShopId());
 
        InvalidType invalidType = entity.getInvalidType();
        if (invalidType != null) {
            stmt.bindLong(27, invalidTypeConverter.convertToDatabaseValue(invalidType));
        }
 
        Long relateTradeItemId = entity.getRelateTradeItemId();
        if (relateTradeItemId != null) {
            stmt.bindLong(28, relateTradeItemId);
        }
 
        Integer itemSource = entity.getItemSource();
        if (itemSource != null) {
            stmt.bindLong(29, itemSource);
        }
    }

    /**
     * Returns the primary key from a row whose entity columns start at offset; id is the second
     * column, so with offset 0 it reads column 1 and with offset 10 it reads column 11.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 1);
    }    

    /** @inheritdoc */
    @Override
    public TradeItem readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the 29 columns beginning at offset, passing them to the
        // constructor in ordinal order. Nullable columns are checked with isNull first because
        // getLong, getInt and getDouble return primitives and cannot report NULL; required columns
        // are read directly. Enum columns are decoded by the same converter instances that
        // bindValues encodes with.
        TradeItem entity = new TradeItem(
            cursor.getString(offset + 0), // uuid
            cursor.getLong(offset + 1), // id
            statusFlagConverter.convertToEntityProperty(cursor.getInt(offset + 2)), // statusFlag
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // serverCreateTime
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // serverUpdateTime
            cursor.getLong(offset + 5), // clientCreateTime
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // clientUpdateTime
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // batchNo
            cursor.isNull(offset + 8) ? null : issueStatusConverter.convertToEntityProperty(cursor.getInt(offset + 8)), // issueStatus
            cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9), // parentId
            cursor.getDouble(offset + 10), // quantity
            cursor.isNull(offset + 11) ? null : cursor.getDouble(offset + 11), // returnQuantity
            cursor.isNull(offset + 12) ? null : servingStatusConverter.convertToEntityProperty(cursor.getInt(offset + 12)), // servingStatus
            cursor.getString(offset + 13), // skuName
            cursor.isNull(offset + 14) ? null : typeConverter.convertToEntityProperty(cursor.getInt(offset + 14)), // type
            cursor.getString(offset + 15), // skuUuid
            cursor.isNull(offset + 16) ? null : cursor.getLong(offset + 16), // tradeId
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // tradeMemo
            saleTypeConverter.convertToEntityProperty(cursor.getInt(offset + 18)), // saleType
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // unitName
            cursor.isNull(offset + 20) ? null : cursor.getLong(offset + 20), // tradeTableId
            cursor.isNull(offset + 21) ? null : cursor.getLong(offset + 21), // dishTypeId
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // dishTypeName
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // reasonContent
            cursor.isNull(offset + 24) ? null : isPackConverter.convertToEntityProperty(cursor.getInt(offset + 24)), // isPack
            cursor.getLong(offset + 25), // shopId
            cursor.isNull(offset + 26) ? null : invalidTypeConverter.convertToEntityProperty(cursor.getInt(offset + 26)), // invalidType
            cursor.isNull(offset + 27) ? null : cursor.getLong(offset + 27), // relateTradeItemId
            cursor.isNull(offset + 28) ? null : cursor.getInt(offset + 28) // itemSource
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TradeItem entity, int offset) {
        // Overwrites every field of an existing entity from the row at offset, using the same
        // column order and NULL handling as the constructor-based readEntity; the two must change
        // together.
        entity.setUuid(cursor.getString(offset + 0));
        entity.setId(cursor.getLong(offset + 1));
        entity.setStatusFlag(statusFlagConverter.convertToEntityProperty(cursor.getInt(offset + 2)));
        entity.setServerCreateTime(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setServerUpdateTime(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setClientCreateTime(cursor.getLong(offset + 5));
        entity.setClientUpdateTime(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setBatchNo(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setIssueStatus(cursor.isNull(offset + 8) ? null : issueStatusConverter.convertToEntityProperty(cursor.getInt(offset + 8)));
        entity.setParentId(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
        // No isNull guard, matching the NOT NULL column quantity is read from.
        entity.setQuantity(cursor.getDouble(offset + 10));
        entity.setReturnQuantity(cursor.isNull(offset + 11) ? null : cursor.getDouble(offset + 11));
        entity.setServingStatus(cursor.isNull(offset + 12) ? null : servingStatusConverter.convertToEntityProperty(cursor.getInt(offset + 12)));
        entity.setSkuName(cursor.getString(offset + 13));
        entity.setType(cursor.isNull(offset + 14) ? null : typeConverter.convertToEntityProperty(cursor.getInt(offset + 14)));
        entity.setSkuUuid(cursor.getString(offset + 15));
        entity.setTradeId(cursor.isNull(offset + 16) ? null : cursor.getLong(offset + 16));
        entity.setTradeMemo(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        // sale_type is NOT NULL, so its converter is called directly with no null branch.
        entity.setSaleType(saleTypeConverter.convertToEntityProperty(cursor.getInt(offset + 18)));
        entity.setUnitName(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setTradeTableId(cursor.isNull(offset + 20) ? null : cursor.getLong(offset + 20));
        entity.setDishTypeId(cursor.isNull(offset + 21) ? null : cursor.getLong(offset + 21));
        entity.setDishTypeName(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setReasonContent(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setIsPack(cursor.isNull(offset + 24) ? null : isPackConverter.convertToEntityProperty(cursor.getInt(offset + 24)));
        entity.setShopId(cursor.getLong(offset + 25));
        entity.setInvalidType(cursor.isNull(offset + 26) ? null : invalidTypeConverter.convertToEntityProperty(cursor.getInt(offset + 26)));
        entity.setRelateTradeItemId(cursor.isNull(offset + 27) ? null : cursor.getLong(offset + 27));
        // item_source is read as a raw int without a converter, mirroring how bindValues writes
        // it.
        entity.setItemSource(cursor.isNull(offset + 28) ? null : cursor.getInt(offset + 28));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(TradeItem entity, long rowId) {
        // After an insert, copies SQLite's row id into the entity's id and returns it as the key;
        // since id is INTEGER PRIMARY KEY the two are the same value, e.g. an insert returning
        // rowId 42 leaves getId() returning 42.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(TradeItem entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(TradeItem entity) {
        // Always throws, so any base-class path that asks whether a TradeItem already has a key
        // ends in UnsupportedOperationException.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /**
     * Returning true tells the base class that TradeItem instances can be changed in place; the
     * entity has a setter for every column, as the second readEntity shows.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
