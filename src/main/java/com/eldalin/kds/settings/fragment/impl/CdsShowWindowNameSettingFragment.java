/*
 * A single checkbox setting stored as a boolean under SettingsKey.cdsShowWindowNameKey; each
 * toggle also rewrites the prefix of the CustomerVoiceVo stored as JSON under customerInvoiceKey
 * and hands the result to VoiceUtils. initViews restores the checkbox and attaches the listener
 * that does this. The back key (watched from onResume) and the back button both lead to
 * closeFragment, which removes this fragment and then shows previousFragment. setPreviousFragment
 * must therefore be called beforehand for the earlier screen to reappear.
 */
package com.eldalin.kds.settings.fragment.impl;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalsatra.print.util.GsonUtil;
import com.eldalin.kds.BaseFragment;
import com.eldalin.kds.R;
import com.eldalin.kds.settings.SettingsKey;
import com.eldalin.kds.settings.vo.CustomerVoiceVo;
import com.eldalin.kds.util.VoiceUtils;
import com.eldalin.kds.util.SharedPreferenceUtil;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class CdsShowWindowNameSettingFragment extends BaseFragment {
    @BindView(R.id.txt_bar_title)
    TextView mTitleTxt;
    @BindView(R.id.btn_bar_right_btn)
    Button mSaveBtn;
    @BindView(R.id.btn_back)
    ImageButton mBackBtn;
    @BindView(R.id.checkbox_show_window_name_switch)
    CheckBox checkBoxShowWindowSwitch;

    /**
     * The fragment reshown when this one closes; it stays null unless setPreviousFragment is
     * called, and then closing only removes this fragment.
     */
    private BaseFragment previousFragment;
    private static transient boolean[] $jacocoData;

    // Lazily fetches the coverage probe array for this class
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoInit = CdsShowWindowNameSettingFragment.$jacocoData;
        if ($jacocoInit == null) {
            $jacocoInit = Offline.getProbes(3315308176226808283L,
                    "com/eldalin/kds/settings/fragment/impl/CdsShowWindowNameSettingFragment", 40);
            CdsShowWindowNameSettingFragment.$jacocoData = $jacocoInit;
        }
        return $jacocoInit;
    }

    public CdsShowWindowNameSettingFragment() {
        $jacocoInit()[0] = true;
    }

    /**
     * Get layout resource id
     *
     * @return An int represents layout resource Id
     */
    @Override
    public int getLayoutId() {
        $jacocoInit()[1] = true;
        return R.layout.fragment_cds_show_window_name_setting;
    }

    /**
     * Initialize views
     */
    @Override
    protected void initViews() {
        boolean[] $jacocoInit = $jacocoInit();
        mBackBtn.setVisibility(View.VISIBLE);
        $jacocoInit[2] = true;
        mTitleTxt.setVisibility(View.VISIBLE);
        $jacocoInit[3] = true;
        mTitleTxt.setText(getString(R.string.cds_set_show_windowname));
        $jacocoInit[4] = true;
        mSaveBtn.setVisibility(View.GONE);
        $jacocoInit[5] = true;

        // The saved state is applied before the listener is attached, so restoring it does not
        // trigger a write back; an unset key reads as false.
        boolean aBoolean = SharedPreferenceUtil.getInstance().getBoolean(SettingsKey.cdsShowWindowNameKey, false);
        checkBoxShowWindowSwitch.setChecked(aBoolean);
        $jacocoInit[6] = true;
        // Each toggle persists the flag first, then rebuilds the voice settings from the stored
        // JSON so the other fields of CustomerVoiceVo keep their saved values.
        checkBoxShowWindowSwitch.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) (buttonView, isChecked) -> {
            boolean[] $jacocoInit2 = $jacocoInit();
            SharedPreferenceUtil.getInstance().putBoolean2(SettingsKey.cdsShowWindowNameKey, isChecked);
            $jacocoInit2[30] = true;
            String jsonToSender = SharedPreferenceUtil.getInstance().getString(SettingsKey.customerInvoiceKey, "");
            $jacocoInit2[31] = true;
            CustomerVoiceVo sender;
            // A missing key reads as "" here, so having no stored JSON yet starts from a new
            // CustomerVoiceVo.
            if (TextUtils.isEmpty(jsonToSender)) {
                $jacocoInit2[32] = true;
                sender = new CustomerVoiceVo();
                $jacocoInit2[33] = true;
            } else {
                sender = GsonUtil.jsonToObject(jsonToSender, CustomerVoiceVo.class);
                $jacocoInit2[34] = true;
            }
            // jsonToSender is reused to hold the new prefix: checked gives the text of
            // R.string.number, unchecked gives an empty string.
            if (isChecked) {
                $jacocoInit2[35] = true;
                jsonToSender = getString(R.string.number);
            } else {
                $jacocoInit2[36] = true;
                jsonToSender = "";
            }
            sender.prefix = jsonToSender;
            $jacocoInit2[37] = true;
            // The updated object is written back under customerInvoiceKey and the same object is
            // handed to VoiceUtils.
            SharedPreferenceUtil.getInstance().putString2(SettingsKey.customerInvoiceKey, GsonUtil.objectToJson(sender));
            $jacocoInit2[38] = true;
            VoiceUtils.getInstance().setCustomerVoice(sender);
            $jacocoInit2[39] = true;
        });
        $jacocoInit[7] = true;
    }

    @Override
    public void onResume() {
        boolean[] $jacocoInit = $jacocoInit();
        super.onResume();
        $jacocoInit[8] = true;
        // The root view must be focusable and focused to receive key events. The listener closes
        // on release of the back key (action 1 is KeyEvent.ACTION_UP, key 4 is KEYCODE_BACK) and
        // returns false for every other event so it is not consumed.
        getView().setFocusableInTouchMode(true);
        $jacocoInit[9] = true;
        getView().requestFocus();
        $jacocoInit[10] = true;
        getView().setOnKeyListener((v, keyCode, event) -> {
            boolean[] $jacocoInit2 = $jacocoInit();
            if (event.getAction() != 1) {
                $jacocoInit2[25] = true;
            } else if (keyCode == 4) {
                $jacocoInit2[27] = true;
                closeFragment();
                $jacocoInit2[28] = true;
                return true;
            } else {
                $jacocoInit2[26] = true;
            }
            $jacocoInit2[29] = true;
            return false;
        });
        $jacocoInit[11] = true;
    }

    public void setPreviousFragment(BaseFragment fragment) {
        boolean[] $jacocoInit = $jacocoInit();
        this.previousFragment = fragment;
        $jacocoInit[12] = true;
    }

    /**
     * Removal and reshowing are committed as two separate transactions, removal first.
     */
    private void closeFragment() {
        boolean[] $jacocoInit = $jacocoInit();
        removeSelf();
        $jacocoInit[13] = true;
        showPreviousFragment();
        $jacocoInit[14] = true;
    }

    private void removeSelf() {
        boolean[] $jacocoInit = $jacocoInit();
        FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
        $jacocoInit[15] = true;
        transaction.remove(this);
        $jacocoInit[16] = true;
        transaction.commit();
        $jacocoInit[17] = true;
    }

    private void showPreviousFragment() {
        boolean[] $jacocoInit = $jacocoInit();
        FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
        BaseFragment baseFragment = this.previousFragment;
        // With no previous fragment the transaction is committed with nothing in it.
        if (baseFragment == null) {
            $jacocoInit[18] = true;
        } else {
            $jacocoInit[19] = true;
            transaction.show(baseFragment);
            $jacocoInit[20] = true;
        }
        transaction.commit();
        $jacocoInit[21] = true;
    }

    /**
     * Only btn_back is bound here, so the default branch does nothing.
     */
    @OnClick({R.id.btn_back})
    public void onClick(View v) {
        boolean[] $jacocoInit = $jacocoInit();
        switch (v.getId()) {
            case R.id.btn_back:
                closeFragment();
                $jacocoInit[23] = true;
                break;
            default:
                $jacocoInit[22] = true;
                break;
        }
        $jacocoInit[24] = true;
    }
}
