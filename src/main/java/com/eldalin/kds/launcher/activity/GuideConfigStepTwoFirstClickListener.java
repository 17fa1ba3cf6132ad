/*
 * A debouncing click listener on the ll_order row that forwards accepted clicks to
 * GuideConfigStepTwoActivity.onClick.
 */
package com.eldalin.kds.launcher.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class GuideConfigStepTwoFirstClickListener extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;
    final GuideConfigStepTwoActivity target;


    /**
     * The binding argument is accepted, but only the activity is kept.
     */
    GuideConfigStepTwoFirstClickListener(GuideConfigStepTwoActivity_ViewBinding binding, GuideConfigStepTwoActivity target) {
        boolean[] probes = $jacocoInit();
        this.target = target;
        probes[0] = true;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        boolean[] probes = $jacocoInit();
        // Runs only for clicks the debouncing base class accepts, and passes the ll_order view
        // through to onClick.
        this.target.onClick(view);
        probes[1] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] data = GuideConfigStepTwoFirstClickListener.$jacocoData;
        if (data != null) {
            return data;
        }
        // Two probes are used: 0 in the constructor and 1 after forwarding.
        data = Offline.getProbes(2410856856134919068L, "com/eldalin/kds/launcher/activity/GuideConfigStepTwoActivity_ViewBinding$1", 2);
        GuideConfigStepTwoFirstClickListener.$jacocoData = data;
        return data;
    }
}
