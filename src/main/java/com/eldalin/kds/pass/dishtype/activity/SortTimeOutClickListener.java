/*
 * Hands debounced clicks on btn_sort_time_out, bound as mBtnSortTimeOut, to the activity's
 * onClick.
 */
package com.eldalin.kds.pass.dishtype.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class SortTimeOutClickListener extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;
    final PassDishTypeMainActivity target;

    SortTimeOutClickListener(PassDishTypeMainActivityViewBinding passDishTypeMainActivityViewBinding, PassDishTypeMainActivity target) {
        boolean[] probes = $jacocoInit();
        this.target = target;
        probes[0] = true;
    }

    @Override
    public void doClick(View view) {
        // Probes are fetched first so that probe 1 can record a click whose onClick call
        // completed; if onClick throws, probe 1 stays unset and the exception reaches the caller.
        boolean[] probes = $jacocoInit();
        this.target.onClick(view);
        probes[1] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        $jacocoData = Offline.getProbes(1017846264738069867L, "com/eldalin/kds/pass/dishtype/activity/PassDishTypeMainActivity_ViewBinding$8", 2);
        return $jacocoData;
    }
}
