/*
 * Maps TradeItemOperation objects to rows of the SQLite table "trade_item_operation" through
 * greenDAO. createTable and dropTable manage the schema. bindValues writes the eight fields into
 * statement parameters 1–8, and readEntity rebuilds objects from cursor columns in the same order.
 * Three converter instances turn the status flag, op type and print status into INTEGER columns
 * and back again. The column order is shared by createTable, both bindValues overloads, both
 * readEntity overloads and Properties, so changing one means changing all of them.
 */
package com.eldalin.kds.db.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.eldalin.kds.db.entity.convert.PrintOperationOpTypeConvert;
import com.eldalin.kds.db.entity.convert.PrintStatusConvert;
import com.eldalin.kds.db.entity.convert.StatusFlagConvert;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "trade_item_operation".
 */
public class TradeItemOperationDao extends AbstractDao<TradeItemOperation, Long> {

    public static final String TABLENAME = "trade_item_operation";

    /**
     * The converters belong to this DAO instance and are used on both the write path
     * (convertToDatabaseValue) and the read path (convertToEntityProperty), so a stored integer
     * only makes sense through the same mapping; changing a mapping changes how existing rows read
     * back.
     */
    private final StatusFlagConvert statusFlagConverter = new StatusFlagConvert();
    private final PrintOperationOpTypeConvert opTypeConverter = new PrintOperationOpTypeConvert();
    private final PrintStatusConvert printStatusConverter = new PrintStatusConvert();


    public TradeItemOperationDao(DaoConfig config) {
        super(config);
    }

    public TradeItemOperationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }
    /**
     * @param db 数据库
     * @param ifNotExists true时，如果表存在将不创建表
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS
        // "trade_item_operation", so calling it on an existing schema does nothing instead of
        // raising an SQLite error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // This column order fixes the indexes used elsewhere: bindValues uses position index + 1,
        // readEntity uses offset + index, and Properties uses the same ordinals; only
        // server_update_time and print_operation_id accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"trade_item_operation\" (" + //
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"status_flag\" INTEGER NOT NULL ," + // 1: statusFlag
                "\"server_update_time\" INTEGER," + // 2: serverUpdateTime
                "\"trade_item_id\" INTEGER NOT NULL ," + // 3: tradeItemId
                "\"op_type\" INTEGER NOT NULL ," + // 4: opType
                "\"print_operation_id\" INTEGER," + // 5: printOperationId
                "\"shop_id\" INTEGER NOT NULL ," + // 6: shopId
                "\"print_status\" INTEGER NOT NULL );"); // 7: printStatus
    }
    /**
     * 删除表
     *
     * @param db 数据库
     * @param ifExists
     *            true时，仅在表存在时删除
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes SQLite raise an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"trade_item_operation\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TradeItemOperation entity) {
        // Statements are reused between entities and their bindings persist, so clearing first
        // lets an unbound nullable parameter go in as NULL instead of keeping the previous
        // entity's value.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, statusFlagConverter.convertToDatabaseValue(entity.getStatusFlag()));
        // A null serverUpdateTime is left unbound, which stores NULL in the nullable column after
        // the clear above; printOperationId below works the same way.
        Long serverUpdateTime = entity.getServerUpdateTime();
        if (serverUpdateTime != null) {
            stmt.bindLong(3, serverUpdateTime);
        }
        stmt.bindLong(4, entity.getTradeItemId());
        stmt.bindLong(5, opTypeConverter.convertToDatabaseValue(entity.getOpType()));
        Long printOperationId = entity.getPrintOperationId();
        if (printOperationId != null) {
            stmt.bindLong(6, printOperationId);
        }
        stmt.bindLong(7, entity.getShopId());
        stmt.bindLong(8, printStatusConverter.convertToDatabaseValue(entity.getPrintStatus()));

    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TradeItemOperation entity) {
        // Does the same binding as the DatabaseStatement overload, but on the platform
        // SQLiteStatement; both overloads must change together when a column is added or
        // reordered.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, statusFlagConverter.convertToDatabaseValue(entity.getStatusFlag()));
        Long serverUpdateTime = entity.getServerUpdateTime();
        if (serverUpdateTime != null) {
            stmt.bindLong(3, serverUpdateTime);
        }
        stmt.bindLong(4, entity.getTradeItemId());
        stmt.bindLong(5, opTypeConverter.convertToDatabaseValue(entity.getOpType()));
        Long printOperationId = entity.getPrintOperationId();
        if (printOperationId != null) {
            stmt.bindLong(6, printOperationId);
        }
        stmt.bindLong(7, entity.getShopId());
        stmt.bindLong(8, printStatusConverter.convertToDatabaseValue(entity.getPrintStatus()));
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is column 0 (id), read relative to offset, which is where this entity's columns
        // start in the cursor.
        return cursor.getLong(offset + 0);
    }

    @Override
    public TradeItemOperation readEntity(Cursor cursor, int offset) {
        // Nullable columns are checked with isNull because Cursor.getLong returns 0 for NULL; for
        // example, a row with NULL print_operation_id yields null here, not 0L.
        TradeItemOperation entity = new TradeItemOperation(
                cursor.getLong(offset + 0), // id
                statusFlagConverter.convertToEntityProperty(cursor.getInt(offset + 1)), // statusFlag
                cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // serverUpdateTime
                cursor.getLong(offset + 3), // tradeItemId
                opTypeConverter.convertToEntityProperty(cursor.getInt(offset + 4)), // opType
                cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // printOperationId
                cursor.getLong(offset + 6), // shopId
                printStatusConverter.convertToEntityProperty(cursor.getInt(offset + 7)) // printStatus
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, TradeItemOperation entity, int offset) {
        // Refills an existing instance instead of creating one, using the same column order and
        // null handling as the constructor form above.
        entity.setId(cursor.getLong(offset + 0));
        entity.setStatusFlag(statusFlagConverter.convertToEntityProperty(cursor.getInt(offset + 1)));
        entity.setServerUpdateTime(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setTradeItemId(cursor.getLong(offset + 3));
        entity.setOpType(opTypeConverter.convertToEntityProperty(cursor.getInt(offset + 4)));
        entity.setPrintOperationId(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setShopId(cursor.getLong(offset + 6));
        entity.setPrintStatus(printStatusConverter.convertToEntityProperty(cursor.getInt(offset + 7)));
     }

    @Override
    protected final Long updateKeyAfterInsert(TradeItemOperation entity, long rowId) {
        // id is declared INTEGER PRIMARY KEY, so SQLite's rowid is the id; writing it back lets
        // the caller see the assigned key, so rowId 42 sets id 42 and returns 42.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(TradeItemOperation entity) {
        // A null entity yields a null key instead of an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TradeItemOperation entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows greenDAO update operations on these entities.
        return true;
    }

    /** Properties of entity TradeItemOperation.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property's first argument is its column index and its last argument is the column
         * name, both matching createTable; QueryBuilder conditions built from these properties use
         * those column names.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property StatusFlag = new Property(1, int.class, "statusFlag", false, "status_flag");
        public final static Property ServerUpdateTime = new Property(2, Long.class, "serverUpdateTime", false, "server_update_time");
        public final static Property TradeItemId = new Property(3, Long.class, "tradeItemId", false, "trade_item_id");
        public final static Property OpType = new Property(4, int.class, "opType", false, "op_type");
        public final static Property PrintOperationId = new Property(5, Long.class, "printOperationId", false, "print_operation_id");
        public final static Property ShopId = new Property(6, Long.class, "shopId", false, "shop_id");
        public final static Property PrintStatus = new Property(7, int.class, "printStatus", false, "print_status");
    };

}
