/*
 * Builds one greenDAO session over a single Database and sets up 29 entity DAOs for it. The
 * constructor takes a map of DaoConfig prototypes keyed by DAO class and clones each one. It gives
 * each clone an identity scope of the requested type, builds the DAO on that clone and this
 * session, and then registers each DAO under its entity class. The clones stay in fields so
 * clear() can empty every identity scope later, and the getters hand back the same DAO instances
 * for the life of the session. Alongside this, a boolean probe array is fetched lazily, and one
 * slot is marked as each step runs.
 */
package com.eldalin.kds.db.entity;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Holds one DAO per entity, each with its own copy of the DAO config, and registers them with the session.
 */
public class DaoSession extends AbstractDaoSession {
	
	/**
	 * Shared by all instances: it stays null until the first $jacocoInit() call fills it, then
	 * holds 175 flags, indices 0 through 174, each set by exactly one statement in this class.
	 */
	private static transient boolean[] $jacocoData;

    /**
     * Per-session clones of the map's configs. The DAO built on each one takes its table mapping
     * and identity scope from it, and clear() reaches the scopes through these fields rather than
     * through the DAOs.
     */
    private final DaoConfig configDaoConfig;
    private final DaoConfig deviceDaoConfig;
    private final DaoConfig dishDaoConfig;
    private final DaoConfig dishStrategyDaoConfig;
    private final DaoConfig dishStrategyOvertimeDaoConfig;
    private final DaoConfig dishTypeDaoConfig;
    private final DaoConfig kdsMakePartDaoConfig;
    private final DaoConfig kdsMakeStatusDaoConfig;
    private final DaoConfig kdsPassStatusDaoConfig;
    private final DaoConfig kdsTakeAwayDaoConfig;
    private final DaoConfig kdsTvAddressDaoConfig;
    private final DaoConfig printerDeviceDaoConfig;
    private final DaoConfig syncMarkDaoConfig;
    private final DaoConfig tableAreaDaoConfig;
    private final DaoConfig tableTypeDaoConfig;
    private final DaoConfig tablesDaoConfig;
    private final DaoConfig tradeDaoConfig;
    private final DaoConfig tradeExtraDaoConfig;
    private final DaoConfig tradeItemDaoConfig;
    private final DaoConfig tradeItemExtraDinnerDaoConfig;
    private final DaoConfig tradeItemOperationDaoConfig;
    private final DaoConfig tradeItemPartDaoConfig;
    private final DaoConfig tradeItemPropertyDaoConfig;
    private final DaoConfig tradeTableDaoConfig;
    private final DaoConfig windowDaoConfig;
    private final DaoConfig windowDeviceDaoConfig;
    private final DaoConfig windowDishDaoConfig;
    private final DaoConfig windowPrinterDeviceDaoConfig;
    private final DaoConfig windowTableDaoConfig;

    /**
     * Created once in the constructor and never reassigned. Every getter below returns one of
     * these, so all callers share the same DAO object, and with it the same identity scope, for a
     * given entity.
     */
    private final ConfigDao configDao;
    private final DeviceDao deviceDao;
    private final DishDao dishDao;
    private final DishStrategyDao dishStrategyDao;
    private final DishStrategyOvertimeDao dishStrategyOvertimeDao;
    private final DishTypeDao dishTypeDao;
    private final KdsMakePartDao kdsMakePartDao;
    private final KdsMakeStatusDao kdsMakeStatusDao;
    private final KdsPassStatusDao kdsPassStatusDao;
    private final KdsTakeAwayDao kdsTakeAwayDao;
    private final KdsTvAddressDao kdsTvAddressDao;
    private final PrinterDeviceDao printerDeviceDao;
    private final SyncMarkDao syncMarkDao;
    private final TableAreaDao tableAreaDao;
    private final TableTypeDao tableTypeDao;
    private final TablesDao tablesDao;
    private final TradeDao tradeDao;
    private final TradeExtraDao tradeExtraDao;
    private final TradeItemDao tradeItemDao;
    private final TradeItemExtraDinnerDao tradeItemExtraDinnerDao;
    private final TradeItemOperationDao tradeItemOperationDao;
    private final TradeItemPartDao tradeItemPartDao;
    private final TradeItemPropertyDao tradeItemPropertyDao;
    private final TradeTableDao tradeTableDao;
    private final WindowDao windowDao;
    private final WindowDeviceDao windowDeviceDao;
    private final WindowDishDao windowDishDao;
    private final WindowPrinterDeviceDao windowPrinterDeviceDao;
    private final WindowTableDao windowTableDao;

    /**
     * daoConfigMap must hold an entry for each of the 29 DAO classes looked up below. A missing
     * key makes get() return null, and the clone() that follows throws NullPointerException, which
     * aborts construction before any DAO is built or registered.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // Hands the database to AbstractDaoSession, which keeps it for session-wide work such as
        // running transactions; Java requires this call before any other statement.
        super(db);

		// Each $jacocoInit()[n] = true line marks slot n once that point is reached. The index
		// runs from 0 to 116 through the constructor, 117 to 145 through clear() and 146 to 174
		// across the getters.
		$jacocoInit()[0] = true;
		// Cloning means that initIdentityScope below acts on this session's copy. The prototype in
		// the caller's map is left as it was, so another session built from the same map can
		// choose its own scope type.
		configDaoConfig = daoConfigMap.get(ConfigDao.class).clone();
        $jacocoInit()[1] = true;
        // The scope is set up before the DAO is built from this config further down, because the
        // DAO reads its identity scope from the config when it is constructed. Swapping the order
        // would leave the DAO without the scope chosen here.
        configDaoConfig.initIdentityScope(type);

		$jacocoInit()[2] = true;
		// Same clone-then-scope pair as for the config DAO, repeated for every entity. A new
		// entity needs its own field, pair, DAO construction, registration, clear() call and
		// getter, plus extra probe slots.
		deviceDaoConfig = daoConfigMap.get(DeviceDao.class).clone();
        $jacocoInit()[3] = true;
        deviceDaoConfig.initIdentityScope(type);

		$jacocoInit()[4] = true;
		dishDaoConfig = daoConfigMap.get(DishDao.class).clone();
        $jacocoInit()[5] = true;
        dishDaoConfig.initIdentityScope(type);

		$jacocoInit()[6] = true;
		// The lookup key here is the DAO class, not the entity class; the registration calls
		// further down switch to entity classes as keys.
		dishStrategyDaoConfig = daoConfigMap.get(DishStrategyDao.class).clone();
        $jacocoInit()[7] = true;
        dishStrategyDaoConfig.initIdentityScope(type);

		$jacocoInit()[8] = true;
		dishStrategyOvertimeDaoConfig = daoConfigMap.get(DishStrategyOvertimeDao.class).clone();
        $jacocoInit()[9] = true;
        dishStrategyOvertimeDaoConfig.initIdentityScope(type);

		$jacocoInit()[10] = true;
		dishTypeDaoConfig = daoConfigMap.get(DishTypeDao.class).clone();
        $jacocoInit()[11] = true;
        dishTypeDaoConfig.initIdentityScope(type);

		$jacocoInit()[12] = true;
		kdsMakePartDaoConfig = daoConfigMap.get(KdsMakePartDao.class).clone();
        $jacocoInit()[13] = true;
        kdsMakePartDaoConfig.initIdentityScope(type);

		$jacocoInit()[14] = true;
		kdsMakeStatusDaoConfig = daoConfigMap.get(KdsMakeStatusDao.class).clone();
        $jacocoInit()[15] = true;
        kdsMakeStatusDaoConfig.initIdentityScope(type);

		$jacocoInit()[16] = true;
		kdsPassStatusDaoConfig = daoConfigMap.get(KdsPassStatusDao.class).clone();
        $jacocoInit()[17] = true;
        kdsPassStatusDaoConfig.initIdentityScope(type);

		$jacocoInit()[18] = true;
		kdsTakeAwayDaoConfig = daoConfigMap.get(KdsTakeAwayDao.class).clone();
        $jacocoInit()[19] = true;
        kdsTakeAwayDaoConfig.initIdentityScope(type);

		$jacocoInit()[20] = true;
		kdsTvAddressDaoConfig = daoConfigMap.get(KdsTvAddressDao.class).clone();
        $jacocoInit()[21] = true;
        kdsTvAddressDaoConfig.initIdentityScope(type);

		$jacocoInit()[22] = true;
		printerDeviceDaoConfig = daoConfigMap.get(PrinterDeviceDao.class).clone();
        $jacocoInit()[23] = true;
        printerDeviceDaoConfig.initIdentityScope(type);

		$jacocoInit()[24] = true;
		syncMarkDaoConfig = daoConfigMap.get(SyncMarkDao.class).clone();
        $jacocoInit()[25] = true;
        syncMarkDaoConfig.initIdentityScope(type);

		$jacocoInit()[26] = true;
		tableAreaDaoConfig = daoConfigMap.get(TableAreaDao.class).clone();
        $jacocoInit()[27] = true;
        tableAreaDaoConfig.initIdentityScope(type);

		$jacocoInit()[28] = true;
		tableTypeDaoConfig = daoConfigMap.get(TableTypeDao.class).clone();
        $jacocoInit()[29] = true;
        tableTypeDaoConfig.initIdentityScope(type);

		$jacocoInit()[30] = true;
		tablesDaoConfig = daoConfigMap.get(TablesDao.class).clone();
        $jacocoInit()[31] = true;
        tablesDaoConfig.initIdentityScope(type);

		$jacocoInit()[32] = true;
		tradeDaoConfig = daoConfigMap.get(TradeDao.class).clone();
        $jacocoInit()[33] = true;
        tradeDaoConfig.initIdentityScope(type);

		$jacocoInit()[34] = true;
		tradeExtraDaoConfig = daoConfigMap.get(TradeExtraDao.class).clone();
        $jacocoInit()[35] = true;
        tradeExtraDaoConfig.initIdentityScope(type);

		$jacocoInit()[36] = true;
		tradeItemDaoConfig = daoConfigMap.get(TradeItemDao.class).clone();
        $jacocoInit()[37] = true;
        tradeItemDaoConfig.initIdentityScope(type);

		$jacocoInit()[38] = true;
		tradeItemExtraDinnerDaoConfig = daoConfigMap.get(TradeItemExtraDinnerDao.class).clone();
        $jacocoInit()[39] = true;
        tradeItemExtraDinnerDaoConfig.initIdentityScope(type);

		$jacocoInit()[40] = true;
		tradeItemOperationDaoConfig = daoConfigMap.get(TradeItemOperationDao.class).clone();
        $jacocoInit()[41] = true;
        tradeItemOperationDaoConfig.initIdentityScope(type);

		$jacocoInit()[42] = true;
		tradeItemPartDaoConfig = daoConfigMap.get(TradeItemPartDao.class).clone();
        $jacocoInit()[43] = true;
        tradeItemPartDaoConfig.initIdentityScope(type);

		$jacocoInit()[44] = true;
		tradeItemPropertyDaoConfig = daoConfigMap.get(TradeItemPropertyDao.class).clone();
        $jacocoInit()[45] = true;
        tradeItemPropertyDaoConfig.initIdentityScope(type);

		$jacocoInit()[46] = true;
		tradeTableDaoConfig = daoConfigMap.get(TradeTableDao.class).clone();
        $jacocoInit()[47] = true;
        tradeTableDaoConfig.initIdentityScope(type);

		$jacocoInit()[48] = true;
		windowDaoConfig = daoConfigMap.get(WindowDao.class).clone();
        $jacocoInit()[49] = true;
        windowDaoConfig.initIdentityScope(type);

		$jacocoInit()[50] = true;
		windowDeviceDaoConfig = daoConfigMap.get(WindowDeviceDao.class).clone();
        $jacocoInit()[51] = true;
        windowDeviceDaoConfig.initIdentityScope(type);

		$jacocoInit()[52] = true;
		windowDishDaoConfig = daoConfigMap.get(WindowDishDao.class).clone();
        $jacocoInit()[53] = true;
        windowDishDaoConfig.initIdentityScope(type);

		$jacocoInit()[54] = true;
		windowPrinterDeviceDaoConfig = daoConfigMap.get(WindowPrinterDeviceDao.class).clone();
        $jacocoInit()[55] = true;
        windowPrinterDeviceDaoConfig.initIdentityScope(type);

		$jacocoInit()[56] = true;
		// Last of the 29 config pairs. From here on every config has its scope, so the DAO
		// constructions that follow all see finished configs.
		windowTableDaoConfig = daoConfigMap.get(WindowTableDao.class).clone();
        $jacocoInit()[57] = true;
        windowTableDaoConfig.initIdentityScope(type);

		$jacocoInit()[58] = true;
		// Each DAO is built on its own config clone and given this session, so it can refer back
		// to the session that owns it.
		configDao = new ConfigDao(configDaoConfig, this);
        $jacocoInit()[59] = true;
        deviceDao = new DeviceDao(deviceDaoConfig, this);
        $jacocoInit()[60] = true;
        dishDao = new DishDao(dishDaoConfig, this);
        $jacocoInit()[61] = true;
        dishStrategyDao = new DishStrategyDao(dishStrategyDaoConfig, this);
        $jacocoInit()[62] = true;
        dishStrategyOvertimeDao = new DishStrategyOvertimeDao(dishStrategyOvertimeDaoConfig, this);
        $jacocoInit()[63] = true;
        dishTypeDao = new DishTypeDao(dishTypeDaoConfig, this);
        $jacocoInit()[64] = true;
        kdsMakePartDao = new KdsMakePartDao(kdsMakePartDaoConfig, this);
        $jacocoInit()[65] = true;
        kdsMakeStatusDao = new KdsMakeStatusDao(kdsMakeStatusDaoConfig, this);
        $jacocoInit()[66] = true;
        kdsPassStatusDao = new KdsPassStatusDao(kdsPassStatusDaoConfig, this);
        $jacocoInit()[67] = true;
        kdsTakeAwayDao = new KdsTakeAwayDao(kdsTakeAwayDaoConfig, this);
        $jacocoInit()[68] = true;
        kdsTvAddressDao = new KdsTvAddressDao(kdsTvAddressDaoConfig, this);
        $jacocoInit()[69] = true;
        printerDeviceDao = new PrinterDeviceDao(printerDeviceDaoConfig, this);
        $jacocoInit()[70] = true;
        syncMarkDao = new SyncMarkDao(syncMarkDaoConfig, this);
        $jacocoInit()[71] = true;
        tableAreaDao = new TableAreaDao(tableAreaDaoConfig, this);
        $jacocoInit()[72] = true;
        tableTypeDao = new TableTypeDao(tableTypeDaoConfig, this);
        $jacocoInit()[73] = true;
        tablesDao = new TablesDao(tablesDaoConfig, this);
        $jacocoInit()[74] = true;
        tradeDao = new TradeDao(tradeDaoConfig, this);
        $jacocoInit()[75] = true;
        tradeExtraDao = new TradeExtraDao(tradeExtraDaoConfig, this);
        $jacocoInit()[76] = true;
        tradeItemDao = new TradeItemDao(tradeItemDaoConfig, this);
        $jacocoInit()[77] = true;
        tradeItemExtraDinnerDao = new TradeItemExtraDinnerDao(tradeItemExtraDinnerDaoConfig, this);
        $jacocoInit()[78] = true;
        tradeItemOperationDao = new TradeItemOperationDao(tradeItemOperationDaoConfig, this);
        $jacocoInit()[79] = true;
        tradeItemPartDao = new TradeItemPartDao(tradeItemPartDaoConfig, this);
        $jacocoInit()[80] = true;
        tradeItemPropertyDao = new TradeItemPropertyDao(tradeItemPropertyDaoConfig, this);
        $jacocoInit()[81] = true;
        tradeTableDao = new TradeTableDao(tradeTableDaoConfig, this);
        $jacocoInit()[82] = true;
        windowDao = new WindowDao(windowDaoConfig, this);
        $jacocoInit()[83] = true;
        windowDeviceDao = new WindowDeviceDao(windowDeviceDaoConfig, this);
        $jacocoInit()[84] = true;
        windowDishDao = new WindowDishDao(windowDishDaoConfig, this);
        $jacocoInit()[85] = true;
        windowPrinterDeviceDao = new WindowPrinterDeviceDao(windowPrinterDeviceDaoConfig, this);
        $jacocoInit()[86] = true;
        windowTableDao = new WindowTableDao(windowTableDaoConfig, this);
        $jacocoInit()[87] = true;

        // Registration fills AbstractDaoSession's map from entity class to DAO. Generic session
        // methods such as insert(entity) or getDao(Class) use that map to find the DAO for an
        // object's class. An entity class left unregistered would make those calls fail, while its
        // typed getter would still work.
        registerDao(Config.class, configDao);
        $jacocoInit()[88] = true;
        registerDao(Device.class, deviceDao);
        $jacocoInit()[89] = true;
        registerDao(Dish.class, dishDao);
        $jacocoInit()[90] = true;
        registerDao(DishStrategy.class, dishStrategyDao);
        $jacocoInit()[91] = true;
        registerDao(DishStrategyOvertime.class, dishStrategyOvertimeDao);
        $jacocoInit()[92] = true;
        registerDao(DishType.class, dishTypeDao);
        $jacocoInit()[93] = true;
        registerDao(KdsMakePart.class, kdsMakePartDao);
        $jacocoInit()[94] = true;
        registerDao(KdsMakeStatus.class, kdsMakeStatusDao);
        $jacocoInit()[95] = true;
        registerDao(KdsPassStatus.class, kdsPassStatusDao);
        $jacocoInit()[96] = true;
        registerDao(KdsTakeAway.class, kdsTakeAwayDao);
        $jacocoInit()[97] = true;
        registerDao(KdsTvAddress.class, kdsTvAddressDao);
        $jacocoInit()[98] = true;
        registerDao(PrinterDevice.class, printerDeviceDao);
        $jacocoInit()[99] = true;
        registerDao(SyncMark.class, syncMarkDao);
        $jacocoInit()[100] = true;
        registerDao(TableArea.class, tableAreaDao);
        $jacocoInit()[101] = true;
        registerDao(TableType.class, tableTypeDao);
        $jacocoInit()[102] = true;
        registerDao(Tables.class, tablesDao);
        $jacocoInit()[103] = true;
        registerDao(Trade.class, tradeDao);
        $jacocoInit()[104] = true;
        registerDao(TradeExtra.class, tradeExtraDao);
        $jacocoInit()[105] = true;
        registerDao(TradeItem.class, tradeItemDao);
        $jacocoInit()[106] = true;
        registerDao(TradeItemExtraDinner.class, tradeItemExtraDinnerDao);
        $jacocoInit()[107] = true;
        registerDao(TradeItemOperation.class, tradeItemOperationDao);
        $jacocoInit()[108] = true;
        registerDao(TradeItemPart.class, tradeItemPartDao);
        $jacocoInit()[109] = true;
        registerDao(TradeItemProperty.class, tradeItemPropertyDao);
        $jacocoInit()[110] = true;
        registerDao(TradeTable.class, tradeTableDao);
        $jacocoInit()[111] = true;
        registerDao(Window.class, windowDao);
        $jacocoInit()[112] = true;
        registerDao(WindowDevice.class, windowDeviceDao);
        $jacocoInit()[113] = true;
        registerDao(WindowDish.class, windowDishDao);
        $jacocoInit()[114] = true;
        registerDao(WindowPrinterDevice.class, windowPrinterDeviceDao);
        $jacocoInit()[115] = true;
        // Final registration. After it the session serves all 29 entity types, and the next probe
        // write, slot 116, records that the constructor reached its end.
        registerDao(WindowTable.class, windowTableDao);
        $jacocoInit()[116] = true;
    }
    
    /**
     * Empties the identity scope of all 29 config clones. Entities loaded earlier are then no
     * longer handed back from the cache, and later loads build fresh objects from the database
     * rows; the rows themselves are not touched.
     */
    public void clear() {
        // The calls do not depend on one another, so their order carries no meaning. Entity
        // objects the caller still holds keep their field values, but they are no longer the
        // instances a load by key returns.
        configDaoConfig.clearIdentityScope();
        $jacocoInit()[117] = true;
        deviceDaoConfig.clearIdentityScope();
        $jacocoInit()[118] = true;
        dishDaoConfig.clearIdentityScope();
        $jacocoInit()[119] = true;
        dishStrategyDaoConfig.clearIdentityScope();
        $jacocoInit()[120] = true;
        dishStrategyOvertimeDaoConfig.clearIdentityScope();
        $jacocoInit()[121] = true;
        dishTypeDaoConfig.clearIdentityScope();
        $jacocoInit()[122] = true;
        kdsMakePartDaoConfig.clearIdentityScope();
        $jacocoInit()[123] = true;
        kdsMakeStatusDaoConfig.clearIdentityScope();
        $jacocoInit()[124] = true;
        kdsPassStatusDaoConfig.clearIdentityScope();
        $jacocoInit()[125] = true;
        kdsTakeAwayDaoConfig.clearIdentityScope();
        $jacocoInit()[126] = true;
        kdsTvAddressDaoConfig.clearIdentityScope();
        $jacocoInit()[127] = true;
        printerDeviceDaoConfig.clearIdentityScope();
        $jacocoInit()[128] = true;
        syncMarkDaoConfig.clearIdentityScope();
        $jacocoInit()[129] = true;
        tableAreaDaoConfig.clearIdentityScope();
        $jacocoInit()[130] = true;
        tableTypeDaoConfig.clearIdentityScope();
        $jacocoInit()[131] = true;
        tablesDaoConfig.clearIdentityScope();
        $jacocoInit()[132] = true;
        tradeDaoConfig.clearIdentityScope();
        $jacocoInit()[133] = true;
        tradeExtraDaoConfig.clearIdentityScope();
        $jacocoInit()[134] = true;
        tradeItemDaoConfig.clearIdentityScope();
        $jacocoInit()[135] = true;
        tradeItemExtraDinnerDaoConfig.clearIdentityScope();
        $jacocoInit()[136] = true;
        tradeItemOperationDaoConfig.clearIdentityScope();
        $jacocoInit()[137] = true;
        tradeItemPartDaoConfig.clearIdentityScope();
        $jacocoInit()[138] = true;
        tradeItemPropertyDaoConfig.clearIdentityScope();
        $jacocoInit()[139] = true;
        tradeTableDaoConfig.clearIdentityScope();
        $jacocoInit()[140] = true;
        windowDaoConfig.clearIdentityScope();
        $jacocoInit()[141] = true;
        windowDeviceDaoConfig.clearIdentityScope();
        $jacocoInit()[142] = true;
        windowDishDaoConfig.clearIdentityScope();
        $jacocoInit()[143] = true;
        windowPrinterDeviceDaoConfig.clearIdentityScope();
        $jacocoInit()[144] = true;
        windowTableDaoConfig.clearIdentityScope();
        $jacocoInit()[145] = true;
    }

    /**
     * Returns the instance created in the constructor rather than a new one on each call; the
     * probe write before the return marks that this getter has run.
     */
    public ConfigDao getConfigDao() {
    	$jacocoInit()[146] = true;
        // No null check is needed: the final field is assigned in the constructor, and a failed
        // construction leaves no session to call this on.
        return configDao;
    }    
    
    public DeviceDao getDeviceDao() {
    	$jacocoInit()[147] = true;
        return deviceDao;
    }    
    
    public DishDao getDishDao() {
    	$jacocoInit()[148] = true;
        return dishDao;
    }    
    
    public DishStrategyDao getDishStrategyDao() {
    	$jacocoInit()[149] = true;
        return dishStrategyDao;
    }    
    
    public DishStrategyOvertimeDao getDishStrategyOvertimeDao() {
    	$jacocoInit()[150] = true;
        return dishStrategyOvertimeDao;
    }    
    
    public DishTypeDao getDishTypeDao() {
    	$jacocoInit()[151] = true;
        return dishTypeDao;
    }    
    
    public KdsMakePartDao getKdsMakePartDao() {
    	$jacocoInit()[152] = true;
        return kdsMakePartDao;
    }    
    
    public KdsMakeStatusDao getKdsMakeStatusDao() {
    	$jacocoInit()[153] = true;
        return kdsMakeStatusDao;
    }    
    
    public KdsPassStatusDao getKdsPassStatusDao() {
    	$jacocoInit()[154] = true;
        return kdsPassStatusDao;
    }    
    
    public KdsTakeAwayDao getKdsTakeAwayDao() {
    	$jacocoInit()[155] = true;
        return kdsTakeAwayDao;
    }    
    
    public KdsTvAddressDao getKdsTvAddressDao() {
    	$jacocoInit()[156] = true;
        return kdsTvAddressDao;
    }    
    
    public PrinterDeviceDao getPrinterDeviceDao() {
    	$jacocoInit()[157] = true;
        return printerDeviceDao;
    }    
    
    public SyncMarkDao getSyncMarkDao() {
    	$jacocoInit()[158] = true;
        return syncMarkDao;
    }    
    
    public TableAreaDao getTableAreaDao() {
    	$jacocoInit()[159] = true;
        return tableAreaDao;
    }    
    
    public TableTypeDao getTableTypeDao() {
    	$jacocoInit()[160] = true;
        return tableTypeDao;
    }    
    
    public TablesDao getTablesDao() {
    	$jacocoInit()[161] = true;
        return tablesDao;
    }    
    
    public TradeDao getTradeDao() {
    	$jacocoInit()[162] = true;
        return tradeDao;
    }    
    
    public TradeExtraDao getTradeExtraDao() {
    	$jacocoInit()[163] = true;
        return tradeExtraDao;
    }    
    
    public TradeItemDao getTradeItemDao() {
    	$jacocoInit()[164] = true;
        return tradeItemDao;
    }    
    
    public TradeItemExtraDinnerDao getTradeItemExtraDinnerDao() {
    	$jacocoInit()[165] = true;
        return tradeItemExtraDinnerDao;
    }    
    
    public TradeItemOperationDao getTradeItemOperationDao() {
    	$jacocoInit()[166] = true;
        return tradeItemOperationDao;
    }    
    
    public TradeItemPartDao getTradeItemPartDao() {
    	$jacocoInit()[167] = true;
        return tradeItemPartDao;
    }    
    
    public TradeItemPropertyDao getTradeItemPropertyDao() {
    	$jacocoInit()[168] = true;
        return tradeItemPropertyDao;
    }    
    
    public TradeTableDao getTradeTableDao() {
    	$jacocoInit()[169] = true;
        return tradeTableDao;
    }    
    
    /**
     * Like every getter here, this does no database work; queries happen only through calls on the
     * returned DAO.
     */
    public WindowDao getWindowDao() {
    	$jacocoInit()[170] = true;
        return windowDao;
    }    
    
    public WindowDeviceDao getWindowDeviceDao() {
    	$jacocoInit()[171] = true;
        return windowDeviceDao;
    }    
    
    public WindowDishDao getWindowDishDao() {
    	$jacocoInit()[172] = true;
        return windowDishDao;
    }    
    
    public WindowPrinterDeviceDao getWindowPrinterDeviceDao() {
    	$jacocoInit()[173] = true;
        return windowPrinterDeviceDao;
    }    
    
    /**
     * Last getter and last probe slot, 174, which fits the 175 slots requested in $jacocoInit().
     * Probe indices must stay below that size, or the array write throws
     * ArrayIndexOutOfBoundsException.
     */
    public WindowTableDao getWindowTableDao() {
    	$jacocoInit()[174] = true;
        return windowTableDao;
    }

	// Lazily fetches this class's coverage probe array from the agent.
	private static boolean[] $jacocoInit() {
		// Reads the static field into a local, so the null check and the return use the same
		// reference.
		boolean[] $jacocoData = DaoSession.$jacocoData;
		// Null only before the first call; every later call skips the fetch and returns the array
		// already stored.
		if ($jacocoData == null) {
			// Passes the fixed long value, this class's internal name and a count of 175 to the
			// agent. The count has to grow whenever new probe writes with higher indices are
			// added.
			$jacocoData = Offline.getProbes(-2002364425936712769L,
					"com/eldalin/kds/db/entity/DaoSession", 175);
			// Stores the array in the static field so every instance and every later call writes
			// into the same flags.
			DaoSession.$jacocoData = $jacocoData;
		}
		return $jacocoData;
	}

}
