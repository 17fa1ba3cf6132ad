/*
 * Wires three views of an InitActivity target (a title text, a progress bar and a shop-id text)
 * into its fields when constructed, and nulls them on unbind. Unbind drops the target reference,
 * so binding is one-shot: a second unbind throws. Each step also marks a JaCoCo coverage probe in
 * a shared static array.
 */
package com.eldalin.kds.launcher.activity;

import android.widget.ProgressBar;
import android.widget.TextView;

import com.eldalin.kds.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class InitActivityViewBinding<T extends InitActivity> implements Unbinder {
    private static transient boolean[] $jacocoData;
    protected T target;

    public InitActivityViewBinding(T t, Finder finder, Object obj) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = t;
        $jacocoInit[0] = true;
        // Required lookups throw if the id is absent or the view has another type, so a broken
        // layout fails here; the quoted string names the field in that error.
        t.text_title = finder.findRequiredViewAsType(obj, R.id.text_init_title, "field 'text_title'", TextView.class);
        $jacocoInit[1] = true;
        t.progressBar = finder.findRequiredViewAsType(obj, R.id.progressbar_text_init, "field 'progressBar'", ProgressBar.class);
        $jacocoInit[2] = true;
        t.txt_shop_id = finder.findRequiredViewAsType(obj, R.id.text_init_shop_id, "field 'txt_shop_id'", TextView.class);
        $jacocoInit[3] = true;
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        T t = this.target;
        $jacocoInit[4] = true;
        // A null target means unbind already ran, so a repeat call throws rather than passing
        // silently.
        if (t == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            $jacocoInit[5] = true;
            throw illegalStateException;
        }
        t.text_title = null;
        t.progressBar = null;
        t.txt_shop_id = null;
        this.target = null;
        $jacocoInit[6] = true;
    }

    /**
     * The 7-slot probe array is fetched once and cached in the static field, so later calls reuse
     * it.
     */
    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(-3937549133195873920L, "com/eldalin/kds/launcher/activity/InitActivity_ViewBinding", 7);
        $jacocoData = probes;
        return probes;
    }
}
