/*
 * Passes a debounced click on the btn_upload_log button to SystemManageFragment.onClick, which
 * gets the clicked view and must tell the buttons apart itself.
 */
package com.eldalin.kds.settings.fragment.impl;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class ForgetUpLoginClickListener extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;
    final SystemManageFragment target;

    ForgetUpLoginClickListener(SystemManageFragment systemManageFragment) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = systemManageFragment;
        $jacocoInit[0] = true;
    }

    /**
     * Runs only for clicks that DebouncingOnClickListener lets through, so fast repeat taps reach
     * the fragment once.
     */
    @Override
    public void doClick(View view) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target.onClick(view);
        $jacocoInit[1] = true;
    }

    /**
     * Looks up the two JaCoCo coverage probes once and caches them; index 0 marks construction,
     * index 1 each forwarded click.
     */
    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] probes = Offline.getProbes(2787720393439769057L, "com/eldalin/kds/settings/fragment/impl/SystemManageFragment_ViewBinding$1", 2);
        $jacocoData = probes;
        return probes;
    }
}
