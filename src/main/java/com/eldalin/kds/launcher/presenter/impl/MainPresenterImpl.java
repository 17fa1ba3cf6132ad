/*
 * Main-screen presenter. While the lifecycle is resumed, it polls CPU usage every five seconds and
 * shows the value in the view's window-name slot. On pause it stops the polling. loadDeviceInfo
 * looks up this device by MAC address, then its valid window binding, then that binding's window,
 * and binds all three to the view. The remaining interface methods each forward to one view call.
 */
package com.eldalin.kds.launcher.presenter.impl;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.eldalin.kds.db.entity.Device;
import com.eldalin.kds.db.entity.Window;
import com.eldalin.kds.db.entity.WindowDevice;
import com.eldalin.kds.db.entity.enums.StatusFlag;
import com.eldalin.kds.event.repository.DeviceRepository;
import com.eldalin.kds.event.repository.WindowDeviceRepository;
import com.eldalin.kds.provider.DeviceProvider;
import com.eldalin.kds.provider.WindowDeviceProvider;
import com.eldalin.kds.launcher.activity.WindowDeviceView;
import com.eldalin.kds.launcher.presenter.IMainPresenter;
import com.eldalin.kds.util.SystemUtil;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.Flowable;

import java.util.concurrent.TimeUnit;

public class MainPresenterImpl implements IMainPresenter {

    private DeviceRepository deviceModel;
    private WindowDeviceRepository windowDeviceModel;
    private WindowDeviceView view;
    private Disposable subscription;

    public MainPresenterImpl(@NonNull WindowDeviceView view) {
        this.view = view;
        deviceModel = new DeviceProvider();
        windowDeviceModel = new WindowDeviceProvider();
    }

    /**
     * Any earlier subscription is disposed first, so repeated resumes never leave two polls
     * running.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void resume() {
        disposeSubscription();
        startPolling();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void pause() {
        disposeSubscription();
    }

    /**
     * A subscription that is already disposed keeps its reference. startPolling then overwrites
     * it.
     */
    private void disposeSubscription() {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
            subscription = null;
        }
    }

    private void startPolling() {
        // The first tick arrives five seconds after subscribing. Each reading becomes a string off
        // the main thread and is delivered to the view on the main thread. An error is printed and
        // ends the polling until the next resume.
        subscription = Flowable.interval(5L, TimeUnit.SECONDS)
                .map(it -> String.valueOf(SystemUtil.getCpuUsage()))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(percent -> view.showWindowName(percent), Throwable::printStackTrace);
    }


    @Override
    public void loadDeviceInfo() {
        Device device = deviceModel.findDeviceByCode(SystemUtil.getInstance().getMacAddress());
        WindowDevice windowDevice = null;
        // With no device for this MAC address, windowDevice stays null. findWindowByWindowDevice
        // is still called with that null.
        if (device != null) {
            windowDevice = windowDeviceModel.findWindowDevice(device.getId(), StatusFlag.VALID);
        }
        Window window = deviceModel.findWindowByWindowDevice(windowDevice);
        // The device and the windowDevice may be null here.
        view.bindDevice(device, windowDevice, window);
    }

    @Override
    public void showLoading() {
        view.showEmptyState();
    }

    @Override
    public void showDeviceInfo() {
        view.showPassSettings();
    }

    @Override
    public void showWindowInfo() {
        view.refreshWindows();
    }

    @Override
    public void hideLoading() {
        view.hideDialog();
    }

    @Override
    public void showQrCode() {
        view.onWindowSelected();
    }
}
