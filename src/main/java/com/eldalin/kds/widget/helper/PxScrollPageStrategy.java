/*
 * Pages a horizontally scrolling RecyclerView by display width, so one page equals widthPixels.
 * scrollOffset starts at one page width and changes by each dx that PxScrollListener receives, and
 * getCurrentPage derives the page from it. The move methods set operateMode and then scroll, and
 * the report comes from the listener's next onScrolled call. No page total exists; getProbes
 * returns Integer.MAX_VALUE.
 */
package com.eldalin.kds.widget.helper;

import android.util.DisplayMetrics;

import androidx.recyclerview.widget.RecyclerView;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * 功能描述：根据像素位移分页
 */

public class PxScrollPageStrategy extends ScrollPageStrategy {
    private static transient boolean[] $jacocoData;
    /**
     * Mode of the pending move (1 first, 2 previous, 3 next, 4 last); PxScrollListener reads it
     * and clears it to 0.
     */
    int operateMode;
    /**
     * Pixels scrolled plus one page width, so an unscrolled list reads as page 1 and not 0.
     */
    int scrollOffset;
    private DisplayMetrics displayMetrics;
    private int pageWidth;

    public int getProbes() {
        $jacocoInit()[15] = true;
        return Integer.MAX_VALUE;
    }

    public PxScrollPageStrategy(RecyclerView recyclerView, DisplayMetrics displayMetrics, PageChangeListener pageChangeListener) {
        super(recyclerView, pageChangeListener);
        boolean[] $jacocoInit = $jacocoInit();
        this.displayMetrics = displayMetrics;
        this.pageWidth = this.displayMetrics.widthPixels;
        this.scrollOffset = this.pageWidth;
        $jacocoInit[0] = true;
        recyclerView.addOnScrollListener(new PxScrollListener(this));
        $jacocoInit[1] = true;
    }

    @Override
    public void moveToFirst() {
        boolean[] $jacocoInit = $jacocoInit();
        this.operateMode = 1;
        $jacocoInit[2] = true;
        this.recyclerView.scrollToPosition(0);
        this.scrollOffset = this.pageWidth;
        $jacocoInit[3] = true;
    }

    @Override
    public void moveToPrevious() {
        boolean[] $jacocoInit = $jacocoInit();
        this.operateMode = 2;
        $jacocoInit[4] = true;
        // At the start of the list it jumps to position 0 and resets the offset to one width
        // instead of scrolling back by a width.
        if (getFirstVisiblePosition() != 0) {
            $jacocoInit[5] = true;
            // A negative width scrolls back one page; the listener then adds the resulting
            // negative dx to the offset.
            this.recyclerView.scrollBy(-this.pageWidth, 0);
            $jacocoInit[6] = true;
        } else {
            this.recyclerView.scrollToPosition(0);
            this.scrollOffset = this.pageWidth;
            $jacocoInit[7] = true;
        }
        $jacocoInit[8] = true;
    }

    @Override
    public void moveToNext() {
        boolean[] $jacocoInit = $jacocoInit();
        // Skips the move, leaving operateMode unset, when the last visible position is past the
        // last item index.
        if (getLastVisiblePosition() > getItemCount() - 1) {
            $jacocoInit[9] = true;
        } else {
            this.operateMode = 3;
            $jacocoInit[10] = true;
            this.recyclerView.scrollBy(this.pageWidth, 0);
            $jacocoInit[11] = true;
        }
        $jacocoInit[12] = true;
    }

    @Override
    public void moveToLast() {
        boolean[] $jacocoInit = $jacocoInit();
        this.operateMode = 4;
        $jacocoInit[13] = true;
        this.recyclerView.scrollToPosition(getItemCount() - 1);
        $jacocoInit[14] = true;
    }

    @Override
    public int getCurrentPage() {
        boolean[] $jacocoInit = $jacocoInit();
        // Rounds up: with a 1080-pixel width an offset of 1080 gives page 1 and 1081 gives page 2;
        // Math.max keeps the result from going below 0.
        int i2 = this.scrollOffset / this.pageWidth;
        if (this.scrollOffset % this.pageWidth == 0) {
            $jacocoInit[16] = true;
        } else {
            i2++;
            $jacocoInit[17] = true;
        }
        $jacocoInit[18] = true;
        int max = Math.max(i2, 0);
        $jacocoInit[19] = true;
        return max;
    }

    @Override
    public void reset() {
        boolean[] $jacocoInit = $jacocoInit();
        // Sets the offset back to page 1 without moving the list.
        this.scrollOffset = this.pageWidth;
        $jacocoInit[20] = true;
    }

    // Lazily fetches this class's JaCoCo coverage probes.
    static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(5933839539988879341L, "com/eldalin/kds/widget/helper/PxScrollPageStrategy", 25);
        $jacocoData = probes;
        return probes;
    }
}
