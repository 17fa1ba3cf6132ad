/*
 * Sends clicks on the btn_dish_next button to OutStoreSettingsFragment.onClick unchanged. It is
 * attached by OutStoreSettingsFragmentViewBinding and removed by that binding's unbind.
 */
package com.eldalin.kds.settings.fragment.impl;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Forwards clicks on btn_dish_next to the fragment's shared onClick. The debouncing base
 * class filters repeats before doClick.
 */
class OutStoreSettingsDishNextClickListener extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;
    /**
     * Set once from the constructor; the view reaches the fragment through this field until its
     * listener is cleared.
     */
    final OutStoreSettingsFragment target;

    OutStoreSettingsDishNextClickListener(OutStoreSettingsFragmentViewBinding viewBinding, OutStoreSettingsFragment fragment) {
        boolean[] arrayOfBoolean = $jacocoInit();
        this.target = fragment;
        arrayOfBoolean[0] = true;
    }

    /**
     * Called from the base class's onClick for clicks it lets through; probe 1 is set only after
     * the fragment's onClick returns normally.
     */
    @Override
    public void doClick(View view) {
        boolean[] arrayOfBoolean = $jacocoInit();
        this.target.onClick(view);
        arrayOfBoolean[1] = true;
    }

    /**
     * The first call loads two probe flags from the JaCoCo offline agent and caches them; any
     * later call returns that cached array.
     */
    private static boolean[] $jacocoInit() {
        boolean[] arrayOfBoolean = $jacocoData;
        if (arrayOfBoolean == null) {
            arrayOfBoolean = Offline.getProbes(2754136053235458900L, "com/eldalin/kds/settings/fragment/impl/OutStoreSettingsFragment_ViewBinding$4", 2);
            $jacocoData = arrayOfBoolean;
        }
        return arrayOfBoolean;
    }
}
