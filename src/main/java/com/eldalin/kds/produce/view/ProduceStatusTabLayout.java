/*
 * Lays out its children in one row. Children that are not centered sit left to right by their
 * margins. Children whose LayoutParams set centered are placed with their centre on a boundary
 * between tabs and centred vertically. onMeasure splits the width left over by fixed-width
 * children equally among MATCH_PARENT children, storing the share in tabWidth. On its first pass
 * it then moves every centered child to the end of the child list, tagged with its original index,
 * so onLayout can still find its boundary while the child draws above the tabs.
 */
package com.eldalin.kds.produce.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.eldalin.kds.R;

import java.util.ArrayList;
import java.util.List;

public class ProduceStatusTabLayout extends ViewGroup {

    /**
     * Set after the first reorder so centered children move only once; repeating it would re-tag
     * them with their new, shifted indices.
     */
    private boolean laidOut = false;
    /**
     * Width given to each MATCH_PARENT child that is not centered, computed in onMeasure and
     * reused by onLayout to place centered children.
     */
    private int tabWidth = 0 ;

    /**
     * addView时child没有LayoutParams，使用此默认params
     */
    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return createDefaultLayoutParams();
    }

    /**
     * 需要实现此方法返回的params，给addView使用
     */
    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return createLayoutParams(attrs);
    }

    /**
     * 如果有需要，可以覆盖此方法进行转换
     */
    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return toLayoutParams(p);
    }

    public ProduceStatusTabLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, final int l, final int t, final int r, final int b) {
        int topOfRow = 0;

        int h = getHeight();
        final int cCount = getChildCount();

        int left = 0;
        int lc = 0;
        int tc = 0;
        int rc = 0;
        int bc = 0;

        for ( int i = 0;  i < cCount; ++i) {
            final View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }

            final ProduceStatusTabLayout.LayoutParams lp = (ProduceStatusTabLayout.LayoutParams) child.getLayoutParams();
            if(lp.centered){
                // The tag is the original child index stored by reorderChildren, so onLayout
                // relies on that reorder having tagged every centered child.
                int position = (int)child.getTag();

                // 按原位置换算出tab边界，child中心对齐该边界并垂直居中
                lc = lp.leftMargin + tabWidth * ((position + 1)/2) - child.getMeasuredWidth()/2;
                tc = h/2 - child.getMeasuredHeight()/2;
                rc = lc + child.getMeasuredWidth();
                bc = tc + child.getMeasuredHeight();
            }else{
                // left moves to this child's right edge, so rightMargin is not added before the
                // next child.
                lc = left + lp.leftMargin;
                tc = topOfRow + lp.topMargin;
                rc = lc + child.getMeasuredWidth();
                bc = tc + child.getMeasuredHeight();
                left = rc;
            }

            child.layout(lc, tc, rc, bc);
        }
    }

    /**
     * Collects centered children first and moves them afterwards, so the indices stored as tags
     * are the positions they had before any removal.
     */
    private void reorderChildren(){
        if(laidOut){
            return;
        }
        List<View> childrenList = new ArrayList<>();
        for (int i = 0 ; i < getChildCount(); i++){
            View view = getChildAt(i);
            LayoutParams lp = (LayoutParams) view.getLayoutParams();
            //view.setTag为position，移到末尾后onLayout仍按原位置定位
            if(!lp.centered){
                continue;
            }
            view.setTag(i);
            childrenList.add(view);
        }
        for(View view : childrenList){
            // Removing then adding appends the view at the end; addView without params keeps the
            // LayoutParams the view already has.
            removeView(view);
            addView(view);
        }
        laidOut = true;
    }

    protected LayoutParams toLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    public LayoutParams createLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    /**
     * A child added without params fills the parent and therefore counts as a tab in onMeasure.
     */
    protected LayoutParams createDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Both sizes are taken straight from the specs, whatever their mode, and become this
        // view's own size.
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        final int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);

        final int cCount = getChildCount();
        int otherWidth = 0;
        int tabCount = 0;

        for(int i=0; i<getChildCount(); i++){
            View view = getChildAt(i);
            ProduceStatusTabLayout.LayoutParams lp = (ProduceStatusTabLayout.LayoutParams) view.getLayoutParams();
            // Every child is measured here, including GONE and centered ones, before the widths
            // are summed.
            measureChild(view, widthMeasureSpec, heightMeasureSpec);

            if(view.getVisibility() == GONE){
                continue;
            }
            if(lp.centered){
                continue;
            }
            // For example, width 1000 with one 200-pixel fixed child and four MATCH_PARENT tabs
            // gives tabWidth (1000 - 200) / 4 = 200.
            if(lp.width != LayoutParams.MATCH_PARENT){
                otherWidth += view.getMeasuredWidth();
            }else{
                tabCount ++;
            }
        }

        // With no tabs, tabWidth keeps its previous value (0 at first), and no division by zero
        // happens.
        if(tabCount > 0){
            tabWidth = (sizeWidth - otherWidth)/tabCount;
        }

        for(int i=0; i<cCount; i++){
            View view = getChildAt(i);
            ProduceStatusTabLayout.LayoutParams lp = (ProduceStatusTabLayout.LayoutParams) view.getLayoutParams();
            if(view.getVisibility() == GONE){
                continue;
            }else if(lp.centered){
                measureChild(view, widthMeasureSpec, heightMeasureSpec);
            }else{
                if(lp.width == LayoutParams.MATCH_PARENT){
                    // Tabs get exactly tabWidth and the full height, with their margins ignored.
                    view.measure(MeasureSpec.makeMeasureSpec( tabWidth, MeasureSpec.EXACTLY),
                            MeasureSpec.makeMeasureSpec( sizeHeight, MeasureSpec.EXACTLY));
                }else{
                    measureChild(view, widthMeasureSpec, heightMeasureSpec);
                }
            }
        }
        setMeasuredDimension(sizeWidth, sizeHeight);
        // The reorder runs after measuring, so on the first pass the children are measured in
        // their original order.
        reorderChildren();
    }

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        /**
         * Read from index 0 of the ProduceStatusLayout styleable; false unless the XML sets it.
         */
        boolean centered;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            TypedArray a = c.obtainStyledAttributes(attrs, R.styleable.ProduceStatusLayout);
            centered = a.getBoolean(0, false);
            a.recycle();
        }

        public LayoutParams(int width, int height) {
            super(width, height);
            centered = false;
        }

        /**
         * This copying constructor leaves centered at Java's default of false.
         */
        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

    }
}
