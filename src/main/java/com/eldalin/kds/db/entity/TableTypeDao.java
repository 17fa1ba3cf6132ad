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
 * DAO for table "table_type".
 */
public class TableTypeDao extends AbstractDao<TableType, Long> {

    public static final String TABLENAME = "table_type";

    /**
     * Properties of entity TableType.<br/>
     * Can be used for WHERE clause, ORDER BY, etc.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property BrandId = new Property(1, Long.class, "brandId", false, "brand_id");
        public final static Property ShopId = new Property(2, Long.class, "shopId", false, "shop_id");
        public final static Property Name = new Property(3, String.class, "name", false, "name");
        public final static Property StatusFlag = new Property(4, Integer.class, "statusFlag", false, "status_flag");
        public final static Property ServerUpdateTime = new Property(5, Long.class, "serverUpdateTime", false, "server_update_time");
        public final static Property ServerCreateTime = new Property(6, Long.class, "serverCreateTime", false, "server_create_time");
    }

    private final StatusFlagConvert statusFlagConverter = new StatusFlagConvert();

    public TableTypeDao(DaoConfig config) {
        super(config);
    }

    public TableTypeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"table_type\" (" + //
                "\"id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"brand_id\" INTEGER," + // 1: brandId
                "\"shop_id\" INTEGER," + // 2: shopId
                "\"name\" TEXT," + // 3: name
                "\"status_flag\" INTEGER," + // 4: statusFlag
                "\"server_update_time\" INTEGER," + // 5: serverUpdateTime
                "\"server_create_time\" INTEGER);"); // 6: serverCreateTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"table_type\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TableType entity) {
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
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        StatusFlag statusFlag = entity.getStatusFlag();
        if (statusFlag != null) {
            stmt.bindLong(5, statusFlagConverter.convertToDatabaseValue(statusFlag));
        }
 
        Long serverUpdateTime = entity.getServerUpdateTime();
        if (serverUpdateTime != null) {
            stmt.bindLong(6, serverUpdateTime);
        }
 
        Long serverCreateTime = entity.getServerCreateTime();
        if (serverCreateTime != null) {
            stmt.bindLong(7, serverCreateTime);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TableType entity) {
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
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        StatusFlag statusFlag = entity.getStatusFlag();
        if (statusFlag != null) {
            stmt.bindLong(5, statusFlagConverter.convertToDatabaseValue(statusFlag));
        }
 
        Long serverUpdateTime = entity.getServerUpdateTime();
        if (serverUpdateTime != null) {
            stmt.bindLong(6, serverUpdateTime);
        }
 
        Long serverCreateTime = entity.getServerCreateTime();
        if (serverCreateTime != null) {
            stmt.bindLong(7, serverCreateTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public TableType readEntity(Cursor cursor, int offset) {
        TableType entity = new TableType( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // brandId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // shopId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.isNull(offset + 4) ? null : statusFlagConverter.convertToEntityProperty(cursor.getInt(offset + 4)), // statusFlag
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // serverUpdateTime
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6) // serverCreateTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, TableType entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBrandId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setShopId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setStatusFlag(cursor.isNull(offset + 4) ? null : statusFlagConverter.convertToEntityProperty(cursor.getInt(offset + 4)));
        entity.setServerUpdateTime(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setServerCreateTime(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
     }

    @Override
    protected final Long updateKeyAfterInsert(TableType entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(TableType entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TableType entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
