/*
 * ViewBinder entry point for SplashActivity. bind delegates to bindTarget, which wraps the
 * activity and source in a SplashActivityViewBinding. That binding is returned as the Unbinder
 * used to clear the bindings later.
 */
package com.eldalin.kds.launcher.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public final class SplashActivity_ViewBinder implements ViewBinder<SplashActivity> {
    private static transient boolean[] $jacocoData;


    public SplashActivity_ViewBinder() {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    @Override
    public Unbinder bind(Finder finder, SplashActivity target, Object source) {
        boolean[] probes = $jacocoInit();
        Unbinder unbinder = bindTarget(finder, target, source);
        probes[2] = true;
        return unbinder;
    }

    /**
     * Records probe 1 before returning. bind records probe 2 after this call, so the probe indices
     * do not follow call order.
     */
    public Unbinder bindTarget(Finder finder, SplashActivity target, Object source) {
        boolean[] probes = $jacocoInit();
        SplashActivityViewBinding splashActivityViewBinding = new SplashActivityViewBinding<>(target, finder, source);
        probes[1] = true;
        return splashActivityViewBinding;
    }

    /**
     * Loads this class's probe array once and caches it statically. Three probes cover indices 0
     * to 2.
     */
    private static boolean[] $jacocoInit() {
        boolean[] data = SplashActivity_ViewBinder.$jacocoData;
        if (data != null) {
            return data;
        }
        data = Offline.getProbes(1869723044577357542L, "com/eldalin/kds/launcher/activity/SplashActivity_ViewBinder", 3);
        SplashActivity_ViewBinder.$jacocoData = data;
        return data;
    }
}
