/*
 * Validates a typed TV IP address and, if it is valid, asks AddTvDeviceModelImpl for the device at
 * that address on port 9966, then passes the result to a TvSettingView. addDevice shows a loading
 * message first and hands a found device to the view. updateDevice also registers the found device
 * with the shared TVClient before telling the view it is selected. Invalid input stops both
 * methods with an error message before any request is made, and onFailure results are ignored.
 */
package com.eldalin.kds.settings.presenter.impl;

import android.content.Context;

import com.eldalin.kds.R;
import com.eldalin.kds.bean.common.TvDeviceInfo;
import com.eldalin.kds.miracast.TVClient;
import com.eldalin.kds.callback.ResultCallback;
import com.eldalin.kds.settings.callback.TvSettingView;
import com.eldalin.kds.settings.model.TvDeviceModel;
import com.eldalin.kds.settings.model.impl.AddTvDeviceModelImpl;
import com.eldalin.kds.settings.view2.TvIpPresenter;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AddTvDevicePresenterImpl implements TvIpPresenter {

    private TvSettingView view;
    private Context context;
    private TvDeviceModel model;

    public AddTvDevicePresenterImpl(Context context, TvSettingView view) {
        this.view = view;
        this.context = context;
        this.model = new AddTvDeviceModelImpl();
    }

    /**
     * 判断IP是否正常
     */
    private boolean isValidIp(String ip) {
        if (ip.length() < 7) {
            return false;
        } else if (ip.length() > 15) {
            return false;
        } else if ("".equals(ip)) {
            return false;
        } else {
            String rexp = "([1-9]|[1-9]\\d|1\\d{2}|2[0-4]\\d|25[0-5])(\\.(\\d|[1-9]\\d|1\\d{2}|2[0-4]\\d|25[0-5])){3}";
            Pattern pat = Pattern.compile(rexp);
            Matcher mat = pat.matcher(ip);
            return mat.matches();
        }
    }

    @Override
    public void addDevice(String tvIp) {
        if (!isValidIp(tvIp)) {
            view.showMessage(context.getString(R.string.settings_config_error_invalid_ip));
            return;
        }
        view.showMessage(context.getString(R.string.loading));
        model.requestTvDevices(tvIp, 9966, new ResultCallback() {

            @Override
            public void onSuccess(Object data) {
                addTvDevice((TvDeviceInfo) data);
            }

            public void addTvDevice(TvDeviceInfo info) {
                view.onTvDeviceRemoved(info);
            }

            @Override
            public void onFailure(int errorCode, String message) {
            }

            @Override
            public void onError(Throwable error) {
                // A thrown error only ends the view's refresh state, and no message is shown.
                view.onRefreshDone();
            }
        });
    }

    @Override
    public void updateDevice(String tvIp) {
        if (!isValidIp(tvIp)) {
            view.showMessage(context.getString(R.string.settings_config_error_invalid_ip));
            return;
        }
        view.onLoadFinished();
        model.requestTvDevices(tvIp, 9966, new ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                saveTvDevice((TvDeviceInfo) data);
            }

            public void saveTvDevice(TvDeviceInfo info) {
                // Registers the device with the TVClient singleton before the view reacts, so it
                // is already known there when the selection is shown.
                TVClient.getInstance().addDevice(info);
                view.onLoadStarted();
                view.onTvDeviceSelected(info);
            }

            @Override
            public void onFailure(int errorCode, String message) {
            }

            @Override
            public void onError(Throwable error) {
                view.onLoadStarted();
                view.onRefreshDone();
            }
        });
    }
}
