/*
 * Keeps the previous-page and next-page buttons of a production list enabled only while there is
 * more to scroll to in that direction. It recomputes both on every scroll from the fragment's
 * current adapter, layout manager and list height. Next stays enabled while a later item exists or
 * the last visible item sticks out below the list. Previous stays enabled while an earlier item
 * exists or the first item is cut off at the top.
 */
package com.eldalin.kds.produce.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.eldalin.kds.R;
import com.eldalin.kds.util.DisplayUtil;

class PageScrollListener extends RecyclerView.OnScrollListener {

    /**
     * Host fragment; its adapter, layout manager, list and buttons are read directly through
     * package access.
     */
    final ProduceRightBaseFragment fragment;

    /**
     * 传入所属的制作页面，用于访问其中的各种属性
     */
    PageScrollListener(ProduceRightBaseFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 当滑动事件发生时，这个方法会被调用
     */
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // A position of -1 means no row is laid out, so both buttons are disabled and
        // findViewByPosition is never reached without a valid position.
        if (fragment.currentAdapter.getTradeItems().size() == 0
                || fragment.layoutManager.findLastVisibleItemPosition() == -1
                || fragment.layoutManager.findFirstVisibleItemPosition() == -1) {
            //出于安全判空考虑
            fragment.mNextBtn.setEnabled(false);
            fragment.mPreBtn.setEnabled(false);
        } else {
            // The same dimension MarginDecoration puts above every row, so a first row resting
            // exactly below its margin counts as fully shown.
            int itemMargin = fragment.hostContext().getResources().getDimensionPixelSize(R.dimen.dishes_grid_item_margin);
            if (fragment.layoutManager.findLastVisibleItemPosition() < fragment.currentAdapter.getTradeItems().size() - 1) {
                fragment.mNextBtn.setEnabled(true);
            } else {
                // Only reached when the last item is visible: with a list height of 800 and a
                // last-row bottom of 820, the row is cut off and next stays enabled.
                int bottom = fragment.layoutManager.findViewByPosition(fragment.layoutManager.findLastVisibleItemPosition()).getBottom();
                if (bottom > fragment.mRecView.getHeight()) {
                    //如果底部大於列表高度，則表示有一個不完全的顯示
                    fragment.mNextBtn.setEnabled(true);
                } else {
                    fragment.mNextBtn.setEnabled(false);
                }

            }
            if (fragment.layoutManager.findFirstVisibleItemPosition() > 0) {
                fragment.mPreBtn.setEnabled(true);
            } else {
                // With a margin of 8, a first-row top of 8 gives 0 and previous is disabled, while
                // a top of 3 gives -5, so the row is partly scrolled off and previous is enabled.
                if (fragment.layoutManager.findViewByPosition(fragment.layoutManager.findFirstVisibleItemPosition()).getTop() - itemMargin < 0) {
                    //能走到这里，则表示 有一列不完整的显示在上 屏幕
                    fragment.mPreBtn.setEnabled(true);
                } else {
                    fragment.mPreBtn.setEnabled(false);
                }
            }
        }
    }
}
