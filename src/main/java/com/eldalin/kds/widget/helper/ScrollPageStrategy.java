/*
 * Defines paging over a RecyclerView: subclasses report the current page, move to the first,
 * previous, next or last page, and send results through notifyPageChanged to an optional
 * PageChangeListener. Helpers read visible positions from a LinearLayoutManager and the item count
 * from the adapter, and give 0 when either is missing. reset does nothing here;
 * PxScrollPageStrategy overrides it.
 */
package com.eldalin.kds.widget.helper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * 功能描述：基于RecyclerView的翻页
 */

public abstract class ScrollPageStrategy implements PageStrategy {
    private static transient boolean[] $jacocoData;
    protected RecyclerView recyclerView;
    /**
     * May be null, in which case notifyPageChanged drops each report.
     */
    private PageChangeListener pageChangeListener;

    public interface PageChangeListener {
        // operateMode: 1 first, 2 previous, 3 next, 4 last, 5 scroll stopped
        void onPageChanged(int totalPage, int currentPage, int operateMode);
    }

    public abstract int getCurrentPage();

    public abstract void moveToFirst();

    public abstract void moveToLast();

    public abstract void moveToNext();

    public abstract void moveToPrevious();

    public ScrollPageStrategy(RecyclerView recyclerView, PageChangeListener pageChangeListener) {
        boolean[] $jacocoInit = $jacocoInit();
        this.recyclerView = recyclerView;
        this.pageChangeListener = pageChangeListener;
        $jacocoInit[0] = true;
    }

    int getFirstVisiblePosition() {
        boolean[] $jacocoInit = $jacocoInit();
        RecyclerView.LayoutManager layoutManager = this.recyclerView.getLayoutManager();
        // Any LinearLayoutManager, GridLayoutManager included as its subclass, is read; any other
        // manager, or none, gives 0.
        if (layoutManager instanceof LinearLayoutManager) {
            $jacocoInit[1] = true;
            // RecyclerView.NO_POSITION, -1, comes back when nothing is laid out.
            int findFirstVisibleItemPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
            $jacocoInit[2] = true;
            return findFirstVisibleItemPosition;
        }
        $jacocoInit[3] = true;
        return 0;
    }

    int getLastVisiblePosition() {
        boolean[] $jacocoInit = $jacocoInit();
        RecyclerView.LayoutManager layoutManager = this.recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            $jacocoInit[4] = true;
            int findLastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            $jacocoInit[5] = true;
            return findLastVisibleItemPosition;
        }
        $jacocoInit[6] = true;
        return 0;
    }

    int getEachPageCount() {
        boolean[] $jacocoInit = $jacocoInit();
        if (this.recyclerView.getAdapter() != null) {
            $jacocoInit[7] = true;
            int firstVisiblePosition = getFirstVisiblePosition();
            $jacocoInit[8] = true;
            int lastVisiblePosition = getLastVisiblePosition();
            $jacocoInit[9] = true;
            // Page size is the count of visible rows, both ends included: positions 4 to 8 give 8
            // - 4 + 1 = 5. It follows the current layout, so page sums change with the view size.
            int i = (lastVisiblePosition - firstVisiblePosition) + 1;
            return i;
        }
        $jacocoInit[10] = true;
        return 0;
    }

    int getItemCount() {
        boolean[] $jacocoInit = $jacocoInit();
        RecyclerView.Adapter adapter = this.recyclerView.getAdapter();
        if (adapter != null) {
            $jacocoInit[11] = true;
            int itemCount = adapter.getItemCount();
            $jacocoInit[12] = true;
            return itemCount;
        }
        $jacocoInit[13] = true;
        return 0;
    }

    /**
     * Empty hook for subclasses that keep scroll state of their own.
     */
    public void reset() {
        $jacocoInit()[14] = true;
    }

    public void notifyPageChanged(int totalPage, int currentPage, int operateMode) {
        boolean[] $jacocoInit = $jacocoInit();
        // With no listener set, the report is dropped without error.
        if (this.pageChangeListener == null) {
            $jacocoInit[15] = true;
        } else {
            $jacocoInit[16] = true;
            this.pageChangeListener.onPageChanged(totalPage, currentPage, operateMode);
            $jacocoInit[17] = true;
        }
        $jacocoInit[18] = true;
    }

    // Lazily fetches this class's JaCoCo coverage probes.
    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data == null) {
            data = Offline.getProbes(6399309257664986296L, "com/eldalin/kds/widget/helper/ScrollPageStrategy", 19);
            $jacocoData = data;
        }
        return data;
    }
}
