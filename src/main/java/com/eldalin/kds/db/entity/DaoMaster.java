/*
 * Defines the greenDAO schema root for version 13. It creates or drops every entity table through
 * each DAO's static helpers, opens the database through an Android open helper, and builds
 * sessions. The constructor registers each DAO class so the base class fills daoConfigMap, which
 * every new DaoSession receives together with the wrapped database. The development helper drops
 * and recreates every table on upgrade, so stored rows are lost. Callers construct a DaoMaster
 * over an open database, then call newSession to reach the DAOs.
 */
package com.eldalin.kds.db.entity;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 13): knows all DAOs.
*/
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed both to the open helpers and to the base class. SQLite compares it with the version
     * stored in the database file, so raising it (for example from 13 to 14) makes the next open
     * call onUpgrade instead of onCreate.
     */
    public static final int SCHEMA_VERSION = 13;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists false, each table is created with a plain CREATE TABLE, which fails if
        // the table already exists. onCreate passes false because it runs on a database with no
        // tables yet.
        ConfigDao.createTable(db, ifNotExists);
        DeviceDao.createTable(db, ifNotExists);
        DishDao.createTable(db, ifNotExists);
        DishStrategyDao.createTable(db, ifNotExists);
        DishStrategyOvertimeDao.createTable(db, ifNotExists);
        DishTypeDao.createTable(db, ifNotExists);
        KdsMakePartDao.createTable(db, ifNotExists);
        KdsMakeStatusDao.createTable(db, ifNotExists);
        KdsPassStatusDao.createTable(db, ifNotExists);
        KdsTakeAwayDao.createTable(db, ifNotExists);
        KdsTvAddressDao.createTable(db, ifNotExists);
        PrinterDeviceDao.createTable(db, ifNotExists);
        SyncMarkDao.createTable(db, ifNotExists);
        TableAreaDao.createTable(db, ifNotExists);
        TableTypeDao.createTable(db, ifNotExists);
        TablesDao.createTable(db, ifNotExists);
        TradeDao.createTable(db, ifNotExists);
        TradeExtraDao.createTable(db, ifNotExists);
        TradeItemDao.createTable(db, ifNotExists);
        TradeItemExtraDinnerDao.createTable(db, ifNotExists);
        TradeItemOperationDao.createTable(db, ifNotExists);
        TradeItemPartDao.createTable(db, ifNotExists);
        TradeItemPropertyDao.createTable(db, ifNotExists);
        TradeTableDao.createTable(db, ifNotExists);
        WindowDao.createTable(db, ifNotExists);
        WindowDeviceDao.createTable(db, ifNotExists);
        WindowDishDao.createTable(db, ifNotExists);
        WindowPrinterDeviceDao.createTable(db, ifNotExists);
        WindowTableDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists true, the drop succeeds even when some tables were never created, which is
        // how DevOpenHelper's upgrade calls it.
        ConfigDao.dropTable(db, ifExists);
        DeviceDao.dropTable(db, ifExists);
        DishDao.dropTable(db, ifExists);
        DishStrategyDao.dropTable(db, ifExists);
        DishStrategyOvertimeDao.dropTable(db, ifExists);
        DishTypeDao.dropTable(db, ifExists);
        KdsMakePartDao.dropTable(db, ifExists);
        KdsMakeStatusDao.dropTable(db, ifExists);
        KdsPassStatusDao.dropTable(db, ifExists);
        KdsTakeAwayDao.dropTable(db, ifExists);
        KdsTvAddressDao.dropTable(db, ifExists);
        PrinterDeviceDao.dropTable(db, ifExists);
        SyncMarkDao.dropTable(db, ifExists);
        TableAreaDao.dropTable(db, ifExists);
        TableTypeDao.dropTable(db, ifExists);
        TablesDao.dropTable(db, ifExists);
        TradeDao.dropTable(db, ifExists);
        TradeExtraDao.dropTable(db, ifExists);
        TradeItemDao.dropTable(db, ifExists);
        TradeItemExtraDinnerDao.dropTable(db, ifExists);
        TradeItemOperationDao.dropTable(db, ifExists);
        TradeItemPartDao.dropTable(db, ifExists);
        TradeItemPropertyDao.dropTable(db, ifExists);
        TradeTableDao.dropTable(db, ifExists);
        WindowDao.dropTable(db, ifExists);
        WindowDeviceDao.dropTable(db, ifExists);
        WindowDishDao.dropTable(db, ifExists);
        WindowPrinterDeviceDao.dropTable(db, ifExists);
        WindowTableDao.dropTable(db, ifExists);
    }
    
    /**
     * Handles creation of a new database file; subclasses decide what happens when the stored
     * version differs from SCHEMA_VERSION.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            // Handing SCHEMA_VERSION to the platform helper lets it choose between onCreate and
            // onUpgrade when the database is first opened.
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Creates all 29 tables listed in createAllTables, in that order, on an empty
            // database.
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    /**
     * Opens a writable database through DevOpenHelper, so opening a file with an older schema
     * version wipes it. The helper is not kept, so nothing here closes the database; the returned
     * session uses the Session identity scope.
     */
    public static DaoSession newDevSession(Context context,String name) {
        Database db = new DevOpenHelper(context,name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    /**
     * Wraps the platform SQLiteDatabase in greenDAO's StandardDatabase so registration runs
     * through the single Database constructor.
     */
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        // Each registerDaoClass call adds a config for that DAO to daoConfigMap. A DAO left out of
        // this list gets no config, so sessions built from this master cannot serve it.
        super(db, SCHEMA_VERSION);
        registerDaoClass(ConfigDao.class);
        registerDaoClass(DeviceDao.class);
        registerDaoClass(DishDao.class);
        registerDaoClass(DishStrategyDao.class);
        registerDaoClass(DishStrategyOvertimeDao.class);
        // The raw Class cast only changes the compile-time type; registration works the same as on
        // the other lines.
        registerDaoClass((Class) DishTypeDao.class);
        registerDaoClass(KdsMakePartDao.class);
        registerDaoClass(KdsMakeStatusDao.class);
        registerDaoClass(KdsPassStatusDao.class);
        registerDaoClass(KdsTakeAwayDao.class);
        registerDaoClass(KdsTvAddressDao.class);
        registerDaoClass(PrinterDeviceDao.class);
        registerDaoClass(SyncMarkDao.class);
        registerDaoClass(TableAreaDao.class);
        registerDaoClass(TableTypeDao.class);
        registerDaoClass(TablesDao.class);
        registerDaoClass(TradeDao.class);
        registerDaoClass(TradeExtraDao.class);
        registerDaoClass(TradeItemDao.class);
        registerDaoClass(TradeItemExtraDinnerDao.class);
        registerDaoClass(TradeItemOperationDao.class);
        registerDaoClass(TradeItemPartDao.class);
        registerDaoClass(TradeItemPropertyDao.class);
        registerDaoClass(TradeTableDao.class);
        registerDaoClass(WindowDao.class);
        registerDaoClass(WindowDeviceDao.class);
        registerDaoClass(WindowDishDao.class);
        registerDaoClass(WindowPrinterDeviceDao.class);
        registerDaoClass(WindowTableDao.class);
    }
    
    @Override
    public DaoSession newSession() {
        // Session scope caches loaded entities per session, so loading the same key twice in one
        // session returns the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        // Lets the caller pick the identity scope, for example None to skip entity caching.
        return new DaoSession(db, type, daoConfigMap);
    }
    
}
