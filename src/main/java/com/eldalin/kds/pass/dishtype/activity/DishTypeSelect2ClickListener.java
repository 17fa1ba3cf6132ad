/*
 * Attached to the select2 layout stored in the binding's extraView5 and detached in unbind; each
 * click passing the shared debounce flag is forwarded with its view to the activity's onClick.
 */
package com.eldalin.kds.pass.dishtype.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Click listener for layout_pass_by_dish_type_select2, a view that has no field on the target. It
 * routes to the shared onClick.
 */
class DishTypeSelect2ClickListener extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;
    final PassDishTypeMainActivity target;

    DishTypeSelect2ClickListener(PassDishTypeMainActivityViewBinding passDishTypeMainActivityViewBinding, PassDishTypeMainActivity target) {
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
     * Both probe indices live in one static two-slot array shared by every instance: 0 for
     * construction, 1 for each forwarded click.
     */
    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        $jacocoData = Offline.getProbes(8005544996620610382L, "com/eldalin/kds/pass/dishtype/activity/PassDishTypeMainActivity_ViewBinding$18", 2);
        return $jacocoData;
    }
}
