/*
 * WebView that forwards each scroll change to one optional listener, passing the new left and top
 * offsets followed by the previous ones.
 */
package com.eldalin.kds.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class TermsWebView extends WebView {
    public TermsWebView(Context context) {
        super(context);
    }

    public TermsWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TermsWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public interface OnCustomScrollChangeListener {
        void onScrolled(int dx, int dy, int oldX, int oldY);
    }

    OnCustomScrollChangeListener scrollListener;

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // With no listener set, the scroll is handled by the base class only.
        if (scrollListener == null) {
            return;
        }
        scrollListener.onScrolled(l, t, oldl, oldt);
    }

    /**
     * Replaces any earlier listener; passing null stops forwarding.
     */
    public void setOnCustomScrollChangeListener(OnCustomScrollChangeListener listener) {
        this.scrollListener = listener;
    }
}
