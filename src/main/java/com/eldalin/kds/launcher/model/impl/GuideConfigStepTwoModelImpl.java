/*
 * Sends device updates and window updates (pass-dish windows and production cells) to the server.
 * Each method builds a request, wraps it with RequestObject.create, subscribes on the io scheduler
 * and delivers on the main thread. It then routes the ResponseObject by status: 0 goes to
 * onSuccess, any other value goes to onFailure with the server message, and a thrown error goes to
 * onError. A null callback makes the call fire-and-forget. No state is kept between calls, so one
 * instance can serve any number of requests.
 */
package com.eldalin.kds.launcher.model.impl;

import com.eldalin.kds.callback.ResultCallback;
import com.eldalin.kds.db.entity.Device;
import com.eldalin.kds.db.entity.enums.AreaSwitch;
import com.eldalin.kds.db.entity.enums.DeviceType;
import com.eldalin.kds.http.HttpManager;
import com.eldalin.kds.launcher.model.DeviceUpdateModel;
import com.eldalin.kds.operates.request.DeviceUpdateReq;
import com.eldalin.kds.operates.request.RequestObject;
import com.eldalin.kds.operates.request.WindowSaveReq;
import com.eldalin.kds.operates.response.ResponseObject;
import com.eldalin.kds.operates.response.WindowResp;
import com.eldalin.kds.settings.vo.KdsPassVo;
import com.eldalin.kds.settings.vo.WrapCellVo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class GuideConfigStepTwoModelImpl implements DeviceUpdateModel {


    /**
     * Only the response content, the Device returned by the server, reaches onSuccess, so callers
     * should read the saved state from there rather than from the argument.
     */
    @Override
    public void updateDevice2(Device device, final ResultCallback<Device> syncCallback) {
        DeviceUpdateReq req = new DeviceUpdateReq();
        req.setDevice(device);
        Flowable<ResponseObject<Device>> observable = HttpManager.getInstance().getApiService().updateDevice(RequestObject.create(req));
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<ResponseObject<Device>>) response -> {
                    if (syncCallback == null) {
                        return;
                    }
                    if (response.getStatus() == 0) {
                        syncCallback.onSuccess(response.getContent());
                    } else {
                        syncCallback.onFailure(response.getStatus(), response.getMessage());
                    }
                }, throwable -> {
                    if (syncCallback == null) {
                        return;
                    }
                    syncCallback.onError(throwable);
                });

    }

    @Override
    public void updateKdsPass(KdsPassVo kdsPassVo, final ResultCallback callback) {
        WindowSaveReq req = new WindowSaveReq();
        // getPassWindow() must be non-null, because id, name, area switch and net-dish switch are
        // all read from it; a null window throws before any request is sent.
        req.setId(kdsPassVo.getPassWindow().getId());
        req.setName(kdsPassVo.getPassWindow().getName());
        req.setName(kdsPassVo.getPassWindow().getName());
        // The window type is always PASSDISH here, whatever the source object holds, which marks
        // this save as a pass-dish window rather than a production cell.
        req.setWindowType(DeviceType.PASSDISH);
        req.setWindowDishes(kdsPassVo.getWindowDish());
        req.setWindowDevices(kdsPassVo.getWindowDevice());
        req.setWindowTables(kdsPassVo.getWindowTable());
        req.setWindowPrinterDevice(kdsPassVo.getWindowPrinterDevices());
        req.setWindowTables(kdsPassVo.getWindowTable());
        // A null area switch is sent as CLOSE, so the server never receives null for this field; a
        // non-null value is sent unchanged.
        req.setAreaSwitch(kdsPassVo.getPassWindow().getAreaSwitch() == null ? AreaSwitch.CLOSE : kdsPassVo.getPassWindow().getAreaSwitch());
        req.setNetDishSwitch(kdsPassVo.getPassWindow().getNetDishSwitch());
        Flowable<ResponseObject<WindowResp>> observable = HttpManager.getInstance().getApiService().updateWindow(RequestObject.create(req));
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<ResponseObject<WindowResp>>) response -> {
                    if (callback == null) {
                        return;
                    }
                    if (response.getStatus() == 0) {
                        // Unlike updateDevice2, onSuccess receives the whole ResponseObject, not
                        // just its WindowResp content.
                        callback.onSuccess(response);
                    } else {
                        callback.onFailure(response.getStatus(), response.getMessage());
                    }
                }, throwable -> {
                    if (callback == null) {
                        return;
                    }
                    callback.onError(throwable);
                });
    }

    @Override
    public void updateWrapCell(WrapCellVo cellItem, final ResultCallback callback) {
        WindowSaveReq req = new WindowSaveReq();
        // The request has the same shape as in updateKdsPass, but it is typed PRODUCE and carries
        // the dish make status; the area and net-dish switches are left unset.
        req.setId(cellItem.getCellWindow().getId());
        req.setName(cellItem.getCellWindow().getName());
        req.setDishMakeStatus(cellItem.getCellWindow().getDishMakeStatus());
        req.setWindowDishes(cellItem.getWindowDish());
        req.setWindowDevices(cellItem.getWindowDevice());
        req.setWindowTables(cellItem.getWindowTable());
        req.setWindowPrinterDevice(cellItem.getWindowPrinterDevices());
        req.setWindowType(DeviceType.PRODUCE);
        Flowable<ResponseObject<WindowResp>> observable = HttpManager.getInstance().getApiService().updateWindow(RequestObject.create(req));
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<ResponseObject<WindowResp>>) response -> {
                    if (callback == null) {
                        return;
                    }
                    if (response.getStatus() == 0) {
                        // Here too the whole ResponseObject is handed to onSuccess.
                        callback.onSuccess(response);
                    } else {
                        callback.onFailure(response.getStatus(), response.getMessage());
                    }
                }, throwable -> {
                    if (callback == null) {
                        return;
                    }
                    callback.onError(throwable);
                });
    }
}
