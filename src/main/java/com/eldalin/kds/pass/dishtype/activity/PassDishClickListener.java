/*
 * Forwards debounced clicks on the ll_pass_dish layout, which the binding casts to a
 * RelativeLayout for llPassDish, to the activity's onClick.
 */
package com.eldalin.kds.pass.dishtype.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class PassDishClickListener extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;
    final PassDishTypeMainActivity target;

    PassDishClickListener(PassDishTypeMainActivityViewBinding passDishTypeMainActivityViewBinding, PassDishTypeMainActivity target) {
        boolean[] probes = $jacocoInit();
        this.target = target;
        probes[0] = true;
    }

    @Override
    public void doClick(View view) {
        // A click reaches here only if no other debounced click has cleared the base class's
        // static flag since it was last re-enabled; probe 1 then records that onClick returned.
        boolean[] probes = $jacocoInit();
        this.target.onClick(view);
        probes[1] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        $jacocoData = Offline.getProbes(-2666722976457799886L, "com/eldalin/kds/pass/dishtype/activity/PassDishTypeMainActivity_ViewBinding$11", 2);
        return $jacocoData;
    }
}
