/*
 * Connects a CountSpliterNavAdapter.ViewHolder to its views: the constructor looks up the count
 * text, nav layout and unit text in source by resource id and stores them in the holder's fields,
 * and unbind later sets those fields and the stored holder back to null. The two must run in that
 * order, and unbind only once, since a second call finds no holder and throws
 * IllegalStateException. Each step also marks a slot in a shared static boolean array, fetched by
 * $jacocoInit, to record that the step was reached.
 */
package com.eldalin.kds.produce.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.eldalin.kds.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class CountSpliterNavViewHolderBinding<T extends CountSpliterNavAdapter.ViewHolder> implements Unbinder {
    private static transient boolean[] probes;
    /**
     * Holder being bound; it becomes null after unbind, and that null is how a repeated unbind is
     * detected.
     */
    protected T holder;

    public CountSpliterNavViewHolderBinding(T target, Finder finder, Object source) {
        boolean[] zArr = $jacocoInit();
        this.holder = target;
        zArr[0] = true;
        target.tvCountNav = finder.findRequiredViewAsType(source, R.id.tv_count_nav, "field 'tvCountNav'", TextView.class);
        probes[1] = true;
        target.llNav = finder.findRequiredViewAsType(source, R.id.ll_nav, "field 'llNav'", LinearLayout.class);
        probes[2] = true;
        target.tvUnit = finder.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
        probes[3] = true;
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        boolean[] zArr = $jacocoInit();
        T t = this.holder;
        zArr[4] = true;
        if (t == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            probes[5] = true;
            throw illegalStateException;
        }
        t.tvCountNav = null;
        t.llNav = null;
        t.tvUnit = null;
        this.holder = null;
        probes[6] = true;
    }

    // Lazily fetches the coverage probe array for this class
    private static boolean[] $jacocoInit() {
        boolean[] probes2 = probes;
        if (probes2 == null) {
            probes2 = Offline.getProbes(-5985006889176202113L, "com/eldalin/kds/produce/adapter/CountSpliterNavAdapter$ViewHolder_ViewBinding", 7);
            probes = probes2;
        }
        return probes2;
    }
}
