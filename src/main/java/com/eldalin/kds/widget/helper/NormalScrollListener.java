/*
 * Reports the page total and current page of a NormalScrollPageStrategy each time the RecyclerView
 * comes to rest, with operate mode 5 marking a stop after scrolling. Other scroll states are
 * ignored, so a drag or fling reports once, at its end.
 */
package com.eldalin.kds.widget.helper;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class NormalScrollListener extends RecyclerView.OnScrollListener {
    private static transient boolean[] $jacocoData;
    final NormalScrollPageStrategy pageStrategy;

    NormalScrollListener(NormalScrollPageStrategy pageStrategy) {
        boolean[] $jacocoInit = $jacocoInit();
        this.pageStrategy = pageStrategy;
        $jacocoInit[0] = true;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        boolean[] $jacocoInit = $jacocoInit();
        // State 0 is RecyclerView.SCROLL_STATE_IDLE; dragging and settling states fall through
        // without a report.
        if (newState != 0) {
            $jacocoInit[1] = true;
        } else {
            $jacocoInit[2] = true;
            this.pageStrategy.notifyPageChanged(this.pageStrategy.getProbes(), this.pageStrategy.getCurrentPage(), 5);
            $jacocoInit[3] = true;
        }
        $jacocoInit[4] = true;
    }

    // Lazily fetches this class's JaCoCo coverage probes.
    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(-6472635158802873731L, "com/eldalin/kds/widget/helper/NormalScrollPageStrategy$1", 5);
        $jacocoData = probes;
        return probes;
    }
}
