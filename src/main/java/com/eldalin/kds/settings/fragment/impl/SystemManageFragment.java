/*
 * Offers two system actions. Log upload is handed to the presenter, and a confirmed data clean
 * records a time and a run counter in shared preferences. The presenter reports back through
 * onIndexSelected, which shows a toast on the UI thread only while the activity is alive.
 */
package com.eldalin.kds.settings.fragment.impl;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.eldalin.kds.BaseFragment;
import com.eldalin.kds.R;
import com.eldalin.kds.settings.SettingsKey;
import com.eldalin.kds.settings.callback.IndexView;
import com.eldalin.kds.settings.view2.ProgressView;
import com.eldalin.kds.settings.presenter.impl.SystemManagePresenterImpl;
import com.eldalin.kds.launcher.view.CommonDialogFragment;
import com.eldalin.kds.util.SharedPreferenceUtil;
import com.eldalin.kds.util.ToastUtil;
import com.eldalin.kds.util.Utils;

/**
 * @description 系统管理界面
 */

public class SystemManageFragment extends BaseFragment implements IndexView {

    @BindView(R.id.lab_title)
    TextView mTitleTxt;

    private ProgressView presenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_system_manage;
    }

    @Override
    protected void initView() {
        presenter = new SystemManagePresenterImpl(this);
        mTitleTxt.setText(getString(R.string.kds_menu_system_title));
        mTitleTxt.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.btn_upload_log, R.id.btn_clean})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.btn_clean:
                showConfirmDialog();
                break;
            case R.id.btn_upload_log:
                // Log upload is left entirely to the presenter, which answers through
                // onIndexSelected.
                presenter.showProgress();
                break;
            default:
                break;
        }
    }

    private void showConfirmDialog() {
        final CommonDialogFragment dialog = new CommonDialogFragment(getActivity());
        dialog.setIcon(R.mipmap.ic_error);
        dialog.setTitle(R.string.clear_tip);
        dialog.setNegativeButton(R.string.kds_cancel, (dialog1, which) -> dialog1.dismiss());
        dialog.setPositiveButton(R.string.kds_i_know, (dialog1, which) -> {
            dialog1.dismiss();
            // Confirming stores the current time under DishStartTime and increments the clean
            // counter; the counter defaults to 0, so the first clean stores 1.
            SharedPreferenceUtil.getInstance().putLong2("DishStartTime", System.currentTimeMillis());
            //清除数据次数
            long times = SharedPreferenceUtil.getInstance().getLong(SettingsKey.cleanDataTimesKey, 0l);
            SharedPreferenceUtil.getInstance().putLong2(SettingsKey.cleanDataTimesKey, ++times);

            ToastUtil.showShort(mContext, R.string.kds_no_connect_server);
        });
        dialog.show();
    }

    @Override
    public void onIndexSelected(int operType) {
        // Returns early when the fragment has no activity or the activity is destroyed or
        // finishing, so no toast is shown on a dead screen.
        if (getActivity() == null) {
            return;
        }
        if (getActivity().isDestroyed()) {
            return;
        }
        if (getActivity().isFinishing()) {
            return;
        }
        // operType is passed where a string resource id goes; off the main thread the toast is
        // posted through runOnUiThread so it is shown on the UI thread.
        if (Utils.isMainThread()) {
            ToastUtil.showShort(getActivity(), operType);
        } else {
            getActivity().runOnUiThread(() -> ToastUtil.showShort(getActivity(), operType));
        }
    }
}
