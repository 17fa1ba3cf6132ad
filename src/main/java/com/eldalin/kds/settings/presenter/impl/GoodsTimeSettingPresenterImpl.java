/*
 * Edits the per-dish timeout settings: it shows and saves the global config, lists dish timeout
 * strategies together with the dishes, and deletes chosen strategies. Every model call here runs
 * on the caller's thread, and results of saves and deletes come back through callbacks. An
 * observer registered in the constructor tells the view that a save succeeded whenever the dish
 * strategy or overtime table changes, until clearGoods unregisters it.
 */
package com.eldalin.kds.settings.presenter.impl;

import android.net.Uri;

import app.log.Logger;

import com.eldalin.kds.callback.ResultCallback;
import com.eldalin.kds.db.entity.Config;
import com.eldalin.kds.db.entity.Dish;
import com.eldalin.kds.db.entity.DishStrategy;
import com.eldalin.kds.db.entity.DishStrategyOvertime;
import com.eldalin.kds.event.DataChangeNotifier;
import com.eldalin.kds.db.greendao.DBHelper;
import com.eldalin.kds.operates.response.DelStrategyRep;
import com.eldalin.kds.settings.callback.GoodsTimeoutView;
import com.eldalin.kds.settings.model.ConfigModel;
import com.eldalin.kds.settings.model.impl.GoodsTimeSettingModelImpl;
import com.eldalin.kds.settings.vo.GoodsTimeoutBeanVo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class GoodsTimeSettingPresenterImpl implements com.eldalin.kds.settings.view2.GoodsTimeoutView {
	private GoodsTimeoutView view;
	private ConfigModel model;
	private DataObserver dataObserver;

	public GoodsTimeSettingPresenterImpl(GoodsTimeoutView view) {
		dataObserver = new DataObserver();
		model = new GoodsTimeSettingModelImpl();
		this.view = view;
		DataChangeNotifier.getInstance().addObserver(dataObserver);
	}

	@Override
	public void hideLoading() {
		view.showConfig(model.loadConfig());
	}

	@Override
	public void showConfig(Config config) {
		// The view is told loading is over before the save starts. The outcome arrives separately
		// through showError, with 0 for success, 1 for a server failure with its message and 2 for
		// a local exception.
		view.onLoadFinished();
		model.saveConfig(config, new ResultCallback() {
			@Override
			public void onSuccess(Object response) {
				view.showError(0, "");
				Logger.systemLog("GoodsTimeSettingPresenterImpl", "单品未响应时间设置成功");
			}

			@Override
			public void onFailure(int errorCode, String errorMsg) {
				view.showError(1, errorMsg);
				Logger.error("GoodsTimeSettingPresenterImpl", "单品未响应时间设置服务器错误，错误信息为" + errorCode + errorMsg);
			}

			@Override
			public void onError(Throwable error) {
				view.showError(2, "");
				Logger.error("GoodsTimeSettingPresenterImpl", "单品未响应时间设置本地错误，错误信息为" + error.toString());
				Logger.errorThrowable("GoodsTimeSettingPresenterImpl", error);
			}
		});
	}

	@Override
	public void showLoading() {
		// Both lists are loaded before the view is called, so it receives them together in one
		// call.
		List<GoodsTimeoutBeanVo> vos = model.loadGoodsTimeouts();
		List<Dish> dishes = model.loadDishes();
		view.showGoodsTimeout(vos, dishes);
	}

	@Override
	public void showGoodsTimeouts(List<GoodsTimeoutBeanVo> vos) {
		view.onLoadFinished();
		// Only the strategy of each entry is sent, and an empty list still reaches
		// deleteStrategies.
		List<DishStrategy> delStrategies = new ArrayList<>();
		for (GoodsTimeoutBeanVo vo : vos) {
			delStrategies.add(vo.getDishStrategy());
		}
		
		model.deleteStrategies(delStrategies, new ResultCallback() {
			@Override
			public void onSuccess(Object obejct) {
				// The response is cast to DelStrategyRep, so any other type throws here. Only
				// warning code 0 is shown, whatever the response holds.
				handleSuccess((DelStrategyRep) obejct);
			}
			
			public void handleSuccess(DelStrategyRep rep) {
				view.showWarning(0, "");
			}
			
			@Override
			public void onFailure(int errorCode, String errorMsg) {
				// Warnings follow the same codes as saves: 1 carries the server message and 2 a
				// local exception.
				view.showWarning(1, errorMsg);
			}
			
			@Override
			public void onError(Throwable error) {
				view.showWarning(2, "");
				Logger.errorThrowable("GoodsTimeSettingPresenterImpl", error);
			}
		});
	}

	@Override
	public void clearGoods() {
		DataChangeNotifier.getInstance().removeObserver(dataObserver);
	}

	private class DataObserver implements DataChangeNotifier.DataChangeObserver {

		@Override
		public void onDataChanged(Collection<Uri> changedUris) {
			Uri uri = DBHelper.getInstance().getTableUri(DishStrategy.class);
			Uri overtimeUri =  DBHelper.getInstance().getTableUri(DishStrategyOvertime.class);
			if (changedUris.contains(uri)) {
				view.onSaveSuccess();
			} else if (changedUris.contains(overtimeUri)) {
				view.onSaveSuccess();
			}
		}
	}
}
