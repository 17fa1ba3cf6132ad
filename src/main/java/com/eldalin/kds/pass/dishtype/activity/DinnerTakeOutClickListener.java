/*
 * Delivers clicks on btn_dinner_take_out to the activity's onClick once Butter Knife's debounce
 * check in the base class passes.
 */
package com.eldalin.kds.pass.dishtype.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class DinnerTakeOutClickListener extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;
    final PassDishTypeMainActivity target;

    DinnerTakeOutClickListener(PassDishTypeMainActivityViewBinding passDishTypeMainActivityViewBinding, PassDishTypeMainActivity target) {
        boolean[] probes = $jacocoInit();
        this.target = target;
        probes[0] = true;
    }

    @Override
    public void doClick(View view) {
        boolean[] probes = $jacocoInit();
        this.target.onClick(view);
        probes[1] = true;
    }

    /**
     * Returns the static probe array, asking Offline for a two-probe array the first time; the
     * constructor uses index 0 and doClick index 1, matching that count of 2.
     */
    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        $jacocoData = Offline.getProbes(-6402335543590450645L, "com/eldalin/kds/pass/dishtype/activity/PassDishTypeMainActivity_ViewBinding$6", 2);
        return $jacocoData;
    }
}
