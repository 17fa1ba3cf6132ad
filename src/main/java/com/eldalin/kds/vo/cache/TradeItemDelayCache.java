/*
 * Keeps two independent timers per trade item, keyed by getTradeItemId(). The first is a
 * cancellable scheduled removal: scheduledIds marks the live ids and scheduledTasks holds each
 * RxJava Disposable. The second is a pending flag in pendingIds that clears itself after
 * delaySeconds and cannot be cancelled. Callers query isScheduled or isPendingRemoval to decide
 * how to treat an item while its timer runs. The collections are concurrent because the delayed
 * callbacks run on RxJava's default computation scheduler, not on the caller's thread.
 */
package com.eldalin.kds.vo.cache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eldalin.kds.vo.TradeItemVo;
import com.eldalin.kds.vo.trade.Callback;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

/**
 * trade item 延迟移除cache
 */
public class TradeItemDelayCache {

    private static TradeItemDelayCache instance;

    private Set<Long> pendingIds;
    private Set<Long> scheduledIds;
    private Map<Long, Disposable> scheduledTasks;

    /**
     * Lazily creates the shared instance; the second null check inside the lock stops two threads
     * that both saw null from building two caches.
     */
    public static TradeItemDelayCache getInstance() {
        if (instance == null) {
            synchronized (TradeItemDelayCache.class) {
                if (instance == null) {
                    instance = new TradeItemDelayCache();
                }
            }
        }
        return instance;
    }

    private TradeItemDelayCache() {
        pendingIds = ConcurrentHashMap.newKeySet();
        scheduledIds = ConcurrentHashMap.newKeySet();
        scheduledTasks = new ConcurrentHashMap<>();
    }

    /**
     * Only the pending-removal timers read this; scheduled removals take their delay from the
     * caller.
     */
    private static int delaySeconds = 3;

    public boolean isScheduled(@NonNull TradeItemVo tradeItemVo) {
        return scheduledIds.contains(tradeItemVo.getTradeItemId());
    }

    /**
     * The id is removed before disposing, so isScheduled turns false at once; an item that is not
     * scheduled is ignored.
     */
    public void cancelScheduled(@NonNull TradeItemVo tradeItemVo) {
        if (scheduledIds.contains(tradeItemVo.getTradeItemId())) {
            scheduledIds.remove(tradeItemVo.getTradeItemId());
            scheduledTasks.get(tradeItemVo.getTradeItemId()).dispose();
        }
    }

    private void markScheduled(@NonNull TradeItemVo tradeItemVo) {
        scheduledIds.add(tradeItemVo.getTradeItemId());
    }

    public void scheduleRemoval(@NonNull TradeItemVo tradeItemVo, int delaySecond) {
        scheduleRemovalWithListener(tradeItemVo, delaySecond, null);
    }

    /**
     * On expiry the subscriber calls cancelScheduled itself, so the id is cleared before the
     * listener runs and the listener sees isScheduled as false. Cancelling before expiry disposes
     * the subscription, so the listener is never called.
     */
    public void scheduleRemovalWithListener(@NonNull TradeItemVo tradeItemVo, int delaySecond,
        @Nullable Callback<TradeItemVo> listener) {
        // The id is marked before subscribing so isScheduled is true for the whole delay.
        markScheduled(tradeItemVo);
        Disposable onFailSchedual = Observable.just(tradeItemVo)
            .delay(delaySecond, TimeUnit.SECONDS)
            .subscribe(vo -> {
                cancelScheduled(vo); // cancel task
                if (listener != null) {
                    listener.onSuccess(vo);
                }
            });
        scheduledTasks.put(tradeItemVo.getTradeItemId(), onFailSchedual);
    }

    public void scheduleRemovalAll(@NonNull List<TradeItemVo> vos, int delaySecond) {
        for (TradeItemVo vo : vos) {
            scheduleRemoval(vo, delaySecond);
        }
    }

    public void cancelAll(@NonNull List<TradeItemVo> vos) {
        for (TradeItemVo vo : vos) {
            cancelScheduled(vo);
        }
    }

    /**
     * Marking the same item twice starts a second timer without stopping the first, so the id is
     * cleared three seconds after the earlier mark.
     */
    public void markPendingRemoval(@NonNull TradeItemVo tradeItemVo) {
        pendingIds.add(tradeItemVo.getTradeItemId());
        Observable.just(tradeItemVo)
            .delay(delaySeconds, TimeUnit.SECONDS)
            .subscribe(this::removePending);
    }

    /**
     * One timer clears the whole batch; the ids are gathered first so the delayed call removes
     * exactly this batch's ids.
     */
    public void markPendingRemovalAll(@NonNull List<TradeItemVo> vos) {
        List<Long> ids = new ArrayList<>();
        for (TradeItemVo vo : vos) {
            ids.add(vo.getTradeItemId());
        }
        pendingIds.addAll(ids);
        Observable.just(ids)
            .delay(delaySeconds, TimeUnit.SECONDS)
            .subscribe(this::removePendingIds);
    }

    public boolean isPendingRemoval(@NonNull TradeItemVo tradeItemVo) {
        return pendingIds.contains(tradeItemVo.getTradeItemId());
    }

    public void removePending(@NonNull TradeItemVo tradeItemVo) {
        pendingIds.remove(tradeItemVo.getTradeItemId());
    }

    public void removePendingIds(@NonNull Collection<Long> ids) {
        pendingIds.removeAll(ids);
    }

    /**
     * Stops at the first pending item; an empty list gives false.
     */
    public boolean anyPendingRemoval(@NonNull List<TradeItemVo> vos) {
        for (TradeItemVo vo : vos) {
            if (isPendingRemoval(vo))
                return true;
        }
        return false;
    }
}
