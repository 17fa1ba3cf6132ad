/*
 * Shows a settings screen for one minute value and an on/off flag, lets the user step the value
 * between 1 and 30 minutes, and saves or discards it through a presenter. initView creates the
 * presenter and calls showLoading, and onConfigSaved fills the widgets from a ConfigInfo and keeps
 * it in config. Back and save both need that config before they run. Both read the minutes back
 * from the text, write them into config, and ask the presenter whether anything changed. Save
 * results arrive in showError, where code 0 closes the screen by removing this fragment and
 * re-showing sourceFragment.
 */
package com.eldalin.kds.settings.fragment.impl;

import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.eldalin.kds.BaseFragment;
import com.eldalin.kds.R;
import com.eldalin.kds.bean.common.ConfigInfo;
import com.eldalin.kds.settings.callback.ConfigSaveView;
import com.eldalin.kds.settings.view2.TimeSettingView;
import com.eldalin.kds.settings.presenter.impl.TimeSettingPresenterImpl;
import com.eldalin.kds.launcher.view.CommonDialogFragment;
import com.eldalin.kds.launcher.view.LoadingDialogFragment;
import com.eldalin.kds.util.ToastUtil;

public class TimeSettingFragment extends BaseFragment implements ConfigSaveView , CompoundButton.OnCheckedChangeListener, View.OnClickListener{
    @BindView(R.id.btn_back)
    ImageButton mBackBtn;

    @BindView(R.id.btn_bar_right_btn)
    Button mSaveBtn;

    @BindView(R.id.txt_bar_title)
    TextView mTitleTxt;

    @BindView(R.id.whole_unresponse_checkBox)
    CheckBox wholeBox;

    @BindView(R.id.whole_minus_imageView)
    ImageView wholeMinsImageView;

    @BindView(R.id.whole_plus_imageView)
    ImageView wholePlusImageView;

    @BindView(R.id.whole_restore_textView)
    TextView wholeRestoreText;

    @BindView(R.id.whole_time_textView)
    TextView wholeTimeText;
    @BindView(R.id.whole_unresponse_textView)
    View wholeDesText;

    @BindView(R.id.whole_unresponse_layout)
    View wholeView;

    /**
     * Filled by onConfigSaved; saveAndClose and submitConfig write the edited values into this
     * same object before asking the presenter whether it changed.
     */
    private ConfigInfo config;//原始的配置对象
    /**
     * Fragment shown again when this screen closes; if it stays null, closing only removes this
     * fragment.
     */
    private Fragment sourceFragment;
    private LoadingDialogFragment loadingDialog;

    private TimeSettingView presenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting_time;
    }

    @Override
    protected void initView() {
        presenter=new TimeSettingPresenterImpl(this);

        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTxt.setVisibility(View.VISIBLE);
        mSaveBtn.setVisibility(View.VISIBLE);
        mSaveBtn.setText(getResources().getString(R.string.save));
        mTitleTxt.setText(getResources().getString(R.string.time_setting));
        mBackBtn.setOnClickListener(this);
        mSaveBtn.setOnClickListener(this);
        wholeMinsImageView.setOnClickListener(this);
        wholePlusImageView.setOnClickListener(this);
        wholeRestoreText.setOnClickListener(this);
        loadingDialog = new LoadingDialogFragment();
        // Checkbox state, text and the time tag are only set in onConfigSaved, so config and the
        // tag stay null until it runs.
        presenter.showLoading();
    }

    /**
     * 检查配置信息是否变更，并决定是否关闭Fragment
     */
    private void saveAndClose()  {
        // Drops the last two characters, the minute suffix appended by onClick and onConfigSaved,
        // so this relies on R.string.minute being exactly two characters long.
        int wholeConfigValue = Integer.valueOf(wholeTimeText.getText().toString().substring(0, wholeTimeText.getText().toString().length() - 2));
        config.setTimeValue(wholeConfigValue);
        config.setEnable(wholeBox.isChecked());
        // The negative button only dismisses the dialog and keeps the screen open; the positive
        // one leaves without saving.
        if (presenter.hasChanged(config)) {

            CommonDialogFragment dialog = new CommonDialogFragment(getActivity());
            dialog.setIcon(R.drawable.ask_icon);
            dialog.setTitle(R.string.returnSave_txt);
            dialog.setMessageRes(R.string.returnWarning_txt);
            dialog.setNegativeButton(R.string.confirm, (dialogInterface, i) -> {
                dialogInterface.dismiss();
            });
            dialog.setPositiveButton(R.string.no_confirm, (dialogInterface, i) -> {
                dialogInterface.dismiss();
                removeSelf();
                restoreSourceFragment();
            });
            dialog.show();
        } else {
            removeSelf();
            restoreSourceFragment();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The root view must be focusable and focused for its key listener to receive the hardware
        // back key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((v, keyCode, event) -> {
            // Acts only on key release, so one press runs saveAndClose once; returning true
            // consumes that event.
            if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                saveAndClose();
                return true;
            }
            return false;
        });
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Only the enable checkbox is listened to: checked shows the time controls and hides the
        // description, unchecked does the reverse.
        if (compoundButton.getId()==R.id.whole_unresponse_checkBox){
            if (b){
                wholeView.setVisibility(View.VISIBLE);
                wholeDesText.setVisibility(View.GONE);
            }else{
                wholeView.setVisibility(View.GONE);
                wholeDesText.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_back:
                saveAndClose();
                break;
            case R.id.btn_bar_right_btn:
                submitConfig();
                break;
            case R.id.whole_minus_imageView:
                // The tag holds the current minutes as an Integer, and the text only displays it.
                int wholeMinusTime=(int)(wholeTimeText.getTag());
                if (wholeMinusTime > 1){//至少1分钟
                    wholeMinusTime--;
                    wholeTimeText.setText(wholeMinusTime + getResources().getString(R.string.minute));
                    wholeTimeText.setTag(wholeMinusTime);
                }
                // Restore is enabled whenever the value differs from the default of 5: from 6,
                // minus gives 5 and disables it; at 1, minus leaves 1 and keeps it enabled.
                if (wholeMinusTime != 5) {
                    wholeRestoreText.setEnabled(true);
                } else
                    wholeRestoreText.setEnabled(false);
                break;
            case R.id.whole_plus_imageView:
                int wholePlusTime=(int)(wholeTimeText.getTag());
                // Same step in the other direction, capped at 30; at 30 the value and text stay
                // unchanged.
                if (wholePlusTime < 30){//至多30分钟
                    wholePlusTime++;
                    wholeTimeText.setText(wholePlusTime + getResources().getString(R.string.minute));
                    wholeTimeText.setTag(wholePlusTime);
                }
                if (wholePlusTime != 5) {
                    wholeRestoreText.setEnabled(true);
                } else
                    wholeRestoreText.setEnabled(false);
                break;
            case R.id.whole_restore_textView:
                wholeTimeText.setText("5"+getResources().getString(R.string.minute));
                wholeTimeText.setTag(5);
                wholeRestoreText.setEnabled(false);
                break;

            default:break;
        }
    }

    private  void submitConfig(){
        // Same two-character suffix parse as saveAndClose.
        int wholeConfigValue = Integer.valueOf(wholeTimeText.getText().toString().substring(0, wholeTimeText.getText().toString().length() - 2));
        config.setTimeValue(wholeConfigValue);
        config.setEnable(wholeBox.isChecked());
        if (presenter.hasChanged(config)) {
            if (loadingDialog != null) {
                // The static isShowing flag stops a second loading dialog when save is pressed
                // again, including the retry path from showError.
                if(!LoadingDialogFragment.isShowing) {
                    loadingDialog.showSafely(getParentFragmentManager());
                }
            }
            // The loading dialog stays up until showError dismisses it.
            presenter.showConfig(config);
        } else {
            // Nothing changed, so the screen closes without contacting the presenter.
            removeSelf();
            restoreSourceFragment();
        }
    }


    @Override
    public void onConfigSaved(ConfigInfo config) {
        this.config=config;
        // The checked listener is attached only after this setChecked, so the visibility is set
        // explicitly below rather than through onCheckedChanged.
        wholeBox.setChecked(this.config.isEnable());
        if (this.config.isEnable()){
            wholeView.setVisibility(View.VISIBLE);
            wholeDesText.setVisibility(View.GONE);
        }else{
            wholeView.setVisibility(View.GONE);
            wholeDesText.setVisibility(View.VISIBLE);
        }
        if (this.config.getTimeValue()==5)
            wholeRestoreText.setEnabled(false);
        else
            wholeRestoreText.setEnabled(true);
        wholeBox.setOnCheckedChangeListener(this);
        // onClick steps from this tag, while the text carries the same number plus the minute
        // suffix.
        wholeTimeText.setTag(this.config.getTimeValue());
        wholeTimeText.setText(this.config.getTimeValue()+getResources().getString(R.string.minute));
    }

    @Override
    public void showError(int code, String msg) {
        // Every result first dismisses the loading dialog shown by submitConfig.
        if (loadingDialog != null) {
            LoadingDialogFragment.dismissSafely(loadingDialog);
        }
        if (code == 0) {// 更新成功
            ToastUtil.showShort(context, R.string.settings_success);
            removeSelf();
            restoreSourceFragment();
        }else if (code == 1){
            CommonDialogFragment dialog = new CommonDialogFragment(getActivity());
            dialog.setIcon(R.drawable.opma_failure);
            dialog.setTitle(R.string.system_error);
            dialog.setNegativeButton(R.string.confirm, (dialogInterface, i) -> {
                dialogInterface.dismiss();
            });
            dialog.setPositiveButton(R.string.retry, (dialogInterface, i) -> {
                dialogInterface.dismiss();
                submitConfig();
            });
            dialog.show();
        }else {
            CommonDialogFragment dialog = new CommonDialogFragment(getActivity());
            dialog.setIcon(R.drawable.opma_wrong);
            dialog.setTitle(msg);
            dialog.setPositiveButton(R.string.close, (dialogInterface, i) -> dialogInterface.dismiss());
            dialog.show();
        }
    }

    @Override
    public void setSourceFragment(Fragment fragment) {
        this.sourceFragment = fragment;
    }

    /**
     * Removal and re-showing use two separate transactions, each committed asynchronously, in that
     * order.
     */
    private void removeSelf() {
        FragmentTransaction ft = getParentFragmentManager().beginTransaction();
        ft.remove(this);
        ft.commit();
    }

    private void restoreSourceFragment() {
        FragmentTransaction ft = getParentFragmentManager().beginTransaction();
        // With no source fragment the transaction is committed empty.
        if (sourceFragment != null) {
            ft.show(sourceFragment);
        }
        ft.commit();
    }


}
