/*
 * Asks the server for the current hot-fix patch information and passes the outcome to a
 * ResultCallback. The call runs on the RxJava io scheduler and its result is delivered on the
 * Android main thread.
 */
package com.eldalin.kds.hotfix.netoperation;

import com.eldalin.kds.callback.ResultCallback;
import com.eldalin.kds.http.HttpManager;
import com.eldalin.kds.operates.request.PatchVersionInfoReq;
import com.eldalin.kds.operates.request.RequestObject;
import com.eldalin.kds.operates.response.PatchVersionInfoResp;
import com.eldalin.kds.operates.response.ResponseObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class HotFixPatchRequest {


    /**
     * A null callback is allowed: the request is still sent, but its outcome is dropped.
     */
    public void fetchPatchInfo(final ResultCallback<PatchVersionInfoResp> syncCallback) {
        PatchVersionInfoReq req = new PatchVersionInfoReq();
        Flowable<ResponseObject<PatchVersionInfoResp>> observable = HttpManager.getInstance().getApiService().getHotFixPatchUrl(RequestObject.create(req));
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<ResponseObject<PatchVersionInfoResp>>) response -> {
                    if (syncCallback != null) {
                        // Status 0 is the only success value, and only then is the unwrapped
                        // content passed on; any other status goes to onFailure with the server
                        // message, while transport or parsing errors reach onError instead.
                        if (response.getStatus() == 0) {
                            syncCallback.onSuccess(response.getContent());
                        } else {
                            syncCallback.onFailure(response.getStatus(), response.getMessage());
                        }
                    }
                }, throwable -> {
                    if (syncCallback != null) {
                        syncCallback.onError(throwable);
                    }
                });
    }
}
