/*
 * Token model that passes the requested expiry time and listener straight to a TokenRequester
 * created with the model, which then answers with a TokenResp.
 */
package com.eldalin.kds.settings.model.impl;

import app.log.TokenRequester;

import com.eldalin.kds.http.ResponseListener;
import com.eldalin.kds.operates.response.TokenResp;
import com.eldalin.kds.settings.model.TokenModel;

/**
 * 系統管理Model 實現類
 */
public class SystemManageModelImpl implements TokenModel {

    TokenRequester requester;

    public SystemManageModelImpl() {
        requester = new TokenRequester();
    }
    @Override
    public void requestToken(int expiresTime, ResponseListener<TokenResp> listener) {
        requester.requestToken(expiresTime,listener);
    }

}
