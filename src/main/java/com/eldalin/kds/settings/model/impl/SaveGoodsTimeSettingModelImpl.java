/*
 * Saves an overtime strategy for timed dishes: saveStrategy posts the StrategyReqAndRep to the
 * server, and on status 0 stores the returned strategy and its overtime entries locally in one
 * database transaction through StrategyDbSaveTask before reporting success on the main thread.
 * loadDishes and isStrategyDeleted answer from local data through two providers made in the
 * constructor.
 */
package com.eldalin.kds.settings.model.impl;

import com.eldalin.kds.MainApplication;
import com.eldalin.kds.R;
import com.eldalin.kds.callback.ResultCallback;
import com.eldalin.kds.db.greendao.DBHelper;
import com.eldalin.kds.provider.DishStrategyProvider;
import com.eldalin.kds.provider.DishTypeProvider;
import com.eldalin.kds.db.entity.Dish;
import com.eldalin.kds.db.entity.enums.StatusFlag;
import com.eldalin.kds.http.HttpManager;
import com.eldalin.kds.operates.request.RequestObject;
import com.eldalin.kds.operates.request.StrategyReqAndRep;
import com.eldalin.kds.operates.response.ResponseObject;
import com.eldalin.kds.settings.model.StrategyModel;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * 产品计时设置Model实现类 
 */
public class SaveGoodsTimeSettingModelImpl implements StrategyModel {

	private DishTypeProvider dishTypeProvider;
	private DishStrategyProvider dishStrategyProvider;
	public SaveGoodsTimeSettingModelImpl(){
		dishTypeProvider = new DishTypeProvider();
		dishStrategyProvider = new DishStrategyProvider();
	}
	
	@Override
	public void saveStrategy(StrategyReqAndRep strategyReqAndRep, final ResultCallback<StrategyReqAndRep> listener) {
		Flowable<ResponseObject<StrategyReqAndRep>> request = HttpManager.getInstance().getApiService().saveStrategyOvertime(RequestObject.create(strategyReqAndRep));
		request.subscribeOn(Schedulers.io())
				.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe(new Consumer<ResponseObject<StrategyReqAndRep>>() {
							@Override
							public void accept(ResponseObject<StrategyReqAndRep> response) {
								try {
									if (response.getStatus()==0) {
										// Runs on the main thread, since observeOn put this
										// consumer there; the task receives this model and the
										// whole response.
										Callable<Void> callable = new StrategyDbSaveTask(SaveGoodsTimeSettingModelImpl.this,response);
										// The local save completes before the listener hears of
										// success; if it throws, the catch below reports a failure
										// instead.
										DBHelper.getInstance().runInTransaction(callable);
										if (listener==null){
											return;
										}
										listener.onSuccess(response.getContent());
									} else {
										if (listener==null){
											return;
										}
										listener.onFailure(response.getStatus(),response.getMessage());
									}
								}catch(Exception e) {
									if (listener != null) {
										// The failure keeps the response status, which is 0 when
										// the exception came from the database save, and
										// substitutes the localized save_data_fail text for the
										// message.
										listener.onFailure(response.getStatus(), MainApplication.getInstance().getString(R.string.save_data_fail));
									}
									e.printStackTrace();
								}
							}
						}, new Consumer<Throwable>() {
							@Override
							public void accept(Throwable throwable) {
								if (listener==null){
									return;
								}
								listener.onError(throwable);
							}
						});
	}

	@Override
	public List<Dish> loadDishes() {
		// Only dishes with VALID status are listed.
		List<Dish> list = dishTypeProvider.findDishesByStatus(StatusFlag.VALID);
		return list;
	}

	@Override
	public boolean isStrategyDeleted(Long localId) {
		// Delegates to DishStrategyProvider.isOvertime with the local id and passes its result
		// through unchanged.
		return dishStrategyProvider.isOvertime(localId);
	}

}
