/*
 * Filters and labels kitchen trades for display. Both filter methods pass a list through the
 * FilterBo's order filter and drop trades whose delivery type does not match. They then write
 * timeout thresholds onto each trade and its items, count categories, and keep the trades for the
 * selected showFilter tab. The list and counts are returned in a FilterResult. The remaining
 * static helpers read a TradeVo to choose a card background, format its make time, test for
 * delivery and compose the table label.
 */
package com.eldalin.kds.util.helper;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.eldalin.kds.R;
import com.eldalin.kds.base.cache.DishCache;
import com.eldalin.kds.db.entity.enums.DeliveryType;
import com.eldalin.kds.db.entity.enums.SourceId;
import com.eldalin.kds.filter.Filter;
import com.eldalin.kds.vo.TradeItemVo;
import com.eldalin.kds.vo.TradeVo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TradeVoHelper {
    /**
     * 同 {@link #filterTrades(FilterBo, List)}，另外支持加急、配送、催叫的过滤。
     */
    @NonNull
    public static io.reactivex.Observable<FilterResult> filterTradesExtended(FilterBo filterBo, List<TradeVo> tradeVoList) {
        // Nothing runs until the Observable is subscribed; the list is emitted once, narrowed by
        // orderFilter, then processed by the second map. Beyond filterTrades' tabs, showFilter 5
        // keeps trades with rise-up dishes, 6 keeps SEND or TAKE trades, and 7 keeps trades with a
        // wake-up; these three tabs do not move completed trades to the end.
        return io.reactivex.Observable.just(tradeVoList)
                .map(tradeVos -> filterBo.orderFilter.filterTrades(tradeVos))
                .map(tradeVos -> {//过滤倒计时 或 已完成订单
                    final List<TradeVo> lastData = new ArrayList<>();
                    // The counters cover every trade that passes the delivery filter, whatever tab
                    // is selected, so the counts stay the same across tabs while the list changes;
                    // allDishCount counts trades, not dishes.
                    int allDishCount = 0, timeoutDishCount = 0, remindDishCount = 0, addDishCount = 0;
                    // Completed trades are collected here and appended after the unfinished ones.
                    List<TradeVo> completedTrades = new ArrayList<>();
                    for (TradeVo tradeVo : tradeVos) {
                        // A trade rejected here is left out of the counts as well as the list.
                        if (!matchesDeliveryTypes(tradeVo, filterBo.deliveryTypes)) {
                            continue;
                        }
                        // Thresholds are written into the TradeVo and its items on every run, so
                        // the list's objects are changed in place. When a check is turned off, the
                        // largest int, widened to long by adding 0L, is used as the threshold.
                        if (filterBo.isTradeTimeout) {
                            tradeVo.setOvertime(filterBo.tradeTimeoutValue);
                        } else {
                            tradeVo.setOvertime(Integer.MAX_VALUE + 0L);
                        }
                        tradeVo.initIfTimeout();
                        if (tradeVo.getTradeItemVos() != null) {
                            for (TradeItemVo itemVo : tradeVo.getTradeItemVos()) {
                                if (filterBo.isTradeItemTimeout) {
                                    // Each item's threshold comes from the per-dish setting in
                                    // DishCache, keyed by the item's dish uuid.
                                    itemVo.setOvertime(DishCache.getHolder().getDishOvertime(itemVo.getTradeItemDishUuid()));
                                } else {
                                    itemVo.setOvertime(Integer.MAX_VALUE + 0L);
                                }
                                itemVo.initIfTimeout();
                            }
                        }
                        allDishCount++;//所有订单计数

                        // Each tab test compares showFilter with a different constant, so a trade
                        // enters the output at most once per run.
                        int showFilter = filterBo.showFilter;
                        // A trade counts as timed out if it or any of its dishes has timed out.
                        // One trade can raise several counters, e.g. a timed-out trade with a
                        // reminder raises both timeoutDishCount and remindDishCount.
                        if (tradeVo.isTimeout() || tradeVo.hasTimeoutDish()) {//超时
                            timeoutDishCount++;//超时订单计数
                            if (showFilter == 2) {
                                if (tradeVo.isAllDishesCompleted()) {
                                    completedTrades.add(tradeVo);
                                } else {
                                    lastData.add(tradeVo);
                                }
                            }
                        }
                        if (tradeVo.hasRemindDish()) {
                            remindDishCount++;//催菜计数
                            if (showFilter == 3) {
                                if (tradeVo.isAllDishesCompleted()) {
                                    completedTrades.add(tradeVo);
                                } else {
                                    lastData.add(tradeVo);
                                }
                            }
                        }
                        if (tradeVo.hasAddedDish()) {
                            addDishCount++;
                            if (showFilter == 4) {//新加计数
                                if (tradeVo.isAllDishesCompleted()) {
                                    completedTrades.add(tradeVo);
                                } else {
                                    lastData.add(tradeVo);
                                }
                            }
                        }
                        if (showFilter == 1) {//所有订单
                            if (tradeVo.isAllDishesCompleted()) {
                                completedTrades.add(tradeVo);
                            } else {
                                lastData.add(tradeVo);
                            }
                        }
                        if (showFilter == 5) {//加急
                            if (tradeVo.hasRiseUpDishCount()) {
                                lastData.add(tradeVo);
                            }
                        }
                        if (showFilter == 6) {//配送
                            tradeVo.getDeliveryType();
                            System.currentTimeMillis();
                            if (isSendOrTake(tradeVo)) {
                                lastData.add(tradeVo);
                            }
                        }
                        if (showFilter == 7) {//催叫
                            if (tradeVo.hasWakeUp()) {
                                lastData.add(tradeVo);
                            }
                        }
                    }
                    // Unfinished trades come first and completed ones last, each group in the
                    // order the order filter returned them.
                    lastData.addAll(completedTrades);
                    return new FilterResult(lastData, allDishCount, timeoutDishCount, remindDishCount, addDishCount);
                });
    }

    /**
     * 根据多个参数过滤订单，并统计所有订单、超时订单、提醒订单、新增订单的数量。
     */
    @NonNull
    public static io.reactivex.Observable<FilterResult> filterTrades(FilterBo filterBo, List<TradeVo> tradeVoList) {
        // Handles only showFilter 1 to 4 (all, timed out, reminded, added). Any other value yields
        // an empty trade list while the four counts are still filled in. For example, showFilter 5
        // with three matching trades gives an empty trades list and allDishCount 3.
        return io.reactivex.Observable.just(tradeVoList)
                .map(tradeVos -> filterBo.orderFilter.filterTrades(tradeVos))
                .map(tradeVos -> {
                    //过滤倒计时 或 已完成订单
                    final List<TradeVo> lastData = new ArrayList<>();
                    int allDishCount = 0, timeoutDishCount = 0, remindDishCount = 0, addDishCount = 0;
                    List<TradeVo> completedTrades = new ArrayList<>();
                    for (TradeVo tradeVo : tradeVos) {
                        if (!matchesDeliveryTypes(tradeVo, filterBo.deliveryTypes)) {
                            continue;
                        }
                        if (filterBo.isTradeTimeout) {
                            tradeVo.setOvertime(filterBo.tradeTimeoutValue);
                        } else {
                            tradeVo.setOvertime(Integer.MAX_VALUE + 0L);
                        }
                        tradeVo.initIfTimeout();
                        if (tradeVo.getTradeItemVos() != null) {
                            for (TradeItemVo itemVo : tradeVo.getTradeItemVos()) {
                                if (filterBo.isTradeItemTimeout) {
                                    itemVo.setOvertime(DishCache.getHolder().getDishOvertime(itemVo.getTradeItemDishUuid()));
                                } else {
                                    itemVo.setOvertime(Integer.MAX_VALUE + 0L);
                                }
                                itemVo.initIfTimeout();
                            }
                        }
                        allDishCount++;//所有订单计数

                        int showFilter = filterBo.showFilter;
                        if (tradeVo.isTimeout() || tradeVo.hasTimeoutDish()) {//超时
                            timeoutDishCount++;//超时订单计数
                            if (showFilter == 2) {
                                if (tradeVo.isAllDishesCompleted()) {
                                    completedTrades.add(tradeVo);
                                } else {
                                    lastData.add(tradeVo);
                                }
                            }
                        }
                        if (tradeVo.hasRemindDish()) {
                            remindDishCount++;//催菜计数
                            if (showFilter == 3) {
                                if (tradeVo.isAllDishesCompleted()) {
                                    completedTrades.add(tradeVo);
                                } else {
                                    lastData.add(tradeVo);
                                }
                            }
                        }
                        if (tradeVo.hasAddedDish()) {
                            addDishCount++;
                            if (showFilter == 4) {//新加计数
                                if (tradeVo.isAllDishesCompleted()) {
                                    completedTrades.add(tradeVo);
                                } else {
                                    lastData.add(tradeVo);
                                }
                            }
                        }
                        if (showFilter == 1) {//所有订单
                            if (tradeVo.isAllDishesCompleted()) {
                                completedTrades.add(tradeVo);
                            } else {
                                lastData.add(tradeVo);
                            }
                        }
                    }
                    lastData.addAll(completedTrades);
                    return new FilterResult(lastData, allDishCount, timeoutDishCount, remindDishCount, addDishCount);
                });
    }

    /**
     * Special cases apply when exactly two types are selected. If HERE is one of them, takeout
     * trades are rejected; otherwise, if SEND is one of them, takeout trades are accepted whatever
     * their own delivery type. The HERE check runs first, so with [HERE, SEND] a takeout trade is
     * rejected, while [SEND, TAKE] accepts it. Any other selection falls through to plain
     * membership. An empty array matches nothing, and the array must be non-null.
     */
    private static boolean matchesDeliveryTypes(@NonNull TradeVo tradeVo, @NonNull DeliveryType[] deliveryTypes) {
        DeliveryType tradeDeliveryType = tradeVo.getDeliveryType();
        List<DeliveryType> deliveryTypeList = new ArrayList<>();
        Collections.addAll(deliveryTypeList, deliveryTypes);
        if (deliveryTypeList.size() == 2 && deliveryTypeList.contains(DeliveryType.HERE)) {
            if (tradeVo.isTakeout()) {
                return false;
            }
        }
        if (deliveryTypeList.size() == 2 && deliveryTypeList.contains(DeliveryType.SEND)) {
            if (tradeVo.isTakeout()) {
                return true;
            }
        }
        return deliveryTypeList.contains(tradeDeliveryType);
    }

    public static void setTradeBackground(TradeVo tradeVo, View layoutRoot, Context context, @DrawableRes int resTimeOut, @DrawableRes int resNormal) {
        // The timeout background is used when the trade or any of its dishes has timed out; the
        // normal one only when neither has.
        if (tradeVo.isTimeout()) {
            layoutRoot.setBackground(context.getResources().getDrawable(resTimeOut));
        } else if (!tradeVo.hasTimeoutDish()) {
            layoutRoot.setBackground(context.getResources().getDrawable(resNormal));
        } else {
            layoutRoot.setBackground(context.getResources().getDrawable(resTimeOut));
        }
    }

    public static String getMakeTimeMinutes(TradeVo data) {
        // Treats getMakeTime as milliseconds and truncates to whole minutes, so 150000 gives "2".
        final String[] minutes = {String.valueOf(data.getMakeTime()
                / 1000 / 60)};
        return minutes[0];
    }

    public static boolean isSendOrTake(TradeVo tradeVo) {
        boolean result = false;
        // The constants are the receivers of equals, so a null delivery type gives false instead
        // of throwing.
        if (DeliveryType.SEND.equals(tradeVo.getDeliveryType())) {
            result = true;
        } else if (DeliveryType.TAKE.equals(tradeVo.getDeliveryType())) {
            result = true;
        }
        return result;
    }

    /**
     * Picks the label in this order: the table name with its area, prefixed by the hall string
     * when backstageSetting is true; then the plate number; then a platform takeout label for
     * ELEME, BAIDU_TAKEOUT or MEITUAN_TAKEOUT; finally the serial number. The table name must be
     * non-null, the source must be non-null when reached, and backstageSetting is unboxed, so it
     * must be non-null too.
     */
    public static void setTableText(TradeVo tradeVo, TextView table, Context context, Boolean backstageSetting) {
        String tableName = tradeVo.getTableName();
        if (!tableName.equals("")) {
            if (backstageSetting) {
                table.setText(context.getString(R.string.hall) + tradeVo.getTableName() + "-" + tradeVo.getAreaName());
            } else {
                table.setText(tradeVo.getTableName() + "-" + tradeVo.getAreaName());
            }
        } else if (!TextUtils.isEmpty(tradeVo.getPlateNumber())) {
            table.setText(context.getString(R.string.num) + tradeVo.getPlateNumber());
        } else if (tradeVo.getSource().equals(SourceId.ELEME)) {
            // The third-party serial is appended after a dash only when present, so serial "12"
            // gives the label followed by "-12", and an empty serial leaves the label alone.
            table.setText(context.getString(R.string.eleme_takeout) + (TextUtils.isEmpty(tradeVo.getThirdSerialNumber()) ? "" : "-" + tradeVo.getThirdSerialNumber()));
        } else if (tradeVo.getSource().equals(SourceId.BAIDU_TAKEOUT)) {
            table.setText(context.getString(R.string.platform_takeout) + (TextUtils.isEmpty(tradeVo.getThirdSerialNumber()) ? "" : "-" + tradeVo.getThirdSerialNumber()));
        } else if (tradeVo.getSource().equals(SourceId.MEITUAN_TAKEOUT)) {
            table.setText(context.getString(R.string.mtwm) + (TextUtils.isEmpty(tradeVo.getThirdSerialNumber()) ? "" : "-" + tradeVo.getThirdSerialNumber()));
        } else {
            table.setText(context.getString(R.string.empty) + tradeVo.getSerialNumber());
        }
    }

    /**
     * Immutable bundle of filter settings. showFilter selects the tab: 1 all, 2 timed out, 3
     * reminded, 4 added, and in the extended filter 5 rise-up, 6 delivery, 7 wake-up.
     * tradeTimeoutValue applies only when isTradeTimeout is set.
     */
    public static class FilterBo {
        public final boolean isRefresh;
        public final int showFilter;
        public final boolean isTradeTimeout;
        public final long tradeTimeoutValue;
        public final boolean isTradeItemTimeout;
        public final Filter orderFilter;

        /**
         * Package-private and read by matchesDeliveryTypes, so it must be non-null.
         */
        final DeliveryType[] deliveryTypes;

        public FilterBo(boolean isRefresh, int showFilter, boolean isTradeTimeout, long tradeTimeoutValue, boolean isTradeItemTimeout, Filter orderFilter, DeliveryType[] deliveryTypes) {
            this.isRefresh = isRefresh;
            this.showFilter = showFilter;
            this.isTradeTimeout = isTradeTimeout;
            this.tradeTimeoutValue = tradeTimeoutValue;
            this.isTradeItemTimeout = isTradeItemTimeout;
            this.orderFilter = orderFilter;
            this.deliveryTypes = deliveryTypes;
        }
    }

    /**
     * Result of one filter run: the trades to show in display order plus the four tab counts.
     */
    public static class FilterResult {
        public final List<TradeVo> trades;
        public final int allDishCount, timeoutDishCount, remindDishCount, addDishCount;

        public FilterResult(List<TradeVo> lastData, int allDishCount, int timeoutDishCount, int remindDishCount, int addDishCount) {
            this.trades = lastData;
            this.allDishCount = allDishCount;
            this.timeoutDishCount = timeoutDishCount;
            this.remindDishCount = remindDishCount;
            this.addDishCount = addDishCount;
        }
    }
}
