/*
 * Binds the two views of an AreaTableAdapter.AreaTableHolder cell: a FrameLayout root and a
 * TextView for the table name. Both are found by resource id through the ButterKnife Finder when
 * the binding is built. unbind nulls both fields and the target, so a second call throws. JaCoCo
 * coverage probes are recorded along the way.
 */
package com.eldalin.kds.settings.adapter;

import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.eldalin.kds.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class AreaTableHolderBinding<T extends AreaTableAdapter.AreaTableHolder> implements Unbinder {

    private static transient boolean[] $jacocoData;

    /**
     * Set to null by unbind; a null here marks the binding as already cleared.
     */
    protected T target;

    public AreaTableHolderBinding(T target, Finder finder, Object source) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;
        $jacocoInit[0] = true;
        // Lookup fails if fl_item is missing from source or is not a FrameLayout.
        target.mRootLayout = finder.findRequiredViewAsType(source, R.id.fl_item, "field 'mRootLayout'", FrameLayout.class);
        $jacocoInit[1] = true;
        target.mTableName = finder.findRequiredViewAsType(source, R.id.tv_table_name, "field 'mTableName'", TextView.class);
        $jacocoInit[2] = true;
    }

    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        T target = this.target;
        $jacocoInit[3] = true;
        // Guards against a double unbind, which would otherwise null fields of a holder that may
        // have been bound again.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            $jacocoInit[4] = true;
            throw illegalStateException;
        }
        target.mRootLayout = null;
        target.mTableName = null;
        this.target = null;
        $jacocoInit[5] = true;
    }

    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        // Six probe slots, indices 0 to 5, fetched once and then reused from $jacocoData.
        boolean[] probes = Offline.getProbes(-8650402753453790450L, "com/eldalin/kds/settings/adapter/AreaTableAdapter$AreaTableHolder_ViewBinding", 6);
        $jacocoData = probes;
        return probes;
    }
}
