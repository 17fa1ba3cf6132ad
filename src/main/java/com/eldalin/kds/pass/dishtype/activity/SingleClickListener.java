/*
 * Forwards clicks on btn_single, which the binding casts into mBtnSingle, on to the activity's
 * onClick after Butter Knife's debounce.
 */
package com.eldalin.kds.pass.dishtype.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class SingleClickListener extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;
    final PassDishTypeMainActivity target;

    /**
     * Holds the activity from construction until the binding removes this listener from the view
     * in unbind; nothing else is stored.
     */
    SingleClickListener(PassDishTypeMainActivityViewBinding passDishTypeMainActivityViewBinding, PassDishTypeMainActivity target) {
        boolean[] probes = $jacocoInit();
        this.target = target;
        probes[0] = true;
    }

    @Override
    public void doClick(View view) {
        // The probe array is fetched before the call so index 1 can be set after it.
        boolean[] probes = $jacocoInit();
        this.target.onClick(view);
        probes[1] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        $jacocoData = Offline.getProbes(1368884829279023723L, "com/eldalin/kds/pass/dishtype/activity/PassDishTypeMainActivity_ViewBinding$2", 2);
        return $jacocoData;
    }
}
