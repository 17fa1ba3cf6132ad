/*
 * Keeps the owning fragment's previous-page and next-page buttons in step with how far the dish
 * grid has scrolled. After every scroll it reads the owner's dish list, layout manager and list
 * view directly, so it must be attached only after those fields are set. If the list is empty or
 * nothing is laid out, both buttons are disabled.
 */
package com.eldalin.kds.produce.dish.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.eldalin.kds.util.SupportMultipleScreensUtil;

class PageScrollListener extends RecyclerView.OnScrollListener {

    final ProduceLeftFragment owner;
/**
 * 添加滚动监听器，控制上一页下一页按钮的状态
 */
    PageScrollListener(ProduceLeftFragment fragment) {
        super();
        owner = fragment;
    }

/**
 * 滑动后设置翻页按钮可用状态
 */
    @Override
    public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // A position of -1 means no child is laid out yet; this case and an empty list both fall
        // through to disabling both buttons below.
        if (owner.dishList.size() == 0) {
        } else if (owner.layoutManager.findLastVisibleItemPosition() == -1) {
        } else if (owner.layoutManager.findFirstVisibleItemPosition() == -1) {
        } else {
                        int scalePixels = SupportMultipleScreensUtil.scalePixels(12);
                        // Next stays enabled while rows lie past the last visible one, or while
                        // that last row's bottom is cut off by the list's bottom edge.
                        if (owner.layoutManager.findLastVisibleItemPosition() < owner.dishList.size() - 1) {
                owner.mNextPageBtn.setEnabled(true);
            } else if (owner.layoutManager.findViewByPosition(owner.layoutManager.findLastVisibleItemPosition()).getBottom() > owner.mRecView.getHeight()) {
                owner.mNextPageBtn.setEnabled(true);
            } else {
                owner.mNextPageBtn.setEnabled(false);
            }
                        // The 12 scaled pixels match the top spacing added by SpaceItemDecoration,
                        // so with item 0 first and its top at 8 px, 8 - 12 < 0 shows that part of
                        // the spacing is scrolled away and previous stays enabled.
                        if (owner.layoutManager.findFirstVisibleItemPosition() > 0) {
                owner.mPrePageBtn.setEnabled(true);
            } else if (owner.layoutManager.findViewByPosition(owner.layoutManager.findFirstVisibleItemPosition()).getTop() - scalePixels < 0) {
                owner.mPrePageBtn.setEnabled(true);
            } else {
                owner.mPrePageBtn.setEnabled(false);
            }
            // Returning here skips the lines below, which disable both buttons only for the empty
            // or unlaid-out cases.
            return;
        }
        owner.mNextPageBtn.setEnabled(false);
        owner.mPrePageBtn.setEnabled(false);
    }

}
