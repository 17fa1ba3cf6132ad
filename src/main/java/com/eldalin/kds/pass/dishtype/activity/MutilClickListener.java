/*
 * Forwards clicks on btn_multil, which the binding casts into mBtnMutil, to the activity's onClick
 * after debouncing.
 */
package com.eldalin.kds.pass.dishtype.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class MutilClickListener extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;
    final PassDishTypeMainActivity target;

    MutilClickListener(PassDishTypeMainActivityViewBinding passDishTypeMainActivityViewBinding, PassDishTypeMainActivity target) {
        boolean[] probes = $jacocoInit();
        this.target = target;
        probes[0] = true;
    }

    @Override
    public void doClick(View view) {
        // Since every listener here calls the same onClick, only the view passed distinguishes a
        // tap on this button from the rest; probe 1 is set only if onClick returns normally.
        boolean[] probes = $jacocoInit();
        this.target.onClick(view);
        probes[1] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        $jacocoData = Offline.getProbes(5102038714408748221L, "com/eldalin/kds/pass/dishtype/activity/PassDishTypeMainActivity_ViewBinding$3", 2);
        return $jacocoData;
    }
}
