/*
 * Presenter for a dish settings screen that reads dish types and dishes from a DishTypeProvider
 * and sends dish status and sale-total changes to the HTTP API. Each load or request runs on the
 * RxJava io scheduler, and its result is delivered to the DishView on the Android main thread.
 * Successful API calls show a success message and add one to a usage counter kept in
 * SharedPreferences. The constructor registers a DataObserver with DataChangeNotifier, and
 * clearAll unregisters it. Until then, table changes for dish types or dishes are forwarded to the
 * view as refresh callbacks.
 */
package com.eldalin.kds.settings.presenter.impl;

import android.content.Context;
import android.net.Uri;

import app.log.Logger;

import com.eldalin.kds.R;
import com.eldalin.kds.db.entity.Dish;
import com.eldalin.kds.db.entity.DishType;
import com.eldalin.kds.db.entity.enums.ClearStatus;
import com.eldalin.kds.event.DataChangeNotifier;
import com.eldalin.kds.db.greendao.DBHelper;
import com.eldalin.kds.event.repository.DishRepository;
import com.eldalin.kds.provider.DishTypeProvider;
import com.eldalin.kds.http.HttpManager;
import com.eldalin.kds.settings.SettingsKey;
import com.eldalin.kds.settings.callback.DishView;
import com.eldalin.kds.settings.view2.ClearView;
import com.eldalin.kds.operates.request.RequestObject;
import com.eldalin.kds.operates.request.UpdateSaleTotalReq;
import com.eldalin.kds.operates.response.ResponseObject;
import com.eldalin.kds.operates.response.SimpleResp;
import com.eldalin.kds.util.NetworkUtil;
import com.eldalin.kds.util.SharedPreferenceUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class OutStoreSettingsPresenterImpl implements ClearView {

    private Context context;
    private DishView view;
    /**
     * Kept as a field so clearAll can remove the same instance that the constructor registered.
     */
    private DataObserver dataObserver;
    private DishRepository dishRepository;

    public OutStoreSettingsPresenterImpl(DishView view, Context context) {
        this.view = view;
        this.context = context;
        dataObserver = new DataObserver();
        // Registration happens at construction, so change callbacks can reach the view as soon as
        // the presenter exists and keep coming until clearAll runs.
        DataChangeNotifier.getInstance().addObserver(dataObserver);
        dishRepository = new DishTypeProvider();
    }

    @Override
    public void refreshList(){
        // The empty string only starts the stream and is ignored, so the repository query runs on
        // the io thread rather than the caller's thread.
        io.reactivex.Flowable.just("").map(new Function<String, List<DishType>>() {
            @Override
            public List<DishType> apply(String s) throws Exception {
                return dishRepository.findAllDishTypes();
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<DishType>>() {
            @Override
            public void accept(List<DishType> dishTypes) throws Exception {
                view.showDishTypes(dishTypes);
            }
        });
    }

    @Override
    public void clearById(final long id) {
        // The id is fed into the stream so the lookup by type id runs on the io thread; the dishes
        // it finds are passed to view.showDishes.
        io.reactivex.Flowable.just(id).map(new Function<Long, List<Dish>>() {
            @Override
            public List<Dish> apply(Long aLong) throws Exception {
                return dishRepository.findDishesByTypeId(aLong);
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<Dish>>() {
            @Override
            public void accept(List<Dish> dishes) throws Exception {
                view.showDishes(dishes);
            }
        });
    }

    @Override
    public void updateClearStatus(final long dishShopId, final ClearStatus status) {
        // The enum is sent as its value() code, and the outcome is reported through the view in
        // exactly one of three ways: a success message, the server's message, or a network
        // message.
        HttpManager.getInstance().getApiService().updateDishClearStatus(dishShopId, status.value())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ResponseObject<SimpleResp>>() {
            @Override
            public void accept(ResponseObject<SimpleResp> resp) throws Exception {
                // A status of 0 counts as success; any other status shows the server's message and
                // leaves the counters unchanged.
                if (resp.getStatus() == 0) {
                    Logger.info("OutStoreSettingsPresenterImpl", "调用更新沽清状态接口成功");

                    view.showMessage(context.getString(R.string.notify_modify_success));

                    // The counter is read with a default of 0, incremented, and written back; for
                    // example, a stored 4 becomes 5, and a missing key becomes 1. Any status other
                    // than CLEAR increments the restore counter instead.
                    if ( status.equals(ClearStatus.CLEAR) ) { //添加沽清统计次数
                        SharedPreferenceUtil.getInstance().putLong2(SettingsKey.outStoreAllTimesKey, SharedPreferenceUtil.getInstance().getLong(SettingsKey.outStoreAllTimesKey, 0L) + 1);
                    } else {
                        SharedPreferenceUtil.getInstance().putLong2(SettingsKey.reStoreAllTimesKey, SharedPreferenceUtil.getInstance().getLong(SettingsKey.reStoreAllTimesKey, 0L) + 1);
                    }
                } else {
                    Logger.info("OutStoreSettingsPresenterImpl", "调用更新沽清状态接口失败, " + resp.getMessage());
                    view.showMessage(resp.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Logger.info("OutStoreSettingsPresenterImpl", "调用更新沽清状态接口失败");

                Logger.errorThrowable("OutStoreSettingsPresenterImpl", throwable);
                // Connectivity is checked only after the failure, so the message tells apart a
                // failure while online from a failure while offline.
                if (NetworkUtil.isNetworkAvailable(context)) {
                    view.showMessage(context.getString(R.string.network_is_ok_operate_fail));
                } else {
                    view.showMessage(context.getString(R.string.network_is_abnormal_please_try_again));
                }
            }
        });
    }

    @Override
    public void setAmount(String dishUUID, Double amount) {
        // The API takes a list of updates, so the single dish is wrapped in a one-element list.
        List<UpdateSaleTotalReq> updateSaleTotalReqs = new ArrayList<>();
        updateSaleTotalReqs.add(new UpdateSaleTotalReq(dishUUID, amount));
        HttpManager.getInstance().getApiService().updateSaleTotal(RequestObject.create(updateSaleTotalReqs))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ResponseObject<SimpleResp>>() {
            @Override
            public void accept(ResponseObject<SimpleResp> resp) throws Exception {
                if (resp.getStatus() == 0) {
                    Logger.info("OutStoreSettingsPresenterImpl", "调用修改可售总数接口成功");
                    // On success, the modify-quantity counter is incremented with the same
                    // read-default-zero-plus-one pattern used by updateClearStatus.
                    view.showMessage(context.getString(R.string.notify_modify_success));

                    //添加修改可售总数统计次数
                    SharedPreferenceUtil.getInstance().putLong2(SettingsKey.modifyQuantityTimesKey, SharedPreferenceUtil.getInstance().getLong(SettingsKey.modifyQuantityTimesKey, 0L) + 1);
                } else {
                    Logger.info("OutStoreSettingsPresenterImpl", "调用修改可售总数接口失败, " + resp.getMessage());
                    view.showMessage(resp.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Logger.info("OutStoreSettingsPresenterImpl", "调用修改可售总数接口失败");

                Logger.errorThrowable("OutStoreSettingsPresenterImpl", throwable);
                if (NetworkUtil.isNetworkAvailable(context)) {
                    view.showMessage(context.getString(R.string.network_is_ok_operate_fail));
                } else {
                    view.showMessage(context.getString(R.string.network_is_abnormal_please_try_again));
                }
            }
        });
    }

    @Override
    public void clearAll() {
        // This only unregisters the change observer, so requests that are already running still
        // call the view when they finish.
        DataChangeNotifier.getInstance().removeObserver(dataObserver);
    }

    private class DataObserver implements DataChangeNotifier.DataChangeObserver {

        private DataObserver() {
        }

        @Override
        public void onDataChanged(Collection<Uri> uris) {
            // The two table checks are independent, so a change set holding both URIs calls
            // onRefreshDone and then onDishLoadFinished.
            if (uris.contains(DBHelper.getInstance().getTableUri(DishType.class))) {
                view.onRefreshDone();
            }

            if (uris.contains(DBHelper.getInstance().getTableUri(Dish.class))) {
                view.onDishLoadFinished();
            }
        }
    }
}
