/*
 * Debounced click listener that forwards a click to AllKDSListAdapter.SettingRightHolder.onClick.
 * SettingRightHolderBinding attaches one to the clean button, and matching classes serve the edit
 * and config buttons with the same onClick.
 */
package com.eldalin.kds.settings.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class SettingRightCleanClickListener extends DebouncingOnClickListener {

    private static transient boolean[] $jacocoData;

    /**
     * Holder that receives the click; the binding argument is not stored.
     */
    final AllKDSListAdapter.SettingRightHolder target;

    SettingRightCleanClickListener(SettingRightHolderBinding binding, AllKDSListAdapter.SettingRightHolder settingRightHolder) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = settingRightHolder;
        $jacocoInit[0] = true;
    }

    /**
     * Runs only for clicks that DebouncingOnClickListener lets through; it drops repeat clicks
     * until the main thread re-enables them, and that gate is shared by all such listeners.
     */
    public void doClick(View view) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target.onClick(view);
        $jacocoInit[1] = true;
    }

    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        // Two probe slots: constructor and doClick.
        boolean[] probes = Offline.getProbes(8349900022921313268L, "com/eldalin/kds/settings/adapter/AllKDSListAdapter$SettingRightHolder_ViewBinding$2", 2);
        $jacocoData = probes;
        return probes;
    }
}
