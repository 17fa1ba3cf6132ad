/*
 * Maps WindowPrinterDevice objects to rows of the SQLite table window_printer_device through
 * greenDAO's AbstractDao, keyed by a Long id. createTable and dropTable issue the DDL. bindValues
 * writes an entity's eight fields into a statement by 1-based position, and readKey and both
 * readEntity forms read them back from a cursor at offset plus the column's 0-based ordinal. The
 * column order in createTable, the ordinals in Properties, the bind positions and the read offsets
 * are each hard-coded, so they must change together. The status flag passes through one
 * StatusFlagConvert instance in both directions, and each method also marks entries in a cached
 * JaCoCo probe array.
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
 * DAO for table "window_printer_device".
 */
public class WindowPrinterDeviceDao extends AbstractDao<WindowPrinterDevice, Long> {
    /**
     * Coverage probe array for the DAO, null until $jacocoInit first fetches it from the JaCoCo
     * offline agent with 133 entries.
     */
    private static transient boolean[] $jacocoData;


    /**
     * createTable and dropTable repeat this name as a literal instead of using the constant, so
     * renaming the table means editing all three places.
     */
    public static final String TABLENAME = "window_printer_device";

    /**
     * Properties of entity WindowPrinterDevice.
    */
    public static class Properties {
        /**
         * Separate probe array for the nested class, fetched with 9 entries.
         */
        private static transient boolean[] $jacocoData;


        public Properties() {
            $jacocoInit()[0] = true;
        }

        /**
         * Id is the only property whose primary-key flag is true, matching the PRIMARY KEY column
         * in createTable.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "id");
        static {
            boolean[] probes = $jacocoInit();
            probes[1] = true;
        }
        public static final Property WindowId = new Property(1, Long.class, "windowId", false, "window_id");
        static {
            boolean[] probes = $jacocoInit();
            probes[2] = true;
        }
        public static final Property ShopId = new Property(2, Long.class, "shopId", false, "shop_id");
        static {
            boolean[] probes = $jacocoInit();
            probes[3] = true;
        }
        public static final Property BrandId = new Property(3, Long.class, "brandId", false, "brand_id");
        static {
            boolean[] probes = $jacocoInit();
            probes[4] = true;
        }
        public static final Property PrinterDeviceId = new Property(4, Long.class, "printerDeviceId", false, "printer_device_id");
        static {
            boolean[] probes = $jacocoInit();
            probes[5] = true;
        }
        /**
         * Typed as Integer because the column holds the converter's integer value, not the
         * StatusFlag object the entity exposes.
         */
        public static final Property StatusFlag = new Property(5, Integer.class, "statusFlag", false, "status_flag");
        static {
            boolean[] probes = $jacocoInit();
            probes[6] = true;
        }
        public static final Property ServerUpdateTime = new Property(6, Long.class, "serverUpdateTime", false, "server_update_time");
        static {
            boolean[] probes = $jacocoInit();
            probes[7] = true;
        }
        public static final Property ServerCreateTime = new Property(7, Long.class, "serverCreateTime", false, "server_create_time");
        static {
            boolean[] probes = $jacocoInit();
            probes[8] = true;
        }

        /**
         * Returns the cached probe array, asking the offline agent for it only while the static
         * field is still null.
         */
        private static boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes != null) {
                return probes;
            }
            probes = Offline.getProbes(2953685761258252470L, "com/eldalin/kds/db/entity/WindowPrinterDeviceDao$Properties", 9);
            $jacocoData = probes;
            return probes;
        }
    }

    /**
     * Converts between the entity's StatusFlag and the integer in status_flag; both bindValues
     * methods and both readEntity methods go through this one instance.
     */
    private final StatusFlagConvert statusFlagConverter = new StatusFlagConvert();


    /**
     * Builds the DAO from table metadata alone, with no session attached.
     */
    public WindowPrinterDeviceDao(DaoConfig config) {
        super(config);
        boolean[] probes = $jacocoInit();
        probes[0] = true;
        probes[1] = true;
    }
    
    /**
     * Passes the session to AbstractDao along with the table metadata.
     */
    public WindowPrinterDeviceDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        boolean[] probes = $jacocoInit();
        probes[2] = true;
        probes[3] = true;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String str;
        boolean[] probes = $jacocoInit();
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS
        // "window_printer_device" (...), which does nothing when the table exists. With false,
        // SQLite fails on an existing table.
        if (ifNotExists) {
            probes[4] = true;
            str = "IF NOT EXISTS ";
        } else {
            probes[5] = true;
            str = "";
        }
        probes[6] = true;
        // "id" INTEGER PRIMARY KEY makes id an alias of SQLite's rowid, so a row inserted with id
        // unbound gets a rowid assigned, which updateKeyAfterInsert copies back. No other column
        // has a constraint, so each may hold NULL.
        db.execSQL(new StringBuilder().append("CREATE TABLE ").append(str).append("\"window_printer_device\" (").append("\"id\" INTEGER PRIMARY KEY ,").append("\"window_id\" INTEGER,").append("\"shop_id\" INTEGER,").append("\"brand_id\" INTEGER,").append("\"printer_device_id\" INTEGER,").append("\"status_flag\" INTEGER,").append("\"server_update_time\" INTEGER,").append("\"server_create_time\" INTEGER);").toString());
        probes[7] = true;
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String str;
        boolean[] probes = $jacocoInit();
        StringBuilder builder = new StringBuilder().append("DROP TABLE ");
        // With ifExists true the statement is DROP TABLE IF EXISTS "window_printer_device";
        // without it, SQLite raises an error when the table is absent.
        if (ifExists) {
            probes[8] = true;
            str = "IF EXISTS ";
        } else {
            probes[9] = true;
            str = "";
        }
        String sql = builder.append(str).append("\"window_printer_device\"").toString();
        probes[10] = true;
        db.execSQL(sql);
        probes[11] = true;
    }

    /**
     * Binds fields at positions 1 to 8 in Properties order. Null fields are skipped, so they stay
     * NULL after clearBindings.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, WindowPrinterDevice entity) {
        boolean[] probes = $jacocoInit();
        // Clearing first makes a skipped null field bind as NULL instead of keeping a value left
        // from an earlier use of the same statement.
        stmt.clearBindings();
        probes[12] = true;

        Long id = entity.getId();
        // A null id stays NULL, so an insert lets SQLite pick the rowid.
        if (id == null) {
            probes[13] = true;
        } else {
            probes[14] = true;
            stmt.bindLong(1, id.longValue());
            probes[15] = true;
        }
 
        Long windowId = entity.getWindowId();
        if (windowId == null) {
            probes[16] = true;
        } else {
            probes[17] = true;
            stmt.bindLong(2, windowId.longValue());
            probes[18] = true;
        }
 
        Long shopId = entity.getShopId();
        if (shopId == null) {
            probes[19] = true;
        } else {
            probes[20] = true;
            stmt.bindLong(3, shopId.longValue());
            probes[21] = true;
        }
 
        Long brandId = entity.getBrandId();
        if (brandId == null) {
            probes[22] = true;
        } else {
            probes[23] = true;
            stmt.bindLong(4, brandId.longValue());
            probes[24] = true;
        }
 
        Long printerDeviceId = entity.getPrinterDeviceId();
        if (printerDeviceId == null) {
            probes[25] = true;
        } else {
            probes[26] = true;
            stmt.bindLong(5, printerDeviceId.longValue());
            probes[27] = true;
        }
 
        StatusFlag statusFlag = entity.getStatusFlag();
        if (statusFlag == null) {
            probes[28] = true;
        } else {
            probes[29] = true;
            // The enum is stored as the converter's Integer, unboxed with intValue and bound as a
            // long. A null statusFlag is skipped and never reaches the converter.
            stmt.bindLong(6, statusFlagConverter.convertToDatabaseValue(statusFlag).intValue());
            probes[30] = true;
        }
 
        Long serverUpdateTime = entity.getServerUpdateTime();
        if (serverUpdateTime == null) {
            probes[31] = true;
        } else {
            probes[32] = true;
            stmt.bindLong(7, serverUpdateTime.longValue());
            probes[33] = true;
        }
 
        Long serverCreateTime = entity.getServerCreateTime();
        if (serverCreateTime == null) {
            probes[34] = true;
        } else {
            probes[35] = true;
            stmt.bindLong(8, serverCreateTime.longValue());
            probes[36] = true;
        }
        probes[37] = true;
    }

    /**
     * Same binding as the DatabaseStatement overload, for a raw Android SQLiteStatement; a column
     * change must be made in both overloads.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, WindowPrinterDevice entity) {
        boolean[] probes = $jacocoInit();
        stmt.clearBindings();
        probes[38] = true;

        Long id = entity.getId();
        if (id == null) {
            probes[39] = true;
        } else {
            probes[40] = true;
            // Position 1 is the id column. The positions below follow the createTable column order
            // up to server_create_time at 8.
            stmt.bindLong(1, id.longValue());
            probes[41] = true;
        }
 
        Long windowId = entity.getWindowId();
        if (windowId == null) {
            probes[42] = true;
        } else {
            probes[43] = true;
            stmt.bindLong(2, windowId.longValue());
            probes[44] = true;
        }
 
        Long shopId = entity.getShopId();
        if (shopId == null) {
            probes[45] = true;
        } else {
            probes[46] = true;
            stmt.bindLong(3, shopId.longValue());
            probes[47] = true;
        }
 
        Long brandId = entity.getBrandId();
        if (brandId == null) {
            probes[48] = true;
        } else {
            probes[49] = true;
            stmt.bindLong(4, brandId.longValue());
            probes[50] = true;
        }
 
        Long printerDeviceId = entity.getPrinterDeviceId();
        if (printerDeviceId == null) {
            probes[51] = true;
        } else {
            probes[52] = true;
            stmt.bindLong(5, printerDeviceId.longValue());
            probes[53] = true;
        }
 
        StatusFlag statusFlag = entity.getStatusFlag();
        if (statusFlag == null) {
            probes[54] = true;
        } else {
            probes[55] = true;
            // Converted the same way as in the other overload, so both write identical values.
            stmt.bindLong(6, statusFlagConverter.convertToDatabaseValue(statusFlag).intValue());
            probes[56] = true;
        }
 
        Long serverUpdateTime = entity.getServerUpdateTime();
        if (serverUpdateTime == null) {
            probes[57] = true;
        } else {
            probes[58] = true;
            stmt.bindLong(7, serverUpdateTime.longValue());
            probes[59] = true;
        }
 
        Long serverCreateTime = entity.getServerCreateTime();
        if (serverCreateTime == null) {
            probes[60] = true;
        } else {
            probes[61] = true;
            stmt.bindLong(8, serverCreateTime.longValue());
            probes[62] = true;
        }
        probes[63] = true;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        Long key;
        boolean[] probes = $jacocoInit();
        if (cursor.isNull(offset + 0)) {
            probes[64] = true;
            key = null;
        } else {
            key = cursor.getLong(offset + 0);
            probes[65] = true;
        }
        probes[66] = true;
        return key;
    }    

    @Override
    public WindowPrinterDevice readEntity(Cursor cursor, int offset) {
        Long id;
        Long windowId;
        Long shopId;
        Long brandId;
        Long printerDeviceId;
        StatusFlag statusFlag;
        Long serverUpdateTime;
        Long serverCreateTime;
        boolean[] probes = $jacocoInit();
        probes[67] = true;
        if (cursor.isNull(offset + 0)) {
            probes[68] = true;
            id = null;
        } else {
            id = cursor.getLong(offset + 0);
            probes[69] = true;
        }
        // isNull tests i while getLong recomputes offset + 1; both name the same column, and the
        // same holds for i2 to i7 below.
        int i = offset + 1;
        probes[70] = true;
        if (cursor.isNull(i)) {
            probes[71] = true;
            windowId = null;
        } else {
            windowId = cursor.getLong(offset + 1);
            probes[72] = true;
        }
        int i2 = offset + 2;
        probes[73] = true;
        if (cursor.isNull(i2)) {
            probes[74] = true;
            shopId = null;
        } else {
            shopId = cursor.getLong(offset + 2);
            probes[75] = true;
        }
        int i3 = offset + 3;
        probes[76] = true;
        if (cursor.isNull(i3)) {
            probes[77] = true;
            brandId = null;
        } else {
            brandId = cursor.getLong(offset + 3);
            probes[78] = true;
        }
        int i4 = offset + 4;
        probes[79] = true;
        if (cursor.isNull(i4)) {
            probes[80] = true;
            printerDeviceId = null;
        } else {
            printerDeviceId = cursor.getLong(offset + 4);
            probes[81] = true;
        }
        int i5 = offset + 5;
        probes[82] = true;
        if (cursor.isNull(i5)) {
            probes[83] = true;
            statusFlag = null;
        } else {
            // Read as int and boxed before conversion, matching the Integer type declared for the
            // StatusFlag property.
            statusFlag = this.statusFlagConverter.convertToEntityProperty(Integer.valueOf(cursor.getInt(offset + 5)));
            probes[84] = true;
        }
        int i6 = offset + 6;
        probes[85] = true;
        if (cursor.isNull(i6)) {
            probes[86] = true;
            serverUpdateTime = null;
        } else {
            serverUpdateTime = cursor.getLong(offset + 6);
            probes[87] = true;
        }
        int i7 = offset + 7;
        probes[88] = true;
        if (cursor.isNull(i7)) {
            probes[89] = true;
            serverCreateTime = null;
        } else {
            serverCreateTime = cursor.getLong(offset + 7);
            probes[90] = true;
        }
        // Constructor arguments follow column order, so adding a column changes this call as well
        // as the reads above.
        WindowPrinterDevice windowPrinterDevice = new WindowPrinterDevice(id, windowId, shopId, brandId, printerDeviceId, statusFlag, serverUpdateTime, serverCreateTime);
        probes[91] = true;
        return windowPrinterDevice;
    }
     
    @Override
    public void readEntity(Cursor cursor, WindowPrinterDevice entity, int offset) {
        boolean[] probes = $jacocoInit();
        if (cursor.isNull(offset + 0)) {
            probes[92] = true;
            entity.setId(null);
        } else {
            entity.setId(Long.valueOf(cursor.getLong(offset + 0)));
            probes[93] = true;
        }
        probes[94] = true;
        int i = offset + 1;
        if (cursor.isNull(i)) {
            probes[95] = true;
            entity.setWindowId(null);
        } else {
            entity.setWindowId(Long.valueOf(cursor.getLong(offset + 1)));
            probes[96] = true;
        }
        probes[97] = true;
        int i2 = offset + 2;
        if (cursor.isNull(i2)) {
            probes[98] = true;
            entity.setShopId(null);
        } else {
            entity.setShopId(Long.valueOf(cursor.getLong(offset + 2)));
            probes[99] = true;
        }
        probes[100] = true;
        int i3 = offset + 3;
        if (cursor.isNull(i3)) {
            probes[101] = true;
            entity.setBrandId(null);
        } else {
            entity.setBrandId(Long.valueOf(cursor.getLong(offset + 3)));
            probes[102] = true;
        }
        probes[103] = true;
        int i4 = offset + 4;
        if (cursor.isNull(i4)) {
            probes[104] = true;
            entity.setPrinterDeviceId(null);
        } else {
            entity.setPrinterDeviceId(Long.valueOf(cursor.getLong(offset + 4)));
            probes[105] = true;
        }
        probes[106] = true;
        int i5 = offset + 5;
        if (cursor.isNull(i5)) {
            probes[107] = true;
            entity.setStatusFlag(null);
        } else {
            // Same conversion as in the other readEntity, so both produce the same StatusFlag for
            // a given stored integer.
            entity.setStatusFlag(statusFlagConverter.convertToEntityProperty(Integer.valueOf(cursor.getInt(offset + 5))));
            probes[108] = true;
        }
        probes[109] = true;
        int i6 = offset + 6;
        if (cursor.isNull(i6)) {
            probes[110] = true;
            entity.setServerUpdateTime(null);
        } else {
            entity.setServerUpdateTime(Long.valueOf(cursor.getLong(offset + 6)));
            probes[111] = true;
        }
        probes[112] = true;
        int i7 = offset + 7;
        if (cursor.isNull(i7)) {
            probes[113] = true;
            entity.setServerCreateTime(null);
        } else {
            entity.setServerCreateTime(Long.valueOf(cursor.getLong(offset + 7)));
            probes[114] = true;
        }
        probes[115] = true;
     }
    
    @Override
    protected final Long updateKeyAfterInsert(WindowPrinterDevice entity, long rowId) {
        boolean[] probes = $jacocoInit();
        entity.setId(rowId);
        probes[116] = true;
        Long id = Long.valueOf(rowId);
        probes[117] = true;
        return id;
    }
    
    @Override
    public Long getKey(WindowPrinterDevice entity) {
        boolean[] probes = $jacocoInit();
        if (entity != null) {
            probes[118] = true;
            Long id = entity.getId();
            probes[119] = true;
            return id;
        }
        probes[120] = true;
        return null;
    }

    @Override
    public boolean hasKey(WindowPrinterDevice entity) {
        boolean hasKey;
        boolean[] probes = $jacocoInit();
        if (entity.getId() != null) {
            probes[121] = true;
            hasKey = true;
        } else {
            hasKey = false;
            probes[122] = true;
        }
        probes[123] = true;
        return hasKey;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        $jacocoInit()[124] = true;
        return true;
    }

    /**
     * Same lazy lookup as in Properties, but for the DAO's own 133-entry array.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        probes = Offline.getProbes(4488050451053583312L, "com/eldalin/kds/db/entity/WindowPrinterDeviceDao", 133);
        $jacocoData = probes;
        return probes;
    }
}
