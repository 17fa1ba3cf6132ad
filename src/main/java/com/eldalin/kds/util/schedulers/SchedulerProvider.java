package com.eldalin.kds.util.schedulers;

import androidx.annotation.NonNull;

import io.reactivex.x;

/**
 * Every method is annotated non-null, so implementations must never return null.
 */
public interface SchedulerProvider {
    @NonNull
    x io();

    @NonNull
    x mainThread();

    @NonNull
    x computation();
}
