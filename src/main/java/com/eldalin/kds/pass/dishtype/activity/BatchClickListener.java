/*
 * Forwards each debounced click on the btn_batch view to the activity's shared onClick, passing
 * the view so the activity can tell which control fired.
 */
package com.eldalin.kds.pass.dishtype.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class BatchClickListener extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;
    final PassDishTypeMainActivity target;

    BatchClickListener(PassDishTypeMainActivityViewBinding passDishTypeMainActivityViewBinding, PassDishTypeMainActivity target) {
        boolean[] probes = $jacocoInit();
        this.target = target;
        probes[0] = true;
    }

    @Override
    public void doClick(View view) {
        // The base class calls doClick only while its static flag is set, so taps on any debounced
        // view that closely follow this one are dropped.
        boolean[] probes = $jacocoInit();
        this.target.onClick(view);
        probes[1] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        $jacocoData = Offline.getProbes(5839243300599783700L, "com/eldalin/kds/pass/dishtype/activity/PassDishTypeMainActivity_ViewBinding$1", 2);
        return $jacocoData;
    }
}
