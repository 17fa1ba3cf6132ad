/*
 * Snaps the order list into place when scrolling stops and moves the activity's table list with it
 * by whole columns, each a thirteenth of the screen width. Which order it settles on depends on
 * how much of the first visible one still shows. A one-shot needScroll flag on the activity makes
 * the next onScrolled call pull scrollTarget to the left edge. Activity fields are read and
 * written directly.
 */
package com.eldalin.kds.pass.order.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eldalin.kds.widget.ScrollSpeedLinearLayoutManger;
import com.umeng.analytics.MobclickAgent;

class OrderScrollListener extends RecyclerView.OnScrollListener {
    final PassMainActivity mainActivity;

    OrderScrollListener(PassMainActivity activity){
        this.mainActivity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

            if (layoutManager instanceof LinearLayoutManager) {
                ScrollSpeedLinearLayoutManger linearManager = (ScrollSpeedLinearLayoutManger) layoutManager;
                int last = linearManager.findLastVisibleItemPosition();
                int first = linearManager.findFirstVisibleItemPosition();
                View firstView = linearManager.findViewByPosition(first);
                if (firstView == null) {
                    return;
                }
                // Integer division happens before the widening to float, so a 301 px item gives
                // 150.0.
                float middle = firstView.getMeasuredWidth() / 2;
                recyclerView.stopScroll();
                int table_first_pos = mainActivity.tableLayoutManager.findFirstVisibleItemPosition();

                //第一项露出不足一半时对齐到最后可见项，否则对齐到第一项
                if (firstView.getRight() < middle) {
                    recyclerView.smoothScrollToPosition(last);

                    // 修改table scr
                    int slip_by = mainActivity.getSelectedIndex() / 4 + first - table_first_pos;

                    //表格每屏显示13列，不能滑过最后一列
                    if (slip_by + table_first_pos  + 13 < mainActivity.tableAdapter.getItemCount()) {
                    } else {
                        // Clamp example: with 20 table items, 4 + 3 + 13 is not below 20, so
                        // slip_by becomes 20 - 13 - 3 - 1 = 3.
                        slip_by = mainActivity.tableAdapter.getItemCount() - 13 - table_first_pos - 1;
                    }
                    mainActivity.recylcerview_table.scrollBy(slip_by * (mainActivity.displayMetrics.widthPixels / 13), 0);
                } else {
                    recyclerView.smoothScrollToPosition(first);
                    mainActivity.recylcerview_table.scrollBy((first - table_first_pos) * (mainActivity.displayMetrics.widthPixels / 13), 0);
                }
            }
            // Logged on every idle state that gets this far, even when the layout manager is not
            // linear.
            MobclickAgent.onEvent(mainActivity, "slip_order_count");
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (mainActivity.needScroll) {
            // Cleared before the range check, so a target outside the visible children is dropped
            // rather than retried.
            mainActivity.needScroll = false;
            //将move_to_position对应的项滚动到最左侧
            int n = mainActivity.scrollTarget - mainActivity.orderLayoutManager.findFirstVisibleItemPosition();
            if (n < 0) {
            } else if (n >= recyclerView.getChildCount()) {
            } else {
                int left = recyclerView.getChildAt(n).getLeft();
                recyclerView.scrollBy(left, 0);
            }
        }
    }
}
