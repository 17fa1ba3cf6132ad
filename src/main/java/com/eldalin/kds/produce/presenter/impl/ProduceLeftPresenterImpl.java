/*
 * Loads the trade items for one make status through LeftModel, drops those that fail showFilter,
 * and merges items with the same name and additions into DishItemVo rows. It then sorts the rows
 * and hands them to ProduceFragmentView together with timeout, remind and added-dish totals. A
 * reload happens on updateStatus, on DataChangeNotifier table changes and on
 * AheadOfDeliveryTimeAlarm alarms, each reusing the last stored status, filter and sort. A
 * 60-second interval re-marks timeout flags on the view's current rows. Grouping runs on the io
 * scheduler, and the results replace dishItems on the main thread, where a stored search term can
 * narrow what is shown. hideProgress must be called to stop the timer and unregister both
 * observers.
 */
package com.eldalin.kds.produce.presenter.impl;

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
import com.eldalin.kds.db.entity.enums.MakeStatus;
import com.eldalin.kds.event.DataChangeNotifier;
import com.eldalin.kds.db.greendao.DBHelper;
import com.eldalin.kds.event.repository.ConfigRepository;
import com.eldalin.kds.provider.ConfigProvider;
import com.eldalin.kds.produce.fragment.ProduceFragmentView;
import com.eldalin.kds.produce.model.LeftModel;
import com.eldalin.kds.produce.model.impl.LeftModelImpl;
import com.eldalin.kds.countsplit.ProduceStatusView;
import com.eldalin.kds.produce.vo.DishItemVo;
import com.eldalin.kds.util.StringMatchUtil;
import com.eldalin.kds.vo.TradeItemVo;
import com.eldalin.kds.vo.trade.Callback;

import io.netty.util.internal.StringUtil;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ProduceLeftPresenterImpl implements ProduceStatusView {

    private ProduceFragmentView view;
    private LeftModel model;
    private ConfigRepository configManager;
    //传进来的参数
    private MakeStatus makeStatus;
    /**
     * Item filter: 2 keeps only timed-out items, 3 only reminded items, 4 only added dishes; any
     * other value keeps everything.
     */
    private int showFilter;
    /**
     * Row order: 1 puts returned rows, then timed-out rows, then the rest; 2 orders by dish count,
     * highest first; only these two values produce rows in sortDishes.
     */
    private int sortType;
    /**
     * Search term stored by showError; refreshDishes reapplies it after every reload so a filtered
     * view stays filtered.
     */
    private String searchWords;

    /**
     * Combined and sorted rows before any search filter, refilled in place on the main thread
     * after each reload.
     */
    private List<DishItemVo> dishItems;

    /**
     * Quantity totals, summed over every loaded item before showFilter applies and reset at the
     * start of each filterAndCombine run.
     */
    private double timeoutCount;
    private double remindCount;
    private double addCount;
    //计时器销毁方便
    private Disposable timerDisposable;

    private DataObserver dataObserver;
    private AlarmObserver alarmObserver;

    /**
     * Whole-trade time limit in milliseconds, from the config minutes: 15 minutes gives 15 * 60 *
     * 1000 = 900000; it keeps its previous value when the config entry is missing.
     */
    private long timeoutMillis;
    private boolean tradeTimeoutEnabled;
    private boolean itemTimeoutEnabled;

    /**
     * Config is read before the observers and timer are registered, so the first change-driven
     * reload already sees the timeout settings; no items load until updateStatus is called.
     */
    public ProduceLeftPresenterImpl(Context context, ProduceFragmentView view) {
        this.model = new LeftModelImpl();
        dishItems = new ArrayList<>();
        timeoutMillis = 0;
        tradeTimeoutEnabled = false;
        itemTimeoutEnabled = false;
        this.view = view;
        this.configManager = new ConfigProvider();
        // Timeout settings are read here and again on every Config table change.
        loadTimeoutConfig();
        DataChangeNotifier.getInstance().addObserver(dataObserver = new DataObserver());
        AheadOfDeliveryTimeAlarm.getInstance().addObserver(alarmObserver = new AlarmObserver());
        startTimer();
    }

    /**
     * TRADE_ITEM_TIMEOUT supplies both the whole-trade switch and its minutes;
     * TRADE_ITEM_ITEM_TIMEOUT supplies only the per-dish switch, since per-dish limits come from
     * DishCache.
     */
    private void loadTimeoutConfig() {
        ConfigInfo configInfo1 = configManager.findConfigInfo(ConfigType.TRADE_ITEM_TIMEOUT);
        ConfigInfo configInfo2 = configManager.findConfigInfo(ConfigType.TRADE_ITEM_ITEM_TIMEOUT);

        if (configInfo1 == null) {
            tradeTimeoutEnabled = false;
        } else {
            tradeTimeoutEnabled = configInfo1.isEnable();
            timeoutMillis = configInfo1.getTimeValue() * 60 * 1000;
        }
        if (configInfo2 == null) {
            itemTimeoutEnabled = false;
        } else {
            itemTimeoutEnabled = configInfo2.isEnable();
        }
    }

    /**
     * Overwrites the limit on both the item and its trade on every call, then re-evaluates each; a
     * disabled check gets Integer.MAX_VALUE as its limit, so it will not trip in practice. Returns
     * true if either the item or its whole trade is over time.
     */
    private boolean checkTimeout(TradeItemVo itemVo) {
        if (itemTimeoutEnabled) {
            itemVo.setOvertime(DishCache.getHolder().getDishOvertime(itemVo.getTradeItemDishUuid()));
        } else {
            itemVo.setOvertime((long) Integer.MAX_VALUE);
        }
        itemVo.initIfTimeout();

        if (tradeTimeoutEnabled) {
            itemVo.getTradeVo().setOvertime(timeoutMillis);
        } else {
            itemVo.getTradeVo().setOvertime((long) Integer.MAX_VALUE);
        }
        itemVo.getTradeVo().initIfTimeout();

        if (itemVo.isTimeout() || itemVo.isTradeTimeout()) {
            return true;
        }
        return false;
    }

    /**
     * Recomputes each row's timeout flag in place: the flag is cleared, then set as soon as one of
     * its trade items times out. The summary counts are not recalculated here.
     */
    private void markTimeoutItems(final List<DishItemVo> tradeVoList) {
        Observable.just(tradeVoList)
                .map(new Function<List<DishItemVo>, List<DishItemVo>>() {
                    @Override
                    public List<DishItemVo> apply(List<DishItemVo> dishItemVos) throws Exception {
                        if (dishItemVos != null) {
                            for (DishItemVo dishItemVo : dishItemVos) {
                                dishItemVo.setTimeout(false);
                                for (TradeItemVo tradeItemVo : dishItemVo.getTradeItemVos()) {
                                    if (checkTimeout(tradeItemVo)) {
                                        dishItemVo.setTimeout(true);
                                        break;
                                    }
                                }
                            }
                        }
                        return dishItemVos;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dishItems -> {
                               refreshDishes();
                           },
                        throwable -> {
                            throwable.printStackTrace();
                        });
    }


    private void startTimer() {
        // Disposing any earlier interval first keeps at most one timer running when startTimer is
        // called again.
        stopTimer();
        // Observable.interval emits on RxJava's computation scheduler, so view.getDishes() is read
        // off the main thread each minute.
        timerDisposable = Observable.interval(60, TimeUnit.SECONDS).subscribe(aLong -> {
            markTimeoutItems(view.getDishes());
        });
    }

    private void stopTimer() {
        if (timerDisposable == null || timerDisposable.isDisposed()) return;
        timerDisposable.dispose();
    }

    private List<DishItemVo> sortDishes(List<DishItemVo> tradeItemDetailsVos) {
        List<DishItemVo> dishItemVos = new ArrayList<>();
        // A partition that keeps input order within each group; a row that is both returned and
        // timed out goes into the returned group.
        if (sortType == 1) {//过期
            List<DishItemVo> invalidlist = new ArrayList<>();
            List<DishItemVo> timeoutlist = new ArrayList<>();
            List<DishItemVo> normallist = new ArrayList<>();
            for (DishItemVo tradeItemDetailsVo : tradeItemDetailsVos) {
                if (tradeItemDetailsVo.isRetrun()) {
                    invalidlist.add(tradeItemDetailsVo);
                } else if (tradeItemDetailsVo.isTimeout()) {
                    timeoutlist.add(tradeItemDetailsVo);
                } else {
                    normallist.add(tradeItemDetailsVo);
                }
            }
            dishItemVos.addAll(invalidlist);
            dishItemVos.addAll(timeoutlist);
            dishItemVos.addAll(normallist);
        } else if (sortType == 2) {//按数量，从多到少
            // An in-place bubble sort of the input list; the strict less-than keeps equal counts
            // in their original order, so counts [2, 5, 5, 1] become [5, 5, 2, 1].
            for (int i = 0; i < tradeItemDetailsVos.size(); i++) {
                for (int j = 0; j < tradeItemDetailsVos.size() - i - 1; j++) {
                    if (tradeItemDetailsVos.get(j).getDishCount() < tradeItemDetailsVos.get(j + 1).getDishCount()) {
                        DishItemVo tradeItemDetailsVo = tradeItemDetailsVos.get(j);
                        tradeItemDetailsVos.set(j, tradeItemDetailsVos.get(j + 1));
                        tradeItemDetailsVos.set(j + 1, tradeItemDetailsVo);
                    }
                }
            }
            dishItemVos.addAll(tradeItemDetailsVos);
        }
        return dishItemVos;
    }

    @Override
    public void showError(final String searchWords) {
        this.searchWords = searchWords;
        if (dishItems == null || dishItems.isEmpty()) {
            view.showDishes(new ArrayList<>());
        } else if (searchWords == null || searchWords.trim().isEmpty()) {
            view.showDishes(dishItems);
        } else {
            Observable.<List<DishItemVo>>create(sub -> {
                List<DishItemVo> dishes = new ArrayList<>();
                StringMatchUtil stringMatchUtil = new StringMatchUtil();
                for (DishItemVo item : dishItems) {
                    if (stringMatchUtil.matches(item.getName(), searchWords)) {
                        dishes.add(item);
                    }
                }
                sub.onNext(dishes);
                sub.onComplete();
            }).subscribe(dishItemVos -> view.showDishes(dishItemVos));
        }
    }

    /**
     * The summary is refreshed only when no search is active; with a search term only the matching
     * rows are pushed.
     */
    private void refreshDishes() {
        if (searchWords == null || searchWords.trim().isEmpty()) {
            view.showDishes(dishItems);
            view.showSummary(timeoutCount, remindCount, addCount);
        } else {
            showError(searchWords);
        }
    }

    @Override
    public void hideProgress() {
        stopTimer();
        DataChangeNotifier.getInstance().removeObserver(dataObserver);
        AheadOfDeliveryTimeAlarm.getInstance().removeObserver(alarmObserver);
    }

    @Override
    public void updateStatus(MakeStatus makeStatus, int showFilter, int sortType) {
        this.makeStatus = makeStatus;
        this.showFilter = showFilter;
        this.sortType = sortType;
        model.loadTradeItemsByStatus(makeStatus, new Callback() {
            @Override
            public void onSuccess(Object o) {
                // The model callback delivers an untyped object; it is cast to a list of
                // TradeItemVo here.
                handleItems((List<TradeItemVo>) o);
            }

            @Override
            public void onFailure() {
                Logger.error("ProduceLeftPresenterImpl", "leftFragment initDishes出错", new Object[0]);
            }

            public void handleItems(List<TradeItemVo> tradeItemVos) {
                filterAndCombine(tradeItemVos, showFilter);
            }
        });
    }

    /**
     * 判断两个菜品是否是 名称和加料都相同的菜品
     */
    private boolean isSameDish(TradeItemVo vo1, TradeItemVo vo2) {

        if (vo1 == null || vo2 == null) {
            return false;
        }

        if (!vo1.getTradeItemName().equals(vo2.getTradeItemName())) {
            return false;
        }

        if (!StringUtil.isNullOrEmpty(vo1.getFoodSize()) && StringUtil.isNullOrEmpty(vo2.getFoodSize())) {
            return false;
        }

        if (StringUtil.isNullOrEmpty(vo1.getFoodSize()) && !StringUtil.isNullOrEmpty(vo2.getFoodSize())) {
            return false;
        }

        if (!StringUtil.isNullOrEmpty(vo1.getFoodSize()) && !StringUtil.isNullOrEmpty(vo2.getFoodSize())) {

            String[] splits1 = vo1.getFoodSize().split("，");
            String[] splits2 = vo2.getFoodSize().split("，");
            List<String> childNameList1 = new ArrayList<>(Arrays.asList(splits1));
            List<String> childNameList2 = new ArrayList<>(Arrays.asList(splits2));

            if (childNameList1.size() != childNameList2.size()) {
                return false;
            }

            // This is the same list as childNameList1, a fresh copy of the split parts, so
            // removeAll does not touch the item's own food size.
            List<String> diffChildNameList = childNameList1;
            diffChildNameList.removeAll(childNameList2);

            if (!diffChildNameList.isEmpty()) {
                return false;
            }
        }

        return true;
    }

    private void initTimeout(TradeItemVo tradeItemVo) {

        if (!tradeTimeoutEnabled) {

        } else {
            //整单超时
            tradeItemVo.initIfTimeout();
        }

        if (!itemTimeoutEnabled) {

        } else {
            //菜品超时
            if (tradeItemVo.isTimeout()) {
                //已经过期，不赋值了
            } else {
                //没有过期，存在菜品过期配置
                tradeItemVo.setOvertime(DishCache.getHolder().getDishOvertime(tradeItemVo.getTradeItemDishUuid()));
                tradeItemVo.initIfTimeout();
            }
        }
    }

    private TradeItemVo prepareItem(TradeItemVo tradeItemVo) {
        // init() runs before the timeout setup; the same object is returned, not a copy.
        tradeItemVo.init();

        initTimeout(tradeItemVo);
        return tradeItemVo;
    }

    private void mergeInto(TradeItemVo tradeItemVo, DishItemVo dishItemVo) {
        // Adds the quantity still to be made when it is positive, else the full quantity: quantity
        // 3 with 1 remaining adds 1, while 0 remaining adds 3.
        dishItemVo.setDishCount(dishItemVo.getDishCount() + (tradeItemVo.getQuantityOfRemainedMade() > 0 ? tradeItemVo.getQuantityOfRemainedMade() : tradeItemVo.getQuantity()));

        // Each flag is sticky: once a row is returned, timed out, reminded or added, later merged
        // items cannot clear it.
        if (dishItemVo.isRetrun()) {

        } else {
            dishItemVo.setRetrun(tradeItemVo.isInvalid());
        }

        // checkTimeout runs only while the row is not yet timed out, so later items in a timed-out
        // row keep whatever limits they already had.
        if (dishItemVo.isTimeout()) {

        } else {
            dishItemVo.setTimeout(checkTimeout(tradeItemVo));
        }

        if (dishItemVo.isRemind()) {

        } else {
            dishItemVo.setRemind(tradeItemVo.isRemind());
        }

        if (dishItemVo.isAdded()) {

        } else {
            dishItemVo.setAdded(tradeItemVo.isAddDish());
        }
    }

    /**
     * Compares each item only with the first item of every existing row and joins the first match.
     * Otherwise it opens a new row, so rows keep first-appearance order, and a list with no two
     * matching items yields one row per item.
     */
    private List<DishItemVo> combineItems(List<TradeItemVo> tradeItemVos) {
        List<DishItemVo> combinedDishItemVoList = new ArrayList<>();
        for (TradeItemVo tradeItemVo : tradeItemVos) {

            boolean isContain = false;
            //遍历已经合并了的菜品
            for (DishItemVo dishItemVo : combinedDishItemVoList) {
                if (dishItemVo.getTradeItemVos() == null) {
                    dishItemVo.setTradeItemVos(new ArrayList<>());
                }

                // Rows created below always hold one item, so this skip applies only to rows whose
                // list was missing.
                if (dishItemVo.getTradeItemVos().isEmpty()) {
                    continue;
                }

                isContain = isSameDish(tradeItemVo, dishItemVo.getTradeItemVos().get(0));

                if (isContain) {//没有就继续匹配下一个已经合并过的同类菜
                    //同类菜，合并成一个菜品，也就是添加进集合
                    dishItemVo.getTradeItemVos().add(tradeItemVo);
                    //菜品数量增加
                    mergeInto(tradeItemVo, dishItemVo);
                    break;
                }
            }

            if (isContain) {
                continue;
            }
            //生成DishItemVo
            DishItemVo dishItemVo = new DishItemVo();
            dishItemVo.setRetrun(tradeItemVo.isInvalid());
            dishItemVo.setTimeout(checkTimeout(tradeItemVo));
            dishItemVo.setName(tradeItemVo.getTradeItemName());
            dishItemVo.setRemind(tradeItemVo.isRemind());
            dishItemVo.setAdded(tradeItemVo.isAddDish());
            dishItemVo.setFoodSize(tradeItemVo.getFoodSize());
            dishItemVo.setDishCount(
                    tradeItemVo.getQuantityOfRemainedMade() > 0 ? tradeItemVo.getQuantityOfRemainedMade() : tradeItemVo.getQuantity()
            );
            dishItemVo.setTradeItemVos(new ArrayList<>());
            dishItemVo.getTradeItemVos().add(tradeItemVo);
            combinedDishItemVoList.add(dishItemVo);
        }
        return combinedDishItemVoList;
    }

    /**
     * Counts the totals over all items, applies showFilter, and groups the kept items by name so
     * that same-name items sit next to each other before combining. Errors are swallowed, leaving
     * dishItems and the view unchanged.
     */
    private void filterAndCombine(List<TradeItemVo> tradeItemVos, int showFilter) {
        Observable.just(tradeItemVos)
                .map(tradeItemVos1 -> {
                         timeoutCount = 0;
                         remindCount = 0;
                         addCount = 0;
                         // LinkedHashMap keeps names in first-seen order, so the combined rows
                         // follow the order in which the model returned the items.
                         Map<String, List<TradeItemVo>> sameNameDishMap = new LinkedHashMap<>();
                         for (TradeItemVo vo : tradeItemVos1) {
                             if (checkTimeout(vo)) {
                                 // Totals add item quantities, and one item can count in several
                                 // totals: a reminded, timed-out item with quantity 2 adds 2 to
                                 // both timeoutCount and remindCount.
                                 timeoutCount += vo.getQuantity();
                             }
                             if (vo.isRemind()) {
                                 remindCount += vo.getQuantity();
                             }
                             if (vo.isAddDish()) {
                                 addCount += vo.getQuantity();
                             }
                             //开始过滤数据，根据过滤条件showFilter
                             if (showFilter == 2) {
                                 if (!checkTimeout(vo)) continue;
                             } else if (showFilter == 3) {
                                 if (!vo.isRemind()) continue;
                             } else if (showFilter == 4) {
                                 if (!vo.isAddDish()) continue;
                             }

                             //先按名字存上
                             List<TradeItemVo> sameTradeItems = sameNameDishMap.get(vo.getTradeItemName());
                             if (sameTradeItems == null) {
                                 sameTradeItems = new ArrayList<>();
                                 sameNameDishMap.put(vo.getTradeItemName(), sameTradeItems);
                             }
                             sameTradeItems.add(vo);
                         }
                         List<TradeItemVo> detailsVos = new ArrayList<>();
                         for (Map.Entry<String, List<TradeItemVo>> entry : sameNameDishMap.entrySet()) {
                             for (TradeItemVo tradeItemVo : entry.getValue()) {
                                 TradeItemVo detailsVo = prepareItem(tradeItemVo);
                                 detailsVos.add(detailsVo);
                             }
                         }
                         return detailsVos;
                     }
                )
                .map(dishItemDetailsVos -> {
                    List<DishItemVo> toShowDishItemVos = sortDishes(combineItems(dishItemDetailsVos));
                    return toShowDishItemVos;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dishItemVos -> {
                                // Cleared and refilled rather than replaced, so the list object
                                // held by this presenter stays the same across reloads.
                                dishItems.clear();
                                dishItems.addAll(dishItemVos);
                                refreshDishes();
                            },
                        throwable -> {
                        });
    }


    @Override
    public void showMessage(String macAddress) {
        model.getWindowTypes(macAddress)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(windowTypes -> view.showWindowTypes(windowTypes));
    }

    /**
     * Any change to the five trade tables reloads with the stored arguments; a Config change first
     * rereads the timeout settings so the reload uses the new limits. Only the first matching
     * branch runs, so one notification triggers at most one reload.
     */
    private class DataObserver implements DataChangeNotifier.DataChangeObserver {
        @Override
        public void onDataChanged(Collection<Uri> uris) {
            DBHelper dbHelper = DBHelper.getInstance();
            if (uris.contains(dbHelper.getTableUri(Trade.class))) {
                updateStatus(makeStatus, showFilter, sortType);
            } else if (uris.contains(dbHelper.getTableUri(TradeItem.class))) {
                updateStatus(makeStatus, showFilter, sortType);
            } else if (uris.contains(dbHelper.getTableUri(TradeItemOperation.class))) {
                updateStatus(makeStatus, showFilter, sortType);
            } else if (uris.contains(dbHelper.getTableUri(TradeItemProperty.class))) {
                updateStatus(makeStatus, showFilter, sortType);
            } else if (uris.contains(dbHelper.getTableUri(TradeTable.class))) {
                updateStatus(makeStatus, showFilter, sortType);
            } else if (uris.contains(dbHelper.getTableUri(Config.class))) {
                loadTimeoutConfig();
                updateStatus(makeStatus, showFilter, sortType);
            }
        }
    }

    /**
     * A delivery-time alarm triggers a reload so timeout and display state are recomputed for
     * items whose delivery time has arrived.
     */
    private class AlarmObserver implements AheadOfDeliveryTimeAlarm.AlarmListener {
        @Override
        public void onAlarm() {
            Logger.info("ProduceLeftPresenterImpl", "设定送达时间已到，重新刷新数据");
            updateStatus(makeStatus, showFilter, sortType);
        }
    }
}
