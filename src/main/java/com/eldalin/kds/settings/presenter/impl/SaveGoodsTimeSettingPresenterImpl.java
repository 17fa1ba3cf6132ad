/*
 * Presenter that saves a dish timeout strategy together with its overtime list through
 * SaveGoodsTimeSettingModelImpl. It reports the result to a ListView2 through showError: 0 for
 * success, 1 with the server message, 2 for a local exception. Before saving, it decides from the
 * strategy's id and the model's check of its overtime whether the save may proceed. It also
 * exposes the model's dish list to the view.
 */
package com.eldalin.kds.settings.presenter.impl;

import app.log.Logger;

import com.eldalin.kds.callback.ResultCallback;
import com.eldalin.kds.db.entity.Dish;
import com.eldalin.kds.operates.request.StrategyReqAndRep;
import com.eldalin.kds.settings.callback.ListView2;
import com.eldalin.kds.settings.model.StrategyModel;
import com.eldalin.kds.settings.model.impl.SaveGoodsTimeSettingModelImpl;
import com.eldalin.kds.settings.view2.GoodsTimeoutModel;
import com.eldalin.kds.settings.vo.GoodsTimeoutBeanVo;

import java.util.List;

public class SaveGoodsTimeSettingPresenterImpl implements GoodsTimeoutModel {

	private ListView2 view;
	private StrategyModel model;
	
	public SaveGoodsTimeSettingPresenterImpl(ListView2 timeSettingView) {
		this.model = new SaveGoodsTimeSettingModelImpl();
		this.view = timeSettingView;
	}

	@Override
	public void saveGoodsTimeout(GoodsTimeoutBeanVo bean) {
		// The bean and its dish strategy must be non-null, since both are dereferenced here. A
		// strategy with an id is always saved. One without an id is saved only if
		// isStrategyDeleted returns false for its overtime.
		if (bean.getDishStrategy().getId() != null || !model.isStrategyDeleted(bean.getDishStrategy().getOvertime())) {
			// The view gets this call before the request is sent; none of the callbacks call back
			// into load state.
			view.onLoadFinished();
			
			//保存，修改策略
			StrategyReqAndRep reqObject = new StrategyReqAndRep();
			// The request carries the strategy and its overtime entries side by side, exactly as
			// taken from the bean.
			reqObject.setDishStrategy(bean.getDishStrategy());
			reqObject.setDishStrategyOvertimes(bean.getDishStrategyOvertimeList());
			model.saveStrategy(reqObject, new ResultCallback<StrategyReqAndRep>() {
				
				@Override
				public void onSuccess(StrategyReqAndRep data) {
					handleStrategy(data);
				}

				public void handleStrategy(StrategyReqAndRep data) {
					// The returned data is not used; success is only signalled as code 0 with an
					// empty message.
					view.showError(0, "");
				}
				
				@Override
				public void onFailure(int errorCode, String msg) {
					view.showError(1, msg);
				}
				
				@Override
				public void onError(Throwable e) {
					// Local exceptions map to code 2, and the throwable is logged rather than
					// shown.
					view.showError(2, "");
					Logger.errorThrowable("SaveGoodsTimeSettingPresenterImpl", e);
				}
			});
		} else {
			// a new strategy whose overtime the model rejects is not saved
			view.showOvertimeInvalid();
		}
	}

	@Override
	public List<Dish> loadDishes() {
		// Pure delegation; the list comes straight from the model.
		return model.loadDishes();
	}

}
