/*
 * Login screen contract for messages, an account list and a loading indicator, exposing its
 * lifecycle through LifecycleOwner.
 */
package com.eldalin.kds.launcher.activity;

import androidx.lifecycle.LifecycleOwner;

import com.eldalin.kds.operates.response.GetAccountInfoResp;

import java.util.List;

public interface ILoginView extends LifecycleOwner {
    void showMessage(String message);
    void showAccounts(List<GetAccountInfoResp> accounts);
    void showLoading();
    void hideLoading();
}
