/*
 * Binds a CdsShowWindowNameSettingFragment's views through a ButterKnife Finder and can undo that
 * binding once. The constructor fills the back button, title text, save button and a checkbox into
 * the target's fields. Only the back button gets a click listener, which forwards to the
 * fragment's onClick. unbind clears the four fields, removes that listener and drops the target.
 * Coverage flags are set between steps.
 */
package com.eldalin.kds.settings.fragment.impl;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.eldalin.kds.R;
import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class CdsShowWindowNameSettingFragmentBinding<T extends CdsShowWindowNameSettingFragment> implements Unbinder {
    private static transient boolean[] $jacocoData;
    /**
     * The back button view, kept so unbind can remove its listener after the mBackBtn field is
     * nulled.
     */
    private View backBtnView;
    protected T target;

    public CdsShowWindowNameSettingFragmentBinding(T t, Finder finder, Object object) {
        boolean[] zArr = CdsShowWindowNameSettingFragmentBinding.$jacocoInit();
        this.target = t;
        zArr[0] = true;
        // The back button is found once and then cast, so the field and the listener share one
        // view instance.
        View view = finder.findRequiredView(object, R.id.btn_back, "field 'mBackBtn' and method 'onClick'");
        zArr[1] = true;
        t.mBackBtn = finder.castView(view, R.id.btn_back, "field 'mBackBtn'", ImageButton.class);
        this.backBtnView = view;
        zArr[2] = true;
        view.setOnClickListener(new CdsShowWindowNameBackClickListener(this, t));
        zArr[3] = true;
        t.mTitleTxt = finder.findRequiredViewAsType(object, R.id.txt_bar_title, "field 'mTitleTxt'", TextView.class);
        zArr[4] = true;
        t.mSaveBtn = finder.findRequiredViewAsType(object, R.id.btn_bar_right_btn, "field 'mSaveBtn'", Button.class);
        zArr[5] = true;
        // The checkbox is looked up as CheckBox, so a layout with another widget under this id
        // fails during binding.
        t.checkBoxShowWindowSwitch = finder.findRequiredViewAsType(object, R.id.checkbox_show_window_name_switch, "field 'checkBoxShowWindowSwitch'", CheckBox.class);
        zArr[6] = true;
    }

    @Override
    public void unbind() {
        boolean[] zArr = CdsShowWindowNameSettingFragmentBinding.$jacocoInit();
        T t = this.target;
        zArr[7] = true;
        // target is null only after unbind has run, so a repeated call throws instead of clearing
        // twice.
        if (t == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            zArr[8] = true;
            throw illegalStateException;
        }
        t.mBackBtn = null;
        t.mTitleTxt = null;
        t.mSaveBtn = null;
        t.checkBoxShowWindowSwitch = null;
        zArr[9] = true;
        // Only one listener was attached in the constructor, so only this view needs detaching.
        this.backBtnView.setOnClickListener(null);
        this.backBtnView = null;
        this.target = null;
        zArr[10] = true;
    }

    // Lazily fetches the coverage probe array for this class.
    private static boolean[] $jacocoInit() {
        // The 11 flags are loaded from the JaCoCo offline runtime on first use and kept in the
        // static field.
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            zArr = Offline.getProbes(-4952916393886638541L,
                    "com/eldalin/kds/settings/fragment/impl/CdsShowWindowNameSettingFragment_ViewBinding", 11);
            $jacocoData = zArr;
        }
        return zArr;
    }
}
