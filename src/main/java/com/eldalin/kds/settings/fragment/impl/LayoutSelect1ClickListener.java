/*
 * Passes clicks on the view with id layout_take_out_show_time_select_1 on to the fragment's
 * onClick, but only the clicks that ButterKnife's DebouncingOnClickListener base class chooses to
 * deliver to doClick.
 */
package com.eldalin.kds.settings.fragment.impl;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class LayoutSelect1ClickListener extends DebouncingOnClickListener {
    private static transient /* synthetic */ boolean[] $jacocoData;
    /**
     * Set once by the constructor; each delivered click goes to this fragment together with the
     * clicked view.
     */
    final TakeoutShowTimeSettingFragment target;

    LayoutSelect1ClickListener(TakeoutShowTimeSettingViewBinder takeoutShowTimeSettingViewBinder, TakeoutShowTimeSettingFragment takeoutShowTimeSettingFragment) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = takeoutShowTimeSettingFragment;
        $jacocoInit[0] = true;
    }

    @Override
    public void doClick(View view) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target.onClick(view);
        $jacocoInit[1] = true;
    }

    /**
     * Lazily loads the coverage probe array once and caches it in the static field; probe 0 marks
     * a finished constructor and probe 1 a handled click, hence the size of 2.
     */
    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        boolean[] probes = Offline.getProbes(9066060093742456905L, "com/eldalin/kds/settings/fragment/impl/TakeoutShowTimeSettingFragment_ViewBinding$4", 2);
        $jacocoData = probes;
        return probes;
    }
}
