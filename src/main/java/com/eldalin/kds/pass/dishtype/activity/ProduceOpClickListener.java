/*
 * Held in the binding's extraView2 and detached during unbind; each debounced click on the layout
 * is passed with its view to the activity's onClick, and coverage probes mark construction and
 * delivery.
 */
package com.eldalin.kds.pass.dishtype.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Click listener for linear_produce_op, a view that has no field on the target. It routes to the
 * shared onClick.
 */
class ProduceOpClickListener extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;
    final PassDishTypeMainActivity target;

    ProduceOpClickListener(PassDishTypeMainActivityViewBinding passDishTypeMainActivityViewBinding, PassDishTypeMainActivity target) {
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
     * The probe array is looked up once per class through Offline and then cached in the static
     * field, so all instances share one two-slot array.
     */
    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        $jacocoData = Offline.getProbes(-822202038213377683L, "com/eldalin/kds/pass/dishtype/activity/PassDishTypeMainActivity_ViewBinding$15", 2);
        return $jacocoData;
    }
}
