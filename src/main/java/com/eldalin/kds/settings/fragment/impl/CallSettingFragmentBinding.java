/*
 * Binds the views of a CallSettingFragment through a ButterKnife Finder and clears them on unbind.
 * The constructor writes fifteen views into the target's fields: the title, two buttons, the voice
 * radio buttons, an edit box and two labels. No click listeners are attached here, so unbind only
 * has fields to clear before it drops the target. unbind can run once; after that the null target
 * makes it throw. Coverage flags are set between steps.
 */
package com.eldalin.kds.settings.fragment.impl;

import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.eldalin.kds.R;
import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class CallSettingFragmentBinding<T extends CallSettingFragment> implements Unbinder {
    /**
     * Coverage flags with 19 slots: indices 0 to 15 are set by the constructor and 16 to 18 by
     * unbind.
     */
    private static transient boolean[] $jacocoData;
    protected T target;

    /**
     * t is dereferenced right after it is stored, so a null target fails with a
     * NullPointerException before any view is looked up.
     */
    public CallSettingFragmentBinding(T t, Finder finder, Object object) {
        boolean[] zArr = CallSettingFragmentBinding.$jacocoInit();
        this.target = t;
        zArr[0] = true;
        // Each lookup fails when the id is missing or the view is not the requested type, and the
        // flag written after it shows in a coverage report which lookup was reached last.
        t.mTitleTxt = finder.findRequiredViewAsType(object, R.id.txt_bar_title, "field 'mTitleTxt'", TextView.class);
        zArr[1] = true;
        t.btnSave = finder.findRequiredViewAsType(object, R.id.btn_bar_right_btn, "field 'btnSave'", Button.class);
        zArr[2] = true;
        // The seven radio buttons are looked up as RadioButton, so a layout that uses another
        // widget for any of these ids fails here rather than at first use.
        t.voiceMale = finder.findRequiredViewAsType(object, R.id.voice_sex_male, "field 'voiceMale'", RadioButton.class);
        zArr[3] = true;
        t.voiceFemale = finder.findRequiredViewAsType(object, R.id.voice_sex_female, "field 'voiceFemale'", RadioButton.class);
        zArr[4] = true;
        t.voiceMale2 = finder.findRequiredViewAsType(object, R.id.voice_sex_male_two, "field 'voiceMale2'", RadioButton.class);
        zArr[5] = true;
        t.voiceFemale2 = finder.findRequiredViewAsType(object, R.id.voice_sex_female_two, "field 'voiceFemale2'", RadioButton.class);
        zArr[6] = true;
        t.voiceNumOne = finder.findRequiredViewAsType(object, R.id.voice_num_one, "field 'voiceNumOne'", RadioButton.class);
        zArr[7] = true;
        t.voiceNumTwo = finder.findRequiredViewAsType(object, R.id.voice_num_two, "field 'voiceNumTwo'", RadioButton.class);
        zArr[8] = true;
        t.voiceSpeedNormal = finder.findRequiredViewAsType(object, R.id.voice_speed_normal, "field 'voiceSpeedNormal'", RadioButton.class);
        zArr[9] = true;
        t.voiceSpeedFast = finder.findRequiredViewAsType(object, R.id.voice_speed_fast, "field 'voiceSpeedFast'", RadioButton.class);
        zArr[10] = true;
        t.voiceSpeedLow = finder.findRequiredViewAsType(object, R.id.voice_speed_low, "field 'voiceSpeedLow'", RadioButton.class);
        zArr[11] = true;
        // btnTest gets no listener in this class, which is why unbind has no views to detach and
        // keeps no extra view fields.
        t.btnTest = finder.findRequiredViewAsType(object, R.id.btn_test, "field 'btnTest'", Button.class);
        zArr[12] = true;
        t.voiceContent = finder.findRequiredViewAsType(object, R.id.voice_content, "field 'voiceContent'", EditText.class);
        zArr[13] = true;
        t.voiceTextSecond = finder.findRequiredViewAsType(object, R.id.text_voice_second, "field 'voiceTextSecond'", TextView.class);
        zArr[14] = true;
        t.voiceTextFirst = finder.findRequiredViewAsType(object, R.id.text_voice_first, "field 'voiceTextFirst'", TextView.class);
        zArr[15] = true;
    }

    @Override
    public void unbind() {
        boolean[] zArr = CallSettingFragmentBinding.$jacocoInit();
        T t = this.target;
        zArr[16] = true;
        // target is null only after a completed unbind, so this guard turns a second call into an
        // IllegalStateException.
        if (t == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            zArr[17] = true;
            throw illegalStateException;
        }
        // Every field set in the constructor is cleared here. A view added to the constructor
        // needs a matching line, or the fragment keeps a reference to it after unbind.
        t.mTitleTxt = null;
        t.btnSave = null;
        t.voiceMale = null;
        t.voiceFemale = null;
        t.voiceMale2 = null;
        t.voiceFemale2 = null;
        t.voiceNumOne = null;
        t.voiceNumTwo = null;
        t.voiceSpeedNormal = null;
        t.voiceSpeedFast = null;
        t.voiceSpeedLow = null;
        t.btnTest = null;
        t.voiceContent = null;
        t.voiceTextSecond = null;
        t.voiceTextFirst = null;
        // The target is cleared last, so the guard above rejects any later call only after all
        // fields are null.
        this.target = null;
        zArr[18] = true;
    }

    // Lazily fetches the coverage probe array for this class.
    private static boolean[] $jacocoInit() {
        // The 19 flags are fetched from the JaCoCo offline runtime on the first call and cached in
        // the static field.
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            zArr = Offline.getProbes(774508716900199778L,
                    "com/eldalin/kds/settings/fragment/impl/CallSettingFragment_ViewBinding", 19);
            $jacocoData = zArr;
        }
        return zArr;
    }
}
