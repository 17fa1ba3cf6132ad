/*
 * The main-screen presenter contract. It extends LifecycleObserver so implementations can receive
 * lifecycle events through annotated methods.
 */
package com.eldalin.kds.launcher.presenter;

import androidx.lifecycle.LifecycleObserver;

public interface IMainPresenter extends LifecycleObserver {
    void loadDeviceInfo();

    void showLoading();

    void hideLoading();

    void showQrCode();

    void showDeviceInfo();

    void showWindowInfo();
}
