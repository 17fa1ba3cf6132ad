/*
 * A debouncing click listener on the ll_pass row that forwards each accepted click to
 * GuideConfigStepOneActivity.onClick, which receives the view to tell which control fired.
 */
package com.eldalin.kds.launcher.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class GuideConfigStepOneFirstClickListener extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;
    final GuideConfigStepOneActivity target;


    GuideConfigStepOneFirstClickListener(GuideConfigStepOneActivity_ViewBinding binding, GuideConfigStepOneActivity target) {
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
        boolean[] data = GuideConfigStepOneFirstClickListener.$jacocoData;
        if (data != null) {
            return data;
        }
        // Two probes are used: 0 in the constructor and 1 after forwarding the click.
        data = Offline.getProbes(-4519975430114764019L, "com/eldalin/kds/launcher/activity/GuideConfigStepOneActivity_ViewBinding$1", 2);
        GuideConfigStepOneFirstClickListener.$jacocoData = data;
        return data;
    }
}
