/*
 * Maps TradeItemPart objects to and from the trade_item_part table by extending greenDAO's
 * AbstractDao with a Long key. createTable and dropTable run the table's DDL. The two bindValues
 * overloads write an entity into a prepared statement at parameter positions 1 to 11, and both
 * readEntity methods read a row back from a cursor at offset+0 to offset+10. Every constructor
 * builds one StatusFlag converter and one PassLevel converter, which those methods share to turn
 * the two enums into integer columns and back. Four things must stay in the same column order: the
 * CREATE statement, the bind positions, the cursor offsets and the Properties ordinals.
 */
package com.eldalin.kds.db.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.eldalin.kds.db.entity.convert.PassLevelConvert;
import com.eldalin.kds.db.entity.convert.StatusFlagConvert;
import com.eldalin.kds.db.entity.enums.PassLevel;
import com.eldalin.kds.db.entity.enums.StatusFlag;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * DAO for table "trade_item_part"
 */
public class TradeItemPartDao extends AbstractDao<TradeItemPart, Long> {
    /**
     * Boolean array shared by every instance, filled lazily by $jacocoInit; each method sets its
     * own slots to true as it runs.
     */
    private static transient boolean[] $jacocoData;

    public static final String TABLENAME = "trade_item_part";

    /**
     * Turns StatusFlag into the integer stored in status_flag and back; both bindValues overloads
     * and both readEntity methods use it, and it is never null after construction.
     */
    private final StatusFlagConvert statusFlagConverter;
    /**
     * Turns PassLevel into the integer in pass_level and back; it is only called for non-null
     * values, so it never receives null from this class.
     */
    private final PassLevelConvert passLevelConverter;

    /**
     * Constructor without a session; it creates the same two converters as the session
     * constructor, so a DAO made either way maps columns the same way.
     */
    public TradeItemPartDao(DaoConfig config) {
        super(config);
        $jacocoInit()[0] = true;
        this.statusFlagConverter = new StatusFlagConvert();
        $jacocoInit()[1] = true;
        this.passLevelConverter = new PassLevelConvert();
        $jacocoInit()[2] = true;
    }

    /**
     * Constructor that hands the DaoSession to AbstractDao; its converter setup matches the other
     * constructor.
     */
    public TradeItemPartDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        $jacocoInit()[3] = true;
        this.statusFlagConverter = new StatusFlagConvert();
        $jacocoInit()[4] = true;
        this.passLevelConverter = new PassLevelConvert();
        $jacocoInit()[5] = true;
    }

    /**
     * 创建表
     */
    public static void createTable(Database db, boolean ifNotExists) {
        boolean[] $jacocoInit = $jacocoInit();
        String constraint;
        // With ifNotExists true, the SQL becomes CREATE TABLE IF NOT EXISTS, so running it against
        // an existing table does nothing; with false, an existing table makes execSQL fail.
        if (ifNotExists) {
            $jacocoInit[6] = true;
            constraint = "IF NOT EXISTS ";
        } else {
            $jacocoInit[7] = true;
            constraint = "";
        }
        $jacocoInit[8] = true;
        // This column order fixes the positions used everywhere else: id is bind parameter 1 and
        // cursor offset+0, and pass_level is parameter 11 and offset+10. The NOT NULL columns are
        // always bound; server_create_time, server_update_time, client_update_time, brand_id and
        // pass_level may be left unbound.
        String sqlFormat = "CREATE TABLE " + constraint + "\"trade_item_part\" (" + "\"id\" INTEGER PRIMARY KEY NOT NULL ," +
                "\"trade_item_id\" INTEGER NOT NULL ," +
                "\"quantity\" REAL NOT NULL ," +
                "\"status_flag\" INTEGER NOT NULL ," +
                "\"server_create_time\" INTEGER," +
                "\"server_update_time\" INTEGER," +
                "\"client_create_time\" INTEGER NOT NULL ," +
                "\"client_update_time\" INTEGER," +
                "\"brand_id\" INTEGER," +
                "\"shop_id\" INTEGER NOT NULL ," +
                "\"pass_level\" INTEGER);";

        db.execSQL(sqlFormat);
        $jacocoInit[9] = true;
    }

    public static void dropTable(Database db, boolean ifExists) {
        boolean[] $jacocoInit = $jacocoInit();
        StringBuilder sb = new StringBuilder();
        sb.append("DROP TABLE ");
        String existsClause;
        // IF EXISTS lets a drop of a missing table pass without an SQL error; without it, execSQL
        // fails when the table is absent.
        if (ifExists) {
            $jacocoInit[10] = true;
            existsClause = "IF EXISTS ";
        } else {
            $jacocoInit[11] = true;
            existsClause = "";
        }
        String sql = sb.append(existsClause).append("\"trade_item_part\"").toString();
        $jacocoInit[12] = true;
        db.execSQL(sql);
        $jacocoInit[13] = true;
    }

    /**
     * Fills a greenDAO DatabaseStatement for insert or update. Any change here must be repeated in
     * the SQLiteStatement overload below, which binds the same positions.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, TradeItemPart entity) {
        boolean[] $jacocoInit = $jacocoInit();
        // Statements are reused, and null optional fields are skipped rather than bound, so
        // clearing first is what turns them into SQL NULL; without it, a skipped column would keep
        // the previous entity's value.
        stmt.clearBindings();
        $jacocoInit[14] = true;
        // id, tradeItemId, quantity, the converted statusFlag, clientCreateTime and shopId are
        // unboxed without a null check, so a null in any of them throws NullPointerException
        // before the statement runs.
        stmt.bindLong(1, entity.getId().longValue());
        $jacocoInit[15] = true;
        stmt.bindLong(2, entity.getTradeItemId().longValue());
        $jacocoInit[16] = true;
        stmt.bindDouble(3, entity.getQuantity().doubleValue());
        $jacocoInit[17] = true;
        // The converter returns an Integer, which is narrowed to int and then bound as a long.
        stmt.bindLong(4, this.statusFlagConverter.convertToDatabaseValue(entity.getStatusFlag()).intValue());
        $jacocoInit[18] = true;

        // A null value leaves parameter 5 unbound, and after clearBindings that stores NULL. For
        // example, serverCreateTime null with serverUpdateTime 5000 stores NULL in column 5 and
        // 5000 in column 6.
        Long serverCreateTime = entity.getServerCreateTime();
        if (serverCreateTime == null) {
            $jacocoInit[19] = true;
        } else {
            $jacocoInit[20] = true;
            stmt.bindLong(5, serverCreateTime.longValue());
            $jacocoInit[21] = true;
        }
        Long serverUpdateTime = entity.getServerUpdateTime();
        if (serverUpdateTime == null) {
            $jacocoInit[22] = true;
        } else {
            $jacocoInit[23] = true;
            stmt.bindLong(6, serverUpdateTime.longValue());
            $jacocoInit[24] = true;
        }
        stmt.bindLong(7, entity.getClientCreateTime().longValue());
        $jacocoInit[25] = true;

        Long clientUpdateTime = entity.getClientUpdateTime();
        if (clientUpdateTime == null) {
            $jacocoInit[26] = true;
        } else {
            $jacocoInit[27] = true;
            stmt.bindLong(8, clientUpdateTime.longValue());
            $jacocoInit[28] = true;
        }
        Long brandId = entity.getBrandId();
        if (brandId == null) {
            $jacocoInit[29] = true;
        } else {
            $jacocoInit[30] = true;
            stmt.bindLong(9, brandId.longValue());
            $jacocoInit[31] = true;
        }
        stmt.bindLong(10, entity.getShopId().longValue());
        $jacocoInit[32] = true;

        // The PassLevel is converted only when present, so a null enum becomes NULL in pass_level
        // and never reaches the converter.
        PassLevel passLevel = entity.getPassLevel();
        if (passLevel == null) {
            $jacocoInit[33] = true;
        } else {
            $jacocoInit[34] = true;
            stmt.bindLong(11, this.passLevelConverter.convertToDatabaseValue(passLevel).intValue());
            $jacocoInit[35] = true;
        }
        $jacocoInit[36] = true;
    }

    /**
     * Same binding for the Android SQLiteStatement API, with identical positions and null
     * handling; keep it in step with the DatabaseStatement overload above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TradeItemPart entity) {
        boolean[] $jacocoInit = $jacocoInit();
        stmt.clearBindings();
        $jacocoInit[37] = true;
        stmt.bindLong(1, entity.getId().longValue());
        $jacocoInit[38] = true;
        stmt.bindLong(2, entity.getTradeItemId().longValue());
        $jacocoInit[39] = true;
        stmt.bindDouble(3, entity.getQuantity().doubleValue());
        $jacocoInit[40] = true;
        stmt.bindLong(4, this.statusFlagConverter.convertToDatabaseValue(entity.getStatusFlag()).intValue());
        $jacocoInit[41] = true;

        Long serverCreateTime = entity.getServerCreateTime();
        if (serverCreateTime == null) {
            $jacocoInit[42] = true;
        } else {
            $jacocoInit[43] = true;
            stmt.bindLong(5, serverCreateTime.longValue());
            $jacocoInit[44] = true;
        }
        Long serverUpdateTime = entity.getServerUpdateTime();
        if (serverUpdateTime == null) {
            $jacocoInit[45] = true;
        } else {
            $jacocoInit[46] = true;
            stmt.bindLong(6, serverUpdateTime.longValue());
            $jacocoInit[47] = true;
        }
        stmt.bindLong(7, entity.getClientCreateTime().longValue());
        $jacocoInit[48] = true;

        Long clientUpdateTime = entity.getClientUpdateTime();
        if (clientUpdateTime == null) {
            $jacocoInit[49] = true;
        } else {
            $jacocoInit[50] = true;
            stmt.bindLong(8, clientUpdateTime.longValue());
            $jacocoInit[51] = true;
        }
        Long brandId = entity.getBrandId();
        if (brandId == null) {
            $jacocoInit[52] = true;
        } else {
            $jacocoInit[53] = true;
            stmt.bindLong(9, brandId.longValue());
            $jacocoInit[54] = true;
        }
        stmt.bindLong(10, entity.getShopId().longValue());
        $jacocoInit[55] = true;

        PassLevel passLevel = entity.getPassLevel();
        if (passLevel == null) {
            $jacocoInit[56] = true;
        } else {
            $jacocoInit[57] = true;
            stmt.bindLong(11, this.passLevelConverter.convertToDatabaseValue(passLevel).intValue());
            $jacocoInit[58] = true;
        }
        $jacocoInit[59] = true;
    }

    /**
     * The key is the id column, the first column of the entity's block, so it is read at offset+0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        boolean[] $jacocoInit = $jacocoInit();
        Long l = cursor.getLong(offset + 0);
        $jacocoInit[60] = true;
        return l;
    }

    /**
     * Builds a new entity from the row. The offset lets this entity's 11 columns start anywhere in
     * a wider row: with offset 3, id is read from column 3 and pass_level from column 13.
     */
    @Override
    public TradeItemPart readEntity(Cursor cursor, int offset) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[61] = true;
        Long id = cursor.getLong(offset + 0);
        $jacocoInit[62] = true;
        Long tradeItemId = cursor.getLong(offset + 1);
        $jacocoInit[63] = true;
        Double quantity = cursor.getDouble(offset + 2);
        $jacocoInit[64] = true;
        // status_flag is NOT NULL, so it is read and converted with no isNull check.
        StatusFlag statusFlag = this.statusFlagConverter.convertToEntityProperty(Integer.valueOf(cursor.getInt(offset + 3)));
        $jacocoInit[65] = true;
        Long serverCreateTime;
        // The isNull check keeps a NULL column as a null Long, so an unset time stays apart from a
        // stored 0.
        if (cursor.isNull(offset + 4)) {
            $jacocoInit[66] = true;
            serverCreateTime = null;
        } else {
            serverCreateTime = cursor.getLong(offset + 4);
            $jacocoInit[67] = true;
        }
        $jacocoInit[68] = true;
        Long serverUpdateTime;
        if (cursor.isNull(offset + 5)) {
            $jacocoInit[69] = true;
            serverUpdateTime = null;
        } else {
            serverUpdateTime = cursor.getLong(offset + 5);
            $jacocoInit[70] = true;
        }
        $jacocoInit[71] = true;
        Long clientCreateTime = cursor.getLong(offset + 6);
        $jacocoInit[72] = true;
        Long clientUpdateTime;
        if (cursor.isNull(offset + 7)) {
            $jacocoInit[73] = true;
            clientUpdateTime = null;
        } else {
            clientUpdateTime = cursor.getLong(offset + 7);
            $jacocoInit[74] = true;
        }
        $jacocoInit[75] = true;
        Long brandId;
        if (cursor.isNull(offset + 8)) {
            $jacocoInit[76] = true;
            brandId = null;
        } else {
            brandId = cursor.getLong(offset + 8);
            $jacocoInit[77] = true;
        }
        $jacocoInit[78] = true;
        Long shopId = cursor.getLong(offset + 9);
        $jacocoInit[79] = true;
        PassLevel passLevel;
        if (cursor.isNull(offset + 10)) {
            $jacocoInit[80] = true;
            passLevel = null;
        } else {
            passLevel = this.passLevelConverter.convertToEntityProperty(Integer.valueOf(cursor.getInt(offset + 10)));
            $jacocoInit[81] = true;
        }
        // The arguments follow the table's column order, from id through passLevel.
        TradeItemPart entity = new TradeItemPart(id, tradeItemId, quantity, statusFlag, serverCreateTime,
                serverUpdateTime, clientCreateTime, clientUpdateTime, brandId, shopId, passLevel);
        $jacocoInit[82] = true;
        return entity;
    }

    /**
     * Refreshes an existing instance in place from the row at the given offset. Every field is
     * overwritten, including nullable ones, which are set back to null when their column is NULL.
     */
    @Override
    public void readEntity(Cursor cursor, TradeItemPart entity, int offset) {
        boolean[] $jacocoInit = $jacocoInit();
        entity.setId(Long.valueOf(cursor.getLong(offset + 0)));
        $jacocoInit[83] = true;
        entity.setTradeItemId(Long.valueOf(cursor.getLong(offset + 1)));
        $jacocoInit[84] = true;
        entity.setQuantity(Double.valueOf(cursor.getDouble(offset + 2)));
        $jacocoInit[85] = true;
        entity.setStatusFlag(this.statusFlagConverter.convertToEntityProperty(Integer.valueOf(cursor.getInt(offset + 3))));
        $jacocoInit[86] = true;
        // l starts as null and is only replaced when the column has a value, so the setter clears
        // any old serverCreateTime.
        Long l = null;
        if (cursor.isNull(offset + 4)) {
            $jacocoInit[87] = true;
        } else {
            l = Long.valueOf(cursor.getLong(offset + 4));
            $jacocoInit[88] = true;
        }
        entity.setServerCreateTime(l);
        $jacocoInit[89] = true;
        Long l2 = null;
        if (cursor.isNull(offset + 5)) {
            $jacocoInit[90] = true;
        } else {
            l2 = Long.valueOf(cursor.getLong(offset + 5));
            $jacocoInit[91] = true;
        }
        entity.setServerUpdateTime(l2);
        $jacocoInit[92] = true;
        entity.setClientCreateTime(Long.valueOf(cursor.getLong(offset + 6)));
        $jacocoInit[93] = true;
        Long l3 = null;
        if (cursor.isNull(offset + 7)) {
            $jacocoInit[94] = true;
        } else {
            l3 = Long.valueOf(cursor.getLong(offset + 7));
            $jacocoInit[95] = true;
        }
        entity.setClientUpdateTime(l3);
        $jacocoInit[96] = true;
        Long l4 = null;
        if (cursor.isNull(offset + 8)) {
            $jacocoInit[97] = true;
        } else {
            l4 = Long.valueOf(cursor.getLong(offset + 8));
            $jacocoInit[98] = true;
        }
        entity.setBrandId(l4);
        $jacocoInit[99] = true;
        entity.setShopId(Long.valueOf(cursor.getLong(offset + 9)));
        $jacocoInit[100] = true;
        // passLevel stays null for a NULL column; otherwise the stored integer goes back through
        // the converter.
        PassLevel passLevel = null;
        if (cursor.isNull(offset + 10)) {
            $jacocoInit[101] = true;
        } else {
            passLevel = this.passLevelConverter.convertToEntityProperty(Integer.valueOf(cursor.getInt(offset + 10)));
            $jacocoInit[102] = true;
        }
        entity.setPassLevel(passLevel);
        $jacocoInit[103] = true;
    }

    /**
     * After an insert, the SQLite row id is written into the entity and also returned as the key;
     * for an INTEGER PRIMARY KEY column, the row id is the id value.
     */
    @Override
    protected final Long updateKeyAfterInsert(TradeItemPart entity, long rowId) {
        boolean[] $jacocoInit = $jacocoInit();
        entity.setId(Long.valueOf(rowId));
        $jacocoInit[104] = true;
        Long valueOf = Long.valueOf(rowId);
        $jacocoInit[105] = true;
        return valueOf;
    }

    /**
     * Returns the entity's id, or null when the entity itself is null, instead of throwing.
     */
    @Override
    public Long getKey(TradeItemPart entity) {
        boolean[] $jacocoInit = $jacocoInit();
        if (entity != null) {
            $jacocoInit[106] = true;
            Long id = entity.getId();
            $jacocoInit[107] = true;
            return id;
        }
        $jacocoInit[108] = true;
        return null;
    }

    /**
     * Always throws UnsupportedOperationException with the message shown, whatever the entity
     * holds, so code that calls hasKey on this DAO fails.
     */
    @Override
    public boolean hasKey(TradeItemPart entity) {
        boolean[] $jacocoInit = $jacocoInit();
        UnsupportedOperationException unsupportedOperationException = new UnsupportedOperationException("Unsupported for entities with a non-null key");
        $jacocoInit[109] = true;
        throw unsupportedOperationException;
    }

    /**
     * Returning true lets the base DAO run updates against existing trade_item_part rows.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        $jacocoInit()[110] = true;
        return true;
    }

    /**
     * 表字段结构
     */
    public static class Properties {
        private static transient boolean[] $jacocoData;
        /**
         * Property descriptors for building queries. The first argument is the cursor ordinal and
         * must equal the column's position in createTable. The boolean marks the primary key,
         * which only Id sets, and the last argument is the column name.
         */
        public final static Property Id;

        public final static Property TradeItemId;

        public final static Property Quantity;

        public final static Property StatusFlag;

        public final static Property ServerCreateTime;

        public final static Property ServerUpdateTime;

        public final static Property ClientCreateTime;

        public final static Property ClientUpdateTime;

        public final static Property BrandId;

        public final static Property ShopId;

        public final static Property PassLevel;

        static {
            boolean[] $jacocoInit = $jacocoInit();
            // Ordinals 0 to 10 line up with offset+0 to offset+10 in readEntity and with bind
            // positions 1 to 11.
            Id = new Property(0, Long.class, "id", true, "id");
            $jacocoInit[1] = true;
            TradeItemId = new Property(1, Long.class, "tradeItemId", false, "trade_item_id");
            $jacocoInit[2] = true;
            Quantity = new Property(2, Double.class, "quantity", false, "quantity");
            $jacocoInit[3] = true;
            StatusFlag = new Property(3, int.class, "statusFlag", false, "status_flag");
            $jacocoInit[4] = true;
            ServerCreateTime = new Property(4, Long.class, "serverCreateTime", false, "server_create_time");
            $jacocoInit[5] = true;
            ServerUpdateTime = new Property(5, Long.class, "serverUpdateTime", false, "server_update_time");
            $jacocoInit[6] = true;
            ClientCreateTime = new Property(6, Long.class, "clientCreateTime", false, "client_create_time");
            $jacocoInit[7] = true;
            ClientUpdateTime = new Property(7, Long.class, "clientUpdateTime", false, "client_update_time");
            $jacocoInit[8] = true;
            BrandId = new Property(8, Long.class, "brandId", false, "brand_id");
            $jacocoInit[9] = true;
            ShopId = new Property(9, Long.class, "shopId", false, "shop_id");
            $jacocoInit[10] = true;
            PassLevel = new Property(10, Integer.class, "passLevel", false, "pass_level");
            $jacocoInit[11] = true;
        }

        public Properties() {
            $jacocoInit()[0] = true;
        }

        /**
         * On the first call, fetches the 12-slot array for Properties from Offline.getProbes and
         * caches it; later calls return the cached array.
         */
        private static boolean[] $jacocoInit() {
            boolean[] zArr = $jacocoData;
            if (zArr == null) {
                zArr = Offline.getProbes(4723641116511717151L, "com/eldalin/kds/db/entity/TradeItemPartDao$Properties", 12);
                $jacocoData = zArr;
            }
            return zArr;
        }
    }

    /**
     * On the first call, fetches the 119-slot array for the DAO from Offline.getProbes and caches
     * it in $jacocoData; later calls return it directly.
     */
    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            zArr = Offline.getProbes(6709192140648367517L, "com/eldalin/kds/db/entity/TradeItemPartDao", 119);
            $jacocoData = zArr;
        }
        return zArr;
    }
}
