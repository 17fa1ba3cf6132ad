/*
 * Keeps a PxScrollPageStrategy's pixel offset in step with horizontal scrolling and reports the
 * page after every onScrolled callback. The strategy sets operateMode before a button-driven move;
 * the listener passes that mode on and then clears it to 0, so later drag scrolls report mode 0.
 */
package com.eldalin.kds.widget.helper;

import androidx.recyclerview.widget.RecyclerView;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class PxScrollListener extends RecyclerView.OnScrollListener {
    private static transient boolean[] $jacocoData;
    final PxScrollPageStrategy pageStrategy;

    PxScrollListener(PxScrollPageStrategy pageStrategy) {
        boolean[] $jacocoInit = $jacocoInit();
        this.pageStrategy = pageStrategy;
        $jacocoInit[0] = true;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        boolean[] $jacocoInit = $jacocoInit();
        // In mode 1 dx is not added, because moveToFirst has already put the offset back to one
        // page width.
        if (this.pageStrategy.operateMode == 1) {
            $jacocoInit[1] = true;
        } else {
            $jacocoInit[2] = true;
            this.pageStrategy.scrollOffset += dx;
            $jacocoInit[3] = true;
        }
        this.pageStrategy.notifyPageChanged(this.pageStrategy.getProbes(), this.pageStrategy.getCurrentPage(), this.pageStrategy.operateMode);
        $jacocoInit[4] = true;
        this.pageStrategy.operateMode = 0;
        $jacocoInit[5] = true;
    }

    // Lazily fetches this class's JaCoCo coverage probes.
    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(-993112801910493742L, "com/eldalin/kds/widget/helper/PxScrollPageStrategy$1", 6);
        $jacocoData = probes;
        return probes;
    }
}
