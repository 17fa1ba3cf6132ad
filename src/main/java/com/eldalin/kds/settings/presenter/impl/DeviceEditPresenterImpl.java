/*
 * Validates an edited device name and type and saves the device through AllKDSEditModelImpl,
 * reporting the result through a WindowView. saveDevice runs its checks in order and shows the
 * first failing alert; only valid input changes the device and reaches persistDevice. A PASSDISH
 * device that already has a window needs confirmation in a dialog first. Its name and type are
 * written only on confirm, so cancelling leaves the device unchanged.
 */
package com.eldalin.kds.settings.presenter.impl;

import android.content.DialogInterface;

import app.log.Logger;

import com.eldalin.kds.R;
import com.eldalin.kds.callback.ResultCallback;
import com.eldalin.kds.db.entity.Device;
import com.eldalin.kds.db.entity.Window;
import com.eldalin.kds.db.entity.enums.DeviceType;
import com.eldalin.kds.settings.callback.WindowView;
import com.eldalin.kds.settings.model.WindowModel;
import com.eldalin.kds.settings.model.impl.AllKDSEditModelImpl;
import com.eldalin.kds.settings.view2.DeviceEditPresenter;

public class DeviceEditPresenterImpl implements DeviceEditPresenter {
    private WindowView view;
    private WindowModel model;

    public DeviceEditPresenterImpl(WindowView view) {
        this.view = view;
        this.model = new AllKDSEditModelImpl();
        Logger.info("AllKDSEditPresenterImpl", "进入KDS编辑界面");
    }

    /**
     * Dismisses any dialog, then saves. Every result goes to showError: code 0 with no message on
     * success, the server's code and message on failure, and code 1 on a local error.
     */
    private void persistDevice(Device device) {
        view.dismissDialog();
        model.saveDevice(device, new ResultCallback() {
            @Override
            public void onSuccess(Object response) {
                view.showError(0, null);
                Logger.info("AllKDSEditPresenterImpl", "更新kds信息成功");
            }

            @Override
            public void onFailure(int errorCode, String message) {
                view.showError(errorCode, message);
                Logger.error("AllKDSEditPresenterImpl", "更新kds信息服务器出错，错误信息为" + errorCode + message);
            }

            @Override
            public void onError(Throwable error) {
                view.showError(1, null);
                Logger.error("AllKDSEditPresenterImpl", "更新kds信息本地出错,错误信息为" + error.toString());
                Logger.errorThrowable("AllKDSEditPresenterImpl", error);
            }
        });
    }

    @Override
    public void saveDevice(Device device, String deviceName, DeviceType deviceType) {
        // The blank check uses the trimmed text, but the length limit below counts spaces, so two
        // spaces plus ten letters is rejected for length. A null deviceName throws here.
        if (deviceName.trim().isEmpty()) {
            view.showWindowIndex(R.string.settings_config_alert_window_id);
        } else if (deviceType == DeviceType.__UNKNOWN__) {
            view.showWindowIndex(R.string.settings_config_alert_window_id);
        } else if (deviceName.length() > 10) {
            view.showWindowIndex(R.string.settings_config_alert_window_id_length);
        } else if (deviceName.matches("^[a-zA-Z0-9\u4E00-\u9FA5]+$")) {
            if (deviceType == DeviceType.PASSDISH) {
                // A non-null window for this device id triggers the confirmation dialog.
                Window window = model.findWindow(device.getId());
                if (window != null) {
                    DialogInterface.OnClickListener negativeListener = (dialog, which) -> {
                        dialog.dismiss();
                    };
                    DialogInterface.OnClickListener positiveListener = (dialog, which) -> {
                        device.setDeviceName(deviceName);
                        device.setDeviceType(deviceType);
                        persistDevice(device);
                        dialog.dismiss();
                    };
                    view.showConfirmDialog(window, negativeListener, positiveListener);
                } else {
                    device.setDeviceName(deviceName);
                    device.setDeviceType(deviceType);
                    persistDevice(device);
                }
            } else {
                device.setDeviceName(deviceName);
                device.setDeviceType(deviceType);
                persistDevice(device);
            }
        } else {
            view.showWindowIndex(R.string.settings_config_alert_window_id_type);
        }
    }
}
