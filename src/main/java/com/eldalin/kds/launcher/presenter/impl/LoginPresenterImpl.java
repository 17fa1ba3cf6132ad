/*
 * Presenter for the login screen that drives two server calls through HttpManager's API service.
 * onAccountIdLoaded fetches the account list for a shop id and hands it to the view.
 * onAccountInfoLoaded logs in with a chosen account and password and, on success, copies that
 * account's fields into the UserInfo singleton. Both calls run the request on the io scheduler and
 * deliver on the main thread. Both are bound with AutoDispose to the view's lifecycle, so a result
 * arriving after that lifecycle ends is not delivered. Both report transport failures with one of
 * two messages, chosen by whether a network is available.
 */
package com.eldalin.kds.launcher.presenter.impl;

import android.content.Context;

import androidx.annotation.NonNull;

import com.eldalin.kds.R;
import com.eldalin.kds.bean.common.UserInfo;
import com.eldalin.kds.http.HttpManager;
import com.eldalin.kds.launcher.activity.ILoginView;
import com.eldalin.kds.launcher.presenter.AccountView;
import com.eldalin.kds.operates.request.GetAccountInfoReq;
import com.eldalin.kds.operates.request.RequestObject;
import com.eldalin.kds.operates.request.UserAccount;
import com.eldalin.kds.operates.request.UserLoginReq;
import com.eldalin.kds.operates.response.GetAccountInfoResp;
import com.eldalin.kds.operates.response.ResponseObject;
import com.eldalin.kds.util.NetworkUtil;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class LoginPresenterImpl implements AccountView {
    /**
     * The view is passed to AndroidLifecycleScopeProvider.from, so its lifecycle bounds both
     * requests as well as receiving their results.
     */
    private ILoginView view;
    private Context context;

    public LoginPresenterImpl(@NonNull ILoginView v, @NonNull Context _context) {
        view = v;
        context = _context;
    }

    @Override
    public void onAccountIdLoaded(long _shopId) {
        // The shop id is wrapped in GetAccountInfoReq and then RequestObject.create before
        // sending. A non-zero status shows the server's message instead of a list.
        GetAccountInfoReq getAccountInfoReq = new GetAccountInfoReq(_shopId);

        HttpManager.getInstance()
                .getApiService()
                .getAccountList(RequestObject.create(getAccountInfoReq))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view)))
                .subscribe(new Consumer<ResponseObject<List<GetAccountInfoResp>>>() {
                    @Override
                    public void accept(ResponseObject<List<GetAccountInfoResp>> _response) throws Exception {
                        if (_response.getStatus() == 0) {
                            view.showAccounts(_response.getContent());
                        } else {
                            view.showMessage(_response.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable _throwable) throws Exception {
                        // The failure text depends only on connectivity at the moment of the
                        // error. With a network available the server-connection message is shown;
                        // otherwise the no-network variant is shown.
                        if (NetworkUtil.isNetworkAvailable(context)) {
                            view.showMessage(context.getString(R.string
                                    .connect_to_java_server_error));
                        } else {
                            view.showMessage(context.getString(R.string
                                    .connect_to_java_server_error_no_network));
                        }
                    }
                });
    }

    @Override
    public void onAccountInfoLoaded(final GetAccountInfoResp _account, String _password) {
        UserLoginReq userLoginReq = new UserLoginReq();
        // The account name and country code come from the selected GetAccountInfoResp; only the
        // password comes from the caller.
        UserAccount userAccount = new UserAccount(_account.getAccount(), _account.getCountryCode(), _password);
        userLoginReq.setAccount(userAccount);

        HttpManager.getInstance()
                .getApiService()
                .userLogin(RequestObject.create(userLoginReq))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view)))
                .subscribe(new Consumer<ResponseObject<Long>>() {
                    @Override
                    public void accept(ResponseObject<Long> _response) throws Exception {
                        if (_response.getStatus() == 0) {
                            // UserInfo is filled only when status is 0, so a failed login leaves
                            // its previous values in place. The fields are copied from the
                            // GetAccountInfoResp passed in, not from the response, whose Long
                            // content is not read here.
                            UserInfo userInfo = UserInfo.getInstance();
                            userInfo.setAccount(_account.getAccount());
                            userInfo.setCountryCode(_account.getCountryCode());
                            userInfo.setGender(_account.getGender());
                            userInfo.setId(_account.getId());
                            userInfo.setMobile(_account.getMobile());
                            userInfo.setOrgId(_account.getOrgId());
                            userInfo.setUserName(_account.getUserName());

                            view.showLoading();
                        } else if (300 == _response.getStatus()) {
                            // Reached only for status 300, which just hides the loading indicator
                            // and shows no message. Any other non-zero status shows the server's
                            // message and leaves the loading state unchanged.
                            view.hideLoading();
                        } else {
                            view.showMessage(_response.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable _throwable) throws Exception {
                        if (NetworkUtil.isNetworkAvailable(context)) {
                            view.showMessage(context.getString(R.string
                                    .connect_to_java_server_error));
                        } else {
                            view.showMessage(context.getString(R.string
                                    .connect_to_java_server_error_no_network));
                        }
                    }
                });
    }
}
