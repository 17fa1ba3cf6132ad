/*
 * Handles the shop-information reply during initialization and turns it into one Boolean on the
 * shared FlowableEmitter, followed by a terminal event. A successful reply is stored in
 * MainApplication and checked for a shop id and sync URL. If both are present, the shop id goes to
 * the view and the info to InitPresenterImpl.buildExtraData. Every failure path reports through
 * the presenter, emits false and ends the stream with onError.
 */
package com.eldalin.kds.launcher.presenter.impl;

import android.text.TextUtils;

import app.log.Logger;

import com.eldalin.kds.MainApplication;
import com.eldalin.kds.R;
import com.eldalin.kds.bean.common.ShopInfo;
import com.eldalin.kds.http.ResponseListener;
import com.eldalin.kds.operates.response.ResponseObject;

import io.netty.util.internal.StringUtil;
import io.reactivex.FlowableEmitter;

/**
 * 初始化──获取商户信息
 *
 */
class InitShopListener implements ResponseListener<ShopInfo> {
    /**
     * 实际成功/错误处理方法回调，用于处理成功的/应用内错误的事务
     */
    final FlowableEmitter<Boolean> emitter;
    /**
     * 外部类引用
     */
    final InitPresenterImpl presenter;

    /**
     * Both references are kept for the listener's whole life. The emitter must still be live when
     * a callback arrives, because each callback ends it.
     */
    InitShopListener(final InitPresenterImpl p, final FlowableEmitter<Boolean> _e) {
        presenter = p;
        emitter = _e;
    }

    @Override
    public void onResponse(final ResponseObject<ShopInfo> _response) {
        if (_response.getStatus() == 0) {
            // 获得最新商户信息
            ShopInfo shopInfo = _response.getContent();
            MainApplication.getInstance().setShopInfo(shopInfo);
            // The check reads back the instance just stored in MainApplication. A reply with
            // status 0 but an empty shop id or sync URL is therefore still handled as a failure.
            if (TextUtils.isEmpty(MainApplication.getInstance().getShopInfo().getShopId()) ||
                    TextUtils.isEmpty(MainApplication.getInstance().getShopInfo().getSyncUrl())) {
                presenter.showError(presenter.resources.getString(R.string.error_server_address), "");
                Logger.error(InitPresenterImpl.TAG, "info:未获取到商户id或者商户服务器地址", new Object[0]);
                emitter.onNext(false);  // 继续下一步
                emitter.onError(null);  // 回调异常事件
            } else {
                // 把商户号回传给View
                presenter.view.showShopId(shopInfo.getShopId());
                presenter.buildExtraData(shopInfo);
                emitter.onNext(true);   // 继续下一步
                emitter.onComplete();   // 回调完成事件
            }
        } else {
            // The null-or-empty test guards the contains call. Only messages that mention
            // "versionCode" go to the presenter's error display; all others go to the view's
            // message and onShopInfoFailed.
            if (!StringUtil.isNullOrEmpty(_response.getMessage())
                    && _response.getMessage().contains("versionCode")) {
                presenter.showError(_response.getMessage(), "");
            } else {
                presenter.view.showMessage(_response.getMessage());
                presenter.view.onShopInfoFailed();
            }
            Logger.error(InitPresenterImpl.TAG, "info:" + _response.getMessage(), new Object[0]);
            emitter.onNext(false);  // 继续下一步
            emitter.onError(new Exception(_response.getMessage()));  // 回调异常事件
        }
    }

    @Override
    public void onError(final Throwable _throwable) {
        presenter.showError(presenter.resources.getString(R.string.network_error), _throwable.getMessage());
        Logger.errorThrowable(InitPresenterImpl.TAG, _throwable);
        emitter.onNext(false);  // 继续下一步
        emitter.onError(_throwable);  // 回调异常事件
    }
}
