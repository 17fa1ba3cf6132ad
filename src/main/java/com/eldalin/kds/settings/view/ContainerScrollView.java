/*
 * Lets a parent ScrollView give move gestures to a scrolling child. While the flag set through
 * setInterceptEvent is false, ACTION_MOVE is never intercepted, so the child keeps the drag. Down,
 * up and other actions, and moves while the flag is true, use the ScrollView's own interception.
 */
package com.eldalin.kds.settings.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * ScrollView that can stop intercepting move events, so that a scrolling child such as a ListView keeps them.
 */
public class ContainerScrollView extends ScrollView {

    /**
     * Starts true, so by default the view behaves like a plain ScrollView.
     */
    private boolean interceptEvent = true;

    public ContainerScrollView(Context context) {
        super(context);
    }

    public ContainerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ContainerScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setInterceptEvent(boolean interceptEvent) {
        this.interceptEvent = interceptEvent;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            if (!interceptEvent) {
                return false;
            }
        }
        return super.onInterceptTouchEvent(event);
    }
}
