/*
 * Makes the launcher's network requests: shop info, update check, zone validation, version record,
 * token, device update, data-gather upload and statistics upload. Each method builds an RxJava
 * Flowable from one of the HTTP service singletons, runs the request on the io scheduler and
 * switches to the Android main thread. The single result or error is then forwarded to the
 * caller's listener. The class holds no fields, so the calls share no state and need no particular
 * order.
 */
package com.eldalin.kds.launcher.model.impl;

import io.reactivex.schedulers.Schedulers;
import com.eldalin.kds.MainApplication;
import com.eldalin.kds.bean.common.CheckUpdate;
import com.eldalin.kds.bean.common.ShopInfo;
import com.eldalin.kds.callback.ResultCallback;
import com.eldalin.kds.callback.ServerAddressUtil;
import com.eldalin.kds.db.entity.Device;
import com.eldalin.kds.http.HttpManager;
import com.eldalin.kds.http.OpHttpManager;
import com.eldalin.kds.http.ResponseListener;
import com.eldalin.kds.http.ResponseUglyListener;
import com.eldalin.kds.launcher.model.LauncherModel;
import com.eldalin.kds.operates.request.DataGatherReq;
import com.eldalin.kds.operates.request.DeviceUpdateReq;
import com.eldalin.kds.operates.request.RequestObject;
import com.eldalin.kds.operates.request.StatisticsReq;
import com.eldalin.kds.operates.response.GetTokenResp;
import com.eldalin.kds.operates.response.ResponseObject;
import com.eldalin.kds.operates.response.SimpleResp;
import com.eldalin.kds.util.SystemUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

public class InitModelImpl implements LauncherModel {
    @Override
    public void fetchShopInfo(final ResponseListener<ShopInfo> listener) {
        // The shop-info endpoint yields a bare ShopInfo, so map wraps it in a ResponseObject,
        // copying its status and message onto the wrapper and keeping the whole ShopInfo as
        // content. A ShopInfo with status 0 thus becomes a wrapper with status 0 holding that same
        // ShopInfo.
        Flowable<ResponseObject<ShopInfo>> o = HttpManager.getInstance().getErpApiService().getShopInfo(ServerAddressUtil.getInstance().getPrinterSyncUrl()).map(new Function<ShopInfo, ResponseObject<ShopInfo>>() {
            @Override
            public ResponseObject<ShopInfo> apply(ShopInfo shopInfo) {
                ResponseObject<ShopInfo> result=new ResponseObject<ShopInfo>();
                result.setStatus(shopInfo.getStatus());
                result.setMessage(shopInfo.getMessage());
                result.setContent(shopInfo);
                return result;
            }
        });
        // subscribeOn runs the request on the io pool and observeOn delivers both result and error
        // on the main thread, so listener code may touch views directly.
        o.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ResponseObject<ShopInfo>>() {
            @Override
            public void accept(ResponseObject<ShopInfo> shopsBaseInfoResponseObject) {
                // A null listener is allowed; the request still runs but its result is discarded.
                if(listener==null) return;
                listener.onResponse(shopsBaseInfoResponseObject);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                if(listener==null) return;
                listener.onError(throwable);
            }
        });
    }

    @Override
    public void checkUpdate(final ResponseListener<CheckUpdate> listener) {
        // Same wrapping as in fetchShopInfo, against the version-check URL: status and message of
        // the CheckUpdate are lifted onto the wrapper, and the CheckUpdate itself becomes the
        // content.
        Flowable<ResponseObject<CheckUpdate>> o = HttpManager.getInstance().getErpApiService().getUpdateCheckApi(ServerAddressUtil.getInstance().getCheckVersionUrl()).map(new Function<CheckUpdate, ResponseObject<CheckUpdate>>() {
            @Override
            public ResponseObject<CheckUpdate> apply(CheckUpdate updateInfo) {
                ResponseObject<CheckUpdate> result=new ResponseObject<CheckUpdate>();
                result.setStatus(updateInfo.getStatus());
                result.setMessage(updateInfo.getMessage());
                result.setContent(updateInfo);
                return result;
            }
        });
        o.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ResponseObject<CheckUpdate>>() {
            @Override
            public void accept(ResponseObject<CheckUpdate> checkUpdateResponseObject) {
                if(listener==null) return;
                listener.onResponse(checkUpdateResponseObject);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                if(listener==null) return;
                listener.onError(throwable);
            }
        });
    }

    @Override
    public void fetchDeviceState(final ResponseListener listener) {
        // Here the service already returns a ResponseObject, so it is passed on unchanged; with
        // the raw listener type, the content type is not checked at compile time.
        Flowable<ResponseObject> o=HttpManager.getInstance().getErpApiService().validateVersionZone(ServerAddressUtil.getInstance().getValidateZoneUrl()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        o.subscribe(new Consumer<ResponseObject>() {
            @Override
            public void accept(ResponseObject responseObject) {
                if(listener==null) return;
                listener.onResponse(responseObject);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                if(listener==null) return;
                listener.onError(throwable);
            }
        });
    }

    @Override
    public void getServerTime(final ResponseListener<String> listener) {

        // The payload is an empty Object wrapped by RequestObject.create, and the String-typed
        // response of versionRecord is handed on without mapping.
        Flowable<ResponseObject<String>> o = HttpManager.getInstance().getApiService().versionRecord(RequestObject.create(new Object()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        o.subscribe(new Consumer<ResponseObject<String>>() {
            @Override
            public void accept(ResponseObject<String> responseObject) {
                if(listener==null) return;
                listener.onResponse(responseObject);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                if(listener==null) return;
                listener.onError(throwable);

            }
        });
    }


    @Override
    public void fetchToken(final ResponseUglyListener<GetTokenResp> listener) {
        // With no current shop the shop id sent is an empty string instead of null, and the device
        // MAC address from SystemUtil goes along with it. The GetTokenResp reaches the listener as
        // is, without a ResponseObject wrapper.
        String s = MainApplication.getInstance().getCurrentShop() != null ?
                MainApplication.getInstance().getCurrentShop().getShopId() : "";
        OpHttpManager.getInstance().getOpService().getKdsServerToken(s,
                SystemUtil.getInstance().getMacAddress()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<GetTokenResp>() {
            @Override
            public void accept(GetTokenResp getTokenResp) {
                if(listener==null) return;
                listener.onResponse(getTokenResp);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                if(listener==null) return;
                listener.onError(throwable);

            }
        });

    }

    @Override
    public void updateDeviceStatus(Device device, final ResultCallback listener) {
        //只发送设备的IP和ID
        Device d=new Device();
        d.setIpAddress(device.getIpAddress());
        d.setId(device.getId());

        DeviceUpdateReq req = new DeviceUpdateReq();
        req.setDevice(d);
        RequestObject<DeviceUpdateReq> requestObject = RequestObject.create(req);
        Flowable<ResponseObject<Device>> o = HttpManager.getInstance().getApiService().updateDevice(requestObject)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        o.subscribe(new Consumer<ResponseObject<Device>>() {
            @Override
            public void accept(ResponseObject<Device> deviceResponseObject) {
                if (listener == null) return;
                // Status 0 counts as success; any other status goes to onFailure with the server's
                // status and message, so status 3 leads to onFailure(3, message). Transport and
                // parsing errors reach onError instead.
                if (deviceResponseObject.getStatus() == 0) {
                    listener.onSuccess(deviceResponseObject);
                } else {
                    listener.onFailure(deviceResponseObject.getStatus(), deviceResponseObject.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                if (listener == null) return;
                listener.onError(throwable);
            }
        });
    }

    @Override
    public void uploadDataGather(List<DataGatherReq> dataGatherReq, final ResponseListener listener) {
        // The whole list is wrapped into one request payload, so all entries are sent together in
        // a single call and succeed or fail together.
        RequestObject<List<DataGatherReq>> requestObject = RequestObject.create(dataGatherReq);
        Flowable<ResponseObject<SimpleResp>> o = HttpManager.getInstance().getApiService().dataGather(requestObject)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        o.subscribe(new Consumer<ResponseObject<SimpleResp>>() {
            @Override
            public void accept(ResponseObject<SimpleResp> simpleRespResponseObject) {
                if(listener==null) return;
                listener.onResponse(simpleRespResponseObject);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                if(listener==null) return;
                listener.onError(throwable);
            }
        });
    }

    @Override
    public void uploadStatistics(StatisticsReq statisticsReq, final ResponseListener listener) {
        // One StatisticsReq is wrapped and sent; the SimpleResp wrapper goes to the listener
        // unchanged, with no status check here, so the listener must inspect the status itself.
        RequestObject<StatisticsReq> requestObject = RequestObject.create(statisticsReq);
        Flowable<ResponseObject<SimpleResp>> o = HttpManager.getInstance().getApiService().statistics(requestObject)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        o.subscribe(new Consumer<ResponseObject<SimpleResp>>() {
            @Override
            public void accept(ResponseObject<SimpleResp> simpleRespResponseObject) {
                if(listener==null) return;
                listener.onResponse(simpleRespResponseObject);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                if(listener==null) return;
                listener.onError(throwable);
            }
        });
    }

}
