/*
 * Binds a CountSpliterAdapter.ViewHolder to the count text, check image and item layout found in
 * source, and clears those three fields again in unbind. The constructor must come first: unbind
 * reads the holder it stored and throws IllegalStateException when that holder is already null.
 * Every step flags one of seven slots in a static probe array loaded on first use; the constructor
 * uses slots 0 to 3 and unbind slots 4 to 6.
 */
package com.eldalin.kds.produce.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.eldalin.kds.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class CountSpliterViewHolderBinding<T extends CountSpliterAdapter.ViewHolder> implements Unbinder {
    private static transient boolean[] probes;
    protected T holder;

    public CountSpliterViewHolderBinding(T target, Finder finder, Object source) {
        boolean[] zArr = $jacocoInit();
        this.holder = target;
        zArr[0] = true;
        target.tvCount = finder.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        // probes is read directly here and is non-null only because $jacocoInit ran at the top of
        // the constructor and stored the array in the static field first.
        probes[1] = true;
        target.imgCheck = finder.findRequiredViewAsType(source, R.id.img_check, "field 'imgCheck'", ImageView.class);
        probes[2] = true;
        target.llCountSpliterItem = finder.findRequiredViewAsType(source, R.id.ll_count_spliter_item, "field 'llCountSpliterItem'", LinearLayout.class);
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
        t.tvCount = null;
        t.imgCheck = null;
        t.llCountSpliterItem = null;
        this.holder = null;
        probes[6] = true;
    }

    // Lazily fetches the coverage probe array for this class
    private static boolean[] $jacocoInit() {
        boolean[] probes2 = probes;
        if (probes2 == null) {
            probes2 = Offline.getProbes(-7261825678047466549L, "com/eldalin/kds/produce/adapter/CountSpliterAdapter$ViewHolder_ViewBinding", 7);
            probes = probes2;
        }
        return probes2;
    }
}
