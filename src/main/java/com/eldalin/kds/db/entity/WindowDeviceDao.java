/*
 * Maps WindowDevice objects to rows of the "window_device" SQLite table for greenDAO. createTable
 * and dropTable manage the table itself. On writes, the two bindValues methods copy each entity
 * field into statement parameters in column order. On reads, readEntity builds a new object from a
 * cursor or refreshes an existing one. Both paths share the two converter instances, which turn
 * the StatusFlag and DeviceType enums into stored integers and back. The key methods tie the
 * entity's id to the row's SQLite rowid.
 */
package com.eldalin.kds.db.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.eldalin.kds.db.entity.convert.DeviceTypeConvert;
import com.eldalin.kds.db.entity.convert.StatusFlagConvert;
import com.eldalin.kds.db.entity.enums.DeviceType;
import com.eldalin.kds.db.entity.enums.StatusFlag;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
	 DAO for table "window_device"
	*/
	public class WindowDeviceDao extends AbstractDao<WindowDevice, Long> {
	/** Properties of entity WindowDevice */
public static class Properties{
		/**
		 * Each Property's first argument is its column position. It must match the column order in
		 * createTable, the bind index minus one in bindValues, and the cursor offset step in
		 * readEntity. Id is the only property flagged as primary key.
		 */
		public static final Property Id = new Property(0, Long.class, "id", true, "id");
		public static final Property WindowId = new Property(1, Long.class, "windowId", false, "window_id");
		public static final Property ShopId = new Property(2, Long.class, "shopId", false, "shop_id");
		public static final Property DeviceId = new Property(3, Long.class, "deviceId", false, "device_id");
		/**
		 * Declared Integer because the column holds the converted enum value, not the enum.
		 */
		public static final Property StatusFlag = new Property(4, Integer.class, "statusFlag", false, "status_flag");
		public static final Property Type = new Property(5, Integer.class, "type", false, "type");
		public static final Property ServerUpdateTime = new Property(6, Long.class, "serverUpdateTime", false, "server_update_time");
		public static final Property ServerCreateTime = new Property(7, Long.class, "serverCreateTime", false, "server_create_time");
	}
	/**
	 * Write and read paths use these same instances, so the enum-to-number mapping must invert
	 * exactly or a stored flag comes back as a different value.
	 */
	private final StatusFlagConvert statusFlagConverter = new StatusFlagConvert();
	private final DeviceTypeConvert typeConverter = new DeviceTypeConvert();

	public static final String TABLENAME = "window_device";

	/**
	 * Standard basic constructors.
	 * @param config
	 * The session's global configurations
	 */
	public WindowDeviceDao(DaoConfig config) {
		super(config);
	}

	/**
	 * Constructor for inheritance, when tables are attached to sessions /
	 * custom schemas.
	 * @param config
	 * The session's global configurations
	 * @param daoSession
	 * Custom additional DAO merging aspects of multiple entities
	 */
	public WindowDeviceDao(DaoConfig config, DaoSession daoSession) {
		super(config, daoSession);
	}

	public static void createTable(Database db, boolean ifNotExists){
			// Declaring id as INTEGER PRIMARY KEY makes it an alias of the SQLite rowid, which
			// updateKeyAfterInsert relies on. With ifNotExists true, a repeat call does nothing
			// instead of failing.
			String sql = "CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS ":"") + "\"" + TABLENAME + "\"" +
					" (\"id\" INTEGER PRIMARY KEY ," + // 0: id
					"\"window_id\" INTEGER," + // 1: windowId
					"\"shop_id\" INTEGER," + // 2: shopId
					"\"device_id\" INTEGER," + // 3: deviceId
					"\"status_flag\" INTEGER," + // 4: statusFlag
					"\"type\" INTEGER," + // 5: type
					"\"server_update_time\" INTEGER," + // 6: serverUpdateTime
					"\"server_create_time\" INTEGER);";
			db.execSQL(sql);
	}

	public static void dropTable(Database db, boolean ifExists){
			// With ifExists false, dropping a table that is absent makes execSQL fail.
			String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"" + TABLENAME + "\"";
			db.execSQL(sql);
	}


	@Override
	protected final void bindValues(DatabaseStatement statement, WindowDevice entity) {
			// The statement is reused across entities, so clearing first matters: a null field is
			// left unbound and stored as NULL. For example, a device with a null shopId leaves
			// parameter 3 unbound, so shop_id becomes NULL instead of keeping the previous
			// entity's value.
			statement.clearBindings();
	
			Long id = entity.getId();
			if (id != null) {
				statement.bindLong(1, id);
			}
	
			Long windowId = entity.getWindowId();
			if (windowId != null) {
				statement.bindLong(2, windowId);
			}
	
			Long shopId = entity.getShopId();
			if (shopId != null) {
				statement.bindLong(3, shopId);
			}
	
			Long deviceId = entity.getDeviceId();
			if (deviceId != null) {
				statement.bindLong(4, deviceId);
			}
	 
			StatusFlag statusFlag = entity.getStatusFlag();
			if (statusFlag != null) {
				// Only a non-null enum goes through the converter; a null status flag leaves the
				// column NULL.
				statement.bindLong(5, statusFlagConverter.convertToDatabaseValue(statusFlag));
			 }
	 
			DeviceType type = entity.getType();
			if (type != null) {
				statement.bindLong(6, typeConverter.convertToDatabaseValue(type));
			 }
	
			Long serverUpdateTime = entity.getServerUpdateTime();
			if (serverUpdateTime != null) {
				statement.bindLong(7, serverUpdateTime);
			}
	
			Long serverCreateTime = entity.getServerCreateTime();
			if (serverCreateTime != null) {
				statement.bindLong(8, serverCreateTime);
			}
	}

	@Override
	protected final void bindValues(SQLiteStatement stmt, WindowDevice entity) {
		// Same binding as the DatabaseStatement version, but for the raw Android statement. The
		// two must change together or the two write paths store different rows.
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
 
		Long deviceId = entity.getDeviceId();
		if (deviceId != null) {
			stmt.bindLong(4, deviceId);
		}
 
		StatusFlag statusFlag = entity.getStatusFlag();
		if (statusFlag != null) {
			stmt.bindLong(5, statusFlagConverter.convertToDatabaseValue(statusFlag));
		}
 
		DeviceType type = entity.getType();
		if (type != null) {
			stmt.bindLong(6, typeConverter.convertToDatabaseValue(type));
		}
 
		Long serverUpdateTime = entity.getServerUpdateTime();
		if (serverUpdateTime != null) {
			stmt.bindLong(7, serverUpdateTime);
		}
 
		Long serverCreateTime = entity.getServerCreateTime();
		if (serverCreateTime != null) {
			stmt.bindLong(8, serverCreateTime);
		}
	}

	@Override
	public Long readKey(Cursor cursor, int offset) {
			// The key is the first entity column; a NULL there yields a null key.
			return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
	}

	@SuppressWarnings( { "StringConcatenationMissingWhitespace" })
	@Override
	public WindowDevice readEntity(Cursor cursor, int offset) {
			// Columns are read relative to offset so the entity can start partway through a row.
			// With offset 3, id is read from column 3 and serverCreateTime from column 10. A NULL
			// column becomes null, and enum columns pass through their converter only when not
			// NULL.
			Long id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
			Long windowId = cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1);
			Long shopId = cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2);
			Long deviceId = cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3);
			StatusFlag statusFlag = cursor.isNull(offset + 4) ? null : statusFlagConverter.convertToEntityProperty(cursor.getInt(offset + 4));
			DeviceType type = cursor.isNull(offset + 5) ? null : typeConverter.convertToEntityProperty(cursor.getInt(offset + 5));
			Long serverUpdateTime = cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6);
			Long serverCreateTime = cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7);
			WindowDevice entity = new WindowDevice(	id,
										windowId,
										shopId,
										deviceId,
										statusFlag,
										type,
										serverUpdateTime,
										serverCreateTime);
			return entity;
	 }

	@Override
	public void readEntity(Cursor cursor, WindowDevice entity, int offset) {
			// Refreshes an existing object in place, overwriting every field, with null where the
			// column is NULL.
			entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
			entity.setWindowId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
			entity.setShopId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
			entity.setDeviceId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
			entity.setStatusFlag(cursor.isNull(offset + 4) ? null : statusFlagConverter.convertToEntityProperty(cursor.getInt(offset + 4)));
			entity.setType(cursor.isNull(offset + 5) ? null : typeConverter.convertToEntityProperty(cursor.getInt(offset + 5)));
			entity.setServerUpdateTime(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
			entity.setServerCreateTime(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
	 }
	
	@Override
	protected final Long updateKeyAfterInsert(WindowDevice entity, long rowId) {
		// Because id aliases the rowid, the returned row id is the primary key. Storing it on the
		// entity lets later updates and deletes find the row.
		entity.setId(rowId);
		return rowId;
	}
	
	@Override
	public Long getKey(WindowDevice entity) {
		// Returns null for a null entity. hasKey, by contrast, needs a non-null entity because it
		// dereferences it directly.
		if(entity != null) {
			return entity.getId();
		} else {
			return null;
		}
	}

	@Override
	public boolean hasKey(WindowDevice entity) {
		return entity.getId() != null;
	}

	@Override
	protected final boolean isEntityUpdateable() {
		// Returning true lets greenDAO update existing rows and refresh loaded entities through
		// readEntity(cursor, entity, offset).
		return true;
	}

	}
