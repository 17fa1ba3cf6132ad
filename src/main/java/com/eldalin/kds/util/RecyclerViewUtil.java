/*
 * Scrolls a RecyclerView by whole pages in either direction, and jumps to its last item.
 * scrollByPages picks a method by layout manager type. Linear and grid lists move vertically by
 * the view's height per page, adjusted so that an item cut off at one edge lands whole at the
 * opposite edge. Staggered grids move horizontally by the view's width. Positive pages scroll
 * forward and negative pages scroll back; zero pages, or a view with no children, does nothing.
 * Every step also flags a coverage probe in the shared static array.
 */
package com.eldalin.kds.util;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class RecyclerViewUtil {
    /**
     * Probe flags shared by all methods of the class, filled lazily by getProbes.
     */
    private static transient boolean[] $jacocoData;

    public static void scrollByPages(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager, int pages) {
        boolean[] $jacocoInit = getProbes();
        // A GridLayoutManager is also a LinearLayoutManager, so grid managers match this first
        // test and scroll through scrollLinearByPages.
        if (layoutManager instanceof LinearLayoutManager) {
            $jacocoInit[1] = true;
            scrollLinearByPages(recyclerView, (LinearLayoutManager) layoutManager, pages);
            $jacocoInit[2] = true;
        } else if (layoutManager instanceof GridLayoutManager) {
            $jacocoInit[3] = true;
            scrollGridByPages(recyclerView, (GridLayoutManager) layoutManager, pages);
            $jacocoInit[4] = true;
        } else if (!(layoutManager instanceof StaggeredGridLayoutManager)) {
            $jacocoInit[5] = true;
        } else {
            $jacocoInit[6] = true;
            scrollStaggeredByPages(recyclerView, (StaggeredGridLayoutManager) layoutManager, pages);
            $jacocoInit[7] = true;
        }
        $jacocoInit[8] = true;
    }

    /**
     * Expects a horizontal layout: one page is the RecyclerView's width, and the scroll goes
     * through smoothScrollBy, so it animates.
     */
    public static void scrollStaggeredByPages(RecyclerView recyclerView, StaggeredGridLayoutManager gridLayoutManager, int pages) {
        boolean[] $jacocoInit = getProbes();
        if (pages == 0) {
            $jacocoInit[9] = true;
        } else if (recyclerView.getChildCount() == 0) {
            $jacocoInit[10] = true;
        } else {
            // This is the raw distance before the edge correction; for a width of 1080, pages 2
            // gives 2160 and pages -1 gives -1080.
            int dis = recyclerView.getWidth() * pages;
            $jacocoInit[12] = true;
            if (pages > 0) {
                $jacocoInit[13] = true;
                // The first child's left edge is zero, or negative when the child is partly
                // scrolled off, so adding it shortens the scroll by the part already scrolled
                // past; left -200 with one page of 1080 gives 880.
                dis += recyclerView.getChildAt(0).getLeft();
                $jacocoInit[14] = true;
                recyclerView.smoothScrollBy(dis, 0);
                $jacocoInit[15] = true;
            } else if (pages >= 0) {
                $jacocoInit[16] = true;
            } else {
                $jacocoInit[17] = true;
                // The library rejects a position array shorter than the span count, so these
                // one-element arrays require a grid with a single span.
                int first = gridLayoutManager.findFirstVisibleItemPositions(new int[1])[0];
                $jacocoInit[18] = true;
                int last = gridLayoutManager.findLastVisibleItemPositions(new int[1])[0];
                $jacocoInit[19] = true;
                // Assumes child indexes start at the first visible position. dis gains how far the
                // last visible child's right edge overhangs the view; for example, right 1300 in a
                // 1080-wide view gives 220.
                dis += recyclerView.getChildAt(last - first).getRight() - recyclerView.getWidth();
                $jacocoInit[20] = true;
                // With the overhang from above, one page back in a 1080-wide view becomes -1080 +
                // 220 = -860.
                recyclerView.smoothScrollBy(dis, 0);
                $jacocoInit[21] = true;
            }
            $jacocoInit[22] = true;
            return;
        }
        $jacocoInit[11] = true;
    }

    /**
     * Vertical paging for a LinearLayoutManager, and for any GridLayoutManager routed here by
     * scrollByPages. Each loop pass handles one page, using the item at the edge in the scroll
     * direction.
     */
    public static void scrollLinearByPages(RecyclerView recyclerView, LinearLayoutManager gridLayoutManager, int pages) {
        boolean[] $jacocoInit = getProbes();
        if (pages == 0) {
            $jacocoInit[23] = true;
        } else if (recyclerView.getChildCount() == 0) {
            $jacocoInit[24] = true;
        } else {
            int i;
            if (pages >= 0) {
                $jacocoInit[36] = true;
                i = 0;
                while (i < pages) {
                    $jacocoInit[38] = true;
                    View footView = gridLayoutManager.findViewByPosition(gridLayoutManager.findLastVisibleItemPosition());
                    $jacocoInit[39] = true;
                    int endHeight = footView.getBottom();
                    $jacocoInit[40] = true;
                    int footerHeight = footView.getHeight();
                    $jacocoInit[41] = true;
                    int rvHeight2 = recyclerView.getHeight();
                    // If the last visible item is cut off by the bottom edge, the scroll equals
                    // that item's top. With a view height of 1000, an item bottom of 1100 and an
                    // item height of 300, the scroll is 1000 - (300 - 100) = 800, which leaves the
                    // item whole at the top. Otherwise a full view height is scrolled.
                    if (endHeight > rvHeight2) {
                        // Bring the partly visible last item to the top
                        int movDis = rvHeight2 - (footerHeight - (endHeight - rvHeight2));
                        $jacocoInit[42] = true;
                        recyclerView.smoothScrollBy(0, movDis);
                        $jacocoInit[43] = true;
                    } else {
                        recyclerView.smoothScrollBy(0, rvHeight2);
                        $jacocoInit[44] = true;
                    }
                    i++;
                    $jacocoInit[45] = true;
                }
                $jacocoInit[37] = true;
            } else {
                $jacocoInit[26] = true;
                i = 0;
                while (i < (-pages)) {
                    $jacocoInit[27] = true;
                    View headView = gridLayoutManager.findViewByPosition(gridLayoutManager.findFirstVisibleItemPosition());
                    $jacocoInit[28] = true;
                    int top = headView.getTop();
                    $jacocoInit[29] = true;
                    int height = headView.getHeight();
                    $jacocoInit[30] = true;
                    int rvHeight = recyclerView.getHeight();
                    // If the first visible item is cut off by the top edge, the upward scroll is
                    // the view height less the item's visible part. With a view height of 1000, a
                    // top of -100 and an item height of 300, that is 1000 - 200 = 800, which puts
                    // the item's bottom at the view's bottom. Otherwise a full view height is
                    // scrolled up.
                    if (top < 0) {
                        int movDis = rvHeight - (height - (top * -1));
                        $jacocoInit[31] = true;
                        recyclerView.smoothScrollBy(0, -movDis);
                        $jacocoInit[32] = true;
                    } else {
                        recyclerView.smoothScrollBy(0, -rvHeight);
                        $jacocoInit[33] = true;
                    }
                    i++;
                    $jacocoInit[34] = true;
                }
                $jacocoInit[35] = true;
            }
            $jacocoInit[46] = true;
            return;
        }
        $jacocoInit[25] = true;
    }

    /**
     * Uses the same per-page steps and arithmetic as scrollLinearByPages, with the grid's last or
     * first visible item, so one cell of the edge row decides the distance.
     */
    public static void scrollGridByPages(RecyclerView recyclerView, GridLayoutManager gridLayoutManager, int pages) {
        boolean[] $jacocoInit = getProbes();
        if (pages == 0) {
            $jacocoInit[47] = true;
        } else if (recyclerView.getChildCount() == 0) {
            $jacocoInit[48] = true;
        } else {
            int i;
            if (pages >= 0) {
                $jacocoInit[60] = true;
                i = 0;
                while (i < pages) {
                    $jacocoInit[62] = true;
                    View footView = gridLayoutManager.findViewByPosition(gridLayoutManager.findLastVisibleItemPosition());
                    $jacocoInit[63] = true;
                    int endHeight = footView.getBottom();
                    $jacocoInit[64] = true;
                    int footerHeight = footView.getHeight();
                    $jacocoInit[65] = true;
                    int rvHeight2 = recyclerView.getHeight();
                    // This is the same correction as in the linear case: a cut-off last row is
                    // brought whole to the top.
                    if (endHeight > rvHeight2) {
                        // Bring the partly visible last item to the top
                        int movDis = rvHeight2 - (footerHeight - (endHeight - rvHeight2));
                        $jacocoInit[66] = true;
                        recyclerView.smoothScrollBy(0, movDis);
                        $jacocoInit[67] = true;
                    } else {
                        recyclerView.smoothScrollBy(0, rvHeight2);
                        $jacocoInit[68] = true;
                    }
                    i++;
                    $jacocoInit[69] = true;
                }
                $jacocoInit[61] = true;
            } else {
                $jacocoInit[50] = true;
                i = 0;
                while (i < (-pages)) {
                    $jacocoInit[51] = true;
                    View headView = gridLayoutManager.findViewByPosition(gridLayoutManager.findFirstVisibleItemPosition());
                    $jacocoInit[52] = true;
                    int top = headView.getTop();
                    $jacocoInit[53] = true;
                    int height = headView.getHeight();
                    $jacocoInit[54] = true;
                    int rvHeight = recyclerView.getHeight();
                    // A cut-off first row ends up whole at the bottom after the upward scroll.
                    if (top < 0) {
                        int movDis = rvHeight - (height - (top * -1));
                        $jacocoInit[55] = true;
                        recyclerView.smoothScrollBy(0, -movDis);
                        $jacocoInit[56] = true;
                    } else {
                        recyclerView.smoothScrollBy(0, -rvHeight);
                        $jacocoInit[57] = true;
                    }
                    i++;
                    $jacocoInit[58] = true;
                }
                $jacocoInit[59] = true;
            }
            $jacocoInit[70] = true;
            return;
        }
        $jacocoInit[49] = true;
    }

    /**
     * Jumps without animation to the adapter's final position, for example position 4 when the
     * item count is 5.
     */
    public static void scrollToLastItem(RecyclerView recyclerView, LinearLayoutManager linearLayoutManager) {
        boolean[] $jacocoInit = getProbes();
        recyclerView.scrollToPosition(linearLayoutManager.getItemCount() - 1);
        $jacocoInit[71] = true;
    }

    // Coverage probes of the offline JaCoCo instrumentation
    private static boolean[] getProbes() {
        boolean[] probes = $jacocoData;
        // Fetches this class's probe array on the first call and keeps it in the static field.
        if (probes == null) {
            probes = Offline.getProbes(-5379270778248212662L, "com/eldalin/kds/util/RecyclerViewUtil", 72);
            $jacocoData = probes;
        }
        return probes;
    }
}
