/*
 * Presenter for the pick-up TV settings screen; it shows discovered devices and the on/off state
 * taken from the TVClient singleton, and saves device lists or a single device through
 * PickUpTvSettingModelImpl. Each save reports its outcome to the view only as a localized text
 * message built from the stored Context.
 */
package com.eldalin.kds.settings.presenter.impl;

import android.content.Context;
import android.text.TextUtils;

import com.eldalin.kds.R;
import com.eldalin.kds.bean.common.TvDeviceInfo;
import com.eldalin.kds.callback.ResultCallback;
import com.eldalin.kds.db.entity.enums.TvSwitch;
import com.eldalin.kds.miracast.TVClient;
import com.eldalin.kds.settings.callback.TvView;
import com.eldalin.kds.settings.model.TvConfigModel;
import com.eldalin.kds.settings.model.impl.PickUpTvSettingModelImpl;
import com.eldalin.kds.settings.view2.TvDeviceView;
import com.eldalin.kds.operates.request.TvConfigSaveInfoReq;
import com.eldalin.kds.util.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

public class PickUpTvSettingPresenterImpl implements TvDeviceView {
    private TvView view;
    private TvConfigModel repository;
    private Context context;

    public PickUpTvSettingPresenterImpl(TvView view, Context context) {
        this.view = view;
        this.context = context;
        repository = new PickUpTvSettingModelImpl();
    }

    @Override
    public void hideLoading() {
        // Devices come straight from the TVClient singleton, not from the model.
        view.showTvDevices(TVClient.getInstance().getDevices());
    }

    @Override
    public void clearDevices() {
        // The loading flag passed to the view is whether the TV connection is currently open.
        view.setLoading(TVClient.getInstance().isTvOpen());
    }

    @Override
    public void showDevices(List<TvDeviceInfo> devices,boolean tvSwitch) {
        // A null list saves nothing and shows no message; an empty list still sends an empty save.
        if(devices==null){
            return;
        }
        List<TvConfigSaveInfoReq> listBody = new ArrayList<>();
        for(TvDeviceInfo device :devices){
            // Only MAC and IP are copied; other device fields are not sent.
            TvConfigSaveInfoReq bean = new TvConfigSaveInfoReq();
            bean.setMacAddress(device.getMacAddress());
            bean.setIpAddress(device.getIpAddress());
            listBody.add(bean);
        }
        repository.saveTvConfigs(listBody, tvSwitch ? TvSwitch.OPEN : TvSwitch.CLOSE, new ResultCallback() {
            @Override
            public void onSuccess(Object o) {
                view.showMessage(context.getString(R.string.device_save_settings_succes));
            }

            @Override
            public void onFailure(int resultCode, String errorMessage) {
                view.showMessage(errorMessage);
            }

            @Override
            public void onError(Throwable t) {
                // The message depends on whether the network is up at the moment of failure, to
                // tell a server-side error from a connectivity one.
                if(NetworkUtil.isNetworkAvailable(context)){
                    view.showMessage(context.getString(R.string.device_save_error));
                }else{
                    view.showMessage(context.getString(R.string.device_save_error_networt_exception));
                }
            }
        });
    }

    @Override
    public void showDevice(TvDeviceInfo device) {
        // An empty or null IP stops the save before the port is checked.
        if(TextUtils.isEmpty(device.getIpAddress())){
            view.showMessage(context.getString(R.string.device_not_found_ip_address));
            return;
        }
        // A port of zero or below counts as not found, and the same not-found message is shown for
        // failure and error results too.
        if(device.getPort()>0){
            repository.saveTvDevice(device, new ResultCallback() {
                @Override
                public void onSuccess(Object o) {
                    view.showMessage(context.getString(R.string.device_save_success));
                }

                @Override
                public void onFailure(int resultCode, String errorMessage) {
                    view.showMessage(context.getString(R.string.device_not_found_ip_address));
                }

                @Override
                public void onError(Throwable t) {
                    view.showMessage(context.getString(R.string.device_not_found_ip_address));
                }
            });
        }else{
            view.showMessage(context.getString(R.string.device_not_found_ip_address));
        }
    }
}
