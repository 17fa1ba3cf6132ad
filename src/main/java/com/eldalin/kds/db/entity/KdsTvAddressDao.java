/*
 * Maps KdsTvAddress objects to and from the kds_tv_address SQLite table through greenDAO's
 * AbstractDao. The Properties ordinals fix the order of the nine columns. The CREATE TABLE
 * statement, the 1-based bind slots in both bindValues overloads and the 0-based cursor offsets in
 * readKey and both readEntity methods all depend on that order, so a column change must touch all
 * of them together. Only the status flag is converted, through this DAO's StatusFlagConvert, into
 * an int column declared NOT NULL. After an insert, updateKeyAfterInsert writes the SQLite row id
 * back into the entity.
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

public class KdsTvAddressDao extends AbstractDao<KdsTvAddress, Long> {
    /**
     * Per-class coverage probe cache, filled lazily by $jacocoInit with 125 slots.
     */
    private static transient boolean[] $jacocoData;
    /**
     * Same table name as the literal inside the SQL strings below; renaming the table means
     * changing both.
     */
    public static final String TABLENAME = "kds_tv_address";
    /**
     * One converter per DAO instance, used in both directions: enum to int when binding and int to
     * enum when reading.
     */
    private final StatusFlagConvert statusFlagConverter;

    /**
     * Query metadata for each column; the first Property argument is the ordinal that readEntity
     * adds to its cursor offset.
     */
    public static class Properties {
        private static transient boolean[] $jacocoData;
        public static final Property BrandId;
        public static final Property Id;
        public static final Property KdsDeviceMac;
        public static final Property ServerCreateTime;
        public static final Property ServerUpdateTime;
        public static final Property ShopId;
        public static final Property StatusFlag;
        public static final Property TvDeviceIp;
        public static final Property TvDeviceMac;

        static {
            boolean[] probes = $jacocoInit();
            // Arguments are ordinal, Java type, entity field name, primary-key flag and SQL column
            // name; only id is marked as the key.
            Id = new Property(0, Long.class, "id", true, "id");
            probes[1] = true;
            BrandId = new Property(1, Long.class, "brandId", false, "brand_id");
            probes[2] = true;
            ShopId = new Property(2, Long.class, "shopId", false, "shop_id");
            probes[3] = true;
            KdsDeviceMac = new Property(3, String.class, "kdsDeviceMac", false, "kds_device_mac");
            probes[4] = true;
            TvDeviceMac = new Property(4, String.class, "tvDeviceMac", false, "tv_device_mac");
            probes[5] = true;
            TvDeviceIp = new Property(5, String.class, "tvDeviceIp", false, "tv_device_ip");
            probes[6] = true;
            // Typed as primitive int rather than Long because the enum is stored as a converted
            // int. The column name stands as "status_status", which must match the DDL.
            StatusFlag = new Property(6, Integer.TYPE, "statusFlag", false, "status_status");
            probes[7] = true;
            ServerCreateTime = new Property(7, Long.class, "serverCreateTime", false, "server_create_time");
            probes[8] = true;
            ServerUpdateTime = new Property(8, Long.class, "serverUpdateTime", false, "server_update_time");
            probes[9] = true;
        }

        public Properties() {
            $jacocoInit()[0] = true;
        }

        /**
         * Lazily fetches and caches the 10-slot probe array for the nested class, separately from
         * the outer DAO's array.
         */
        private static boolean[] $jacocoInit() {
            boolean[] data = $jacocoData;
            if (data != null) {
                return data;
            }
            boolean[] probes = Offline.getProbes(-2796458915359428850L, "com/eldalin/kds/db/entity/KdsTvAddressDao$Properties", 10);
            $jacocoData = probes;
            return probes;
        }
    }

    /**
     * Builds a DAO without a session. The converter is created after super returns, so it must not
     * be used by anything the superclass constructor calls.
     */
    public KdsTvAddressDao(DaoConfig config) {
        super(config);
        boolean[] probes = $jacocoInit();
        probes[0] = true;
        this.statusFlagConverter = new StatusFlagConvert();
        probes[1] = true;
    }

    /**
     * Same as the other constructor, but also hands the session to AbstractDao.
     */
    public KdsTvAddressDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        boolean[] probes = $jacocoInit();
        probes[2] = true;
        this.statusFlagConverter = new StatusFlagConvert();
        probes[3] = true;
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint;
        boolean[] probes = $jacocoInit();
        // With ifNotExists true the statement becomes "CREATE TABLE IF NOT EXISTS ..."; otherwise
        // an existing table makes execSQL fail.
        if (ifNotExists) {
            probes[4] = true;
            constraint = "IF NOT EXISTS ";
        } else {
            probes[5] = true;
            constraint = "";
        }
        probes[6] = true;
        // id is INTEGER PRIMARY KEY, so SQLite uses it as the row id, and status_status is NOT
        // NULL. Every other column accepts NULL, matching the null checks in bindValues.
        db.execSQL("CREATE TABLE " + constraint + "\"kds_tv_address\" (\"id\" INTEGER PRIMARY KEY NOT NULL ,\"brand_id\" INTEGER,\"shop_id\" INTEGER,\"kds_device_mac\" TEXT,\"tv_device_mac\" TEXT,\"tv_device_ip\" TEXT,\"status_status\" INTEGER NOT NULL ,\"server_create_time\" INTEGER,\"server_update_time\" INTEGER);");
        probes[7] = true;
    }

    public static void dropTable(Database db, boolean ifExists) {
        String condition;
        boolean[] probes = $jacocoInit();
        StringBuilder builder = new StringBuilder().append("DROP TABLE ");
        // IF EXISTS makes dropping a missing table a no-op instead of an error.
        if (ifExists) {
            probes[8] = true;
            condition = "IF EXISTS ";
        } else {
            probes[9] = true;
            condition = "";
        }
        String sql = builder.append(condition).append("\"kds_tv_address\"").toString();
        probes[10] = true;
        db.execSQL(sql);
        probes[11] = true;
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, KdsTvAddress kdsTvAddress) {
        boolean[] probes = $jacocoInit();
        // Clears the previous entity's values first; a nullable field that is skipped below then
        // stays NULL instead of inheriting an old value.
        stmt.clearBindings();
        probes[12] = true;
        // id is unboxed without a check, so a null id throws NullPointerException here.
        stmt.bindLong(1, kdsTvAddress.getId().longValue());
        probes[13] = true;
        Long brandId = kdsTvAddress.getBrandId();
        // A null field is skipped and not bound, so it is written as SQL NULL.
        if (brandId == null) {
            probes[14] = true;
        } else {
            probes[15] = true;
            stmt.bindLong(2, brandId.longValue());
            probes[16] = true;
        }
        Long shopId = kdsTvAddress.getShopId();
        if (shopId == null) {
            probes[17] = true;
        } else {
            probes[18] = true;
            stmt.bindLong(3, shopId.longValue());
            probes[19] = true;
        }
        String kdsDeviceMac = kdsTvAddress.getKdsDeviceMac();
        if (kdsDeviceMac == null) {
            probes[20] = true;
        } else {
            probes[21] = true;
            stmt.bindString(4, kdsDeviceMac);
            probes[22] = true;
        }
        String tvDeviceMac = kdsTvAddress.getTvDeviceMac();
        if (tvDeviceMac == null) {
            probes[23] = true;
        } else {
            probes[24] = true;
            stmt.bindString(5, tvDeviceMac);
            probes[25] = true;
        }
        String tvDeviceIp = kdsTvAddress.getTvDeviceIp();
        if (tvDeviceIp == null) {
            probes[26] = true;
        } else {
            probes[27] = true;
            stmt.bindString(6, tvDeviceIp);
            probes[28] = true;
        }
        // The converted value is unboxed, so a null result from the converter throws
        // NullPointerException; the NOT NULL column has no null path.
        stmt.bindLong(7, this.statusFlagConverter.convertToDatabaseValue(kdsTvAddress.getStatusFlag()).intValue());
        probes[29] = true;
        Long serverCreateTime = kdsTvAddress.getServerCreateTime();
        if (serverCreateTime == null) {
            probes[30] = true;
        } else {
            probes[31] = true;
            stmt.bindLong(8, serverCreateTime.longValue());
            probes[32] = true;
        }
        Long serverUpdateTime = kdsTvAddress.getServerUpdateTime();
        if (serverUpdateTime == null) {
            probes[33] = true;
        } else {
            probes[34] = true;
            stmt.bindLong(9, serverUpdateTime.longValue());
            probes[35] = true;
        }
        probes[36] = true;
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, KdsTvAddress kdsTvAddress) {
        boolean[] probes = $jacocoInit();
        stmt.clearBindings();
        probes[37] = true;
        stmt.bindLong(1, kdsTvAddress.getId().longValue());
        probes[38] = true;
        Long brandId = kdsTvAddress.getBrandId();
        if (brandId == null) {
            probes[39] = true;
        } else {
            probes[40] = true;
            stmt.bindLong(2, brandId.longValue());
            probes[41] = true;
        }
        Long shopId = kdsTvAddress.getShopId();
        if (shopId == null) {
            probes[42] = true;
        } else {
            probes[43] = true;
            stmt.bindLong(3, shopId.longValue());
            probes[44] = true;
        }
        String kdsDeviceMac = kdsTvAddress.getKdsDeviceMac();
        if (kdsDeviceMac == null) {
            probes[45] = true;
        } else {
            probes[46] = true;
            stmt.bindString(4, kdsDeviceMac);
            probes[47] = true;
        }
        String tvDeviceMac = kdsTvAddress.getTvDeviceMac();
        if (tvDeviceMac == null) {
            probes[48] = true;
        } else {
            probes[49] = true;
            stmt.bindString(5, tvDeviceMac);
            probes[50] = true;
        }
        String tvDeviceIp = kdsTvAddress.getTvDeviceIp();
        if (tvDeviceIp == null) {
            probes[51] = true;
        } else {
            probes[52] = true;
            stmt.bindString(6, tvDeviceIp);
            probes[53] = true;
        }
        stmt.bindLong(7, this.statusFlagConverter.convertToDatabaseValue(kdsTvAddress.getStatusFlag()).intValue());
        probes[54] = true;
        Long serverCreateTime = kdsTvAddress.getServerCreateTime();
        if (serverCreateTime == null) {
            probes[55] = true;
        } else {
            probes[56] = true;
            stmt.bindLong(8, serverCreateTime.longValue());
            probes[57] = true;
        }
        Long serverUpdateTime = kdsTvAddress.getServerUpdateTime();
        if (serverUpdateTime == null) {
            probes[58] = true;
        } else {
            probes[59] = true;
            stmt.bindLong(9, serverUpdateTime.longValue());
            probes[60] = true;
        }
        probes[61] = true;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        boolean[] probes = $jacocoInit();
        Long key = Long.valueOf(cursor.getLong(offset + 0));
        probes[62] = true;
        return key;
    }

    @Override
    public KdsTvAddress readEntity(Cursor cursor, int offset) {
        boolean[] probes = $jacocoInit();
        probes[63] = true;
        // id has no isNull check because its column is a NOT NULL primary key.
        Long id = Long.valueOf(cursor.getLong(offset + 0));
        probes[64] = true;
        Long brandId;
        // Each nullable column is tested with isNull first, so a stored NULL becomes a Java null
        // rather than a primitive default.
        if (cursor.isNull(offset + 1)) {
            probes[65] = true;
            brandId = null;
        } else {
            brandId = Long.valueOf(cursor.getLong(offset + 1));
            probes[66] = true;
        }
        int shopIdIndex = offset + 2;
        probes[67] = true;
        Long shopId;
        if (cursor.isNull(shopIdIndex)) {
            probes[68] = true;
            shopId = null;
        } else {
            shopId = Long.valueOf(cursor.getLong(offset + 2));
            probes[69] = true;
        }
        int kdsDeviceMacIndex = offset + 3;
        probes[70] = true;
        String kdsDeviceMac;
        if (cursor.isNull(kdsDeviceMacIndex)) {
            probes[71] = true;
            kdsDeviceMac = null;
        } else {
            kdsDeviceMac = cursor.getString(offset + 3);
            probes[72] = true;
        }
        int tvDeviceMacIndex = offset + 4;
        probes[73] = true;
        String tvDeviceMac;
        if (cursor.isNull(tvDeviceMacIndex)) {
            probes[74] = true;
            tvDeviceMac = null;
        } else {
            tvDeviceMac = cursor.getString(offset + 4);
            probes[75] = true;
        }
        int tvDeviceIpIndex = offset + 5;
        probes[76] = true;
        String tvDeviceIp;
        if (cursor.isNull(tvDeviceIpIndex)) {
            probes[77] = true;
            tvDeviceIp = null;
        } else {
            tvDeviceIp = cursor.getString(offset + 5);
            probes[78] = true;
        }
        StatusFlagConvert statusFlagConvert = this.statusFlagConverter;
        probes[79] = true;
        // The stored int goes straight to the converter with no null check, matching the NOT NULL
        // status column.
        StatusFlag statusFlag = statusFlagConvert.convertToEntityProperty(Integer.valueOf(cursor.getInt(offset + 6)));
        probes[80] = true;
        Long serverCreateTime;
        if (cursor.isNull(offset + 7)) {
            probes[81] = true;
            serverCreateTime = null;
        } else {
            serverCreateTime = Long.valueOf(cursor.getLong(offset + 7));
            probes[82] = true;
        }
        int serverUpdateTimeIndex = offset + 8;
        probes[83] = true;
        Long serverUpdateTime;
        if (cursor.isNull(serverUpdateTimeIndex)) {
            probes[84] = true;
            serverUpdateTime = null;
        } else {
            serverUpdateTime = Long.valueOf(cursor.getLong(offset + 8));
            probes[85] = true;
        }
        // Uses the all-field constructor in the same order as the columns.
        KdsTvAddress kdsTvAddress = new KdsTvAddress(id, brandId, shopId, kdsDeviceMac, tvDeviceMac, tvDeviceIp, statusFlag, serverCreateTime, serverUpdateTime);
        probes[86] = true;
        return kdsTvAddress;
    }

    @Override
    public void readEntity(Cursor cursor, KdsTvAddress kdsTvAddress, int offset) {
        boolean[] probes = $jacocoInit();
        kdsTvAddress.setId(Long.valueOf(cursor.getLong(offset + 0)));
        probes[87] = true;
        Long brandId;
        if (cursor.isNull(offset + 1)) {
            probes[88] = true;
            brandId = null;
        } else {
            brandId = Long.valueOf(cursor.getLong(offset + 1));
            probes[89] = true;
        }
        kdsTvAddress.setBrandId(brandId);
        probes[90] = true;
        Long shopId;
        if (cursor.isNull(offset + 2)) {
            probes[91] = true;
            shopId = null;
        } else {
            shopId = Long.valueOf(cursor.getLong(offset + 2));
            probes[92] = true;
        }
        kdsTvAddress.setShopId(shopId);
        probes[93] = true;
        String kdsDeviceMac;
        if (cursor.isNull(offset + 3)) {
            probes[94] = true;
            kdsDeviceMac = null;
        } else {
            kdsDeviceMac = cursor.getString(offset + 3);
            probes[95] = true;
        }
        kdsTvAddress.setKdsDeviceMac(kdsDeviceMac);
        probes[96] = true;
        String tvDeviceMac;
        if (cursor.isNull(offset + 4)) {
            probes[97] = true;
            tvDeviceMac = null;
        } else {
            tvDeviceMac = cursor.getString(offset + 4);
            probes[98] = true;
        }
        kdsTvAddress.setTvDeviceMac(tvDeviceMac);
        probes[99] = true;
        String tvDeviceIp;
        if (cursor.isNull(offset + 5)) {
            probes[100] = true;
            tvDeviceIp = null;
        } else {
            tvDeviceIp = cursor.getString(offset + 5);
            probes[101] = true;
        }
        kdsTvAddress.setTvDeviceIp(tvDeviceIp);
        probes[102] = true;
        kdsTvAddress.setStatusFlag(this.statusFlagConverter.convertToEntityProperty(Integer.valueOf(cursor.getInt(offset + 6))));
        probes[103] = true;
        Long serverCreateTime;
        if (cursor.isNull(offset + 7)) {
            probes[104] = true;
            serverCreateTime = null;
        } else {
            serverCreateTime = Long.valueOf(cursor.getLong(offset + 7));
            probes[105] = true;
        }
        kdsTvAddress.setServerCreateTime(serverCreateTime);
        probes[106] = true;
        // Starts as null, so the NULL case needs no assignment before the setter runs.
        Long serverUpdateTime = null;
        if (cursor.isNull(offset + 8)) {
            probes[107] = true;
        } else {
            serverUpdateTime = Long.valueOf(cursor.getLong(offset + 8));
            probes[108] = true;
        }
        kdsTvAddress.setServerUpdateTime(serverUpdateTime);
        probes[109] = true;
    }

    @Override
    protected final Long updateKeyAfterInsert(KdsTvAddress kdsTvAddress, long rowId) {
        boolean[] probes = $jacocoInit();
        kdsTvAddress.setId(Long.valueOf(rowId));
        probes[110] = true;
        Long key = Long.valueOf(rowId);
        probes[111] = true;
        return key;
    }

    @Override
    public Long getKey(KdsTvAddress kdsTvAddress) {
        boolean[] probes = $jacocoInit();
        if (kdsTvAddress != null) {
            probes[112] = true;
            Long id = kdsTvAddress.getId();
            probes[113] = true;
            return id;
        }
        probes[114] = true;
        return null;
    }

    @Override
    public boolean hasKey(KdsTvAddress kdsTvAddress) {
        boolean[] probes = $jacocoInit();
        RuntimeException unsupportedOperationException = new UnsupportedOperationException("Unsupported for entities with a non-null key");
        probes[115] = true;
        throw unsupportedOperationException;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        $jacocoInit()[116] = true;
        return true;
    }

    /**
     * Lazily obtains the 125-slot probe array for the DAO class from the JaCoCo runtime and caches
     * it in $jacocoData.
     */
    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(-3720807244373252924L, "com/eldalin/kds/db/entity/KdsTvAddressDao", 125);
        $jacocoData = probes;
        return probes;
    }
}
