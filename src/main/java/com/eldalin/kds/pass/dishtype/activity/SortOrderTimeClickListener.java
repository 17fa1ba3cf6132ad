/*
 * Passes debounced clicks on btn_sort_order_time, bound as mBtnSortOrderTime, to the activity's
 * onClick.
 */
package com.eldalin.kds.pass.dishtype.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class SortOrderTimeClickListener extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;
    final PassDishTypeMainActivity target;

    /**
     * Keeps the activity as its only state; probe 0 of this class's array is set once the
     * reference is stored.
     */
    SortOrderTimeClickListener(PassDishTypeMainActivityViewBinding passDishTypeMainActivityViewBinding, PassDishTypeMainActivity target) {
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
     * The first call obtains a two-entry probe array from Offline and caches it; a non-null cache
     * is returned as is.
     */
    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        $jacocoData = Offline.getProbes(-2005345398128981487L, "com/eldalin/kds/pass/dishtype/activity/PassDishTypeMainActivity_ViewBinding$7", 2);
        return $jacocoData;
    }
}
