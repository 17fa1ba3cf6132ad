/*
 * Supplies RxJava's shared io and computation schedulers and the Android main-thread scheduler
 * through one lazily created instance, so callers can depend on SchedulerProvider and be given
 * other schedulers instead.
 */
package com.eldalin.kds.util.schedulers;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.Scheduler;

public class DefaultSchedulerProvider implements SchedulerProvider {
    @Nullable
    private static DefaultSchedulerProvider instance;

    private DefaultSchedulerProvider() {
    }

    /**
     * Synchronized on the class so that two threads making the first call cannot create two
     * instances; every later call returns the same object.
     */
    public synchronized static DefaultSchedulerProvider getInstance() {
        if (instance == null) {
            instance = new DefaultSchedulerProvider();
        }
        return instance;
    }

    @Override
    @NonNull
    public Scheduler io() {
        return io.reactivex.schedulers.Schedulers.io();
    }

    @Override
    @NonNull
    public Scheduler computation() {
        return io.reactivex.schedulers.Schedulers.computation();
    }

    @Override
    @NonNull
    public Scheduler mainThread() {
        return io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
    }
}
