package com.eldalin.kds.db.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.eldalin.kds.db.entity.convert.ConfigTypeConvert;
import com.eldalin.kds.db.entity.convert.StatusFlagConvert;
import com.eldalin.kds.db.entity.enums.ConfigType;
import com.eldalin.kds.db.entity.enums.StatusFlag;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "config".
 */
public class ConfigDao extends AbstractDao<Config, Long> {

    public static final String TABLENAME = "config";

    /**
     * Properties of entity Config.<br/>
     * Can be used for WHERE clause, ORDER BY, etc.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property BrandId = new Property(1, Long.class, "brandId", false, "brand_id");
        public final static Property ShopId = new Property(2, Long.class, "shopId", false, "shop_id");
        public final static Property ConfigType = new Property(3, Integer.class, "configType", false, "config_type");
        public final static Property ConfigValue = new Property(4, String.class, "configValue", false, "config_value");
        public final static Property ConfigDesc = new Property(5, String.class, "configDesc", false, "config_desc");
        public final static Property StatusFlag = new Property(6, Integer.class, "statusFlag", false, "status_flag");
        public final static Property ServerCreateTime = new Property(7, Long.class, "serverCreateTime", false, "server_create_time");
        public final static Property ServerUpdateTime = new Property(8, Long.class, "serverUpdateTime", false, "server_update_time");
    }

    private final ConfigTypeConvert configTypeConverter = new ConfigTypeConvert();
    private final StatusFlagConvert statusFlagConverter = new StatusFlagConvert();

    public ConfigDao(DaoConfig config) {
        super(config);
    }

    public ConfigDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"config\" (" + //
                "\"id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"brand_id\" INTEGER," + // 1: brandId
                "\"shop_id\" INTEGER," + // 2: shopId
                "\"config_type\" INTEGER," + // 3: configType
                "\"config_value\" TEXT," + // 4: configValue
                "\"config_desc\" TEXT," + // 5: configDesc
                "\"status_flag\" INTEGER," + // 6: statusFlag
                "\"server_create_time\" INTEGER," + // 7: serverCreateTime
                "\"server_update_time\" INTEGER);"); // 8: serverUpdateTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"config\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Config entity) {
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
 
        ConfigType configType = entity.getConfigType();
        if (configType != null) {
            stmt.bindLong(4, configTypeConverter.convertToDatabaseValue(configType));
        }
 
        String configValue = entity.getConfigValue();
        if (configValue != null) {
            stmt.bindString(5, configValue);
        }
 
        String configDesc = entity.getConfigDesc();
        if (configDesc != null) {
            stmt.bindString(6, configDesc);
        }
 
        StatusFlag statusFlag = entity.getStatusFlag();
        if (statusFlag != null) {
            stmt.bindLong(7, statusFlagConverter.convertToDatabaseValue(statusFlag));
        }
 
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
    protected final void bindValues(SQLiteStatement stmt, Config entity) {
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
 
        ConfigType configType = entity.getConfigType();
        if (configType != null) {
            stmt.bindLong(4, configTypeConverter.convertToDatabaseValue(configType));
        }
 
        String configValue = entity.getConfigValue();
        if (configValue != null) {
            stmt.bindString(5, configValue);
        }
 
        String configDesc = entity.getConfigDesc();
        if (configDesc != null) {
            stmt.bindString(6, configDesc);
        }
 
        StatusFlag statusFlag = entity.getStatusFlag();
        if (statusFlag != null) {
            stmt.bindLong(7, statusFlagConverter.convertToDatabaseValue(statusFlag));
        }
 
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
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Config readEntity(Cursor cursor, int offset) {
        Config entity = new Config( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // brandId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // shopId
            cursor.isNull(offset + 3) ? null : configTypeConverter.convertToEntityProperty(cursor.getInt(offset + 3)), // configType
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // configValue
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // configDesc
            cursor.isNull(offset + 6) ? null : statusFlagConverter.convertToEntityProperty(cursor.getInt(offset + 6)), // statusFlag
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // serverCreateTime
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8) // serverUpdateTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Config entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBrandId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setShopId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setConfigType(cursor.isNull(offset + 3) ? null : configTypeConverter.convertToEntityProperty(cursor.getInt(offset + 3)));
        entity.setConfigValue(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setConfigDesc(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setStatusFlag(cursor.isNull(offset + 6) ? null : statusFlagConverter.convertToEntityProperty(cursor.getInt(offset + 6)));
        entity.setServerCreateTime(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setServerUpdateTime(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
     }

    @Override
    protected final Long updateKeyAfterInsert(Config entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Config entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Config entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
