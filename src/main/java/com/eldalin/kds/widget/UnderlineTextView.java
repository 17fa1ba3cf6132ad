/*
 * Text view that can draw a coloured bar along its bottom edge on top of the normal text drawing,
 * switched on and off by setIsShowUnderLine.
 */
package com.eldalin.kds.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.appcompat.widget.AppCompatTextView;

import com.eldalin.kds.R;
import com.eldalin.kds.util.SupportMultipleScreensUtil;

public class UnderlineTextView extends AppCompatTextView {

    private final Paint paint;
    private int underlineOffset = 0;
    private boolean showUnderLine;
    /**
     * 底部下划线的颜色资源
     */
    private int underlineColor = R.color.red_e62105;

    public UnderlineTextView(Context context) {
        super(context);
        paint = new Paint();
        // Places the bar's top 7 scaled units above the bottom and turns on anti-aliasing for the
        // paint.
        underlineOffset = 7;
        paint.setAntiAlias(true);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);


        if (showUnderLine){
            // The colour is resolved from its resource id on each draw.
            paint.setColor(getResources().getColor(underlineColor));
            // The bar spans from 10 scaled units in from the left to 10 in from the right, and
            // from 7 up to 1 above the bottom, e.g. a 6-unit band before scaling.
            canvas.drawRect(SupportMultipleScreensUtil.scalePixels(10), getHeight() - SupportMultipleScreensUtil.scalePixels(underlineOffset), getWidth() - SupportMultipleScreensUtil.scalePixels(10), getHeight() - SupportMultipleScreensUtil.scalePixels(1), paint);
        }

    }

    public void setIsShowUnderLine(boolean isShowUnderLine){
        showUnderLine = isShowUnderLine;
        // Invalidating makes onDraw run again, so the change shows at once.
        invalidate();
    }


    public void setmIshowInvalid(boolean ishowInvalid) {
        this.invalidate();
    }

    public void setmIshowTimeOut(boolean ishowTimeOut) {
        this.invalidate();
    }

    private Bitmap getInvalidBitmap() {
        return BitmapFactory.decodeResource(getResources(), R.drawable.icon_invalid, null);
    }

    private Bitmap getTimeOutBitmap() {
        return BitmapFactory.decodeResource(getResources(), R.drawable.icon_timeout, null);
    }
}
