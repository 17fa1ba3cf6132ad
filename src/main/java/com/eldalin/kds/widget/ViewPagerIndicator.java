/*
 * A horizontal tab strip built from a list of WindowType values, with one underlined text tab per
 * type. Selecting a tab, by click or through setCurrentPosition, dims and un-underlines every tab,
 * then brightens and underlines the chosen one and notifies a single listener. setTabItemTitles
 * must run first, since getCurrentType, setupClickListeners and setTabStatus read the list or the
 * tab children it creates.
 */
package com.eldalin.kds.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eldalin.kds.R;
import com.eldalin.kds.bean.common.WindowType;
import com.eldalin.kds.util.SupportMultipleScreensUtil;

import java.util.Iterator;
import java.util.List;

public class ViewPagerIndicator extends LinearLayout {
    private int currentPosition;
    private List<WindowType> tabTypes;
    /**
     * Fixed at 3 and used only to divide the strip width; it is not taken from the number of
     * titles.
     */
    private int tabCount = 3;
    private OnPositionChangedListener listener;

    public ViewPagerIndicator(Context context) {
        this(context, null);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        tabCount = 3;
    }

    /**
     * Null or empty lists are ignored and keep the existing tabs; otherwise all children are
     * replaced. currentPosition is left as it was.
     */
    public void setTabItemTitles(List<WindowType> titleList) {
        if (titleList == null) {
            return;
        }
        if(titleList.size() <= 0){
            return;
        }
        this.tabTypes = titleList;
        removeAllViews();
        WindowType type;
        TextView tab;
        for (Iterator<WindowType> itType = titleList.iterator();itType.hasNext();) {
            type = itType.next();
            tab = createTab(type.name);
            addView(tab);
        }
        setupClickListeners();
    }

    public WindowType getCurrentType() {
        // Throws if no titles were set, or if currentPosition is beyond the end of the list.
        return tabTypes.get(currentPosition);
    }

    /**
     * Resets all tabs before highlighting, so at most one tab looks selected. The listener fires
     * even when position equals the current one.
     */
    public void setCurrentPosition(int position) {
        resetTabs();
        highlightTab(position);
        currentPosition = position;
        if (listener == null) {
            return;
        }
        listener.onPositionChanged();
    }

    protected void highlightTab(int position) {
        // getChildAt returns null for an out-of-range position, which fails the instanceof check,
        // so a bad position leaves every tab dimmed.
        View view = getChildAt(position);
        if (!(view instanceof UnderlineTextView)) {
            return;
        }
        UnderlineTextView tabTv = (UnderlineTextView) view;
        tabTv.setTextColor(getResources().getColor(R.color.text_red));
        tabTv.setIsShowUnderLine(true);
        tabTv.setAlpha(1f);
    }

    private void resetTabs() {
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            if (!(view instanceof UnderlineTextView)) {
                continue;
            }
            UnderlineTextView tabTv = (UnderlineTextView) view;
            tabTv.setTextColor(getResources().getColor(R.color.text_red));
            tabTv.setIsShowUnderLine(false);
            tabTv.setAlpha(0.63f);
        }
    }

    public void setupClickListeners() {
        // Loops over the list size and assumes one child per type, which setTabItemTitles
        // provides.
        for (int i = 0, tabSize = tabTypes.size(); i < tabSize; i++) {
            final int position = i;
            View view = getChildAt(i);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setCurrentPosition(position);
                }
            });
        }
    }

    private TextView createTab(String text) {
        // As a width example, if scalePixels(486) were 486, each of the three tabs would be 162
        // wide; integer division drops any remainder.
        UnderlineTextView tab = new UnderlineTextView(getContext());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT);
        // Each tab takes an equal share of the scaled indicator width
        lp.width = SupportMultipleScreensUtil.scalePixels(486) / tabCount;
        tab.setGravity(Gravity.CENTER);
        tab.setText(text);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                SupportMultipleScreensUtil.scalePixels(32));
        tab.setLayoutParams(lp);
        tab.getPaint().setFakeBoldText(true);
        return tab;
    }
    public void setTabStatus(boolean isShowTimeOut, boolean isShowInvalid) {
        // Casts the child at currentPosition, so this throws if no tab exists there.
        UnderlineTextView view = (UnderlineTextView) getChildAt(currentPosition);
        view.setmIshowTimeOut(isShowTimeOut);
        view.setmIshowInvalid(isShowInvalid);
    }

    public interface OnPositionChangedListener {
        void onPositionChanged();
    }

    public void setmOnItemClickListener(OnPositionChangedListener onItemClickListener) {
        listener = onItemClickListener;
    }

    public List<WindowType> getTypeOperatorList() {
        return tabTypes;
    }
}
