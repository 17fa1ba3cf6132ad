/*
 * Sends clicks on the btn_dish_type_pre button to OutStoreSettingsFragment.onClick with the
 * clicked view. OutStoreSettingsFragmentViewBinding attaches this listener first among its four.
 */
package com.eldalin.kds.settings.fragment.impl;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Forwards clicks on btn_dish_type_pre to the fragment's shared onClick. The debouncing base
 * class drops rapid repeat clicks first.
 */
class OutStoreSettingsDishTypePreClickListener extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;
    /**
     * Set once from the constructor argument; the fragment is held for as long as the button keeps
     * this listener.
     */
    final OutStoreSettingsFragment target;

    OutStoreSettingsDishTypePreClickListener(OutStoreSettingsFragmentViewBinding viewBinding, OutStoreSettingsFragment fragment) {
        boolean[] arrayOfBoolean = $jacocoInit();
        this.target = fragment;
        arrayOfBoolean[0] = true;
    }

    /**
     * Runs only for clicks the base class lets through; probe 1 is set after the fragment returns,
     * so it stays unset if onClick throws.
     */
    @Override
    public void doClick(View view) {
        boolean[] arrayOfBoolean = $jacocoInit();
        this.target.onClick(view);
        arrayOfBoolean[1] = true;
    }

    /**
     * Gets this class's two probe flags from the JaCoCo offline agent the first time it is called,
     * then returns the cached array.
     */
    private static boolean[] $jacocoInit() {
        boolean[] arrayOfBoolean = $jacocoData;
        if (arrayOfBoolean == null) {
            arrayOfBoolean = Offline.getProbes(1857615711245044103L, "com/eldalin/kds/settings/fragment/impl/OutStoreSettingsFragment_ViewBinding$1", 2);
            $jacocoData = arrayOfBoolean;
        }
        return arrayOfBoolean;
    }
}
