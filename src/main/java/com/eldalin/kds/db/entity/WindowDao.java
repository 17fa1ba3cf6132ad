/*
 * Maps Window entities to and from the SQLite table "window" for greenDAO's AbstractDao, which
 * calls back into this class to create or drop the table, bind an entity's fields before an insert
 * or update, and rebuild entities from query cursors. Thirteen columns are handled, and their
 * order is fixed in four places that must agree: the Properties ordinals, the CREATE TABLE text,
 * the bind indices and the cursor offsets. Six enum-typed fields pass through converter objects
 * held per DAO instance, stored as integers and turned back into enums on read. Every method also
 * marks JaCoCo coverage probes in a shared static boolean array.
 */
package com.eldalin.kds.db.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.eldalin.kds.db.entity.convert.AreaSwitchConvert;
import com.eldalin.kds.db.entity.convert.AutoPassDishSwitchConvert;
import com.eldalin.kds.db.entity.convert.DeviceTypeConvert;
import com.eldalin.kds.db.entity.convert.NetDishSwitchConvert;
import com.eldalin.kds.db.entity.convert.PlatformTypeConvert;
import com.eldalin.kds.db.entity.convert.StatusFlagConvert;
import com.eldalin.kds.db.entity.enums.AreaSwitch;
import com.eldalin.kds.db.entity.enums.AutoPassDishSwitch;
import com.eldalin.kds.db.entity.enums.DeviceType;
import com.eldalin.kds.db.entity.enums.NetDishSwitch;
import com.eldalin.kds.db.entity.enums.PlatformType;
import com.eldalin.kds.db.entity.enums.StatusFlag;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Window is keyed by a nullable Long id, which is why hasKey and updateKeyAfterInsert treat a null
 * id as an entity that has no row yet.
 */
public class WindowDao extends AbstractDao<Window, Long> {

    /**
     * Probe array for JaCoCo offline coverage, filled lazily by $jacocoInit and shared by all
     * instances; the flags it sets have no effect on DAO behaviour.
     */
    private static transient /* synthetic */ boolean[] $jacocoData;

    /**
     * Table name used by greenDAO; the SQL in createTable and dropTable writes the same name
     * literally, so renaming the table means changing all three.
     */
    public static final String TABLENAME = "window";

    /**
     * Properties of entity Window.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {

        /**
         * Separate coverage probe array for the nested Properties class, filled by its own
         * $jacocoInit.
         */
        private static transient /* synthetic */ boolean[] $jacocoData;
        /**
         * Property arguments are ordinal, Java type, field name, primary-key flag and column name;
         * the ordinal is the cursor offset relative to the row start, and the bind index is
         * ordinal plus one, because SQLite bind indices start at 1 while cursor columns start at
         * 0.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "id");
        public static final Property BrandId = new Property(1, Long.class, "brandId", false, "brand_id");
        public static final Property ShopId = new Property(2, Long.class, "shopId", false, "shop_id");
        public static final Property Name = new Property(3, String.class, "name", false, "name");
        /**
         * The six enum fields are declared as Integer here because the column holds the
         * converter's integer, so query conditions built on these properties must compare against
         * stored integers rather than enum values.
         */
        public static final Property StatusFlag = new Property(4, Integer.class, "statusFlag", false, "status_flag");
        public static final Property DishMakeStatus = new Property(5, String.class, "dishMakeStatus", false, "dish_make_status");
        public static final Property AreaSwitch = new Property(6, Integer.class, "areaSwitch", false, "area_switch");
        public static final Property ServerUpdateTime = new Property(7, Long.class, "serverUpdateTime", false, "server_update_time");
        public static final Property ServerCreateTime = new Property(8, Long.class, "serverCreateTime", false, "server_create_time");
        public static final Property Type = new Property(9, Integer.class, "type", false, "type");
        public static final Property PlatformType = new Property(10, Integer.class, "platformType", false, "platform_type");
        public static final Property NetDishSwitch = new Property(11, Integer.class, "netDishSwitch", false, "net_dish_switch");
        /**
         * Last column, ordinal 12; a new property must take ordinal 13 and be appended in the same
         * position in createTable, both bindValues methods and both readEntity methods.
         */
        public static final Property AutoPassDishSwitch = new Property(12, Integer.class, "autoPassDishSwitch", false, "auto_pass_dish_switch");

        /**
         * Only constructor; it merely sets a coverage flag, so the class is used through its
         * static Property constants.
         */
        public Properties() {
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
        }

        /**
         * Fetches the probe array from the JaCoCo runtime on first use and caches it in the static
         * field; later calls return the cached array.
         */
        private static /* synthetic */ boolean[] $jacocoInit() {
            boolean[] zArr = $jacocoData;
            if (zArr == null) {
                zArr = Offline.getProbes(6876147870951410326L, "com/eldalin/kds/db/entity/WindowDao$Properties", 14);
                $jacocoData = zArr;
            }
            return zArr;
        }
    }

    /**
     * One converter per enum column, each made once per DAO in the constructors and reused for
     * every bind and read; the field type of each decides which enum it maps.
     */
    private final AreaSwitchConvert areaSwitchConverter;
    private final AutoPassDishSwitchConvert autoPassDishSwitchConverter;
    private final DeviceTypeConvert typeConverter;
    private final NetDishSwitchConvert netDishSwitchConverter;
    private final PlatformTypeConvert platformTypeConverter;
    private final StatusFlagConvert statusFlagConverter;

    /**
     * Constructor used without a DaoSession; apart from the superclass call it matches the session
     * constructor, creating the same six converters in the same order.
     */
    public WindowDao(DaoConfig config) {
        super(config);
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        // The converters are final and created here, before greenDAO can call bindValues or
        // readEntity on this instance.
        this.statusFlagConverter = new StatusFlagConvert();
        $jacocoInit[1] = true;
        this.areaSwitchConverter = new AreaSwitchConvert();
        $jacocoInit[2] = true;
        this.typeConverter = new DeviceTypeConvert();
        $jacocoInit[3] = true;
        this.platformTypeConverter = new PlatformTypeConvert();
        $jacocoInit[4] = true;
        this.netDishSwitchConverter = new NetDishSwitchConvert();
        $jacocoInit[5] = true;
        this.autoPassDishSwitchConverter = new AutoPassDishSwitchConvert();
        $jacocoInit[6] = true;
    }

    /**
     * Constructor that passes a DaoSession to AbstractDao; the converter setup repeats the one in
     * the other constructor.
     */
    public WindowDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[7] = true;
        this.statusFlagConverter = new StatusFlagConvert();
        $jacocoInit[8] = true;
        this.areaSwitchConverter = new AreaSwitchConvert();
        $jacocoInit[9] = true;
        this.typeConverter = new DeviceTypeConvert();
        $jacocoInit[10] = true;
        this.platformTypeConverter = new PlatformTypeConvert();
        $jacocoInit[11] = true;
        this.netDishSwitchConverter = new NetDishSwitchConvert();
        $jacocoInit[12] = true;
        this.autoPassDishSwitchConverter = new AutoPassDishSwitchConvert();
        $jacocoInit[13] = true;
    }

    /**
     * Issues a CREATE TABLE for the window table on the given database; it must run before any
     * insert or query through this DAO.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        boolean[] $jacocoInit = $jacocoInit();
        String constraint;
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so a repeat call
        // does nothing; with false, SQLite raises an error if the table is already there.
        if (ifNotExists) {
            $jacocoInit[14] = true;
            constraint = "IF NOT EXISTS ";
        } else {
            $jacocoInit[15] = true;
            constraint = "";
        }
        $jacocoInit[16] = true;
        // Column order here matches the Property ordinals 0 to 12; "id" is INTEGER PRIMARY KEY, so
        // SQLite uses it as the rowid and assigns one when the id is left NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"window\" (\"id\" INTEGER PRIMARY KEY ,\"brand_id\" INTEGER,\"shop_id\" INTEGER,\"name\" TEXT,\"status_flag\" INTEGER,\"dish_make_status\" TEXT,\"area_switch\" INTEGER,\"server_update_time\" INTEGER,\"server_create_time\" INTEGER,\"type\" INTEGER,\"platform_type\" INTEGER,\"net_dish_switch\" INTEGER,\"auto_pass_dish_switch\" INTEGER);");
        $jacocoInit[17] = true;
    }

    /**
     * Builds and runs DROP TABLE for the window table, removing the table and all its rows.
     */
    public static void dropTable(Database db, boolean ifExists) {
        boolean[] $jacocoInit = $jacocoInit();
        StringBuilder append = new StringBuilder().append("DROP TABLE ");
        String str;
        // With ifExists true a missing table is ignored; with false, SQLite reports an error when
        // the table does not exist.
        if (ifExists) {
            $jacocoInit[18] = true;
            str = "IF EXISTS ";
        } else {
            $jacocoInit[19] = true;
            str = "";
        }
        // Example: ifExists true gives DROP TABLE IF EXISTS "window", and false gives DROP TABLE
        // "window".
        String sb = append.append(str).append("\"window\"").toString();
        $jacocoInit[20] = true;
        db.execSQL(sb);
        $jacocoInit[21] = true;
    }

    /**
     * Fills a greenDAO DatabaseStatement with the entity's 13 fields in column order; AbstractDao
     * calls it before running its prepared insert or update statements.
     */
    protected final void bindValues(DatabaseStatement stmt, Window entity) {
        boolean[] $jacocoInit = $jacocoInit();
        // Prepared statements are reused, so clearing first resets every slot to NULL; a null
        // field then skips its bind and is stored as NULL rather than keeping the previous
        // entity's value.
        stmt.clearBindings();
        $jacocoInit[22] = true;
        Long id = entity.getId();
        // A null id leaves slot 1 NULL, so on insert SQLite chooses the id, which
        // updateKeyAfterInsert then copies back.
        if (id == null) {
            $jacocoInit[23] = true;
        } else {
            $jacocoInit[24] = true;
            // Bind index equals Property ordinal plus one, so id at ordinal 0 goes to slot 1 and
            // name at ordinal 3 goes to slot 4.
            stmt.bindLong(1, id.longValue());
            $jacocoInit[25] = true;
        }
        Long brandId = entity.getBrandId();
        if (brandId == null) {
            $jacocoInit[26] = true;
        } else {
            $jacocoInit[27] = true;
            stmt.bindLong(2, brandId.longValue());
            $jacocoInit[28] = true;
        }
        Long shopId = entity.getShopId();
        if (shopId == null) {
            $jacocoInit[29] = true;
        } else {
            $jacocoInit[30] = true;
            stmt.bindLong(3, shopId.longValue());
            $jacocoInit[31] = true;
        }
        String name = entity.getName();
        if (name == null) {
            $jacocoInit[32] = true;
        } else {
            $jacocoInit[33] = true;
            stmt.bindString(4, name);
            $jacocoInit[34] = true;
        }
        StatusFlag statusFlag = entity.getStatusFlag();
        if (statusFlag == null) {
            $jacocoInit[35] = true;
        } else {
            $jacocoInit[36] = true;
            // The converter turns the enum into an Integer, which is widened to long for bindLong;
            // a null enum skips the converter and leaves the column NULL.
            stmt.bindLong(5, (long) this.statusFlagConverter.convertToDatabaseValue(statusFlag).intValue());
            $jacocoInit[37] = true;
        }
        String dishMakeStatus = entity.getDishMakeStatus();
        if (dishMakeStatus == null) {
            $jacocoInit[38] = true;
        } else {
            $jacocoInit[39] = true;
            stmt.bindString(6, dishMakeStatus);
            $jacocoInit[40] = true;
        }
        AreaSwitch areaSwitch = entity.getAreaSwitch();
        if (areaSwitch == null) {
            $jacocoInit[41] = true;
        } else {
            $jacocoInit[42] = true;
            stmt.bindLong(7, (long) this.areaSwitchConverter.convertToDatabaseValue(areaSwitch).intValue());
            $jacocoInit[43] = true;
        }
        Long serverUpdateTime = entity.getServerUpdateTime();
        if (serverUpdateTime == null) {
            $jacocoInit[44] = true;
        } else {
            $jacocoInit[45] = true;
            stmt.bindLong(8, serverUpdateTime.longValue());
            $jacocoInit[46] = true;
        }
        Long serverCreateTime = entity.getServerCreateTime();
        if (serverCreateTime == null) {
            $jacocoInit[47] = true;
        } else {
            $jacocoInit[48] = true;
            stmt.bindLong(9, serverCreateTime.longValue());
            $jacocoInit[49] = true;
        }
        DeviceType type = entity.getType();
        if (type == null) {
            $jacocoInit[50] = true;
        } else {
            $jacocoInit[51] = true;
            // Type uses the DeviceType converter; its column is named "type" and holds that
            // converter's integer.
            stmt.bindLong(10, (long) this.typeConverter.convertToDatabaseValue(type).intValue());
            $jacocoInit[52] = true;
        }
        PlatformType platformType = entity.getPlatformType();
        if (platformType == null) {
            $jacocoInit[53] = true;
        } else {
            $jacocoInit[54] = true;
            stmt.bindLong(11, (long) this.platformTypeConverter.convertToDatabaseValue(platformType).intValue());
            $jacocoInit[55] = true;
        }
        NetDishSwitch netDishSwitch = entity.getNetDishSwitch();
        if (netDishSwitch == null) {
            $jacocoInit[56] = true;
        } else {
            $jacocoInit[57] = true;
            stmt.bindLong(12, (long) this.netDishSwitchConverter.convertToDatabaseValue(netDishSwitch).intValue());
            $jacocoInit[58] = true;
        }
        AutoPassDishSwitch autoPassDishSwitch = entity.getAutoPassDishSwitch();
        if (autoPassDishSwitch == null) {
            $jacocoInit[59] = true;
        } else {
            $jacocoInit[60] = true;
            // Slot 13 is the last of the thirteen columns and matches Property ordinal 12.
            stmt.bindLong(13, (long) this.autoPassDishSwitchConverter.convertToDatabaseValue(autoPassDishSwitch).intValue());
            $jacocoInit[61] = true;
        }
        $jacocoInit[62] = true;
    }

    /**
     * Same binding as the DatabaseStatement overload, but for Android's SQLiteStatement, so any
     * column change has to be made in both methods.
     */
    protected final void bindValues(SQLiteStatement stmt, Window entity) {
        boolean[] $jacocoInit = $jacocoInit();
        // Cleared for the same reason as in the other overload: slots skipped for null fields must
        // not keep values from an earlier bind.
        stmt.clearBindings();
        $jacocoInit[63] = true;
        Long id = entity.getId();
        if (id == null) {
            $jacocoInit[64] = true;
        } else {
            $jacocoInit[65] = true;
            stmt.bindLong(1, id.longValue());
            $jacocoInit[66] = true;
        }
        Long brandId = entity.getBrandId();
        if (brandId == null) {
            $jacocoInit[67] = true;
        } else {
            $jacocoInit[68] = true;
            stmt.bindLong(2, brandId.longValue());
            $jacocoInit[69] = true;
        }
        Long shopId = entity.getShopId();
        if (shopId == null) {
            $jacocoInit[70] = true;
        } else {
            $jacocoInit[71] = true;
            stmt.bindLong(3, shopId.longValue());
            $jacocoInit[72] = true;
        }
        String name = entity.getName();
        if (name == null) {
            $jacocoInit[73] = true;
        } else {
            $jacocoInit[74] = true;
            stmt.bindString(4, name);
            $jacocoInit[75] = true;
        }
        StatusFlag statusFlag = entity.getStatusFlag();
        if (statusFlag == null) {
            $jacocoInit[76] = true;
        } else {
            $jacocoInit[77] = true;
            stmt.bindLong(5, (long) this.statusFlagConverter.convertToDatabaseValue(statusFlag).intValue());
            $jacocoInit[78] = true;
        }
        String dishMakeStatus = entity.getDishMakeStatus();
        if (dishMakeStatus == null) {
            $jacocoInit[79] = true;
        } else {
            $jacocoInit[80] = true;
            stmt.bindString(6, dishMakeStatus);
            $jacocoInit[81] = true;
        }
        AreaSwitch areaSwitch = entity.getAreaSwitch();
        if (areaSwitch == null) {
            $jacocoInit[82] = true;
        } else {
            $jacocoInit[83] = true;
            stmt.bindLong(7, (long) this.areaSwitchConverter.convertToDatabaseValue(areaSwitch).intValue());
            $jacocoInit[84] = true;
        }
        Long serverUpdateTime = entity.getServerUpdateTime();
        if (serverUpdateTime == null) {
            $jacocoInit[85] = true;
        } else {
            $jacocoInit[86] = true;
            stmt.bindLong(8, serverUpdateTime.longValue());
            $jacocoInit[87] = true;
        }
        Long serverCreateTime = entity.getServerCreateTime();
        if (serverCreateTime == null) {
            $jacocoInit[88] = true;
        } else {
            $jacocoInit[89] = true;
            stmt.bindLong(9, serverCreateTime.longValue());
            $jacocoInit[90] = true;
        }
        DeviceType type = entity.getType();
        if (type == null) {
            $jacocoInit[91] = true;
        } else {
            $jacocoInit[92] = true;
            stmt.bindLong(10, (long) this.typeConverter.convertToDatabaseValue(type).intValue());
            $jacocoInit[93] = true;
        }
        PlatformType platformType = entity.getPlatformType();
        if (platformType == null) {
            $jacocoInit[94] = true;
        } else {
            $jacocoInit[95] = true;
            stmt.bindLong(11, (long) this.platformTypeConverter.convertToDatabaseValue(platformType).intValue());
            $jacocoInit[96] = true;
        }
        NetDishSwitch netDishSwitch = entity.getNetDishSwitch();
        if (netDishSwitch == null) {
            $jacocoInit[97] = true;
        } else {
            $jacocoInit[98] = true;
            stmt.bindLong(12, (long) this.netDishSwitchConverter.convertToDatabaseValue(netDishSwitch).intValue());
            $jacocoInit[99] = true;
        }
        AutoPassDishSwitch autoPassDishSwitch = entity.getAutoPassDishSwitch();
        if (autoPassDishSwitch == null) {
            $jacocoInit[100] = true;
        } else {
            $jacocoInit[101] = true;
            stmt.bindLong(13, (long) this.autoPassDishSwitchConverter.convertToDatabaseValue(autoPassDishSwitch).intValue());
            $jacocoInit[102] = true;
        }
        $jacocoInit[103] = true;
    }

    /**
     * Reads only the primary key from the cursor; offset is where this entity's columns start, so
     * the id is at offset + 0.
     */
    public Long readKey(Cursor cursor, int offset) {
        Long valueOf;
        boolean[] $jacocoInit = $jacocoInit();
        // A NULL id column gives a null key instead of the 0 that getLong would return.
        if (cursor.isNull(offset + 0)) {
            valueOf = null;
            $jacocoInit[104] = true;
        } else {
            valueOf = Long.valueOf(cursor.getLong(offset + 0));
            $jacocoInit[105] = true;
        }
        $jacocoInit[106] = true;
        return valueOf;
    }

    /**
     * Builds a new Window from the cursor, reading column offset + n for Property ordinal n; for
     * example with offset 0 the name is read from column 3, and with offset 5 it is read from
     * column 8.
     */
    public Window readEntity(Cursor cursor, int offset) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[107] = true;
        Long id;
        // Each column is checked with isNull first, because getLong and getInt return 0 for NULL,
        // which would turn an absent value into a real 0 or a converted enum.
        if (cursor.isNull(offset + 0)) {
            $jacocoInit[108] = true;
            id = null;
        } else {
            id = Long.valueOf(cursor.getLong(offset + 0));
            $jacocoInit[109] = true;
        }
        $jacocoInit[110] = true;
        Long brandId;
        if (cursor.isNull(offset + 1)) {
            $jacocoInit[111] = true;
            brandId = null;
        } else {
            brandId = Long.valueOf(cursor.getLong(offset + 1));
            $jacocoInit[112] = true;
        }
        $jacocoInit[113] = true;
        Long shopId;
        if (cursor.isNull(offset + 2)) {
            $jacocoInit[114] = true;
            shopId = null;
        } else {
            shopId = Long.valueOf(cursor.getLong(offset + 2));
            $jacocoInit[115] = true;
        }
        $jacocoInit[116] = true;
        String name;
        if (cursor.isNull(offset + 3)) {
            $jacocoInit[117] = true;
            name = null;
        } else {
            name = cursor.getString(offset + 3);
            $jacocoInit[118] = true;
        }
        $jacocoInit[119] = true;
        StatusFlag statusFlag;
        if (cursor.isNull(offset + 4)) {
            $jacocoInit[120] = true;
            statusFlag = null;
        } else {
            // The stored integer is boxed and handed to the converter, which maps it back to a
            // StatusFlag; the same pattern is used for every enum column.
            statusFlag = this.statusFlagConverter.convertToEntityProperty(Integer.valueOf(cursor.getInt(offset + 4)));
            $jacocoInit[121] = true;
        }
        $jacocoInit[122] = true;
        String dishMakeStatus;
        if (cursor.isNull(offset + 5)) {
            $jacocoInit[123] = true;
            dishMakeStatus = null;
        } else {
            dishMakeStatus = cursor.getString(offset + 5);
            $jacocoInit[124] = true;
        }
        $jacocoInit[125] = true;
        AreaSwitch areaSwitch;
        if (cursor.isNull(offset + 6)) {
            $jacocoInit[126] = true;
            areaSwitch = null;
        } else {
            areaSwitch = this.areaSwitchConverter.convertToEntityProperty(Integer.valueOf(cursor.getInt(offset + 6)));
            $jacocoInit[127] = true;
        }
        $jacocoInit[128] = true;
        Long serverUpdateTime;
        if (cursor.isNull(offset + 7)) {
            $jacocoInit[129] = true;
            serverUpdateTime = null;
        } else {
            serverUpdateTime = Long.valueOf(cursor.getLong(offset + 7));
            $jacocoInit[130] = true;
        }
        $jacocoInit[131] = true;
        Long serverCreateTime;
        if (cursor.isNull(offset + 8)) {
            $jacocoInit[132] = true;
            serverCreateTime = null;
        } else {
            serverCreateTime = Long.valueOf(cursor.getLong(offset + 8));
            $jacocoInit[133] = true;
        }
        $jacocoInit[134] = true;
        DeviceType type;
        if (cursor.isNull(offset + 9)) {
            $jacocoInit[135] = true;
            type = null;
        } else {
            type = this.typeConverter.convertToEntityProperty(Integer.valueOf(cursor.getInt(offset + 9)));
            $jacocoInit[136] = true;
        }
        $jacocoInit[137] = true;
        PlatformType platformType;
        if (cursor.isNull(offset + 10)) {
            $jacocoInit[138] = true;
            platformType = null;
        } else {
            platformType = this.platformTypeConverter.convertToEntityProperty(Integer.valueOf(cursor.getInt(offset + 10)));
            $jacocoInit[139] = true;
        }
        $jacocoInit[140] = true;
        NetDishSwitch netDishSwitch;
        if (cursor.isNull(offset + 11)) {
            $jacocoInit[141] = true;
            netDishSwitch = null;
        } else {
            netDishSwitch = this.netDishSwitchConverter.convertToEntityProperty(Integer.valueOf(cursor.getInt(offset + 11)));
            $jacocoInit[142] = true;
        }
        $jacocoInit[143] = true;
        AutoPassDishSwitch autoPassDishSwitch;
        if (cursor.isNull(offset + 12)) {
            $jacocoInit[144] = true;
            autoPassDishSwitch = null;
        } else {
            autoPassDishSwitch = this.autoPassDishSwitchConverter.convertToEntityProperty(Integer.valueOf(cursor.getInt(offset + 12)));
            $jacocoInit[145] = true;
        }
        // Constructor arguments follow the column order, id first and autoPassDishSwitch last, so
        // the Window constructor's parameter order must stay in step with the table.
        Window window = new Window(id, brandId, shopId, name, statusFlag, dishMakeStatus, areaSwitch, serverUpdateTime, serverCreateTime, type, platformType, netDishSwitch, autoPassDishSwitch);
        $jacocoInit[146] = true;
        return window;
    }

    /**
     * Overwrites every field of an existing Window with values from the cursor row at the given
     * offset; a NULL column sets the field to null instead of keeping its old value.
     */
    public void readEntity(Cursor cursor, Window entity, int offset) {
        boolean[] $jacocoInit = $jacocoInit();
        // Each local starts as null and is replaced only when the column is not NULL, so the
        // setter always runs and clears fields the row leaves empty.
        Long id = null;
        if (cursor.isNull(offset + 0)) {
            $jacocoInit[147] = true;
        } else {
            id = Long.valueOf(cursor.getLong(offset + 0));
            $jacocoInit[148] = true;
        }
        entity.setId(id);
        $jacocoInit[149] = true;
        Long brandId = null;
        if (cursor.isNull(offset + 1)) {
            $jacocoInit[150] = true;
        } else {
            brandId = Long.valueOf(cursor.getLong(offset + 1));
            $jacocoInit[151] = true;
        }
        entity.setBrandId(brandId);
        $jacocoInit[152] = true;
        Long shopId = null;
        if (cursor.isNull(offset + 2)) {
            $jacocoInit[153] = true;
        } else {
            shopId = Long.valueOf(cursor.getLong(offset + 2));
            $jacocoInit[154] = true;
        }
        entity.setShopId(shopId);
        $jacocoInit[155] = true;
        String name = null;
        if (cursor.isNull(offset + 3)) {
            $jacocoInit[156] = true;
        } else {
            name = cursor.getString(offset + 3);
            $jacocoInit[157] = true;
        }
        entity.setName(name);
        $jacocoInit[158] = true;
        StatusFlag statusFlag = null;
        if (cursor.isNull(offset + 4)) {
            $jacocoInit[159] = true;
        } else {
            // The enum is rebuilt with the same converter that bindValues uses, so a value written
            // and read back returns through the same integer mapping.
            statusFlag = this.statusFlagConverter.convertToEntityProperty(Integer.valueOf(cursor.getInt(offset + 4)));
            $jacocoInit[160] = true;
        }
        entity.setStatusFlag(statusFlag);
        $jacocoInit[161] = true;
        String dishMakeStatus = null;
        if (cursor.isNull(offset + 5)) {
            $jacocoInit[162] = true;
        } else {
            dishMakeStatus = cursor.getString(offset + 5);
            $jacocoInit[163] = true;
        }
        entity.setDishMakeStatus(dishMakeStatus);
        $jacocoInit[164] = true;
        AreaSwitch areaSwitch = null;
        if (cursor.isNull(offset + 6)) {
            $jacocoInit[165] = true;
        } else {
            areaSwitch = this.areaSwitchConverter.convertToEntityProperty(Integer.valueOf(cursor.getInt(offset + 6)));
            $jacocoInit[166] = true;
        }
        entity.setAreaSwitch(areaSwitch);
        $jacocoInit[167] = true;
        Long serverUpdateTime = null;
        if (cursor.isNull(offset + 7)) {
            $jacocoInit[168] = true;
        } else {
            serverUpdateTime = Long.valueOf(cursor.getLong(offset + 7));
            $jacocoInit[169] = true;
        }
        entity.setServerUpdateTime(serverUpdateTime);
        $jacocoInit[170] = true;
        Long serverCreateTime = null;
        if (cursor.isNull(offset + 8)) {
            $jacocoInit[171] = true;
        } else {
            serverCreateTime = Long.valueOf(cursor.getLong(offset + 8));
            $jacocoInit[172] = true;
        }
        entity.setServerCreateTime(serverCreateTime);
        $jacocoInit[173] = true;
        DeviceType type = null;
        if (cursor.isNull(offset + 9)) {
            $jacocoInit[174] = true;
        } else {
            type = this.typeConverter.convertToEntityProperty(Integer.valueOf(cursor.getInt(offset + 9)));
            $jacocoInit[175] = true;
        }
        entity.setType(type);
        $jacocoInit[176] = true;
        PlatformType platformType = null;
        if (cursor.isNull(offset + 10)) {
            $jacocoInit[177] = true;
        } else {
            platformType = this.platformTypeConverter.convertToEntityProperty(Integer.valueOf(cursor.getInt(offset + 10)));
            $jacocoInit[178] = true;
        }
        entity.setPlatformType(platformType);
        $jacocoInit[179] = true;
        NetDishSwitch netDishSwitch = null;
        if (cursor.isNull(offset + 11)) {
            $jacocoInit[180] = true;
        } else {
            netDishSwitch = this.netDishSwitchConverter.convertToEntityProperty(Integer.valueOf(cursor.getInt(offset + 11)));
            $jacocoInit[181] = true;
        }
        entity.setNetDishSwitch(netDishSwitch);
        $jacocoInit[182] = true;
        AutoPassDishSwitch autoPassDishSwitch = null;
        if (cursor.isNull(offset + 12)) {
            $jacocoInit[183] = true;
        } else {
            autoPassDishSwitch = this.autoPassDishSwitchConverter.convertToEntityProperty(Integer.valueOf(cursor.getInt(offset + 12)));
            $jacocoInit[184] = true;
        }
        entity.setAutoPassDishSwitch(autoPassDishSwitch);
        $jacocoInit[185] = true;
    }

    /**
     * Called by AbstractDao after an insert with the row id SQLite returned; because id is INTEGER
     * PRIMARY KEY, that rowid is the new id, so it is stored on the entity and returned as the
     * key.
     */
    protected final Long updateKeyAfterInsert(Window entity, long rowId) {
        boolean[] $jacocoInit = $jacocoInit();
        // For example, an entity inserted with a null id that SQLite stores as row 42 leaves this
        // method with getId() equal to 42.
        entity.setId(Long.valueOf(rowId));
        $jacocoInit[186] = true;
        Long valueOf = Long.valueOf(rowId);
        $jacocoInit[187] = true;
        return valueOf;
    }

    /**
     * Returns the entity's id as its key; a null entity yields null instead of throwing, and an
     * unsaved entity also yields null.
     */
    public Long getKey(Window entity) {
        boolean[] $jacocoInit = $jacocoInit();
        if (entity != null) {
            $jacocoInit[188] = true;
            Long id = entity.getId();
            $jacocoInit[189] = true;
            return id;
        }
        $jacocoInit[190] = true;
        return null;
    }

    /**
     * Reports whether the entity already has an id; unlike getKey it calls entity.getId()
     * directly, so it needs a non-null entity.
     */
    public boolean hasKey(Window entity) {
        boolean z;
        boolean[] $jacocoInit = $jacocoInit();
        // Only a null id counts as having no key, so an id of 0 still counts as present.
        if (entity.getId() != null) {
            $jacocoInit[191] = true;
            z = true;
        } else {
            z = false;
            $jacocoInit[192] = true;
        }
        $jacocoInit[193] = true;
        return z;
    }

    /**
     * Returning true tells AbstractDao that Window entities can be updated and refreshed in place
     * through this DAO.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        $jacocoInit()[194] = true;
        return true;
    }

    /**
     * Lazily fetches and caches the outer class's JaCoCo probe array, which every method here uses
     * to record the branches it took.
     */
    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            // Probes are requested from the JaCoCo runtime once per class load; after that the
            // cached static array is returned without calling the runtime.
            zArr = Offline.getProbes(1881688433581848904L, "com/eldalin/kds/db/entity/WindowDao", 203);
            $jacocoData = zArr;
        }
        return zArr;
    }
}
