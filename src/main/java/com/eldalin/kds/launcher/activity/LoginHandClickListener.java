/*
 * Click handler that LoginActivityViewBinding attaches to the hand view; each click the debouncing
 * base class accepts is sent, with the clicked view, to LoginActivity.onClick.
 */
package com.eldalin.kds.launcher.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class LoginHandClickListener extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;
    final LoginActivity target;

    LoginHandClickListener(LoginActivityViewBinding binding, LoginActivity target) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;
        $jacocoInit[0] = true;
    }

    /**
     * Runs only when the Butter Knife base lets a click through, so rapid taps on this or any
     * other debounced view do not all reach the activity.
     */
    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target.onClick(view);
        $jacocoInit[1] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        boolean[] probes = Offline.getProbes(8653748104383460854L, "com/eldalin/kds/launcher/activity/LoginActivity_ViewBinding$13", 2);
        $jacocoData = probes;
        return probes;
    }
}
