package com.eldalin.kds.util.schedulers;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.x;

/**
 * Lazy singleton. getInstance is synchronized, so concurrent first calls still create only one
 * instance.
 */
public class DefaultSchedulerProvider implements SchedulerProvider {
    @Nullable
    private static DefaultSchedulerProvider instance;

    /**
     * Private, so getInstance is the only way to obtain one.
     */
    private DefaultSchedulerProvider() {
    }

    public synchronized static DefaultSchedulerProvider getInstance() {
        if (instance == null) {
            instance = new DefaultSchedulerProvider();
        }
        return instance;
    }

    @Override
    @NonNull
    public x io() {
        return io.reactivex.j0.b.a();
    }

    @Override
    @NonNull
    public x computation() {
        return io.reactivex.j0.b.b();
    }

    @Override
    @NonNull
    public x mainThread() {
        return io.reactivex.c0.b.a.a();
    }
}
