/*
 * Held by the binding's extraView3 field rather than a target field; it stores the activity and,
 * when the debounced base class lets a click through, calls onClick with the tapped layout.
 */
package com.eldalin.kds.pass.dishtype.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Click listener for layout_pass_main_dish_setting, a view that has no field on the target. It
 * routes to the shared onClick.
 */
class DishSettingClickListener extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;
    final PassDishTypeMainActivity target;

    DishSettingClickListener(PassDishTypeMainActivityViewBinding passDishTypeMainActivityViewBinding, PassDishTypeMainActivity target) {
        boolean[] probes = $jacocoInit();
        this.target = target;
        probes[0] = true;
    }

    @Override
    public void doClick(View view) {
        // The binding writes no target field for this layout, so onClick gets it here as the view
        // argument rather than through a bound field.
        boolean[] probes = $jacocoInit();
        this.target.onClick(view);
        probes[1] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        $jacocoData = Offline.getProbes(-47014688915210074L, "com/eldalin/kds/pass/dishtype/activity/PassDishTypeMainActivity_ViewBinding$16", 2);
        return $jacocoData;
    }
}
