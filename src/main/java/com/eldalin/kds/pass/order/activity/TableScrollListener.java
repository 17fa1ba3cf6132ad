/*
 * When the table list stops scrolling, snaps it to column boundaries and moves the order list to
 * the matching position. getSelectedIndex()/4 serves as a group size: the first visible column is
 * shifted by its remainder modulo that size, and the result goes to the activity's moveToPosition
 * for the order list. An analytics event counts each idle state that reaches the end.
 */
package com.eldalin.kds.pass.order.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.umeng.analytics.MobclickAgent;

class TableScrollListener extends RecyclerView.OnScrollListener {
    final PassMainActivity mainActivity;

    TableScrollListener(PassMainActivity activity){
        this.mainActivity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
            //只在非滑动时进行操作
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;
                    //先获取最后一个可见view的位置
                    int lastVisibleItemPosition = linearManager.findLastCompletelyVisibleItemPosition();
                    //再获取第一个可见view的位置
                    int firstVisibleItemPosition = linearManager.findFirstVisibleItemPosition();
                    View firstView = linearManager.findViewByPosition(firstVisibleItemPosition);
                    if (firstView == null) {
                        return;
                    }

                        recyclerView.stopScroll();
                        //获取item可见的左右为1/2位置的坐标
                        float middle = firstView.getMeasuredWidth() / 2;

                        // At the end of the list the strip only backs off by half a column, for
                        // example 50 px for 100 px items.
                        if (lastVisibleItemPosition  == recyclerView.getAdapter().getItemCount() - 1 ){
                            recyclerView.scrollBy((int) -middle, 0);
                        } else {
                            // A getSelectedIndex() below 4 makes the divisor zero and the % throws
                            // ArithmeticException. Example: index 8 gives group 2; first 5 leaves
                            // remainder 1; right 60, middle 50 and width 100 scroll 60 - 50 + 100
                            // = 110 px.
                            recyclerView.scrollBy((int) (firstView.getRight() - middle + (firstView.getMeasuredWidth()*(firstVisibleItemPosition%(mainActivity.getSelectedIndex()/4)))), 0);
                        }
                        //查看当前选中的项
                        firstVisibleItemPosition += (firstVisibleItemPosition%(mainActivity.getSelectedIndex()/4));

                        mainActivity.moveToPosition(mainActivity.recylcerview_order, firstVisibleItemPosition);
                }
                MobclickAgent.onEvent(mainActivity, "slip_table_count");
            }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
    }
}
