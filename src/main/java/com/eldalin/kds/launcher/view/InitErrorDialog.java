/*
 * A non-cancelable, full-screen dialog that reports an initialization error. newInstance packs the
 * title, the detail and the go-main flag into arguments. onCreateView binds the views through
 * ButterKnife and fills them from those arguments. Clicks go through onViewClicked, which either
 * toggles the detail text or hands control to the hosting activity, if it implements IInitView,
 * and then dismisses. The Unbinder made in onCreateView is released in onDestroyView.
 */
package com.eldalin.kds.launcher.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.eldalin.kds.R;
import com.eldalin.kds.launcher.activity.IInitView;

public class InitErrorDialog extends DialogFragment {

    @BindView(R.id.tv_error_title) TextView mTvErrorTitle;
    @BindView(R.id.tv_see_detail) TextView mTvSeeDetail;
    @BindView(R.id.tv_error_detail) TextView mTvErrorDetail;

    @BindView(R.id.btn_go_main) Button mBtnShowGoMain;

    private boolean showGoMain = true;

    private Unbinder unbinder;

    /**
     * The keys written here must match those read in bindErrorInfo. Because setCancelable(false)
     * blocks back and outside taps, the dialog closes only through the go-main and retry handlers.
     */
    public static InitErrorDialog newInstance(String title, String errorDetail, boolean showGoMian) {
        Bundle bundle = new Bundle();
        InitErrorDialog initErrorDialog = new InitErrorDialog();
        bundle.putString("title", title);
        bundle.putString("error_detail", errorDetail);
        bundle.putBoolean("show_go_main", showGoMian);
        initErrorDialog.setArguments(bundle);
        initErrorDialog.setStyle(STYLE_NO_TITLE, androidx.appcompat.R.style.Theme_AppCompat_NoActionBar);
        initErrorDialog.setCancelable(false);
        return initErrorDialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = null;
        rootView = inflater.inflate(R.layout.dialog_init_error, null);
        // Binding must happen before bindErrorInfo, because the @BindView fields stay null until
        // then.
        unbinder = ButterKnife.bind(this, rootView);
        bindErrorInfo();
        return rootView;
    }

    /**
     * 显示错误信息
     */
    private void bindErrorInfo() {
        mTvErrorTitle.setText(this.getArguments().getString("title")); //错误信息

        String errorDetail = this.getArguments().getString("error_detail");
        // The default of true applies only when the key is absent, since newInstance always stores
        // the flag.
        showGoMain = this.getArguments().getBoolean("show_go_main", true);

        // A null or empty detail hides both the see-detail link and the detail text. Otherwise the
        // link is shown and the detail's visibility is left to the layout, for toggleErrorDetail
        // to flip.
        if (TextUtils.isEmpty(errorDetail)) {
            mTvErrorDetail.setVisibility(View.GONE);
            mTvSeeDetail.setVisibility(View.GONE);
        } else { // 有详细错误
            mTvSeeDetail.setVisibility(View.VISIBLE);
            mTvErrorDetail.setText(errorDetail);
        }
        mBtnShowGoMain.setVisibility(showGoMain ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.tv_see_detail, R.id.btn_go_main, R.id.btn_retry})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_see_detail: //显示详细信息
                toggleErrorDetail();
                break;
            case R.id.btn_go_main: //回主页
                onGoMainClicked();
                break;
            case R.id.btn_retry: //退出应用
                onExitClicked();
                break;
        }
    }

    /**
     * 显示到主页
     */
    private void onGoMainClicked() {
        FragmentActivity activity = getActivity();
        // If the host does not implement IInitView, the click does nothing and the dialog stays
        // open.
        if (activity instanceof IInitView) {
            ((IInitView) activity).setLoadingVisible(false);
            dismiss();
        }
    }

    /**
     * 退出应用
     */
    private void onExitClicked() {
        FragmentActivity activity = getActivity();
        // The host's navigateNext is called before the dismiss. As with go-main, a host without
        // IInitView leaves the dialog open.
        if (activity instanceof IInitView) {
            ((IInitView) activity).navigateNext();
            dismiss();
        }
    }

    /**
     * 切换显示详细错误
     */
    private void toggleErrorDetail() {
        // VISIBLE becomes GONE, and any other state, including INVISIBLE, becomes VISIBLE.
        int curVisible = mTvErrorDetail.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
        mTvErrorDetail.setVisibility(curVisible);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView, so the view fields no longer point at the
        // destroyed layout.
        unbinder.unbind();
    }
}
