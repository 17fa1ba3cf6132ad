/*
 * Presenter for the takeout ahead-of-delivery time setting. clearConfig reads the stored setting
 * on an RxJava io thread and falls back to a default when none exists. It then hands the result to
 * the view on the Android main thread. showConfig validates an edited value, saves it through
 * TakeoutShowTimeModelImpl, and reports the outcome as a message, with the Context supplying
 * strings and the network check.
 */
package com.eldalin.kds.settings.presenter.impl;

import android.content.Context;

import app.log.Logger;

import com.eldalin.kds.R;
import com.eldalin.kds.bean.common.ConfigInfo;
import com.eldalin.kds.callback.ResultCallback;
import com.eldalin.kds.db.entity.Config;
import com.eldalin.kds.db.entity.enums.ConfigType;
import com.eldalin.kds.event.repository.ConfigRepository;
import com.eldalin.kds.provider.ConfigProvider;
import com.eldalin.kds.settings.callback.ConfigSettingView;
import com.eldalin.kds.settings.model.ConfigSaveModel;
import com.eldalin.kds.settings.model.impl.TakeoutShowTimeModelImpl;
import com.eldalin.kds.settings.view2.ConfigView;
import com.eldalin.kds.util.NetworkUtil;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class TakeoutShowTimeSettingPresenterImpl implements ConfigView{

	private Context context;
	private ConfigSaveModel model;
	private ConfigSettingView view;
	private ConfigRepository configService;

	public TakeoutShowTimeSettingPresenterImpl(Context context,
			ConfigSettingView view) {
		this.context = context;
		this.view = view;
		model = new TakeoutShowTimeModelImpl();
		configService = new ConfigProvider();
	}

	@Override
	public void clearConfig() {
		// Flowable.just emits one value. The map ignores it and queries the same constant type
		// directly. The empty error consumer means a failed lookup leaves the view unchanged.
		Flowable.just(ConfigType.AHEAD_OF_DELIVERY_TIME)
		.map((io.reactivex.functions.Function<ConfigType, ConfigInfo>) configType -> {
			ConfigInfo configInfo = configService.findConfigInfo(ConfigType.AHEAD_OF_DELIVERY_TIME);
			// With no stored row, a disabled-looking default is built: the "not set" description
			// and a fixed value string, wrapped in a ConfigInfo.
			if (configInfo == null) {
				Config config = new Config();
				config.setConfigType(ConfigType.AHEAD_OF_DELIVERY_TIME);
				config.setConfigDesc(context.getString(R.string.state_not_set));
				config.setConfigValue("2:0");
				configInfo = new ConfigInfo(config);
			}
			return configInfo;
		})
		.subscribeOn(Schedulers.io())
		.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
		.subscribe((Consumer<ConfigInfo>) configInfo -> view.showConfig(configInfo),
				(Consumer<Throwable>) throwable -> {
				});
	}

	@Override
	public void showConfig(ConfigInfo config) {
		// There are three cases. Enabled with a positive time is saved. Disabled is saved whatever
		// its time. Enabled with a time of 0 or less shows a warning and returns without calling
		// the model.
		if (config.isEnable() && config.getTimeValue() > 0) {
			// onLoadStarted() before the save is paired with onLoadFinished() in each of the three
			// callbacks.
			view.onLoadStarted();
		}else if(!config.isEnable()){
			view.onLoadStarted();
		}else{
			view.showMessage(context.getString(R.string.warm_not_set_value_can_not_be_zero));
			return;
		}
		
		model.saveConfig(config, new ResultCallback<Object>() {

			@Override
			public void onSuccess(Object object) {
				view.onLoadFinished();
				view.showMessage(context.getString(R.string.toast_settings_success));
				view.onRefreshDone();
				Logger.error("TakeoutShowTimeSettingPresenterImpl", "整单未响应时间设置成功");
			}

			@Override
			public void onFailure(int errorCode, String msg) {
				view.onLoadFinished();
				// The server's message is shown as is, and the error code is only logged.
				view.showMessage(msg);
				Logger.error("TakeoutShowTimeSettingPresenterImpl", "整单未响应时间设置服务器错误，错误信息为"+errorCode+msg);
			}

			@Override
			public void onError(Throwable e) {
				view.onLoadFinished();
				// The local-error message depends on whether the network is reachable, so an
				// offline device gets a different hint from an online one.
				if (NetworkUtil.isNetworkAvailable(context)) {
					view.showMessage(context.getString(R.string.network_loading_error));
				}else{
					view.showMessage(context.getString(R.string.network_loading_available));
				}
				Logger.error("TakeoutShowTimeSettingPresenterImpl", "整单未响应时间设置本地错误，错误信息为"+e.toString());
				Logger.errorThrowable("TakeoutShowTimeSettingPresenterImpl", e);
			}
		});
	}
}
