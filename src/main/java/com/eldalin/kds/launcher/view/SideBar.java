/*
 * Draws a vertical strip of the letters A to Z plus # and reports which letter is under the user's
 * finger. onDraw splits the height evenly among the letters and highlights choosedIndex.
 * dispatchTouchEvent maps the touch y to an index and notifies the listener and the optional
 * floating TextView only when that index changes. It clears the highlight on release.
 */
package com.eldalin.kds.launcher.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public class SideBar extends View {

    private OnTouchingLetterChangedListener listener;
    /**
     * Public and static, so a change affects every SideBar; both drawing and touch mapping divide
     * by its length.
     */
    public static String[] letters = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P",
            "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    /**
     * -1 means no letter is highlighted; it is set while dragging and reset on ACTION_UP.
     */
    private int choosedIndex = -1;
    private Paint paint = new Paint();

    private TextView textDialog;

    /**
     * 为SideBar设置显示字母的TextView
     */
    public void setTextView(TextView mTextDialog) {
        this.textDialog = mTextDialog;
    }


    public SideBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SideBar(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight(); // 获取对应高度
        int width = getWidth();

        // Integer division: with a height of 540, each of the 27 letters gets 20 pixels, and any
        // remainder is left empty at the bottom.
        int singleHeight = height / letters.length; // 获取每一个字母的高度

        for (int i = 0; i < letters.length; i++) {
            // Paint settings are reapplied on every pass because reset at the end of the loop
            // clears them, which also keeps the selected color and bold from carrying over to
            // later letters.
            paint.setColor(Color.parseColor("#3bb2fa"));
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            paint.setAntiAlias(true);
            paint.setTextSize(18);
            // 选中的状态
            if (i == choosedIndex) {
                paint.setColor(Color.parseColor("#191970"));
                paint.setFakeBoldText(true);
            }

            float xPos = width / 2 - paint.measureText(letters[i]) / 2;
            // yPos is the text baseline at the bottom of the letter's slot; for example, index 2
            // with 20-pixel slots draws at y = 60.
            float yPos = singleHeight * i + singleHeight;

            // x坐标等于中间-字符串宽度的一半.
            canvas.drawText(letters[i], xPos, yPos, paint);

            paint.reset();// 重置画笔
        }

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        final float y = event.getY();// 点击y坐标
        final int oldChoose = choosedIndex;
        final OnTouchingLetterChangedListener listener = this.listener;
        // Example: a touch at y = 100 on a 540-pixel bar gives 100 / 540 * 27 = 5.0, so c = 5,
        // letter F. Drags below the bar give c of 27 or more, which the range check ignores.
        final int c = (int) (y / getHeight() * letters.length);// 点击y坐标所占总高度的比例*letters数组的长度就等于点击letters中的个数.

        switch (action) {
            case MotionEvent.ACTION_UP:
                // Resets the background to fully transparent on release.
                setBackgroundDrawable(new ColorDrawable(0x00000000));
                choosedIndex = -1;
                invalidate();

                if (textDialog != null) {
                    textDialog.setVisibility(View.INVISIBLE);
                }
                break;

            case MotionEvent.ACTION_DOWN:
            default:
                // Moves within the same letter do nothing, so the listener fires once per letter
                // crossed.
                if (oldChoose != c) {
                    if (c >= 0 && c < letters.length) {
                        if (listener != null) {
                            listener.onLetterChanged(letters[c]);
                        }

                        if (textDialog != null) {
                            textDialog.setText(letters[c]);
                            textDialog.setVisibility(View.VISIBLE);
                        }

                        choosedIndex = c;
                        invalidate();
                    }
                }

                break;
        }
        // Every event is consumed, so the view keeps receiving the move and up events of the
        // gesture.
        return true;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
        this.listener = onTouchingLetterChangedListener;
    }

    public interface OnTouchingLetterChangedListener {
        public void onLetterChanged(String s);
    }


}
