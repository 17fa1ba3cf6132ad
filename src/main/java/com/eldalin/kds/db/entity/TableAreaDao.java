/*
 * Maps TableArea entities to and from rows of the SQLite table "table_area" through greenDAO.
 * Properties gives each column a fixed ordinal, and that order must match createTable's column
 * list, the 1-based bind positions in both bindValues overloads, and the cursor offsets in
 * readEntity. StatusFlag is stored as an integer: the single converter field turns the enum into
 * an int when binding and back into an enum when reading. The id column is the key, and after an
 * insert the row id SQLite assigns is written back to the entity.
 */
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
 * DAO for table "table_area".
 */
public class TableAreaDao extends AbstractDao<TableArea, Long> {

    public static final String TABLENAME = "table_area";

    /**
     * Properties of entity TableArea.<br/>
     * Can be used for WHERE clause, ORDER BY, etc.
     */
    public static class Properties {
        /**
         * Ordinals 0–6 must equal the column order in createTable, the bind index minus one in
         * bindValues and the offset added in readEntity; reordering one place without the others
         * shifts values into the wrong columns.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property AreaName = new Property(1, String.class, "areaName", false, "area_name");
        public final static Property BrandId = new Property(2, Long.class, "brandId", false, "brand_id");
        public final static Property ShopId = new Property(3, Long.class, "shopId", false, "shop_id");
        /**
         * Declared as Integer because the column holds the converter's numeric output, not the
         * enum itself.
         */
        public final static Property StatusFlag = new Property(4, Integer.class, "statusFlag", false, "status_flag");
        public final static Property ServerUpdateTime = new Property(5, Long.class, "serverUpdateTime", false, "server_update_time");
        public final static Property ServerCreateTime = new Property(6, Long.class, "serverCreateTime", false, "server_create_time");
    };

    /**
     * One converter serves both directions, enum to int in bindValues and int to enum in
     * readEntity, so the two conversions must stay inverse of each other or a stored flag reads
     * back differently.
     */
    private final StatusFlagConvert statusFlagConverter = new StatusFlagConvert();

    public TableAreaDao(DaoConfig config) {
        super(config);
    }
    
    public TableAreaDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // True yields "CREATE TABLE IF NOT EXISTS ..." so repeated calls on an existing table do
        // not fail; false makes SQLite raise an error when the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "id" is INTEGER PRIMARY KEY, which SQLite treats as the rowid, so inserting with a null
        // id lets SQLite pick the key.
        db.execSQL("CREATE TABLE " + constraint + "\"table_area\" (" + //
                "\"id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"area_name\" TEXT," + // 1: areaName
                "\"brand_id\" INTEGER," + // 2: brandId
                "\"shop_id\" INTEGER," + // 3: shopId
                "\"status_flag\" INTEGER," + // 4: statusFlag
                "\"server_update_time\" INTEGER," + // 5: serverUpdateTime
                "\"server_create_time\" INTEGER);"); // 6: serverCreateTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, SQLite reports an error if the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"table_area\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement statement, TableArea entity) {
        // The statement is reused across entities and null fields are skipped rather than bound,
        // so without this clear a null field would keep the previous entity's value; cleared
        // parameters bind as SQL NULL.
        statement.clearBindings();
 
        // A null id leaves parameter 1 as NULL, letting SQLite assign the key, which
        // updateKeyAfterInsert then copies back.
        Long id = entity.getId();
        if (id != null) {
            statement.bindLong(1, id);
        }
 
        String areaName = entity.getAreaName();
        if (areaName != null) {
            statement.bindString(2, areaName);
        }
 
        Long brandId = entity.getBrandId();
        if (brandId != null) {
            statement.bindLong(3, brandId);
        }
 
        Long shopId = entity.getShopId();
        if (shopId != null) {
            statement.bindLong(4, shopId);
        }
 
        StatusFlag statusFlag = entity.getStatusFlag();
        if (statusFlag != null) {
            statement.bindLong(5, statusFlagConverter.convertToDatabaseValue(statusFlag));
        }
 
        Long serverUpdateTime = entity.getServerUpdateTime();
        if (serverUpdateTime != null) {
            statement.bindLong(6, serverUpdateTime);
        }
 
        Long serverCreateTime = entity.getServerCreateTime();
        if (serverCreateTime != null) {
            statement.bindLong(7, serverCreateTime);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement statement, TableArea entity) {
        statement.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            statement.bindLong(1, id);
        }
 
        String areaName = entity.getAreaName();
        if (areaName != null) {
            statement.bindString(2, areaName);
        }
 
        Long brandId = entity.getBrandId();
        if (brandId != null) {
            statement.bindLong(3, brandId);
        }
 
        Long shopId = entity.getShopId();
        if (shopId != null) {
            statement.bindLong(4, shopId);
        }
 
        StatusFlag statusFlag = entity.getStatusFlag();
        if (statusFlag != null) {
            statement.bindLong(5, statusFlagConverter.convertToDatabaseValue(statusFlag));
        }
 
        Long serverUpdateTime = entity.getServerUpdateTime();
        if (serverUpdateTime != null) {
            statement.bindLong(6, serverUpdateTime);
        }
 
        Long serverCreateTime = entity.getServerCreateTime();
        if (serverCreateTime != null) {
            statement.bindLong(7, serverCreateTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Offset is where this entity's first column sits in the cursor row, so with offset 3 the
        // id is read from column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public TableArea readEntity(Cursor cursor, int offset) {
        // Arguments follow the TableArea constructor order; each column is null-checked so SQL
        // NULL becomes Java null instead of 0, and a NULL status flag never reaches the converter.
        TableArea entity = new TableArea( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // areaName
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // brandId
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // shopId
            cursor.isNull(offset + 4) ? null : statusFlagConverter.convertToEntityProperty(cursor.getInt(offset + 4)), // statusFlag
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // serverUpdateTime
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6) // serverCreateTime
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TableArea entity, int offset) {
        // Refills an existing instance in place using the same columns and null handling as the
        // constructing overload.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAreaName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBrandId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setShopId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setStatusFlag(cursor.isNull(offset + 4) ? null : statusFlagConverter.convertToEntityProperty(cursor.getInt(offset + 4)));
        entity.setServerUpdateTime(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setServerCreateTime(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(TableArea entity, long rowId) {
        // Because id is INTEGER PRIMARY KEY, the insert's rowId equals the id column, so the
        // entity gains its key here.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(TableArea entity) {
        // A null entity gives a null key instead of throwing; hasKey, by contrast, dereferences
        // its argument and needs a non-null entity.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(TableArea entity) {
        // An entity whose id is still null counts as having no key.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // True tells greenDAO this entity has setters, so updates and in-place refills through
        // readEntity(cursor, entity, offset) are allowed.
        return true;
    }
    
}
