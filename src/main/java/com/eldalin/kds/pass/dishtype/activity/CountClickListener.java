/*
 * Routes clicks on the linear_count layout, bound as layout_count, to the activity's onClick,
 * handing the clicked view on unchanged.
 */
package com.eldalin.kds.pass.dishtype.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class CountClickListener extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;
    final PassDishTypeMainActivity target;

    CountClickListener(PassDishTypeMainActivityViewBinding passDishTypeMainActivityViewBinding, PassDishTypeMainActivity target) {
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
     * Fetches the two-slot probe array from Offline on first use and caches it in the static
     * field, so later constructions and clicks reuse it; probe 0 marks construction and probe 1 a
     * delivered click.
     */
    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        $jacocoData = Offline.getProbes(7804883774112209651L, "com/eldalin/kds/pass/dishtype/activity/PassDishTypeMainActivity_ViewBinding$12", 2);
        return $jacocoData;
    }
}
