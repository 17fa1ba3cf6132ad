/*
 * Enables or disables the owner's previous-page and next-page buttons after every scroll,
 * depending on whether content still extends past the bottom or top edge of the list. It reads the
 * owner's adapter, layout manager, list view and both buttons directly, so all of them must exist
 * before the listener is attached.
 */
package com.eldalin.kds.produce.order.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.eldalin.kds.util.SupportMultipleScreensUtil;

/**
 * Scroll to bottom and top button control.
 */

class PageScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Package-visible fields of this owner are read on each scroll, so they must stay non-null
     * while the list can scroll.
     */
    final ProduceLeftOrderFragment owner;

    PageScrollListener(ProduceLeftOrderFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // An empty list or no visible row (position -1) disables both buttons, which also keeps
        // findViewByPosition below from being asked for position -1.
        if (owner.leftOrderAdapter.getTrades().size() == 0 || owner.layoutManager.findLastVisibleItemPosition() == -1
                || owner.layoutManager.findFirstVisibleItemPosition() == -1) {
            owner.mNextPageBtn.setEnabled(false);
            owner.mPrePageBtn.setEnabled(false);
            return;
        }

        final int itemMargin = SupportMultipleScreensUtil.scalePixels(12);

            /* Bottom check. */
        if (owner.layoutManager.findLastVisibleItemPosition() < owner.leftOrderAdapter.getTrades().size() - 1) {
            owner.mNextPageBtn.setEnabled(true);
        } else {
            // The last trade is on screen, so paging down stays enabled only while its bottom
            // overflows the list, e.g. bottom 820 in an 800-tall list enables it.
            int lastItemViewBottom = owner.layoutManager.findViewByPosition(owner.layoutManager.findLastVisibleItemPosition()).getBottom();

            if (lastItemViewBottom > owner.mRecView.getHeight()) {
                owner.mNextPageBtn.setEnabled(true);
            } else {
                owner.mNextPageBtn.setEnabled(false);
            }
        }

            /* Top check. */
        if (owner.layoutManager.findFirstVisibleItemPosition() > 0) {
            owner.mPrePageBtn.setEnabled(true);
        } else {
            int topItemViewTop = owner.layoutManager.findViewByPosition(owner.layoutManager.findFirstVisibleItemPosition()).getTop();
            // The scaled 12-pixel margin matches the top gap SpaceItemDecoration adds, so at the
            // very top the first row sits at exactly that margin, giving 0 and disabling the
            // button; a top of 6 gives -6 and keeps it enabled.
            if ((topItemViewTop - itemMargin) < 0) {
                owner.mPrePageBtn.setEnabled(true);
            } else {
                owner.mPrePageBtn.setEnabled(false);
            }
        }
    }
}
