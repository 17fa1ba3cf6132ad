/*
 * GridView that draws separator lines over its visible cells after the children are drawn, in the
 * grid_line color. The column count is estimated from the view width divided by the first child's
 * width. Each cell gets a bottom line, a right line or both, depending on whether it ends a row or
 * lies in the last partial row, and the empty slots after the last cell get right lines as well.
 */
package com.eldalin.kds.settings.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

import com.eldalin.kds.R;

public class LineGridView extends GridView {

    public LineGridView(Context context) {
        super(context);
    }

    public LineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);

        View cellView = null;
        int spanCount = 1;
        if (getChildAt(0) != null) {
            // Integer division: a 600-wide grid with 200-wide cells gives 3 columns, and no
            // children leaves 1.
            spanCount = getWidth() / getChildAt(0).getWidth();
        }

        int count = getChildCount();
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(getContext().getResources().getColor(R.color.grid_line));
        for (int i = 0; i < count; i++) {
            cellView = getChildAt(i);
            // With 7 cells and 3 columns, cells 3 and 6 end rows and get only a bottom line, and
            // cell 7 is past 6 (7 minus 7 % 3), so it counts as the last partial row and gets only
            // a right line.
            if ((i + 1) % spanCount == 0) {
                //最后一列只绘制下划线
                canvas.drawLine(cellView.getLeft(), cellView.getBottom(), cellView.getRight(), cellView.getBottom(), paint);
            } else if ((i + 1) > (count-(count%spanCount))) {
                //最后一行只绘制右划线
                canvas.drawLine(cellView.getRight(), cellView.getTop(), cellView.getRight(), cellView.getBottom(), paint);
            } else {
                //其它情况绘制下划线和右划线
                canvas.drawLine(cellView.getRight(), cellView.getTop(), cellView.getRight(), cellView.getBottom(), paint);
                canvas.drawLine(cellView.getLeft(), cellView.getBottom(), cellView.getRight(), cellView.getBottom(), paint);
            }
        }
        //绘制剩余的空样式的格子，最后一行(剩余)的每个格子只需要绘制右划线就好
        if ((count % spanCount) != 0) {
            // With 7 cells and 3 columns there are two empty slots; their lines are drawn at the
            // last cell's right edge and one cell width further right.
            for (int i = 0; i < (spanCount - (count % spanCount)); i++) {
                cellView = getChildAt(count - 1);
                canvas.drawLine(cellView.getRight() + cellView.getWidth() * i, cellView.getTop(),
                        cellView.getRight() + cellView.getWidth() * i,cellView.getBottom(), paint);
            }
        }
    }
}
