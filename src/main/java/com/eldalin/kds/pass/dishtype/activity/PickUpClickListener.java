/*
 * Forwards debounced clicks on the pick-up image button, bound as the DragImageButton btn_pick_up,
 * to the activity's onClick.
 */
package com.eldalin.kds.pass.dishtype.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class PickUpClickListener extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;
    final PassDishTypeMainActivity target;

    PickUpClickListener(PassDishTypeMainActivityViewBinding passDishTypeMainActivityViewBinding, PassDishTypeMainActivity target) {
        boolean[] probes = $jacocoInit();
        this.target = target;
        probes[0] = true;
    }

    @Override
    public void doClick(View view) {
        boolean[] probes = $jacocoInit();
        // Calls arrive through the standard View.OnClickListener set by the binding, so they
        // follow whatever the DragImageButton reports as a click, then pass the base class's
        // debounce flag.
        this.target.onClick(view);
        probes[1] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        $jacocoData = Offline.getProbes(6403016493895068624L, "com/eldalin/kds/pass/dishtype/activity/PassDishTypeMainActivity_ViewBinding$13", 2);
        return $jacocoData;
    }
}
