/*
 * Holds two literal int constants, erea at 2131492864 and kry_logo_mv one above it. $jacocoInit
 * fetches a probe array from Offline once and caches it for the constructor to mark.
 */
package com.eldalin.kds;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public final class R$raw {
    private static transient /* synthetic */ boolean[] $jacocoData = null;
    public static final int erea = 2131492864;
    public static final int kry_logo_mv = 2131492865;

    public R$raw() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        boolean[] probes = Offline.getProbes(-7792287196942284863L, "com/eldalin/kds/R$raw", 1);
        $jacocoData = probes;
        return probes;
    }
}
