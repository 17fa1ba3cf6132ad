package com.eldalin.kds.settings.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Forwards a debounced click on the config button to the holder's onClick with the clicked view,
 * so onClick has to tell the buttons apart by that view. The binding passed in is not kept.
 */
class SettingRightConfigClickListener extends DebouncingOnClickListener {

    private static transient boolean[] $jacocoData;

    final /* synthetic */ AllKDSListAdapter.SettingRightHolder val$target;

    SettingRightConfigClickListener(SettingRightHolderBinding this$0, AllKDSListAdapter.SettingRightHolder settingRightHolder) {
        boolean[] $jacocoInit = $jacocoInit();
        this.val$target = settingRightHolder;
        $jacocoInit[0] = true;
    }

    public void doClick(View p0) {
        boolean[] $jacocoInit = $jacocoInit();
        this.val$target.onClick(p0);
        $jacocoInit[1] = true;
    }

    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        boolean[] probes = Offline.getProbes(-5223668602436214324L, "com/eldalin/kds/settings/adapter/AllKDSListAdapter$SettingRightHolder_ViewBinding$3", 2);
        $jacocoData = probes;
        return probes;
    }
}
