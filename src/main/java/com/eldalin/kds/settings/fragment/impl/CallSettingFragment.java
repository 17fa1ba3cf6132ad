/*
 * Edits the customer call voice settings, stored as a JSON CustomerVoiceVo under
 * customerInvoiceKey in shared preferences. loadSettings parses the stored JSON, or starts from a
 * new object, and checks the matching radio buttons; bindListeners then writes each newly checked
 * choice back into that one object. Test speaks a sample line with the current, unsaved settings,
 * while Save stores the JSON, reloads it into VoiceUtils and shows a toast. onResume reads the
 * window-name flag that drives both a label's visibility and the test text, and onPause calls
 * reapplyVoice.
 */
package com.eldalin.kds.settings.fragment.impl;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.jalsatra.print.util.GsonUtil;
import com.eldalin.kds.BaseFragment;
import com.eldalin.kds.R;
import com.eldalin.kds.settings.callback.PlaceholderView;
import com.eldalin.kds.settings.SettingsKey;
import com.eldalin.kds.settings.vo.CustomerVoiceVo;
import com.eldalin.kds.util.VoiceUtils;
import com.eldalin.kds.util.SharedPreferenceUtil;

public class CallSettingFragment extends BaseFragment implements PlaceholderView {


    @BindView(R.id.txt_bar_title)
    TextView mTitleTxt;
    @BindView(R.id.btn_bar_right_btn)
    Button btnSave;
    @BindView(R.id.btn_test)
    Button btnTest;
    @BindView(R.id.text_voice_first)
    TextView voiceTextFirst;
    @BindView(R.id.text_voice_second)
    TextView voiceTextSecond;
    @BindView(R.id.voice_content)
    EditText voiceContent;
    @BindView(R.id.voice_num_one)
    RadioButton voiceNumOne;
    @BindView(R.id.voice_num_two)
    RadioButton voiceNumTwo;
    @BindView(R.id.voice_sex_male)
    RadioButton voiceMale;
    @BindView(R.id.voice_sex_male_two)
    RadioButton voiceMale2;
    @BindView(R.id.voice_sex_female)
    RadioButton voiceFemale;
    @BindView(R.id.voice_sex_female_two)
    RadioButton voiceFemale2;
    @BindView(R.id.voice_speed_fast)
    RadioButton voiceSpeedFast;
    @BindView(R.id.voice_speed_normal)
    RadioButton voiceSpeedNormal;
    @BindView(R.id.voice_speed_low)
    RadioButton voiceSpeedLow;

    /**
     * Shared state for the whole screen: the radio listeners write into it, Test reads it and Save
     * serializes it.
     */
    private CustomerVoiceVo settings;
    /**
     * Read from cdsShowWindowNameKey in onResume, false when the key is unset.
     */
    private boolean voiceEnabled;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_call_setting;
    }

    @Override
    protected void initViews() {
        mTitleTxt.setText(getString(R.string.settings_call));
        mTitleTxt.setVisibility(View.VISIBLE);
        btnSave.setVisibility(View.VISIBLE);

        // loadSettings must run first: it creates settings, which the listeners write into, and it
        // checks buttons before any listener is attached, so loading fires no listener.
        loadSettings();
        bindListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        voiceEnabled = SharedPreferenceUtil.getInstance().getBoolean(SettingsKey.cdsShowWindowNameKey, false);
        if (voiceEnabled) {
            voiceTextFirst.setVisibility(View.VISIBLE);
        } else {
            voiceTextFirst.setVisibility(View.GONE);
        }
    }

    private void loadSettings() {
        String sc = SharedPreferenceUtil.getInstance().getString(SettingsKey.customerInvoiceKey, "");
        if (TextUtils.isEmpty(sc)) {
            settings = new CustomerVoiceVo();
        } else {
            settings = GsonUtil.jsonToObject(sc, CustomerVoiceVo.class);
        }
        // Modes 2, 3, 0 and 4 map to voiceMale, voiceMale2, voiceFemale and voiceFemale2; any
        // other mode leaves none of them checked.
        switch (settings.mode) {
            case 2:
                voiceMale.setChecked(true);
                break;
            case 3:
                voiceMale2.setChecked(true);
                break;
            case 0:
                voiceFemale.setChecked(true);
                break;
            case 4:
                voiceFemale2.setChecked(true);
                break;
            default:
                break;
        }

        // Any repeatCount other than 1, including 0, shows as two.
        if (settings.repeatCount == 1) {
            voiceNumOne.setChecked(true);
        } else {
            voiceNumTwo.setChecked(true);
        }

        // 1: normal, 2: fast, anything else: low
        if (settings.volume == 1) {
            voiceSpeedNormal.setChecked(true);
        } else if (settings.volume == 2) {
            voiceSpeedFast.setChecked(true);
        } else {
            voiceSpeedLow.setChecked(true);
        }

        voiceContent.setText(settings.getPickupText());
    }

    private void bindListeners() {
        // Each listener acts only when its button becomes checked, so unchecking never clears a
        // value.
        voiceMale.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                settings.mode = 2;
            }
        });
        voiceMale2.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                settings.mode = 3;
            }
        });
        voiceFemale.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                settings.mode = 0;
            }
        });
        voiceFemale2.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                settings.mode = 4;
            }
        });

        voiceNumOne.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                settings.repeatCount = 1;
            }
        });
        voiceNumTwo.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                settings.repeatCount = 2;
            }
        });

        voiceSpeedNormal.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                settings.volume = 1;
            }
        });
        voiceSpeedFast.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                settings.volume = 2;
            }
        });
        voiceSpeedLow.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                // Low is stored as 3, and loadSettings shows any value other than 1 or 2 as low.
                settings.volume = 3;
            }
        });

        btnTest.setOnClickListener(v -> {
            // Applies the in-memory settings before speaking, so choices that are not yet saved
            // can be heard.
            VoiceUtils.getInstance().applyVoiceSettings(settings);
            String text;
            if (voiceEnabled) {
                // With the flag on, prefix A, numberLabel 12 and the text Ready give A,12,Ready,
                // and repeatCount 2 doubles that to A,12,Ready,A,12,Ready.
                text = settings.prefix + "," + settings.numberLabel + "," + voiceContent.getText().toString();
            } else {
                text = settings.numberLabel + "," + voiceContent.getText().toString();
            }
            if (settings.repeatCount == 2) {
                text = text + "," + text;
            }
            VoiceUtils.getInstance().speakNow(text);
        });

        btnSave.setOnClickListener(v -> {
            // Only the typed text is copied here; the radio choices are already in settings.
            settings.setPickupText(voiceContent.getText().toString());
            SharedPreferenceUtil.getInstance().putString2(SettingsKey.customerInvoiceKey, GsonUtil.objectToJson(settings));
            // Reads back what was just stored and hands VoiceUtils a freshly parsed object rather
            // than the one this screen keeps editing; an empty read falls back to a new default
            // object.
            String sc = SharedPreferenceUtil.getInstance().getString(SettingsKey.customerInvoiceKey, "");
            if (TextUtils.isEmpty(sc)) {
                VoiceUtils.getInstance().setCustomerVoice(new CustomerVoiceVo());
            } else {
                VoiceUtils.getInstance().setCustomerVoice(GsonUtil.jsonToObject(sc, CustomerVoiceVo.class));
            }
            Toast.makeText(getActivity(), R.string.has_cleared, Toast.LENGTH_LONG).show();
        });
    }


    @Override
    public void onPause() {
        super.onPause();
        VoiceUtils.getInstance().reapplyVoice();
    }

}
