/*
 * Adapts a SyncUtil result to a FlowableEmitter: success emits true and completes, while failure
 * emits false, ends the stream with the error, and has the presenter show its message.
 */
package com.eldalin.kds.launcher.presenter.impl;

import com.eldalin.kds.sync.SyncUtil;

import io.reactivex.FlowableEmitter;

class InitStepListener implements SyncUtil.SyncListener {
    final InitPresenterImpl presenter;
    final FlowableEmitter<Boolean> emitter;

    InitStepListener(InitPresenterImpl presenter, FlowableEmitter<Boolean> emitter) {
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
        emitter.onNext(false);
        emitter.onError(e);
        presenter.showErrorMessage(e.getMessage());
    }
}
