/*
 * Binds an AllKDSListFragment's views from a layout source through a ButterKnife Finder, and can
 * undo that binding once. The constructor fills the recycler view, the two page buttons and the
 * title text into the target's fields. It attaches PreBtnClickListener and NextBtnClickListener,
 * which both forward to the target's onClick. unbind nulls those fields, detaches both listeners
 * and drops the target, so a second call throws. Each step also sets a JaCoCo coverage flag.
 */
package com.eldalin.kds.settings.fragment.impl;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.eldalin.kds.R;
import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class AllKDSListFragmentBinding<T extends AllKDSListFragment> implements Unbinder {
    /**
     * Coverage flags for this class with 14 slots; the constructor sets indices 0 to 8 and unbind
     * sets 9 to 13.
     */
    private static transient boolean[] $jacocoData;
    /**
     * Kept only so unbind can remove the listener from the previous-page button, since the
     * target's mPreBtn field is cleared separately.
     */
    private View preBtnView;
    protected T target;
    private View nextBtnView;

    /**
     * Each findRequired call fails when its id is absent from the layout source or the view has
     * another type, so all four ids must be present.
     */
    public AllKDSListFragmentBinding(T target, Finder finder, Object object) {
        boolean[] zArr = AllKDSListFragmentBinding.$jacocoInit();
        this.target = target;
        zArr[0] = true;
        target.mRecyclerView = finder.findRequiredViewAsType(object, R.id.recyler_settings_right_list, "field 'mRecyclerView'", RecyclerView.class);
        zArr[1] = true;
        // The view is found once and then cast, because the same instance serves both the mPreBtn
        // field and the listener registration.
        View view = finder.findRequiredView(object, R.id.btn_settings_right_pre_page, "field 'mPreBtn' and method 'onClick'");
        zArr[2] = true;
        target.mPreBtn = finder.castView(view, R.id.btn_settings_right_pre_page, "field 'mPreBtn'", Button.class);
        this.preBtnView = view;
        zArr[3] = true;
        view.setOnClickListener(new PreBtnClickListener(this, target));
        zArr[4] = true;
        view = finder.findRequiredView(object, R.id.btn_settings_right_next_page, "field 'mNextBtn' and method 'onClick'");
        zArr[5] = true;
        target.mNextBtn = finder.castView(view, R.id.btn_settings_right_next_page, "field 'mNextBtn'", Button.class);
        this.nextBtnView = view;
        zArr[6] = true;
        view.setOnClickListener(new NextBtnClickListener(this, target));
        zArr[7] = true;
        target.mTitleTxt = finder.findRequiredViewAsType(object, R.id.txt_bar_title, "field 'mTitleTxt'", TextView.class);
        zArr[8] = true;
    }

    @Override
    public void unbind() {
        boolean[] zArr = AllKDSListFragmentBinding.$jacocoInit();
        T t = this.target;
        zArr[9] = true;
        // A null target means unbind already ran, so a repeated call is rejected instead of
        // ignored.
        if (t == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            zArr[10] = true;
            throw illegalStateException;
        }
        t.mRecyclerView = null;
        t.mPreBtn = null;
        t.mNextBtn = null;
        t.mTitleTxt = null;
        zArr[11] = true;
        // Removing the listeners means the buttons no longer hold objects that reference the
        // fragment.
        this.preBtnView.setOnClickListener(null);
        this.preBtnView = null;
        zArr[12] = true;
        this.nextBtnView.setOnClickListener(null);
        this.nextBtnView = null;
        this.target = null;
        zArr[13] = true;
    }

    // Lazily fetches the coverage probe array for this class.
    private static boolean[] $jacocoInit() {
        // On the first call the flags are fetched from the JaCoCo offline runtime and cached in
        // the static field, and later calls reuse that array.
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            zArr = Offline.getProbes(-6659243897892211935L,
                    "com/eldalin/kds/settings/fragment/impl/AllKDSListFragment_ViewBinding", 14);
            $jacocoData = zArr;
        }
        return zArr;
    }
}
