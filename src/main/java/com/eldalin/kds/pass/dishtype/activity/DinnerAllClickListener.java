/*
 * Sends clicks on btn_dinner_all to the activity's onClick after Butter Knife's debouncing,
 * keeping only the activity as state.
 */
package com.eldalin.kds.pass.dishtype.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class DinnerAllClickListener extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;
    final PassDishTypeMainActivity target;

    DinnerAllClickListener(PassDishTypeMainActivityViewBinding passDishTypeMainActivityViewBinding, PassDishTypeMainActivity target) {
        boolean[] probes = $jacocoInit();
        this.target = target;
        probes[0] = true;
    }

    @Override
    public void doClick(View view) {
        // Probe 1 is set after onClick returns, so it stays false for a click whose handler
        // throws; the view reaches onClick only when the shared debounce flag allowed it.
        boolean[] probes = $jacocoInit();
        this.target.onClick(view);
        probes[1] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        $jacocoData = Offline.getProbes(6702086244970862244L, "com/eldalin/kds/pass/dishtype/activity/PassDishTypeMainActivity_ViewBinding$4", 2);
        return $jacocoData;
    }
}
