/*
 * Decides from the server's update-check response whether startup goes on. It emits true and
 * completes when the local version code is at least the server's. Otherwise update type 1 starts a
 * download at once, type 2 asks the user through a confirm dialog, and any other type continues. A
 * failed request logs, shows a retry message, then emits false and the error.
 */
package com.eldalin.kds.launcher.presenter.impl;

import android.app.Activity;

import app.log.Logger;

import com.eldalin.kds.R;
import com.eldalin.kds.bean.common.CheckUpdate;
import com.eldalin.kds.http.ResponseListener;
import com.eldalin.kds.launcher.view.CommonDialogFragment;
import com.eldalin.kds.operates.response.ResponseObject;

import io.reactivex.FlowableEmitter;

class UpdateCheckListener implements ResponseListener<CheckUpdate> {
    final InitPresenterImpl presenter;
    final FlowableEmitter<Boolean> emitter;

    UpdateCheckListener(InitPresenterImpl presenter, FlowableEmitter<Boolean> emitter) {
        this.presenter = presenter;
        this.emitter = emitter;
    }

    @Override
    public void onResponse(ResponseObject<CheckUpdate> response) {
        // The local version code is a fixed long; an equal server code counts as up to date.
        long localVersionCode = 2110022902L;
        long serverVersionCode = response.getContent().getVersionCode();
        if (localVersionCode >= serverVersionCode) {
            emitter.onNext(true);
            emitter.onComplete();
        } else {
            switch (response.getContent().getUpdateType()) {
                case 1://force update
                    // Nothing is emitted on this branch, so the stream stays open while the
                    // download runs.
                    presenter.downloadUpdate(response.getContent().getUpdateUrl());
                    break;
                case 2:
                    // presenter.view is cast to Activity, so the view must be one; cancel
                    // continues startup, while OK downloads and emits nothing.
                    CommonDialogFragment dialog = new CommonDialogFragment((Activity) presenter.view);
                    dialog.setIcon(R.drawable.common_dialog_icon_makesure);
                    dialog.setTitle(R.string.need_update);
                    dialog.setNegativeButton(R.string.cancel, (dialogInterface, i) -> {
                        dialogInterface.dismiss();
                        emitter.onNext(true);
                        emitter.onComplete();
                    });
                    dialog.setPositiveButton(R.string.ok, (dialog1, which) -> {
                        dialog1.dismiss();
                        presenter.downloadUpdate(response.getContent().getUpdateUrl());
                    });
                    dialog.show();
                    break;
                // Unknown update types are ignored: startup goes on.
                default:
                    emitter.onNext(true);
                    emitter.onComplete();
                    break;//ignore
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        Logger.error(InitPresenterImpl.TAG, "info:更新版本接口调用失败", new Object[0]);
        presenter.showError(presenter.resources.getString(R.string.request_fail_do_retry), e.getMessage());
        // false is emitted before onError, so a subscriber sees the failure value before the
        // stream terminates.
        emitter.onNext(false);
        emitter.onError(e);
    }

}
