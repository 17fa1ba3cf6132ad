/*
 * Pages a RecyclerView by item count, taking the number of rows now visible as the page size.
 * getProbes gives the page total, getCurrentPage finds the page that holds the last visible row,
 * and each move method reports its target page to the listener before scrolling to the matching
 * position. The constructor registers a NormalScrollListener, so a manual scroll that comes to
 * rest also produces a report.
 */
package com.eldalin.kds.widget.helper;

import androidx.recyclerview.widget.RecyclerView;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * 功能描述：根据每页的条数进行分页
 */

public class NormalScrollPageStrategy extends ScrollPageStrategy {
    private static transient boolean[] $jacocoData;

    /**
     * Rounds the division up: 23 items with 5 visible per page gives 23 / 5 = 4 with remainder 3,
     * so 5 pages, while 20 items gives exactly 4.
     */
    public int getProbes() {
        boolean[] $jacocoInit = $jacocoInit();
        int eachPageCount = getEachPageCount();
        $jacocoInit[19] = true;
        int itemCount = getItemCount();
        int i = itemCount / eachPageCount;
        if (itemCount % eachPageCount == 0) {
            $jacocoInit[20] = true;
        } else {
            i++;
            $jacocoInit[21] = true;
        }
        $jacocoInit[22] = true;
        return i;
    }

    /**
     * Returns the first page n, counted from 1, whose end n * eachPageCount reaches the last
     * visible position; with 5 per page and last visible position 12 this is 3, since 15 >= 12. It
     * returns 0 when no page qualifies.
     */
    @Override
    public int getCurrentPage() {
        boolean[] $jacocoInit = $jacocoInit();
        int probes = getProbes();
        $jacocoInit[23] = true;
        int lastVisiblePosition = getLastVisiblePosition();
        $jacocoInit[24] = true;
        int eachPageCount = getEachPageCount();
        $jacocoInit[25] = true;
        int i = 0;
        while (i < probes) {
            int i2 = i + 1;
            if (eachPageCount * i2 >= lastVisiblePosition) {
                $jacocoInit[26] = true;
                return i2;
            }
            i++;
            $jacocoInit[27] = true;
        }
        $jacocoInit[28] = true;
        return 0;
    }

    public NormalScrollPageStrategy(RecyclerView recyclerView, PageChangeListener pageChangeListener) {
        super(recyclerView, pageChangeListener);
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        recyclerView.addOnScrollListener(new NormalScrollListener(this));
        $jacocoInit[1] = true;
    }

    @Override
    public void moveToFirst() {
        boolean[] $jacocoInit = $jacocoInit();
        // Page 1 is reported before the scroll, so the listener gets the target page and not one
        // read from the layout mid-move.
        notifyPageChanged(getProbes(), 1, 1);
        $jacocoInit[2] = true;
        this.recyclerView.scrollToPosition(0);
        $jacocoInit[3] = true;
    }

    @Override
    public void moveToPrevious() {
        int targetPage;
        boolean[] $jacocoInit = $jacocoInit();
        int probes = getProbes();
        // Clamps at page 1, so moving back from the first page stays there.
        if (getCurrentPage() - 1 <= 0) {
            $jacocoInit[4] = true;
            targetPage = 1;
        } else {
            targetPage = getCurrentPage() - 1;
            $jacocoInit[5] = true;
        }
        notifyPageChanged(probes, targetPage, 2);
        $jacocoInit[6] = true;
        int currentPage = getCurrentPage();
        $jacocoInit[7] = true;
        int eachPageCount = getEachPageCount();
        // Read from the layout that has not scrolled yet: at page 3 with 5 per page this is (3 -
        // 1) * 5 - 5 = 5, the first row of page 2, and Math.max holds page 1 at position 0.
        int position = ((currentPage - 1) * eachPageCount) - eachPageCount;
        $jacocoInit[8] = true;
        this.recyclerView.scrollToPosition(Math.max(position, 0));
        $jacocoInit[9] = true;
    }

    @Override
    public void moveToNext() {
        boolean[] $jacocoInit = $jacocoInit();
        // The reported page is capped at the page total from getProbes.
        notifyPageChanged(getProbes(), Math.min(getCurrentPage() + 1, getProbes()), 3);
        $jacocoInit[10] = true;
        int currentPage = getCurrentPage();
        $jacocoInit[11] = true;
        int eachPageCount = getEachPageCount();
        // Targets the last row of the next page: at page 2 with 5 per page this is 3 * 5 - 1 = 14;
        // beyond the list it drops to the last item, and Math.max keeps an empty list at 0.
        int position = ((currentPage + 1) * eachPageCount) - 1;
        $jacocoInit[12] = true;
        if (position < getItemCount()) {
            $jacocoInit[13] = true;
        } else {
            $jacocoInit[14] = true;
            position = getItemCount() - 1;
            $jacocoInit[15] = true;
        }
        this.recyclerView.scrollToPosition(Math.max(position, 0));
        $jacocoInit[16] = true;
    }

    @Override
    public void moveToLast() {
        boolean[] $jacocoInit = $jacocoInit();
        notifyPageChanged(getProbes(), getProbes(), 4);
        $jacocoInit[17] = true;
        this.recyclerView.scrollToPosition(getItemCount() - 1);
        $jacocoInit[18] = true;
    }

    // Lazily fetches this class's JaCoCo coverage probes.
    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(3788484096754009169L, "com/eldalin/kds/widget/helper/NormalScrollPageStrategy", 29);
        $jacocoData = probes;
        return probes;
    }
}
