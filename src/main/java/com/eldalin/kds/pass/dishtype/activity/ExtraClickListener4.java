package com.eldalin.kds.pass.dishtype.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Click listener for the fourth view that has no field on the target. It routes to the shared
 * onClick.
 */
class ExtraClickListener4 extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;
    final PassDishTypeMainActivity target;

    ExtraClickListener4(PassDishTypeMainActivityViewBinding passDishTypeMainActivityViewBinding, PassDishTypeMainActivity target) {
        boolean[] probes = $jacocoInit();
        this.target = target;
        probes[0] = true;
    }

    /**
     * Called after debouncing. The clicked view is passed on unchanged, and it is the activity's
     * only way to identify it.
     */
    @Override
    public void doClick(View p0) {
        boolean[] probes = $jacocoInit();
        this.target.onClick(p0);
        probes[1] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        $jacocoData = Offline.getProbes(-4043326508139119489L, "com/eldalin/kds/pass/dishtype/activity/PassDishTypeMainActivity_ViewBinding$17", 2);
        return $jacocoData;
    }
}
