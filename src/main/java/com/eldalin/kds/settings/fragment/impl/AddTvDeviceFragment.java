/*
 * Lets the user type a TV device address into four fields and hands it to a TvIpPresenter, which
 * answers through the TvSettingView callbacks. The save button calls updateDevice and the test
 * button calls addDevice, each with the fields joined by dots. When the presenter reports a
 * device, the fragment fills in a missing address from the fields and a missing port with a
 * default. It then passes the device to the listener, removes itself and shows the source fragment
 * again. The source fragment and the listener are both set from outside and may be left null.
 */
package com.eldalin.kds.settings.fragment.impl;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.eldalin.kds.BaseFragment;
import com.eldalin.kds.R;
import com.eldalin.kds.bean.common.TvDeviceInfo;
import com.eldalin.kds.launcher.view.LoadingDialogFragment;
import com.eldalin.kds.settings.view2.TvIpPresenter;
import com.eldalin.kds.settings.presenter.impl.AddTvDevicePresenterImpl;
import com.eldalin.kds.settings.callback.TvSettingView;
import com.eldalin.kds.util.ToastUtil;

/**
 * 添加TV设备的界面
 */
public class AddTvDeviceFragment extends BaseFragment implements TvSettingView {

    @BindView(R.id.edt_ip_1)
    EditText edtIp1;
    @BindView(R.id.edt_ip_2)
    EditText edtIp2;
    @BindView(R.id.edt_ip_3)
    EditText edtIp3;
    @BindView(R.id.edt_ip_4)
    EditText edtIp4;

    @BindView(R.id.back_btn)
    ImageButton mBackBtn;
    @BindView(R.id.title_txt)
    TextView mTitleTxt;
    @BindView(R.id.save_btn)
    Button mSaveBtn;

    /**
     * 上级界面
     */
    private BaseFragment sourceFragment;
    /**
     * 设备确认的监听
     */
    private OnDeviceConfirmListener listener;
    /**
     * 加载对话框
     */
    private LoadingDialogFragment loadingDialog;
    private TvIpPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_add_tv_device;
    }

    @Override
    protected void initView() {
        // The click handlers and callbacks below all use this presenter, so it must exist before
        // any button is pressed.
        presenter = new AddTvDevicePresenterImpl(getActivity(), this);

        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTxt.setVisibility(View.VISIBLE);
        mTitleTxt.setText(getString(R.string.kitchen_setting_tv_ip));
        mSaveBtn.setVisibility(View.VISIBLE);

        loadingDialog = new LoadingDialogFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The root view has to be focusable and focused to receive key events at all. The listener
        // then consumes only the release of BACK, so the press itself is ignored and other keys
        // pass on.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    popFragment();
                    return true;
                }
            }
            return false;
        });
    }

    /**
     * 设置上级界面
     *
     * @param source 上级界面
     */
    public void setSourceFragment(BaseFragment source) {
        this.sourceFragment = source;
    }

    /**
     * 设置传回结果的监听
     *
     * @param listener 监听
     */
    public void setListener(OnDeviceConfirmListener listener) {
        this.listener = listener;
    }

    /**
     * 移除自己并显示上级界面
     */
    private void popFragment() {
        // Removal and re-showing run as two separately committed transactions.
        removeSelf();
        showSourceFragment();
    }

    /**
     * 移除自己
     */
    private void removeSelf() {
        FragmentTransaction ft = getParentFragmentManager().beginTransaction();
        ft.remove(this);
        ft.commit();
    }

    /**
     * 显示上级界面
     */
    private void showSourceFragment() {
        FragmentTransaction ft = getParentFragmentManager().beginTransaction();
        if (sourceFragment != null) {
            ft.show(sourceFragment);
        }
        // Committed even when there is no source fragment, in which case the transaction is empty.
        ft.commit();
    }

    /**
     * Save goes to updateDevice (adds the TV and returns it) and test goes to addDevice (only checks
     * the address). Both build the IP from the four fields in the same way.
     */
    @OnClick({R.id.back_btn, R.id.save_btn, R.id.btn_test})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_btn: {
                popFragment();
            }
            break;
            case R.id.save_btn: {
                testIp();
            }
            break;
            case R.id.btn_test: {
                // This is the last case, so falling through is harmless.
                submitIp();
            }
        }
    }

    /**
     * 确认输入的ip
     */
    private void submitIp() {
        String ip = edtIp1.getText().toString() + "."
                + edtIp2.getText().toString() + "."
                + edtIp3.getText().toString() + "."
                + edtIp4.getText().toString();
        presenter.addDevice(ip);
    }

    /**
     * 更新设备
     */
    private void testIp() {
        String ip = edtIp1.getText().toString() + "."
                + edtIp2.getText().toString() + "."
                + edtIp3.getText().toString() + "."
                + edtIp4.getText().toString();

        presenter.updateDevice(ip);
    }

    @Override
    public void onTvDeviceSelected(TvDeviceInfo infoList) {
        // The presenter's address wins; the typed one is used only when it returned none.
        if (TextUtils.isEmpty(infoList.getIpAddress())) {
            String ip = edtIp1.getText().toString() + "."
                    + edtIp2.getText().toString() + "."
                    + edtIp3.getText().toString() + "."
                    + edtIp4.getText().toString();

            infoList.setIpAddress(ip);
        }
        // 设置端口为默认的
        if (!(infoList.getPort() > 0)) {
            infoList.setPort(9966);
        }

        // The listener receives the device before the fragment removes itself, and the fragment
        // still closes when there is no listener.
        if (listener != null) {
            listener.onDeviceConfirmed(infoList);
        }
        popFragment();
    }

    @Override
    public void onTvDeviceRemoved(TvDeviceInfo device) {
        // Only a message is shown; the fragment stays open.
        showMessage(getString(R.string.kitchen_setting_update_ip));
    }

    @Override
    public void onRefreshDone() {
        showMessage(getString(R.string.kitchen_setting_refresh_success));
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showShortText(getActivity(), message);
    }

    /**
     * 设备确认的监听
     */
    public interface OnDeviceConfirmListener {
        /**
         * 确认设备
         *
         * @param info 设备
         */
        void onDeviceConfirmed(TvDeviceInfo info);
    }

    @Override
    public void onLoadFinished() {
        // isShowing is a static flag on LoadingDialogFragment, shared by every instance, and is
        // checked so the dialog is not shown while one is already up.
        if (loadingDialog == null || LoadingDialogFragment.isShowing) {
            return;
        }
        loadingDialog.showSafely(getParentFragmentManager());
    }

    @Override
    public void onLoadStarted() {
        if (loadingDialog == null || !LoadingDialogFragment.isShowing) {
            return;
        }
        loadingDialog.dismissAllowingStateLoss();
    }
}
