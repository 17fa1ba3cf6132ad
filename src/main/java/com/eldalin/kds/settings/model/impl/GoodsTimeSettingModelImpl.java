/*
 * Manages timeout settings: the item-timeout config value and the dish strategies with their
 * overtime rules. Reads come synchronously from local repositories. Saves and deletes go to the
 * server on the io scheduler and answer the callback on the main thread. Deleting strategies is
 * the only path that writes back locally: the returned strategies and overtimes are saved in one
 * database transaction before onSuccess fires. Status zero counts as success throughout; other
 * statuses reach onFailure with the server's message.
 */
package com.eldalin.kds.settings.model.impl;

import com.eldalin.kds.MainApplication;
import com.eldalin.kds.R;
import com.eldalin.kds.bean.common.ConfigInfo;
import com.eldalin.kds.callback.ResultCallback;
import com.eldalin.kds.db.entity.Config;
import com.eldalin.kds.db.entity.Dish;
import com.eldalin.kds.db.entity.DishStrategy;
import com.eldalin.kds.db.entity.DishStrategyOvertime;
import com.eldalin.kds.db.entity.enums.ConfigType;
import com.eldalin.kds.db.entity.enums.StatusFlag;
import com.eldalin.kds.db.greendao.DBHelper;
import com.eldalin.kds.event.repository.ConfigRepository;
import com.eldalin.kds.event.repository.DishRepository;
import com.eldalin.kds.event.repository.DishStrategyRepository;
import com.eldalin.kds.provider.ConfigProvider;
import com.eldalin.kds.provider.DishStrategyProvider;
import com.eldalin.kds.provider.DishTypeProvider;
import com.eldalin.kds.http.HttpManager;
import com.eldalin.kds.settings.model.ConfigModel;
import com.eldalin.kds.operates.request.ConfigSaveReq;
import com.eldalin.kds.operates.request.DelStrategyReq;
import com.eldalin.kds.operates.request.RequestObject;
import com.eldalin.kds.operates.request.StrategyReqAndRep;
import com.eldalin.kds.operates.response.DelStrategyRep;
import com.eldalin.kds.operates.response.ResponseObject;
import com.eldalin.kds.operates.response.SimpleResp;
import com.eldalin.kds.settings.vo.GoodsTimeoutBeanVo;
import com.eldalin.kds.util.ObjectUtil;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class GoodsTimeSettingModelImpl implements ConfigModel {

	private ConfigRepository configDao;
	private DishRepository dishDao;
	private DishStrategyRepository dishStrategyDao;

	public GoodsTimeSettingModelImpl() {
		configDao = new ConfigProvider();
		dishDao = new DishTypeProvider();
		dishStrategyDao = new DishStrategyProvider();
	}

	@Override
	public ConfigInfo loadConfig() {
		ConfigInfo configInfo = configDao.findConfigInfo(ConfigType.TRADE_ITEM_ITEM_TIMEOUT);
		// When no TRADE_ITEM_ITEM_TIMEOUT row is stored, a default is built in memory with value
		// "2" and a localized description; it is not persisted here.
		if (configInfo == null){
			Config config = new Config();
			config.setConfigType(ConfigType.TRADE_ITEM_ITEM_TIMEOUT);
			config.setConfigDesc(MainApplication.getInstance().getString(R.string.default_item_timeout));
			config.setConfigValue("2");
			configInfo = new ConfigInfo(config);
		}
		return ObjectUtil.deepCopy(configInfo);
	}

	@Override
	public void saveConfig(Config config, final ResultCallback listener) {
		ConfigSaveReq req = new ConfigSaveReq();
		// The enum's value() code is sent rather than the enum itself; a null config or config
		// type throws before any request is made.
		req.setConfigType(config.getConfigType().value());
		req.setConfigValue(config.getConfigValue());
		req.setConfigDesc(config.getConfigDesc());
		Flowable<ResponseObject<SimpleResp>> source = HttpManager.getInstance().getApiService()
				.updateConfig(RequestObject.<ConfigSaveReq>create(req))
				.subscribeOn(Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
		source.subscribe(response -> {
			// With no listener the request still runs, but its result is discarded.
			if (listener == null) return;
			if (response.getStatus() == 0) {
				listener.onSuccess(response);
			} else {
				listener.onFailure(response.getStatus(), response.getMessage());
			}
		}, throwable -> {
			if (listener == null) return;
			listener.onError(throwable);
		});
	}

	@Override
	public List<GoodsTimeoutBeanVo> loadGoodsTimeouts() {
		List<GoodsTimeoutBeanVo> tmp = new ArrayList<>();
		List<DishStrategy> strategyList = dishStrategyDao.findAllStrategies();
		// Valid dishes are fetched once, and the same list instance is shared by every view object
		// built below.
		List<Dish> dishList = dishDao.findDishesByStatus(StatusFlag.VALID);
		// A null strategy list yields an empty result; each strategy costs one extra overtime
		// query.
		if(null != strategyList) {
			for(DishStrategy strategy : strategyList){
				GoodsTimeoutBeanVo vo = new GoodsTimeoutBeanVo();
				vo.setDishStrategy(strategy);
				vo.setDishStrategyOvertimeList(dishStrategyDao.findOvertimesByStrategyId(strategy.getId()));
				vo.setDishList(dishList);
				tmp.add(vo);
			}
		}
		return tmp;
	}

	/**
	 * 删除菜品策略
	 *
	 * @param dishStrategyList
	 */
	@Override
	public void deleteStrategies(List<DishStrategy> dishStrategyList, final ResultCallback<DelStrategyRep> listener) {
		DelStrategyReq req = new DelStrategyReq();
		req.setDishStrategies(dishStrategyList);
		Flowable<ResponseObject<DelStrategyRep>> source = HttpManager.getInstance().getApiService()
				.deleteStrategyOvertime(RequestObject.<DelStrategyReq>create(req))
				.subscribeOn(Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
		source.subscribe(response -> {
			try {
				if (response.getStatus() == 0) {
					// Persist the returned strategies and overtimes in one transaction
					Callable<Void> callable = new Callable<Void>() {
						@Override
						public Void call() throws Exception {
							// Each returned entry is saved as one strategy plus its overtime list;
							// a null content or null strategy list throws a NullPointerException
							// here.
							for (StrategyReqAndRep data : response.getContent().getDishStrategies()) {
								DBHelper.getInstance().saveAll(DishStrategy.class, new DishStrategy[]{data.getDishStrategy()});
								DBHelper.getInstance().saveList(DishStrategyOvertime.class, data.getDishStrategyOvertimes());
							}
							// The flush runs after every entry is saved and before the callback.
							DBHelper.getInstance().flushChanges();
							// onSuccess is delivered only after the returned rows are written.
							if (listener != null){
								listener.onSuccess(response.getContent());
							}
							return null;
						}
					};
					DBHelper.getInstance().runInTransaction(callable);
				} else if (listener != null) {
					listener.onFailure(response.getStatus(), response.getMessage());
				}
			} catch (Exception e){
				e.printStackTrace();
				if (listener == null) return;
				listener.onError(e);
			}
		}, throwable -> {
			if (listener == null) return;
			listener.onError(throwable);
		});
	}

	@Override
	public List<Dish> loadDishes() {
		// This is the same query as the dish list in loadGoodsTimeouts, returning only VALID
		// dishes.
		return dishDao.findDishesByStatus(StatusFlag.VALID);
	}

}
