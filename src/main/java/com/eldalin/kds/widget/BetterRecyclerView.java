/*
 * Decides whether a touch gesture becomes a scroll of this list or is left for its children, by
 * comparing movement since the last down event against touchSlop on each axis. Down and
 * pointer-down record the active pointer and a rounded start point. Move computes dx and dy from
 * that point and only intercepts when movement beyond the slop matches an axis the layout manager
 * can scroll. Once the list is already dragging, normal RecyclerView handling takes over.
 */
package com.eldalin.kds.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.Nullable;
import androidx.core.view.MotionEventCompat;
import androidx.core.view.ViewConfigurationCompat;

/**
 * 可根据TouchSlop 自动判断垂直滑动或水平滑动的 RecyclerView
 */
public class BetterRecyclerView extends BaseEmptyRecyclerView {
    private int activePointerId = MotionEvent.INVALID_POINTER_ID;
    private int initialX, initialY;
    /**
     * Assigned only in setScrollingTouchSlop; while it is 0, any movement along a scrollable axis
     * passes the slop test.
     */
    private int touchSlop;

    public BetterRecyclerView(Context context) {
        super(context);
    }

    public BetterRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public BetterRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setScrollingTouchSlop(int slopConstant) {
        super.setScrollingTouchSlop(slopConstant);
        final ViewConfiguration vc = ViewConfiguration.get(getContext());
        switch (slopConstant) {
            case TOUCH_SLOP_DEFAULT:
                touchSlop = vc.getScaledTouchSlop();
                break;
            case TOUCH_SLOP_PAGING:
                touchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(vc);
                break;
            // Other constants leave touchSlop at its previous value.
            default:
                break;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        final int action = MotionEventCompat.getActionMasked(e);
        final int actionIndex = MotionEventCompat.getActionIndex(e);

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = MotionEventCompat.getPointerId(e, 0);
                // Adding 0.5 before the int cast rounds to nearest for non-negative coordinates,
                // e.g. 12.6 becomes 13.
                initialX = (int) (e.getX() + 0.5f);
                initialY = (int) (e.getY() + 0.5f);
                return super.onInterceptTouchEvent(e);

            case MotionEventCompat.ACTION_POINTER_DOWN:
                // The newest finger becomes the tracked pointer and resets the start point, so dx
                // and dy are measured from where it landed.
                activePointerId = MotionEventCompat.getPointerId(e, actionIndex);
                initialX = (int) (MotionEventCompat.getX(e, actionIndex) + 0.5f);
                initialY = (int) (MotionEventCompat.getY(e, actionIndex) + 0.5f);
                return super.onInterceptTouchEvent(e);

            case MotionEvent.ACTION_MOVE:
                final int index = MotionEventCompat.findPointerIndex(e, activePointerId);
                // The tracked pointer is not in this event, so the gesture is left to the
                // children.
                if (index < 0) {
                    return false;
                }
                final int x = (int) (MotionEventCompat.getX(e, index) + 0.5f);
                final int y = (int) (MotionEventCompat.getY(e, index) + 0.5f);
                if (getScrollState() != SCROLL_STATE_DRAGGING) {
                    final int dx = x - initialX;
                    final int dy = y - initialY;
                    boolean startScroll = false;

                    final boolean canScrollHorizontally = getLayoutManager().canScrollHorizontally();
                    final boolean canScrollVertically = getLayoutManager().canScrollVertically();
                    // Example with touchSlop 8 on a list that scrolls only vertically: dx 20, dy 5
                    // fails both tests, so a horizontal swipe stays with the child. dx 3, dy 12
                    // passes the vertical test, and the decision goes to super.
                    if (canScrollHorizontally && Math.abs(dx) > touchSlop
                            && (Math.abs(dx) >= Math.abs(dy) || canScrollVertically)) {
                        startScroll = true;
                    }
                    if (canScrollVertically && Math.abs(dy) > touchSlop
                            && (Math.abs(dy) >= Math.abs(dx) || canScrollHorizontally)) {
                        startScroll = true;
                    }
                    return startScroll && super.onInterceptTouchEvent(e);
                }

            // Also reached from ACTION_MOVE by fall-through when the scroll state is already
            // dragging.
            default:
                return super.onInterceptTouchEvent(e);
        }
    }

}
