/*
 * Routes debounced clicks on btn_sort_dish, bound as mBtnSortDish, to the activity's single
 * onClick handler.
 */
package com.eldalin.kds.pass.dishtype.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class SortDishClickListener extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;
    final PassDishTypeMainActivity target;

    SortDishClickListener(PassDishTypeMainActivityViewBinding passDishTypeMainActivityViewBinding, PassDishTypeMainActivity target) {
        boolean[] probes = $jacocoInit();
        this.target = target;
        probes[0] = true;
    }

    @Override
    public void doClick(View view) {
        // All four sort buttons use separate listener classes yet reach the same onClick, so the
        // view passed is what separates a dish-sort tap from the others; probe 1 marks a completed
        // call.
        boolean[] probes = $jacocoInit();
        this.target.onClick(view);
        probes[1] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        $jacocoData = Offline.getProbes(-1457009717684745685L, "com/eldalin/kds/pass/dishtype/activity/PassDishTypeMainActivity_ViewBinding$10", 2);
        return $jacocoData;
    }
}
