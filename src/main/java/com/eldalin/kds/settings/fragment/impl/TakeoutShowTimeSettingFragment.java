/*
 * Lets the user switch a takeout display-time option on or off and pick 30, 60, 90 or 120 minutes,
 * or type a custom number of minutes. initView builds the presenter, the option arrays and the
 * custom-input watcher, then calls clearConfig. showConfig stores the ConfigInfo it receives and
 * reflects its enable flag and time value in the switch, the option highlight and the value label.
 * Clicks change that same ConfigInfo, and save passes it to presenter.showConfig. Back and
 * onRefreshDone remove this fragment and show the return fragment.
 */
package com.eldalin.kds.settings.fragment.impl;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.eldalin.kds.BaseFragment;
import com.eldalin.kds.R;
import com.eldalin.kds.R2;
import com.eldalin.kds.bean.common.ConfigInfo;
import com.eldalin.kds.settings.callback.ConfigSettingView;
import com.eldalin.kds.settings.presenter.impl.TakeoutShowTimeSettingPresenterImpl;
import com.eldalin.kds.settings.view2.ConfigView;
import com.eldalin.kds.launcher.view.LoadingDialogFragment;
import com.eldalin.kds.util.ToastUtil;

/**
 * 外卖订单显示指定时长后设置页
 */
public class TakeoutShowTimeSettingFragment extends BaseFragment implements ConfigSettingView {

    @BindView(R.id.btn_back)
    ImageButton mBackBtn;
    @BindView(R.id.txt_bar_title)
    TextView mTitleTxt;
    @BindView(R.id.btn_bar_right_btn)
    Button mSaveBtn;

    @BindView(R.id.layout_take_out_show_time_select_1)
    LinearLayout layoutSelect1;
    @BindView(R.id.layout_take_out_show_time_select_2)
    LinearLayout layoutSelect2;
    @BindView(R.id.layout_take_out_show_time_select_3)
    LinearLayout layoutSelect3;
    @BindView(R.id.layout_take_out_show_time_select_4)
    LinearLayout layoutSelect4;
    @BindView(R.id.layout_take_out_show_time_select_diy)
    LinearLayout layoutSelectDiy;

    @BindView(R.id.layout_take_out_show_time_select_time)
    LinearLayout layoutSelectTime;//时间筛选面板

    @BindView(R.id.text_take_out_show_time_select_1)
    TextView textSelect1;
    @BindView(R.id.text_take_out_show_time_select_2)
    TextView textSelect2;
    @BindView(R.id.text_take_out_show_time_select_3)
    TextView textSelect3;
    @BindView(R.id.text_take_out_show_time_select_4)
    TextView textSelect4;
    @BindView(R.id.text_take_out_show_time_select_diy)
    TextView textSelectDiy;

    @BindView(R.id.edit_take_out_show_time_select_diy)
    EditText edtDiy;

    @BindView(R.id.text_take_out_show_time_value)
    TextView textValue;

    @BindView(R.id.image_take_out_show_time_switch)
    ImageView imageSwitch;

    /**
     * Created in initView. It gets clearConfig at startup and showConfig with the edited
     * ConfigInfo on save.
     */
    private ConfigView presenter;
    /**
     * Shared state that every click handler edits. It is assigned only in showConfig, so the click
     * handlers assume showConfig has already supplied it.
     */
    private ConfigInfo configInfo;

    private LoadingDialogFragment loadingDialog;

    /**
     * Fragment shown again when this one closes. It is optional: when null, the fragment is only
     * removed.
     */
    private BaseFragment returnFragment;

    /**
     * Parallel arrays. Indices 0 to 3 are the fixed options and 4 is the custom option; the index
     * is the position passed to highlightOption.
     */
    private LinearLayout[] layoutOptions;
    private TextView[] textOptions;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_takeout_show_time_setting;
    }

    @Override
    protected void initView() {
        presenter = new TakeoutShowTimeSettingPresenterImpl(getActivity(), this);
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTxt.setVisibility(View.VISIBLE);
        mTitleTxt.setText(getString(R.string.settings_takeout_show_time));
        mSaveBtn.setVisibility(View.VISIBLE);

        // The order here fixes the indices that onClick and showConfig pass to highlightOption.
        layoutOptions = new LinearLayout[]{layoutSelect1, layoutSelect2, layoutSelect3, layoutSelect4, layoutSelectDiy};
        textOptions = new TextView[]{textSelect1, textSelect2, textSelect3, textSelect4, textSelectDiy};

        loadingDialog = new LoadingDialogFragment();

        // Live preview only: the label mirrors the typed text plus the minute suffix, so typing 45
        // shows 45 followed by that string, and empty text shows the no-show text. configInfo is
        // not touched here; the typed value is read on save.
        edtDiy.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0){
                    textValue.setText(s + getString(R.string.minute));
                } else {
                    textValue.setText(R.string.no_show);
                }
            }
        });

        // Called last, after the arrays, dialog and watcher exist, so anything it triggers back on
        // this view finds them ready.
        presenter.clearConfig();
    }

    public void setReturnFragment(BaseFragment returnFragment) {
        this.returnFragment = returnFragment;
    }

    @Override
    public void onRefreshDone() {
        removeSelf();
        showReturnFragment();
    }

    private void removeSelf() {
        FragmentTransaction ft = getParentFragmentManager().beginTransaction();
        ft.remove(this);
        ft.commit();
    }

    private void showReturnFragment() {
        FragmentTransaction ft = getParentFragmentManager().beginTransaction();
        // With no return fragment, this transaction commits empty and only the removal has effect.
        if (returnFragment != null)
            ft.show(returnFragment);
        ft.commit();
    }

    /**
     * Every entry is reset on each call, so at most one option stays highlighted. A position
     * outside 0 to 4, such as -1, leaves all of them plain.
     */
    private void highlightOption(int pos){
        for (int i=0; i<layoutOptions.length; i++){
            if (i == pos){
                layoutOptions[i].setBackgroundResource(R.drawable.rect_solid_2f3ca6);
                textOptions[i].setTextColor(getResources().getColor(R.color.colorButtonTxt));
            } else {
                layoutOptions[i].setBackgroundResource(R.drawable.selector_bg_submenu);
                textOptions[i].setTextColor(getResources().getColor(R.color.colorTxt));
            }
        }
    }

    @OnClick({R.id.btn_back, R.id.btn_bar_right_btn, R.id.image_take_out_show_time_switch, R.id.layout_take_out_show_time_select_1, R.id.layout_take_out_show_time_select_2, R.id.layout_take_out_show_time_select_3, R.id.layout_take_out_show_time_select_4, R.id.layout_take_out_show_time_select_diy})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                onRefreshDone();
                break;
            case R.id.btn_bar_right_btn:
                // When disabled, the time is forced to 0 whatever option was selected.
                if (!configInfo.isEnable()){
                    configInfo.setTimeValue(0);
                }
                // The custom field is visible only after the custom option or showConfig showed
                // it; the fixed options make it INVISIBLE. The typed number then overrides the
                // stored value, so 45 is stored as 45. Empty input stops with a message and
                // nothing reaches the presenter.
                if (configInfo.isEnable() && edtDiy.getVisibility() == View.VISIBLE){
                    if (TextUtils.isEmpty(edtDiy.getText())){
                        showMessage(getString(R.string.only_input_number));
                        return;
                    } else {
                        configInfo.setTimeValue(Integer.parseInt(edtDiy.getText().toString()));
                    }
                }
                presenter.showConfig(configInfo);
                break;

            // Each fixed option highlights itself, copies its label into the value text, stores
            // its minutes and hides the custom field. INVISIBLE keeps the field's space in the
            // layout.
            case R.id.layout_take_out_show_time_select_1:
                highlightOption(0);
                textValue.setText(textSelect1.getText());
                configInfo.setTimeValue(30);
                edtDiy.setVisibility(View.INVISIBLE);
                break;
            case R.id.layout_take_out_show_time_select_2:
                highlightOption(1);
                textValue.setText(textSelect2.getText());
                configInfo.setTimeValue(60);
                edtDiy.setVisibility(View.INVISIBLE);
                break;
            case R.id.layout_take_out_show_time_select_3:
                highlightOption(2);
                textValue.setText(textSelect3.getText());
                configInfo.setTimeValue(90);
                edtDiy.setVisibility(View.INVISIBLE);
                break;
            case R.id.layout_take_out_show_time_select_4:
                highlightOption(3);
                textValue.setText(textSelect4.getText());
                configInfo.setTimeValue(120);
                edtDiy.setVisibility(View.INVISIBLE);
                break;
            case R.id.layout_take_out_show_time_select_diy:
                highlightOption(4);
                // Clearing the text fires the watcher, which shows the no-show text. The time
                // stays 0 until a typed value is saved.
                edtDiy.setText("");
                textValue.setText(R.string.no_show);
                configInfo.setTimeValue(0);
                edtDiy.setVisibility(View.VISIBLE);
                break;

            case R.id.image_take_out_show_time_switch:
                // Only the flag, panel and icon change; the time value is kept, so re-enabling
                // restores the earlier choice. Save zeroes the time if the switch is left off.
                configInfo.setEnable(!configInfo.isEnable());
                if (configInfo.isEnable()){
                    layoutSelectTime.setVisibility(View.VISIBLE);
                    imageSwitch.setImageResource(R.drawable.switch_on);
                } else {
                    layoutSelectTime.setVisibility(View.GONE);
                    imageSwitch.setImageResource(R.drawable.switch_off);
                }
                break;
        }
    }

    @Override
    public void showConfig(ConfigInfo configInfo) {
        this.configInfo = configInfo;
        if (this.configInfo.isEnable()){
            layoutSelectTime.setVisibility(View.VISIBLE);
            imageSwitch.setImageResource(R.drawable.switch_on);
            // Exact matches 30, 60, 90 and 120 map to options 0 to 3; for example, 90 shows 90
            // plus the minute string and highlights index 2.
            if (this.configInfo.getTimeValue() == 30){
                textValue.setText(this.configInfo.getTimeValue() + getString(R.string.minute));
                highlightOption(0);
            } else if (this.configInfo.getTimeValue() == 60){
                textValue.setText(this.configInfo.getTimeValue() + getString(R.string.minute));
                highlightOption(1);
            } else if (this.configInfo.getTimeValue() == 90){
                textValue.setText(this.configInfo.getTimeValue() + getString(R.string.minute));
                highlightOption(2);
            } else if (this.configInfo.getTimeValue() == 120){
                textValue.setText(this.configInfo.getTimeValue() + getString(R.string.minute));
                highlightOption(3);
            } else {
                // Zero or negative shows the no-show text and highlights nothing through -1. Any
                // other positive value, such as 45, selects the custom option and fills the field
                // with 45, whose watcher sets the same label.
                if (this.configInfo.getTimeValue() <= 0){
                    textValue.setText(R.string.no_show);
                    highlightOption(-1);
                } else {
                    textValue.setText(this.configInfo.getTimeValue() + getString(R.string.minute));
                    highlightOption(4);
                    edtDiy.setText("" + this.configInfo.getTimeValue());
                    edtDiy.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // When disabled, the time panel is hidden and the time value is not inspected.
            textValue.setText(R.string.no_show);
            layoutSelectTime.setVisibility(View.GONE);
            imageSwitch.setImageResource(R.drawable.switch_off);
        }
    }

    @Override
    public void onLoadStarted() {
        if (loadingDialog == null) {
            return;
        }

        // The static isShowing flag is read at class level, so the dialog is not shown twice.
        // onLoadFinished dismisses only while this flag is set.
        if (LoadingDialogFragment.isShowing) {
            return;
        }

        loadingDialog.showSafely(getParentFragmentManager());
    }

    @Override
    public void onLoadFinished() {
        if (loadingDialog == null) {
            return;
        }

        if (!LoadingDialogFragment.isShowing) {
            return;
        }

        // The dismissal goes ahead even after the fragment manager has saved its state.
        loadingDialog.dismissAllowingStateLoss();
    }

    @Override
    public void showMessage(String msg) {
        // Short toast shown on the host activity.
        ToastUtil.showShortText(getActivity(), msg);
    }

}
