/*
 * Builds the flat list of trade items for this display: it loads recent valid trades, loads their
 * items filtered by the windows bound to this device, and attaches extras, make status, pass
 * status and dish name index to each item. It then groups child items under their parents, links
 * related trades, and returns all items sorted by item id. findAllTradeItems turns a stored start
 * time into a look-back duration, and buildTradeItemVos drives the pipeline. queryTradeVoMap
 * supplies trades keyed by trade id, while queryTradeItemVoMap, filterTradeItemVoMap and
 * buildWindowCondition supply items keyed by item id. The pass level chosen at construction is
 * shared state: it is handed to the item helper, restricts the pass-status query and decides which
 * window conditions apply.
 */
package com.eldalin.kds.provider;

import android.text.TextUtils;

import app.log.Logger;

import com.eldalin.kds.MainApplication;
import com.eldalin.kds.bean.common.ConfigInfo;
import com.eldalin.kds.event.repository.TradeItemRepository;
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

public class TradeItemProvider implements TradeItemRepository {
    private static final String TAG = TradeItemProvider.class.getSimpleName();
    /**
     * Stays PASS_OR_DINING unless the constructor sees the DROP platform. It is read by the
     * pass-status query and by buildWindowCondition.
     */
    private PassLevel passLevel = PassLevel.PASS_OR_DINING;
    private WindowRepository sourceProvider;
    private WindowDeviceRepository windowDeviceProvider;

    public TradeItemProvider(PlatformType platformType) {
        if (platformType == PlatformType.DROP) {
            passLevel = PassLevel.DROP;
        }

        sourceProvider = new WindowProvider();
        windowDeviceProvider = new WindowDeviceProvider();
    }

    /**
     * 查询所有记录
     */
    @Override
    public List<TradeItemVo> findAllTradeItems() {
        // A stored millisecond timestamp, with 0 meaning none stored. Below it is turned into a
        // duration, not kept as a point in time.
        long startTime = SharedPreferenceUtil.getInstance().getLong(
                "DishStartTime", Long.valueOf(0));
        long currentTime = System.currentTimeMillis();
        // 查询时长最多为一天（86400000ms）
        if (startTime <= 0) {
            // Worked example: a stored time two hours ago gives currentTime - startTime =
            // 7,200,000 ms of look-back. A missing value or one older than a day falls back to the
            // full day.
            startTime = 86400000L;
        } else if (currentTime - startTime > 86400000L) {
            startTime = 86400000L;
        } else {
            startTime = currentTime - startTime;
        }


        List<TradeItemVo> tradeItemVoList = buildTradeItemVos(startTime);
        long endTime = System.currentTimeMillis();
        // The elapsed time is measured from currentTime, taken before the build, so it covers the
        // whole of buildTradeItemVos.
        Logger.info(TAG, "info:getAllTradeItemVo() cast " + (endTime - currentTime) + "ms");

        return tradeItemVoList;
    }

    /**
     * startTime is a look-back duration in milliseconds; queryTradeVoMap subtracts it from the
     * current time to get the cutoff.
     */
    private List<TradeItemVo> buildTradeItemVos(Long startTime) {
        TradeProviderHelper tradeProviderHelper = new TradeProviderHelper();
        TradeItemProviderHelper tradeItemProviderHelper = new TradeItemProviderHelper();
        // The pass level is set here, before the helper's isEffective and prepare calls run below.
        tradeItemProviderHelper.setPassLevel(passLevel);

        // 初始化ConfigInfo
        ConfigProvider configProvider = new ConfigProvider();
        ConfigInfo tradeItemTimeout = configProvider.findConfigInfo(ConfigType.TRADE_ITEM_TIMEOUT);

        //查询Trade并放入到MAP，key＝TradeID，Value＝TradeVo
        Map<Long, TradeVo> tradeVoMap = queryTradeVoMap(startTime);
        for (TradeVo tradeVo : tradeVoMap.values()) {
            // Each trade's item list is reset to empty, so it ends up holding only the effective
            // items added in the next loop.
            tradeProviderHelper.applyOvertime(tradeItemTimeout, tradeVo);
            tradeVo.setTradeItemVos(new ArrayList<TradeItemVo>());
        }

        Map<Long, TradeItemVo> tradeItemVoMap = queryTradeItemVoMap(tradeVoMap);
        Map<Long, TradeItemVo> relateTradeVoMap = new HashMap<>();
        /*************填充tradeItemMap start***************/
        for (TradeItemVo tradeItemVo : tradeItemVoMap.values()) {
            // Related items are collected before the effectiveness check, so ineffective items
            // still take part in linkRelateTrades. The map is keyed by the related id, so a later
            // item with the same related id replaces an earlier one.
            if (tradeItemVo.getRelateTradeItemId() != null && tradeItemVo.getRelateTradeItemId() > 0) {
                relateTradeVoMap.put(tradeItemVo.getRelateTradeItemId(), tradeItemVo);
            }
            // Items skipped here stay in tradeItemVoMap, so they still receive extras, statuses,
            // dish index and details; they are only left out of their trade's list.
            if (!tradeItemProviderHelper.isEffective(tradeItemVo.getTradeItem())) {
                continue;
            }

            TradeVo tradeVo = tradeVoMap.get(tradeItemVo.getTradeId());
            if (tradeVo == null) {
                continue;
            }

            tradeVo.getTradeItemVos().add(tradeItemVo);
        }
        /*************填充tradeItemMap end***************/

        //查询TradeItemExtra并放入到相应的TradeItemVo中TradeItemExtra
        List<TradeItemExtraDinner> tradeItemExtraList = BaseHelper.mapAll(tradeItemVoMap.keySet(),
                longs -> DBHelper.getInstance().getDaoSession().getTradeItemExtraDinnerDao().queryBuilder()
                        .where(TradeItemExtraDinnerDao.Properties.StatusFlag.eq(StatusFlag.VALID),
                                new WhereCondition[]{TradeItemExtraDinnerDao.Properties.TradeItemId.in(longs)})
                        .list());
        // If several valid extra rows share an item id, the last one processed overwrites the
        // earlier ones.
        for (TradeItemExtraDinner tradeItemExtraDinner : tradeItemExtraList) {
            TradeItemVo tradeItemVo = tradeItemVoMap.get(tradeItemExtraDinner.getTradeItemId());
            if (tradeItemVo == null) {
                continue;
            }

            tradeItemVo.setTradeItemExtraDinner(tradeItemExtraDinner);
        }

        //查询KdsMakeStatus并放入到相应的TradeItemVo中KdsMakeStatus
        List<KdsMakeStatus> kdsMakeStatusList = BaseHelper.mapAll(tradeItemVoMap.keySet(),
                longs -> DBHelper.getInstance().getDaoSession().getKdsMakeStatusDao().queryBuilder()
                        .where(KdsMakeStatusDao.Properties.StatusFlag.eq(StatusFlag.VALID),
                                new WhereCondition[]{KdsMakeStatusDao.Properties.TradeItemId.in(longs)})
                        .list());

        // Same attach-by-item-id step for make status; a later row for the same item overwrites an
        // earlier one.
        for (KdsMakeStatus kdsMakeStatus : kdsMakeStatusList) {
            TradeItemVo tradeItemVo = tradeItemVoMap.get(kdsMakeStatus.getTradeItemId());
            if (tradeItemVo == null) {
                continue;
            }

            tradeItemVo.setKdsMakeStatus(kdsMakeStatus);
        }

        //查询KdsPassStatus并放入到相应的TradeItemVo中KdsPassStatus
        if (passLevel == null) {
            List<KdsPassStatus> kdsPassStatusList = BaseHelper.mapAll(tradeItemVoMap.keySet(),
                    longs -> DBHelper.getInstance().getDaoSession().getKdsPassStatusDao().queryBuilder()
                            .where(KdsPassStatusDao.Properties.StatusFlag.eq(StatusFlag.VALID),
                                    new WhereCondition[]{KdsPassStatusDao.Properties.Quantity.gt(0), KdsPassStatusDao.Properties.TradeItemId.in(longs)})
                            .list());
            for (KdsPassStatus kdsMakeStatus : kdsPassStatusList) {
                TradeItemVo tradeItemVo = tradeItemVoMap.get(kdsMakeStatus.getTradeItemId());
                if (tradeItemVo == null) {
                    continue;
                }

                tradeItemVo.setKdsPassStatus(kdsMakeStatus);
            }
        } else {
            // Only pass rows at this instance's pass level with positive quantity are kept; a
            // later matching row for the same item overwrites an earlier one.
            List<KdsPassStatus> kdsPassStatusList = BaseHelper.mapAll(tradeItemVoMap.keySet(),
                    longs -> DBHelper.getInstance().getDaoSession().getKdsPassStatusDao().queryBuilder()
                            .where(KdsPassStatusDao.Properties.StatusFlag.eq(StatusFlag.VALID),
                                    new WhereCondition[]{KdsPassStatusDao.Properties.TradeItemId.in(longs), KdsPassStatusDao.Properties.Quantity.gt(0),
                                            KdsPassStatusDao.Properties.PassLevel.eq(passLevel)})
                            .list());

            for (KdsPassStatus kdsMakeStatus : kdsPassStatusList) {
                TradeItemVo tradeItemVo = tradeItemVoMap.get(kdsMakeStatus.getTradeItemId());
                if (tradeItemVo == null) {
                    continue;
                }

                tradeItemVo.setKdsPassStatus(kdsMakeStatus);
            }
        }

        //查询Dish并放入到相应的TradeItemVo中DishNameIndex
        Map<String, List<TradeItemVo>> skuUuidTradeItemVoMap = new HashMap<>();
        // Items are grouped by sku uuid so one Dish row can fill every item sharing that sku. A
        // null sku is a valid HashMap key and simply matches no dish.
        for (TradeItemVo tradeItemVo : tradeItemVoMap.values()) {
            List<TradeItemVo> skuTradeItemVos = skuUuidTradeItemVoMap.get(tradeItemVo.getSkuUuid());
            if (skuTradeItemVos == null) {
                skuTradeItemVos = new ArrayList<>();
                skuUuidTradeItemVoMap.put(tradeItemVo.getSkuUuid(), skuTradeItemVos);
            }
            skuTradeItemVos.add(tradeItemVo);
        }

        // Despite its name, the lambda parameter here receives sku uuid strings, not trade ids.
        List<Dish> dishList = BaseHelper.mapAll(skuUuidTradeItemVoMap.keySet(),
                longs -> DBHelper.getInstance().getDaoSession().getDishDao().queryBuilder()
                        .where(DishDao.Properties.StatusFlag.eq(StatusFlag.VALID),
                                new WhereCondition[]{DishDao.Properties.Uuid.in(longs)})
                        .list());

        for (Dish dish : dishList) {
            List<TradeItemVo> skuTradeItemVos = skuUuidTradeItemVoMap.get(dish.getUuid());
            if (skuTradeItemVos == null) {
                continue;
            }

            for (TradeItemVo tradeItemVo : skuTradeItemVos) {
                tradeItemVo.setDishNameIndex(dish.getDishNameIndex());
            }
        }

        /**********************填充到 TRADE列表 start *********************************/
        tradeProviderHelper.fillTradeTables(tradeVoMap);
        /**********************填充到 TRADE列表 end *********************************/

        TradeVo.init(tradeVoMap.values());

        /****************填充TradeItem到相应的Trade中 End *********************************/
        List<TradeItemVo> childTradeItemVoList = new ArrayList<TradeItemVo>();
        // Only SINGLE or COMBO items with a positive parent id received a parentTradeItemId in
        // filterTradeItemVoMap, so those are the only children. Ineffective items are included as
        // well.
        for (TradeItemVo tradeItemVo : tradeItemVoMap.values()) {
            if (tradeItemVo.getParentTradeItemId() == null) {
                continue;
            }

            childTradeItemVoList.add(tradeItemVo);
        }
        Map<Long, List<TradeItemVo>> parentAndChildTradeItemMap = tradeItemProviderHelper.groupByKey(
                childTradeItemVoList, item -> item.getParentTradeItemId());

        // Details are loaded for every item in the map, not only for the items attached to trades.
        tradeItemProviderHelper.loadTradeItemDetails(tradeItemVoMap);

        /****************填充关联的Trade*********************************/
        tradeItemProviderHelper.linkRelateTrades(relateTradeVoMap, tradeVoMap);

        List<TradeItemVo> tradeItemList = new ArrayList<>();
        // Each trade's list is prepared against the full trade map and the parent-to-children map,
        // then initialised. Only the items in these lists reach the result.
        for (TradeVo tradeVo : tradeVoMap.values()) {
            List<TradeItemVo> tradeItemVoList = tradeVo.getTradeItemVos();
            tradeItemProviderHelper.prepareTradeItemVos(tradeItemVoList, tradeVoMap, parentAndChildTradeItemMap);
            TradeItemVo.init(tradeItemVoList);
            tradeItemList.addAll(tradeItemVoList);
        }

        // The sort is ascending by trade item id; a null item or null id on either side compares
        // as equal.
        Collections.sort(tradeItemList, (o1, o2) -> {
            if (o1 == null || o1.getTradeItemId() == null) {
                return 0;
            } else if (o2 == null || o2.getTradeItemId() == null) {
                return 0;
            }

            return o1.getTradeItemId() > o2.getTradeItemId() ? 1 : -1;
        });

        return tradeItemList;
    }

    /**
     * The area switch is true only when a window matches this device's code and its switch is
     * OPEN.
     */
    private Map<Long, TradeItemVo> queryTradeItemVoMap(Map<Long, TradeVo> tradeVoMap) {
        boolean hasAreaSwitch = false;
        Window window = sourceProvider.findWindowByCode(SystemUtil.getInstance().getMacAddress());
        if (window != null) {
            if (AreaSwitch.OPEN.equals(window.getAreaSwitch())) {
                hasAreaSwitch = true;
            }
        }

        // These are the window ids from every device binding for this device's code; they feed the
        // IN lists in buildWindowCondition.
        List<WindowDevice> windowDeviceList = windowDeviceProvider.findWindowDevicesByCode(SystemUtil.getInstance().getMacAddress());
        List<Long> windowDeviceIdList = new ArrayList<Long>();
        for (WindowDevice windowDevice : windowDeviceList) {
            windowDeviceIdList.add(windowDevice.getWindowId());
        }

        // With no matching window the net dish switch is passed as null, which turns off the
        // brand-type skip in filterTradeItemVoMap.
        Map<Long, TradeItemVo> result = filterTradeItemVoMap(tradeVoMap, windowDeviceIdList, hasAreaSwitch,
                window == null ? null : window.getNetDishSwitch());
        return result;
    }

    private Map<Long, TradeItemVo> filterTradeItemVoMap(Map<Long, TradeVo> tradeVoMap, List<Long> windowDeviceIdList,
                                                        boolean hasAreaSwitch, NetDishSwitch netDishSwitch) {
        Map<Long, TradeItemVo> tradeItemVoMap = new HashMap<Long, TradeItemVo>();
        // Items are queried per chunk of trade ids, ordered by trade id within each query.
        List<TradeItem> tradeItemList = BaseHelper.mapAll(tradeVoMap.keySet(), longs ->
        {
            QueryBuilder<TradeItem> daoTradeItemQueryBuilder = DBHelper.getInstance().getDaoSession().getTradeItemDao().queryBuilder();
            daoTradeItemQueryBuilder.orderAsc(TradeItemDao.Properties.TradeId);
            WhereCondition baseCondition = TradeItemDao.Properties.TradeId.in(longs);
            // The window condition is built on this same query builder because its and/or
            // combinators belong to the builder.
            WhereCondition windowSaleDish = buildWindowCondition(daoTradeItemQueryBuilder, windowDeviceIdList, hasAreaSwitch);

            // An item is kept when it is valid, not paused and not invalidated by MODIFY_DISH or
            // SPLIT, and either its DishTypeId is -1 or it matches the window condition. The
            // window condition itself requires DishTypeId != -1, so -1 items bypass window
            // filtering.
            return daoTradeItemQueryBuilder.where(baseCondition, new WhereCondition[]{TradeItemDao.Properties.StatusFlag.eq(StatusFlag.VALID),
                    TradeItemDao.Properties.IssueStatus.notEq(IssueStatus.PAUSE), TradeItemDao.Properties.InvalidType.notIn(new Object[]{InvalidType.MODIFY_DISH, InvalidType.SPLIT}),
                    daoTradeItemQueryBuilder.or(TradeItemDao.Properties.DishTypeId.eq(-1), windowSaleDish, new WhereCondition[0])})
                    .list();

        });

        for (TradeItem tradeItem : tradeItemList) {
            TradeItemVo tradeItemVo = new TradeItemVo();
            tradeItemVo.setTradeItem(tradeItem);
            // The brand type must be initialised here, before the empty-brand check below reads
            // it.
            tradeItemVo.initBrandType();
            TradeVo tradeVo = tradeVoMap.get(tradeItem.getTradeId());

            if (tradeVo != null) {
                tradeItemVo.setTradeVo(tradeVo);
            }

            // Only SINGLE and COMBO items record a parent, and only when parentId is positive; a
            // parentId of 0 or null leaves the item top-level.
            if (tradeItem.getType().equals(DishType.SINGLE) || tradeItem.getType().equals(DishType.COMBO)) {
                if (tradeItem.getParentId() != null && tradeItem.getParentId() > 0) {
                    tradeItemVo.setParentTradeItemId(tradeItem.getParentId());
                }
            }

            //品牌类型为空且网络菜品开关已设置但未打开时，直接跳过
            if (StringUtil.isNullOrEmpty(tradeItemVo.getBrandType())) {
                // Example: an empty brand type with the switch set to anything other than OPEN
                // drops the item. The same item with a null switch, as when no window matched, is
                // kept.
                if (netDishSwitch != null && netDishSwitch != NetDishSwitch.OPEN) {
                    continue;
                }
            }

            tradeItemVoMap.put(tradeItem.getId(), tradeItemVo);
        }

        return tradeItemVoMap;
    }

    /**
     * In both pass modes the result always requires DishTypeId != -1; the caller ORs in the -1
     * case separately.
     */
    private WhereCondition buildWindowCondition(QueryBuilder<TradeItem> daoTradeItemQueryBuilder, List<Long> windowDeviceIdList, boolean hasAreaSwitch) {
        WhereCondition windowSaleDishCondition = TradeItemDao.Properties.DishTypeId.notEq(-1);
        WhereCondition condition;

        // Each array is passed as the bind values for the ? placeholders joined in marks, one per
        // window id.
        Object[] windowSaleTable1 = windowDeviceIdList.toArray();
        // One ? per window id.
        String marks = TextUtils.join(",", Collections.nCopies(windowSaleTable1.length, "?"));
        // The unqualified trade_table_id refers to the outer trade item row. The item matches when
        // its table is linked to a valid table row of any of the device's windows.
        WhereCondition winTableCondition = new WhereCondition.StringCondition("EXISTS\n    (SELECT\n      1\n    FROM\n      trade_table tt,\n      window_table wdt\n    WHERE trade_table_id = tt.id\n      AND tt.table_id = wdt.table_id\n      AND wdt.status_flag = 1\n      AND wdt.window_id IN (" + marks + "))", windowSaleTable1);

        // In DROP mode only the table condition is added, and only when the area switch is on.
        // Other modes always require the sku to be on a window's dish list, plus the table
        // condition when the area switch is on.
        if (passLevel == PassLevel.DROP) {
            if (hasAreaSwitch) {
                condition = daoTradeItemQueryBuilder.and(windowSaleDishCondition, winTableCondition, new WhereCondition[0]);
            } else {
                condition = windowSaleDishCondition;
            }

            return condition;
        } else {
            Object[] windowSaleDish1 = windowDeviceIdList.toArray();
            // The unqualified sku_uuid refers to the outer trade item, matched against valid
            // dishes assigned to any of the device's windows.
            WhereCondition winDishCondition = new WhereCondition.StringCondition("EXISTS\n    (SELECT\n      1\n    FROM\n      window_dish wdh\n    WHERE sku_uuid = wdh.dish_uuid\n      AND wdh.status_flag = 1\n      AND wdh.window_id IN (" + marks + "))", windowSaleDish1);


            if (hasAreaSwitch) {
                condition = daoTradeItemQueryBuilder.and(windowSaleDishCondition, winDishCondition, new WhereCondition[]{winTableCondition});
            } else {
                condition = daoTradeItemQueryBuilder.and(windowSaleDishCondition, winDishCondition, new WhereCondition[0]);
            }

            return condition;
        }
    }


    /**
     * The cutoff is now minus the look-back duration, compared against ServerUpdateTime.
     */
    private Map<Long, TradeVo> queryTradeVoMap(Long startTime) {
        Map<Long, TradeVo> result = new HashMap<Long, TradeVo>();
        QueryBuilder<Trade> daoQueryBuilder = DBHelper.getInstance()
                .getDaoSession().getTradeDao().queryBuilder()
                .orderAsc(TradeDao.Properties.Id);
        // shopId is -1 when no shop info exists. A non-numeric shop id makes parseLong throw
        // NumberFormatException.
        Long shopId = MainApplication.getInstance().getShopInfo() == null ? -1L : Long.parseLong(MainApplication.getInstance().getShopInfo().getShopId());
        if (shopId == null) {
        } else if (shopId.equals(810015702L)) {
            // For the single shop id compared above, trades must also be PAID. The second block
            // below skips this id, so its trades are queried once.
            List<Trade> tradeList = daoQueryBuilder
                    .where(TradeDao.Properties.StatusFlag.eq(StatusFlag.VALID),
                            new WhereCondition[]{TradeDao.Properties.ServerUpdateTime.ge(System.currentTimeMillis() - startTime),
                                    TradeDao.Properties.TradeStatus.notIn(TradeStatus.UNPROCESSED,
                                            TradeStatus.TEMPORARY, TradeStatus.REFUSED, TradeStatus.CANCELLED, TradeStatus.MERGED), TradeDao.Properties.TradePayStatus.eq(TradePayStatus.PAID)})
                    .list();
            for (Trade trade : tradeList) {
                TradeVo daoTradeVo = new TradeVo();
                daoTradeVo.setTrade(trade);
                daoTradeVo.setTradeItemVos(new ArrayList<TradeItemVo>());
                result.put(trade.getId(), daoTradeVo);
            }
        }
        // A fresh builder is taken because greenDAO's where() appends conditions to the builder,
        // and reusing the first one would stack both filters.
        daoQueryBuilder = DBHelper.getInstance()
                .getDaoSession().getTradeDao().queryBuilder()
                .orderAsc(TradeDao.Properties.Id);
        if (shopId == null) {
            List<Trade> tradeList = daoQueryBuilder
                    .where(TradeDao.Properties.StatusFlag.eq(StatusFlag.VALID),
                            new WhereCondition[]{TradeDao.Properties.ServerUpdateTime.ge(System.currentTimeMillis() - startTime),
                                    TradeDao.Properties.TradeStatus.notIn(TradeStatus.UNPROCESSED,
                                            TradeStatus.TEMPORARY, TradeStatus.REFUSED, TradeStatus.CANCELLED, TradeStatus.MERGED)})
                    .list();
            for (Trade trade : tradeList) {
                TradeVo daoTradeVo = new TradeVo();
                daoTradeVo.setTrade(trade);
                daoTradeVo.setTradeItemVos(new ArrayList<TradeItemVo>());
                result.put(trade.getId(), daoTradeVo);
            }
        } else if (shopId.equals(810015702L)) {
        } else {
            // All other shop ids get the same status filters without the pay-status requirement.
            List<Trade> tradeList = daoQueryBuilder
                    .where(TradeDao.Properties.StatusFlag.eq(StatusFlag.VALID),
                            new WhereCondition[]{TradeDao.Properties.ServerUpdateTime.ge(System.currentTimeMillis() - startTime),
                                    TradeDao.Properties.TradeStatus.notIn(TradeStatus.UNPROCESSED,
                                            TradeStatus.TEMPORARY, TradeStatus.REFUSED, TradeStatus.CANCELLED, TradeStatus.MERGED)})
                    .list();
            for (Trade trade : tradeList) {
                TradeVo daoTradeVo = new TradeVo();
                daoTradeVo.setTrade(trade);
                daoTradeVo.setTradeItemVos(new ArrayList<TradeItemVo>());
                result.put(trade.getId(), daoTradeVo);
            }
        }
        // Extras are attached by trade id; if several valid rows share a trade id, the last one
        // processed wins.
        List<TradeExtra> tradeExtraList = BaseHelper.mapAll(result.keySet(),
                longs -> DBHelper.getInstance().getDaoSession().getTradeExtraDao().queryBuilder()
                        .where(TradeExtraDao.Properties.StatusFlag.eq(StatusFlag.VALID),
                                new WhereCondition[]{TradeExtraDao.Properties.TradeId.in(longs)})
                        .list());

        for (TradeExtra tradeExtra : tradeExtraList) {
            TradeVo tradeVo = result.get(tradeExtra.getTradeId());
            if (tradeVo == null) {
                continue;
            }

            tradeVo.setTradeExtra(tradeExtra);
        }
        return result;
    }

}
