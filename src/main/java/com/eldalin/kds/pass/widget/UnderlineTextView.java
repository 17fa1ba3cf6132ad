/*
 * Bold text view that can draw a solid bar along its bottom edge and switch between selected and
 * unselected looks. onDraw draws the bar after the text, and only while showUnderLine is set. The
 * style methods set the color, alpha and that flag together.
 */
package com.eldalin.kds.pass.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.eldalin.kds.R;
import com.eldalin.kds.util.SupportMultipleScreensUtil;

/**
 * 带下划线的textView
 */

public class UnderlineTextView extends AppCompatTextView {

    private final Paint paint;
    private int underlineColor;
    private int underlineOffset;
    private boolean showUnderLine;

    public UnderlineTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        underlineOffset = 6;
        // Holds a color resource id, not a color value; onDraw resolves it with
        // getResources().getColor on every draw.
        underlineColor = R.color.tab_title;
        showUnderLine = false;
        paint.setAntiAlias(true);
        //粗体
        getPaint().setFakeBoldText(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(!showUnderLine)return;
        paint.setColor(getResources().getColor(underlineColor));
        // The bar spans the full width, from underlineOffset scaled pixels above the bottom to 1
        // above it; with a height of 40 and a scale of 1 that is y 34 to 39.
        float startY = getHeight() - SupportMultipleScreensUtil.scalePixels(underlineOffset);
        float endY = getHeight() - SupportMultipleScreensUtil.scalePixels(1);
        canvas.drawRect(0,startY,getWidth(),endY,paint);
    }

    public void setIsShowUnderLine(boolean showUnderLine) {
        this.showUnderLine = showUnderLine;
        // invalidate makes onDraw run again, so the bar appears or disappears at once.
        invalidate();
    }

    /**
     * 设置相关未被选中时的样式
     */
    public void setUnselectedStyle(){
        setTextColor(getResources().getColor(R.color.tab_title));
        setIsShowUnderLine(false);
        // Unselected tabs are dimmed to 63 percent opacity.
        setAlpha(0.63f);
        invalidate();
    }

    /**
     * 设置textView被选中时的样式
     */
    public void setSelectedStyle(){
        setTextColor(getResources().getColor(R.color.tab_title));
        setIsShowUnderLine(true);
        setAlpha(1f);
    }
}
