/*
 * Shows the order-time settings page. It also displays the current takeout advance-show time that
 * the presenter reports through the ConfigView callback showConfig. The presenter is created in
 * initView, refreshed on every onResume and cleared in onDestroyView. Tapping a row opens a
 * sub-screen in the same right-hand container: this fragment is hidden and the new one is added,
 * with this fragment passed along so the sub-screen can come back to it. One row only shows a
 * toast.
 */
package com.eldalin.kds.settings.fragment.impl;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.eldalin.kds.BaseFragment;
import com.eldalin.kds.R;
import com.eldalin.kds.bean.common.ConfigInfo;
import com.eldalin.kds.settings.callback.ConfigView;
import com.eldalin.kds.settings.presenter.impl.OperationPresenterImpl;
import com.eldalin.kds.util.ToastUtil;

public class OperationFragment extends BaseFragment implements ConfigView {

    private OperationPresenterImpl presenter;

    @BindView(R.id.txt_bar_title)
    TextView mTitleTxt;

    @BindView(R.id.text_take_out_show_time)
    TextView textTakeoutShowTime;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_operation;
    }

    @Override
    protected void initView() {
        // onResume and onDestroyView use presenter without a null check, so it must be assigned
        // here before they run.
        presenter = new OperationPresenterImpl(getActivity(), this);
        mTitleTxt.setVisibility(View.VISIBLE);
        mTitleTxt.setText(getResources().getString(R.string.orderTimeSetting));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the displayed value is reloaded whenever this page returns to
        // the foreground.
        presenter.refresh();
    }

    @Override
    public void onDestroyView() {
        // Called before super so that the presenter drops its state while this view still exists.
        presenter.clearConfig();
        super.onDestroyView();
    }

    @OnClick({R.id.time_configure_layout, R.id.goods_time_configure_rl, R.id.special_operation_layout,R.id.layout_take_out_show_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.time_configure_layout:
                TimeSettingFragment settingFragment = new TimeSettingFragment();
                settingFragment.setSourceFragment(this);
                // Using hide plus add rather than replace keeps this fragment and its views alive.
                // Its state is therefore intact when the sub-screen shows it again. With
                // commitAllowingStateLoss the commit does not throw after the state has been
                // saved, but the transaction can be lost if that state is restored.
                getParentFragmentManager()
                        .beginTransaction()
                        .hide(this)
                        .add(R.id.layout_settings_main_right, settingFragment, "TimeSettingFragment")
                        .commitAllowingStateLoss();
                break;
            case R.id.goods_time_configure_rl:
                getParentFragmentManager()
                        .beginTransaction()
                        .hide(this)
                        .add(R.id.layout_settings_main_right, GoodsTimeSettingFragment.newInstance(this), "GoodsTimeSettingFragment")
                        .commitAllowingStateLoss();
                break;
            case R.id.special_operation_layout:
                ToastUtil.showShort(R.string.v_goods_time_tip);
                break;
            case R.id.layout_take_out_show_time:
                TakeoutShowTimeSettingFragment takeoutShowTimeSettingFragment =new TakeoutShowTimeSettingFragment();
                takeoutShowTimeSettingFragment.setReturnFragment(this);
                getParentFragmentManager()
                        .beginTransaction()
                        .hide(this)
                        .add(R.id.layout_settings_main_right, takeoutShowTimeSettingFragment, "TimeSettingFragment")
                        .commitAllowingStateLoss();
                break;
        }
    }



    @Override
    public void showConfig(ConfigInfo mConfig) {
        //设置外卖提前上架展示时间
        if(mConfig.isEnable()){
            // For example, an enabled config with a value of 15 shows "15" followed by the min
            // string. An enabled value of 0 or less shows off, as does a disabled config whatever
            // its value.
            if(mConfig.getTimeValue()<=0){
                textTakeoutShowTime.setText(R.string.ns_off);
            }else{
                textTakeoutShowTime.setText(mConfig.getTimeValue()+getString(R.string.min));
            }
        }else{
            textTakeoutShowTime.setText(R.string.ns_off);
        }
    }
}
