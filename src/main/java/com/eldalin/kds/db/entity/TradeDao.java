/*
 * Maps Trade objects to rows of the SQLite table "trade" and back, on top of greenDAO's
 * AbstractDao with a long id as key. The Properties ordinals fix one column order that
 * createTable, both bindValues overloads and both readEntity methods follow: ordinal n is column n
 * of the CREATE statement, statement parameter n+1 and cursor column offset+n. Nine converter
 * fields are shared by writes and reads and turn typed fields into the integers stored in their
 * columns and back. Nullable columns are bound only when a value is present and read back as null
 * when the cursor reports NULL. After an insert, the new row id is written into the entity.
 */
package com.eldalin.kds.db.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.eldalin.kds.db.entity.convert.BusinessTypeConvert;
import com.eldalin.kds.db.entity.convert.DeliveryTypeConvert;
import com.eldalin.kds.db.entity.convert.PassStatusConvert;
import com.eldalin.kds.db.entity.convert.SourceChildConvert;
import com.eldalin.kds.db.entity.convert.SourceIdConvert;
import com.eldalin.kds.db.entity.convert.StatusFlagConvert;
import com.eldalin.kds.db.entity.convert.TradePayStatusConvert;
import com.eldalin.kds.db.entity.convert.TradeStatusConvert;
import com.eldalin.kds.db.entity.convert.TradeTypeConvert;
import com.eldalin.kds.db.entity.enums.BusinessType;
import com.eldalin.kds.db.entity.enums.SourceChild;
import com.eldalin.kds.db.entity.enums.SourceId;
import com.eldalin.kds.db.entity.enums.TradePayStatus;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * 订单主表接口，提供对订单主表数据进行增删改查的基本接口
 * DAO for table "trade".
*/
public class TradeDao extends AbstractDao<Trade, Long> {

    /**
     * Same name that createTable and dropTable spell out in their SQL strings, so a rename has to
     * change all three places.
     */
    public static final String TABLENAME = "trade";

    /**
     * Properties of entity Trade.<br/>
     * Can be used for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property carries ordinal, Java type, field name, primary-key flag and column name;
         * the ordinal must equal the column's position in createTable and its cursor offset in
         * readEntity, and Id is the only one flagged as primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property StatusFlag = new Property(1, int.class, "statusFlag", false, "status_flag");
        public final static Property ServerCreateTime = new Property(2, Long.class, "serverCreateTime", false, "server_create_time");
        public final static Property ServerUpdateTime = new Property(3, Long.class, "serverUpdateTime", false, "server_update_time");
        public final static Property BusinessType = new Property(4, Integer.class, "businessType", false, "business_type");
        public final static Property DeliveryType = new Property(5, int.class, "deliveryType", false, "delivery_type");
        public final static Property RelateTradeId = new Property(6, String.class, "relateTradeId", false, "relate_trade_id");
        public final static Property SkuKindCount = new Property(7, Integer.class, "skuKindCount", false, "sku_kind_count");
        public final static Property TradeMemo = new Property(8, String.class, "tradeMemo", false, "trade_memo");
        public final static Property TradeNo = new Property(9, String.class, "tradeNo", false, "trade_no");
        public final static Property TradePeopleCount = new Property(10, Integer.class, "tradePeopleCount", false, "trade_people_count");
        public final static Property SerialNumber = new Property(11, String.class, "serialNumber", false, "serial_number");
        public final static Property ReasonContent = new Property(12, String.class, "reasonContent", false, "reason_content");
        public final static Property BrandId = new Property(13, Long.class, "brandId", false, "brand_id");
        public final static Property ShopId = new Property(14, Long.class, "shopId", false, "shop_id");
        public final static Property ClientCreateTime = new Property(15, Long.class, "clientCreateTime", false, "client_create_time");
        public final static Property ClientUpdateTime = new Property(16, Long.class, "clientUpdateTime", false, "client_update_time");
        public final static Property TradeStatus = new Property(17, int.class, "tradeStatus", false, "trade_status");
        public final static Property TradeType = new Property(18, int.class, "tradeType", false, "trade_type");
        public final static Property PassStatus = new Property(19, int.class, "passStatus", false, "pass_status");
        public final static Property LastPassTime = new Property(20, Long.class, "lastPassTime", false, "last_pass_time");
        /**
         * Field name and column name differ here: the field is source but the column is source_id,
         * so queries built from this Property refer to source_id.
         */
        public final static Property Source = new Property(21, Integer.class, "source", false, "source_id");
        public final static Property SourceChild = new Property(22, Integer.class, "sourceChild", false, "source_child");
        public final static Property TradePayStatus = new Property(23, Integer.class, "tradePayStatus", false, "trade_pay_status");
        public final static Property PaySuccessTime = new Property(24, Long.class, "paySuccessTime", false, "pay_success_time");
    }

    /**
     * One converter per converted field, held for the life of this DAO and used in both
     * directions: bindValues turns the field into the number it binds, and readEntity turns that
     * number back. Each pair has to round-trip, or a saved row reads back as a different value.
     */
    private final StatusFlagConvert statusFlagConverter = new StatusFlagConvert();
    private final BusinessTypeConvert businessTypeConverter = new BusinessTypeConvert();
    private final DeliveryTypeConvert deliveryTypeConverter = new DeliveryTypeConvert();
    private final TradeStatusConvert tradeStatusConverter = new TradeStatusConvert();
    private final TradeTypeConvert tradeTypeConverter = new TradeTypeConvert();
    private final PassStatusConvert passStatusConverter = new PassStatusConvert();
    /**
     * Handles the source field, which lives in column source_id.
     */
    private final SourceIdConvert sourceConverter = new SourceIdConvert();
    private final SourceChildConvert sourceChildConverter = new SourceChildConvert();
    private final TradePayStatusConvert tradePayStatusConverter = new TradePayStatusConvert();

    /**
     * Builds the DAO from its config alone, with no DaoSession handed to the base class.
     */
    public TradeDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Variant that also hands a DaoSession to the AbstractDao base.
     */
    public TradeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL becomes CREATE TABLE IF NOT EXISTS "trade" (...), so
        // running it against a database that already has the table does nothing instead of
        // failing. False gives plain CREATE TABLE, which fails if the table exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order must match the Properties ordinals given in the trailing comments. The
        // columns marked NOT NULL are exactly the ones bindValues binds without a null check and
        // readEntity reads without isNull. Because id is INTEGER PRIMARY KEY, SQLite makes it the
        // table's rowid.
        db.execSQL("CREATE TABLE " + constraint + "\"trade\" (" +
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"status_flag\" INTEGER NOT NULL ," + // 1: statusFlag
                "\"server_create_time\" INTEGER," + // 2: serverCreateTime
                "\"server_update_time\" INTEGER," + // 3: serverUpdateTime
                "\"business_type\" INTEGER," + // 4: businessType
                "\"delivery_type\" INTEGER NOT NULL ," + // 5: deliveryType
                "\"relate_trade_id\" TEXT," + // 6: relateTradeId
                "\"sku_kind_count\" INTEGER NOT NULL ," + // 7: skuKindCount
                "\"trade_memo\" TEXT," + // 8: tradeMemo
                "\"trade_no\" TEXT NOT NULL ," + // 9: tradeNo
                "\"trade_people_count\" INTEGER," + // 10: tradePeopleCount
                "\"serial_number\" TEXT," + // 11: serialNumber
                "\"reason_content\" TEXT," + // 12: reasonContent
                "\"brand_id\" INTEGER NOT NULL ," + // 13: brandId
                "\"shop_id\" INTEGER NOT NULL ," + // 14: shopId
                "\"client_create_time\" INTEGER NOT NULL ," + // 15: clientCreateTime
                "\"client_update_time\" INTEGER," + // 16: clientUpdateTime
                "\"trade_status\" INTEGER NOT NULL ," + // 17: tradeStatus
                "\"trade_type\" INTEGER NOT NULL ," + // 18: tradeType
                "\"pass_status\" INTEGER NOT NULL ," + // 19: passStatus
                "\"last_pass_time\" INTEGER," + // 20: lastPassTime
                "\"source_id\" INTEGER," + // 21: source
                "\"source_child\" INTEGER," + // 22: sourceChild
                "\"trade_pay_status\" INTEGER," + // 23: tradePayStatus
                "\"pay_success_time\" INTEGER);"); // 24: paySuccessTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true makes a missing table a no-op; false makes SQLite raise an error when no
        // trade table exists.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"trade\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement for one entity. Parameter positions are 1-based, so each
     * value goes to its ordinal plus one: tradeNo, ordinal 9, is bound at 10, and paySuccessTime,
     * ordinal 24, at 25.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Trade entity) {
        // Null optional fields are skipped below, so this reset is what leaves their parameters
        // NULL; without it, a reused statement would keep the value bound for the previous entity.
        stmt.clearBindings();

        // Bound unconditionally, like every other NOT NULL column.
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, statusFlagConverter.convertToDatabaseValue(entity.getStatusFlag()));
 
        // Optional columns share one pattern: read the field once, bind it only if non-null, and
        // otherwise leave the NULL set by clearBindings.
        Long serverCreateTime = entity.getServerCreateTime();
        if (serverCreateTime != null) {
            stmt.bindLong(3, serverCreateTime);
        }
 
        Long serverUpdateTime = entity.getServerUpdateTime();
        if (serverUpdateTime != null) {
            stmt.bindLong(4, serverUpdateTime);
        }
 
        // The null test comes before the converter, so businessTypeConverter never receives null
        // here; a present value is stored as the number the converter returns.
        BusinessType businessType = entity.getBusinessType();
        if (businessType != null) {
            stmt.bindLong(5, businessTypeConverter.convertToDatabaseValue(businessType));
        }
        // deliveryType fills a NOT NULL column, so the converter gets the field value directly
        // with no guard.
        stmt.bindLong(6, deliveryTypeConverter.convertToDatabaseValue(entity.getDeliveryType()));
 
        String relateTradeId = entity.getRelateTradeId();
        if (relateTradeId != null) {
            stmt.bindString(7, relateTradeId);
        }
        // skuKindCount is bound without a null check, matching its NOT NULL column.
        stmt.bindLong(8, entity.getSkuKindCount());
 
        String tradeMemo = entity.getTradeMemo();
        if (tradeMemo != null) {
            stmt.bindString(9, tradeMemo);
        }
        // tradeNo goes in unguarded because its column is NOT NULL.
        stmt.bindString(10, entity.getTradeNo());
 
        Integer tradePeopleCount = entity.getTradePeopleCount();
        if (tradePeopleCount != null) {
            stmt.bindLong(11, tradePeopleCount);
        }
 
        String serialNumber = entity.getSerialNumber();
        if (serialNumber != null) {
            stmt.bindString(12, serialNumber);
        }
 
        String reasonContent = entity.getReasonContent();
        if (reasonContent != null) {
            stmt.bindString(13, reasonContent);
        }
        // brandId, shopId and clientCreateTime fill the NOT NULL columns at parameters 14 to 16
        // and have no null guard.
        stmt.bindLong(14, entity.getBrandId());
        stmt.bindLong(15, entity.getShopId());
        stmt.bindLong(16, entity.getClientCreateTime());
 
        Long clientUpdateTime = entity.getClientUpdateTime();
        if (clientUpdateTime != null) {
            stmt.bindLong(17, clientUpdateTime);
        }
        // Parameters 18 to 20 take the converted tradeStatus, tradeType and passStatus without
        // null checks, matching their NOT NULL columns.
        stmt.bindLong(18, tradeStatusConverter.convertToDatabaseValue(entity.getTradeStatus()));
        stmt.bindLong(19, tradeTypeConverter.convertToDatabaseValue(entity.getTradeType()));
        stmt.bindLong(20, passStatusConverter.convertToDatabaseValue(entity.getPassStatus()));
 
        Long lastPassTime = entity.getLastPassTime();
        if (lastPassTime != null) {
            stmt.bindLong(21, lastPassTime);
        }
 
        // Bound at parameter 22, which is column source_id, ordinal 21.
        SourceId source = entity.getSource();
        if (source != null) {
            stmt.bindLong(22, sourceConverter.convertToDatabaseValue(source));
        }
 
        SourceChild sourceChild = entity.getSourceChild();
        if (sourceChild != null) {
            stmt.bindLong(23, sourceChildConverter.convertToDatabaseValue(sourceChild));
        }
 
        TradePayStatus tradePayStatus = entity.getTradePayStatus();
        if (tradePayStatus != null) {
            stmt.bindLong(24, tradePayStatusConverter.convertToDatabaseValue(tradePayStatus));
        }
 
        Long paySuccessTime = entity.getPaySuccessTime();
        if (paySuccessTime != null) {
            stmt.bindLong(25, paySuccessTime);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, written against Android's SQLiteStatement.
     * The two bodies must agree in positions and null handling, or stored rows would differ
     * depending on which statement type performs the write.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Trade entity) {
        // Same NULL reset as in the other overload, for the same reason.
        stmt.clearBindings();

        // From here on the positions repeat the other overload exactly, 1 for id through 25 for
        // paySuccessTime.
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, statusFlagConverter.convertToDatabaseValue(entity.getStatusFlag()));
 
        Long serverCreateTime = entity.getServerCreateTime();
        if (serverCreateTime != null) {
            stmt.bindLong(3, serverCreateTime);
        }
 
        Long serverUpdateTime = entity.getServerUpdateTime();
        if (serverUpdateTime != null) {
            stmt.bindLong(4, serverUpdateTime);
        }
 
        BusinessType businessType = entity.getBusinessType();
        if (businessType != null) {
            stmt.bindLong(5, businessTypeConverter.convertToDatabaseValue(businessType));
        }
        stmt.bindLong(6, deliveryTypeConverter.convertToDatabaseValue(entity.getDeliveryType()));
 
        String relateTradeId = entity.getRelateTradeId();
        if (relateTradeId != null) {
            stmt.bindString(7, relateTradeId);
        }
        stmt.bindLong(8, entity.getSkuKindCount());
 
        String tradeMemo = entity.getTradeMemo();
        if (tradeMemo != null) {
            stmt.bindString(9, tradeMemo);
        }
        // Unguarded bindString for tradeNo, as in the other overload.
        stmt.bindString(10, entity.getTradeNo());
 
        Integer tradePeopleCount = entity.getTradePeopleCount();
        if (tradePeopleCount != null) {
            stmt.bindLong(11, tradePeopleCount);
        }
 
        String serialNumber = entity.getSerialNumber();
        if (serialNumber != null) {
            stmt.bindString(12, serialNumber);
        }
 
        String reasonContent = entity.getReasonContent();
        if (reasonContent != null) {
            stmt.bindString(13, reasonContent);
        }
        stmt.bindLong(14, entity.getBrandId());
        stmt.bindLong(15, entity.getShopId());
        stmt.bindLong(16, entity.getClientCreateTime());
 
        Long clientUpdateTime = entity.getClientUpdateTime();
        if (clientUpdateTime != null) {
            stmt.bindLong(17, clientUpdateTime);
        }
        stmt.bindLong(18, tradeStatusConverter.convertToDatabaseValue(entity.getTradeStatus()));
        stmt.bindLong(19, tradeTypeConverter.convertToDatabaseValue(entity.getTradeType()));
        stmt.bindLong(20, passStatusConverter.convertToDatabaseValue(entity.getPassStatus()));
 
        Long lastPassTime = entity.getLastPassTime();
        if (lastPassTime != null) {
            stmt.bindLong(21, lastPassTime);
        }
 
        SourceId source = entity.getSource();
        if (source != null) {
            stmt.bindLong(22, sourceConverter.convertToDatabaseValue(source));
        }
 
        SourceChild sourceChild = entity.getSourceChild();
        if (sourceChild != null) {
            stmt.bindLong(23, sourceChildConverter.convertToDatabaseValue(sourceChild));
        }
 
        TradePayStatus tradePayStatus = entity.getTradePayStatus();
        if (tradePayStatus != null) {
            stmt.bindLong(24, tradePayStatusConverter.convertToDatabaseValue(tradePayStatus));
        }
 
        Long paySuccessTime = entity.getPaySuccessTime();
        if (paySuccessTime != null) {
            stmt.bindLong(25, paySuccessTime);
        }
    }

    /**
     * Reads the key from the first column of this entity's block. offset is where the trade
     * columns start in the cursor row: 0 when the cursor holds only this table's columns.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Read without isNull because id is the NOT NULL primary key.
        return cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new Trade from one cursor row. Constructor arguments follow ordinal order, so with
     * offset 0, column 9 becomes tradeNo and column 24 becomes paySuccessTime.
     */
    @Override
    public Trade readEntity(Cursor cursor, int offset) {
        // Nullable columns are tested with isNull first, because getLong or getInt on a NULL
        // column does not yield a null object. Without the check a missing time or count would
        // come back as a number. NOT NULL columns are read directly.
        Trade entity = new Trade( //
            cursor.getLong(offset + 0), // id
            statusFlagConverter.convertToEntityProperty(cursor.getInt(offset + 1)), // statusFlag
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // serverCreateTime
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // serverUpdateTime
            cursor.isNull(offset + 4) ? null : businessTypeConverter.convertToEntityProperty(cursor.getInt(offset + 4)), // businessType
            deliveryTypeConverter.convertToEntityProperty(cursor.getInt(offset + 5)), // deliveryType
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // relateTradeId
            cursor.getInt(offset + 7), // skuKindCount
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // tradeMemo
            cursor.getString(offset + 9), // tradeNo
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // tradePeopleCount
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // serialNumber
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // reasonContent
            cursor.getLong(offset + 13), // brandId
            cursor.getLong(offset + 14), // shopId
            cursor.getLong(offset + 15), // clientCreateTime
            cursor.isNull(offset + 16) ? null : cursor.getLong(offset + 16), // clientUpdateTime
            tradeStatusConverter.convertToEntityProperty(cursor.getInt(offset + 17)), // tradeStatus
            tradeTypeConverter.convertToEntityProperty(cursor.getInt(offset + 18)), // tradeType
            passStatusConverter.convertToEntityProperty(cursor.getInt(offset + 19)), // passStatus
            cursor.isNull(offset + 20) ? null : cursor.getLong(offset + 20), // lastPassTime
            cursor.isNull(offset + 21) ? null : sourceConverter.convertToEntityProperty(cursor.getInt(offset + 21)), // source
            cursor.isNull(offset + 22) ? null : sourceChildConverter.convertToEntityProperty(cursor.getInt(offset + 22)), // sourceChild
            cursor.isNull(offset + 23) ? null : tradePayStatusConverter.convertToEntityProperty(cursor.getInt(offset + 23)), // tradePayStatus
            cursor.isNull(offset + 24) ? null : cursor.getLong(offset + 24) // paySuccessTime
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing Trade from the cursor row, using the same offsets,
     * null checks and converters as the constructor-based readEntity. A change to one of the two
     * readers needs the same change in the other.
     */
    @Override
    public void readEntity(Cursor cursor, Trade entity, int offset) {
        entity.setId(cursor.getLong(offset + 0));
        // The converter always runs here, since status_flag is NOT NULL and never arrives as NULL.
        entity.setStatusFlag(statusFlagConverter.convertToEntityProperty(cursor.getInt(offset + 1)));
        entity.setServerCreateTime(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setServerUpdateTime(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setBusinessType(cursor.isNull(offset + 4) ? null : businessTypeConverter.convertToEntityProperty(cursor.getInt(offset + 4)));
        entity.setDeliveryType(deliveryTypeConverter.convertToEntityProperty(cursor.getInt(offset + 5)));
        entity.setRelateTradeId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSkuKindCount(cursor.getInt(offset + 7));
        entity.setTradeMemo(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        // tradeNo is read without isNull, relying on its NOT NULL column.
        entity.setTradeNo(cursor.getString(offset + 9));
        entity.setTradePeopleCount(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setSerialNumber(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setReasonContent(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setBrandId(cursor.getLong(offset + 13));
        entity.setShopId(cursor.getLong(offset + 14));
        entity.setClientCreateTime(cursor.getLong(offset + 15));
        entity.setClientUpdateTime(cursor.isNull(offset + 16) ? null : cursor.getLong(offset + 16));
        entity.setTradeStatus(tradeStatusConverter.convertToEntityProperty(cursor.getInt(offset + 17)));
        entity.setTradeType(tradeTypeConverter.convertToEntityProperty(cursor.getInt(offset + 18)));
        entity.setPassStatus(passStatusConverter.convertToEntityProperty(cursor.getInt(offset + 19)));
        entity.setLastPassTime(cursor.isNull(offset + 20) ? null : cursor.getLong(offset + 20));
        // Column offset+21 is source_id; the isNull test keeps a NULL source as null rather than
        // passing a number to the converter.
        entity.setSource(cursor.isNull(offset + 21) ? null : sourceConverter.convertToEntityProperty(cursor.getInt(offset + 21)));
        entity.setSourceChild(cursor.isNull(offset + 22) ? null : sourceChildConverter.convertToEntityProperty(cursor.getInt(offset + 22)));
        entity.setTradePayStatus(cursor.isNull(offset + 23) ? null : tradePayStatusConverter.convertToEntityProperty(cursor.getInt(offset + 23)));
        // Last column, ordinal 24; adding a column means extending this setter list, the
        // constructor call above, both bindValues overloads and createTable with the next ordinal,
        // 25.
        entity.setPaySuccessTime(cursor.isNull(offset + 24) ? null : cursor.getLong(offset + 24));
     }
    
    /**
     * Called after an insert with the new row id. Since id is the rowid, this is the row's real
     * key; it is stored in the entity and returned as the key.
     */
    @Override
    protected final Long updateKeyAfterInsert(Trade entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns null for a null entity instead of throwing, and the entity's id otherwise.
     */
    @Override
    public Long getKey(Trade entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Every call throws UnsupportedOperationException, so no caller can use this method to ask
     * whether a Trade already has a key.
     */
    @Override    
    public boolean hasKey(Trade entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /**
     * Returns true for every entity, so the base class treats Trade objects as modifiable after
     * loading. This DAO itself writes into them in updateKeyAfterInsert and the three-argument
     * readEntity.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
