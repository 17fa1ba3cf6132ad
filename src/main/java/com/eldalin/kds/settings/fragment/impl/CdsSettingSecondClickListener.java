/*
 * Forwards clicks on a second view of a CdsSettingFragment to the fragment's onClick.
 * ButterKnife's DebouncingOnClickListener suppresses rapid repeats before doClick runs.
 */
package com.eldalin.kds.settings.fragment.impl;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class CdsSettingSecondClickListener
extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;
    /**
     * The fragment that receives the forwarded clicks; it is set once at construction.
     */
    final CdsSettingFragment target;

    CdsSettingSecondClickListener(CdsSettingFragmentBinding cdsSettingFragmentBinding, CdsSettingFragment cdsSettingFragment) {
        boolean[] blArray = CdsSettingSecondClickListener.$jacocoInit();
        this.target = cdsSettingFragment;
        blArray[0] = true;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on as received, because the first listener feeds the same onClick and
        // the fragment tells the two sources apart by the view.
        boolean[] blArray = CdsSettingSecondClickListener.$jacocoInit();
        this.target.onClick(view);
        blArray[1] = true;
    }

    // Lazily fetches the coverage probe array for this class.
    private static boolean[] $jacocoInit() {
        // Two flags: index 0 marks construction and index 1 marks each forwarded click.
        boolean[] blArray = $jacocoData;
        if (blArray == null) {
            blArray = Offline.getProbes(5422408180924675897L,
                    "com/eldalin/kds/settings/fragment/impl/CdsSettingFragment_ViewBinding$2", 2);
            $jacocoData = blArray;
        }
        return blArray;
    }
}
