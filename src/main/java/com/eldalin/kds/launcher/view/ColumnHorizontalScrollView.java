/*
 * Shows a row of fixed-width items that snaps so one item sits in a highlight slot centerOffset
 * places from the left edge, and enlarges that item and the next as the scroll moves between them.
 * Every scroll change runs updateItemScales, which takes the left-edge item and leftover offset
 * from getScrollX, restyles the items and reposts a 16 ms check to ScrollHandler. onTouchEvent
 * tracks whether a finger is down. When the check finds the position unchanged and no drag,
 * snapToNearestItem rounds to a whole item and tells the listener if the item changed.
 */
package com.eldalin.kds.launcher.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import com.eldalin.kds.R;
import com.eldalin.kds.util.DisplayUtil;

public class ColumnHorizontalScrollView extends HorizontalScrollView {
    /**
     * Scroll position saved by the last updateItemScales; ScrollHandler compares it with
     * getScrollX to tell whether scrolling has stopped.
     */
    int lastScrollX;
    /**
     * Set by onTouchEvent while a finger is down; ScrollHandler skips the snap while it is true.
     */
    boolean dragging;
    private int itemWidth;
    private int itemCount = 0;
    private int centerOffset = 2;
    private Handler handler;
    /**
     * Index of the item at the left edge, from getScrollX / itemWidth, or moved ahead by the
     * scrollTo methods.
     */
    private int currentItem;
    /**
     * Pixels scrolled past the left-edge item, from 0 to itemWidth - 1; it drives both the size
     * blend and the snap direction.
     */
    private int scrollOffset;
    /**
     * Item last reported to the listener; a snap notifies only when its rounded item differs from
     * this.
     */
    private int lastItem;
    private ScrollListener scrollListener;

    public ColumnHorizontalScrollView(Context context) {
        super(context, null);
        handler = new ScrollHandler(this);
    }

    // Snaps to the nearest item once scrolling has stopped and the finger is up
    class ScrollHandler extends Handler{

        private final ColumnHorizontalScrollView scrollView;

        ScrollHandler(ColumnHorizontalScrollView scrollView) {
            this.scrollView = scrollView;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // The view scrolled during the 16 ms since this check was posted, so a later
                    // check will follow.
                    if (scrollView.getScrollX() != scrollView.lastScrollX) {
                        break;
                    } else if (scrollView.dragging) {
                        break;
                    }
                    scrollView.snapToNearestItem();
                    break;
            }
        }
    }

    public ColumnHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        handler = new ScrollHandler(this);
    }

    public ColumnHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        handler = new ScrollHandler(this);
        // Only this constructor turns off over-scroll; the other two keep the default mode.
        setOverScrollMode(HorizontalScrollView.OVER_SCROLL_NEVER);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops a pending snap check so none runs after the view leaves the window.
        handler.removeCallbacksAndMessages(null);
    }

    public interface ScrollListener {
        public void onPositionChanged();
    }

    /**
     * 滚动监听
     * @param listener
     */
    public void setListener(ScrollListener listener) {
        this.scrollListener = listener;
    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                dragging = true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // Lifting the finger may cause no further scroll change, so a check is posted here
                // too; if a fling follows, updateItemScales replaces it.
                handler.sendEmptyMessageDelayed(0, 16);
                break;
            case MotionEvent.ACTION_MOVE:
                dragging = true;
                break;
        }
        return super.onTouchEvent(ev);
    }

    public void centerItem(int targetItem) {
        // Puts targetItem in the highlight slot: with currentItem 3, centerOffset 2 and target 7
        // it scrolls (7-3-2) = two items right, so currentItem becomes 5 and the highlighted index
        // is 5+2 = 7.
        smoothScrollBy((targetItem - currentItem - centerOffset) * itemWidth, 0);
    }

    @Override
    protected void onScrollChanged(int currentHScrooll, int paramInt2,
                                   int paramInt3, int paramInt4) {
        updateItemScales();
    }

    final void snapToNearestItem() {
        // Scrolls to the closer item edge: with itemWidth 200, an offset of 120 scrolls +80, while
        // an offset of 100 or less scrolls back by that offset.
        if (scrollOffset > itemWidth / 2) {
            smoothScrollBy(itemWidth - scrollOffset, 0);
        } else {
            smoothScrollBy(-scrollOffset, 0);
        }
        // Rounding gives the item the snap is heading for even before the smooth scroll moves: a
        // scrollX of 1120 with itemWidth 200 rounds 5.6 up to 6.
        currentItem = Math.round(getScrollX()
                / Float.valueOf(itemWidth).floatValue());//四舍五入返回整形
        if (currentItem == lastItem) {
            // don't fire unless the view actually changed
        } else {
            scrollListener.onPositionChanged();
        }
        lastItem = currentItem;
    }

    public void setItemLayout(int itemWidth, int centerOffset, int itemCount) {
        this.itemWidth = itemWidth;
        this.centerOffset = centerOffset;
        // The first snap reports a change only if it settles on an index other than centerOffset.
        this.lastItem = centerOffset;
        this.itemCount = itemCount;
    }

    public void updateItemScales() {
        // Guards the division and modulo below, which would throw while itemWidth is still zero
        // before setItemLayout.
        if (itemWidth <= 0) {
            return;
        }

        currentItem = getScrollX() / itemWidth;
        scrollOffset = getScrollX() % itemWidth;

        // The single child must be a ViewGroup whose first itemCount children each hold a TextView
        // at index 0 and a view at index 1, or the casts fail.
        for (int i = 0; i < itemCount; ++i) {
            ViewGroup group = (ViewGroup) ((ViewGroup) getChildAt(0))
                    .getChildAt(i);
            TextView name = (TextView) group.getChildAt(0);
            View icon =  group.getChildAt(1);
            // With itemWidth 200, scrollX 450 and centerOffset 2: currentItem is 2 and the offset
            // 50, so child 4 gets text 1.3 - 0.6*50/400 = 1.225x and icon 1.275x, while child 5
            // gets 1.075x text and 1.125x icon.
            if (i == (currentItem + centerOffset)) {
                name.setTextSize(TypedValue.COMPLEX_UNIT_PX, getBaseTextSize(getContext()) * (1.3f - 0.6f *
                        scrollOffset / Float.valueOf(itemWidth * 2)));//1.0 ~ 1.3
                icon.setScaleX(1.4f - scrollOffset / Float.valueOf(itemWidth * 2));//0.9~1.4
                icon.setScaleY(1.4f - scrollOffset / Float.valueOf(itemWidth * 2));
            } else if (i == (currentItem + centerOffset + 1)) {

                name.setTextSize(TypedValue.COMPLEX_UNIT_PX, getBaseTextSize(getContext()) * (1.0f + 0.6f
                          * scrollOffset / Float.valueOf(itemWidth * 2)));//1.0 ~ 1.3
                icon.setScaleX(1.0f + scrollOffset / Float.valueOf(itemWidth * 2));//1.0~1.5
                icon.setScaleY(1.0f + scrollOffset / Float.valueOf(itemWidth * 2));
            } else {
                // Resets every other item, undoing the sizes left over from earlier positions.
                name.setTextSize(TypedValue.COMPLEX_UNIT_PX, getBaseTextSize(getContext()));//1.0
                icon.setScaleX(1.0f);
                icon.setScaleY(1.0f);
            }
        }

        lastScrollX = getScrollX();
        // Removing first keeps only one pending check, so the snap waits until 16 ms pass with no
        // scroll change.
        handler.removeMessages(0);
        handler.sendEmptyMessageDelayed(0, 16);
    }

    public static int getBaseTextSize(Context context) {
        return DisplayUtil.sp2px(context, context.getResources().getDimension(R.dimen.base_text_size));
    }

    //停下来的速度
    @Override
    public void fling(int velocityX) {
        // Halves the fling velocity, so 3000 px/s becomes 1500 and the row travels less before it
        // snaps.
        super.fling(velocityX / 2);
    }

    /**
     * Left-edge item; the highlighted item is this plus centerOffset.
     */
    public int getCurrentUserItem() {
        return currentItem;
    }

    public void scrollToNext() {
        if (currentItem + 1 >= itemCount) return;
        ++currentItem;
        smoothScrollBy(itemWidth, 0);
        onItemChosen();
    }

    public void scrollToPrevious() {
        if (currentItem - 1 < 0) return;
        --currentItem;
        smoothScrollBy(-itemWidth, 0);
        onItemChosen();
    }

    public void scrollToPosition(int position) {
        // Both branches scroll by (position - currentItem) * itemWidth; an equal position scrolls
        // by nothing but still notifies the listener.
        if (position > currentItem) {
            smoothScrollBy((position - currentItem) * itemWidth, 0);
        } else {
            smoothScrollBy(-(currentItem - position) * itemWidth, 0);
        }
        currentItem = position;
        onItemChosen();
    }

    /**
     * The item chosen by an arrow or from the list counts as changed now, so the snap after the
     * scroll finds no change and keeps what was entered for it meanwhile.
     */
    private void onItemChosen() {
        lastItem = currentItem;
        // Notifies at once, before the smooth scroll has moved the view.
        scrollListener.onPositionChanged();
    }

}
