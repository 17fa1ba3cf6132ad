/*
 * Uploads the app's logs on request. showProgress shows a waiting message, asks the model for a
 * token, and on a response builds an UploadLogTask and executes it with the token data. Every
 * outcome is reported to the IndexView as a string resource through onIndexSelected: upload
 * success, upload failure, or a failed token request, which shows the same failure message.
 */
package com.eldalin.kds.settings.presenter.impl;

import app.log.Logger;
import app.log.UploadLogTask;

import com.eldalin.kds.R;
import com.eldalin.kds.http.ResponseListener;
import com.eldalin.kds.operates.response.ResponseObject;
import com.eldalin.kds.operates.response.TokenResp;
import com.eldalin.kds.settings.callback.IndexView;
import com.eldalin.kds.settings.model.TokenModel;
import com.eldalin.kds.settings.model.impl.SystemManageModelImpl;
import com.eldalin.kds.settings.view2.ProgressView;

public class SystemManagePresenterImpl implements ProgressView {

    private IndexView view;
    private TokenModel model;
    /**
     * Holds the most recently created task; each token response replaces it.
     */
    private UploadLogTask uploadLogTask;

    public SystemManagePresenterImpl(IndexView view) {
        this.view = view;
        this.model = new SystemManageModelImpl();
    }

    /**
     * This only creates the task and its listener. It must run before execute, because the caller
     * dereferences the field straight after.
     */
    private void showUploadDialog() {
        uploadLogTask = new UploadLogTask(new UploadLogTask.Listener() {
            @Override
            public void onSuccess() {
                view.onIndexSelected(R.string.toast_upload_log_ok);
            }

            @Override
            public void onFailure() {
                view.onIndexSelected(R.string.toast_upload_log_fail);
            }
        });
    }

    @Override
    public void showProgress() {
        view.onIndexSelected(R.string.toast_wait_for_upload_log);
        model.requestToken(1, new ResponseListener<TokenResp>() {
            @Override
            public void onResponse(ResponseObject<TokenResp> response) {
                showUploadDialog();
                // Assumes the response content is present, since its data is passed to the task
                // unchecked.
                uploadLogTask.execute(response.getContent().getData());
            }

            @Override
            public void onError(Throwable throwable) {
                // A token failure shows the same toast as a failed upload, so the user sees one
                // failure message whichever step broke.
                Logger.error("SystemManagePresenterImpl", "上传日志失败");
                Logger.errorThrowable("SystemManagePresenterImpl", throwable);
                view.onIndexSelected(R.string.toast_upload_log_fail);
            }
        });
    }

}
