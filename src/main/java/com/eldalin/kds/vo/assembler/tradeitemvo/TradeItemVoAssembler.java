/*
 * Loads trade items from a per-platform TradeItemProvider on RxJava, keeps only those that pass
 * the display rules, and passes the collected list to a Callback. Both load methods share the
 * filter list, the snack filter and the disposable field. On first use, the snack filter is
 * appended to the filters added by callers. Each run resets the shared delivery alarm after
 * fetching, records pending display times while filtering, and arms the alarm once the list is
 * complete. Errors from the fetch or from the filters end in Callback.onFailure instead of being
 * thrown.
 */
package com.eldalin.kds.vo.assembler.tradeitemvo;

import app.log.Logger;

import com.eldalin.kds.base.cache.AheadOfDeliveryTimeAlarm;
import com.eldalin.kds.base.cache.AheadOfDeliveryTimeCache;
import com.eldalin.kds.db.entity.enums.BusinessType;
import com.eldalin.kds.db.entity.enums.DeliveryType;
import com.eldalin.kds.db.entity.enums.MakeStatus;
import com.eldalin.kds.db.entity.enums.PlatformType;
import com.eldalin.kds.db.entity.enums.TradePayStatus;
import com.eldalin.kds.event.repository.TradeItemRepository;
import com.eldalin.kds.provider.TradeItemProvider;
import com.eldalin.kds.vo.TradeItemVo;
import com.eldalin.kds.vo.trade.Callback;
import com.eldalin.kds.vo.trade.Filter;

import org.reactivestreams.Publisher;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;

public class TradeItemVoAssembler {

    /**
     * Filters that every item must pass, checked in insertion order; filters added before the
     * first load run ahead of the snack filter.
     */
    private List<Filter<TradeItemVo>> filters;
    private TradeItemRepository provider;
    /**
     * Subscription of the latest run; load disposes it before starting again, so an older run that
     * is still going never reaches its callback.
     */
    private Disposable disposable;
    /**
     * Created once per assembler so that the contains check in the load methods finds this same
     * object and adds it only once.
     */
    private Filter<TradeItemVo> snackFilter;

    public TradeItemVoAssembler(PlatformType platform) {
        filters = new ArrayList<>();
        provider = new TradeItemProvider(platform);
        //添加快餐内用或外带订单的过滤条件
        snackFilter = createSnackFilter();
    }

    /**
     * Returns the result of List.add; duplicates are allowed, so a filter added twice is run
     * twice.
     */
    public boolean addFilter(Filter<TradeItemVo> filter) {
        return filters.add(filter);
    }

    /**
     * subscribeScheduler sets the thread that fetches and filters, and observeScheduler sets the
     * thread that runs the callback. A null for either leaves that step on the thread it already
     * runs on, so with both null the whole load runs inside subscribe on the caller's thread. A
     * null callback is allowed and simply drops the result.
     */
    public void load(Callback<List<TradeItemVo>> callback, Scheduler subscribeScheduler, Scheduler observeScheduler) {
        //make sure that load method can only add snackFilter once.
        if (!filters.contains(snackFilter)) {
            //添加快餐内用或外带订单的过滤条件
            filters.add(snackFilter);
        }
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }

        // Wrapping the provider in Flowable.just defers the fetch until subscription, so the fetch
        // runs on subscribeScheduler.
        Flowable<TradeItemVo> flowable = Flowable.just(provider)
                .flatMap(new Function<TradeItemRepository, Publisher<TradeItemVo>>() {
                    @Override
                    public Publisher<TradeItemVo> apply(TradeItemRepository provider) throws Exception {
                        return fetchItems(provider);
                    }

                    public Publisher<TradeItemVo> fetchItems(TradeItemRepository provider) throws Exception {
                        List<TradeItemVo> items = new ArrayList<>();
                        // A failing fetch is caught and handed to Flowable.error instead of being thrown out
                        // of this method.
                        try {
                            items = provider.findAllTradeItems();
                        } catch (Exception e) {
                            e.printStackTrace();
                            return Flowable.error(e);
                        }
                        // The alarm is reset only after a successful fetch, so every timestamp the
                        // filter below adds belongs to this run.
                        AheadOfDeliveryTimeAlarm.getInstance().reset();
                        return Flowable.fromIterable(items);
                    }
                })
                .filter(
                        (Predicate<TradeItemVo>) tradeItemVo -> {
                            long nowTimeMillis = System.currentTimeMillis();
                            // Hold back delivery/take-away items until their display time and remember when to show them
                            if ((AheadOfDeliveryTimeCache.getInstance().getConfigInfo().isEnable()
                                    && (DeliveryType.SEND.equals(tradeItemVo.getDeliveryType()) || DeliveryType.TAKE.equals(tradeItemVo.getDeliveryType())))
                                    && nowTimeMillis + AheadOfDeliveryTimeCache.getInstance().getConfigInfo().getTimeValue() * 60 * 1000 < tradeItemVo.getExpectTime()) {
                                // With a lead time of 30 minutes the offset is 30 * 60 * 1000 =
                                // 1,800,000 ms. An item expected at 10,000,000 ms stays hidden
                                // while now is before 8,200,000 ms, and 8,200,000 is recorded as
                                // its show time.
                                AheadOfDeliveryTimeAlarm.getInstance().addTimestamp(tradeItemVo.getExpectTime() -
                                        (AheadOfDeliveryTimeCache.getInstance().getConfigInfo().getTimeValue() * 60 * 1000));
                                return false;
                            }
                            // The first filter that rejects the item ends the check, so an item is
                            // kept only if every filter accepts it, the snack filter included.
                            for (Filter<TradeItemVo> filter : filters) {
                                if (!filter.accept(tradeItemVo)) {
                                    return false;
                                }
                            }
                            return true;

                        });
        // toList gathers all surviving items into one list, so the callback gets either everything
        // at once or nothing when an error arrives.
        Single<List<TradeItemVo>> schedulerSingle = flowable.toList();
        if (subscribeScheduler != null) {
            schedulerSingle = schedulerSingle.subscribeOn(subscribeScheduler);
        }

        if (observeScheduler != null) {
            schedulerSingle = schedulerSingle.observeOn(observeScheduler);
        }
        disposable = schedulerSingle
                .subscribe((Consumer<List<TradeItemVo>>) tradeItemVos -> {
                            // Arms the alarm from the timestamps gathered during filtering, before
                            // the list is handed over.
                            AheadOfDeliveryTimeAlarm.getInstance().updateAlarm();
                            if (callback != null) {
                                callback.onSuccess(tradeItemVos);
                            }
                        },
                        (Consumer<Throwable>) throwable -> {
                            // Any error, from the fetch or from a filter, is printed, logged and
                            // reported through onFailure, which carries no detail.
                            throwable.printStackTrace();
                            Logger.errorThrowable("TradeItemVoAssembler", throwable);
                            if (callback != null) {
                                callback.onFailure();
                            }
                        }
                );
    }

    /**
     * Runs the same pipeline as load with one extra step: items whose make status differs from
     * makeStatus are dropped before the delivery-time rule, so only matching items can add alarm
     * timestamps.
     */
    public void loadByMakeStatus(final MakeStatus makeStatus, Callback<List<TradeItemVo>> callback, Scheduler subscribeScheduler, Scheduler observeScheduler) {
        //make sure that load method can only add snackFilter once.
        if (!filters.contains(snackFilter)) {
            //添加快餐内用或外带订单的过滤条件
            filters.add(snackFilter);
        }
        Flowable<MakeStatus> flowable = Flowable.just(makeStatus);
        Flowable<TradeItemVo> tradeItemFlowable = flowable.flatMap(new Function<MakeStatus, Publisher<TradeItemVo>>() {
            @Override
            public Publisher<TradeItemVo> apply(MakeStatus makeStatus) throws Exception {
                return fetchItems(makeStatus);
            }

            public Publisher<TradeItemVo> fetchItems(MakeStatus makeStatus) throws Exception {
                List<TradeItemVo> items = new ArrayList<>();
                // A failing fetch becomes Flowable.error, so it ends in onFailure rather than
                // being thrown out of the flatMap function.
                try {
                    items = provider.findAllTradeItems();
                } catch (Exception e) {
                    e.printStackTrace();
                    return Flowable.error(e);
                }
                AheadOfDeliveryTimeAlarm.getInstance().reset();
                return Flowable.fromIterable(items);
            }
        })
                .filter((Predicate<TradeItemVo>) tradeItemVo -> {
                    return tradeItemVo.getMakeStatus().equals(makeStatus);
                })
                .filter((Predicate<TradeItemVo>) (tradeItemVo) -> {
                    long nowTimeMillis = System.currentTimeMillis();
                    // Hold back delivery/take-away items until their display time and remember when to show them
                    if ((
                            AheadOfDeliveryTimeCache.getInstance().getConfigInfo().isEnable()
                                    && (DeliveryType.SEND.equals(tradeItemVo.getDeliveryType()) || DeliveryType.TAKE.equals(tradeItemVo.getDeliveryType())))
                            && nowTimeMillis + AheadOfDeliveryTimeCache.getInstance().getConfigInfo().getTimeValue() * 60 * 1000 < tradeItemVo.getExpectTime()) {
                        // The recorded time is the expected time minus the lead time, as in load;
                        // here each held-back item is also logged with its id.
                        AheadOfDeliveryTimeAlarm.getInstance().addTimestamp(tradeItemVo.getExpectTime() -
                                (AheadOfDeliveryTimeCache.getInstance().getConfigInfo().getTimeValue() * 60 * 1000));
                        Logger.info("Pass Order Filter", "过滤掉开启了定时展示时间未到的菜品，TradeItemId：" + tradeItemVo.getTradeItemId());
                        return false;
                    }
                    for (Filter<TradeItemVo> filter : filters) {
                        if (!filter.accept(tradeItemVo)) {
                            return false;
                        }
                    }
                    return true;

                });
        Single<List<TradeItemVo>> schedulerSingle = tradeItemFlowable.toList();
        if (subscribeScheduler != null) {
            schedulerSingle = schedulerSingle.subscribeOn(subscribeScheduler);
        }
        if (observeScheduler != null) {
            schedulerSingle = schedulerSingle.observeOn(observeScheduler);
        }
        // The new subscription replaces the one stored in the shared disposable field.
        disposable = schedulerSingle
                .subscribe((Consumer<List<TradeItemVo>>) tradeItemVos -> {
                    AheadOfDeliveryTimeAlarm.getInstance().updateAlarm();
                    if (callback != null) {
                        callback.onSuccess(tradeItemVos);
                    }
                }, (Consumer<Throwable>) throwable -> {
                    Logger.errorThrowable("TradeItemVoAssembler", throwable);
                    throwable.printStackTrace();
                    if (callback != null) {
                        callback.onFailure();
                    }
                });
    }

    /**
     * 订单项（菜品）的筛选条件：快餐类（堂食或者外带）未结账的菜品不展示
     */
    private Filter<TradeItemVo> createSnackFilter() {
        // Rejects only unpaid items of snack trades that are eaten here or carried away; any other
        // business type, any other delivery type, or a paid status passes.
        return (tradeItemVo) -> {
            boolean flag = true;
            if (tradeItemVo.getTradeVo().getBusinessType().equals(BusinessType.SNACK)) {
                if (tradeItemVo.getTradeVo().getDeliveryType().equals(DeliveryType.CARRY) ||
                        tradeItemVo.getTradeVo().getDeliveryType().equals(DeliveryType.HERE)) {
                    // Any pay status other than PAID hides the item.
                    if (!tradeItemVo.getTradeVo().getPayStatus().equals(TradePayStatus.PAID)) {
                        flag = false;
                        Logger.info("Pass Dish Filter", "过滤掉快餐未结账的内用/外带菜品，TradeItemId：" + tradeItemVo.getTradeItemId());
                    }
                }
            }

            return flag;
        };
    }

}
