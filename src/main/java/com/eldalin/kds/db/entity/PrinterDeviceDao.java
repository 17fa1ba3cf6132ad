/*
 * Maps PrinterDevice objects to rows of the printer_device SQLite table and back, on top of
 * greenDAO's AbstractDao with a Long key. Each field's ordinal in Properties is its cursor offset
 * in readEntity and one less than its parameter index in bindValues, so Properties, createTable,
 * both bindValues overloads and both readEntity methods must keep the same column order.
 * Enum-valued fields pass through this DAO's converter instances: bindValues turns them into
 * integers and readEntity turns stored integers back into enums. Nullable fields are left unbound
 * when null and read back as null when the cursor reports SQL NULL, while id and statusFlag are
 * bound and read with no null check.
 */
package com.eldalin.kds.db.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.eldalin.kds.db.entity.convert.ConnectionTypeConvert;
import com.eldalin.kds.db.entity.convert.HealthStatusConvert;
import com.eldalin.kds.db.entity.convert.OpenRingConvert;
import com.eldalin.kds.db.entity.convert.PaperSizeConvert;
import com.eldalin.kds.db.entity.convert.PrinterDeviceModelConvert;
import com.eldalin.kds.db.entity.convert.PrinterDeviceTypeConvert;
import com.eldalin.kds.db.entity.convert.PrinterKindConvert;
import com.eldalin.kds.db.entity.convert.StatusFlagConvert;
import com.eldalin.kds.db.entity.enums.ConnectionType;
import com.eldalin.kds.db.entity.enums.HealthStatus;
import com.eldalin.kds.db.entity.enums.OpenRing;
import com.eldalin.kds.db.entity.enums.PaperSize;
import com.eldalin.kds.db.entity.enums.PrinterDeviceModel;
import com.eldalin.kds.db.entity.enums.PrinterDeviceType;
import com.eldalin.kds.db.entity.enums.PrinterKind;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "printer_device".
*/
public class PrinterDeviceDao extends AbstractDao<PrinterDevice, Long> {

    /**
     * The table name also appears as its own quoted literal in createTable and dropTable, so
     * renaming the table means changing all three places.
     */
    public static final String TABLENAME = "printer_device";

    /**
     * Properties of entity PrinterDevice, with their column names.
     */
    public static class Properties {
        /**
         * The first Property argument is the column ordinal, which readEntity adds to offset and
         * bindValues adds one to. For example, PaperSize has ordinal 13, so it is bound at
         * parameter 14 and read at offset + 13. The true flag marks Id as the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        /**
         * This field has a primitive int type and maps to a NOT NULL column named status_status,
         * which is why both bindValues overloads bind it with no null check.
         */
        public final static Property StatusFlag = new Property(1, int.class, "statusFlag", false, "status_status");
        public final static Property ServerCreateTime = new Property(2, Long.class, "serverCreateTime", false, "server_create_time");
        public final static Property ServerUpdateTime = new Property(3, Long.class, "serverUpdateTime", false, "server_update_time");
        public final static Property Address = new Property(4, String.class, "address", false, "address");
        /**
         * The enum-backed fields are declared here as Integer because the column holds the
         * converter's integer value, so a query on these properties must compare against integers,
         * not enum constants.
         */
        public final static Property ConnectionType = new Property(5, Integer.class, "connectionType", false, "connection_type");
        public final static Property CreatorId = new Property(6, Long.class, "creatorId", false, "creator_id");
        public final static Property CreatorName = new Property(7, String.class, "creatorName", false, "creator_name");
        public final static Property DeviceName = new Property(8, String.class, "deviceName", false, "device_name");
        public final static Property PrinterDeviceType = new Property(9, Integer.class, "printerDeviceType", false, "printer_device_type");
        public final static Property PrinterKind = new Property(10, Integer.class, "printerKind", false, "printer_kind");
        public final static Property UpdatorId = new Property(11, Long.class, "updatorId", false, "updator_id");
        public final static Property UpdatorName = new Property(12, String.class, "updatorName", false, "updator_name");
        public final static Property PaperSize = new Property(13, Integer.class, "paperSize", false, "paper_size");
        public final static Property HealthStatus = new Property(14, Integer.class, "healthStatus", false, "health_status");
        public final static Property IsOpenRing = new Property(15, Integer.class, "isOpenRing", false, "is_open_ring");
        public final static Property RingCount = new Property(16, Integer.class, "ringCount", false, "ring_count");
        public final static Property PrinterDeviceModel = new Property(17, Integer.class, "printerDeviceModel", false, "printer_device_model");
        public final static Property BrandId = new Property(18, Long.class, "brandId", false, "brand_id");
        /**
         * The Java field is shopId but the column is commercial_id, so raw SQL must use
         * commercial_id while queries built from Properties.ShopId pick up that name
         * automatically.
         */
        public final static Property ShopId = new Property(19, Long.class, "shopId", false, "commercial_id");
    }

    /**
     * These converters are shared by both bindValues overloads and both readEntity methods, so one
     * field's mapping can't drift between writing and reading unless the converter itself changes.
     */
    private final StatusFlagConvert statusFlagConverter = new StatusFlagConvert();
    private final ConnectionTypeConvert connectionTypeConverter = new ConnectionTypeConvert();
    private final PrinterDeviceTypeConvert printerDeviceTypeConverter = new PrinterDeviceTypeConvert();
    private final PrinterKindConvert printerKindConverter = new PrinterKindConvert();
    private final PaperSizeConvert paperSizeConverter = new PaperSizeConvert();
    private final HealthStatusConvert healthStatusConverter = new HealthStatusConvert();
    private final OpenRingConvert isOpenRingConverter = new OpenRingConvert();
    private final PrinterDeviceModelConvert printerDeviceModelConverter = new PrinterDeviceModelConvert();

    public PrinterDeviceDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * This overload also hands the session to the base class.
     */
    public PrinterDeviceDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // a database that already has the table does nothing instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are listed in Properties ordinal order. Because id is declared INTEGER PRIMARY
        // KEY, SQLite makes it the rowid, which updateKeyAfterInsert relies on. status_status is
        // the only other NOT NULL column.
        db.execSQL("CREATE TABLE " + constraint + "\"printer_device\" (" + //
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"status_status\" INTEGER NOT NULL ," + // 1: statusFlag
                "\"server_create_time\" INTEGER," + // 2: serverCreateTime
                "\"server_update_time\" INTEGER," + // 3: serverUpdateTime
                "\"address\" TEXT," + // 4: address
                "\"connection_type\" INTEGER," + // 5: connectionType
                "\"creator_id\" INTEGER," + // 6: creatorId
                "\"creator_name\" TEXT," + // 7: creatorName
                "\"device_name\" TEXT," + // 8: deviceName
                "\"printer_device_type\" INTEGER," + // 9: printerDeviceType
                "\"printer_kind\" INTEGER," + // 10: printerKind
                "\"updator_id\" INTEGER," + // 11: updatorId
                "\"updator_name\" TEXT," + // 12: updatorName
                "\"paper_size\" INTEGER," + // 13: paperSize
                "\"health_status\" INTEGER," + // 14: healthStatus
                "\"is_open_ring\" INTEGER," + // 15: isOpenRing
                "\"ring_count\" INTEGER," + // 16: ringCount
                "\"printer_device_model\" INTEGER," + // 17: printerDeviceModel
                "\"brand_id\" INTEGER," + // 18: brandId
                "\"commercial_id\" INTEGER);"); // 19: shopId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists set, dropping a missing table is a no-op instead of an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"printer_device\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PrinterDevice entity) {
        // Prepared statements keep their bindings between executions until cleared. Because null
        // fields below are skipped rather than bound, clearing first makes each skipped parameter
        // SQL NULL instead of a value left over from the previous entity.
        stmt.clearBindings();
 
        // Parameter indexes are one-based, so column ordinal 0 (id) is parameter 1.
        stmt.bindLong(1, entity.getId());
        // statusFlag always goes through its converter and is always bound, which matches the NOT
        // NULL column.
        stmt.bindLong(2, statusFlagConverter.convertToDatabaseValue(entity.getStatusFlag()));
 
        Long serverCreateTime = entity.getServerCreateTime();
        // When the value is null the parameter stays unbound, and after clearBindings that stores
        // SQL NULL. For example, an entity with no server create time writes NULL into
        // server_create_time.
        if (serverCreateTime != null) {
            stmt.bindLong(3, serverCreateTime);
        }
 
        Long serverUpdateTime = entity.getServerUpdateTime();
        if (serverUpdateTime != null) {
            stmt.bindLong(4, serverUpdateTime);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(5, address);
        }
 
        ConnectionType connectionType = entity.getConnectionType();
        // ConnectionType is stored as the integer its converter returns, and readEntity reverses
        // that through the same converter on read.
        if (connectionType != null) {
            stmt.bindLong(6, connectionTypeConverter.convertToDatabaseValue(connectionType));
        }
 
        Long creatorId = entity.getCreatorId();
        if (creatorId != null) {
            stmt.bindLong(7, creatorId);
        }
 
        String creatorName = entity.getCreatorName();
        if (creatorName != null) {
            stmt.bindString(8, creatorName);
        }
 
        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(9, deviceName);
        }
 
        PrinterDeviceType printerDeviceType = entity.getPrinterDeviceType();
        if (printerDeviceType != null) {
            stmt.bindLong(10, printerDeviceTypeConverter.convertToDatabaseValue(printerDeviceType));
        }
 
        PrinterKind printerKind = entity.getPrinterKind();
        if (printerKind != null) {
            stmt.bindLong(11, printerKindConverter.convertToDatabaseValue(printerKind));
        }
 
        Long updatorId = entity.getUpdatorId();
        if (updatorId != null) {
            stmt.bindLong(12, updatorId);
        }
 
        String updatorName = entity.getUpdatorName();
        if (updatorName != null) {
            stmt.bindString(13, updatorName);
        }
 
        PaperSize paperSize = entity.getPaperSize();
        if (paperSize != null) {
            stmt.bindLong(14, paperSizeConverter.convertToDatabaseValue(paperSize));
        }
 
        HealthStatus healthStatus = entity.getHealthStatus();
        if (healthStatus != null) {
            stmt.bindLong(15, healthStatusConverter.convertToDatabaseValue(healthStatus));
        }
 
        OpenRing isOpenRing = entity.getIsOpenRing();
        if (isOpenRing != null) {
            stmt.bindLong(16, isOpenRingConverter.convertToDatabaseValue(isOpenRing));
        }
 
        // ringCount has no converter, so the Integer is unboxed and widened to long for binding.
        Integer ringCount = entity.getRingCount();
        if (ringCount != null) {
            stmt.bindLong(17, ringCount);
        }
 
        PrinterDeviceModel printerDeviceModel = entity.getPrinterDeviceModel();
        if (printerDeviceModel != null) {
            stmt.bindLong(18, printerDeviceModelConverter.convertToDatabaseValue(printerDeviceModel));
        }
 
        Long brandId = entity.getBrandId();
        if (brandId != null) {
            stmt.bindLong(19, brandId);
        }
 
        // shopId is the last column, at ordinal 19, so it binds to parameter 20 and lands in
        // commercial_id.
        Long shopId = entity.getShopId();
        if (shopId != null) {
            stmt.bindLong(20, shopId);
        }
    }

    /**
     * This overload mirrors the DatabaseStatement one for Android's SQLiteStatement. Any change to
     * a column's index, null handling or converter has to be made in both overloads, or the two
     * write paths will store different rows.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PrinterDevice entity) {
        stmt.clearBindings();
 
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
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(5, address);
        }
 
        ConnectionType connectionType = entity.getConnectionType();
        if (connectionType != null) {
            stmt.bindLong(6, connectionTypeConverter.convertToDatabaseValue(connectionType));
        }
 
        Long creatorId = entity.getCreatorId();
        if (creatorId != null) {
            stmt.bindLong(7, creatorId);
        }
 
        String creatorName = entity.getCreatorName();
        if (creatorName != null) {
            stmt.bindString(8, creatorName);
        }
 
        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(9, deviceName);
        }
 
        PrinterDeviceType printerDeviceType = entity.getPrinterDeviceType();
        if (printerDeviceType != null) {
            stmt.bindLong(10, printerDeviceTypeConverter.convertToDatabaseValue(printerDeviceType));
        }
 
        PrinterKind printerKind = entity.getPrinterKind();
        if (printerKind != null) {
            stmt.bindLong(11, printerKindConverter.convertToDatabaseValue(printerKind));
        }
 
        Long updatorId = entity.getUpdatorId();
        if (updatorId != null) {
            stmt.bindLong(12, updatorId);
        }
 
        String updatorName = entity.getUpdatorName();
        if (updatorName != null) {
            stmt.bindString(13, updatorName);
        }
 
        PaperSize paperSize = entity.getPaperSize();
        if (paperSize != null) {
            stmt.bindLong(14, paperSizeConverter.convertToDatabaseValue(paperSize));
        }
 
        HealthStatus healthStatus = entity.getHealthStatus();
        if (healthStatus != null) {
            stmt.bindLong(15, healthStatusConverter.convertToDatabaseValue(healthStatus));
        }
 
        OpenRing isOpenRing = entity.getIsOpenRing();
        if (isOpenRing != null) {
            stmt.bindLong(16, isOpenRingConverter.convertToDatabaseValue(isOpenRing));
        }
 
        Integer ringCount = entity.getRingCount();
        if (ringCount != null) {
            stmt.bindLong(17, ringCount);
        }
 
        PrinterDeviceModel printerDeviceModel = entity.getPrinterDeviceModel();
        if (printerDeviceModel != null) {
            stmt.bindLong(18, printerDeviceModelConverter.convertToDatabaseValue(printerDeviceModel));
        }
 
        Long brandId = entity.getBrandId();
        if (brandId != null) {
            stmt.bindLong(19, brandId);
        }
 
        Long shopId = entity.getShopId();
        if (shopId != null) {
            stmt.bindLong(20, shopId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Adding offset to every column index lets this code read the entity's columns wherever
        // they begin in the cursor. Here the key sits at offset + 0.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public PrinterDevice readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow ordinal order. Each nullable column is checked with isNull
        // first, because getLong and getInt return a primitive and can't yield null. Columns 0 and
        // 1 are read with no check, which matches their NOT NULL declarations.
        PrinterDevice entity = new PrinterDevice( //
            cursor.getLong(offset + 0), // id
            statusFlagConverter.convertToEntityProperty(cursor.getInt(offset + 1)), // statusFlag
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // serverCreateTime
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // serverUpdateTime
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // address
            cursor.isNull(offset + 5) ? null : connectionTypeConverter.convertToEntityProperty(cursor.getInt(offset + 5)), // connectionType
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // creatorId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // creatorName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // deviceName
            cursor.isNull(offset + 9) ? null : printerDeviceTypeConverter.convertToEntityProperty(cursor.getInt(offset + 9)), // printerDeviceType
            cursor.isNull(offset + 10) ? null : printerKindConverter.convertToEntityProperty(cursor.getInt(offset + 10)), // printerKind
            cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11), // updatorId
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // updatorName
            cursor.isNull(offset + 13) ? null : paperSizeConverter.convertToEntityProperty(cursor.getInt(offset + 13)), // paperSize
            cursor.isNull(offset + 14) ? null : healthStatusConverter.convertToEntityProperty(cursor.getInt(offset + 14)), // healthStatus
            cursor.isNull(offset + 15) ? null : isOpenRingConverter.convertToEntityProperty(cursor.getInt(offset + 15)), // isOpenRing
            cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16), // ringCount
            cursor.isNull(offset + 17) ? null : printerDeviceModelConverter.convertToEntityProperty(cursor.getInt(offset + 17)), // printerDeviceModel
            cursor.isNull(offset + 18) ? null : cursor.getLong(offset + 18), // brandId
            cursor.isNull(offset + 19) ? null : cursor.getLong(offset + 19) // shopId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PrinterDevice entity, int offset) {
        // This overload refreshes an existing instance in place, writing every field from the
        // cursor. A NULL column sets the matching field to null rather than keeping its old value.
        entity.setId(cursor.getLong(offset + 0));
        entity.setStatusFlag(statusFlagConverter.convertToEntityProperty(cursor.getInt(offset + 1)));
        entity.setServerCreateTime(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setServerUpdateTime(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setAddress(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setConnectionType(cursor.isNull(offset + 5) ? null : connectionTypeConverter.convertToEntityProperty(cursor.getInt(offset + 5)));
        entity.setCreatorId(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setCreatorName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDeviceName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setPrinterDeviceType(cursor.isNull(offset + 9) ? null : printerDeviceTypeConverter.convertToEntityProperty(cursor.getInt(offset + 9)));
        entity.setPrinterKind(cursor.isNull(offset + 10) ? null : printerKindConverter.convertToEntityProperty(cursor.getInt(offset + 10)));
        entity.setUpdatorId(cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11));
        entity.setUpdatorName(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setPaperSize(cursor.isNull(offset + 13) ? null : paperSizeConverter.convertToEntityProperty(cursor.getInt(offset + 13)));
        entity.setHealthStatus(cursor.isNull(offset + 14) ? null : healthStatusConverter.convertToEntityProperty(cursor.getInt(offset + 14)));
        entity.setIsOpenRing(cursor.isNull(offset + 15) ? null : isOpenRingConverter.convertToEntityProperty(cursor.getInt(offset + 15)));
        entity.setRingCount(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
        entity.setPrinterDeviceModel(cursor.isNull(offset + 17) ? null : printerDeviceModelConverter.convertToEntityProperty(cursor.getInt(offset + 17)));
        entity.setBrandId(cursor.isNull(offset + 18) ? null : cursor.getLong(offset + 18));
        entity.setShopId(cursor.isNull(offset + 19) ? null : cursor.getLong(offset + 19));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(PrinterDevice entity, long rowId) {
        // SQLite returns the new row's rowid, and since id is declared INTEGER PRIMARY KEY that
        // rowid is the id. Storing it back means the inserted entity carries its database key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(PrinterDevice entity) {
        // A null entity yields a null key instead of throwing, so callers can look up keys without
        // a separate null check.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(PrinterDevice entity) {
        // Every call throws, whatever the entity's state, so code that works with this DAO must
        // not call hasKey.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that entities of this type are updateable.
        return true;
    }
    
}
