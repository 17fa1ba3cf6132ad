/*
 * Abstracts where RxJava work runs, so code can be handed other schedulers.
 */
package com.eldalin.kds.util.schedulers;

import androidx.annotation.NonNull;

import io.reactivex.Scheduler;

public interface SchedulerProvider {
    @NonNull
    Scheduler io();

    @NonNull
    Scheduler mainThread();

    @NonNull
    Scheduler computation();
}
