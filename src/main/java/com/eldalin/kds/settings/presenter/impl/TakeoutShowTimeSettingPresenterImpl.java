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

import io.reactivex.f;
import io.reactivex.f0.g;
import io.reactivex.j0.b;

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
		// Only AHEAD_OF_DELIVERY_TIME is read, and the mapped value is ignored. Errors go to an
		// empty handler, so on failure the view gets nothing.
		f.a(ConfigType.AHEAD_OF_DELIVERY_TIME)
		.b((io.reactivex.f0.o<ConfigType, ConfigInfo>) configType -> {
			ConfigInfo configInfo = configService.findConfigInfo(ConfigType.AHEAD_OF_DELIVERY_TIME);
			// With no stored config, a default is built and shown but not saved here.
			if (configInfo == null) {
				Config config = new Config();
				config.setConfigType(ConfigType.AHEAD_OF_DELIVERY_TIME);
				config.setConfigDesc(context.getString(R.string.state_not_set));
				config.setConfigValue("2:0");
				configInfo = new ConfigInfo(config);
			}
			return configInfo;
		})
		.b(b.b())
		.a(io.reactivex.c0.b.a.a())
		.subscribe((g<ConfigInfo>) configInfo -> view.showConfig(configInfo),
				(g<Throwable>) throwable -> {
				});
	}

	@Override
	public void showConfig(ConfigInfo config) {
		// A save goes ahead if the config is enabled with a time above 0, or if it is disabled
		// with any time. Enabled with 0 only shows the warning, while disabled with 0 is saved.
		if (config.isEnable() && config.getTimeValue() > 0) {
			// onLoadFinished() before the save is paired with onLoadStarted() in each of the three
			// callbacks.
			view.onLoadFinished();
		}else if(!config.isEnable()){
			view.onLoadFinished();
		}else{
			view.showMessage(context.getString(R.string.warm_not_set_value_can_not_be_zero));
			return;
		}
		
		model.saveConfig(config, new ResultCallback<Object>() {

			@Override
			public void onSuccess(Object object) {
				view.onLoadStarted();
				view.showMessage(context.getString(R.string.toast_settings_success));
				view.onRefreshDone();
				Logger.error("TakeoutShowTimeSettingPresenterImpl", "整单未响应时间设置成功");
			}

			@Override
			public void onFailure(int errorCode, String msg) {
				view.onLoadStarted();
				view.showMessage(msg);
				Logger.error("TakeoutShowTimeSettingPresenterImpl", "整单未响应时间设置服务器错误，错误信息为"+errorCode+msg);
			}

			@Override
			public void onError(Throwable e) {
				view.onLoadStarted();
				// The message depends on whether the network is available when the error arrives.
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
