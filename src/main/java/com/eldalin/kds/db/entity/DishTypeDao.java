/*
 * Maps DishType objects to rows of the SQLite dish_type table for greenDAO's AbstractDao. The
 * untyped overrides cast the Object they get to DishType and forward to typed methods, which bind
 * fields to insert or update statements and build or fill entities from cursor rows. Both
 * directions use the same fixed column order, listed by ordinal in Properties: id, parent_id,
 * status_flag, server_create_time, server_update_time, brand_id, name. statusFlagConverter turns a
 * StatusFlag into the integer stored in status_flag and back.
 */
package com.eldalin.kds.db.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.eldalin.kds.db.entity.convert.StatusFlagConvert;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class DishTypeDao extends AbstractDao {
    public static final String TABLENAME = "dish_type";

    public DishTypeDao(DaoConfig config) {
        super(config);
    }

    public DishTypeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    protected void bindValues(SQLiteStatement statement, Object o) {
        bindValues(statement, (DishType) o);
    }

    @Override
    protected void bindValues(DatabaseStatement statement, Object o) {
        bindValues(statement, (DishType) o);
    }

    @Override
    public Object getKey(Object o) {
        return getKey((DishType) o);
    }

    @Override
    public boolean hasKey(Object o) {
        return hasKey((DishType) o);
    }

    @Override
    public Object readEntity(Cursor cursor, int offset) {
        return readEntityValue(cursor, offset);
    }

    @Override
    public void readEntity(Cursor cursor, Object o, int offset) {
        readEntity(cursor, (DishType) o, offset);
    }

    @Override
    public Object readKey(Cursor cursor, int offset) {
        return readKeyValue(cursor, offset);
    }

    @Override
    protected Object updateKeyAfterInsert(Object o, long rowId) {
        return updateKeyAfterInsert((DishType) o, rowId);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // id is INTEGER PRIMARY KEY, which in SQLite aliases the rowid; status_flag and name are
        // NOT NULL, so an entity needs both set before it can be stored.
        db.execSQL("CREATE TABLE " + constraint + "\"dish_type\" (" +
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"parent_id\" INTEGER," + // 1: parentId
                "\"status_flag\" INTEGER NOT NULL ," + // 2: statusFlag
                "\"server_create_time\" INTEGER," + // 3: serverCreateTime
                "\"server_update_time\" INTEGER," + // 4: serverUpdateTime
                "\"brand_id\" INTEGER," + // 5: brandId
                "\"name\" TEXT NOT NULL );"); // 6: name
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists set, dropping a table that is absent is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"dish_type\"";
        db.execSQL(sql);
    }

    protected final void bindValues(DatabaseStatement stmt, DishType entity) {
        // Statements are reused between entities, so old bindings are cleared first; a null field
        // then stays unbound and is written as NULL rather than keeping the previous entity's
        // value.
        stmt.clearBindings();
        // Bind positions are 1-based, one above the Properties ordinal; getId is unboxed here, so
        // id must be non-null before an insert or update.
        stmt.bindLong(1, entity.getId());

        Long parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindLong(2, parentId);
        }
        // The flag is stored as the converter's integer in position 3, matching the int type of
        // Properties.StatusFlag.
        stmt.bindLong(3, statusFlagConverter.convertToDatabaseValue(entity.getStatusFlag()));

        Long serverCreateTime = entity.getServerCreateTime();
        if (serverCreateTime != null) {
            stmt.bindLong(4, serverCreateTime);
        }

        Long serverUpdateTime = entity.getServerUpdateTime();
        if (serverUpdateTime != null) {
            stmt.bindLong(5, serverUpdateTime);
        }

        Long brandId = entity.getBrandId();
        if (brandId != null) {
            stmt.bindLong(6, brandId);
        }
        stmt.bindString(7, entity.getName());
    }

    protected final void bindValues(SQLiteStatement stmt, DishType entity) {
        // Same binding as the DatabaseStatement variant; the two must change together whenever a
        // column is added or moved.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());

        Long parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindLong(2, parentId);
        }
        stmt.bindLong(3, statusFlagConverter.convertToDatabaseValue(entity.getStatusFlag()));

        Long serverCreateTime = entity.getServerCreateTime();
        if (serverCreateTime != null) {
            stmt.bindLong(4, serverCreateTime);
        }

        Long serverUpdateTime = entity.getServerUpdateTime();
        if (serverUpdateTime != null) {
            stmt.bindLong(5, serverUpdateTime);
        }

        Long brandId = entity.getBrandId();
        if (brandId != null) {
            stmt.bindLong(6, brandId);
        }
        stmt.bindString(7, entity.getName());
    }

    public Long readKeyValue(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, read at the offset where those columns
        // start.
        return cursor.getLong(offset + 0);
    }

    public DishType readEntityValue(Cursor cursor, int offset) {
        // Cursor indices are offset plus the Properties ordinal, so with offset 3 parent_id is
        // read at index 4; nullable columns are checked with isNull first because getLong cannot
        // return null.
        DishType entity = new DishType( //
                cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // parentId
                statusFlagConverter.convertToEntityProperty(cursor.getInt(offset + 2)), // statusFlag
                cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // serverCreateTime
                cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // serverUpdateTime
                cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // brandId
                cursor.getString(offset + 6) // name
        );
        return entity;
    }

    public void readEntity(Cursor cursor, DishType entity, int offset) {
        // Fills an existing instance with the same column mapping as readEntityValue, overwriting
        // all seven fields.
        entity.setId(cursor.getLong(offset + 0));
        entity.setParentId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setStatusFlag(statusFlagConverter.convertToEntityProperty(cursor.getInt(offset + 2)));
        entity.setServerCreateTime(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setServerUpdateTime(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setBrandId(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setName(cursor.getString(offset + 6));
    }

    protected final Long updateKeyAfterInsert(DishType entity, long rowId) {
        // The row id returned by the insert is written back into the entity; it equals id because
        // id is the INTEGER PRIMARY KEY column.
        entity.setId(rowId);
        return rowId;
    }

    public Long getKey(DishType entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    public boolean hasKey(DishType entity) {
        // Always throws, so callers cannot use this to test whether a DishType has a key.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final boolean isEntityUpdateable() {
        // Lets greenDAO write values back into DishType instances, such as the id set in
        // updateKeyAfterInsert.
        return true;
    }

    /**
     * One converter per DAO instance, shared by the bind and read methods.
     */
    private final StatusFlagConvert statusFlagConverter = new StatusFlagConvert();

    /**
     * Properties of entity DishType.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 6 give each column's position within an entity's cursor columns and equal
         * the bind positions minus one; Id is the only property flagged as primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property ParentId = new Property(1, Long.class, "parentId", false, "parent_id");
        /**
         * Typed int because status_flag holds the converted integer, not the StatusFlag object.
         */
        public final static Property StatusFlag = new Property(2, int.class, "statusFlag", false, "status_flag");
        public final static Property ServerCreateTime = new Property(3, Long.class, "serverCreateTime", false, "server_create_time");
        public final static Property ServerUpdateTime = new Property(4, Long.class, "serverUpdateTime", false, "server_update_time");
        public final static Property BrandId = new Property(5, Long.class, "brandId", false, "brand_id");
        public final static Property Name = new Property(6, String.class, "name", false, "name");
    }

}
