/*
 * Callbacks for a view receiving a loaded account with its token, or an account id.
 */
package com.eldalin.kds.launcher.presenter;

import com.eldalin.kds.operates.response.GetAccountInfoResp;

public interface AccountView {

    void onAccountInfoLoaded(GetAccountInfoResp user, String token);

    void onAccountIdLoaded(long accountId);
}
