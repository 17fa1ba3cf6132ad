/*
 * Maps KdsMakePart objects to rows of the SQLite table kds_make_part through greenDAO's
 * AbstractDao, keyed by the Long id column. createTable and dropTable manage the schema, the two
 * bindValues overloads copy an entity's fields into an insert or update statement, and the
 * readEntity overloads and readKey turn a cursor row back into an entity. One column layout ties
 * them together: the Properties ordinal, the CREATE TABLE column order, the cursor offset and the
 * bind index minus one all name the same column, and statusFlagConverter handles the one
 * enum-typed column in both directions.
 */
package com.eldalin.kds.db.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.eldalin.kds.db.entity.convert.StatusFlagConvert;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

/** 
 * DAO for table "kds_make_part".
*/
public class KdsMakePartDao extends AbstractDao<KdsMakePart, Long> {

    public static final String TABLENAME = "kds_make_part";

    /**
     * Properties of entity KdsMakePart.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */	
    public static class Properties {
    	public final static Property Id = new Property(0, Long.class, "id", true, "id");
    	public final static Property TradeItemId = new Property(1, Long.class, "tradeItemId", false, "trade_item_id");
    	public final static Property Quantity = new Property(2, Double.class, "quantity", false, "quantity");
    	public final static Property StatusFlag = new Property(3, int.class, "statusFlag", false, "status_flag");
    	public final static Property ClientCreateTime = new Property(4, Long.class, "clientCreateTime", false, "client_create_time");
    	public final static Property ClientUpdateTime = new Property(5, Long.class, "clientUpdateTime", false, "client_update_time");
    	public final static Property ServerCreateTime = new Property(6, Long.class, "serverCreateTime", false, "server_create_time");
    	public final static Property ServerUpdateTime = new Property(7, Long.class, "serverUpdateTime", false, "server_update_time");
    	public final static Property BrandId = new Property(8, Long.class, "brandId", false, "brand_id");
    	public final static Property ShopId = new Property(9, Long.class, "shopId", false, "shop_id");
    };

    /**
     * One converter instance serves every read and write of this DAO, turning the entity's
     * StatusFlag into the int stored in status_flag and back.
     */
    private final StatusFlagConvert statusFlagConverter = new StatusFlagConvert();


    public KdsMakePartDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    public KdsMakePartDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it
        // against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"kds_make_part\" (" + //
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"trade_item_id\" INTEGER NOT NULL ," + // 1: tradeItemId
                "\"quantity\" REAL NOT NULL ," + // 2: quantity
                "\"status_flag\" INTEGER NOT NULL ," + // 3: statusFlag
                "\"client_create_time\" INTEGER," + // 4: clientCreateTime
                "\"client_update_time\" INTEGER," + // 5: clientUpdateTime
                "\"server_create_time\" INTEGER," + // 6: serverCreateTime
                "\"server_update_time\" INTEGER," + // 7: serverUpdateTime
                "\"brand_id\" INTEGER," + // 8: brandId
                "\"shop_id\" INTEGER NOT NULL );"); // 9: shopId
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // Without ifExists the DROP fails when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"kds_make_part\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, KdsMakePart entity) {
        // Clearing first matters because the nullable columns below are bound only when non-null;
        // a skipped index then stays NULL instead of keeping a value from an earlier entity that
        // reused this statement.
        stmt.clearBindings();
 
        // The id, tradeItemId, quantity and shopId values are bound unconditionally, matching the
        // NOT NULL columns.
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getTradeItemId());
        stmt.bindDouble(3, entity.getQuantity());
        stmt.bindLong(4, statusFlagConverter.convertToDatabaseValue(entity.getStatusFlag()));
 
        // Each nullable value is bound only when present, so a null getter result leaves that
        // column NULL in the row.
        Long clientCreateTime = entity.getClientCreateTime();
        if (clientCreateTime != null) {
            stmt.bindLong(5, clientCreateTime);
        }
 
        Long clientUpdateTime = entity.getClientUpdateTime();
        if (clientUpdateTime != null) {
            stmt.bindLong(6, clientUpdateTime);
        }
 
        Long serverCreateTime = entity.getServerCreateTime();
        if (serverCreateTime != null) {
            stmt.bindLong(7, serverCreateTime);
        }
 
        Long serverUpdateTime = entity.getServerUpdateTime();
        if (serverUpdateTime != null) {
            stmt.bindLong(8, serverUpdateTime);
        }
 
        Long brandId = entity.getBrandId();
        if (brandId != null) {
            stmt.bindLong(9, brandId);
        }
        stmt.bindLong(10, entity.getShopId());
    }

    /**
     * Same binding order and null handling as the DatabaseStatement overload, for the Android
     * SQLiteStatement path; any column change must be made in both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, KdsMakePart entity) {
        stmt.clearBindings();
 
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getTradeItemId());
        stmt.bindDouble(3, entity.getQuantity());
        stmt.bindLong(4, statusFlagConverter.convertToDatabaseValue(entity.getStatusFlag()));
 
        Long clientCreateTime = entity.getClientCreateTime();
        if (clientCreateTime != null) {
            stmt.bindLong(5, clientCreateTime);
        }
 
        Long clientUpdateTime = entity.getClientUpdateTime();
        if (clientUpdateTime != null) {
            stmt.bindLong(6, clientUpdateTime);
        }
 
        Long serverCreateTime = entity.getServerCreateTime();
        if (serverCreateTime != null) {
            stmt.bindLong(7, serverCreateTime);
        }
 
        Long serverUpdateTime = entity.getServerUpdateTime();
        if (serverUpdateTime != null) {
            stmt.bindLong(8, serverUpdateTime);
        }
 
        Long brandId = entity.getBrandId();
        if (brandId != null) {
            stmt.bindLong(9, brandId);
        }
        stmt.bindLong(10, entity.getShopId());
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is column 0 of the row, read at offset so rows whose columns start further along
        // the cursor can be mapped.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public KdsMakePart readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the ten columns starting at offset; nullable columns are
        // checked with isNull first because getLong would return 0 for NULL, which would be
        // indistinguishable from a real zero.
        KdsMakePart entity = new KdsMakePart( //
            cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // tradeItemId
            cursor.getDouble(offset + 2), // quantity
            statusFlagConverter.convertToEntityProperty(cursor.getInt(offset + 3)), // statusFlag
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // clientCreateTime
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // clientUpdateTime
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // serverCreateTime
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // serverUpdateTime
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // brandId
            cursor.getLong(offset + 9) // shopId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, KdsMakePart entity, int offset) {
        // Refills an existing entity in place, column by column, with the same offsets and null
        // checks as the constructing overload.
        entity.setId(cursor.getLong(offset + 0));
        entity.setTradeItemId(cursor.getLong(offset + 1));
        entity.setQuantity(cursor.getDouble(offset + 2));
        entity.setStatusFlag(statusFlagConverter.convertToEntityProperty(cursor.getInt(offset + 3)));
        entity.setClientCreateTime(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setClientUpdateTime(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setServerCreateTime(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setServerUpdateTime(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setBrandId(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setShopId(cursor.getLong(offset + 9));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(KdsMakePart entity, long rowId) {
        // Because id is declared INTEGER PRIMARY KEY, SQLite uses it as the rowid, so the rowId
        // returned by the insert is the entity's id and is written back here.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(KdsMakePart entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(KdsMakePart entity) {
        // Any call throws, whatever the entity holds.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO refresh already-loaded entities through the in-place
        // readEntity.
        return true;
    }
    
}
