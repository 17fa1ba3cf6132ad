/*
 * Maps TradeExtra objects to and from rows of the SQLite table trade_extra, using the greenDAO
 * AbstractDao base class, which calls the overrides here whenever it inserts, updates, loads or
 * keys an entity. Properties gives each of the 40 columns an ordinal. That ordinal is the column's
 * position in createTable and its cursor offset in readKey and both readEntity methods. It is also
 * one less than its bind index in both bindValues methods, so all of these must change together.
 * Two converter fields turn the statusFlag and deliveryPlatform values into the int kept in their
 * NOT NULL columns, and back again. createTable and dropTable are static, so the schema can be
 * built or removed with only a Database and no DAO instance.
 */
package com.eldalin.kds.db.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.eldalin.kds.db.entity.convert.DeliveryPlatformConvert;
import com.eldalin.kds.db.entity.convert.StatusFlagConvert;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "trade_extra".
 */
public class TradeExtraDao extends AbstractDao<TradeExtra, Long> {

    /**
     * Table name without quotes; the SQL in createTable and dropTable spells it again in double
     * quotes, so a rename must touch all three places.
     */
    public static final String TABLENAME = "trade_extra";

    /**
     * Properties of entity TradeExtra.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Property arguments are ordinal, Java type, field name, primary-key flag and column name;
         * only Id passes true, and ordinal 0 is the column readKey reads.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        /**
         * Declared as int rather than a boxed type because the column is NOT NULL and always
         * passes through statusFlagConverter, both when bound and when read.
         */
        public final static Property StatusFlag = new Property(1, int.class, "statusFlag", false, "status_flag");
        public final static Property ServerCreateTime = new Property(2, Long.class, "serverCreateTime", false, "server_create_time");
        public final static Property ServerUpdateTime = new Property(3, Long.class, "serverUpdateTime", false, "server_update_time");
        public final static Property BindingDeliveryUserTime = new Property(4, Long.class, "bindingDeliveryUserTime", false, "binding_delivery_user_time");
        /**
         * Byte fields are stored in an INTEGER column through bindLong and read back with getShort
         * narrowed to byte, as the bind and read code below shows.
         */
        public final static Property CallDishStatus = new Property(5, Byte.class, "callDishStatus", false, "call_dish_status");
        public final static Property Called = new Property(6, Byte.class, "called", false, "called");
        public final static Property CreatorId = new Property(7, Long.class, "creatorId", false, "creator_id");
        public final static Property CreatorName = new Property(8, String.class, "creatorName", false, "creator_name");
        public final static Property DeliveryAddress = new Property(9, String.class, "deliveryAddress", false, "delivery_address");
        public final static Property DeliveryAddressId = new Property(10, Long.class, "deliveryAddressId", false, "delivery_address_id");
        public final static Property DeliveryFee = new Property(11, Double.class, "deliveryFee", false, "delivery_fee");
        public final static Property DeliveryMan = new Property(12, String.class, "deliveryMan", false, "delivery_man");
        public final static Property DeliveryRealTime = new Property(13, Long.class, "deliveryRealTime", false, "delivery_real_time");
        public final static Property DeliveryStatus = new Property(14, Integer.class, "deliveryStatus", false, "delivery_status");
        public final static Property DeliveryUserId = new Property(15, String.class, "deliveryUserId", false, "delivery_user_id");
        public final static Property DevicePlatform = new Property(16, String.class, "devicePlatform", false, "device_platform");
        public final static Property DeviceToken = new Property(17, String.class, "deviceToken", false, "device_token");
        public final static Property ExpectTime = new Property(18, Long.class, "expectTime", false, "expect_time");
        public final static Property FixType = new Property(19, Integer.class, "fixType", false, "fix_type");
        public final static Property InvoiceTitle = new Property(20, String.class, "invoiceTitle", false, "invoice_title");
        public final static Property NumberPlate = new Property(21, String.class, "numberPlate", false, "number_plate");
        public final static Property OpenIdenty = new Property(22, String.class, "openIdenty", false, "open_identy");
        public final static Property ReceivedTime = new Property(23, Long.class, "receivedTime", false, "received_time");
        public final static Property ReceiverName = new Property(24, String.class, "receiverName", false, "receiver_name");
        public final static Property ReceiverPhone = new Property(25, String.class, "receiverPhone", false, "receiver_phone");
        public final static Property ReceiverSex = new Property(26, Integer.class, "receiverSex", false, "receiver_sex");
        public final static Property SendAreaId = new Property(27, Long.class, "sendAreaId", false, "send_area_id");
        public final static Property SerialNumber = new Property(28, String.class, "serialNumber", false, "serial_number");
        public final static Property SquareUpTime = new Property(29, Long.class, "squareUpTime", false, "square_up_time");
        public final static Property ThirdTranNo = new Property(30, String.class, "thirdTranNo", false, "third_tran_no");
        /**
         * tradeId is a nullable Long, while TradeUuid at ordinal 32 is the NOT NULL text column;
         * both appear in every row the DAO writes.
         */
        public final static Property TradeId = new Property(31, Long.class, "tradeId", false, "trade_id");
        public final static Property TradeUuid = new Property(32, String.class, "tradeUuid", false, "trade_uuid");
        public final static Property UpdatorId = new Property(33, Long.class, "updatorId", false, "updator_id");
        public final static Property UpdatorName = new Property(34, String.class, "updatorName", false, "updator_name");
        public final static Property UserIdenty = new Property(35, Long.class, "userIdenty", false, "user_identy");
        /**
         * Like StatusFlag, this int property goes through deliveryPlatformConverter, and its
         * column is NOT NULL, so it is bound and read with no null check.
         */
        public final static Property DeliveryPlatform = new Property(36, int.class, "deliveryPlatform", false, "delivery_platform");
        public final static Property ThirdSerialNo = new Property(37, String.class, "thirdSerialNo", false, "third_serial_no");
        public final static Property IsPrinted = new Property(38, Integer.class, "isPrinted", false, "is_printed");
        /**
         * Last ordinal is 39, so a row holds 40 columns and the highest bind index in bindValues
         * is 40; a new property would take ordinal 40 and bind index 41.
         */
        public final static Property HasServing = new Property(39, Integer.class, "hasServing", false, "has_serving");
    }

    /**
     * One converter per DAO instance, shared by both bindValues methods and both readEntity
     * methods; convertToDatabaseValue gives the number passed to bindLong, and
     * convertToEntityProperty takes the int from the cursor.
     */
    private final StatusFlagConvert statusFlagConverter = new StatusFlagConvert();
    /**
     * Same role as statusFlagConverter, for the deliveryPlatform column at ordinal 36, bind index
     * 37.
     */
    private final DeliveryPlatformConvert deliveryPlatformConverter = new DeliveryPlatformConvert();

    /**
     * Builds the DAO from table configuration alone, with no session passed to the base class.
     */
    public TradeExtraDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Also hands the DaoSession to the base class, the form used when the DAO belongs to a
     * session.
     */
    public TradeExtraDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running this on a database that already has the table does
        // nothing instead of failing with an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are listed in ordinal order; id, status_flag, trade_uuid and delivery_platform
        // are NOT NULL, and these are the four the bind and read code handles without null checks.
        // Because id is INTEGER PRIMARY KEY, SQLite makes it the alias of the row id.
        db.execSQL("CREATE TABLE " + constraint + "\"trade_extra\" (" +
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"status_flag\" INTEGER NOT NULL ," + // 1: statusFlag
                "\"server_create_time\" INTEGER," + // 2: serverCreateTime
                "\"server_update_time\" INTEGER," + // 3: serverUpdateTime
                "\"binding_delivery_user_time\" INTEGER," + // 4: bindingDeliveryUserTime
                "\"call_dish_status\" INTEGER," + // 5: callDishStatus
                "\"called\" INTEGER," + // 6: called
                "\"creator_id\" INTEGER," + // 7: creatorId
                "\"creator_name\" TEXT," + // 8: creatorName
                "\"delivery_address\" TEXT," + // 9: deliveryAddress
                "\"delivery_address_id\" INTEGER," + // 10: deliveryAddressId
                "\"delivery_fee\" REAL," + // 11: deliveryFee
                "\"delivery_man\" TEXT," + // 12: deliveryMan
                "\"delivery_real_time\" INTEGER," + // 13: deliveryRealTime
                "\"delivery_status\" INTEGER," + // 14: deliveryStatus
                "\"delivery_user_id\" TEXT," + // 15: deliveryUserId
                "\"device_platform\" TEXT," + // 16: devicePlatform
                "\"device_token\" TEXT," + // 17: deviceToken
                "\"expect_time\" INTEGER," + // 18: expectTime
                "\"fix_type\" INTEGER," + // 19: fixType
                "\"invoice_title\" TEXT," + // 20: invoiceTitle
                "\"number_plate\" TEXT," + // 21: numberPlate
                "\"open_identy\" TEXT," + // 22: openIdenty
                "\"received_time\" INTEGER," + // 23: receivedTime
                "\"receiver_name\" TEXT," + // 24: receiverName
                "\"receiver_phone\" TEXT," + // 25: receiverPhone
                "\"receiver_sex\" INTEGER," + // 26: receiverSex
                "\"send_area_id\" INTEGER," + // 27: sendAreaId
                "\"serial_number\" TEXT," + // 28: serialNumber
                "\"square_up_time\" INTEGER," + // 29: squareUpTime
                "\"third_tran_no\" TEXT," + // 30: thirdTranNo
                "\"trade_id\" INTEGER," + // 31: tradeId
                "\"trade_uuid\" TEXT NOT NULL ," + // 32: tradeUuid
                "\"updator_id\" INTEGER," + // 33: updatorId
                "\"updator_name\" TEXT," + // 34: updatorName
                "\"user_identy\" INTEGER," + // 35: userIdenty
                "\"delivery_platform\" INTEGER NOT NULL ," + // 36: deliveryPlatform
                "\"third_serial_no\" TEXT," + // 37: thirdSerialNo
                "\"is_printed\" INTEGER," + // 38: isPrinted
                "\"has_serving\" INTEGER);"); // 39: hasServing
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent raises an SQL error; with true it
        // is a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"trade_extra\"";
        db.execSQL(sql);
    }

    /**
     * Fills a reused insert or update statement from one entity; bind positions are 1-based, so
     * the column with ordinal n is bound at n + 1.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, TradeExtra entity) {
        // The statement is reused across entities, and null fields below are skipped rather than
        // bound. Clearing first makes every skipped slot NULL instead of keeping the value from
        // the previous entity.
        stmt.clearBindings();
 
        // Bound with no null check, so the entity must carry an id before it is written; id is the
        // primary key, column 1 in bind terms.
        stmt.bindLong(1, entity.getId());
        // The entity's status flag goes through the converter to a number for the NOT NULL
        // status_flag column; there is no null check here either.
        stmt.bindLong(2, statusFlagConverter.convertToDatabaseValue(entity.getStatusFlag()));
 
        // Pattern for every nullable column: read the boxed value once and bind it only when
        // non-null; otherwise the cleared slot leaves SQL NULL.
        Long serverCreateTime = entity.getServerCreateTime();
        if (serverCreateTime != null) {
            stmt.bindLong(3, serverCreateTime);
        }
 
        Long serverUpdateTime = entity.getServerUpdateTime();
        if (serverUpdateTime != null) {
            stmt.bindLong(4, serverUpdateTime);
        }
 
        Long bindingDeliveryUserTime = entity.getBindingDeliveryUserTime();
        if (bindingDeliveryUserTime != null) {
            stmt.bindLong(5, bindingDeliveryUserTime);
        }
 
        // A Byte widens to long for bindLong; for example, a callDishStatus of 3 is stored as the
        // integer 3.
        Byte callDishStatus = entity.getCallDishStatus();
        if (callDishStatus != null) {
            stmt.bindLong(6, callDishStatus);
        }
 
        Byte called = entity.getCalled();
        if (called != null) {
            stmt.bindLong(7, called);
        }
 
        Long creatorId = entity.getCreatorId();
        if (creatorId != null) {
            stmt.bindLong(8, creatorId);
        }
 
        String creatorName = entity.getCreatorName();
        if (creatorName != null) {
            stmt.bindString(9, creatorName);
        }
 
        String deliveryAddress = entity.getDeliveryAddress();
        if (deliveryAddress != null) {
            stmt.bindString(10, deliveryAddress);
        }
 
        Long deliveryAddressId = entity.getDeliveryAddressId();
        if (deliveryAddressId != null) {
            stmt.bindLong(11, deliveryAddressId);
        }
 
        // deliveryFee is the one REAL column, so it is the one value bound with bindDouble.
        Double deliveryFee = entity.getDeliveryFee();
        if (deliveryFee != null) {
            stmt.bindDouble(12, deliveryFee);
        }
 
        String deliveryMan = entity.getDeliveryMan();
        if (deliveryMan != null) {
            stmt.bindString(13, deliveryMan);
        }
 
        Long deliveryRealTime = entity.getDeliveryRealTime();
        if (deliveryRealTime != null) {
            stmt.bindLong(14, deliveryRealTime);
        }
 
        Integer deliveryStatus = entity.getDeliveryStatus();
        if (deliveryStatus != null) {
            stmt.bindLong(15, deliveryStatus);
        }
 
        String deliveryUserId = entity.getDeliveryUserId();
        if (deliveryUserId != null) {
            stmt.bindString(16, deliveryUserId);
        }
 
        String devicePlatform = entity.getDevicePlatform();
        if (devicePlatform != null) {
            stmt.bindString(17, devicePlatform);
        }
 
        String deviceToken = entity.getDeviceToken();
        if (deviceToken != null) {
            stmt.bindString(18, deviceToken);
        }
 
        Long expectTime = entity.getExpectTime();
        if (expectTime != null) {
            stmt.bindLong(19, expectTime);
        }
 
        Integer fixType = entity.getFixType();
        if (fixType != null) {
            stmt.bindLong(20, fixType);
        }
 
        String invoiceTitle = entity.getInvoiceTitle();
        if (invoiceTitle != null) {
            stmt.bindString(21, invoiceTitle);
        }
 
        String numberPlate = entity.getNumberPlate();
        if (numberPlate != null) {
            stmt.bindString(22, numberPlate);
        }
 
        String openIdenty = entity.getOpenIdenty();
        if (openIdenty != null) {
            stmt.bindString(23, openIdenty);
        }
 
        Long receivedTime = entity.getReceivedTime();
        if (receivedTime != null) {
            stmt.bindLong(24, receivedTime);
        }
 
        String receiverName = entity.getReceiverName();
        if (receiverName != null) {
            stmt.bindString(25, receiverName);
        }
 
        String receiverPhone = entity.getReceiverPhone();
        if (receiverPhone != null) {
            stmt.bindString(26, receiverPhone);
        }
 
        Integer receiverSex = entity.getReceiverSex();
        if (receiverSex != null) {
            stmt.bindLong(27, receiverSex);
        }
 
        Long sendAreaId = entity.getSendAreaId();
        if (sendAreaId != null) {
            stmt.bindLong(28, sendAreaId);
        }
 
        String serialNumber = entity.getSerialNumber();
        if (serialNumber != null) {
            stmt.bindString(29, serialNumber);
        }
 
        Long squareUpTime = entity.getSquareUpTime();
        if (squareUpTime != null) {
            stmt.bindLong(30, squareUpTime);
        }
 
        String thirdTranNo = entity.getThirdTranNo();
        if (thirdTranNo != null) {
            stmt.bindString(31, thirdTranNo);
        }
 
        Long tradeId = entity.getTradeId();
        if (tradeId != null) {
            stmt.bindLong(32, tradeId);
        }
        // tradeUuid is bound with no null check; its column is NOT NULL, so an entity must have a
        // uuid before it is inserted or updated.
        stmt.bindString(33, entity.getTradeUuid());
 
        Long updatorId = entity.getUpdatorId();
        if (updatorId != null) {
            stmt.bindLong(34, updatorId);
        }
 
        String updatorName = entity.getUpdatorName();
        if (updatorName != null) {
            stmt.bindString(35, updatorName);
        }
 
        Long userIdenty = entity.getUserIdenty();
        if (userIdenty != null) {
            stmt.bindLong(36, userIdenty);
        }
        // deliveryPlatform, ordinal 36, is bound at index 37 through its converter, with no null
        // check, to match its NOT NULL column.
        stmt.bindLong(37, deliveryPlatformConverter.convertToDatabaseValue(entity.getDeliveryPlatform()));
 
        String thirdSerialNo = entity.getThirdSerialNo();
        if (thirdSerialNo != null) {
            stmt.bindString(38, thirdSerialNo);
        }
 
        Integer isPrinted = entity.getIsPrinted();
        if (isPrinted != null) {
            stmt.bindLong(39, isPrinted);
        }
 
        // hasServing is the last column, ordinal 39, at bind index 40; after this every one of the
        // 40 slots has either a value or NULL.
        Integer hasServing = entity.getHasServing();
        if (hasServing != null) {
            stmt.bindLong(40, hasServing);
        }
    }

    /**
     * Same binding as the DatabaseStatement version above, for the platform SQLiteStatement; the
     * two bodies must keep identical indexes and null handling, or rows would differ depending on
     * which statement type the base class uses.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TradeExtra entity) {
        // Clearing first has the same purpose as above: skipped null fields become SQL NULL
        // instead of leftovers from the last bind.
        stmt.clearBindings();
 
        // The id is bound unconditionally, here as in the other bindValues, so it must be set
        // before this runs.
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
 
        Long bindingDeliveryUserTime = entity.getBindingDeliveryUserTime();
        if (bindingDeliveryUserTime != null) {
            stmt.bindLong(5, bindingDeliveryUserTime);
        }
 
        // A Byte value widens to long when bound, so the stored integer equals the byte value.
        Byte callDishStatus = entity.getCallDishStatus();
        if (callDishStatus != null) {
            stmt.bindLong(6, callDishStatus);
        }
 
        Byte called = entity.getCalled();
        if (called != null) {
            stmt.bindLong(7, called);
        }
 
        Long creatorId = entity.getCreatorId();
        if (creatorId != null) {
            stmt.bindLong(8, creatorId);
        }
 
        String creatorName = entity.getCreatorName();
        if (creatorName != null) {
            stmt.bindString(9, creatorName);
        }
 
        String deliveryAddress = entity.getDeliveryAddress();
        if (deliveryAddress != null) {
            stmt.bindString(10, deliveryAddress);
        }
 
        Long deliveryAddressId = entity.getDeliveryAddressId();
        if (deliveryAddressId != null) {
            stmt.bindLong(11, deliveryAddressId);
        }
 
        Double deliveryFee = entity.getDeliveryFee();
        if (deliveryFee != null) {
            stmt.bindDouble(12, deliveryFee);
        }
 
        String deliveryMan = entity.getDeliveryMan();
        if (deliveryMan != null) {
            stmt.bindString(13, deliveryMan);
        }
 
        Long deliveryRealTime = entity.getDeliveryRealTime();
        if (deliveryRealTime != null) {
            stmt.bindLong(14, deliveryRealTime);
        }
 
        Integer deliveryStatus = entity.getDeliveryStatus();
        if (deliveryStatus != null) {
            stmt.bindLong(15, deliveryStatus);
        }
 
        String deliveryUserId = entity.getDeliveryUserId();
        if (deliveryUserId != null) {
            stmt.bindString(16, deliveryUserId);
        }
 
        String devicePlatform = entity.getDevicePlatform();
        if (devicePlatform != null) {
            stmt.bindString(17, devicePlatform);
        }
 
        String deviceToken = entity.getDeviceToken();
        if (deviceToken != null) {
            stmt.bindString(18, deviceToken);
        }
 
        Long expectTime = entity.getExpectTime();
        if (expectTime != null) {
            stmt.bindLong(19, expectTime);
        }
 
        Integer fixType = entity.getFixType();
        if (fixType != null) {
            stmt.bindLong(20, fixType);
        }
 
        String invoiceTitle = entity.getInvoiceTitle();
        if (invoiceTitle != null) {
            stmt.bindString(21, invoiceTitle);
        }
 
        String numberPlate = entity.getNumberPlate();
        if (numberPlate != null) {
            stmt.bindString(22, numberPlate);
        }
 
        String openIdenty = entity.getOpenIdenty();
        if (openIdenty != null) {
            stmt.bindString(23, openIdenty);
        }
 
        Long receivedTime = entity.getReceivedTime();
        if (receivedTime != null) {
            stmt.bindLong(24, receivedTime);
        }
 
        String receiverName = entity.getReceiverName();
        if (receiverName != null) {
            stmt.bindString(25, receiverName);
        }
 
        String receiverPhone = entity.getReceiverPhone();
        if (receiverPhone != null) {
            stmt.bindString(26, receiverPhone);
        }
 
        Integer receiverSex = entity.getReceiverSex();
        if (receiverSex != null) {
            stmt.bindLong(27, receiverSex);
        }
 
        Long sendAreaId = entity.getSendAreaId();
        if (sendAreaId != null) {
            stmt.bindLong(28, sendAreaId);
        }
 
        String serialNumber = entity.getSerialNumber();
        if (serialNumber != null) {
            stmt.bindString(29, serialNumber);
        }
 
        Long squareUpTime = entity.getSquareUpTime();
        if (squareUpTime != null) {
            stmt.bindLong(30, squareUpTime);
        }
 
        String thirdTranNo = entity.getThirdTranNo();
        if (thirdTranNo != null) {
            stmt.bindString(31, thirdTranNo);
        }
 
        Long tradeId = entity.getTradeId();
        if (tradeId != null) {
            stmt.bindLong(32, tradeId);
        }
        // tradeUuid, ordinal 32, bound at index 33 without a null check to match its NOT NULL
        // column.
        stmt.bindString(33, entity.getTradeUuid());
 
        Long updatorId = entity.getUpdatorId();
        if (updatorId != null) {
            stmt.bindLong(34, updatorId);
        }
 
        String updatorName = entity.getUpdatorName();
        if (updatorName != null) {
            stmt.bindString(35, updatorName);
        }
 
        Long userIdenty = entity.getUserIdenty();
        if (userIdenty != null) {
            stmt.bindLong(36, userIdenty);
        }
        // deliveryPlatform is bound through deliveryPlatformConverter at index 37, the same as in
        // the DatabaseStatement version.
        stmt.bindLong(37, deliveryPlatformConverter.convertToDatabaseValue(entity.getDeliveryPlatform()));
 
        String thirdSerialNo = entity.getThirdSerialNo();
        if (thirdSerialNo != null) {
            stmt.bindString(38, thirdSerialNo);
        }
 
        Integer isPrinted = entity.getIsPrinted();
        if (isPrinted != null) {
            stmt.bindLong(39, isPrinted);
        }
 
        Integer hasServing = entity.getHasServing();
        if (hasServing != null) {
            // hasServing, ordinal 39, bound at index 40; nothing follows, so every slot is now set
            // or left NULL by clearBindings.
            stmt.bindLong(40, hasServing);
        }
    }

    /**
     * Reads only the primary key of the row at the cursor's current position.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row; for an offset of 5 the id
        // is read from column 5 and hasServing from column 44.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public TradeExtra readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the 40 columns that start at offset, passing them to the
        // constructor in ordinal order. Each nullable column is checked with isNull first, so an
        // SQL NULL becomes a Java null rather than a number.
        TradeExtra entity = new TradeExtra(
            cursor.getLong(offset + 0), // id
            statusFlagConverter.convertToEntityProperty(cursor.getInt(offset + 1)), // statusFlag
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // serverCreateTime
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // serverUpdateTime
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // bindingDeliveryUserTime
            cursor.isNull(offset + 5) ? null : (byte) cursor.getShort(offset + 5), // callDishStatus
            cursor.isNull(offset + 6) ? null : (byte) cursor.getShort(offset + 6), // called
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // creatorId
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // creatorName
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // deliveryAddress
            cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10), // deliveryAddressId
            cursor.isNull(offset + 11) ? null : cursor.getDouble(offset + 11), // deliveryFee
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // deliveryMan
            cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13), // deliveryRealTime
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // deliveryStatus
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // deliveryUserId
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // devicePlatform
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // deviceToken
            cursor.isNull(offset + 18) ? null : cursor.getLong(offset + 18), // expectTime
            cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19), // fixType
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // invoiceTitle
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // numberPlate
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // openIdenty
            cursor.isNull(offset + 23) ? null : cursor.getLong(offset + 23), // receivedTime
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // receiverName
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // receiverPhone
            cursor.isNull(offset + 26) ? null : cursor.getInt(offset + 26), // receiverSex
            cursor.isNull(offset + 27) ? null : cursor.getLong(offset + 27), // sendAreaId
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // serialNumber
            cursor.isNull(offset + 29) ? null : cursor.getLong(offset + 29), // squareUpTime
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // thirdTranNo
            cursor.isNull(offset + 31) ? null : cursor.getLong(offset + 31), // tradeId
            cursor.getString(offset + 32), // tradeUuid
            cursor.isNull(offset + 33) ? null : cursor.getLong(offset + 33), // updatorId
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // updatorName
            cursor.isNull(offset + 35) ? null : cursor.getLong(offset + 35), // userIdenty
            deliveryPlatformConverter.convertToEntityProperty(cursor.getInt(offset + 36)), // deliveryPlatform
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // thirdSerialNo
            cursor.isNull(offset + 38) ? null : cursor.getInt(offset + 38), // isPrinted
            cursor.isNull(offset + 39) ? null : cursor.getInt(offset + 39) // hasServing
        );
        // The entity returned is fresh; this method does not look up or reuse an existing
        // instance.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TradeExtra entity, int offset) {
        // Overwrites every field of an existing entity, nulls included, so no value from its
        // earlier state survives a reload; the offsets must match the constructor call above.
        entity.setId(cursor.getLong(offset + 0));
        // statusFlag is read as a plain int with no isNull check, since its column is NOT NULL,
        // and then turned into the entity's value by the converter.
        entity.setStatusFlag(statusFlagConverter.convertToEntityProperty(cursor.getInt(offset + 1)));
        entity.setServerCreateTime(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setServerUpdateTime(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setBindingDeliveryUserTime(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        // The INTEGER is read as a short and narrowed to byte; values written from a Byte always
        // fit, while a stored 200 from elsewhere would come back as -56.
        entity.setCallDishStatus(cursor.isNull(offset + 5) ? null : (byte) cursor.getShort(offset + 5));
        entity.setCalled(cursor.isNull(offset + 6) ? null : (byte) cursor.getShort(offset + 6));
        entity.setCreatorId(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setCreatorName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setDeliveryAddress(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setDeliveryAddressId(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
        entity.setDeliveryFee(cursor.isNull(offset + 11) ? null : cursor.getDouble(offset + 11));
        entity.setDeliveryMan(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setDeliveryRealTime(cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13));
        entity.setDeliveryStatus(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setDeliveryUserId(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setDevicePlatform(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setDeviceToken(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setExpectTime(cursor.isNull(offset + 18) ? null : cursor.getLong(offset + 18));
        entity.setFixType(cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19));
        entity.setInvoiceTitle(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setNumberPlate(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setOpenIdenty(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setReceivedTime(cursor.isNull(offset + 23) ? null : cursor.getLong(offset + 23));
        entity.setReceiverName(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setReceiverPhone(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setReceiverSex(cursor.isNull(offset + 26) ? null : cursor.getInt(offset + 26));
        entity.setSendAreaId(cursor.isNull(offset + 27) ? null : cursor.getLong(offset + 27));
        entity.setSerialNumber(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setSquareUpTime(cursor.isNull(offset + 29) ? null : cursor.getLong(offset + 29));
        entity.setThirdTranNo(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setTradeId(cursor.isNull(offset + 31) ? null : cursor.getLong(offset + 31));
        // tradeUuid is read with no isNull check because its column is NOT NULL.
        entity.setTradeUuid(cursor.getString(offset + 32));
        entity.setUpdatorId(cursor.isNull(offset + 33) ? null : cursor.getLong(offset + 33));
        entity.setUpdatorName(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setUserIdenty(cursor.isNull(offset + 35) ? null : cursor.getLong(offset + 35));
        // deliveryPlatform is read as an int with no isNull check and converted; a NOT NULL column
        // always has a value here.
        entity.setDeliveryPlatform(deliveryPlatformConverter.convertToEntityProperty(cursor.getInt(offset + 36)));
        entity.setThirdSerialNo(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setIsPrinted(cursor.isNull(offset + 38) ? null : cursor.getInt(offset + 38));
        // hasServing is the last column read, at offset + 39, and it closes the 40 columns that
        // belong to this entity.
        entity.setHasServing(cursor.isNull(offset + 39) ? null : cursor.getInt(offset + 39));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(TradeExtra entity, long rowId) {
        // Since id is INTEGER PRIMARY KEY, the row id SQLite returns from an insert is the id, so
        // writing it back keeps the entity and its row in step.
        entity.setId(rowId);
        // The same row id is returned as the key, which lets the base class index the entity by it
        // after the insert.
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(TradeExtra entity) {
        // A null entity yields a null key instead of an exception; otherwise the id is returned
        // boxed as Long.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(TradeExtra entity) {
        // Every call throws, so with this entity the base class can only read the key through
        // getKey and cannot ask whether one is set.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /**
     * Returning true tells the base class that rows of this table may be changed in place through
     * update calls.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    

}
