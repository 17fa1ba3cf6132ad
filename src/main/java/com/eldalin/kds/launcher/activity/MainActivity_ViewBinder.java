/*
 * ViewBinder entry point for MainActivity. bind delegates to bindTarget, which builds a
 * MainActivityViewBinding over the activity and source. That binding is returned as the Unbinder
 * the caller keeps to clear the views later.
 */
package com.eldalin.kds.launcher.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public final class MainActivity_ViewBinder implements ViewBinder<MainActivity> {
    private static transient boolean[] $jacocoData;


    public MainActivity_ViewBinder() {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    @Override
    public Unbinder bind(Finder finder, MainActivity target, Object source) {
        boolean[] probes = $jacocoInit();
        Unbinder unbinder = bindTarget(finder, target, source);
        probes[2] = true;
        return unbinder;
    }

    /**
     * Records probe 1 before returning. bind records probe 2 only after this returns, which is why
     * the indices run against call order.
     */
    public Unbinder bindTarget(Finder finder, MainActivity target, Object source) {
        boolean[] probes = $jacocoInit();
        MainActivityViewBinding mainActivityViewBinding = new MainActivityViewBinding<>(target, finder, source);
        probes[1] = true;
        return mainActivityViewBinding;
    }

    /**
     * Loads and statically caches three probes, indices 0 to 2.
     */
    private static boolean[] $jacocoInit() {
        boolean[] data = MainActivity_ViewBinder.$jacocoData;
        if (data != null) {
            return data;
        }
        data = Offline.getProbes(5977585857901545056L, "com/eldalin/kds/launcher/activity/MainActivity_ViewBinder", 3);
        MainActivity_ViewBinder.$jacocoData = data;
        return data;
    }
}
