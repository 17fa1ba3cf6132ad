/*
 * Binds a CdsSettingFragment's views through a ButterKnife Finder and can undo that binding once.
 * Three views go into fragment fields: the back button, title text and save button. Two layout
 * views get click listeners and are not stored on the fragment: one with id
 * layout_cds_pick_up_tv_setting and one with id layout_cds_show_window_name. Both listeners route
 * to the fragment's onClick. unbind clears the fields, detaches both listeners and drops the
 * target.
 */
package com.eldalin.kds.settings.fragment.impl;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.eldalin.kds.R;
import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class CdsSettingFragmentBinding<T extends CdsSettingFragment> implements Unbinder {
    private static transient boolean[] $jacocoData;
    /**
     * Holds the view with id layout_cds_pick_up_tv_setting, not mBackBtn; it is kept only so
     * unbind can detach its listener.
     */
    private View backBtnView;
    protected T target;
    /**
     * Holds the view with id layout_cds_show_window_name, not mSaveBtn; it is kept only so unbind
     * can detach its listener.
     */
    private View saveBtnView;

    public CdsSettingFragmentBinding(T t, Finder finder, Object object) {
        boolean[] zArr = CdsSettingFragmentBinding.$jacocoInit();
        this.target = t;
        zArr[0] = true;
        t.mBackBtn = finder.findRequiredViewAsType(object, R.id.btn_back, "field 'mBackBtn'", ImageButton.class);
        zArr[1] = true;
        t.mTitleTxt = finder.findRequiredViewAsType(object, R.id.txt_bar_title, "field 'mTitleTxt'", TextView.class);
        zArr[2] = true;
        t.mSaveBtn = finder.findRequiredViewAsType(object, R.id.btn_bar_right_btn, "field 'mSaveBtn'", Button.class);
        zArr[3] = true;
        // Found as a plain View with no cast, because only a listener is attached and no fragment
        // field receives it.
        View view = finder.findRequiredView(object, R.id.layout_cds_pick_up_tv_setting, "method 'onClick'");
        this.backBtnView = view;
        zArr[4] = true;
        // Both registered listeners call the same onClick, so the fragment must branch on the view
        // it receives.
        view.setOnClickListener(new CdsSettingFirstClickListener(this, t));
        zArr[5] = true;
        view = finder.findRequiredView(object, R.id.layout_cds_show_window_name, "method 'onClick'");
        this.saveBtnView = view;
        zArr[6] = true;
        view.setOnClickListener(new CdsSettingSecondClickListener(this, t));
        zArr[7] = true;
    }

    @Override
    public void unbind() {
        boolean[] zArr = CdsSettingFragmentBinding.$jacocoInit();
        T t = this.target;
        zArr[8] = true;
        // A null target means unbind already ran, and a repeated call throws.
        if (t == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            zArr[9] = true;
            throw illegalStateException;
        }
        t.mBackBtn = null;
        t.mTitleTxt = null;
        t.mSaveBtn = null;
        zArr[10] = true;
        // Detaching the listeners stops the two layout views from holding objects that reference
        // the fragment.
        this.backBtnView.setOnClickListener(null);
        this.backBtnView = null;
        zArr[11] = true;
        this.saveBtnView.setOnClickListener(null);
        this.saveBtnView = null;
        this.target = null;
        zArr[12] = true;
    }

    // Lazily fetches the coverage probe array for this class.
    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            zArr = Offline.getProbes(2428861857160154046L,
                    "com/eldalin/kds/settings/fragment/impl/CdsSettingFragment_ViewBinding", 13);
            $jacocoData = zArr;
        }
        return zArr;
    }
}
