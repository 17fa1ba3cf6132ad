/*
 * Holds the single literal constant file_paths. $jacocoInit fetches a one-probe JaCoCo array from
 * Offline on first use and caches it in $jacocoData for the constructor to mark.
 */
package com.eldalin.kds;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public final class R$xml {
    private static transient /* synthetic */ boolean[] $jacocoData = null;
    public static final int file_paths = 2131755008;

    public R$xml() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        boolean[] probes = Offline.getProbes(1778911522834267958L, "com/eldalin/kds/R$xml", 1);
        $jacocoData = probes;
        return probes;
    }
}
