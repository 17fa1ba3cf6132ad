/*
 * Maps Dish objects to and from rows of the SQLite table "dish" for greenDAO's AbstractDao, which
 * runs insert, update, query and delete and calls back into the hooks here. Writing goes through
 * one of the two bindValues methods, which fill a prepared statement's fifteen parameters in
 * column order. Reading goes through readEntity, which takes the same fifteen columns from a
 * cursor, starting at an offset the caller gives. The column order in createTable, the 1-based
 * bind indexes, the 0-based cursor offsets and the ordinals in Properties must all line up, so a
 * column change has to be made in each of them. Two enum converters, created for each DAO
 * instance, turn StatusFlag and ClearStatus into stored integers and back again.
 */
package com.eldalin.kds.db.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.eldalin.kds.db.entity.convert.ClearStatusConvert;
import com.eldalin.kds.db.entity.convert.StatusFlagConvert;
import com.eldalin.kds.db.entity.enums.ClearStatus;
import com.eldalin.kds.db.entity.enums.StatusFlag;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Keyed by the Long id column; the second type argument is the key type that AbstractDao's
 * key-based calls, such as load and deleteByKey, take.
 */
public class DishDao extends AbstractDao<Dish, Long> {
    /**
     * Coverage flags shared by every DishDao instance; null until the first $jacocoInit call
     * stores the array.
     */
    private static transient boolean[] $jacocoData;

    /**
     * Table name constant; createTable and dropTable hard-code the quoted name "dish" instead of
     * reading it, so both must be kept equal to it.
     */
    public static final String TABLENAME = "dish";

    /**
     * Turns StatusFlag into the integer stored in status_flag when binding, and back into the enum
     * when reading. Both directions go through this one instance, so a saved value is read back
     * through the same mapping.
     */
    private final StatusFlagConvert statusFlagConverter;
    /**
     * Does the same for ClearStatus and the clear_status column; like the status converter, it is
     * used in both the bind and read paths.
     */
    private final ClearStatusConvert clearStatusConverter;

    /**
     * Builds the DAO from a config alone. The final converter fields are set here because
     * bindValues and readEntity use them without null checks.
     */
    public DishDao(DaoConfig config) {
        super(config);
        boolean[] probes = $jacocoInit();
        probes[0] = true;
        this.statusFlagConverter = new StatusFlagConvert();
        probes[1] = true;
        this.clearStatusConverter = new ClearStatusConvert();
        probes[2] = true;
    }

    /**
     * Variant that also passes a DaoSession to AbstractDao; it sets up the same two converters as
     * the single-argument constructor.
     */
    public DishDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        boolean[] probes = $jacocoInit();
        probes[3] = true;
        this.statusFlagConverter = new StatusFlagConvert();
        probes[4] = true;
        this.clearStatusConverter = new ClearStatusConvert();
        probes[5] = true;
    }

    /**
     * Creates the table with fifteen columns in a fixed order; readEntity's offsets 0 to 14 and
     * the ordinals in Properties assume that order. With ifNotExists true the statement begins
     * CREATE TABLE IF NOT EXISTS "dish" and leaves an existing table alone. With false, an
     * existing table makes SQLite report an error through execSQL.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        boolean[] probes = $jacocoInit();
        String constraint;
        if (ifNotExists) {
            probes[6] = true;
            constraint = "IF NOT EXISTS ";
        } else {
            probes[7] = true;
            constraint = "";
        }
        probes[8] = true;
        // Only id is NOT NULL; every other column accepts NULL, which is how the bind methods
        // store a null field. Because id is INTEGER PRIMARY KEY, SQLite treats it as the rowid,
        // the value updateKeyAfterInsert copies back.
        db.execSQL("CREATE TABLE " + constraint + "\"dish\" (\"id\" INTEGER PRIMARY KEY NOT NULL ,\"dish_brand_id\" INTEGER,\"dish_shop_id\" INTEGER,\"dish_type_id\" INTEGER,\"dish_type_name\" TEXT,\"brand_id\" INTEGER,\"shop_id\" INTEGER,\"status_flag\" INTEGER,\"uuid\" TEXT,\"dish_name_index\" TEXT,\"server_update_time\" INTEGER,\"server_create_time\" INTEGER,\"name\" TEXT,\"residue_total\" REAL,\"clear_status\" INTEGER);");
        probes[9] = true;
    }

    /**
     * Drops the table and all its rows. With ifExists true a missing table is not an error; with
     * false it is.
     */
    public static void dropTable(Database db, boolean ifExists) {
        boolean[] probes = $jacocoInit();
        StringBuilder builder = new StringBuilder().append("DROP TABLE ");
        String existsClause;
        if (ifExists) {
            probes[10] = true;
            existsClause = "IF EXISTS ";
        } else {
            probes[11] = true;
            existsClause = "";
        }
        // Example: ifExists false produces DROP TABLE "dish", and true produces DROP TABLE IF
        // EXISTS "dish".
        String sql = builder.append(existsClause).append("\"dish\"").toString();
        probes[12] = true;
        db.execSQL(sql);
        probes[13] = true;
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Dish entity) {
        boolean[] probes = $jacocoInit();
        // Statements are reused across entities; without this reset a null field would keep the
        // value bound for the previous entity. After the reset, a skipped parameter stays NULL.
        stmt.clearBindings();
        probes[14] = true;
        // The id must already be set: it is unboxed without a check, so a null id throws
        // NullPointerException before anything else is bound.
        stmt.bindLong(1, entity.getId().longValue());
        probes[15] = true;
        Long dishBrandId = entity.getDishBrandId();
        if (dishBrandId != null) {
            probes[17] = true;
            stmt.bindLong(2, dishBrandId.longValue());
            probes[18] = true;
        } else {
            probes[16] = true;
        }
        Long dishShopId = entity.getDishShopId();
        if (dishShopId != null) {
            probes[20] = true;
            stmt.bindLong(3, dishShopId.longValue());
            probes[21] = true;
        } else {
            probes[19] = true;
        }
        Long dishTypeId = entity.getDishTypeId();
        if (dishTypeId != null) {
            probes[23] = true;
            stmt.bindLong(4, dishTypeId.longValue());
            probes[24] = true;
        } else {
            probes[22] = true;
        }
        String dishTypeName = entity.getDishTypeName();
        if (dishTypeName != null) {
            probes[26] = true;
            stmt.bindString(5, dishTypeName);
            probes[27] = true;
        } else {
            probes[25] = true;
        }
        Long brandId = entity.getBrandId();
        if (brandId != null) {
            probes[29] = true;
            stmt.bindLong(6, brandId.longValue());
            probes[30] = true;
        } else {
            probes[28] = true;
        }
        Long shopId = entity.getShopId();
        if (shopId != null) {
            probes[32] = true;
            stmt.bindLong(7, shopId.longValue());
            probes[33] = true;
        } else {
            probes[31] = true;
        }
        StatusFlag statusFlag = entity.getStatusFlag();
        if (statusFlag != null) {
            probes[35] = true;
            // The converter's Integer result is unboxed and written at index 8, the status_flag
            // column.
            stmt.bindLong(8, this.statusFlagConverter.convertToDatabaseValue(statusFlag).intValue());
            probes[36] = true;
        } else {
            probes[34] = true;
        }
        String uuid = entity.getUuid();
        if (uuid != null) {
            probes[38] = true;
            stmt.bindString(9, uuid);
            probes[39] = true;
        } else {
            probes[37] = true;
        }
        String dishNameIndex = entity.getDishNameIndex();
        if (dishNameIndex != null) {
            probes[41] = true;
            stmt.bindString(10, dishNameIndex);
            probes[42] = true;
        } else {
            probes[40] = true;
        }
        Long serverUpdateTime = entity.getServerUpdateTime();
        if (serverUpdateTime != null) {
            probes[44] = true;
            stmt.bindLong(11, serverUpdateTime.longValue());
            probes[45] = true;
        } else {
            probes[43] = true;
        }
        Long serverCreateTime = entity.getServerCreateTime();
        if (serverCreateTime != null) {
            probes[47] = true;
            stmt.bindLong(12, serverCreateTime.longValue());
            probes[48] = true;
        } else {
            probes[46] = true;
        }
        String name = entity.getName();
        if (name != null) {
            probes[50] = true;
            stmt.bindString(13, name);
            probes[51] = true;
        } else {
            probes[49] = true;
        }
        Double residueTotal = entity.getResidueTotal();
        if (residueTotal != null) {
            probes[53] = true;
            // residue_total is the only REAL column, so this is the only field bound as a double.
            stmt.bindDouble(14, residueTotal.doubleValue());
            probes[54] = true;
        } else {
            probes[52] = true;
        }
        ClearStatus clearStatus = entity.getClearStatus();
        if (clearStatus != null) {
            probes[56] = true;
            // ClearStatus goes through its converter and is stored at index 15, the last column,
            // clear_status.
            stmt.bindLong(15, this.clearStatusConverter.convertToDatabaseValue(clearStatus).intValue());
            probes[57] = true;
        } else {
            probes[55] = true;
        }
        probes[58] = true;
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Dish entity) {
        boolean[] probes = $jacocoInit();
        // Reset for the same reason as in the other overload: a reused statement would otherwise
        // keep the previous entity's values for fields that are now null.
        stmt.clearBindings();
        probes[59] = true;
        // A null id fails here too, before any other field is bound.
        stmt.bindLong(1, entity.getId().longValue());
        probes[60] = true;
        Long dishBrandId = entity.getDishBrandId();
        if (dishBrandId != null) {
            probes[62] = true;
            stmt.bindLong(2, dishBrandId.longValue());
            probes[63] = true;
        } else {
            probes[61] = true;
        }
        Long dishShopId = entity.getDishShopId();
        if (dishShopId != null) {
            probes[65] = true;
            stmt.bindLong(3, dishShopId.longValue());
            probes[66] = true;
        } else {
            probes[64] = true;
        }
        Long dishTypeId = entity.getDishTypeId();
        if (dishTypeId != null) {
            probes[68] = true;
            stmt.bindLong(4, dishTypeId.longValue());
            probes[69] = true;
        } else {
            probes[67] = true;
        }
        String dishTypeName = entity.getDishTypeName();
        if (dishTypeName != null) {
            probes[71] = true;
            stmt.bindString(5, dishTypeName);
            probes[72] = true;
        } else {
            probes[70] = true;
        }
        Long brandId = entity.getBrandId();
        if (brandId != null) {
            probes[74] = true;
            stmt.bindLong(6, brandId.longValue());
            probes[75] = true;
        } else {
            probes[73] = true;
        }
        Long shopId = entity.getShopId();
        if (shopId != null) {
            probes[77] = true;
            stmt.bindLong(7, shopId.longValue());
            probes[78] = true;
        } else {
            probes[76] = true;
        }
        StatusFlag statusFlag = entity.getStatusFlag();
        if (statusFlag != null) {
            probes[80] = true;
            stmt.bindLong(8, this.statusFlagConverter.convertToDatabaseValue(statusFlag).intValue());
            probes[81] = true;
        } else {
            probes[79] = true;
        }
        String uuid = entity.getUuid();
        if (uuid != null) {
            probes[83] = true;
            stmt.bindString(9, uuid);
            probes[84] = true;
        } else {
            probes[82] = true;
        }
        String dishNameIndex = entity.getDishNameIndex();
        if (dishNameIndex != null) {
            probes[86] = true;
            stmt.bindString(10, dishNameIndex);
            probes[87] = true;
        } else {
            probes[85] = true;
        }
        Long serverUpdateTime = entity.getServerUpdateTime();
        if (serverUpdateTime != null) {
            probes[89] = true;
            stmt.bindLong(11, serverUpdateTime.longValue());
            probes[90] = true;
        } else {
            probes[88] = true;
        }
        Long serverCreateTime = entity.getServerCreateTime();
        if (serverCreateTime != null) {
            probes[92] = true;
            stmt.bindLong(12, serverCreateTime.longValue());
            probes[93] = true;
        } else {
            probes[91] = true;
        }
        String name = entity.getName();
        if (name != null) {
            probes[95] = true;
            stmt.bindString(13, name);
            probes[96] = true;
        } else {
            probes[94] = true;
        }
        Double residueTotal = entity.getResidueTotal();
        if (residueTotal != null) {
            probes[98] = true;
            stmt.bindDouble(14, residueTotal.doubleValue());
            probes[99] = true;
        } else {
            probes[97] = true;
        }
        ClearStatus clearStatus = entity.getClearStatus();
        if (clearStatus != null) {
            probes[101] = true;
            stmt.bindLong(15, this.clearStatusConverter.convertToDatabaseValue(clearStatus).intValue());
            probes[102] = true;
        } else {
            probes[100] = true;
        }
        probes[103] = true;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        boolean[] probes = $jacocoInit();
        Long key = Long.valueOf(cursor.getLong(offset + 0));
        probes[104] = true;
        return key;
    }

    @Override
    public Dish readEntity(Cursor cursor, int offset) {
        boolean[] probes = $jacocoInit();
        probes[105] = true;
        // Read without a null check, since the id column is NOT NULL.
        Long id = Long.valueOf(cursor.getLong(offset + 0));
        probes[106] = true;
        Long dishBrandId;
        // Each nullable column is checked with isNull first. Cursor.getLong returns a primitive
        // and cannot express NULL, so the check keeps an SQL NULL as a null field instead of
        // turning it into a number.
        if (cursor.isNull(offset + 1)) {
            probes[107] = true;
            dishBrandId = null;
        } else {
            dishBrandId = Long.valueOf(cursor.getLong(offset + 1));
            probes[108] = true;
        }
        probes[109] = true;
        Long dishShopId;
        if (cursor.isNull(offset + 2)) {
            probes[110] = true;
            dishShopId = null;
        } else {
            dishShopId = Long.valueOf(cursor.getLong(offset + 2));
            probes[111] = true;
        }
        probes[112] = true;
        Long dishTypeId;
        if (cursor.isNull(offset + 3)) {
            probes[113] = true;
            dishTypeId = null;
        } else {
            dishTypeId = Long.valueOf(cursor.getLong(offset + 3));
            probes[114] = true;
        }
        probes[115] = true;
        String dishTypeName;
        if (cursor.isNull(offset + 4)) {
            probes[116] = true;
            dishTypeName = null;
        } else {
            dishTypeName = cursor.getString(offset + 4);
            probes[117] = true;
        }
        probes[118] = true;
        Long brandId;
        if (cursor.isNull(offset + 5)) {
            probes[119] = true;
            brandId = null;
        } else {
            brandId = Long.valueOf(cursor.getLong(offset + 5));
            probes[120] = true;
        }
        probes[121] = true;
        Long shopId;
        if (cursor.isNull(offset + 6)) {
            probes[122] = true;
            shopId = null;
        } else {
            shopId = Long.valueOf(cursor.getLong(offset + 6));
            probes[123] = true;
        }
        probes[124] = true;
        StatusFlag statusFlag;
        if (cursor.isNull(offset + 7)) {
            probes[125] = true;
            statusFlag = null;
        } else {
            // The raw integer goes through the converter; which StatusFlag an integer becomes is
            // decided there, not in this class.
            statusFlag = this.statusFlagConverter.convertToEntityProperty(Integer.valueOf(cursor.getInt(offset + 7)));
            probes[126] = true;
        }
        probes[127] = true;
        String uuid;
        if (cursor.isNull(offset + 8)) {
            probes[128] = true;
            uuid = null;
        } else {
            uuid = cursor.getString(offset + 8);
            probes[129] = true;
        }
        probes[130] = true;
        String dishNameIndex;
        if (cursor.isNull(offset + 9)) {
            probes[131] = true;
            dishNameIndex = null;
        } else {
            dishNameIndex = cursor.getString(offset + 9);
            probes[132] = true;
        }
        probes[133] = true;
        Long serverUpdateTime;
        if (cursor.isNull(offset + 10)) {
            probes[134] = true;
            serverUpdateTime = null;
        } else {
            serverUpdateTime = Long.valueOf(cursor.getLong(offset + 10));
            probes[135] = true;
        }
        probes[136] = true;
        Long serverCreateTime;
        if (cursor.isNull(offset + 11)) {
            probes[137] = true;
            serverCreateTime = null;
        } else {
            serverCreateTime = Long.valueOf(cursor.getLong(offset + 11));
            probes[138] = true;
        }
        probes[139] = true;
        String name;
        if (cursor.isNull(offset + 12)) {
            probes[140] = true;
            name = null;
        } else {
            name = cursor.getString(offset + 12);
            probes[141] = true;
        }
        probes[142] = true;
        Double residueTotal;
        if (cursor.isNull(offset + 13)) {
            probes[143] = true;
            residueTotal = null;
        } else {
            // REAL column read as a double and boxed, or left null when the column is NULL.
            residueTotal = Double.valueOf(cursor.getDouble(offset + 13));
            probes[144] = true;
        }
        probes[145] = true;
        ClearStatus clearStatus;
        if (cursor.isNull(offset + 14)) {
            probes[146] = true;
            clearStatus = null;
        } else {
            // ClearStatus is rebuilt from its stored integer through the same converter used when
            // binding.
            clearStatus = this.clearStatusConverter.convertToEntityProperty(Integer.valueOf(cursor.getInt(offset + 14)));
            probes[147] = true;
        }
        // Arguments follow the column order, so this constructor call must change along with
        // createTable whenever a column is added or moved.
        Dish dish = new Dish(id, dishBrandId, dishShopId, dishTypeId, dishTypeName, brandId, shopId, statusFlag, uuid, dishNameIndex, serverUpdateTime, serverCreateTime, name, residueTotal, clearStatus);
        probes[148] = true;
        return dish;
    }

    @Override
    public void readEntity(Cursor cursor, Dish entity, int offset) {
        boolean[] probes = $jacocoInit();
        // The id is overwritten too, so after this call the entity holds the key of the row the
        // cursor points at.
        entity.setId(Long.valueOf(cursor.getLong(offset + 0)));
        probes[149] = true;
        Long dishBrandId;
        if (cursor.isNull(offset + 1)) {
            probes[150] = true;
            dishBrandId = null;
        } else {
            dishBrandId = Long.valueOf(cursor.getLong(offset + 1));
            probes[151] = true;
        }
        entity.setDishBrandId(dishBrandId);
        probes[152] = true;
        Long dishShopId;
        if (cursor.isNull(offset + 2)) {
            probes[153] = true;
            dishShopId = null;
        } else {
            dishShopId = Long.valueOf(cursor.getLong(offset + 2));
            probes[154] = true;
        }
        entity.setDishShopId(dishShopId);
        probes[155] = true;
        Long dishTypeId;
        if (cursor.isNull(offset + 3)) {
            probes[156] = true;
            dishTypeId = null;
        } else {
            dishTypeId = Long.valueOf(cursor.getLong(offset + 3));
            probes[157] = true;
        }
        entity.setDishTypeId(dishTypeId);
        probes[158] = true;
        String dishTypeName;
        if (cursor.isNull(offset + 4)) {
            probes[159] = true;
            dishTypeName = null;
        } else {
            dishTypeName = cursor.getString(offset + 4);
            probes[160] = true;
        }
        entity.setDishTypeName(dishTypeName);
        probes[161] = true;
        Long brandId;
        if (cursor.isNull(offset + 5)) {
            probes[162] = true;
            brandId = null;
        } else {
            brandId = Long.valueOf(cursor.getLong(offset + 5));
            probes[163] = true;
        }
        entity.setBrandId(brandId);
        probes[164] = true;
        Long shopId;
        if (cursor.isNull(offset + 6)) {
            probes[165] = true;
            shopId = null;
        } else {
            shopId = Long.valueOf(cursor.getLong(offset + 6));
            probes[166] = true;
        }
        entity.setShopId(shopId);
        probes[167] = true;
        StatusFlag statusFlag;
        if (cursor.isNull(offset + 7)) {
            probes[168] = true;
            statusFlag = null;
        } else {
            statusFlag = this.statusFlagConverter.convertToEntityProperty(Integer.valueOf(cursor.getInt(offset + 7)));
            probes[169] = true;
        }
        entity.setStatusFlag(statusFlag);
        probes[170] = true;
        String uuid;
        if (cursor.isNull(offset + 8)) {
            probes[171] = true;
            uuid = null;
        } else {
            uuid = cursor.getString(offset + 8);
            probes[172] = true;
        }
        entity.setUuid(uuid);
        probes[173] = true;
        String dishNameIndex;
        if (cursor.isNull(offset + 9)) {
            probes[174] = true;
            dishNameIndex = null;
        } else {
            dishNameIndex = cursor.getString(offset + 9);
            probes[175] = true;
        }
        entity.setDishNameIndex(dishNameIndex);
        probes[176] = true;
        Long serverUpdateTime;
        if (cursor.isNull(offset + 10)) {
            probes[177] = true;
            serverUpdateTime = null;
        } else {
            serverUpdateTime = Long.valueOf(cursor.getLong(offset + 10));
            probes[178] = true;
        }
        entity.setServerUpdateTime(serverUpdateTime);
        probes[179] = true;
        Long serverCreateTime;
        if (cursor.isNull(offset + 11)) {
            probes[180] = true;
            serverCreateTime = null;
        } else {
            serverCreateTime = Long.valueOf(cursor.getLong(offset + 11));
            probes[181] = true;
        }
        entity.setServerCreateTime(serverCreateTime);
        probes[182] = true;
        String name;
        if (cursor.isNull(offset + 12)) {
            probes[183] = true;
            name = null;
        } else {
            name = cursor.getString(offset + 12);
            probes[184] = true;
        }
        entity.setName(name);
        probes[185] = true;
        Double residueTotal;
        if (cursor.isNull(offset + 13)) {
            probes[186] = true;
            residueTotal = null;
        } else {
            residueTotal = Double.valueOf(cursor.getDouble(offset + 13));
            probes[187] = true;
        }
        entity.setResidueTotal(residueTotal);
        probes[188] = true;
        // The null default is set here and only the non-null branch assigns it, which gives the
        // same result as the pattern used for the other columns.
        ClearStatus clearStatus = null;
        if (cursor.isNull(offset + 14)) {
            probes[189] = true;
        } else {
            clearStatus = this.clearStatusConverter.convertToEntityProperty(Integer.valueOf(cursor.getInt(offset + 14)));
            probes[190] = true;
        }
        entity.setClearStatus(clearStatus);
        probes[191] = true;
    }

    @Override
    protected final Long updateKeyAfterInsert(Dish entity, long rowId) {
        boolean[] probes = $jacocoInit();
        entity.setId(Long.valueOf(rowId));
        probes[192] = true;
        Long key = Long.valueOf(rowId);
        probes[193] = true;
        return key;
    }

    @Override
    public Long getKey(Dish entity) {
        boolean[] probes = $jacocoInit();
        if (entity != null) {
            probes[194] = true;
            Long id = entity.getId();
            probes[195] = true;
            return id;
        }
        probes[196] = true;
        return null;
    }

    @Override
    public boolean hasKey(Dish entity) {
        boolean[] probes = $jacocoInit();
        UnsupportedOperationException exception = new UnsupportedOperationException("Unsupported for entities with a non-null key");
        probes[197] = true;
        throw exception;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        $jacocoInit()[198] = true;
        return true;
    }

    /**
     * Returns this class's coverage flag array, sized for 207 flags. On the first call it fetches
     * the array from JaCoCo's Offline runtime; later calls return the array cached in $jacocoData.
     */
    private static boolean[] $jacocoInit() {
        boolean[] existing = $jacocoData;
        if (existing != null) {
            return existing;
        }
        boolean[] probes = Offline.getProbes(8957537363129820969L, "com/eldalin/kds/db/entity/DishDao", 207);
        $jacocoData = probes;
        return probes;
    }

    /**
     * Column descriptors used to build queries, such as where(Properties.Name.eq(...)). Each
     * Property holds an ordinal, a Java type, the property name, a primary-key flag and the column
     * name. Ordinals 0 to 14 must match the column positions in createTable.
     */
    public static class Properties {
        private static transient boolean[] $jacocoData;
        public static final Property Id;
        public static final Property DishBrandId;
        public static final Property DishShopId;
        public static final Property DishTypeId;
        public static final Property DishTypeName;
        public static final Property BrandId;
        public static final Property ShopId;
        public static final Property StatusFlag;
        public static final Property Uuid;
        public static final Property DishNameIndex;
        public static final Property ServerUpdateTime;
        public static final Property ServerCreateTime;
        public static final Property Name;
        public static final Property ResidueTotal;
        public static final Property ClearStatus;

        static {
            boolean[] probes = $jacocoInit();
            // Id is the only descriptor created with the primary-key flag set to true.
            Id = new Property(0, Long.class, "id", true, "id");
            probes[1] = true;
            DishBrandId = new Property(1, Long.class, "dishBrandId", false, "dish_brand_id");
            probes[2] = true;
            DishShopId = new Property(2, Long.class, "dishShopId", false, "dish_shop_id");
            probes[3] = true;
            DishTypeId = new Property(3, Long.class, "dishTypeId", false, "dish_type_id");
            probes[4] = true;
            DishTypeName = new Property(4, String.class, "dishTypeName", false, "dish_type_name");
            probes[5] = true;
            BrandId = new Property(5, Long.class, "brandId", false, "brand_id");
            probes[6] = true;
            ShopId = new Property(6, Long.class, "shopId", false, "shop_id");
            probes[7] = true;
            // Declared with Integer, the type stored in status_flag, rather than the StatusFlag
            // enum that Dish holds.
            StatusFlag = new Property(7, Integer.class, "statusFlag", false, "status_flag");
            probes[8] = true;
            Uuid = new Property(8, String.class, "uuid", false, "uuid");
            probes[9] = true;
            DishNameIndex = new Property(9, String.class, "dishNameIndex", false, "dish_name_index");
            probes[10] = true;
            ServerUpdateTime = new Property(10, Long.class, "serverUpdateTime", false, "server_update_time");
            probes[11] = true;
            ServerCreateTime = new Property(11, Long.class, "serverCreateTime", false, "server_create_time");
            probes[12] = true;
            Name = new Property(12, String.class, "name", false, "name");
            probes[13] = true;
            // Double matches the REAL residue_total column and the Double field read in
            // readEntity.
            ResidueTotal = new Property(13, Double.class, "residueTotal", false, "residue_total");
            probes[14] = true;
            // Like StatusFlag, declared with Integer, the stored type, instead of the ClearStatus
            // enum.
            ClearStatus = new Property(14, Integer.class, "clearStatus", false, "clear_status");
            probes[15] = true;
        }

        /**
         * Holds no state of its own; the class is used only for its static descriptors.
         */
        public Properties() {
            $jacocoInit()[0] = true;
        }

        /**
         * Same lazy caching as the outer $jacocoInit, but with its own 16-flag array. The
         * constructor marks index 0 and the static block marks 1 to 15.
         */
        private static boolean[] $jacocoInit() {
            boolean[] existing = $jacocoData;
            if (existing != null) {
                return existing;
            }
            boolean[] probes = Offline.getProbes(-8326311704595279499L, "com/eldalin/kds/db/entity/DishDao$Properties", 16);
            $jacocoData = probes;
            return probes;
        }
    }
}
