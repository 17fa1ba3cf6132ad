/*
 * Links ButterKnife's lookup to PrivacyDetailDialog. bind narrows the untyped target and passes it
 * to bindView, which builds the PrivacyDetailDialogBinding that serves as the returned Unbinder.
 */
package com.eldalin.kds.privacy;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public final class PrivacyDetailDialog_ViewBinder
        implements ViewBinder {
    private static transient boolean[] $jacocoData;

    public PrivacyDetailDialog_ViewBinder() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        boolean[] $jacocoInit = $jacocoInit();
        // The cast throws ClassCastException if target is not a PrivacyDetailDialog.
        Unbinder unbinder = bindView(finder, (PrivacyDetailDialog) target, source);
        $jacocoInit[2] = true;
        return unbinder;
    }

    public Unbinder bindView(Finder finder, PrivacyDetailDialog target, Object source) {
        boolean[] $jacocoInit = $jacocoInit();
        // Each call creates a new binding, so every bind produces its own Unbinder.
        PrivacyDetailDialogBinding privacyDetailDialogBinding = new PrivacyDetailDialogBinding<>(target, finder, source);
        $jacocoInit[1] = true;
        return privacyDetailDialogBinding;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        // Registers 3 probes; indices 0 to 2 are used.
        boolean[] newProbes = Offline.getProbes(-423742872855297972L, "com/eldalin/kds/privacy/PrivacyDetailDialog_ViewBinder", 3);
        $jacocoData = newProbes;
        return newProbes;
    }
}
