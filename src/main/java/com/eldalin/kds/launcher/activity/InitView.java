/*
 * The contract an initialisation screen implements: show or hide loading, report init failure and
 * show toasts.
 */
package com.eldalin.kds.launcher.activity;

public interface InitView {

    void hideLoading();

    void onInitFailed();

    void showLoading();

    void showToast(String str);
}
