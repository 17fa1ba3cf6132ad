/*
 * A ResultCallback for a device request. On success it casts the result to Device, saves it
 * through the presenter, then uploads its pass cell. On failure or error it hides the loading
 * indicator and shows a toast.
 */
package com.eldalin.kds.launcher.presenter.impl;

import com.eldalin.kds.R;
import com.eldalin.kds.callback.ResultCallback;
import com.eldalin.kds.db.entity.Device;
import com.eldalin.kds.util.NetworkUtil;

class GuideStepTwoFirstCallback implements ResultCallback {
    final DeviceSetupPresenter outer;

    GuideStepTwoFirstCallback(DeviceSetupPresenter outer) {
        this.outer = outer;
    }

    @Override
    public void onSuccess(Object t) {
        // The result is cast without a check, so a non-Device result throws ClassCastException.
        onDeviceLoaded((Device) t);
    }

    public void onDeviceLoaded(Device device) {
        // The device is saved before uploadPassCell runs, so the upload starts after the save call
        // returns.
        outer.saveDevice(device);
        outer.uploadPassCell(device);
    }

    @Override
    public void onFailure(int code, String failResult) {
        outer.view.hideLoading();
        // The server's failure text is shown unchanged. The code is not used.
        outer.view.showToast(failResult);
    }

    @Override
    public void onError(final Throwable error) {
        outer.view.hideLoading();
        // If NetworkUtil reports a connection, the generic network-error string is shown.
        // Otherwise the lost-connection string is shown.
        if (NetworkUtil.isNetworkAvailable(outer.activity)) {
            outer.view.showToast(outer.activity.getString(R.string.str_network_error));
        } else {
            outer.view.showToast(outer.activity.getString(R.string.network_lose_message));
        }
    }
}
