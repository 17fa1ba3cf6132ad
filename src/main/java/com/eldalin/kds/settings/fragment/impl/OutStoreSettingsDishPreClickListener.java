/*
 * Relays clicks on the btn_dish_pre button to OutStoreSettingsFragment.onClick with the clicked
 * view. OutStoreSettingsFragmentViewBinding attaches this listener and detaches it when it
 * unbinds.
 */
package com.eldalin.kds.settings.fragment.impl;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Forwards clicks on btn_dish_pre to the fragment's shared onClick. Repeat clicks in
 * quick succession are filtered by the base class.
 */
class OutStoreSettingsDishPreClickListener extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;
    /**
     * The fragment is stored once and stays reachable from the button until unbind sets the
     * button's listener to null.
     */
    final OutStoreSettingsFragment target;

    OutStoreSettingsDishPreClickListener(OutStoreSettingsFragmentViewBinding viewBinding, OutStoreSettingsFragment fragment) {
        boolean[] arrayOfBoolean = $jacocoInit();
        this.target = fragment;
        arrayOfBoolean[0] = true;
    }

    /**
     * The base class runs this only for clicks that pass its filter; probe 1 is set after the
     * fragment returns, so it stays unset if onClick throws.
     */
    @Override
    public void doClick(View view) {
        boolean[] arrayOfBoolean = $jacocoInit();
        this.target.onClick(view);
        arrayOfBoolean[1] = true;
    }

    /**
     * Fetches two coverage flags for this class from the JaCoCo offline agent on first use and
     * keeps them in the static field.
     */
    private static boolean[] $jacocoInit() {
        boolean[] arrayOfBoolean = $jacocoData;
        if (arrayOfBoolean == null) {
            arrayOfBoolean = Offline.getProbes(-2025685290532203256L, "com/eldalin/kds/settings/fragment/impl/OutStoreSettingsFragment_ViewBinding$3", 2);
            $jacocoData = arrayOfBoolean;
        }
        return arrayOfBoolean;
    }
}
