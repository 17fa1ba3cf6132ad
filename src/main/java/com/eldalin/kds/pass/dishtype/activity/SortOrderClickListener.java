/*
 * Forwards debounced clicks on btn_sort_order, bound as mBtnSortOrder, to the activity's onClick
 * with the clicked view.
 */
package com.eldalin.kds.pass.dishtype.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class SortOrderClickListener extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;
    final PassDishTypeMainActivity target;

    SortOrderClickListener(PassDishTypeMainActivityViewBinding passDishTypeMainActivityViewBinding, PassDishTypeMainActivity target) {
        boolean[] probes = $jacocoInit();
        this.target = target;
        probes[0] = true;
    }

    @Override
    public void doClick(View view) {
        // The base class clears its shared flag and posts a reset before calling here, so taps
        // that come before that reset runs never reach this method.
        boolean[] probes = $jacocoInit();
        this.target.onClick(view);
        probes[1] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        $jacocoData = Offline.getProbes(5265358163392129085L, "com/eldalin/kds/pass/dishtype/activity/PassDishTypeMainActivity_ViewBinding$9", 2);
        return $jacocoData;
    }
}
