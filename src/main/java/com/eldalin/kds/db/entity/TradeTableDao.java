/*
 * Maps TradeTable entities to rows of the SQLite table "trade_table" through greenDAO's
 * AbstractDao, keyed by the Long id column. The Properties ordinals, the column order in
 * createTable, the statement bind indices (ordinal plus one) and the cursor offsets all follow one
 * fixed 13-column order, so the four must change together. statusFlag passes through
 * StatusFlagConvert both when written and when read, and nullable fields become SQL NULL by
 * skipping their bind. After an insert, the SQLite row id is written back into the entity's id.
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

/** 
 * DAO for table "trade_table".
*/
public class TradeTableDao extends AbstractDao<TradeTable, Long> {

    /**
     * createTable and dropTable repeat this name as a literal instead of using the constant, so a
     * rename must edit all three places.
     */
    public static final String TABLENAME = "trade_table";

    /**
     * Properties of entity TradeTable.
     */
    public static class Properties {
        /**
         * Each Property holds the column ordinal, the Java type, the field name, whether it is the
         * primary key, and the column name. Only Id has the primary-key flag set.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");

        /**
         * Declared as int.class because the column holds the converter's database value, not the
         * entity's statusFlag type, so query conditions on this property compare against converted
         * values.
         */
        public final static Property StatusFlag = new Property(1, int.class, "statusFlag", false, "status_flag");
        public final static Property ServerUpdateTime = new Property(2, Long.class, "serverUpdateTime", false, "server_update_time");
        public final static Property Memo = new Property(3, String.class, "memo", false, "memo");
        public final static Property TableId = new Property(4, Long.class, "tableId", false, "table_id");
        public final static Property TableName = new Property(5, String.class, "tableName", false, "table_name");
        public final static Property TablePeopleCount = new Property(6, Integer.class, "tablePeopleCount", false, "table_people_count");
        public final static Property TradeId = new Property(7, Long.class, "tradeId", false, "trade_id");
        public final static Property WaiterId = new Property(8, Long.class, "waiterId", false, "waiter_id");
        public final static Property WaiterName = new Property(9, String.class, "waiterName", false, "waiter_name");
        public final static Property ShopId = new Property(10, Long.class, "shopId", false, "shop_id");
        public final static Property AreaId = new Property(11, Long.class, "areaId", false, "area_id");
        public final static Property AreaName = new Property(12, String.class, "areaName", false, "area_name");
    }

    /**
     * One converter instance serves both write paths (bindValues) and both read paths
     * (readEntity), so a flag must survive the round trip convertToDatabaseValue then
     * convertToEntityProperty unchanged.
     */
    private final StatusFlagConvert statusFlagConverter = new StatusFlagConvert();

    public TradeTableDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session variant passes the DaoSession to the base class. The other constructor builds
     * the DAO from the config alone.
     */
    public TradeTableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS "trade_table"
        // (...), so calling it again on an existing table does nothing. With false, a second call
        // fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only id, status_flag and shop_id are NOT NULL, which matches the three fields that
        // bindValues binds without a null check and readEntity reads without isNull.
        db.execSQL("CREATE TABLE " + constraint + "\"trade_table\" (" +
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"status_flag\" INTEGER NOT NULL ," + // 1: statusFlag
                "\"server_update_time\" INTEGER," + // 2: serverUpdateTime
                "\"memo\" TEXT," + // 3: memo
                "\"table_id\" INTEGER," + // 4: tableId
                "\"table_name\" TEXT," + // 5: tableName
                "\"table_people_count\" INTEGER," + // 6: tablePeopleCount
                "\"trade_id\" INTEGER," + // 7: tradeId
                "\"waiter_id\" INTEGER," + // 8: waiterId
                "\"waiter_name\" TEXT," + // 9: waiterName
                "\"shop_id\" INTEGER NOT NULL ," + // 10: shopId
                "\"area_id\" INTEGER," + // 11: areaId
                "\"area_name\" TEXT);"); // 12: areaName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true this yields DROP TABLE IF EXISTS "trade_table". With false, dropping
        // a missing table fails.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"trade_table\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, TradeTable entity) {
        // The statement is reused across entities, so clearing first resets every parameter to
        // NULL. A null field that skips its bind below would otherwise keep the previous entity's
        // value.
        stmt.clearBindings();
 
        stmt.bindLong(1, entity.getId());
        // The status flag is stored as the converter's long value in column 2.
        stmt.bindLong(2, statusFlagConverter.convertToDatabaseValue(entity.getStatusFlag()));
 
        Long serverUpdateTime = entity.getServerUpdateTime();
        if (serverUpdateTime != null) {
            stmt.bindLong(3, serverUpdateTime);
        }
 
        String memo = entity.getMemo();
        if (memo != null) {
            stmt.bindString(4, memo);
        }
 
        Long tableId = entity.getTableId();
        if (tableId != null) {
            stmt.bindLong(5, tableId);
        }
 
        String tableName = entity.getTableName();
        if (tableName != null) {
            stmt.bindString(6, tableName);
        }
 
        // The Integer count is bound with bindLong by widening and read back with getInt in
        // readEntity.
        Integer tablePeopleCount = entity.getTablePeopleCount();
        if (tablePeopleCount != null) {
            stmt.bindLong(7, tablePeopleCount);
        }
 
        Long tradeId = entity.getTradeId();
        if (tradeId != null) {
            stmt.bindLong(8, tradeId);
        }
 
        Long waiterId = entity.getWaiterId();
        if (waiterId != null) {
            stmt.bindLong(9, waiterId);
        }
 
        String waiterName = entity.getWaiterName();
        if (waiterName != null) {
            stmt.bindString(10, waiterName);
        }
        // shopId is bound unconditionally, like id, because its column rejects NULL.
        stmt.bindLong(11, entity.getShopId());
 
        Long areaId = entity.getAreaId();
        if (areaId != null) {
            stmt.bindLong(12, areaId);
        }
 
        String areaName = entity.getAreaName();
        if (areaName != null) {
            stmt.bindString(13, areaName);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TradeTable entity) {
        // This overload does the same job as the DatabaseStatement one for a raw Android
        // SQLiteStatement. Both must keep identical indices and null handling.
        stmt.clearBindings();
 
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, statusFlagConverter.convertToDatabaseValue(entity.getStatusFlag()));
 
        Long serverUpdateTime = entity.getServerUpdateTime();
        if (serverUpdateTime != null) {
            stmt.bindLong(3, serverUpdateTime);
        }
 
        String memo = entity.getMemo();
        if (memo != null) {
            stmt.bindString(4, memo);
        }
 
        Long tableId = entity.getTableId();
        if (tableId != null) {
            stmt.bindLong(5, tableId);
        }
 
        String tableName = entity.getTableName();
        if (tableName != null) {
            stmt.bindString(6, tableName);
        }
 
        Integer tablePeopleCount = entity.getTablePeopleCount();
        if (tablePeopleCount != null) {
            stmt.bindLong(7, tablePeopleCount);
        }
 
        Long tradeId = entity.getTradeId();
        if (tradeId != null) {
            stmt.bindLong(8, tradeId);
        }
 
        Long waiterId = entity.getWaiterId();
        if (waiterId != null) {
            stmt.bindLong(9, waiterId);
        }
 
        String waiterName = entity.getWaiterName();
        if (waiterName != null) {
            stmt.bindString(10, waiterName);
        }
        stmt.bindLong(11, entity.getShopId());
 
        Long areaId = entity.getAreaId();
        if (areaId != null) {
            stmt.bindLong(12, areaId);
        }
 
        String areaName = entity.getAreaName();
        if (areaName != null) {
            stmt.bindString(13, areaName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's block, so offset shifts every read. For
        // example, with offset 5 the id is read from column 5 and areaName from column 17.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public TradeTable readEntity(Cursor cursor, int offset) {
        // Each nullable column is checked with isNull before reading, because getLong or getInt on
        // NULL would return 0 instead of null. For example, a NULL table_people_count gives a null
        // count rather than zero.
        TradeTable entity = new TradeTable(
            cursor.getLong(offset + 0), // id
            statusFlagConverter.convertToEntityProperty(cursor.getInt(offset + 1)), // statusFlag
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // serverUpdateTime
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // memo
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // tableId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // tableName
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // tablePeopleCount
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // tradeId
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // waiterId
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // waiterName
            cursor.getLong(offset + 10), // shopId
            cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11), // areaId
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12) // areaName
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TradeTable entity, int offset) {
        // Fills an existing instance in place, using the same column offsets and null checks as
        // the constructing readEntity above.
        entity.setId(cursor.getLong(offset + 0));
        entity.setStatusFlag(statusFlagConverter.convertToEntityProperty(cursor.getInt(offset + 1)));
        entity.setServerUpdateTime(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setMemo(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTableId(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setTableName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTablePeopleCount(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setTradeId(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setWaiterId(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setWaiterName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setShopId(cursor.getLong(offset + 10));
        entity.setAreaId(cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11));
        entity.setAreaName(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(TradeTable entity, long rowId) {
        // Because id is declared INTEGER PRIMARY KEY, SQLite uses it as the rowid. The rowId
        // returned by the insert therefore equals the id column, and storing it makes the entity
        // match its row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(TradeTable entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(TradeTable entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class change entities after insert, for example by storing
        // the row id through updateKeyAfterInsert.
        return true;
    }
    
}
