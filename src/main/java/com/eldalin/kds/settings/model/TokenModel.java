/*
 * Requests a token of a given integer type and delivers the TokenResp to a ResponseListener.
 */
package com.eldalin.kds.settings.model;

import com.eldalin.kds.http.ResponseListener;
import com.eldalin.kds.operates.response.TokenResp;

public interface TokenModel {


    /**
     * @param tokenType
     * @param respListener
     */
    void requestToken(int tokenType,  final ResponseListener<TokenResp> respListener);
}
