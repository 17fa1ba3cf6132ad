/*
 * Handles the version-update reply during initialization. Status 1000 emits true and completes the
 * shared FlowableEmitter. Any other status, or a transport failure, shows an error through the
 * presenter, emits false and ends the stream with onError.
 */
package com.eldalin.kds.launcher.presenter.impl;

import android.text.TextUtils;

import app.log.Logger;

import com.eldalin.kds.R;
import com.eldalin.kds.http.ResponseListener;
import com.eldalin.kds.operates.response.ResponseObject;

import io.reactivex.FlowableEmitter;

/**
 * 初始化──版本更新
 *
 */
class VersionUpdateListener implements ResponseListener {
    /**
     * 实际成功/错误处理方法回调，用于处理成功的/应用内错误的事务
     */
    final FlowableEmitter<Boolean> emitter;
    /**
     * 外部类引用
     */
    final InitPresenterImpl presenter;

    VersionUpdateListener(final InitPresenterImpl p, final FlowableEmitter<Boolean> _e) {
        presenter = p;
        emitter = _e;
    }

    @Override
    public void onResponse(ResponseObject _response) {
        if (_response.getStatus() == 1000) {    // 更新成功
            emitter.onNext(true);   // 继续下一步
            emitter.onComplete();   // 回调完成事件
        } else {
            String errMsg = _response.getMessage();
            // An empty server message is replaced by the error_version string, so both the shown
            // error and the Exception carry text.
            if (TextUtils.isEmpty(errMsg)) {
                errMsg = presenter.resources.getString(R.string.error_version);
            }
            presenter.showError(errMsg, "");
            Logger.error(InitPresenterImpl.TAG, "info:" + errMsg, new Object[0]);
            emitter.onNext(false);  // 继续下一步
            emitter.onError(new Exception(errMsg));    // 回调异常事件
        }
    }

    @Override
    public void onError(final Throwable _throwable) {
        // This fixed text goes only to the log. The user sees version_request_failed, with the
        // throwable's message as the detail.
        String errMsg = "更新版本接口调用失败";
        Logger.error(InitPresenterImpl.TAG, "info:" + errMsg, new Object[0]);
        presenter.showError(presenter.resources.getString(R.string.version_request_failed), _throwable.getMessage());
        emitter.onNext(false);  // 继续下一步
        emitter.onError(_throwable);    // 回调异常事件
    }
}
