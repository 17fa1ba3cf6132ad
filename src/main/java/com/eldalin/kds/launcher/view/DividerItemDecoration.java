/*
 * Draws a divider after each visible child of a RecyclerView and reserves room for it, so items
 * never overlap the line. getItemOffsets adds a gap the size of the dp_1 dimension below each item
 * in vertical mode, or to its right in horizontal mode. onDraw then fills that same gap with the
 * black paint. Orientation is fixed in the constructor through setOrientation, which accepts only
 * the two LinearLayoutManager orientations.
 */
package com.eldalin.kds.launcher.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eldalin.kds.R;

/**
 * :recyclerView 分割线
 */

public class DividerItemDecoration extends RecyclerView.ItemDecoration{

    private Context context;
    private Paint paint;
    private int orientation;



    /**
     * The paint colour is read once from R.color.black. setOrientation runs last, so an invalid
     * orientation throws IllegalArgumentException out of the constructor.
     */
    public DividerItemDecoration(Context context, int orientation) {
        paint = new Paint();
        paint.setColor(context.getResources().getColor(R.color.black));

        this.context = context;

        setOrientation(orientation);
    }

    private static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };

    /**
     * Any value other than HORIZONTAL or VERTICAL throws before the field is written, so a
     * rejected call leaves the previous orientation in place.
     */
    public void setOrientation(int orientation) {
        if (orientation != LinearLayoutManager.HORIZONTAL && orientation != LinearLayoutManager.VERTICAL) {
            throw new IllegalArgumentException("invalid orientation");
        }
        this.orientation = orientation;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent) {
        // Only VERTICAL is tested here, because setOrientation guarantees that the other possible
        // value is HORIZONTAL.
        if (orientation == LinearLayoutManager.VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    /**
     * Each strip spans the parent's width between its left and right padding. It starts just under
     * the child's bottom margin, inside the gap added by getItemOffsets. Example: a child bottom
     * of 200 with a bottom margin of 8 and a dp_1 of 3 px gives a rect from y 208 to 211.
     */
    public void drawVertical(Canvas c, RecyclerView parent) {
            final int left = parent.getPaddingLeft();
            final int right = parent.getWidth() - parent.getPaddingRight();;
            // getChildCount counts only the attached children, so dividers are drawn just for the
            // items currently laid out.
            int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                final View child = parent.getChildAt(i);
                RecyclerView recyclerView = new RecyclerView(parent.getContext());
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                final int top = child.getBottom() + params.bottomMargin;
                final int bottom = top + context.getResources().getDimensionPixelOffset(R.dimen.dp_1);
                c.drawRect(left, top, right, bottom, paint);
            }
    }

    /**
     * Mirror of drawVertical. Each strip spans the padded height and begins past the child's right
     * edge plus its right margin, with a width of dp_1.
     */
    public void drawHorizontal(Canvas c, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getRight() + params.rightMargin;
            final int right = left + context.getResources().getDimensionPixelOffset(R.dimen.dp_1);
            c.drawRect(left, top, right, bottom, paint);
        }
    }

    /**
     * The offset must match the size drawn in onDraw. If the two differ, the divider either
     * overlaps the next item or leaves an empty band.
     */
    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, context.getResources().getDimensionPixelOffset(R.dimen.dp_1));
        } else {
            outRect.set(0, 0, context.getResources().getDimensionPixelOffset(R.dimen.dp_1), 0);
        }
    }
}
