/*
 * Maps KdsMakeStatus objects to rows of the kds_make_status SQLite table through greenDAO's
 * AbstractDao, which calls the bind methods when writing and readKey or readEntity when reading a
 * cursor. Each field's position is fixed by its Property ordinal. The same ordinal is the cursor
 * offset on read and one less than the parameter index on write, and createTable declares the
 * columns in that order. Two fields pass through converter objects built in the constructor. Only
 * id and statusFlag are handled without null checks; other null fields are left unbound and stored
 * as NULL.
 */
package com.eldalin.kds.db.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.eldalin.kds.db.entity.convert.MakeStatusConvert;
import com.eldalin.kds.db.entity.convert.StatusFlagConvert;
import com.eldalin.kds.db.entity.enums.MakeStatus;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "kds_make_status".
*/
public class KdsMakeStatusDao extends AbstractDao<KdsMakeStatus, Long> {

    /**
     * The same table name is also written out in createTable and dropTable, so a rename must
     * change all three.
     */
    public static final String TABLENAME = "kds_make_status";

    /**
     * Properties of entity KdsMakeStatus.<br/>
     * Can be used for QueryBuilder and for referencing column names.
*/
public static class Properties {

        public final static Property Id;

        public final static Property BrandId;

        public final static Property ShopId;

        public final static Property DeviceId;

        public final static Property TradeId;

        public final static Property TradeItemId;

        public final static Property MakeStatus;

        public final static Property MakeEndTime;

        public final static Property StatusFlag;

        public final static Property ServerCreateTime;

        public final static Property ServerUpdateTime;

        public final static Property MakeServerChangeTime;

        static {
            // Each Property takes an ordinal, Java type, field name, key flag and column name. The
            // ordinal must match the column's position in createTable: MakeStatus is 6, so it is
            // read at cursor offset+6 and bound at parameter 7.
            Id = new Property(0, Long.class, "id", true, "id");
            BrandId = new Property(1, Long.class, "brandId", false, "brand_id");
            ShopId = new Property(2, Long.class, "shopId", false, "shop_id");
            DeviceId = new Property(3, String.class, "deviceId", false, "device_id");
            TradeId = new Property(4, Long.class, "tradeId", false, "trade_id");
            TradeItemId = new Property(5, Long.class, "tradeItemId", false, "trade_item_id");
            MakeStatus = new Property(6, Integer.class, "makeStatus", false, "make_status");
            MakeEndTime = new Property(7, Long.class, "makeEndTime", false, "make_end_time");
            // StatusFlag has primitive int type and maps to column status_status, the only non-key
            // column declared NOT NULL, which is why it is bound and read without null checks.
            StatusFlag = new Property(8, int.class, "statusFlag", false, "status_status");
            ServerCreateTime = new Property(9, Long.class, "serverCreateTime", false, "server_create_time");
            ServerUpdateTime = new Property(10, Long.class, "serverUpdateTime", false, "server_update_time");
            MakeServerChangeTime = new Property(11, Long.class, "makeServerChangeTime", false, "make_server_change_time");
        }
    }

    /**
     * Converts between the MakeStatus value and the integer in make_status; both bind overloads
     * and both readEntity methods use it.
     */
    private final MakeStatusConvert makeStatusConverter;

    /**
     * Converts the status flag to and from the integer stored in status_status, on every write and
     * read of that column.
     */
    private final StatusFlagConvert statusFlagConverter;

    /**
     * Both constructors build their own converters, since every bind and read path dereferences
     * them.
     */
    public KdsMakeStatusDao(DaoConfig config) {
        super(config);
        this.makeStatusConverter = new MakeStatusConvert();
        this.statusFlagConverter = new StatusFlagConvert();
    }
    
    /**
     * The session variant creates the converters the same way, so either constructor leaves the
     * DAO ready for use.
     */
    public KdsMakeStatusDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.makeStatusConverter = new MakeStatusConvert();
        this.statusFlagConverter = new StatusFlagConvert();
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS and does nothing
        // on a database that already has the table; with false a second call fails.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"kds_make_status\" (" + "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"brand_id\" INTEGER," + // 1: brandId
                "\"shop_id\" INTEGER," + // 2: shopId
                "\"device_id\" TEXT," + // 3: deviceId
                "\"trade_id\" INTEGER," + // 4: tradeId
                "\"trade_item_id\" INTEGER," + // 5: tradeItemId
                "\"make_status\" INTEGER," + // 6: makeStatus
                "\"make_end_time\" INTEGER," + // 7: makeEndTime
                "\"status_status\" INTEGER NOT NULL ," + // 8: statusFlag
                "\"server_create_time\" INTEGER," + // 9: serverCreateTime
                "\"server_update_time\" INTEGER," + // 10: serverUpdateTime
                "\"make_server_change_time\" INTEGER);"); // 11: makeServerChangeTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"kds_make_status\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, KdsMakeStatus entity) {
        // The statement is reused, so clearing comes first. A null field skips its bind, and only
        // a cleared slot is sent as NULL rather than the previous entity's value.
        stmt.clearBindings();
        // The id must be non-null here, because longValue on a null id throws
        // NullPointerException. The index is 1 because SQL parameters count from 1 while ordinals
        // count from 0.
        stmt.bindLong(1, entity.getId().longValue());
 
        Long brandId = entity.getBrandId();
        if (brandId != null) {
            stmt.bindLong(2, brandId.longValue());
        }
 
        Long shopId = entity.getShopId();
        if (shopId != null) {
            stmt.bindLong(3, shopId.longValue());
        }
 
        String deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindString(4, deviceId);
        }
 
        Long tradeId = entity.getTradeId();
        if (tradeId != null) {
            stmt.bindLong(5, tradeId.longValue());
        }
 
        Long tradeItemId = entity.getTradeItemId();
        if (tradeItemId != null) {
            stmt.bindLong(6, tradeItemId.longValue());
        }
 
        MakeStatus makeStatus = entity.getMakeStatus();
        if (makeStatus != null) {
            // The converter's Integer result is narrowed to int, then widened again for bindLong.
            // A null result would throw at intValue.
            stmt.bindLong(7, makeStatusConverter.convertToDatabaseValue(makeStatus).intValue());
        }
 
        Long makeEndTime = entity.getMakeEndTime();
        if (makeEndTime != null) {
            stmt.bindLong(8, makeEndTime.longValue());
        }
        // Bound unconditionally to match the NOT NULL column, after the status flag passes through
        // its converter.
        stmt.bindLong(9, statusFlagConverter.convertToDatabaseValue(entity.getStatusFlag()).intValue());

        Long serverCreateTime = entity.getServerCreateTime();
        if (serverCreateTime != null) {
            stmt.bindLong(10, serverCreateTime.longValue());
        }
 
        Long serverUpdateTime = entity.getServerUpdateTime();
        if (serverUpdateTime != null) {
            stmt.bindLong(11, serverUpdateTime.longValue());
        }
 
        Long makeServerChangeTime = entity.getMakeServerChangeTime();
        if (makeServerChangeTime != null) {
            stmt.bindLong(12, makeServerChangeTime.longValue());
        }
    }

    /**
     * Does the same binding as the DatabaseStatement version, but for Android's SQLiteStatement.
     * The two must stay in step, column for column.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, KdsMakeStatus entity) {
        stmt.clearBindings();
        // Auto-unboxing getId() here also throws on a null id.
        stmt.bindLong(1, entity.getId());
 
        Long brandId = entity.getBrandId();
        if (brandId != null) {
            stmt.bindLong(2, brandId);
        }
 
        Long shopId = entity.getShopId();
        if (shopId != null) {
            stmt.bindLong(3, shopId);
        }
 
        String deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindString(4, deviceId);
        }
 
        Long tradeId = entity.getTradeId();
        if (tradeId != null) {
            stmt.bindLong(5, tradeId);
        }
 
        Long tradeItemId = entity.getTradeItemId();
        if (tradeItemId != null) {
            stmt.bindLong(6, tradeItemId);
        }
 
        MakeStatus makeStatus = entity.getMakeStatus();
        if (makeStatus != null) {
            stmt.bindLong(7, makeStatusConverter.convertToDatabaseValue(makeStatus).intValue());
        }
 
        Long makeEndTime = entity.getMakeEndTime();
        if (makeEndTime != null) {
            stmt.bindLong(8, makeEndTime);
        }
        stmt.bindLong(9, statusFlagConverter.convertToDatabaseValue(entity.getStatusFlag()).intValue());

        Long serverCreateTime = entity.getServerCreateTime();
        if (serverCreateTime != null) {
            stmt.bindLong(10, serverCreateTime);
        }
 
        Long serverUpdateTime = entity.getServerUpdateTime();
        if (serverUpdateTime != null) {
            stmt.bindLong(11, serverUpdateTime);
        }
 
        Long makeServerChangeTime = entity.getMakeServerChangeTime();
        if (makeServerChangeTime != null) {
            stmt.bindLong(12, makeServerChangeTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's slice of the row. The offset shifts it when
        // the entity's columns do not start at index 0.
        Long valueOf = Long.valueOf(cursor.getLong(offset + 0));
        return valueOf;
    }    
    
    /** @inheritdoc */
    @Override
    public KdsMakeStatus readEntity(Cursor cursor, int offset) {
        // Arguments follow ordinal order. Each nullable column is checked with isNull, so SQL NULL
        // becomes a Java null instead of 0, while columns 0 and 8 are read directly.
        KdsMakeStatus entity = new KdsMakeStatus((Long) cursor.getLong(offset + 0), cursor.isNull(offset + 1) ? null : Long.valueOf(cursor.getLong(offset + 1)), cursor.isNull(offset + 2) ? null : Long.valueOf(cursor.getLong(offset + 2)), cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), cursor.isNull(offset + 4) ? null : Long.valueOf(cursor.getLong(offset + 4)), cursor.isNull(offset + 5) ? null : Long.valueOf(cursor.getLong(offset + 5)), cursor.isNull(offset + 6) ? null : makeStatusConverter.convertToEntityProperty(Integer.valueOf(cursor.getInt(offset + 6))), cursor.isNull(offset + 7) ? null : Long.valueOf(cursor.getLong(offset + 7)), statusFlagConverter.convertToEntityProperty(Integer.valueOf(cursor.getInt(offset + 8))), cursor.isNull(offset + 9) ? null : Long.valueOf(cursor.getLong(offset + 9)), cursor.isNull(offset + 10) ? null : Long.valueOf(cursor.getLong(offset + 10)), cursor.isNull(offset + 11) ? null : Long.valueOf(cursor.getLong(offset + 11)));
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, KdsMakeStatus entity, int offset) {
        // Refreshes an existing instance in place, using the same column-to-field mapping as the
        // constructor form above.
        entity.setId(cursor.getLong(offset + 0));
        entity.setBrandId(cursor.isNull(offset + 1) ? null : Long.valueOf(cursor.getLong(offset + 1)));
        entity.setShopId(cursor.isNull(offset + 2) ? null : Long.valueOf(cursor.getLong(offset + 2)));
        entity.setDeviceId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTradeId(cursor.isNull(offset + 4) ? null : Long.valueOf(cursor.getLong(offset + 4)));
        entity.setTradeItemId(cursor.isNull(offset + 5) ? null : Long.valueOf(cursor.getLong(offset + 5)));
        // The make status integer goes through the converter only when the column is non-null; a
        // NULL column leaves the field null.
        entity.setMakeStatus(cursor.isNull(offset + 6) ? null : makeStatusConverter.convertToEntityProperty(Integer.valueOf(cursor.getInt(offset + 6))));
        entity.setMakeEndTime(cursor.isNull(offset + 7) ? null : Long.valueOf(cursor.getLong(offset + 7)));
        // Read without an isNull check because status_status is NOT NULL.
        entity.setStatusFlag(statusFlagConverter.convertToEntityProperty(Integer.valueOf(cursor.getInt(offset + 8))));
        entity.setServerCreateTime(cursor.isNull(offset + 9) ? null : Long.valueOf(cursor.getLong(offset + 9)));
        entity.setServerUpdateTime(cursor.isNull(offset + 10) ? null : Long.valueOf(cursor.getLong(offset + 10)));
        entity.setMakeServerChangeTime(cursor.isNull(offset + 11) ? null : Long.valueOf(cursor.getLong(offset + 11)));
    }

    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(KdsMakeStatus entity, long rowId) {
        // The id column is INTEGER PRIMARY KEY, which SQLite uses as the rowid. The rowid from the
        // insert is therefore the entity's id, so it is written back into the entity and also
        // returned.
        entity.setId(rowId);
        Long valueOf = Long.valueOf(rowId);
        return valueOf;
    }    

    /** @inheritdoc */
    @Override
    public Long getKey(KdsMakeStatus entity) {
        // A null entity yields a null key instead of throwing.
        if (entity != null) {
            Long id = entity.getId();
            return id;
        }
        return null;
    }

    @Override
    public boolean hasKey(KdsMakeStatus entity) {
        // Every call throws, whatever entity is passed in.
        UnsupportedOperationException unsupportedOperationException = new UnsupportedOperationException("Unsupported for entities with a non-null key");
        throw unsupportedOperationException;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Fixed at true for the whole entity type, not decided per entity.
        return true;
    }
}
