/*
 * Loads the ahead-of-delivery-time setting for a config view and reloads it whenever the config
 * table changes. The constructor only registers the observer, so the first display needs an
 * outside call to refresh, and clearConfig unregisters it.
 */
package com.eldalin.kds.settings.presenter.impl;

import android.content.Context;
import android.net.Uri;

import com.eldalin.kds.R;
import com.eldalin.kds.bean.common.ConfigInfo;
import com.eldalin.kds.db.entity.Config;
import com.eldalin.kds.db.entity.enums.ConfigType;
import com.eldalin.kds.event.DataChangeNotifier;
import com.eldalin.kds.db.greendao.DBHelper;
import com.eldalin.kds.event.repository.ConfigRepository;
import com.eldalin.kds.provider.ConfigProvider;
import com.eldalin.kds.settings.callback.ConfigView;
import com.eldalin.kds.settings.view2.Refreshable;

import io.reactivex.Flowable;

import java.util.Collection;

public class OperationPresenterImpl implements Refreshable{
	private Context context;
	private ConfigView view;
	private ConfigRepository configRepository;
	private DataObserver dataObserver;

	public OperationPresenterImpl(Context context, ConfigView view) {
		this.context = context;
		this.view = view;
		configRepository = new ConfigProvider();
		// The observer is kept in a field so that clearConfig can remove the same instance.
		DataChangeNotifier.getInstance().addObserver(dataObserver = new DataObserver());
	}

	private class DataObserver implements DataChangeNotifier.DataChangeObserver {
		@Override
		public void onDataChanged(Collection<Uri> changedUris) {
			// Any batch that includes the config table triggers one full reload.
			if (!changedUris.contains(DBHelper.getInstance().getTableUri(Config.class)))
				return;
			refresh();
		}
	}

	@Override
	public void refresh() {
		Flowable.just(ConfigType.AHEAD_OF_DELIVERY_TIME).map((ConfigType configType) -> {
			// The lookup runs on an io thread, and the view is updated on the main thread.
			ConfigInfo configInfo = configRepository.findConfigInfo(ConfigType.AHEAD_OF_DELIVERY_TIME);
			if (configInfo == null) {
				// With nothing stored, a default of "2:0" with a localized description is built in
				// memory only, and this method does not save it.
				Config config = new Config();
				config.setConfigType(ConfigType.AHEAD_OF_DELIVERY_TIME);
				config.setConfigDesc(context.getString(R.string.config_desc_ahead_of_delivery_time));
				config.setConfigValue("2:0");
				configInfo = new ConfigInfo(config);
			}
			return configInfo;
		}).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe((ConfigInfo configInfo) -> {
			view.showConfig(configInfo);
		}, (Throwable throwable) -> {
		});
	}

	/**
	 * Stops the reloads once the screen's views are gone.
	 */
	public void clearConfig() {
		DataChangeNotifier.getInstance().removeObserver(dataObserver);
	}
}
