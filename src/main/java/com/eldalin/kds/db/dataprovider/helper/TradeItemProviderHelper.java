/*
 * Prepares trade item view objects for display by loading their detail rows from the local
 * greenDAO database, linking each item to its related trade item, and flattening combo, group and
 * buffet children into one display list. It also decides whether a raw TradeItem should be shown.
 * loadTradeItemDetails runs five queries over the item ids into a TradeItemParamsBuilder, and
 * attachDetails then groups each result by item id (or parent id) and writes the groups onto the
 * matching TradeItemVo. The passLevel field, set through setPassLevel, is shared state that
 * narrows only the parts query. prepareTradeItemVos rewrites the caller's list in place, so
 * tradeVoMap and childItemVoMap must already be filled when it is called.
 */
package com.eldalin.kds.db.dataprovider.helper;

import com.eldalin.kds.base.cache.DishCache;
import com.eldalin.kds.provider.ConfigProvider;
import com.eldalin.kds.db.dataprovider.paramsbuilder.TradeItemParamsBuilder;
import com.eldalin.kds.db.entity.KdsMakePart;
import com.eldalin.kds.db.entity.KdsMakePartDao;
import com.eldalin.kds.db.entity.Trade;
import com.eldalin.kds.db.entity.TradeItem;
import com.eldalin.kds.db.entity.TradeItemDao;
import com.eldalin.kds.db.entity.TradeItemOperation;
import com.eldalin.kds.db.entity.TradeItemOperationDao;
import com.eldalin.kds.db.entity.TradeItemPart;
import com.eldalin.kds.db.entity.TradeItemPartDao;
import com.eldalin.kds.db.entity.TradeItemProperty;
import com.eldalin.kds.db.entity.TradeItemPropertyDao;
import com.eldalin.kds.db.entity.enums.DishType;
import com.eldalin.kds.db.entity.enums.InvalidType;
import com.eldalin.kds.db.entity.enums.PassLevel;
import com.eldalin.kds.db.entity.enums.StatusFlag;
import com.eldalin.kds.db.entity.enums.TradeStatus;
import com.eldalin.kds.db.greendao.DBHelper;
import com.eldalin.kds.vo.TradeItemVo;
import com.eldalin.kds.vo.TradeVo;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.query.QueryBuilder;

public class TradeItemProviderHelper extends BaseHelper {

    /**
     * Defaults to PASS_OR_DINING; setting null removes the pass level condition from the parts
     * query instead of matching null.
     */
    private PassLevel passLevel = PassLevel.PASS_OR_DINING;

    public void setPassLevel(PassLevel passLevel) {
        this.passLevel = passLevel;
    }

    /**
     * 加工 VOs 入口
     */
    public void prepareTradeItemVos(List<TradeItemVo> vos, Map<Long, TradeVo> tradeVoMap, Map<Long, List<TradeItemVo>> childItemVoMap) {
        // The timeout setting is read once per call, so every item and child in this pass uses the
        // same value.
        boolean isSingleOverTimeConfig = new ConfigProvider().isTradeItemTimeoutEnabled();
        List<TradeItemVo> tradeItemVoList = new ArrayList<TradeItemVo>();
        // 判断组套子菜没有的时候要自己消失
        for (TradeItemVo tradeItemVo : vos) {
            // Overtime, and then the TradeVo, are set on the item before init() is called on it;
            // children below follow the same order.
            tradeItemVo.setOvertime(calcOvertime(tradeItemVo, isSingleOverTimeConfig));

            TradeVo tradeVo = tradeVoMap.get(tradeItemVo.getTradeId());
            // 回填TradeVo
            tradeItemVo.setTradeVo(tradeVo);
            tradeItemVo.init();

            // Group and buffet shells are never added themselves, and a plain item is added only
            // when its quantity is above zero, so an item with quantity 0 is dropped here.
            if (tradeItemVo.isGroupShell()) {
                // 组套壳不直接加入
            } else if (tradeItemVo.isBuffetShell()) {
                // 自助餐壳不直接加入
            } else if (tradeItemVo.getQuantity() > 0) {
                // 添加菜品
                tradeItemVoList.add(tradeItemVo);
            }

            // A combo or shell with no child list, or an empty one, is removed and its children
            // step is skipped. For shells the remove finds nothing, since they were never added.
            if (tradeItemVo.getDishType().equals(DishType.COMBO) || tradeItemVo.isGroupShell() || tradeItemVo.isBuffetShell()) {

                List<TradeItemVo> child = childItemVoMap.get(tradeItemVo.getTradeItemId());
                if (child == null) {
                    tradeItemVoList.remove(tradeItemVo);
                    continue;
                } else if (child.isEmpty()) {
                    tradeItemVoList.remove(tradeItemVo);
                    continue;
                }

                // Children are appended right after their parent's position, so a parent that is
                // kept precedes its children in the output.
                for (TradeItemVo childVo : child) {// 加入子子菜到Voslist中
                    childVo.setTradeVo(tradeVo);
                    childVo.setParentTradeItemVo(tradeItemVo);
                    // 设置菜品超时时间
                    childVo.setOvertime(calcOvertime(childVo, isSingleOverTimeConfig));
                    childVo.init();
                    boolean isAdd = false;
                    // Only COMBO or SINGLE children can be shown; any other type keeps isAdd
                    // false. For example, an INVALID child with RETURN_QTY whose isPartReturn() is
                    // false is hidden, while a partly returned one stays.
                    if (childVo.getDishType().equals(DishType.COMBO) || childVo.getDishType().equals(DishType.SINGLE)) {
                        //查看菜品是否为修改菜的无效菜
                        if (childVo.getInvalidType().equals(InvalidType.MODIFY_DISH)) {
                            isAdd = false;
                        } else if (!childVo.getStatusFlag().equals(StatusFlag.INVALID)) {
                            //不是无效菜也要加上去
                            isAdd = true;
                        } else if (childVo.getInvalidType().equals(InvalidType.RETURN_QTY)) {
                            if (!childVo.isPartReturn()) {
                                isAdd = false;
                            } else {
                                isAdd = true;
                            }
                        } else {
                            isAdd = true;
                        }
                    }

                    // 只有为组套的子菜才需要特殊处理
                    if (!childVo.getDishType().equals(DishType.COMBO)) {
                    } else if (childVo.getParentTradeItemId().equals(0L)) {
                    } else {
                        //有父菜的组套子菜不显示
                        isAdd = false;
                    }

                    // Besides the rules above, a COMBO child whose parentTradeItemId is not 0 has
                    // been forced to false, so nested combos are hidden while top-level combo
                    // children keep their earlier decision.
                    if (!isAdd) {
                        continue;
                    }
                    tradeItemVoList.add(childVo);

                }
            }
        }
        // The list is cleared only after the loop because vos is being iterated above, and
        // changing it during the loop would throw ConcurrentModificationException; afterwards it
        // holds kept parents and accepted children in visit order.
        vos.clear();
        vos.addAll(tradeItemVoList);
    }


    /**
     * The map's keys are the trade item ids passed to every detail query.
     */
    public void loadTradeItemDetails(Map<Long, TradeItemVo> tradeItemVoMap) {
        TradeItemParamsBuilder builder = loadDetailBuilder(tradeItemVoMap.keySet());
        attachDetails(tradeItemVoMap, builder);
    }

    /**
     * Builds a trade id to Trade lookup from the vos, then uses the relate map's own keys as the
     * ids to query, so every vo in the map gets a lookup for its own row.
     */
    public void linkRelateTrades(Map<Long, TradeItemVo> relateTradeVoMap, Map<Long, TradeVo> tradeVoMap) {
        // --TradeVo区域--
        Map<Long, Trade> tradeMap = new HashMap<Long, Trade>();
        for (TradeVo tradeVo : tradeVoMap.values()) {
            tradeMap.put(tradeVo.getTradeId(), tradeVo.getTrade());
        }

        linkRelateTradeItems(relateTradeVoMap, relateTradeVoMap.keySet(), tradeMap);
    }

    public void linkRelateTradeItems(Map<Long, TradeItemVo> relateTradeVoMap, Collection<Long> relateIDs, Map<Long, Trade> tradeMap) {

        // Rows are fetched by their own id and keyed by that id, so each list normally holds one
        // row.
        Map<Long, List<TradeItem>> relateTradeItemMap = groupByKey(

                queryRelateItems(relateIDs),

                (KeyExtractor<TradeItem>) relatedTradeItem -> relatedTradeItem.getId()

        );
        setAttributesByKey(

                relateTradeVoMap,
                relateTradeItemMap,

                (itemVo, list) -> {
                    // Only the first row of each group is used.
                    TradeItem relateTradeItem = list.get(0);

                    if (relateTradeItem == null) {
                        //noop
                    } else if (relateTradeItem.getRelateTradeItemId() == null) {
                        // With no related id the item's own row is linked.
                        itemVo.setRelateTradeItem(relateTradeItem);
                    } else if (relateTradeItem.getRelateTradeItemId() > 0) {
                        // A positive related id is followed only when that id is also a key of
                        // relateTradeVoMap; otherwise the item's own row is linked.
                        TradeItemVo relateVo = relateTradeVoMap.get(relateTradeItem.getRelateTradeItemId());
                        if (relateVo != null) {
                            //判断点击订单类型，反结账订单需要获取关联订单的菜品状态
                            Trade relateTrade = tradeMap.get(relateTradeItem.getTradeId());
                            if (relateTrade == null) {
                                itemVo.setRelateTradeItem(relateTradeItem);
                            } else if (TradeStatus.REPEATED.equals(relateTrade.getTradeStatus())) {
                                itemVo.setRelateTradeItem(relateTradeItemMap.get(relateTradeItem.getRelateTradeItemId()).get(0));
                            } else {
                                itemVo.setRelateTradeItem(relateTradeItem);
                            }
                        } else {
                            itemVo.setRelateTradeItem(relateTradeItem);
                        }
                    } else {
                        itemVo.setRelateTradeItem(relateTradeItem);
                    }
                }
        );
    }

    private Long calcOvertime(TradeItemVo itemVo, boolean isSingleOverTimeConfig) {
        Long dishOvertime = DishCache.getHolder().getDishOvertime(itemVo.getTradeItemDishUuid());
        // With the setting off, overtime becomes Integer.MAX_VALUE as a long (2147483647); with it
        // on, the per-dish value from DishCache is used as returned.
        Long overtime = isSingleOverTimeConfig ? dishOvertime : (long) Integer.MAX_VALUE;
        return overtime;
    }

    /**
     * 是否应该显示
     */
    public boolean isEffective(TradeItem tradeItem) {
        // 菜品有效性
        boolean isAdd = false;

        // Only these four types can start as true; every later block can only turn the result to
        // false, never back to true.
        if (tradeItem.getType().equals(DishType.COMBO)
                || tradeItem.getType().equals(DishType.SINGLE)
                || tradeItem.getType().equals(DishType.MEAL_SHELL)
                || tradeItem.getType().equals(DishType.BUFFET_COMBO_SHELL)) {
            //查看菜品是否为修改菜的无效菜
            if (tradeItem.getInvalidType().equals(InvalidType.MODIFY_DISH)) {
                isAdd = false;
            } else if (!tradeItem.getStatusFlag().equals(StatusFlag.INVALID)) {
                //不是无效菜也要加上去
                isAdd = true;
            } else if (tradeItem.getInvalidType().equals(InvalidType.RETURN_QTY)) {
                // An invalid returned item is hidden only when quantity plus returnQuantity is
                // exactly 0.0. For example, quantity 0 and returnQuantity 0 hides it, while 0 and
                // 2 keeps it.
                if ((tradeItem.getQuantity() + tradeItem.getReturnQuantity()) == 0.0) {
                    isAdd = false;
                } else {
                    isAdd = true;
                }
            } else {
                isAdd = true;
            }
        }

        // An INVALID item whose invalid type is NULL and whose related id is negative is hidden; a
        // null or non-negative related id leaves the result unchanged.
        if (!tradeItem.getStatusFlag().equals(StatusFlag.INVALID)) {
        } else if (!tradeItem.getInvalidType().equals(InvalidType.NULL)) {
        } else if (tradeItem.getRelateTradeItemId() == null || tradeItem.getRelateTradeItemId() >= 0) {
        } else {
            isAdd = false;
        }

        // A SINGLE with a positive parentId is hidden here, since it belongs under its parent; a
        // null or non-positive parentId passes.
        if (!tradeItem.getType().equals(DishType.SINGLE)) {
        } else if (tradeItem.getParentId() == null) {
        } else if (tradeItem.getParentId() <= 0) {
        } else {
            isAdd = false;
        }

        // Moved items are hidden whatever the earlier checks decided.
        if (!tradeItem.getInvalidType().equals(InvalidType.MOVE)) {
        } else {
            isAdd = false;
        }

        //过滤菜品份数小于等于0的菜品
        if (!(tradeItem.getQuantity() <= 0.0)) {
        } else if (tradeItem.getRelateTradeItemId() != null && tradeItem.getRelateTradeItemId() > 0) {
        } else {
            // A quantity of 0 or less hides the item unless it carries a positive related id. For
            // example, quantity 0 with related id 5 keeps the earlier result.
            isAdd = false;
        }

        // Any type other than the four above always reaches this point as false.
        return isAdd;
    }

    /**
     * 加菜的子集属性
     */
    private void attachDetails(Map<Long, TradeItemVo> tradeItemVoMap, TradeItemParamsBuilder builder) {
        // Each detail kind is grouped by its key and the groups are handed to the matching vo
        // through one setter per kind.
        Map<Long, List<TradeItemOperation>> operationMap = groupByKey(
                builder.getOperations(),
                (KeyExtractor<TradeItemOperation>) op -> op.getTradeItemId()
        );
        setAttributesByKey(
                tradeItemVoMap,
                operationMap,
                (itemVo, list) -> itemVo.setTradeItemOperationList(list)
        );

        Map<Long, List<TradeItemProperty>> propertyMap = groupByKey(
                builder.getProperties(),
                (KeyExtractor<TradeItemProperty>) pro -> pro.getTradeItemId()
        );
        setAttributesByKey(
                tradeItemVoMap,
                propertyMap,
                (itemVo, list) -> itemVo.setTradeItemPropertyList(list)
        );

        // Extras are grouped by parentId, not tradeItemId, because they are TradeItem rows that
        // point at the dish they belong to.
        Map<Long, List<TradeItem>> additiveTradeItemMap = groupByKey(
                builder.getItems(),
                (KeyExtractor<TradeItem>) additiveItemVo -> additiveItemVo.getParentId()
        );
        setAttributesByKey(
                tradeItemVoMap,
                additiveTradeItemMap,
                (itemVo, list) -> itemVo.setAdditionalSeasoningDetials(list)
        );

        Map<Long, List<TradeItemPart>> TradeItemPartsMap = groupByKey(
                builder.getParts(),
                (KeyExtractor<TradeItemPart>) part -> part.getTradeItemId()
        );
        setAttributesByKey(
                tradeItemVoMap,
                TradeItemPartsMap,
                (itemVo, list) -> itemVo.setTradeItemPartList(list)
        );

        Map<Long, List<KdsMakePart>> KdsMakePartMap = groupByKey(
                builder.getMakeParts(),
                (KeyExtractor<KdsMakePart>) part -> part.getTradeItemId()
        );
        setAttributesByKey(
                tradeItemVoMap,
                KdsMakePartMap,
                (itemVo, list) -> itemVo.setKdsMakePartList(list)
        );

    }

    private List<TradeItem> queryRelateItems(Collection<Long> relateIDs) {
        QueryBuilder<TradeItem> tiq = DBHelper.getInstance().getDaoSession().getTradeItemDao().queryBuilder();
        // Matches rows whose primary id is in the given ids.
        tiq.where(TradeItemDao.Properties.Id.in(relateIDs));
        return tiq.list();
    }

    private TradeItemParamsBuilder loadDetailBuilder(Collection<Long> tradeItemIDs) {
        // Each list is filled by mapAll over the same ids with a query function, and all five run
        // before the builder is returned.
        TradeItemParamsBuilder builder = new TradeItemParamsBuilder();
        List<TradeItemOperation> ops = new ArrayList<>();
        List<TradeItemProperty> pros = new ArrayList<>();
        List<TradeItem> additiveTradeItems = new ArrayList<>();
        List<TradeItemPart> parts = new ArrayList<>();
        List<KdsMakePart> makeParts = new ArrayList<>();

        ops.addAll(
                mapAll(
                        tradeItemIDs,
                        ((Function<Collection<Long>, Collection<? extends TradeItemOperation>>) longs -> {
                            // Only VALID operations are loaded; properties, parts and make parts
                            // below use the same status filter.
                            QueryBuilder<TradeItemOperation> tioq = DBHelper.getInstance().getDaoSession().getTradeItemOperationDao().queryBuilder();
                            tioq
                                    .where(
                                            TradeItemOperationDao.Properties.TradeItemId.in(longs),
                                            TradeItemOperationDao.Properties.StatusFlag.eq(StatusFlag.VALID.value())
                                    );
                            return tioq.list();
                        })
                )
        );
        pros.addAll(
                mapAll(
                        tradeItemIDs,
                        ((Function<Collection<Long>, Collection<? extends TradeItemProperty>>) longs -> {
                            QueryBuilder<TradeItemProperty> tipq = DBHelper.getInstance().getDaoSession().getTradeItemPropertyDao().queryBuilder();
                            tipq
                                    .where(
                                            TradeItemPropertyDao.Properties.TradeItemId.in(longs),
                                            TradeItemPropertyDao.Properties.StatusFlag.eq(StatusFlag.VALID.value())
                                    );
                            return tipq.list();
                        })
                )
        );
        additiveTradeItems.addAll(mapAll(
                tradeItemIDs,
                ((Function<Collection<Long>, Collection<? extends TradeItem>>) longs -> {

                    // Extras are filtered by parent id and the EXTRA type only, with no status
                    // condition, unlike the other four queries.
                    QueryBuilder<TradeItem> tia = DBHelper.getInstance().getDaoSession().getTradeItemDao().queryBuilder();

                    tia.where(
                            TradeItemDao.Properties.ParentId.in(longs),
                            TradeItemDao.Properties.Type.eq(DishType.EXTRA.value())
                    );

                    return tia.list();
                })
                )
        );
        parts.addAll(
                mapAll(
                        tradeItemIDs,
                        ((Function<Collection<Long>, Collection<? extends TradeItemPart>>) longs -> {
                            QueryBuilder<TradeItemPart> tip = DBHelper.getInstance().getDaoSession().getTradeItemPartDao().queryBuilder();
                            // A null passLevel drops the level condition, so parts of every level
                            // that are VALID are returned.
                            if (passLevel == null) {
                                tip.where(
                                        TradeItemPartDao.Properties.TradeItemId.in(longs),
                                        TradeItemPartDao.Properties.StatusFlag.eq(StatusFlag.VALID.value())
                                );
                            } else {
                                tip.where(
                                        TradeItemPartDao.Properties.TradeItemId.in(longs),
                                        TradeItemPartDao.Properties.StatusFlag.eq(StatusFlag.VALID.value()),
                                        TradeItemPartDao.Properties.PassLevel.eq(passLevel.value())
                                );
                            }
                            return tip.list();
                        })
                )
        );

        makeParts.addAll(
                mapAll(
                        tradeItemIDs,
                        ((Function<Collection<Long>, Collection<? extends KdsMakePart>>) longs -> {
                            QueryBuilder<KdsMakePart> kmp = DBHelper.getInstance().getDaoSession().getKdsMakePartDao().queryBuilder();
                            kmp
                                    .where(
                                            KdsMakePartDao.Properties.TradeItemId.in(longs),
                                            KdsMakePartDao.Properties.StatusFlag.eq(StatusFlag.VALID.value())
                                    );
                            return kmp.list();
                        })
                )
        );

        // attachDetails reads these lists back through the builder's getters, so each setter here
        // must match the getter used there.
        builder.setOperations(ops);
        builder.setProperties(pros);
        builder.setItems(additiveTradeItems);
        builder.setParts(parts);
        builder.setMakeParts(makeParts);
        return builder;
    }
}
