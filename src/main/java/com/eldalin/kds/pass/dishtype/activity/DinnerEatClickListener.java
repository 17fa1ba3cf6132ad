/*
 * Passes debounced clicks on btn_dinner_eat to the activity's shared onClick, which receives the
 * clicked view as the one argument that identifies the source.
 */
package com.eldalin.kds.pass.dishtype.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class DinnerEatClickListener extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;
    final PassDishTypeMainActivity target;

    /**
     * Keeps only the activity reference; the binding's unbind sets this view's listener to null,
     * which ends the view's hold on this listener and, through it, on the activity.
     */
    DinnerEatClickListener(PassDishTypeMainActivityViewBinding passDishTypeMainActivityViewBinding, PassDishTypeMainActivity target) {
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

    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        $jacocoData = Offline.getProbes(6724348638142075442L, "com/eldalin/kds/pass/dishtype/activity/PassDishTypeMainActivity_ViewBinding$5", 2);
        return $jacocoData;
    }
}
