/*
 * Draws the text with a moving highlight. Once the view first gets a width, a linear gradient
 * (translucent white at both ends, opaque white at 30%) becomes the paint's shader. Each onDraw
 * shifts it by scrollOffset and schedules another draw 10 ms later, reversing scrollStep when the
 * offset passes the text width or drops below 1, so the highlight sweeps back and forth.
 */
package com.eldalin.kds.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class GradientShaderTextView extends AppCompatTextView {
    private int viewWidth = 0;
    private Matrix shaderMatrix;
    private LinearGradient shader;

    private int scrollOffset = 0;
    private boolean animating = true;
    private int scrollStep = 10;

    public GradientShaderTextView(Context context) {
        this(context, null);
    }

    public GradientShaderTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Built only on the first non-zero size, so later text or size changes keep the first
        // gradient width.
        if(viewWidth == 0) {
            viewWidth = getMeasuredWidth();
            if(viewWidth > 0) {
                Paint paint = getPaint();
                int gradientW = 0;
                if(getText().toString().length() > 0) {
                    // The band narrows as text grows: a 400 px view showing 5 characters gives
                    // 2*400/5 = 160, spanning x from -160 to 0 before translation; empty text uses
                    // the full width.
                    gradientW = (viewWidth * 2) / getText().toString().length();
                } else {
                    gradientW = viewWidth;
                }
                // CLAMP extends the end colours beyond the band, so text outside it stays
                // translucent.
                shader = new LinearGradient(-gradientW, 0, 0, 0, new int[] { 0x33ffffff, 0xffffffff, 0x33ffffff }, new float[] { 0, 0.3f, 1.0f }, Shader.TileMode.CLAMP);
                paint.setShader(shader);
                shaderMatrix = new Matrix();
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(animating && shaderMatrix != null) {
            float mTextWidth = getPaint().measureText(getText().toString());
            scrollOffset += scrollStep;
            if (scrollOffset > mTextWidth + 1) {
                scrollStep = -scrollStep;
            } else if (scrollOffset < 1) {
                scrollStep = -scrollStep;
            }

            shaderMatrix.setTranslate(scrollOffset, 10);

            shader.setLocalMatrix(shaderMatrix);

            postInvalidateDelayed(10);
        }
    }
}
