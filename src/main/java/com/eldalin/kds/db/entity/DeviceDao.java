/*
 * Maps Device objects to rows of the SQLite "device" table for greenDAO and back again. Each entry
 * in Properties has an ordinal that must agree with three other things: the column order in
 * createTable, the 1-based bind index in both bindValues methods (ordinal + 1), and the cursor
 * offset used in readKey and both readEntity methods. Four enum fields go through converter
 * objects that this DAO holds, and they are stored as INTEGER columns. The AbstractDao base class
 * calls these hooks: it binds values before an insert or update, reads rows into new or existing
 * entities, and writes the generated row id back after an insert.
 */
package com.eldalin.kds.db.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.eldalin.kds.db.entity.convert.DeviceTypeConvert;
import com.eldalin.kds.db.entity.convert.OnlineStatusConvert;
import com.eldalin.kds.db.entity.convert.StatusFlagConvert;
import com.eldalin.kds.db.entity.convert.TvSwitchConvert;
import com.eldalin.kds.db.entity.enums.DeviceType;
import com.eldalin.kds.db.entity.enums.OnlineStatus;
import com.eldalin.kds.db.entity.enums.StatusFlag;
import com.eldalin.kds.db.entity.enums.TvSwitch;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * DAO for table "device".
 */
public class DeviceDao extends AbstractDao<Device, Long> {

    /**
     * createTable and dropTable spell out "device" themselves instead of using this constant, so a
     * rename must be made in all three places.
     */
    public static final String TABLENAME = "device";

    /**
     * Properties of entity Device, mapping property names to column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag set to true; getKey, hasKey and updateKeyAfterInsert
         * all work through this id. The ordinal of every property here must match its column
         * position in createTable and its offset in readEntity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property BrandId = new Property(1, Long.class, "brandId", false, "brand_id");
        public final static Property ShopId = new Property(2, Long.class, "shopId", false, "shop_id");
        public final static Property DeviceType = new Property(3, Integer.class, "deviceType", false, "device_type");
        public final static Property MacAddress = new Property(4, String.class, "macAddress", false, "mac_address");
        public final static Property IpAddress = new Property(5, String.class, "ipAddress", false, "ip_address");
        public final static Property DeviceNo = new Property(6, String.class, "deviceNo", false, "device_no");
        /**
         * This column name starts with a capital D, unlike the others, and it must match the
         * spelling used in createTable.
         */
        public final static Property DeviceName = new Property(7, String.class, "deviceName", false, "Device_name");
        public final static Property OnlineStatus = new Property(8, Integer.class, "onlineStatus", false, "online_status");
        public final static Property StatusFlag = new Property(9, Integer.class, "statusFlag", false, "status_flag");
        /**
         * The tvSwitch property maps to the column "tv_flag", so a query built from
         * Properties.TvSwitch filters on tv_flag.
         */
        public final static Property TvSwitch = new Property(10, Integer.class, "tvSwitch", false, "tv_flag");
        public final static Property ServerUpdateTime = new Property(11, Long.class, "serverUpdateTime", false, "server_update_time");
        public final static Property ServerCreateTime = new Property(12, Long.class, "serverCreateTime", false, "server_create_time");
    }

    /**
     * The bind methods and the readEntity methods use the same converter instances, so an enum is
     * written and read back through the same mapping pair.
     */
    private final DeviceTypeConvert deviceTypeConverter = new DeviceTypeConvert();
    private final OnlineStatusConvert onlineStatusConverter = new OnlineStatusConvert();
    private final StatusFlagConvert statusFlagConverter = new StatusFlagConvert();
    private final TvSwitchConvert tvSwitchConverter = new TvSwitchConvert();

    public DeviceDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }

    /**
     * This form also hands the session to the base class; the first constructor leaves it out.
     */
    public DeviceDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true the statement begins CREATE TABLE IF NOT EXISTS "device", so
        // calling it on an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // In SQLite an INTEGER PRIMARY KEY column is an alias for the rowid, so inserting a row
        // with a null id makes SQLite pick one; updateKeyAfterInsert then copies that value back
        // into the entity.
        db.execSQL("CREATE TABLE " + constraint + "\"device\" (" +
                "\"id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"brand_id\" INTEGER," + // 1: brandId
                "\"shop_id\" INTEGER," + // 2: shopId
                "\"device_type\" INTEGER," + // 3: deviceType
                "\"mac_address\" TEXT," + // 4: macAddress
                "\"ip_address\" TEXT," + // 5: ipAddress
                "\"device_no\" TEXT," + // 6: deviceNo
                "\"Device_name\" TEXT," + // 7: deviceName
                "\"online_status\" INTEGER," + // 8: onlineStatus
                "\"status_flag\" INTEGER," + // 9: statusFlag
                "\"tv_flag\" INTEGER," + // 10: tvSwitch
                "\"server_update_time\" INTEGER," + // 11: serverUpdateTime
                "\"server_create_time\" INTEGER);"); // 12: serverCreateTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // For example, ifExists true gives DROP TABLE IF EXISTS "device", while false makes a
        // missing table an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"device\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Device entity) {
        // The statement is reused from one entity to the next, and a null field skips its bind.
        // Without clearing, that slot would keep the previous entity's value instead of becoming
        // NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Bind indexes are 1-based, so each one is the property ordinal plus one; id has
            // ordinal 0 and goes to index 1.
            stmt.bindLong(1, id);
        }
 
        Long brandId = entity.getBrandId();
        if (brandId != null) {
            stmt.bindLong(2, brandId);
        }
 
        Long shopId = entity.getShopId();
        if (shopId != null) {
            stmt.bindLong(3, shopId);
        }
 
        DeviceType deviceType = entity.getDeviceType();
        if (deviceType != null) {
            // The enum is turned into a number by the converter and bound as a long; deviceType
            // has ordinal 3, so it goes to index 4.
            stmt.bindLong(4, deviceTypeConverter.convertToDatabaseValue(deviceType));
        }
 
        String macAddress = entity.getMacAddress();
        if (macAddress != null) {
            // String properties are bound as TEXT and read back with getString, and a null string
            // leaves its column NULL.
            stmt.bindString(5, macAddress);
        }
 
        String ipAddress = entity.getIpAddress();
        if (ipAddress != null) {
            stmt.bindString(6, ipAddress);
        }
 
        String deviceNo = entity.getDeviceNo();
        if (deviceNo != null) {
            stmt.bindString(7, deviceNo);
        }
 
        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(8, deviceName);
        }
 
        OnlineStatus onlineStatus = entity.getOnlineStatus();
        if (onlineStatus != null) {
            stmt.bindLong(9, onlineStatusConverter.convertToDatabaseValue(onlineStatus));
        }
 
        StatusFlag statusFlag = entity.getStatusFlag();
        if (statusFlag != null) {
            stmt.bindLong(10, statusFlagConverter.convertToDatabaseValue(statusFlag));
        }
 
        TvSwitch tvSwitch = entity.getTvSwitch();
        if (tvSwitch != null) {
            stmt.bindLong(11, tvSwitchConverter.convertToDatabaseValue(tvSwitch));
        }
 
        Long serverUpdateTime = entity.getServerUpdateTime();
        if (serverUpdateTime != null) {
            stmt.bindLong(12, serverUpdateTime);
        }
 
        Long serverCreateTime = entity.getServerCreateTime();
        if (serverCreateTime != null) {
            stmt.bindLong(13, serverCreateTime);
        }
    }

    /**
     * Same mapping as the SQLiteStatement overload, but for greenDAO's DatabaseStatement wrapper.
     * The two must change together, or different write paths will store different rows.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Device entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long brandId = entity.getBrandId();
        if (brandId != null) {
            stmt.bindLong(2, brandId);
        }
 
        Long shopId = entity.getShopId();
        if (shopId != null) {
            stmt.bindLong(3, shopId);
        }
 
        DeviceType deviceType = entity.getDeviceType();
        if (deviceType != null) {
            stmt.bindLong(4, deviceTypeConverter.convertToDatabaseValue(deviceType));
        }
 
        String macAddress = entity.getMacAddress();
        if (macAddress != null) {
            stmt.bindString(5, macAddress);
        }
 
        String ipAddress = entity.getIpAddress();
        if (ipAddress != null) {
            stmt.bindString(6, ipAddress);
        }
 
        String deviceNo = entity.getDeviceNo();
        if (deviceNo != null) {
            stmt.bindString(7, deviceNo);
        }
 
        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(8, deviceName);
        }
 
        OnlineStatus onlineStatus = entity.getOnlineStatus();
        if (onlineStatus != null) {
            stmt.bindLong(9, onlineStatusConverter.convertToDatabaseValue(onlineStatus));
        }
 
        StatusFlag statusFlag = entity.getStatusFlag();
        if (statusFlag != null) {
            stmt.bindLong(10, statusFlagConverter.convertToDatabaseValue(statusFlag));
        }
 
        TvSwitch tvSwitch = entity.getTvSwitch();
        if (tvSwitch != null) {
            stmt.bindLong(11, tvSwitchConverter.convertToDatabaseValue(tvSwitch));
        }
 
        Long serverUpdateTime = entity.getServerUpdateTime();
        if (serverUpdateTime != null) {
            stmt.bindLong(12, serverUpdateTime);
        }
 
        Long serverCreateTime = entity.getServerCreateTime();
        if (serverCreateTime != null) {
            stmt.bindLong(13, serverCreateTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset is where this entity's columns start in the cursor, and the id sits at offset
        // + 0. A NULL id comes back as a null key instead of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Device readEntity(Cursor cursor, int offset) {
        // Passes one constructor argument per column, in ordinal order. A NULL column gives null,
        // and an enum column is read as an int and then converted; with offset 2, for example,
        // deviceType is read from cursor column 5.
        Device entity = new Device(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // brandId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // shopId
            cursor.isNull(offset + 3) ? null : deviceTypeConverter.convertToEntityProperty(cursor.getInt(offset + 3)), // deviceType
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // macAddress
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // ipAddress
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // deviceNo
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // deviceName
            cursor.isNull(offset + 8) ? null : onlineStatusConverter.convertToEntityProperty(cursor.getInt(offset + 8)), // onlineStatus
            cursor.isNull(offset + 9) ? null : statusFlagConverter.convertToEntityProperty(cursor.getInt(offset + 9)), // statusFlag
            cursor.isNull(offset + 10) ? null : tvSwitchConverter.convertToEntityProperty(cursor.getInt(offset + 10)), // tvSwitch
            cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11), // serverUpdateTime
            cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12) // serverCreateTime
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Device entity, int offset) {
        // Refills an existing Device with the same column-to-field mapping as the constructor
        // form; it calls every setter, so fields whose columns are NULL are overwritten with null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBrandId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setShopId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setDeviceType(cursor.isNull(offset + 3) ? null : deviceTypeConverter.convertToEntityProperty(cursor.getInt(offset + 3)));
        entity.setMacAddress(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIpAddress(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDeviceNo(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDeviceName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setOnlineStatus(cursor.isNull(offset + 8) ? null : onlineStatusConverter.convertToEntityProperty(cursor.getInt(offset + 8)));
        entity.setStatusFlag(cursor.isNull(offset + 9) ? null : statusFlagConverter.convertToEntityProperty(cursor.getInt(offset + 9)));
        entity.setTvSwitch(cursor.isNull(offset + 10) ? null : tvSwitchConverter.convertToEntityProperty(cursor.getInt(offset + 10)));
        entity.setServerUpdateTime(cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11));
        entity.setServerCreateTime(cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Device entity, long rowId) {
        // The row id returned by the insert is stored as the entity's id, so later updates and
        // deletes keyed through getKey reach that row. The same value is returned to the caller as
        // the key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Device entity) {
        // A null entity gives a null key instead of a NullPointerException.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(Device entity) {
        // True only when an id is set, so a Device that has never been inserted and has no id
        // given reports false.
        return entity.getId() != null;
    }

    /**
     * Returning true marks Device objects as changeable after creation, which the two-argument
     * readEntity and updateKeyAfterInsert depend on, since both write to the entity through
     * setters.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
