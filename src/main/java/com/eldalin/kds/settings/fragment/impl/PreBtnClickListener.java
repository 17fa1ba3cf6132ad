/*
 * Forwards clicks on the previous-page button of an AllKDSListFragment to the fragment's onClick.
 * ButterKnife's DebouncingOnClickListener filters rapid repeats before doClick runs.
 */
package com.eldalin.kds.settings.fragment.impl;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class PreBtnClickListener
extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;
    /**
     * The list fragment that receives the forwarded clicks, set once when the binding is built.
     */
    final AllKDSListFragment target;

    PreBtnClickListener(AllKDSListFragmentBinding allKDSListFragmentBinding, AllKDSListFragment allKDSListFragment) {
        boolean[] blArray = PreBtnClickListener.$jacocoInit();
        this.target = allKDSListFragment;
        blArray[0] = true;
    }

    @Override
    public void doClick(View view) {
        // NextBtnClickListener calls the same onClick. The clicked view is passed through so the
        // fragment can tell the two page buttons apart.
        boolean[] blArray = PreBtnClickListener.$jacocoInit();
        this.target.onClick(view);
        blArray[1] = true;
    }

    // Lazily fetches the coverage probe array for this class.
    private static boolean[] $jacocoInit() {
        // Two flags, one for construction and one for a forwarded click.
        boolean[] blArray = $jacocoData;
        if (blArray == null) {
            blArray = Offline.getProbes(-2100867226340494013L,
                    "com/eldalin/kds/settings/fragment/impl/AllKDSListFragment_ViewBinding$1", 2);
            $jacocoData = blArray;
        }
        return blArray;
    }
}
