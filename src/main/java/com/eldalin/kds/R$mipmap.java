/*
 * Holds two literal int constants one apart, ic_launcher at 2131427328 and ic_loading at
 * 2131427329. A one-probe JaCoCo array is fetched once from Offline and cached, and the
 * constructor marks it.
 */
package com.eldalin.kds;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public final class R$mipmap {
    private static transient /* synthetic */ boolean[] $jacocoData = null;
    public static final int ic_launcher = 2131427328;
    public static final int ic_loading = 2131427329;

    public R$mipmap() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        boolean[] probes = Offline.getProbes(4368118011924927964L, "com/eldalin/kds/R$mipmap", 1);
        $jacocoData = probes;
        return probes;
    }
}
