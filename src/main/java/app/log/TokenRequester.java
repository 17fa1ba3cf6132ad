package app.log;

import com.eldalin.kds.http.HttpManager;
import com.eldalin.kds.http.ResponseListener;
import com.eldalin.kds.operates.request.RequestObject;
import com.eldalin.kds.operates.request.TokenReq;
import com.eldalin.kds.operates.request.TransferReq;
import com.eldalin.kds.operates.response.TokenResp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Asks the cloud (through its /inner/api/mind transfer call) for an upload token of the log
 * bucket; the answer reaches the listener on the main thread.
 */
public class TokenRequester {

    static final String TOKEN_URI = "/log/token";

    public void requestToken(int expiresTime, final ResponseListener<TokenResp> listener) {
        TransferReq req = new TransferReq<>(TOKEN_URI, new TokenReq(expiresTime));
        HttpManager.getInstance().getApiService().getQiniuToken(RequestObject.create(req))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getStatus() == 0 && response.getContent() != null) {
                        listener.onResponse(response);
                    } else {
                        listener.onError(new Exception(response.getMessage()));
                    }
                }, listener::onError);
    }
}
