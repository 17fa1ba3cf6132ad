/*
 * A drop-down menu with three fixed entries whose labels and icons come from the layout. Clicking
 * an entry reports its 1-based position and current label text to the single registered listener,
 * and with none registered the click is dropped. toggle shows or hides the menu relative to an
 * anchor. highlightItem marks the entry whose label matches a given tab name, matching by text
 * rather than by position.
 */
package com.eldalin.kds.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.eldalin.kds.R;
import com.eldalin.kds.util.SupportMultipleScreensUtil;

/**
 * 导航-->分割记单、合台、拼单
 */

public class NavPopupWindow extends PopupWindow {
    private Context context;
    private View contentView;
    private LinearLayout layoutItem1;
    private LinearLayout layoutItem2;
    private LinearLayout layoutItem3;
    private TextView tvItem1;
    private TextView tvItem2;
    private TextView tvItem3;
    private ImageView ivItem1;
    private ImageView ivItem2;
    private ImageView ivItem3;
    /**
     * There is a single listener: setting a new one replaces the old, and null turns click
     * reporting off.
     */
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(int position, String text);
    }

    /**
     * Inflates the layout and sets the size, then finds the views before attaching click handlers,
     * because the handlers read the label fields.
     */
    public NavPopupWindow(Context context) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.layout_nav_popupwindow, null);
        SupportMultipleScreensUtil.scaleView(contentView);
        setContentView(contentView);
        setWidth(SupportMultipleScreensUtil.scalePixels(230));
        setHeight(SupportMultipleScreensUtil.scalePixels(185));
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        setBackgroundDrawable(context.getResources().getDrawable(R.drawable.nav_popup_bg));

        findViews();
        setupClickListeners();
    }

    private void findViews() {
        tvItem1 = (TextView) contentView.findViewById(R.id.tv_tab_nav_item_1);
        tvItem2 = (TextView) contentView.findViewById(R.id.tv_tab_nav_item_2);
        tvItem3 = (TextView) contentView.findViewById(R.id.tv_tab_nav_item_3);
        ivItem1 = (ImageView) contentView.findViewById(R.id.iv_tab_nav_item_1);
        ivItem2 = (ImageView) contentView.findViewById(R.id.iv_tab_nav_item_2);
        ivItem3 = (ImageView) contentView.findViewById(R.id.iv_tab_nav_item_3);
        layoutItem1 = (LinearLayout) contentView.findViewById(R.id.ll_nav_split_bill);
        layoutItem2 = (LinearLayout) contentView.findViewById(R.id.ll_nav_group_meal);
        layoutItem3 = (LinearLayout) contentView.findViewById(R.id.ll_nav_mending);
    }

    private void setupClickListeners() {
        // Positions are 1-based, so the first entry reports 1. The label is read at click time, so
        // the listener receives any text changed after construction.
        layoutItem1.setOnClickListener(v -> notifyItemClick(1, tvItem1.getText().toString()));
        layoutItem2.setOnClickListener(v -> notifyItemClick(2, tvItem2.getText().toString()));
        layoutItem3.setOnClickListener(v -> notifyItemClick(3, tvItem3.getText().toString()));
    }

    private void notifyItemClick(int position, String text) {
        if (listener == null) {
            return;
        }
        listener.onItemClick(position, text);
    }

    /**
     * Shows the menu below the anchor, shifted left by scalePixels(80) and up by scalePixels(10).
     * If scalePixels returned its input, these offsets would be -80 and -10 pixels. A call while
     * the menu is showing dismisses it instead.
     */
    public void toggle(View parent) {
        if (!isShowing()) {
            int x = -SupportMultipleScreensUtil.scalePixels(80);
            int y = -SupportMultipleScreensUtil.scalePixels(10);
            showAsDropDown(parent, x, y);
        } else {
            dismiss();
        }
    }

    /**
     * Compares curTabName with each label in turn. The matching entry gets the main text color and
     * the hover icon, and the other two get the plain text color and no icon background. When
     * nothing matches, the entries keep their current look. When two labels match, the later check
     * wins; for example, a match on entries 1 and 3 leaves entry 3 highlighted.
     */
    public void highlightItem(String curTabName) {
        if (tvItem1.getText().toString().equals(curTabName)) {
            tvItem1.setTextColor(context.getResources().getColor(R.color.main_text_color));
            ivItem1.setBackgroundResource(R.drawable.nav_icon_split_bill_hover);

            tvItem2.setTextColor(context.getResources().getColor(R.color.path_dialog_text_color));
            ivItem2.setBackground(null);
            tvItem3.setTextColor(context.getResources().getColor(R.color.path_dialog_text_color));
            ivItem3.setBackground(null);
        }

        if (tvItem2.getText().toString().equals(curTabName)) {
            tvItem2.setTextColor(context.getResources().getColor(R.color.main_text_color));
            ivItem2.setBackgroundResource(R.drawable.nav_icon_split_bill_hover);

            tvItem1.setTextColor(context.getResources().getColor(R.color.path_dialog_text_color));
            ivItem1.setBackground(null);
            tvItem3.setTextColor(context.getResources().getColor(R.color.path_dialog_text_color));
            ivItem3.setBackground(null);
        }

        if (tvItem3.getText().toString().equals(curTabName)) {
            tvItem3.setTextColor(context.getResources().getColor(R.color.main_text_color));
            ivItem3.setBackgroundResource(R.drawable.nav_icon_split_bill_hover);

            tvItem2.setTextColor(context.getResources().getColor(R.color.path_dialog_text_color));
            ivItem2.setBackground(null);
            tvItem1.setTextColor(context.getResources().getColor(R.color.path_dialog_text_color));
            ivItem1.setBackground(null);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClick) {
        listener = onItemClick;
    }
}
