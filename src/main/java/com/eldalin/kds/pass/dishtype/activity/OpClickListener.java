/*
 * Stored in the binding as extraView1 and cleared in unbind; each click that gets past the base
 * class's shared debounce flag is handed, view included, to the activity's onClick.
 */
package com.eldalin.kds.pass.dishtype.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Click listener for linear_op, a view that has no field on the target. It routes to the shared
 * onClick.
 */
class OpClickListener extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;
    final PassDishTypeMainActivity target;

    /**
     * Stores only the activity; probe 0 records construction once the assignment has run.
     */
    OpClickListener(PassDishTypeMainActivityViewBinding passDishTypeMainActivityViewBinding, PassDishTypeMainActivity target) {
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
     * Caches the two-probe array from Offline in the static field on first call.
     */
    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        $jacocoData = Offline.getProbes(2030309895568115961L, "com/eldalin/kds/pass/dishtype/activity/PassDishTypeMainActivity_ViewBinding$14", 2);
        return $jacocoData;
    }
}
