/*
 * Callbacks the init screen offers its presenter. They cover output such as messages, dialogs,
 * progress and status, access to the activity, the application context and the server time, and
 * moving on to the next screen or to a retry. Extending LifecycleOwner lets the caller tie its
 * work to the view's lifecycle.
 */
package com.eldalin.kds.launcher.activity;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

public interface IInitView extends LifecycleOwner {
    // UI输出
    void showInitStep(InitActivity.PermissionResultListener permissionResultListener);
    void showMessage(String message);
    void showConfirmDialog(String title, String content, boolean needUpdate);
    void setLoadingVisible(boolean isVisible);
    void setButtonsEnabled(boolean isEnabled);
    void showStatus(String message);
    void showProgress(int percent);
    void showError(String message);
    boolean isReady();
    FragmentActivity getActivity();
    Context getApplicationContext();
    void navigateNext();
    void showRetry();
    void refreshState();
    void dismissDialog();
    void finishView();
    long getServerTime();
    void showShopId(String shopId);
    void onShopInfoFailed();
}
