/*
 * Keeps a set of millisecond timestamps and notifies every registered AlarmListener when the
 * earliest one is reached. updateAlarm finds the smallest timestamp on the computation scheduler
 * and hands it to checkAlarm on the main thread. checkAlarm either fires at once or arms a single
 * delayed Flowable. After firing, the fired timestamp is removed, which calls updateAlarm again so
 * the next earliest timestamp is armed. addTimestamp does not arm anything, so callers need
 * updateAlarm afterwards, and reset clears the set and cancels the pending delay.
 */
package com.eldalin.kds.base.cache;

import app.log.Logger;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * 时间戳提前一定时间的模拟闹钟
 *
 */
public class AheadOfDeliveryTimeAlarm {

    /**
     * Created lazily on the first getInstance call; the constructor is public, so other instances
     * can also exist.
     */
    private static AheadOfDeliveryTimeAlarm instance = null;
    /**
     * Wrapped as a synchronized LinkedHashSet, so listeners are notified in the order they were
     * added, and adding the same listener twice keeps one entry.
     */
    private final Set<AlarmListener> observers;

    // 时间戳列表
    private Set<Long> timestamps;

    // 最近的闹钟时间
    private Long alarmTime;

    // 定时订阅事件
    private Disposable alarmDisposable;

    public static AheadOfDeliveryTimeAlarm getInstance() {
        if (instance == null) {
            instance = new AheadOfDeliveryTimeAlarm();
        }
        return instance;
    }

    public AheadOfDeliveryTimeAlarm() {
        observers = Collections.synchronizedSet(new LinkedHashSet<AlarmListener>());
        timestamps = new HashSet<>();
    }

    /**
     * 加入闹钟的观察者对象
     */
    public void addObserver(AlarmListener observer) {
        observers.add(observer);
    }

    /**
     * 移除闹钟的观察者对象
     */
    public void removeObserver(AlarmListener observer) {
        observers.remove(observer);
    }

    /**
     * Duplicates collapse in the set; nothing is rescheduled until updateAlarm runs.
     */
    public void addTimestamp(Long timestamp) {
        timestamps.add(timestamp);
    }

    /**
     * If the set is empty after removal, updateAlarm does nothing, so an already armed delay is
     * left in place.
     */
    public void removeTimestamp(Long timestamp) {
        timestamps.remove(timestamp);
        updateAlarm();
    }

    public void reset() {
        timestamps.clear();
        if (alarmDisposable != null && !alarmDisposable.isDisposed()) {
            alarmDisposable.dispose();
        }
        alarmTime = null;
    }

    /**
     * Passes the live set into the chain; for {300, 100, 200} the map step yields 100, which
     * becomes alarmTime.
     */
    public void updateAlarm() {
        if (timestamps.size() > 0) {
            Flowable.<Set<Long>>just(timestamps).map(new Function<Set<Long>, Long>() {
                @Override
                public Long apply(Set<Long> taskSet) throws Exception {
                    Long min = null;
                    synchronized (taskSet) {
                        for (Long value : taskSet) {
                            if (min == null) {
                                min = value;
                            } else if (value < min) {
                                min = value;
                            }
                        }
                    }
                    return min;
                }
            }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long min) {
                    // alarmTime follows the earliest timestamp left. Once 100 has fired and been
                    // removed, a remaining 200 becomes the alarm time.
                    alarmTime = min;

                    checkAlarm();
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) {
                    throwable.printStackTrace();
                }
            });
        }
    }

    /**
     * Disposing first keeps at most one delayed alarm pending.
     */
    private void checkAlarm() {
        if (alarmDisposable != null && !alarmDisposable.isDisposed()) {
            alarmDisposable.dispose();
        }

        long currentTimeStamp = System.currentTimeMillis();
        // A time already past fires at once: alarmTime 1000 at now 1500 notifies immediately and
        // removes 1000.
        if (alarmTime == null || currentTimeStamp >= alarmTime) {
            for (AlarmListener observer : observers) {
                observer.onAlarm();
            }

            if (alarmTime != null) {
                // Removal calls updateAlarm, so the next earliest timestamp is armed
                // asynchronously.
                removeTimestamp(alarmTime);
            }
            return;
        }

        Logger.info("AheadOfDeliveryTimeAlarm", "设置闹钟，执行时间戳: " + alarmTime);
        // Delay is alarmTime minus now, e.g. 5000 - 2000 = 3000 ms; delay without a scheduler
        // argument runs on RxJava's computation scheduler, so this callback is not on the main
        // thread.
        alarmDisposable = Flowable.just("").delay(alarmTime - currentTimeStamp, TimeUnit.MILLISECONDS).subscribe(new Consumer<String>() {
            @Override
            public void accept(String aLong) {
                Logger.info("AheadOfDeliveryTimeAlarm", "闹钟到时执行");
                for (AlarmListener observer : observers) {
                    observer.onAlarm();
                }
                // Reads the field at firing time, then removes it, which rearms for the next
                // timestamp.
                removeTimestamp(alarmTime);
            }
        });
    }

    /**
     * Callback invoked once per fired timestamp for each registered listener.
     */
    public interface AlarmListener {
        void onAlarm();
    }
}
