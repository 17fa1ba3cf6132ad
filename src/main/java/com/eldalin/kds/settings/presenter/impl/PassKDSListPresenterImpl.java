/*
 * Presenter for the pass-window (KDS pass) settings screen; it reads and saves the shop pass mode,
 * loads the pass list from the model, and saves edited passes. setSaveEnabled reads the mode off
 * the main thread, then selects a platform on the view and calls setPlatformEnabled to load the
 * list for it. The view and a data-change observer are registered in the constructor and released
 * together in clearPlatforms, and every callback that can arrive after that checks the view for
 * null.
 */
package com.eldalin.kds.settings.presenter.impl;

import android.net.Uri;
import android.util.Log;

import app.log.Logger;

import com.eldalin.kds.MainApplication;
import com.eldalin.kds.R;
import com.eldalin.kds.bean.common.ConfigInfo;
import com.eldalin.kds.callback.ResultCallback;
import com.eldalin.kds.db.entity.Device;
import com.eldalin.kds.db.entity.Dish;
import com.eldalin.kds.db.entity.Window;
import com.eldalin.kds.db.entity.WindowDevice;
import com.eldalin.kds.db.entity.WindowDish;
import com.eldalin.kds.db.entity.WindowTable;
import com.eldalin.kds.db.entity.enums.ConfigType;
import com.eldalin.kds.db.entity.enums.PlatformType;
import com.eldalin.kds.event.DataChangeNotifier;
import com.eldalin.kds.db.greendao.DBHelper;
import com.eldalin.kds.event.repository.ConfigRepository;
import com.eldalin.kds.provider.ConfigProvider;
import com.eldalin.kds.http.HttpManager;
import com.eldalin.kds.settings.callback.PassView;
import com.eldalin.kds.settings.model.PassModel;
import com.eldalin.kds.settings.model.ResultListener;
import com.eldalin.kds.settings.model.impl.PassKDSListModeImpl;
import com.eldalin.kds.settings.view2.PassSettingView;
import com.eldalin.kds.operates.request.ConfigSaveReq;
import com.eldalin.kds.operates.request.RequestObject;
import com.eldalin.kds.operates.response.WindowResp;
import com.eldalin.kds.settings.vo.KdsPassVo;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Collection;
import java.util.List;

public class PassKDSListPresenterImpl implements PassSettingView {
    private PassView view;
    private PassModel dataRepository;
    /**
     * Registered with the global DataChangeNotifier for the presenter's lifetime and removed in
     * clearPlatforms.
     */
    private DataObserver dataObserver;


    /**
     * Registering here means clearPlatforms must be called when the screen goes away, or the
     * notifier keeps referring to this presenter.
     */
    public PassKDSListPresenterImpl(PassView view) {
        this.dataObserver = new DataObserver();
        this.view = view;
        dataRepository = new PassKDSListModeImpl();
        DataChangeNotifier.getInstance().addObserver(dataObserver);

    }

    @Override
    public void setSaveEnabled(boolean isFirstInit) {
        // A fresh provider per call; the lookup inside map runs on an io thread because of
        // subscribeOn below.
        ConfigRepository passModeRepository=new ConfigProvider();
        // "1" unless the pass mode config exists and is disabled, then "2"
        Flowable<String> flowable = Flowable.just(passModeRepository)
                .map(configPrivider -> {
                    ConfigInfo configInfo = passModeRepository.findConfigInfo(ConfigType.SHOP_PASS_MODE);
                    String parament ;
                    if(configInfo==null){
                       parament = "1";
                    }else if(!configInfo.isEnable()){
                        parament = "2";
                    }else{
                        parament = "1";
                    }
                   return parament;
                });
        flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(passMode -> {
                            view.showMessage(passMode);//展示模式
                            // Any mode other than "1" selects DINING; for example a disabled
                            // config gives "2", so the view switches to DINING before the list
                            // loads.
                            view.onPlatformSelected(passMode.equals("1") ? PlatformType.PASS : PlatformType.DINING);
                            // The type is read back from the view, so the list matches whatever
                            // platform the view now reports.
                            setPlatformEnabled(view.getPlatformType(), isFirstInit);
                        }
                        , e -> Log.e("PageManagePresenterImpl", e.getMessage(), e));
    }

    @Override
    public void loadPlatformData(String mode, final ResultCallback listener) {
        ConfigSaveReq configSaveReq = new ConfigSaveReq();
        configSaveReq.setConfigType(ConfigType.SHOP_PASS_MODE.value());
        configSaveReq.setConfigValue(mode);
        configSaveReq.setConfigDesc(MainApplication.getInstance().getResources().getString(R.string.table_window_table_board));
        HttpManager.getInstance().getApiService()
                .updateConfig(RequestObject.create(configSaveReq))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            if (listener == null) return;
                            // Status 0 is the only success value; any other status goes to
                            // onFailure with the server's message.
                            if (response.getStatus() == 0) {
                                listener.onSuccess(response);
                            } else {
                                listener.onFailure(response.getStatus(), response.getMessage());
                            }
                        },
                        throwable -> {
                            if (listener != null) {
                                listener.onError(throwable);
                            }
                        });
    }


    @Override
    public void setPlatformEnabled(PlatformType type, boolean isFirstInit) {
        if (isFirstInit) {
            view.onLoadFinished();
            List<KdsPassVo> mData = dataRepository.loadPasses(type);
            view.showPasses(mData);
            view.onRefreshDone();
        } else {
            List<KdsPassVo> mData = dataRepository.loadPasses(type);
            view.showPasses(mData);
            view.onRefreshDone();
        }
        Logger.systemLog("PageManagePresenterImpl", "从数据库加载传菜口列表");
    }

    @Override
    public void showPasses(List<KdsPassVo> sells) {
        dataRepository.savePasses(sells, new ResultCallback() {
            @Override
            public void onSuccess(Object o) {
                // The model's success result is cast to WindowResp, so savePasses must hand back
                // that type or this throws ClassCastException.
                handleWindow((WindowResp) o);
            }

            public void handleWindow(WindowResp data) {
                // The view may have been cleared by clearPlatforms while the request was in
                // flight.
                if (view == null) return;
                dataRepository.saveWindow(data, new ResultListener() {
                    @Override
                    public void onResult() {
                        if (view == null) return;
                        // Status 0 with no message is how success is signalled to the view, once
                        // the window data has been stored.
                        view.showError(0, null);
                    }
                });
                Logger.systemLog("PageManagePresenterImpl", "请求删除传菜口成功");
            }

            @Override
            public void onFailure(int status, String e) {
                if (view == null) return;
                view.showError(status, e);
                Logger.error("PageManagePresenterImpl", "请求删除传菜口服务器出错,错误信息为" + status + e);
            }

            @Override
            public void onError(Throwable throwable) {
                if (view == null) return;
                // Local errors use status 1 so the view can tell them apart from a server status
                // passed through onFailure.
                view.showError(1, null);
                Logger.error("PageManagePresenterImpl", "请求删除传菜口本地出错,错误信息为" + throwable);
                Logger.errorThrowable("PageManagePresenterImpl", throwable);
            }
        });


    }

    @Override
    public void clearPlatforms() {
        // Dropping the view makes every pending callback above a no-op.
        this.view = null;
        DataChangeNotifier.getInstance().removeObserver(dataObserver);

    }


    private class DataObserver implements DataChangeNotifier.DataChangeObserver {

        @Override
        public void onDataChanged(Collection<Uri> changedUris) {
            Uri windowUri = DBHelper.getInstance().getTableUri(Window.class);
            Uri WindowDeviceUri = DBHelper.getInstance().getTableUri(WindowDevice.class);
            Uri WindowDishUri = DBHelper.getInstance().getTableUri(WindowDish.class);
            Uri dishUri = DBHelper.getInstance().getTableUri(Dish.class);
            Uri WindowTableUri = DBHelper.getInstance().getTableUri(WindowTable.class);
            Uri deviceUri = DBHelper.getInstance().getTableUri(Device.class);

            if (changedUris.contains(windowUri)) {
                view.onLoadStarted();
            } else if (changedUris.contains(WindowDeviceUri)) {
                view.onLoadStarted();
            } else if (changedUris.contains(WindowDishUri)) {
                view.onLoadStarted();
            } else if (changedUris.contains(dishUri)) {
                view.onLoadStarted();
            } else if (changedUris.contains(WindowTableUri)) {
                view.onLoadStarted();
            } else if (changedUris.contains(deviceUri)) {
                view.onLoadStarted();
            }
        }
    }
}
