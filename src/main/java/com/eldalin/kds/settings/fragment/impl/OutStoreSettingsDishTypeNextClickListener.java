/*
 * Forwards clicks on the btn_dish_type_next button to OutStoreSettingsFragment.onClick, passing
 * the clicked view. OutStoreSettingsFragmentViewBinding creates this listener and clears it in
 * unbind.
 */
package com.eldalin.kds.settings.fragment.impl;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Forwards clicks on btn_dish_type_next to the fragment's shared onClick, after the base
 * class filters rapid repeats.
 */
class OutStoreSettingsDishTypeNextClickListener extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;
    /**
     * Fixed at construction; this field is the path by which the button keeps the fragment
     * reachable.
     */
    final OutStoreSettingsFragment target;

    OutStoreSettingsDishTypeNextClickListener(OutStoreSettingsFragmentViewBinding viewBinding, OutStoreSettingsFragment fragment) {
        boolean[] arrayOfBoolean = $jacocoInit();
        this.target = fragment;
        arrayOfBoolean[0] = true;
    }

    /**
     * Called by the debouncing base class for each click it lets through; probe 1 is set once the
     * fragment's onClick has returned.
     */
    @Override
    public void doClick(View view) {
        boolean[] arrayOfBoolean = $jacocoInit();
        this.target.onClick(view);
        arrayOfBoolean[1] = true;
    }

    /**
     * Loads this class's two JaCoCo probe flags on first use and caches them, so later calls skip
     * the agent lookup.
     */
    private static boolean[] $jacocoInit() {
        boolean[] arrayOfBoolean = $jacocoData;
        if (arrayOfBoolean == null) {
            arrayOfBoolean = Offline.getProbes(1500001501965843192L, "com/eldalin/kds/settings/fragment/impl/OutStoreSettingsFragment_ViewBinding$2", 2);
            $jacocoData = arrayOfBoolean;
        }
        return arrayOfBoolean;
    }
}
