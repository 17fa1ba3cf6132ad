/*
 * Maps WindowTable objects to rows of the SQLite table window_table through greenDAO's
 * AbstractDao, with id as the Long primary key. createTable and dropTable manage the schema. The
 * bindValues methods write an entity's seven fields into a prepared statement, and readEntity and
 * readKey rebuild them from a cursor. Column position ties these methods together: Properties
 * ordinal n, SQL parameter n+1 and cursor column offset+n all mean the same column, so adding or
 * reordering a column means changing every method together. The status flag is the only field that
 * passes through a converter, between the StatusFlag enum and an integer column.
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
 * DAO for table "window_table".
*/
public class WindowTableDao extends AbstractDao<WindowTable, Long> {

    /**
     * The SQL in createTable and dropTable repeats this name literally, so a rename must change
     * all three places.
     */
    public static final String TABLENAME = "window_table";
    /**
     * The same converter instance is used both to bind and to read, so a stored integer maps back
     * to the same StatusFlag it came from.
     */
    private final StatusFlagConvert statusFlagConverter = new StatusFlagConvert();

    /**
     * Properties of entity WindowTable.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
    	/**
    	 * The first argument is the column ordinal and matches the column's position in
    	 * createTable and its cursor offset when reading. The last argument is the SQL column name
    	 * used in queries.
    	 */
    	public static final Property Id = new Property(0, Long.class, "id", true, "id");
    	public static final Property WindowId = new Property(1, Long.class, "windowId", false, "window_id");
    	public static final Property ShopId = new Property(2, Long.class, "shopId", false, "shop_id");
    	public static final Property TableId = new Property(3, Long.class, "tableId", false, "table_id");
    	/**
    	 * Declared Integer because the column holds the converter's integer form of StatusFlag,
    	 * not the enum itself.
    	 */
    	public static final Property StatusFlag = new Property(4, Integer.class, "statusFlag", false, "status_flag");
    	public static final Property ServerUpdateTime = new Property(5, Long.class, "serverUpdateTime", false, "server_update_time");
    	public static final Property ServerCreateTime = new Property(6, Long.class, "serverCreateTime", false, "server_create_time");
    };


    public WindowTableDao(DaoConfig config) {
        super(config);
    }
    
    public WindowTableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, the statement becomes CREATE TABLE IF NOT EXISTS and does
        // nothing if the table is already there. When it is false, SQLite raises an error in that
        // case.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Because id is INTEGER PRIMARY KEY, SQLite uses it as the rowid and assigns one when an
        // insert leaves it unbound. No other column is NOT NULL, so all of them accept nulls.
        db.execSQL("CREATE TABLE " + constraint + "\"window_table\" (" + //
                "\"id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"window_id\" INTEGER," + // 1: windowId
                "\"shop_id\" INTEGER," + // 2: shopId
                "\"table_id\" INTEGER," + // 3: tableId
                "\"status_flag\" INTEGER," + // 4: statusFlag
                "\"server_update_time\" INTEGER," + // 5: serverUpdateTime
                "\"server_create_time\" INTEGER);"); // 6: serverCreateTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // When ifExists is false, dropping a table that does not exist raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"window_table\"";
        db.execSQL(sql);
    }

    @Override
	protected final void bindValues(DatabaseStatement stmt, WindowTable entity) {
        // Statements are reused across entities, so earlier bindings must be cleared. Without
        // this, a null field would keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();
 
        // Parameters are 1-based, so parameter n+1 holds Properties ordinal n. A null id is left
        // unbound, so the insert stores NULL and SQLite assigns a new rowid.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        Long windowId = entity.getWindowId();
        if (windowId != null) {
            stmt.bindLong(2, windowId);
        }
        Long shopId = entity.getShopId();
        if (shopId != null) {
            stmt.bindLong(3, shopId);
        }
        Long tableId = entity.getTableId();
        if (tableId != null) {
            stmt.bindLong(4, tableId);
        }
        StatusFlag statusFlag = entity.getStatusFlag();
        if (statusFlag != null) {
            // The enum is stored as its converted integer. A null flag stays unbound and reads
            // back as null.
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
	protected final void bindValues(SQLiteStatement stmt, WindowTable entity) {
        // This binds exactly as the DatabaseStatement overload does, but for the platform
        // SQLiteStatement. The two must stay identical, or entities would save differently
        // depending on which statement type greenDAO uses.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        Long windowId = entity.getWindowId();
        if (windowId != null) {
            stmt.bindLong(2, windowId);
        }
        Long shopId = entity.getShopId();
        if (shopId != null) {
            stmt.bindLong(3, shopId);
        }
        Long tableId = entity.getTableId();
        if (tableId != null) {
            stmt.bindLong(4, tableId);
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
        Long populated;
    	// The key is the first column of this entity's block, so it is read at offset + 0. A NULL
    	// id gives a null key rather than a number.
    	if (cursor.isNull(offset + 0)) populated = (null);
    	else {
			populated = (cursor.getLong(offset + 0));
		}
		return populated;
    }    
    
    /** @inheritdoc */
    @Override
    public WindowTable readEntity(Cursor cursor, int offset) {
    	// offset is where this entity's columns begin in the cursor, so other columns may come
    	// before them. With offset 3, id is read from column 3 and serverCreateTime from column 9.
    	// Each isNull check turns an SQL NULL into null rather than a value from getLong.
    	Long id;
    	if (cursor.isNull(offset + 0))
    		id = null;
    	else {
    		id = cursor.getLong(offset + 0);
    	}
        
        int __offset_of_windowId = offset + 1;
        Long windowId;
        if (cursor.isNull(__offset_of_windowId)) {
        	windowId = null;
        } else {
        	windowId = cursor.getLong(offset + 1);
        }
        
        
        int __offset_of_shopId = offset + 2;
        Long shopId;
        if (cursor.isNull(__offset_of_shopId)) {
        	shopId = null;
        } else {
        	shopId = cursor.getLong(offset + 2);
        }
        
        
        int __offset_of_tableId = offset + 3;
        Long tableId;
        if (cursor.isNull(__offset_of_tableId)) {
        	tableId = null;
        } else {
        	tableId = cursor.getLong(offset + 3);
        }
        
        
        int __offset_of_statusFlag = offset + 4;
        StatusFlag statusFlag;
        if (cursor.isNull(__offset_of_statusFlag)) {
        	statusFlag = null;
        } else {
        	// getInt reads the integer that bindValues stored, and the converter maps it back to a
        	// StatusFlag.
        	statusFlag = statusFlagConverter.convertToEntityProperty(cursor.getInt(offset + 4));
        }
        
        
        int __offset_of_serverUpdateTime = offset + 5;
        Long serverUpdateTime;
        if (cursor.isNull(__offset_of_serverUpdateTime)) {
        	serverUpdateTime = null;
        } else {
        	serverUpdateTime = cursor.getLong(offset + 5);
        }
        
        
        int __offset_of_serverCreateTime = offset + 6;
        Long serverCreateTime;
        if (cursor.isNull(__offset_of_serverCreateTime)) {
        	serverCreateTime = null;
        } else {
        	serverCreateTime = cursor.getLong(offset + 6);
        }
        
        
        // The constructor arguments follow column order. Swapping two Long arguments would still
        // compile, but values would land in the wrong fields.
        WindowTable entity = new WindowTable(
            id,
            windowId,
            shopId,
            tableId,
            statusFlag,
            serverUpdateTime,
            serverCreateTime
        );
        
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, WindowTable entity, int offset) {
    	// Fills an existing entity in place, using the same column layout as the readEntity that
    	// builds a new one. Every field is overwritten, and a field becomes null when its column
    	// is NULL.
    	Long id;
    	if (cursor.isNull(offset + 0))
    		id = null;
    	else {
    		id = cursor.getLong(offset + 0);
    	}
        entity.setId(id);
    	
    	Long windowId;
    	if (cursor.isNull(offset + 1))
    		windowId = null;
    	else {
    		windowId = cursor.getLong(offset + 1);
    	}
        entity.setWindowId(windowId);
    	
    	Long shopId;
    	if (cursor.isNull(offset + 2))
    		shopId = null;
    	else {
    		shopId = cursor.getLong(offset + 2);
    	}
        entity.setShopId(shopId);
    	
    	Long tableId;
    	if (cursor.isNull(offset + 3))
    		tableId = null;
    	else {
    		tableId = cursor.getLong(offset + 3);
    	}
        entity.setTableId(tableId);
    	
    	StatusFlag statusFlag;
    	if (cursor.isNull(offset + 4)) {
    		statusFlag = null;
    	} else {
    		statusFlag = statusFlagConverter.convertToEntityProperty(cursor.getInt(offset + 4));
    	}
        entity.setStatusFlag(statusFlag);
    	
    	Long serverUpdateTime;
    	if (cursor.isNull(offset + 5))
    		serverUpdateTime = null;
    	else {
    		serverUpdateTime = cursor.getLong(offset + 5);
    	}
        entity.setServerUpdateTime(serverUpdateTime);
    	
    	Long serverCreateTime;
    	if (cursor.isNull(offset + 6)) {
    		serverCreateTime = null;
    	} else {
    		serverCreateTime = cursor.getLong(offset + 6);
    	}
        entity.setServerCreateTime(serverCreateTime);
    }

    @Override
    protected final Long updateKeyAfterInsert(WindowTable entity, long rowId) {
		// After an insert, the SQLite rowid is the id because id is INTEGER PRIMARY KEY. Writing
		// it back lets the entity be updated or deleted by key afterwards.
		entity.setId(rowId);
		Long populated = (rowId);
		return populated;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(WindowTable entity) {
    	// A null entity yields a null key instead of throwing.
    	if (entity == null) {
    		return null;
    	} else {
    		Long populated = (entity.getId());
    		return populated;
    	}
    }
    
    /** @inheritdoc */
    @Override
    public boolean hasKey(WindowTable entity) {
		// True once an id is set, either by the caller or by updateKeyAfterInsert after an insert.
		boolean populated = (entity.getId() != null);
		return populated;
    }
    
    @Override
    protected final boolean isEntityUpdateable() {
		// Returning true lets greenDAO update existing rows of this table.
		return true;
    }
}
