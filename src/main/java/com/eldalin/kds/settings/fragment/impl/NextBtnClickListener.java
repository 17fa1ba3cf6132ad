/*
 * Forwards clicks on the next-page button of an AllKDSListFragment to the fragment's onClick.
 * ButterKnife's DebouncingOnClickListener filters rapid repeats before doClick runs.
 */
package com.eldalin.kds.settings.fragment.impl;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class NextBtnClickListener
extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;
    /**
     * The list fragment that receives the forwarded clicks, set once when the binding is built.
     */
    final AllKDSListFragment target;

    NextBtnClickListener(AllKDSListFragmentBinding allKDSListFragmentBinding, AllKDSListFragment allKDSListFragment) {
        boolean[] blArray = NextBtnClickListener.$jacocoInit();
        this.target = allKDSListFragment;
        blArray[0] = true;
    }

    @Override
    public void doClick(View view) {
        // The previous-page listener calls the same onClick. The clicked view is passed through so
        // the fragment can tell which page button fired.
        boolean[] blArray = NextBtnClickListener.$jacocoInit();
        this.target.onClick(view);
        blArray[1] = true;
    }

    // Lazily fetches the coverage probe array for this class.
    private static boolean[] $jacocoInit() {
        // Two flags, one for construction and one for a forwarded click.
        boolean[] blArray = $jacocoData;
        if (blArray == null) {
            blArray = Offline.getProbes(-3227005799543723212L,
                    "com/eldalin/kds/settings/fragment/impl/AllKDSListFragment_ViewBinding$2", 2);
            $jacocoData = blArray;
        }
        return blArray;
    }
}
