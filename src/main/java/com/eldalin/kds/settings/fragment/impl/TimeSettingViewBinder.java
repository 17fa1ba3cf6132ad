/*
 * Binds a time settings fragment's views to its fields and clears them again in unbind, without
 * attaching any listeners. The constructor looks up each view by id in source and stores it on
 * target. unbind nulls the same ten fields and then the target, and may be called only once.
 */
package com.eldalin.kds.settings.fragment.impl;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.eldalin.kds.R;
import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class TimeSettingViewBinder<T extends TimeSettingFragment> implements Unbinder {
    private static transient /* synthetic */ boolean[] $jacocoData;
    protected T target;

    /**
     * Every lookup is required: a missing id or a wrong widget class throws and leaves later
     * fields unset. No click handling is wired here, so unbind has no listeners to detach.
     */
    public TimeSettingViewBinder(T target, Finder finder, Object source) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;
        $jacocoInit[0] = true;
        target.mBackBtn = finder.findRequiredViewAsType(source, R.id.btn_back, "field 'mBackBtn'", ImageButton.class);
        $jacocoInit[1] = true;
        target.mTitleTxt = finder.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'mTitleTxt'", TextView.class);
        $jacocoInit[2] = true;
        target.mSaveBtn = finder.findRequiredViewAsType(source, R.id.btn_bar_right_btn, "field 'mSaveBtn'", Button.class);
        $jacocoInit[3] = true;
        target.wholeBox = finder.findRequiredViewAsType(source, R.id.whole_unresponse_checkBox, "field 'wholeBox'", CheckBox.class);
        $jacocoInit[4] = true;
        // wholeView and wholeDesText use the untyped lookup, so they receive a plain View with no
        // class check.
        target.wholeView = finder.findRequiredView(source, R.id.whole_unresponse_layout, "field 'wholeView'");
        $jacocoInit[5] = true;
        target.wholeDesText = finder.findRequiredView(source, R.id.whole_unresponse_textView, "field 'wholeDesText'");
        $jacocoInit[6] = true;
        target.wholeTimeText = finder.findRequiredViewAsType(source, R.id.whole_time_textView, "field 'wholeTimeText'", TextView.class);
        $jacocoInit[7] = true;
        target.wholeRestoreText = finder.findRequiredViewAsType(source, R.id.whole_restore_textView, "field 'wholeRestoreText'", TextView.class);
        $jacocoInit[8] = true;
        target.wholeMinsImageView = finder.findRequiredViewAsType(source, R.id.whole_minus_imageView, "field 'wholeMinsImageView'", ImageView.class);
        $jacocoInit[9] = true;
        target.wholePlusImageView = finder.findRequiredViewAsType(source, R.id.whole_plus_imageView, "field 'wholePlusImageView'", ImageView.class);
        $jacocoInit[10] = true;
    }

    /**
     * Throws IllegalStateException on a second call, because the last step sets this.target to
     * null.
     */
    @Override
    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        T target = this.target;
        $jacocoInit[11] = true;
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            $jacocoInit[12] = true;
            throw illegalStateException;
        }
        // Nulls exactly the ten fields set in the constructor; a field added there must also be
        // cleared here.
        target.mBackBtn = null;
        target.mTitleTxt = null;
        target.mSaveBtn = null;
        target.wholeBox = null;
        target.wholeView = null;
        target.wholeDesText = null;
        target.wholeTimeText = null;
        target.wholeRestoreText = null;
        target.wholeMinsImageView = null;
        target.wholePlusImageView = null;
        this.target = null;
        $jacocoInit[13] = true;
    }

    /**
     * Caches a 14-entry coverage probe array: indexes 0 to 10 trace the constructor and 11 to 13
     * trace unbind, with 12 marking the already-cleared throw.
     */
    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        boolean[] probes = Offline.getProbes(2940885388035338078L, "com/eldalin/kds/settings/fragment/impl/TimeSettingFragment_ViewBinding", 14);
        $jacocoData = probes;
        return probes;
    }
}
