/*
 * Binds four required views of a PassKDSListFragment (a title text, a loading overlay, a
 * RecyclerView and a content frame) into its fields by resource id, and unbind nulls them again;
 * no listeners are attached. A second unbind throws IllegalStateException, and JaCoCo probes 0 to
 * 7 record which statements ran.
 */
package com.eldalin.kds.settings.fragment.impl;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.eldalin.kds.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class PassKDSListFragmentBinding<T extends PassKDSListFragment> implements Unbinder {
    private static transient boolean[] $jacocoData;
    protected T target;

    /**
     * Throws IllegalStateException naming the field if any of the four ids is missing from source
     * or holds another view class. Fields bound before the failure stay set.
     */
    public PassKDSListFragmentBinding(T target, Finder finder, Object source) {
        boolean[] probes = $jacocoInit();
        this.target = target;
        probes[0] = true;
        target.mTitle = finder.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'mTitle'", TextView.class);
        probes[1] = true;
        target.mLoading = finder.findRequiredViewAsType(source, R.id.rl_loading, "field 'mLoading'", RelativeLayout.class);
        probes[2] = true;
        target.mRecycler = finder.findRequiredViewAsType(source, R.id.recyler, "field 'mRecycler'", RecyclerView.class);
        probes[3] = true;
        target.mContent = finder.findRequiredViewAsType(source, R.id.content, "field 'mContent'", FrameLayout.class);
        probes[4] = true;
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        boolean[] probes = $jacocoInit();
        T target = this.target;
        probes[5] = true;
        // target is null only after an earlier unbind, which clears it as its last step.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            probes[6] = true;
            throw illegalStateException;
        }
        target.mTitle = null;
        target.mLoading = null;
        target.mRecycler = null;
        target.mContent = null;
        this.target = null;
        probes[7] = true;
    }

    /**
     * Count 8 matches probes 0 to 7 used above.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(6552852559450162395L, "com/eldalin/kds/settings/fragment/impl/PassKDSListFragment_ViewBinding", 8);
            $jacocoData = probes;
        }
        return probes;
    }
}
