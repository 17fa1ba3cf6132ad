/*
 * Binds one LinearLayout from an UpdateView's layout into its llUpdateInfo field, and unbind
 * reverses that exactly once. The constructor must run first; after unbind, target is null and any
 * further unbind throws IllegalStateException.
 */
package com.eldalin.kds.produce.view;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.eldalin.kds.R;
import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class UpdateViewBinding<T extends UpdateView> implements Unbinder {
    private static transient boolean[] $jacocoData;
    protected T target;

    public UpdateViewBinding(T target, Finder finder, Object source) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;

        $jacocoInit[0] = true;
        // Fails if no view with this id exists in source or if it is not a LinearLayout; the
        // description string names the field in that error.
        target.llUpdateInfo = finder.findRequiredViewAsType(source, R.id.ll_text_remind_info, "field 'llUpdateInfo'", LinearLayout.class);
        $jacocoInit[1] = true;
    }

    @Override
    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        T target = this.target;
        $jacocoInit[2] = true;
        // target is null only after a completed unbind, so this check rejects a second call.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            $jacocoInit[3] = true;
            throw illegalStateException;
        }

        target.llUpdateInfo = null;
        this.target = null;

        $jacocoInit[4] = true;
    }

    /**
     * Returns the five-slot probe array, creating it through Offline.getProbes on the first call
     * and reusing it after.
     */
    private static boolean[] $jacocoInit() {
        boolean[] arrz = $jacocoData;
        if (arrz != null) {
            return arrz;
        }
        boolean[] arrz2 = Offline.getProbes(145197307581601539L, "com/eldalin/kds/produce/view/UpdateView_ViewBinding", 5);
        $jacocoData = arrz2;
        return arrz2;
    }

}
