/*
 * A grid layout manager whose smooth scrolls use SpeedScroller, which takes its pace from
 * speedScale. updateScrollSpeed must be called to set that pace: speedScale starts at 0, so the
 * scroller's per-pixel time is also 0 until then.
 */
package com.eldalin.kds.widget;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class ScrollSpeedLinearLayoutManger extends GridLayoutManager {
    private Context context;
    float speedScale = 0;

    public ScrollSpeedLinearLayoutManger(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context,spanCount,orientation,reverseLayout);
        this.context = context;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller linearSmoothScroller =
                new SpeedScroller(recyclerView.getContext());
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }

    private class SpeedScroller extends LinearSmoothScroller{

        public SpeedScroller(Context context) {
            super(context);
        }

        @Override
        public PointF computeScrollVectorForPosition(int targetPosition) {
            return ScrollSpeedLinearLayoutManger.this.computeScrollVectorForPosition(targetPosition);
        }

        @Override
        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // After updateScrollSpeed the density cancels out, e.g. 0.8*2.0/2.0, giving 0.8 ms per
            // pixel on any screen.
            return speedScale/displayMetrics.density;
        }

        @Override
        protected int calculateTimeForScrolling(int dx) {

            // Distances over 1000 px are timed as 1000 px, so at 0.8 ms per pixel one call returns
            // at most 800 ms.
            return super.calculateTimeForScrolling(dx>1000?1000:dx);
        }
    }


    public void updateScrollSpeed() {
        float density = context.getResources().getDisplayMetrics().density;
        speedScale = 0.8F * density;
    }
}
