/*
 * Guards UI actions against rapid repeats in three ways. It can disable a view's clicks for a
 * given number of seconds. It can reject an ID already seen within the last 3 seconds, using one
 * static set shared by all callers. It can also wrap a click listener so that taps within one
 * second of the last accepted tap are dropped.
 */
package com.eldalin.kds.util;

import android.os.SystemClock;
import android.view.View;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class ViewUtils {
    //最近3秒内处理过的id
    private static final Set<Long> recentIds = new HashSet<>();

    /**
     * 按钮点击后,禁止一段时间的操作.防止疯狂的点击导致数据问题
     *
     * @param view    作用的view控件
     * @param seconds 时间,s
     */
    public static void disableClickTemporarily(View view, Long seconds) {
        view.setClickable(false);
        // delay runs on RxJava's computation scheduler, so observeOn moves the re-enable back to
        // the main thread.
        Observable.just(view).delay(seconds, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> v.setClickable(true)
                );
    }


    /**
     * 在短时间内,一个id只能执行一次对应的操作
     *
     * @param id id,比如订单id,厨打id,视情况而定,自行定义
     * @return 是否重复(true表示3秒内已处理过该id)
     */
    public static boolean isDuplicate(Long id) {
        if (recentIds.contains(id)) {
            return true;
        }
        recentIds.add(id);
        // Removal happens 3 seconds after the first add. A repeat call inside that window returns
        // true but does not extend it.
        Observable.just(id).delay(3, TimeUnit.SECONDS).subscribe(
                v -> recentIds.remove(id)
        );
        return false;
    }


    public static View.OnClickListener antiMultipleClick(final View.OnClickListener l) {
        return new AntiMultipleClickListener(l);
    }

    private static class AntiMultipleClickListener implements View.OnClickListener {

        private static final int ONE_SECOND_MILLIS = 1000;

        private final View.OnClickListener listener;

        private long lastClickTime = 0L;

        public AntiMultipleClickListener(final View.OnClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void onClick(final View v) {
            final long curTime = SystemClock.uptimeMillis();
            // Example: a tap accepted at 5000 ms uptime makes a tap at 5800 (800 ≤ 1000) drop
            // without updating lastClickTime, while a tap at 6001 passes.
            if (curTime - this.lastClickTime <= ONE_SECOND_MILLIS) {
                return;
            }

            this.lastClickTime = curTime;

            // A null wrapped listener is allowed, and taps are then still throttled but do
            // nothing.
            if (this.listener != null) {
                this.listener.onClick(v);
            }
        }
    }
}
