/*
 * A debouncing click listener on btn_next_step that forwards each accepted click to
 * GuideConfigStepOneActivity.onClick, which receives the view to tell which control fired.
 */
package com.eldalin.kds.launcher.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class GuideConfigStepOneThirdClickListener extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;
    final GuideConfigStepOneActivity target;


    GuideConfigStepOneThirdClickListener(GuideConfigStepOneActivity_ViewBinding binding, GuideConfigStepOneActivity target) {
        boolean[] probes = $jacocoInit();
        this.target = target;
        probes[0] = true;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        // Runs only when the debouncing base class accepts the click.
        boolean[] probes = $jacocoInit();
        this.target.onClick(view);
        probes[1] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] data = GuideConfigStepOneThirdClickListener.$jacocoData;
        if (data != null) {
            return data;
        }
        // Two probes are used: 0 in the constructor and 1 after forwarding the click.
        data = Offline.getProbes(4348107297395888237L, "com/eldalin/kds/launcher/activity/GuideConfigStepOneActivity_ViewBinding$3", 2);
        GuideConfigStepOneThirdClickListener.$jacocoData = data;
        return data;
    }
}
