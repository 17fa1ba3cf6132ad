/*
 * Maps SyncMark objects to rows of the sync_mark SQLite table for greenDAO, keyed by a
 * caller-supplied uuid string. On write, bindValues copies entity fields into a prepared
 * statement, turning StatusFlag into an int. On read, readEntity turns the columns back into an
 * entity, either a new one or an existing one. The Properties ordinals, the bind indices (ordinal
 * + 1) and the cursor offsets (offset + ordinal) all follow one column order, so the three must
 * change together.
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
 * DAO for table "sync_mark".
*/
public class SyncMarkDao extends AbstractDao<SyncMark, String> {

    /**
     * Must match the quoted table name written out in createTable and dropTable.
     */
    public static final String TABLENAME = "sync_mark";

    /**
     * Properties of entity SyncMark.
    */
    public static class Properties {
        /**
         * Uuid is the only property flagged as primary key; the ordinal 0..5 is the column
         * position used by every bind and read below.
         */
        public final static Property Uuid = new Property(0, String.class, "uuid", true, "uuid");
        public final static Property StatusFlag = new Property(1, int.class, "statusFlag", false, "status_flag");
        public final static Property ClientCreateTime = new Property(2, Long.class, "clientCreateTime", false, "client_create_time");
        public final static Property ClientUpdateTime = new Property(3, Long.class, "clientUpdateTime", false, "client_update_time");
        public final static Property LastSyncMarker = new Property(4, Long.class, "lastSyncMarker", false, "last_sync_marker");
        public final static Property LastId = new Property(5, Long.class, "lastId", false, "last_id");
    };

    /**
     * One instance serves both directions: StatusFlag to int when binding, int back to StatusFlag
     * when reading column 1.
     */
    private final StatusFlagConvert statusFlagConverter = new StatusFlagConvert();

    public SyncMarkDao(DaoConfig config) {
        super(config);
    }
    
    public SyncMarkDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL becomes CREATE TABLE IF NOT EXISTS "sync_mark" (...), so a
        // second call is a no-op instead of an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"sync_mark\" (" + //
                "\"uuid\" TEXT PRIMARY KEY NOT NULL ," + // 0: uuid
                "\"status_flag\" INTEGER NOT NULL ," + // 1: statusFlag
                "\"client_create_time\" INTEGER NOT NULL ," + // 2: clientCreateTime
                "\"client_update_time\" INTEGER," + // 3: clientUpdateTime
                "\"last_sync_marker\" INTEGER NOT NULL ," + // 4: lastSyncMarker
                "\"last_id\" INTEGER NOT NULL );"); // 5: lastId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"sync_mark\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SyncMark entity) {
        // The statement is reused across rows, so bindings are cleared first; otherwise a null
        // clientUpdateTime would keep the previous row's value.
        stmt.clearBindings();
 
        stmt.bindString(1, entity.getUuid());
        stmt.bindLong(2, statusFlagConverter.convertToDatabaseValue(entity.getStatusFlag()));
        stmt.bindLong(3, entity.getClientCreateTime());
 
        Long clientUpdateTime = entity.getClientUpdateTime();
        // A null clientUpdateTime is left unbound, which stores SQL NULL; client_update_time is
        // the only column created without NOT NULL.
        if (clientUpdateTime != null) {
            stmt.bindLong(4, clientUpdateTime);
        }
        stmt.bindLong(5, entity.getLastSyncMarker());
        stmt.bindLong(6, entity.getLastId());
    }

    /**
     * Same binding as the DatabaseStatement variant for a raw Android statement; both must stay in
     * step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SyncMark entity) {
        stmt.clearBindings();
 
        stmt.bindString(1, entity.getUuid());
        stmt.bindLong(2, statusFlagConverter.convertToDatabaseValue(entity.getStatusFlag()));
        stmt.bindLong(3, entity.getClientCreateTime());
 
        Long clientUpdateTime = entity.getClientUpdateTime();
        if (clientUpdateTime != null) {
            stmt.bindLong(4, clientUpdateTime);
        }
        stmt.bindLong(5, entity.getLastSyncMarker());
        stmt.bindLong(6, entity.getLastId());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first column of the row, read from the cursor's starting offset.
        return cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SyncMark readEntity(Cursor cursor, int offset) {
        // Columns are read at offset + 0 through offset + 5; the isNull check on column 3 makes a
        // NULL come back as null rather than a number.
        SyncMark entity = new SyncMark( //
            cursor.getString(offset + 0), // uuid
            statusFlagConverter.convertToEntityProperty(cursor.getInt(offset + 1)), // statusFlag
            cursor.getLong(offset + 2), // clientCreateTime
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // clientUpdateTime
            cursor.getLong(offset + 4), // lastSyncMarker
            cursor.getLong(offset + 5) // lastId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SyncMark entity, int offset) {
        // Refills an existing instance in the same column order as the constructor-based
        // readEntity.
        entity.setUuid(cursor.getString(offset + 0));
        entity.setStatusFlag(statusFlagConverter.convertToEntityProperty(cursor.getInt(offset + 1)));
        entity.setClientCreateTime(cursor.getLong(offset + 2));
        entity.setClientUpdateTime(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setLastSyncMarker(cursor.getLong(offset + 4));
        entity.setLastId(cursor.getLong(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(SyncMark entity, long rowId) {
        // The key is the uuid the caller set, not the SQLite row id, so rowId is ignored and
        // insert leaves the key unchanged.
        return entity.getUuid();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(SyncMark entity) {
        if(entity != null) {
            return entity.getUuid();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(SyncMark entity) {
        // Always throws, so callers must not use hasKey for this entity.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets update calls rewrite stored rows matched by uuid.
        return true;
    }
    
}
