/*
 * Loads kitchen trades, screens them, and hands the surviving list to a callback. fetchTrades
 * streams every trade from the repository through an optional advance-display time gate and the
 * shared filter set, delivering them only on completion. fetchPassedTrades does the same over a
 * caller-supplied list, keeping trades whose computed pass status matches and initialising each
 * survivor. Both paths reset the delivery-time alarm before streaming, add a timestamp for each
 * trade the time gate hides, and call updateAlarm once the stream finishes.
 */
package com.eldalin.kds.vo.assembler.tradevo;

import app.log.Logger;

import com.eldalin.kds.base.cache.AheadOfDeliveryTimeAlarm;
import com.eldalin.kds.base.cache.AheadOfDeliveryTimeCache;
import com.eldalin.kds.db.entity.enums.BusinessType;
import com.eldalin.kds.db.entity.enums.DeliveryType;
import com.eldalin.kds.db.entity.enums.DishType;
import com.eldalin.kds.db.entity.enums.PassStatus;
import com.eldalin.kds.db.entity.enums.PlatformType;
import com.eldalin.kds.db.entity.enums.TradePayStatus;
import com.eldalin.kds.event.repository.TradeRepository;
import com.eldalin.kds.provider.TradeProvider;
import com.eldalin.kds.vo.TradeItemVo;
import com.eldalin.kds.vo.TradeVo;
import com.eldalin.kds.vo.trade.Callback;
import com.eldalin.kds.vo.trade.Filter;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class TradeVoAssembler {

    /**
     * Shared by both fetch paths, and a trade is kept only if every filter here accepts it; being
     * a set, re-adding the same filter instance leaves a single copy.
     */
    private HashSet<Filter<TradeVo>> filters;

    private TradeRepository tradeProvider;

    /**
     * Only fetchTrades stores its subscription here, so a newer call disposes the older one and
     * the earlier listener stops receiving results.
     */
    private Disposable subscription;

    private Filter<TradeVo> defaultFilter;

    public TradeVoAssembler(PlatformType main) {
        filters = new HashSet<Filter<TradeVo>>();
        tradeProvider = new TradeProvider(main);
        defaultFilter = createDefaultFilter();
    }

    public void fetchTrades(final Callback<List<TradeVo>> listener, Scheduler subscribeOn, Scheduler observeOn) {
        fetchTrades(listener,subscribeOn,observeOn,true);
    }
    /**
     * With isRunFilter false the time gate is skipped and no alarm timestamps are added, but the
     * filter set still applies.
     */
    public void fetchTrades(final Callback<List<TradeVo>> listener, Scheduler subscribeOn, Scheduler observeOn,boolean isRunFilter) {
        // Re-added on every call so the paid-status rule survives clearFilters, and the set keeps
        // only one copy.
        filters.add(defaultFilter);
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
            subscription=null;
        }

        // Filled one trade at a time by onNext and handed to the listener only on completion, so
        // partial results are never delivered.
        final List<TradeVo> vos = new ArrayList<>();
        Observable<TradeVo> observable = Observable.just(tradeProvider)
                .flatMap(new Function<TradeRepository, ObservableSource<TradeVo>>() {
                    public ObservableSource<TradeVo> loadTrades(TradeRepository tradeRepository) throws Exception {
                        List<TradeVo> tradeVoList = new ArrayList<>();
                        try {
                            tradeVoList = tradeRepository.findAllTrades();
                        } catch (Exception e) {
                            e.printStackTrace();
                            return Observable.error(e);
                        }
                        // Cleared before any trade is emitted, so timestamps added by the time
                        // gate below belong to this load only.
                        AheadOfDeliveryTimeAlarm.getInstance().reset();
                        return Observable.fromIterable(tradeVoList);
                    }
                    @Override
                    public ObservableSource<TradeVo> apply(TradeRepository tradeRepository) throws Exception {
                        return loadTrades(tradeRepository);
                    }
                })
                .filter(tradeVo ->{
                    if(!isRunFilter){
                        for (Filter<TradeVo> filter : filters) {
                            if (!filter.accept(tradeVo)) {
                                return false;
                            }
                        }
                        return true;
                    }
                    long curTime = System.currentTimeMillis();
                    // Only delivery and take-away trades are gated, and only when the feature is
                    // enabled; other delivery types go straight to the filter set.
                    if(AheadOfDeliveryTimeCache.getInstance().getConfigInfo().isEnable()
                            && (DeliveryType.SEND.equals(tradeVo.getDeliveryType())
                            || DeliveryType.TAKE.equals(tradeVo.getDeliveryType()))){//如果是外带和外送且是开启了提前预测功能需要过滤
                        // A trade stays hidden while its expected time is more than timeValue
                        // minutes away. For example, timeValue 30 gives 1,800,000 ms, so a trade
                        // expected 45 minutes from now is rejected and a timestamp is added for
                        // its expectTime minus 30 minutes, that is 15 minutes from now, when it
                        // would first pass.
                        if(curTime+AheadOfDeliveryTimeCache.getInstance().getConfigInfo().getTimeValue()*60*1000 < tradeVo.getExpectTime()){
                            AheadOfDeliveryTimeAlarm.getInstance().addTimestamp(tradeVo.getExpectTime()-AheadOfDeliveryTimeCache.getInstance().getConfigInfo().getTimeValue()*60*1000);
                            return false;
                        }
                    }
                    for (Filter<TradeVo> filter : filters) {
                        if (!filter.accept(tradeVo)) {
                            return false;
                        }
                    }
                    return true;
                });

        // A null scheduler leaves that stage on the calling thread.
        if (subscribeOn != null) {
            observable = observable.subscribeOn(subscribeOn);
        }
        if (observeOn != null) {
            observable = observable.observeOn(observeOn);
        }
        // updateAlarm runs only after every trade has passed through the time gate, and before the
        // listener receives the list.
        subscription= observable.subscribe(vo -> {
            vos.add(vo);
        }, e -> {
            e.printStackTrace();
            Logger.errorThrowable("TradeVoAssembler", e);
            if (listener != null)
                listener.onFailure();
        }, () -> {
            //最后一单
            AheadOfDeliveryTimeAlarm.getInstance().updateAlarm();
            listener.onSuccess(vos);
        });
    }

    /**
     * Returns without touching the listener when the list is null or empty. No scheduler is
     * applied and the subscription is not kept, so the work runs on the calling thread and a later
     * fetch cannot cancel it. Survivors go through TradeVoInitializer and are delivered as one
     * list.
     */
    public void fetchPassedTrades(PassStatus passStatus, final Callback<List<TradeVo>> listener, List<TradeVo> tradeVoList) {
        if (tradeVoList == null || tradeVoList.size() == 0) {
            return;
        }
        filters.add(defaultFilter);
        Observable.just(tradeVoList)
                .flatMap(tradeVos -> {
                    AheadOfDeliveryTimeAlarm.getInstance().reset();
                    return Observable.fromIterable(tradeVos);
                })
                .filter(tradeVo -> {
                    // Runs before the time gate, so trades with the wrong pass status never add
                    // alarm timestamps.
                    return computePassStatus(tradeVo).equals(passStatus);
                })
                .filter(tradeVo -> {
                    long curTime = System.currentTimeMillis();
                    if(AheadOfDeliveryTimeCache.getInstance().getConfigInfo().isEnable()
                            && ((DeliveryType.SEND.equals(tradeVo.getDeliveryType()))
                            || DeliveryType.TAKE.equals(tradeVo.getDeliveryType())) ){//如果是外带和外送且是开启了提前预测功能需要过滤
                        if(curTime+AheadOfDeliveryTimeCache.getInstance().getConfigInfo().getTimeValue()*60*1000 < tradeVo.getExpectTime()){
                            AheadOfDeliveryTimeAlarm.getInstance().addTimestamp(tradeVo.getExpectTime()-AheadOfDeliveryTimeCache.getInstance().getConfigInfo().getTimeValue()*60*1000);
                            Logger.info("Pass Order Filter", "过滤掉开启了定时展示时间未到的订单，TradeId："+ tradeVo.getTradeId());
                            return false;
                        }
                    }
                    for (Filter<TradeVo> filter : filters) {
                        if (!filter.accept(tradeVo)) {
                            return false;
                        }
                    }
                    return true;
                })
                .map(TradeVoInitializer.INSTANCE)
                .toList()
                .subscribe(tradeVos -> {
                    AheadOfDeliveryTimeAlarm.getInstance().updateAlarm();
                    listener.onSuccess(tradeVos);
                }, throwable -> {
                    throwable.printStackTrace();
                    Logger.errorThrowable("TradeVoAssembler", throwable);
                    if (listener != null)
                        listener.onFailure();
                });
    }

    /**
     * Invalid items are skipped, and the first unpassed item settles the result as UNPASS; a trade
     * with no valid items counts as PASS.
     */
    private PassStatus computePassStatus(TradeVo vo) {
        boolean passed = true;

        for (TradeItemVo tradeItemVo : vo.getTradeItemVos()) {
            if (tradeItemVo.isInvalid()) {
                continue;
            }
            // Combos are judged by their children, other dishes by their own passed flag.
            if (tradeItemVo.getDishType().equals(DishType.COMBO)) {
                if (!isComboPassed(tradeItemVo)) {
                    passed = false;
                    break;
                }
            } else {
                if (!tradeItemVo.isPassed()) {
                    passed = false;
                    break;
                }
            }
        }

        return passed ? PassStatus.PASS : PassStatus.UNPASS;
    }

    /**
     * A combo with null or no children falls back to its own passed flag; otherwise every child
     * must be passed and the combo's own flag is ignored.
     */
    private boolean isComboPassed(TradeItemVo tradeItemVo) {
        boolean passed = true;

        List<TradeItemVo> childList = tradeItemVo.getChildTradeItemVos();
        if (childList == null) {
            passed = tradeItemVo.isPassed();
        } else {
            if (childList.size() > 0) {
                for (TradeItemVo orderItemVo : childList) {
                    if (!orderItemVo.isPassed()) {
                        passed = false;
                        break;
                    }
                }
            } else {
                passed = tradeItemVo.isPassed();
            }
        }

        return passed;
    }

    public boolean addFilter(Filter<TradeVo> filter) {
        return filters.add(filter);
    }

    /**
     * Also removes the default filter until the next fetch re-adds it.
     */
    public void clearFilters() {
        filters.clear();
    }

    /**
     * Rejects unpaid snack trades that are CARRY or HERE and logs the trade id; every other trade
     * is accepted.
     */
    private Filter<TradeVo> createDefaultFilter() {
        Filter<TradeVo> filter = tradeVo -> {
            boolean accept = true;
            if (tradeVo.getBusinessType().equals(BusinessType.SNACK)) {
                if (tradeVo.getDeliveryType().equals(DeliveryType.CARRY) || tradeVo.getDeliveryType().equals(DeliveryType.HERE)) {
                    if(!tradeVo.getPayStatus().equals(TradePayStatus.PAID)){//内用或外带订单必须是已结账订单
                        accept = false;
                        Logger.info("Pass Order Filter", "过滤掉快餐未结账的内用/外带订单，TradeId："+ tradeVo.getTradeId());
                    }
                }
            }
            return accept;
        };
        return filter;
    }

}
