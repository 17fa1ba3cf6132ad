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
 * DAO for table "tables".
 */
public class TablesDao extends AbstractDao<Tables, Long> {

    public static final String TABLENAME = "tables";

    /**
     * Properties of entity Tables.<br/>
     * Can be used for WHERE clause, ORDER BY, etc.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property BrandId = new Property(1, Long.class, "brandId", false, "brand_id");
        public final static Property ShopId = new Property(2, Long.class, "shopId", false, "shop_id");
        public final static Property AreaId = new Property(3, Long.class, "areaId", false, "area_id");
        public final static Property Name = new Property(4, String.class, "name", false, "name");
        public final static Property StatusFlag = new Property(5, Integer.class, "statusFlag", false, "status_flag");
        public final static Property ServerCreateTime = new Property(6, Long.class, "serverCreateTime", false, "server_create_time");
        public final static Property ServerUpdateTime = new Property(7, Long.class, "serverUpdateTime", false, "server_update_time");
    }

    private final StatusFlagConvert statusFlagConverter = new StatusFlagConvert();

    public TablesDao(DaoConfig config) {
        super(config);
    }

    public TablesDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"tables\" (" + //
                "\"id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"brand_id\" INTEGER," + // 1: brandId
                "\"shop_id\" INTEGER," + // 2: shopId
                "\"area_id\" INTEGER," + // 3: areaId
                "\"name\" TEXT," + // 4: name
                "\"status_flag\" INTEGER," + // 5: statusFlag
                "\"server_create_time\" INTEGER," + // 6: serverCreateTime
                "\"server_update_time\" INTEGER);"); // 7: serverUpdateTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tables\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Tables entity) {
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
 
        Long areaId = entity.getAreaId();
        if (areaId != null) {
            stmt.bindLong(4, areaId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }
 
        StatusFlag statusFlag = entity.getStatusFlag();
        if (statusFlag != null) {
            stmt.bindLong(6, statusFlagConverter.convertToDatabaseValue(statusFlag));
        }
 
        Long serverCreateTime = entity.getServerCreateTime();
        if (serverCreateTime != null) {
            stmt.bindLong(7, serverCreateTime);
        }
 
        Long serverUpdateTime = entity.getServerUpdateTime();
        if (serverUpdateTime != null) {
            stmt.bindLong(8, serverUpdateTime);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Tables entity) {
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
 
        Long areaId = entity.getAreaId();
        if (areaId != null) {
            stmt.bindLong(4, areaId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }
 
        StatusFlag statusFlag = entity.getStatusFlag();
        if (statusFlag != null) {
            stmt.bindLong(6, statusFlagConverter.convertToDatabaseValue(statusFlag));
        }
 
        Long serverCreateTime = entity.getServerCreateTime();
        if (serverCreateTime != null) {
            stmt.bindLong(7, serverCreateTime);
        }
 
        Long serverUpdateTime = entity.getServerUpdateTime();
        if (serverUpdateTime != null) {
            stmt.bindLong(8, serverUpdateTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Tables readEntity(Cursor cursor, int offset) {
        Tables entity = new Tables( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // brandId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // shopId
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // areaId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // name
            cursor.isNull(offset + 5) ? null : statusFlagConverter.convertToEntityProperty(cursor.getInt(offset + 5)), // statusFlag
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // serverCreateTime
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7) // serverUpdateTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Tables entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBrandId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setShopId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setAreaId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setStatusFlag(cursor.isNull(offset + 5) ? null : statusFlagConverter.convertToEntityProperty(cursor.getInt(offset + 5)));
        entity.setServerCreateTime(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setServerUpdateTime(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
     }

    @Override
    protected final Long updateKeyAfterInsert(Tables entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Tables entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Tables entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
