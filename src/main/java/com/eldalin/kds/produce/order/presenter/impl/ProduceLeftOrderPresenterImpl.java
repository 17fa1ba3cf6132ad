/*
 * Drives the order list view by loading trades through the model, narrowing them with
 * TradeVoHelper by delivery type, display filter and an order-type filter, and pushing dish counts
 * and trades to the view. Timeout settings are read from config at construction and again whenever
 * the config table changes, and both the filtering step and a once-a-minute timer use them. The
 * timer recomputes timeout flags on the trades already shown. Database changes and delivery-time
 * alarms trigger refresh loads that reuse the last showType and showFilter. onCreate starts the
 * timer; onDestroy stops it and unregisters both observers.
 */
package com.eldalin.kds.produce.order.presenter.impl;

import android.content.Context;
import android.net.Uri;

import app.log.Logger;

import com.eldalin.kds.base.cache.AheadOfDeliveryTimeAlarm;
import com.eldalin.kds.base.cache.DishCache;
import com.eldalin.kds.bean.common.ConfigInfo;
import com.eldalin.kds.db.entity.Config;
import com.eldalin.kds.db.entity.Trade;
import com.eldalin.kds.db.entity.TradeItem;
import com.eldalin.kds.db.entity.TradeItemOperation;
import com.eldalin.kds.db.entity.TradeItemProperty;
import com.eldalin.kds.db.entity.TradeTable;
import com.eldalin.kds.db.entity.enums.ConfigType;
import com.eldalin.kds.db.entity.enums.DeliveryType;
import com.eldalin.kds.event.DataChangeNotifier;
import com.eldalin.kds.db.greendao.DBHelper;
import com.eldalin.kds.event.repository.ConfigRepository;
import com.eldalin.kds.provider.ConfigProvider;
import com.eldalin.kds.filter.Filter;
import com.eldalin.kds.filter.FilterFactory;
import com.eldalin.kds.produce.order.fragment.OrderListView;
import com.eldalin.kds.produce.order.model.TradeLoader;
import com.eldalin.kds.produce.order.model.impl.ProduceLeftOrderModelImpl;
import com.eldalin.kds.produce.order.presenter.ProduceOrderPresenterContract;
import com.eldalin.kds.util.helper.TradeVoHelper;
import com.eldalin.kds.vo.TradeItemVo;
import com.eldalin.kds.vo.TradeVo;
import com.eldalin.kds.vo.trade.Callback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ProduceLeftOrderPresenterImpl implements ProduceOrderPresenterContract {
    private OrderListView view;
    private TradeLoader model;
    private AlarmObserver alarmObserver;
    private DataObserver dataObserver;
    private Disposable refreshTimer;
    /**
     * Order-type filter from FilterFactory, replaced by setOrderType and handed to every filter
     * run.
     */
    private Filter dataSource;
    private ConfigRepository configRepository;

    /**
     * Updated only when the trade-timeout config exists, so it keeps its earlier value if that
     * config later disappears.
     */
    private long timeoutMillis = 0;                     // 点单超时毫秒数
    private boolean tradeTimeoutEnabled = false;        // 是否开启点单超时
    private boolean itemTimeoutEnabled = false;         // 是否开启菜品超时

    /**
     * Observers are registered here rather than in onCreate, so they stay active from construction
     * until onDestroy, and the timeout config is read before any load is requested.
     */
    public ProduceLeftOrderPresenterImpl(OrderListView view, Context context) {
        this.view = view;
        model = new ProduceLeftOrderModelImpl();
        // Starts with filter type 1 until setOrderType picks another.
        dataSource = FilterFactory.create(1);

        DataChangeNotifier resolver = DataChangeNotifier.getInstance();
        dataObserver = new DataObserver();
        resolver.addObserver(dataObserver);           // 订阅数据变化

        alarmObserver = new AlarmObserver();
        AheadOfDeliveryTimeAlarm.getInstance().addObserver(alarmObserver);

        this.configRepository = new ConfigProvider();

        loadTimeoutConfig();
    }

    private void loadTimeoutConfig() {
        // TRADE_ITEM_TIMEOUT drives the whole-trade flag and TRADE_ITEM_ITEM_TIMEOUT the per-dish
        // flag, matching how applyTimeouts uses them.
        ConfigInfo configTrade = configRepository.findConfigInfo(ConfigType.TRADE_ITEM_TIMEOUT);
        ConfigInfo configDish  = configRepository.findConfigInfo(ConfigType.TRADE_ITEM_ITEM_TIMEOUT);
        if (configTrade == null) {
            tradeTimeoutEnabled = false;
        } else {
            tradeTimeoutEnabled = configTrade.isEnable();
            // The stored value is treated as minutes, e.g. 15 becomes 15 * 60 * 1000 = 900000 ms.
            timeoutMillis = configTrade.getTimeValue() * 60 * 1000;
        }
        if (configDish == null) {
            itemTimeoutEnabled = false;
        } else {
            itemTimeoutEnabled = configDish.isEnable();
        }
    }

    // 重新设置点单和菜品的超时时间后刷新列表
    private void applyTimeouts(List<TradeVo> list) {
        // Recomputes overtime on the same TradeVo objects off the main thread and then redraws
        // them as a non-refresh showTrades; the list is passed through as it is, not rebuilt.
        Observable.just(list).map(new Function<List<TradeVo>, List<TradeVo>>() {
            @Override
            public List<TradeVo> apply(List<TradeVo> trades) throws Exception {

                if (trades != null) {

                    for (TradeVo trade : trades) {

                        if (tradeTimeoutEnabled) {
                            trade.setOvertime(timeoutMillis);
                        } else {
                            // With the timeout disabled, Integer.MAX_VALUE ms (about 24.8 days)
                            // serves as a threshold a trade will practically never reach.
                            trade.setOvertime((long) Integer.MAX_VALUE);
                        }
                        // Must follow setOvertime so the timeout flag is evaluated against the
                        // threshold just set.
                        trade.initIfTimeout();

                        if (trade.getTradeItemVos() != null) {
                            for (TradeItemVo item : trade.getTradeItemVos()) {

                                if (itemTimeoutEnabled) {
                                    // Per-dish thresholds come from DishCache, keyed by the item's
                                    // dish uuid, unlike the single trade-wide value.
                                    item.setOvertime(DishCache.getHolder().getDishOvertime(item.getTradeItemDishUuid()));
                                } else {
                                    item.setOvertime((long) Integer.MAX_VALUE);
                                }
                                item.initIfTimeout();
                            }
                        }
                    }
                }
                return trades;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<TradeVo>>() {
                    @Override
                    public void accept(List<TradeVo> trades) throws Exception {
                        view.showTrades(trades, false);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors are only printed, and the view keeps the list it already shows.
                        throwable.printStackTrace();
                    }
                });
    }

    // 启动定时器
    private void startRefreshTimer() {
        // Cancelling first means calling this again, such as from a second onCreate, never leaves
        // two timers running.
        cancelRefreshTimer();
        // The first tick comes 60 seconds after start, not at once, and ticks are moved to the
        // main thread before view.getTrades() is read.
        refreshTimer = Observable.interval(60, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        applyTimeouts(view.getTrades());
                    }
                });
    }

    // 停止定时
    private void cancelRefreshTimer() {
        // Returns quietly when no timer has been started or it is already disposed.
        if (refreshTimer == null) return;
        if (refreshTimer.isDisposed()) return;
        refreshTimer.dispose();
    }

    /**
     * Last values given to loadOrders; observer refreshes and setOrderType reuse them, so both are
     * 0 until the first loadOrders call.
     */
    private int showType;
    private int showFilter;

    @Override
    public void loadOrders(boolean isRefresh, final int type, int showFilter) {
        // Refresh loads skip the loading indicator, so background updates don't show it.
        if (isRefresh) {

        } else {
            view.showLoading();
        }
        this.showType = type;
        this.showFilter = showFilter;
        // 1, 2 and 3 select all, dine-in or delivery types; any other value stores the settings
        // but starts no load.
        if (showType == 1) {
            loadAll(isRefresh, showFilter);
        } else if (showType == 2) {
            loadDineIn(isRefresh, showFilter);
        } else if (showType == 3) {
            loadDelivery(isRefresh, showFilter);
        }
    }

    @Override
    public void onCreate() {
        startRefreshTimer();
    }

    @Override
    public void onDestroy() {
        // After this, data changes and delivery alarms no longer trigger loads, and the minute
        // timer stops recomputing timeouts.
        cancelRefreshTimer();
        DataChangeNotifier resolver = DataChangeNotifier.getInstance();
        resolver.removeObserver(dataObserver);
        AheadOfDeliveryTimeAlarm.getInstance().removeObserver(alarmObserver);
    }

    @Override
    public void setOrderType(int type) {
        // Here type is a filter type for FilterFactory, not a show type; the reload uses the
        // stored showType and showFilter and shows the loading indicator.
        dataSource = FilterFactory.create(type);
        loadOrders(false, showType, showFilter);
    }

    /**
     * DINE_IN_TYPES and DELIVERY_TYPES together make up ALL_TYPES, with TAKE and both buffet types
     * counted as dine-in and CARRY as delivery.
     */
    public static final DeliveryType[] ALL_TYPES = new DeliveryType[] {
            DeliveryType.HERE,
            DeliveryType.TAKE,
            DeliveryType.SEND,
            DeliveryType.CARRY,
            DeliveryType.BUFFET_TRADITION,
            DeliveryType.BUFFET_DINNER
    };
    public static final DeliveryType[] DINE_IN_TYPES = new DeliveryType[] {
            DeliveryType.HERE,
            DeliveryType.TAKE,
            DeliveryType.BUFFET_TRADITION,
            DeliveryType.BUFFET_DINNER
    };
    public static final DeliveryType[] DELIVERY_TYPES = new DeliveryType[] {
            DeliveryType.SEND,
            DeliveryType.CARRY
    };

    private void loadAll(boolean isRefresh, int showFilter) {
        loadByTypes(isRefresh, showFilter, ALL_TYPES);
    }

    private void loadDineIn(boolean isRefresh, int showFilter) {
        loadByTypes(isRefresh, showFilter, DINE_IN_TYPES);
    }

    private void loadDelivery(boolean isRefresh, int showFilter) {
        loadByTypes(isRefresh, showFilter, DELIVERY_TYPES);
    }

    /**
     * The timeout settings and dataSource are captured into the FilterBo when the model reports
     * success, not when the load was requested, so a config or filter change in between is picked
     * up.
     */
    private void loadByTypes(final boolean isRefresh, final int showFilter, final DeliveryType ... deliveryTypes) {
        model.loadTrades(new Callback<List<TradeVo>>() {
            @Override
            public void onSuccess(List<TradeVo> trades) {
                TradeVoHelper.FilterBo filterBo = new TradeVoHelper.FilterBo(isRefresh, showFilter, tradeTimeoutEnabled, timeoutMillis, itemTimeoutEnabled, dataSource, deliveryTypes);
                // Filtering runs on the IO scheduler; the all, timed-out, reminded and added dish
                // counts come from the same result as the trades shown right after.
                TradeVoHelper.filterTrades(filterBo, trades)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<TradeVoHelper.FilterResult>() {
                            @Override
                            public void accept(TradeVoHelper.FilterResult result) throws Exception {
                                view.setPagination(result.allDishCount, result.timeoutDishCount, result.remindDishCount, result.addDishCount);
                                view.showTrades(result.trades, filterBo.isRefresh);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                throwable.printStackTrace();
                            }
                        });
            }

            @Override
            public void onFailure() {
                // On failure the indicator is hidden explicitly and an empty list is shown as a
                // refresh.
                view.hideLoading();
                view.showTrades(new ArrayList<TradeVo>(), true);
            }
        });
    }

    // ------------------------------------ 数据变化监听器
    private class DataObserver implements DataChangeNotifier.DataChangeObserver {

        @Override
        public void onDataChanged(Collection<Uri> uris) {
            // Tables are checked in this order and at most one reload runs even if several
            // changed; only a Config change also rereads the timeout settings.
            if (uris.contains(DBHelper.getInstance().getTableUri(Trade.class))) {
                loadOrders(true, showType, showFilter);
            } else if (uris.contains(DBHelper.getInstance().getTableUri(TradeItem.class))) {
                loadOrders(true, showType, showFilter);
            } else if (uris.contains(DBHelper.getInstance().getTableUri(TradeItemOperation.class))) {
                loadOrders(true, showType, showFilter);
            } else if (uris.contains(DBHelper.getInstance().getTableUri(TradeItemProperty.class))) {
                loadOrders(true, showType, showFilter);
            } else if (uris.contains(DBHelper.getInstance().getTableUri(TradeTable.class))) {
                loadOrders(true, showType, showFilter);
            } else if (uris.contains(DBHelper.getInstance().getTableUri(Config.class))) {
                // The config is reread before reloading, so the reload's filter run uses the new
                // timeout values.
                loadTimeoutConfig();
                loadOrders(true, showType, showFilter);
            }
        }
    }

    // ------------------------------------ 送达时间闹钟监听器
    private class AlarmObserver implements AheadOfDeliveryTimeAlarm.AlarmListener {
        @Override
        public void onAlarm() {
            Logger.info("ProduceLeftOrderPresenterImpl", "设定送达时间已到，重新刷新数据");
            // A delivery-time alarm only triggers a refresh load with the current show type and
            // filter.
            loadOrders(true, showType, showFilter);
        }
    }
}
