package com.eldalin.kds.launcher.presenter.impl;

import com.eldalin.kds.sync.SyncUtil;

import io.reactivex.h;

/**
 * Bridges a sync step's result into the init stream.
 */
class InitStepListener implements SyncUtil.SyncListener {
    final InitPresenterImpl presenter;
    final h emitter;

    InitStepListener(InitPresenterImpl presenter, h emitter) {
        this.presenter = presenter;
        this.emitter = emitter;
    }

    @Override
    public void onSuccess() {
        emitter.onNext(true);
        emitter.onComplete();
    }

    @Override
    public void onError(Throwable e) {
        // False is emitted before the error. The message is reported after the emitter has
        // terminated.
        emitter.onNext(false);
        emitter.onError(e);
        InitPresenterImpl.access$3500(presenter, e.getMessage());
    }
}
