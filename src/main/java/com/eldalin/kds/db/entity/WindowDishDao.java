/*
 * Maps WindowDish objects to and from rows of the window_dish SQLite table through greenDAO's
 * AbstractDao. The Properties constants, the CREATE TABLE column list, the statement bind indices
 * and the cursor offsets all use one column order, id through serverCreateTime, so adding or
 * moving a column means changing every one of these places. Writes go through bindValues, which
 * skips null fields so they stay SQL NULL. Reads go through readEntity, which turns SQL NULL back
 * into null. The status flag crosses this boundary as an integer via one StatusFlagConvert per
 * DAO, and because id is SQLite's rowid, the insert row id becomes the entity key.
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
import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * DAO for table "window_dish".
*/
public class WindowDishDao extends AbstractDao<WindowDish, Long> {
/**
 * Holds this class's JaCoCo probe array once $jacocoInit has fetched it.
 */
private static transient boolean[] $jacocoData;



    /**
     * The SQL in createTable and dropTable spells this table name literally, so a rename must
     * change all three.
     */
    public static final String TABLENAME = "window_dish";

    /**
     * Properties of entity WindowDish.
    */
    public static class Properties {
        private static transient boolean[] $jacocoData;

public Properties() {
super();
boolean[] zArray = $jacocoInit();
zArray[0] = true;
}

        /**
         * Each Property gives an ordinal, Java type, field name, primary-key flag and column name;
         * the ordinal is the column position, so Id at 0 is read from cursor offset+0 and bound at
         * statement index 1.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "id");

        public static final Property ShopId = new Property(1, Long.class, "shopId", false, "shop_id");

        public static final Property WindowId = new Property(2, Long.class, "windowId", false, "window_id");

        public static final Property DishId = new Property(3, Long.class, "dishId", false, "dish_id");

        public static final Property DishName = new Property(4, String.class, "dishName", false, "dish_name");

        public static final Property DishUuid = new Property(5, String.class, "dishUuid", false, "dish_uuid");

        /**
         * Declared as Integer because the column holds the integer StatusFlagConvert produces, not
         * the StatusFlag enum itself.
         */
        public static final Property StatusFlag = new Property(6, Integer.class, "statusFlag", false, "status_flag");

        public static final Property ServerUpdateTime = new Property(7, Long.class, "serverUpdateTime", false, "server_update_time");

        public static final Property ServerCreateTime = new Property(8, Long.class, "serverCreateTime", false, "server_create_time");

        private static boolean[] $jacocoInit() {
            boolean[] zArray = $jacocoData;
            if (zArray == null) {
                zArray = Offline.getProbes(7278937480137378116L, "com/eldalin/kds/db/entity/WindowDishDao$Properties", 10);
                $jacocoData = zArray;
            }
            return zArray;
        }
    };

    /**
     * A single converter is shared by both bindValues overloads and both readEntity methods, so
     * writes and reads use the same enum-to-integer mapping.
     */
    private final StatusFlagConvert statusFlagConverter = new StatusFlagConvert();


    /**
     * Both constructors only pass through to AbstractDao; the second also hands it the DaoSession.
     */
    public WindowDishDao(DaoConfig config) {
        super(config);
boolean[] zArray = $jacocoInit();
zArray[0] = true;
zArray[1] = true;
    }
    
    public WindowDishDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
boolean[] zArray = $jacocoInit();
zArray[2] = true;
zArray[3] = true;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running this on a database that already has the table does
        // nothing; with false, SQLite reports an error because the table exists.
        boolean[] zArray = $jacocoInit();
        String str;
        if (ifNotExists) {
            zArray[4] = true;
            str = "IF NOT EXISTS ";
        } else {
            zArray[5] = true;
            str = "";
        }
        zArray[6] = true;
        // id is INTEGER PRIMARY KEY NOT NULL, which in SQLite makes it the rowid; every other
        // column allows NULL, matching the null checks in bindValues and readEntity.
        db.execSQL("CREATE TABLE " + str + "\"window_dish\" (" + //
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"shop_id\" INTEGER," + // 1: shopId
                "\"window_id\" INTEGER," + // 2: windowId
                "\"dish_id\" INTEGER," + // 3: dishId
                "\"dish_name\" TEXT," + // 4: dishName
                "\"dish_uuid\" TEXT," + // 5: dishUuid
                "\"status_flag\" INTEGER," + // 6: statusFlag
                "\"server_update_time\" INTEGER," + // 7: serverUpdateTime
                "\"server_create_time\" INTEGER);"); // 8: serverCreateTime
        zArray[7] = true;
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // For ifExists true this builds DROP TABLE IF EXISTS "window_dish"; with false the
        // statement fails when the table is absent.
        boolean[] zArray = $jacocoInit();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("DROP TABLE ");
        String str;
        if (ifExists) {
            zArray[8] = true;
            str = "IF EXISTS ";
        } else {
            zArray[9] = true;
            str = "";
        }
        stringBuilder.append(str);
        stringBuilder.append("\"window_dish\"");
        String stringBuilder2 = stringBuilder.toString();
        zArray[10] = true;
        db.execSQL(stringBuilder2);
        zArray[11] = true;
    }

    /**
     * Fills a statement whose placeholders follow column order, so the SQL index is the Property
     * ordinal plus one: dishName, ordinal 4, goes to index 5. It must stay in step with the
     * SQLiteStatement overload below.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, WindowDish entity) {
        boolean[] zArray = $jacocoInit();
        // Clearing first matters because null fields are skipped rather than bound; without it, a
        // reused statement would keep the previous entity's value at that index instead of NULL.
        stmt.clearBindings();
        zArray[12] = true;
 
        // The id is bound with no null check, unlike every other column.
        stmt.bindLong(1, entity.getId());
        zArray[13] = true;
 
        // Example: shopId 12 with a null windowId binds 12 at index 2 and leaves index 3 cleared,
        // so window_id is stored as NULL.
        Long shopId = entity.getShopId();
        if (shopId != null) {
            zArray[15] = true;
            stmt.bindLong(2, shopId);
            zArray[16] = true;
        } else {
            zArray[14] = true;
        }
 
        Long windowId = entity.getWindowId();
        if (windowId != null) {
            zArray[18] = true;
            stmt.bindLong(3, windowId);
            zArray[19] = true;
        } else {
            zArray[17] = true;
        }
 
        Long dishId = entity.getDishId();
        if (dishId != null) {
            zArray[21] = true;
            stmt.bindLong(4, dishId);
            zArray[22] = true;
        } else {
            zArray[20] = true;
        }
 
        String dishName = entity.getDishName();
        if (dishName != null) {
            zArray[24] = true;
            stmt.bindString(5, dishName);
            zArray[25] = true;
        } else {
            zArray[23] = true;
        }
 
        String dishUuid = entity.getDishUuid();
        if (dishUuid != null) {
            zArray[27] = true;
            stmt.bindString(6, dishUuid);
            zArray[28] = true;
        } else {
            zArray[26] = true;
        }
 
        // The enum is stored as the integer from convertToDatabaseValue; a null status flag leaves
        // status_flag NULL.
        StatusFlag statusFlag = entity.getStatusFlag();
        if (statusFlag != null) {
            zArray[30] = true;
            stmt.bindLong(7, statusFlagConverter.convertToDatabaseValue(statusFlag));
            zArray[31] = true;
        } else {
            zArray[29] = true;
        }
 
        Long serverUpdateTime = entity.getServerUpdateTime();
        if (serverUpdateTime != null) {
            zArray[33] = true;
            stmt.bindLong(8, serverUpdateTime);
            zArray[34] = true;
        } else {
            zArray[32] = true;
        }
 
        Long serverCreateTime = entity.getServerCreateTime();
        if (serverCreateTime != null) {
            zArray[36] = true;
            stmt.bindLong(9, serverCreateTime);
            zArray[37] = true;
        } else {
            zArray[35] = true;
        }
        zArray[38] = true;
    }

    /**
     * Same mapping as the DatabaseStatement overload, but for Android's SQLiteStatement; any
     * column change must be made in both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, WindowDish entity) {
        boolean[] zArray = $jacocoInit();
        stmt.clearBindings();
        zArray[39] = true;
 
        stmt.bindLong(1, entity.getId());
        zArray[40] = true;
 
        Long shopId = entity.getShopId();
        if (shopId != null) {
            zArray[42] = true;
            stmt.bindLong(2, shopId);
            zArray[43] = true;
        } else {
            zArray[41] = true;
        }
 
        Long windowId = entity.getWindowId();
        if (windowId != null) {
            zArray[45] = true;
            stmt.bindLong(3, windowId);
            zArray[46] = true;
        } else {
            zArray[44] = true;
        }
 
        Long dishId = entity.getDishId();
        if (dishId != null) {
            zArray[48] = true;
            stmt.bindLong(4, dishId);
            zArray[49] = true;
        } else {
            zArray[47] = true;
        }
 
        String dishName = entity.getDishName();
        if (dishName != null) {
            zArray[51] = true;
            stmt.bindString(5, dishName);
            zArray[52] = true;
        } else {
            zArray[50] = true;
        }
 
        String dishUuid = entity.getDishUuid();
        if (dishUuid != null) {
            zArray[54] = true;
            stmt.bindString(6, dishUuid);
            zArray[55] = true;
        } else {
            zArray[53] = true;
        }
 
        StatusFlag statusFlag = entity.getStatusFlag();
        if (statusFlag != null) {
            zArray[57] = true;
            stmt.bindLong(7, statusFlagConverter.convertToDatabaseValue(statusFlag));
            zArray[58] = true;
        } else {
            zArray[56] = true;
        }
 
        Long serverUpdateTime = entity.getServerUpdateTime();
        if (serverUpdateTime != null) {
            zArray[60] = true;
            stmt.bindLong(8, serverUpdateTime);
            zArray[61] = true;
        } else {
            zArray[59] = true;
        }
 
        Long serverCreateTime = entity.getServerCreateTime();
        if (serverCreateTime != null) {
            zArray[63] = true;
            stmt.bindLong(9, serverCreateTime);
            zArray[64] = true;
        } else {
            zArray[62] = true;
        }
        zArray[65] = true;
    }

    /**
     * Reads only the key, from the first column of this entity's block. offset is where that block
     * starts in the cursor row, so with offset 0 the key is column 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        boolean[] zArray = $jacocoInit();
        Long valueOf = Long.valueOf(cursor.getLong(offset + 0));
        zArray[66] = true;
        return valueOf;
    }    

    /**
     * Builds a new WindowDish from the nine columns starting at offset. Each nullable column is
     * checked with isNull before it is read, so SQL NULL comes back as null rather than as a
     * number or an empty value.
     */
    @Override
    public WindowDish readEntity(Cursor cursor, int offset) {
        boolean[] zArray = $jacocoInit();
        zArray[67] = true;
        // Column offset+0 is read without an isNull check, matching the NOT NULL id column.
        Long valueOf = Long.valueOf(cursor.getLong(offset + 0));
        zArray[68] = true;
        Long l = null;
        if (cursor.isNull(offset + 1)) {
            zArray[69] = true;
        } else {
            l = Long.valueOf(cursor.getLong(offset + 1));
            zArray[70] = true;
        }
        Long l2 = null;
        int i = offset + 2;
        zArray[71] = true;
        if (cursor.isNull(i)) {
            zArray[72] = true;
        } else {
            l2 = Long.valueOf(cursor.getLong(offset + 2));
            zArray[73] = true;
        }
        Long l3 = null;
        int i2 = offset + 3;
        zArray[74] = true;
        if (cursor.isNull(i2)) {
            zArray[75] = true;
        } else {
            l3 = Long.valueOf(cursor.getLong(offset + 3));
            zArray[76] = true;
        }
        String string = null;
        int i3 = offset + 4;
        zArray[77] = true;
        if (cursor.isNull(i3)) {
            zArray[78] = true;
        } else {
            string = cursor.getString(offset + 4);
            zArray[79] = true;
        }
        String string2 = null;
        int i4 = offset + 5;
        zArray[80] = true;
        if (cursor.isNull(i4)) {
            zArray[81] = true;
        } else {
            string2 = cursor.getString(offset + 5);
            zArray[82] = true;
        }
        StatusFlag convertToEntityProperty = null;
        int i5 = offset + 6;
        zArray[83] = true;
        if (cursor.isNull(i5)) {
            zArray[84] = true;
        } else {
            // Reads the status flag as an int and maps it back to StatusFlag with the same
            // converter bindValues used to write it.
            convertToEntityProperty = statusFlagConverter.convertToEntityProperty(Integer.valueOf(cursor.getInt(offset + 6)));
            zArray[85] = true;
        }
        Long l4 = null;
        int i6 = offset + 7;
        zArray[86] = true;
        if (cursor.isNull(i6)) {
            zArray[87] = true;
        } else {
            l4 = Long.valueOf(cursor.getLong(offset + 7));
            zArray[88] = true;
        }
        Long l5 = null;
        int i7 = offset + 8;
        zArray[89] = true;
        if (cursor.isNull(i7)) {
            zArray[90] = true;
        } else {
            l5 = Long.valueOf(cursor.getLong(offset + 8));
            zArray[91] = true;
        }
        // Passes the nine values in column order, id first and serverCreateTime last.
        WindowDish entity = new WindowDish(valueOf, l, l2, l3, string, string2, convertToEntityProperty, l4, l5);
        zArray[92] = true;
        return entity;
    }

    /**
     * Overwrites every field of an existing entity from the row at offset, writing null where a
     * column is NULL, so no stale value survives a reload.
     */
    @Override
    public void readEntity(Cursor cursor, WindowDish entity, int offset) {
        boolean[] zArray = $jacocoInit();
        // The key is set first and with no null check, as in the other readEntity.
        entity.setId(cursor.getLong(offset + 0));
        zArray[93] = true;
        Long l = null;
        if (cursor.isNull(offset + 1)) {
            zArray[94] = true;
        } else {
            l = Long.valueOf(cursor.getLong(offset + 1));
            zArray[95] = true;
        }
        entity.setShopId(l);
        Long l2 = null;
        zArray[96] = true;
        if (cursor.isNull(offset + 2)) {
            zArray[97] = true;
        } else {
            l2 = Long.valueOf(cursor.getLong(offset + 2));
            zArray[98] = true;
        }
        entity.setWindowId(l2);
        Long l3 = null;
        zArray[99] = true;
        if (cursor.isNull(offset + 3)) {
            zArray[100] = true;
        } else {
            l3 = Long.valueOf(cursor.getLong(offset + 3));
            zArray[101] = true;
        }
        entity.setDishId(l3);
        String string = null;
        zArray[102] = true;
        if (cursor.isNull(offset + 4)) {
            zArray[103] = true;
        } else {
            string = cursor.getString(offset + 4);
            zArray[104] = true;
        }
        entity.setDishName(string);
        String string2 = null;
        zArray[105] = true;
        if (cursor.isNull(offset + 5)) {
            zArray[106] = true;
        } else {
            string2 = cursor.getString(offset + 5);
            zArray[107] = true;
        }
        entity.setDishUuid(string2);
        StatusFlag statusFlag = null;
        zArray[108] = true;
        if (cursor.isNull(offset + 6)) {
            zArray[109] = true;
        } else {
            statusFlag = statusFlagConverter.convertToEntityProperty(Integer.valueOf(cursor.getInt(offset + 6)));
            zArray[110] = true;
        }
        entity.setStatusFlag(statusFlag);
        Long l4 = null;
        zArray[111] = true;
        if (cursor.isNull(offset + 7)) {
            zArray[112] = true;
        } else {
            l4 = Long.valueOf(cursor.getLong(offset + 7));
            zArray[113] = true;
        }
        entity.setServerUpdateTime(l4);
        Long l5 = null;
        zArray[114] = true;
        if (cursor.isNull(offset + 8)) {
            zArray[115] = true;
        } else {
            l5 = Long.valueOf(cursor.getLong(offset + 8));
            zArray[116] = true;
        }
        entity.setServerCreateTime(l5);
        zArray[117] = true;
    }

    /**
     * Receives the row id SQLite returned for the insert. Because id is INTEGER PRIMARY KEY, that
     * row id is the id value, so it is written into the entity and also returned as the key.
     */
    @Override
    protected final Long updateKeyAfterInsert(WindowDish entity, long rowId) {
        boolean[] zArray = $jacocoInit();
        entity.setId(rowId);
        zArray[118] = true;
        Long valueOf = Long.valueOf(rowId);
        zArray[119] = true;
        return valueOf;
    }
    
    /**
     * Returns null for a null entity; otherwise returns the entity's id.
     */
    @Override
    public Long getKey(WindowDish entity) {
        boolean[] zArray = $jacocoInit();
        if (entity != null) {
            zArray[120] = true;
            Long id = entity.getId();
            zArray[121] = true;
            return id;
        }
        zArray[122] = true;
        return null;
    }

    /**
     * Always throws UnsupportedOperationException, so any caller that asks whether a WindowDish
     * has a key gets an exception instead of an answer.
     */
    @Override
    public boolean hasKey(WindowDish entity) {
        boolean[] zArray = $jacocoInit();
        UnsupportedOperationException unsupportedOperationException = new UnsupportedOperationException("Unsupported for entities with a non-null key");
        zArray[123] = true;
        throw unsupportedOperationException;
    }

    /**
     * Reports WindowDish instances as updatable in place, which the readEntity overload that fills
     * an existing entity provides for.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        $jacocoInit()[124] = true;
        return true;
    }

    /**
     * Fetches this class's probe array from JaCoCo's Offline runtime on first use and caches it in
     * $jacocoData; the Properties class keeps its own separate array. The zArray[n] = true marks
     * only record which branches ran and do not affect the data mapping.
     */
    private static boolean[] $jacocoInit() {
        boolean[] zArray = $jacocoData;
        if (zArray == null) {
            zArray = Offline.getProbes(6211070802337060947L, "com/eldalin/kds/db/entity/WindowDishDao", 133);
            $jacocoData = zArray;
        }
        return zArray;
    }
    

}
