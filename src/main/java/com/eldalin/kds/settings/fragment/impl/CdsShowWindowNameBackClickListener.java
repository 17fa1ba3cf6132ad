/*
 * Forwards clicks on the back button of a CdsShowWindowNameSettingFragment to the fragment's
 * onClick. ButterKnife's DebouncingOnClickListener drops rapid repeat clicks before doClick runs.
 */
package com.eldalin.kds.settings.fragment.impl;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class CdsShowWindowNameBackClickListener
extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;
    /**
     * The fragment that receives the forwarded clicks, fixed at construction.
     */
    final CdsShowWindowNameSettingFragment target;

    CdsShowWindowNameBackClickListener(CdsShowWindowNameSettingFragmentBinding cdsShowWindowNameSettingFragmentBinding, CdsShowWindowNameSettingFragment cdsShowWindowNameSettingFragment) {
        boolean[] blArray = CdsShowWindowNameBackClickListener.$jacocoInit();
        this.target = cdsShowWindowNameSettingFragment;
        blArray[0] = true;
    }

    @Override
    public void doClick(View view) {
        // Only the clicked view is handed over. onClick receives exactly what the back button's
        // click delivered and must pick its action from that view.
        boolean[] blArray = CdsShowWindowNameBackClickListener.$jacocoInit();
        this.target.onClick(view);
        blArray[1] = true;
    }

    // Lazily fetches the coverage probe array for this class.
    private static boolean[] $jacocoInit() {
        // Two flags, one for construction and one for a forwarded click, fetched once from the
        // JaCoCo offline runtime and then cached.
        boolean[] blArray = $jacocoData;
        if (blArray == null) {
            blArray = Offline.getProbes(1837805461976468563L,
                    "com/eldalin/kds/settings/fragment/impl/CdsShowWindowNameSettingFragment_ViewBinding$1", 2);
            $jacocoData = blArray;
        }
        return blArray;
    }
}
