/*
 * Builds the list of kitchen-display trades for this device from the local greenDAO database.
 * loadTradeVos picks a look-back window and loadTradeVoMap reads the trades updated inside it,
 * together with their TradeExtra rows. loadTradeItemVos then finds this device's windows by its
 * MAC address and reads only the trade items those windows should show. buildTradeVos attaches
 * dinner extras, make, pass and take-away statuses and dish name indexes to each item, links
 * related and child items, and returns the trades sorted by id. The pass level chosen in the
 * constructor is the one piece of instance state, and it narrows both the pass-status query and
 * the item filter.
 */
package com.eldalin.kds.provider;

import android.text.TextUtils;

import app.log.Logger;

import com.eldalin.kds.MainApplication;
import com.eldalin.kds.bean.common.ConfigInfo;
import com.eldalin.kds.event.repository.TradeRepository;
import com.eldalin.kds.event.repository.WindowDeviceRepository;
import com.eldalin.kds.event.repository.WindowRepository;
import com.eldalin.kds.db.dataprovider.helper.BaseHelper;
import com.eldalin.kds.db.dataprovider.helper.TradeItemProviderHelper;
import com.eldalin.kds.db.dataprovider.helper.TradeProviderHelper;
import com.eldalin.kds.db.entity.Dish;
import com.eldalin.kds.db.entity.DishDao;
import com.eldalin.kds.db.entity.KdsMakeStatus;
import com.eldalin.kds.db.entity.KdsMakeStatusDao;
import com.eldalin.kds.db.entity.KdsPassStatus;
import com.eldalin.kds.db.entity.KdsPassStatusDao;
import com.eldalin.kds.db.entity.KdsTakeAway;
import com.eldalin.kds.db.entity.KdsTakeAwayDao;
import com.eldalin.kds.db.entity.Trade;
import com.eldalin.kds.db.entity.TradeDao;
import com.eldalin.kds.db.entity.TradeExtra;
import com.eldalin.kds.db.entity.TradeExtraDao;
import com.eldalin.kds.db.entity.TradeItem;
import com.eldalin.kds.db.entity.TradeItemDao;
import com.eldalin.kds.db.entity.TradeItemExtraDinner;
import com.eldalin.kds.db.entity.TradeItemExtraDinnerDao;
import com.eldalin.kds.db.entity.Window;
import com.eldalin.kds.db.entity.WindowDevice;
import com.eldalin.kds.db.entity.enums.AreaSwitch;
import com.eldalin.kds.db.entity.enums.ConfigType;
import com.eldalin.kds.db.entity.enums.DishType;
import com.eldalin.kds.db.entity.enums.InvalidType;
import com.eldalin.kds.db.entity.enums.IssueStatus;
import com.eldalin.kds.db.entity.enums.NetDishSwitch;
import com.eldalin.kds.db.entity.enums.PassLevel;
import com.eldalin.kds.db.entity.enums.PlatformType;
import com.eldalin.kds.db.entity.enums.StatusFlag;
import com.eldalin.kds.db.entity.enums.TradePayStatus;
import com.eldalin.kds.db.entity.enums.TradeStatus;
import com.eldalin.kds.db.greendao.DBHelper;
import com.eldalin.kds.util.SharedPreferenceUtil;
import com.eldalin.kds.util.SystemUtil;
import com.eldalin.kds.vo.TradeItemVo;
import com.eldalin.kds.vo.TradeVo;

import io.netty.util.internal.StringUtil;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

/**
 * Reads trades for this kitchen device on each call and keeps no cache between calls; only the
 * pass level and the two window repositories live on the instance.
 */
public class TradeProvider implements TradeRepository {
    private static final String TAG = TradeProvider.class.getSimpleName();
    /**
     * Decides which KdsPassStatus rows are attached and which window condition
     * buildTradeItemCondition builds; only a DROP platform changes it.
     */
    private PassLevel passLevel = PassLevel.PASS_OR_DINING;//默认为划菜出单模式
    private WindowRepository tradeSource;
    private WindowDeviceRepository windowDeviceSource;

    /**
     * A null platform, or any platform other than DROP, keeps the default pass level; both window
     * repositories are created here for every instance.
     */
    public TradeProvider(PlatformType platform) {
		if (platform == null) {
			// 如果传空值，就按默认值去处理 - 划菜出单模式
		} else if(platform==PlatformType.DROP){
            passLevel = PassLevel.DROP;//掉单模式
		}
        tradeSource= new WindowProvider();
        windowDeviceSource=new WindowDeviceProvider();
    }

    @Override
    public List<TradeVo> findAllTrades() throws Exception {
        // Covers every trade that falls inside the look-back window chosen by loadTradeVos.
        return loadTradeVos(null);
    }

    public List<TradeVo> loadTradeVos(List<Long> tradeIds) throws Exception {
        // A missing "DishStartTime" preference reads as 0, which keeps the full 24-hour look-back.
        long dishStartTime = SharedPreferenceUtil.getInstance().getLong("DishStartTime", Long.valueOf(0L));
        long currentTime = System.currentTimeMillis();
        long interval = 24 * 60 * 60 * 1000L;// 默认是往前拉24小时
        // Example: if the start time is 2 hours old, interval becomes 7,200,000 ms; if it is
        // unset, zero or 30 hours old, interval stays 86,400,000 ms.
        if(dishStartTime <= 0L) {
        } else if(currentTime - dishStartTime > interval) {// 当前时间 - 拉菜开始时间 > 24h
        } else {
            interval = currentTime - dishStartTime;// 否则，就拉一个时间差的数据
        }
        List<TradeVo> result = buildTradeVos(interval, tradeIds);
        // Logs the elapsed build time in milliseconds, measured from the currentTime taken before
        // the interval was chosen.
        Logger.info(TAG, "info:getTradeVos() cast " + (System.currentTimeMillis() - currentTime) + "ms");
        return result;
    }

    /**
     * Steps run in a fixed order: trades first, then items keyed by those trades, then per-item
     * rows keyed by item id, then dish data keyed by sku, and only after all of that the linking,
     * init and sort steps.
     */
    private List<TradeVo> buildTradeVos(Long timeInterval,List<Long> tradeIds) throws Exception {
        TradeProviderHelper tradeHelper = new TradeProviderHelper();
        TradeItemProviderHelper tradeItemHelper = new TradeItemProviderHelper();
        tradeItemHelper.setPassLevel(passLevel);
        ConfigProvider configProvider=new ConfigProvider();
        // Timeout setting that applyOvertime reads when it marks each trade below.
        ConfigInfo timeoutConfig=configProvider.findConfigInfo(ConfigType.TRADE_ITEM_TIMEOUT);

        Map<Long, TradeVo> tradeVoMap = loadTradeVoMap(timeInterval);

        for (TradeVo vo : tradeVoMap.values()) {
            tradeHelper.applyOvertime(timeoutConfig, vo);
            // Each trade starts with an empty item list, so trades whose items are all filtered
            // out still appear in the result with no items.
            vo.setTradeItemVos(new ArrayList<TradeItemVo>());// 初始化默认值
        }
        // The item query is keyed on the trade map's ids, which is why the trades must be loaded
        // first.
        Map<Long, TradeItemVo> tradeItemMap = loadTradeItemVos(tradeVoMap);// 查询TradeItem，以及Trade中的TradeItem分配

        Map<Long, TradeItemVo> relateMap = new HashMap<Long, TradeItemVo>();
        for (TradeItemVo itemVo : tradeItemMap.values()) {
            // Indexed by the id of the related item; if two items point at the same related id,
            // the one iterated last wins.
            if (itemVo.getRelateTradeItemId() != null && itemVo.getRelateTradeItemId() > 0) {
                relateMap.put(itemVo.getRelateTradeItemId(), itemVo);
            }

            // 仅“有效菜品”加入Trade的菜品列表
            TradeVo tradeItemTrade = tradeVoMap.get(itemVo.getTradeId());
            // Only items that have a loaded trade and that isEffective accepts go into a trade's
            // list; every item still stays in tradeItemMap and receives the status rows attached
            // below.
            if (tradeItemTrade != null && tradeItemHelper.isEffective(itemVo.getTradeItem())) {
                tradeItemTrade.getTradeItemVos().add(itemVo);
            }
        }

        // mapAll hands the item id set to the query function and gathers the returned rows; only
        // rows with a valid status flag are read.
        List<TradeItemExtraDinner> extraDinners = BaseHelper.mapAll(tradeItemMap.keySet(), new Function<Collection<Long>, Collection<? extends TradeItemExtraDinner>>() {
            @Override
            public Collection<? extends TradeItemExtraDinner> apply(Collection<Long> ids) {
                QueryBuilder<TradeItemExtraDinner> qb = DBHelper.getInstance().getDaoSession().getTradeItemExtraDinnerDao()
                        .queryBuilder().where(TradeItemExtraDinnerDao.Properties.StatusFlag.eq(StatusFlag.VALID),
                                new WhereCondition[]{TradeItemExtraDinnerDao.Properties.TradeItemId.in(ids)});
                return qb.list();
            }
        });
        for (TradeItemExtraDinner itemExtraDinner : extraDinners) {
            TradeItemVo tradeItemVo = tradeItemMap.get(itemExtraDinner.getTradeItemId());
            if (tradeItemVo == null)
                continue;

            // If several valid rows share one item id, the last one read replaces the earlier ones
            // on that item.
            tradeItemVo.setTradeItemExtraDinner(itemExtraDinner);
        }

        // 查询KdsMakeStatus
        List<KdsMakeStatus> makeStatus = BaseHelper.mapAll(tradeItemMap.keySet(), new Function<Collection<Long>, Collection<? extends KdsMakeStatus>>() {
            @Override
            public Collection<? extends KdsMakeStatus> apply(Collection<Long> ids) {
                QueryBuilder<KdsMakeStatus> qb = DBHelper.getInstance().getDaoSession().getKdsMakeStatusDao()
                        .queryBuilder().where(KdsMakeStatusDao.Properties.StatusFlag.eq(StatusFlag.VALID),
                                new WhereCondition[]{KdsMakeStatusDao.Properties.TradeItemId.in(ids)});
                return qb.list();
            }
        });
        for (KdsMakeStatus kdsMakeStatus : makeStatus) {
            TradeItemVo tradeItemVo=tradeItemMap.get(kdsMakeStatus.getTradeItemId());
            if(tradeItemVo==null)
                continue;
            tradeItemVo.setKdsMakeStatus(kdsMakeStatus);
        }

        // 查询出单状态，有出单模式时按该模式过滤
        if (passLevel == null) {
            // Reads valid pass rows with a positive quantity at any pass level.
            List<KdsPassStatus> passStatues = BaseHelper.mapAll(tradeItemMap.keySet(), new Function<Collection<Long>, Collection<? extends KdsPassStatus>>() {
                @Override
                public Collection<? extends KdsPassStatus> apply(Collection<Long> longs) {
                    QueryBuilder<KdsPassStatus> qb = DBHelper.getInstance().getDaoSession().getKdsPassStatusDao()
                            .queryBuilder().where(KdsPassStatusDao.Properties.StatusFlag.eq(StatusFlag.VALID),
                                    new WhereCondition[]{KdsPassStatusDao.Properties.Quantity.gt(0),
                                            KdsPassStatusDao.Properties.TradeItemId.in(longs)});
                    return qb.list();
                }
            });

            for (KdsPassStatus passStatus : passStatues) {
                TradeItemVo tradeItemVo = tradeItemMap.get(passStatus.getTradeItemId());
                if (tradeItemVo == null)
                    continue;
                tradeItemVo.setKdsPassStatus(passStatus);
            }
        } else {
            // Reads valid rows with a positive quantity whose pass level equals this instance's
            // level, for example only DROP rows on a DROP platform.
            List<KdsPassStatus> passStatues = BaseHelper.mapAll(tradeItemMap.keySet(), new Function<Collection<Long>, Collection<? extends KdsPassStatus>>() {
                @Override
                public Collection<? extends KdsPassStatus> apply(Collection<Long> longs) {
                    QueryBuilder<KdsPassStatus> qb = DBHelper.getInstance().getDaoSession().getKdsPassStatusDao()
                            .queryBuilder().where(KdsPassStatusDao.Properties.StatusFlag.eq(StatusFlag.VALID),
                                    new WhereCondition[]{KdsPassStatusDao.Properties.TradeItemId.in(longs),
                                            KdsPassStatusDao.Properties.Quantity.gt(0),
                                            KdsPassStatusDao.Properties.PassLevel.eq(passLevel)});
                    return qb.list();
                }
            });

            for (KdsPassStatus passStatus : passStatues) {
                TradeItemVo tradeItemVo = tradeItemMap.get(passStatus.getTradeItemId());
                if (tradeItemVo == null)
                    continue;
                tradeItemVo.setKdsPassStatus(passStatus);
            }
        }

        // 查询KdsTakeAway
        List<KdsTakeAway> kdsTakeAways = BaseHelper.mapAll(tradeItemMap.keySet(), new Function<Collection<Long>, Collection<? extends KdsTakeAway>>() {
            @Override
            public Collection<? extends KdsTakeAway> apply(Collection<Long> longs) {
                QueryBuilder<KdsTakeAway> qb = DBHelper.getInstance().getDaoSession().getKdsTakeAwayDao()
                        .queryBuilder().where(KdsTakeAwayDao.Properties.StatusFlag.eq(StatusFlag.VALID),
                                new WhereCondition[]{KdsTakeAwayDao.Properties.TradeItemId.in(longs)});
                return qb.list();
            }
        });
        for (KdsTakeAway kdsTakeAway : kdsTakeAways) {
            TradeItemVo tradeItemVo = tradeItemMap.get(kdsTakeAway.getTradeItemId());
            if (tradeItemVo == null)
                continue;
            tradeItemVo.setKdsTakeAway(kdsTakeAway);
        }

        // Grouping by sku lets one dish query cover every item that shares a dish, instead of one
        // query per item.
        Map<String, List<TradeItemVo>> skuItemMap = new HashMap<>();// sku:tradeItems
        for (TradeItemVo itemVo : tradeItemMap.values()) {
            List<TradeItemVo> skuItems = skuItemMap.get(itemVo.getSkuUuid());
            if (skuItems == null) {
                skuItems = new ArrayList<TradeItemVo>();
                skuItemMap.put(itemVo.getSkuUuid(), skuItems);
            }
            skuItems.add(itemVo);
        }

        // Only valid dishes whose uuid appears among the item skus are read.
        List<Dish> dishes = BaseHelper.mapAll(skuItemMap.keySet(), new Function<Collection<String>, Collection<? extends Dish>>() {
            @Override
            public Collection<? extends Dish> apply(Collection<String> skus) {
                QueryBuilder<Dish> qb = DBHelper.getInstance().getDaoSession().getDishDao()
                        .queryBuilder().where(DishDao.Properties.StatusFlag.eq(StatusFlag.VALID),
                                new WhereCondition[]{DishDao.Properties.Uuid.in(skus)});
                return qb.list();
            }
        });

        // 更新菜名索引
        for (Dish dish : dishes) {
            // Dishes with no matching sku group are skipped; every item in a matching group gets
            // the same name index.
            List<TradeItemVo> skuItems = skuItemMap.get(dish.getUuid());
            if (skuItems == null)
                continue;
            for (TradeItemVo itemVo : skuItems) {
                itemVo.setDishNameIndex(dish.getDishNameIndex());
            }
        }
        // Tables are filled before TradeVo.init runs, so init already sees each trade's table
        // data.
        tradeHelper.fillTradeTables(tradeVoMap);
        TradeVo.init(tradeVoMap.values());

        // 收集有父项的子项目，按父项分组
        List<TradeItemVo> parentList = new ArrayList<TradeItemVo>();
        // Collects every item whose parent id was set in loadTradeItemVoMap, whether or not it is
        // effective.
        for (TradeItemVo itemVo : tradeItemMap.values()) {
            if (itemVo.getParentTradeItemId() != null) {
                parentList.add(itemVo);
            }
        }
        // Builds a map from parent item id to that parent's child items, which prepareTradeItemVos
        // uses for each trade below.
        Map<Long,List<TradeItemVo>> groupMap=tradeItemHelper.groupByKey(parentList,new BaseHelper.KeyExtractor<TradeItemVo>() {
            @Override
            public Long extractKey(TradeItemVo tradeItemVo) {
                return tradeItemVo.getParentTradeItemId();
            }
        });
        // Runs after the status rows and name indexes are set, so the details load on fully
        // populated items.
        tradeItemHelper.loadTradeItemDetails(tradeItemMap);

        // Uses relateMap, which is keyed by related item id, together with the trade map to
        // connect items to their related trades.
        tradeItemHelper.linkRelateTrades(relateMap, tradeVoMap);

        // Each trade's list is prepared with access to all trades and all child groups, and only
        // then passed to TradeItemVo.init.
        for (TradeVo vo : tradeVoMap.values()) {
            List<TradeItemVo> itemVos = vo.getTradeItemVos();
            tradeItemHelper.prepareTradeItemVos(itemVos,tradeVoMap, groupMap);
            TradeItemVo.init(itemVos);
        }

        List<TradeVo> result = new ArrayList<TradeVo>(tradeVoMap.values());
        // Sorts by ascending trade id; a null trade or null id compares as 0, and equal ids
        // compare as -1.
        Collections.sort(result,(TradeVo o1, TradeVo o2)->{
            if (o1 == null || o1.getTradeId() == null) {
                return 0;
            } else if (o2 == null || o2.getTradeId() == null) {
                return 0;
            } else {
                if (o1.getTradeId() > o2.getTradeId()) {
                    return 1;
                } else {
                    return -1;
                }
            }
        });

        return result;
    }

    /**
     * 先从window_dish|(tradeTable, window_table)中查询对应的桌子sku
     * 再过滤trade_item_info的sku
     */
    private Map<Long, TradeItemVo> loadTradeItemVos(Map<Long, TradeVo> tradeVoMap) {
        // The device's MAC address is the window code; the area switch counts as on only when a
        // window is found and its switch is OPEN.
        Window window=tradeSource.findWindowByCode(SystemUtil.getInstance().getMacAddress());
        boolean areaSwitch=false;
        if(window!=null){
            areaSwitch=AreaSwitch.OPEN.equals(window.getAreaSwitch());
        }

        // Every window bound to this MAC address adds its id, and these ids fill the ?
        // placeholders in the table and dish SQL.
        List<WindowDevice> deviceList = windowDeviceSource.findWindowDevicesByCode(
                SystemUtil.getInstance().getMacAddress());
        List<Long> windowIds = new ArrayList<>();
        for (WindowDevice deviceByMacAddress : deviceList) {
            windowIds.add(deviceByMacAddress.getWindowId());
        }
        // With no window, the net-dish switch passed on is null, which later keeps items that have
        // no brand type.
        return loadTradeItemVoMap(tradeVoMap,windowIds,areaSwitch,window == null ? null : window.getNetDishSwitch());
    }

    /**
     * Returns items keyed by item id, read in ascending id order for the given trades and then
     * filtered by the net-dish switch.
     */
    private Map<Long, TradeItemVo> loadTradeItemVoMap(Map<Long, TradeVo> tradeVoMap, List<Long> windowIds, boolean areaSwitch, NetDishSwitch switchIsOpen){
        Map<Long, TradeItemVo> itemMap = new HashMap<Long, TradeItemVo>();
        List<TradeItem> items = BaseHelper.mapAll(tradeVoMap.keySet(), new Function<Collection<Long>, Collection<? extends TradeItem>>() {
            @Override
            public Collection<? extends TradeItem> apply(Collection<Long> longs) {
                QueryBuilder<TradeItem> qb = DBHelper.getInstance().getDaoSession().getTradeItemDao()
                        .queryBuilder().orderAsc(TradeItemDao.Properties.Id);
                // Keeps valid, not-paused items that were not invalidated by a dish change or a
                // split; past that, items with DishTypeId -1 always pass, and all others must meet
                // the window condition.
                qb.where(TradeItemDao.Properties.TradeId.in(longs), new WhereCondition[]{
                        TradeItemDao.Properties.StatusFlag.eq(StatusFlag.VALID),//筛选出有效数据
                        TradeItemDao.Properties.IssueStatus.notEq(IssueStatus.PAUSE),//非暂停模式
                        // 分单、修改菜品 产生的单品无效的
                        TradeItemDao.Properties.InvalidType.notIn(new Object[]{InvalidType.MODIFY_DISH,InvalidType.SPLIT}),
                        qb.or(
                                TradeItemDao.Properties.DishTypeId.eq(-1),
                                buildTradeItemCondition(qb, windowIds, areaSwitch),
                                new WhereCondition[0]
                        )
                });
                return qb.list();
            }
        });

        for (TradeItem tradeItem : items) {
            TradeItemVo itemVo = new TradeItemVo();
            itemVo.setTradeItem(tradeItem);
            // The brand type is set here, before the net-dish check below reads it.
            itemVo.initBrandType();
            TradeVo tradeVo = tradeVoMap.get(tradeItem.getTradeId());
            if (tradeVo != null) {
                // An item whose trade is missing from the map still gets built, just without a
                // trade reference.
                itemVo.setTradeVo(tradeVo);
            }
            // Only SINGLE and COMBO items with a positive parent id are treated as children; a
            // null or zero parent id leaves the item top-level.
            if(tradeItem.getType().equals(DishType.SINGLE)||tradeItem.getType().equals(DishType.COMBO)){
                if(tradeItem.getParentId()!=null&&tradeItem.getParentId()>0){
                    itemVo.setParentTradeItemId(tradeItem.getParentId());
                }
            }
            // 无品牌类型的菜品，网络菜品开关存在且未开启时不加入
            if(StringUtil.isNullOrEmpty(itemVo.getBrandType())){
                // Drops an item with no brand type only when a switch exists and is not OPEN; a
                // null switch keeps it.
                if(switchIsOpen!=null&&switchIsOpen!=NetDishSwitch.OPEN){
                    continue;
                }
            }
            itemMap.put(tradeItem.getId(), itemVo);
        }
        return itemMap;
    }

    /**
     * The switchIsOpen argument is the window's area switch, and the returned condition applies
     * only to items whose DishTypeId is not -1.
     */
    private WhereCondition buildTradeItemCondition(QueryBuilder<TradeItem> qb, List<Long> windowIds,
                                              boolean switchIsOpen) {
        WhereCondition baseCondition = TradeItemDao.Properties.DishTypeId.notEq(-1);
        // Both SQL fragments take the window ids as their bind arguments, one per ? placeholder,
        // in list order.
        WhereCondition tableCondition = new WhereCondition.StringCondition(buildTableSql(windowIds.size()),windowIds.toArray());
        WhereCondition dishCondition = new WhereCondition.StringCondition(buildDishSql(windowIds.size()),windowIds.toArray());
        // In DROP mode the window's dish list is never checked: with the area switch on, the
        // trade's table must belong to a window; with it off, any such item passes.
        if(passLevel==PassLevel.DROP){//掉单模式
            if(switchIsOpen){
                return qb.and(baseCondition, tableCondition, new WhereCondition[0]);
            }
            return baseCondition;
        }
        // In other modes the dish must belong to one of the windows, and with the area switch on
        // the trade's table must also belong to one.
        if(switchIsOpen){
            return qb.and(baseCondition, dishCondition, new WhereCondition[]{tableCondition});
        }
        return qb.and(baseCondition, dishCondition, new WhereCondition[0]);
    }

    /**
     * Reads valid trades updated within timeInterval ms before now, excluding unprocessed,
     * temporary, refused, cancelled, merged, returned and invalid ones, and attaches their extras.
     */
    private Map<Long, TradeVo> loadTradeVoMap(Long timeInterval) {
        Map<Long, TradeVo> tradeVoMap = new HashMap<Long, TradeVo>();
        List<Trade> trades = null;
        AbstractDao dao = DBHelper.getInstance().getDaoSession().getTradeDao();

        QueryBuilder<Trade> qb = dao.queryBuilder().orderAsc(TradeDao.Properties.Id);
        // With no shop info the id is -1; a shop id that is not numeric makes parseLong throw.
        Long shopId = MainApplication.getInstance().getShopInfo() == null ? -1L : Long.parseLong(MainApplication.getInstance().getShopInfo().getShopId());
        // 特定门店只查询已支付的订单
        if (shopId != null && shopId.equals(810015702L)) {
            // For this one shop id the query also requires PAID, so unpaid trades never reach the
            // display.
            qb.where(TradeDao.Properties.StatusFlag.eq(StatusFlag.VALID), new WhereCondition[]{
                    TradeDao.Properties.ServerUpdateTime.ge(System.currentTimeMillis() - timeInterval),
                    //取出拉取时间范围内的trade
                    TradeDao.Properties.TradeStatus.notIn(new Object[]{TradeStatus.UNPROCESSED, TradeStatus.TEMPORARY,
                            TradeStatus.REFUSED, TradeStatus.CANCELLED, TradeStatus.MERGED, TradeStatus.RETURNED,
                            TradeStatus.INVALID}),
                    TradeDao.Properties.TradePayStatus.eq(TradePayStatus.PAID)//只取已支付的订单
            });
        } else {
            qb.where(TradeDao.Properties.StatusFlag.eq(StatusFlag.VALID), new WhereCondition[]{
                    TradeDao.Properties.ServerUpdateTime.ge(System.currentTimeMillis() - timeInterval),
                    //取出拉取时间范围内的trade
                    TradeDao.Properties.TradeStatus.notIn(new Object[]{TradeStatus.UNPROCESSED, TradeStatus.TEMPORARY,
                            TradeStatus.REFUSED, TradeStatus.CANCELLED, TradeStatus.MERGED, TradeStatus.RETURNED,
                            TradeStatus.INVALID})
            });
        }

        // Rows come back in ascending id order, but the HashMap below does not keep that order,
        // which is why buildTradeVos sorts at the end.
        trades = qb.list();
        for (Trade trade : trades) {
            TradeVo vo = new TradeVo();
            vo.setTrade(trade);
            vo.setTradeItemVos(new ArrayList<TradeItemVo>());
            tradeVoMap.put(trade.getId(), vo);
        }

        // Only valid extras are read; each one is attached to its trade by trade id, and if a
        // trade has several, the last one read wins.
        List<TradeExtra> tradeExtras = BaseHelper.mapAll(tradeVoMap.keySet(), new Function<Collection<Long>, Collection<? extends TradeExtra>>() {
            @Override
            public Collection<? extends TradeExtra> apply(Collection<Long> longs) {
                QueryBuilder<TradeExtra> qb = DBHelper.getInstance().getDaoSession().getTradeExtraDao()
                        .queryBuilder().where(TradeExtraDao.Properties.StatusFlag.eq(StatusFlag.VALID),
                                new WhereCondition[]{TradeExtraDao.Properties.TradeId.in(longs)});
                return qb.list();
            }
        });

        for (TradeExtra tradeExtra : tradeExtras) {
            TradeVo tradeVo = tradeVoMap.get(tradeExtra.getTradeId());
            if (tradeVo == null)
                continue;
            tradeVo.setTradeExtra(tradeExtra);
        }
        return tradeVoMap;
    }

    /**
     * 构建sql, with one ? per window id
     */
    private String buildTableSql(int windowCount){
        StringBuilder resultSql=new StringBuilder("");
        // The unqualified trade_table_id refers to the outer trade_item row; the subquery checks
        // that the trade's table is mapped by a valid window_table row to one of the listed
        // windows. For a count of 3 the list becomes "IN (?,?,?)".
        resultSql.append("EXISTS")
                .append("\n    (SELECT")
                .append("\n      1")
                .append("\n    FROM")
                .append("\n      trade_table tt,")
                .append("\n      window_table wdt")
                .append("\n    WHERE trade_table_id = tt.id")
                .append("\n      AND tt.table_id = wdt.table_id")
                .append("\n      AND wdt.status_flag = 1")
                .append("\n      AND wdt.window_id IN (").append(TextUtils.join(",", Collections.nCopies(windowCount, "?"))).append("))");
        return resultSql.toString();
    }

    /**
     * 构建sql, with one ? per window id
     */
    private String buildDishSql(int windowCount){
        StringBuilder resultSql=new StringBuilder("");
        // The unqualified sku_uuid refers to the outer trade_item row; the subquery checks that
        // the item's dish has a valid window_dish entry for one of the listed windows.
        resultSql.append("EXISTS")
                .append("\n    (SELECT")
                .append("\n      1")
                .append("\n    FROM")
                .append("\n      window_dish wdh")
                .append("\n    WHERE sku_uuid = wdh.dish_uuid")
                .append("\n      AND wdh.status_flag = 1")
                .append("\n      AND wdh.window_id IN (").append(TextUtils.join(",", Collections.nCopies(windowCount, "?"))).append("))");
        return resultSql.toString();
    }

}
