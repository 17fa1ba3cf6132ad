package com.eldalin.kds.settings.fragment.impl;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Binds the TimeSettingFragment's views without any click listeners. As a result, no View
 * references are kept here and unbind() only nulls fields.
 */
public class TimeSettingViewBinder<T extends TimeSettingFragment> implements Unbinder {
    private static transient /* synthetic */ boolean[] $jacocoData;
    protected T target;

    public TimeSettingViewBinder(T target, Finder finder, Object source) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;
        $jacocoInit[0] = true;
        // Required lookups, so a missing id or wrong widget type makes the Finder throw. The back,
        // title and save ids are the same ones the takeout binder uses.
        target.mBackBtn = finder.findRequiredViewAsType(source, 2131165267, "field 'mBackBtn'", ImageButton.class);
        $jacocoInit[1] = true;
        target.mTitleTxt = finder.findRequiredViewAsType(source, 2131166242, "field 'mTitleTxt'", TextView.class);
        $jacocoInit[2] = true;
        target.mSaveBtn = finder.findRequiredViewAsType(source, 2131165268, "field 'mSaveBtn'", Button.class);
        $jacocoInit[3] = true;
        target.wholeBox = finder.findRequiredViewAsType(source, 2131166314, "field 'wholeBox'", CheckBox.class);
        $jacocoInit[4] = true;
        // wholeView and wholeDesText are bound as plain View with no cast, so their target fields
        // must be typed View or a supertype.
        target.wholeView = finder.findRequiredView(source, 2131166315, "field 'wholeView'");
        $jacocoInit[5] = true;
        target.wholeDesText = finder.findRequiredView(source, 2131166316, "field 'wholeDesText'");
        $jacocoInit[6] = true;
        target.wholeTimeText = finder.findRequiredViewAsType(source, 2131166313, "field 'wholeTimeText'", TextView.class);
        $jacocoInit[7] = true;
        target.wholeRestoreText = finder.findRequiredViewAsType(source, 2131166312, "field 'wholeRestoreText'", TextView.class);
        $jacocoInit[8] = true;
        target.wholeMinsImageView = finder.findRequiredViewAsType(source, 2131166310, "field 'wholeMinsImageView'", ImageView.class);
        $jacocoInit[9] = true;
        target.wholePlusImageView = finder.findRequiredViewAsType(source, 2131166311, "field 'wholePlusImageView'", ImageView.class);
        $jacocoInit[10] = true;
    }

    /**
     * A second call throws, because target is nulled at the end of the first.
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
     * Lazily cached probes. The count 14 covers indices 0 to 13 used above.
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
