/*
 * Links ButterKnife's lookup to PrivacyRemindDialog. bind narrows the untyped target and passes it
 * to bindView, which builds a PrivacyRemindDialogBinding and returns it as the Unbinder.
 */
package com.eldalin.kds.privacy;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public final class PrivacyRemindDialog_ViewBinder
        implements ViewBinder {
    private static transient boolean[] $jacocoData;

    public PrivacyRemindDialog_ViewBinder() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        boolean[] $jacocoInit = $jacocoInit();
        // Throws ClassCastException when target is any other type.
        Unbinder unbinder = bindView(finder, (PrivacyRemindDialog) target, source);
        $jacocoInit[2] = true;
        return unbinder;
    }

    public Unbinder bindView(Finder finder, PrivacyRemindDialog target, Object source) {
        boolean[] $jacocoInit = $jacocoInit();
        // A new binding is built on every call, so each bind has its own Unbinder to release.
        PrivacyRemindDialogBinding privacyRemindDialogBinding = new PrivacyRemindDialogBinding<>(target, finder, source);
        $jacocoInit[1] = true;
        return privacyRemindDialogBinding;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        // Registers 3 probes; indices 0 to 2 are used.
        boolean[] newProbes = Offline.getProbes(-7709752333744049178L, "com/eldalin/kds/privacy/PrivacyRemindDialog_ViewBinder", 3);
        $jacocoData = newProbes;
        return newProbes;
    }
}
