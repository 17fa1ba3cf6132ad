/*
 * Shows a full-screen transparent popup with a title and up to three selectable rows. It reports
 * the tapped row's index (0, 1 or 2) to a caller-supplied listener and then closes. Callers set
 * the texts, can highlight the current choice, register the listener, then call showAtCenter.
 * Tapping the background layout closes the popup without reporting anything.
 */
package com.eldalin.kds.pass.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eldalin.kds.R;
import com.eldalin.kds.util.SupportMultipleScreensUtil;

/**
 * 传菜菜单选择弹框
 */

public class PassMenuSelectPopupwindow extends PopupWindow  {

    @BindView(R.id.background) RelativeLayout background;
    @BindView(R.id.layout_menu_select_item1) View layout_item1;
    @BindView(R.id.text_menu_select_item1) TextView text_item1;
    @BindView(R.id.image_menu_select_item1) ImageView image_item1;
    @BindView(R.id.layout_menu_select_item2) View layout_item2;
    @BindView(R.id.text_menu_select_item2) TextView text_item2;
    @BindView(R.id.image_menu_select_item2) ImageView image_item2;
    @BindView(R.id.layout_menu_select_item3) View layout_item3;
    @BindView(R.id.text_menu_select_item3) TextView text_item3;
    @BindView(R.id.image_menu_select_item3) ImageView image_item3;
    @BindView(R.id.text_menu_select_title) TextView text_title;

    private Context context;

    /**
     * Uses the click callback type declared in PassOrderMenuPopupWindow; while it is null, a row
     * tap does nothing at all, not even closing the popup.
     */
    private PassOrderMenuPopupWindow.OnOrderCountClickListener itemListener;

    public PassMenuSelectPopupwindow(Context context) {
        super();
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mRootView = inflater.inflate(R.layout.layout_menu_select_popupwindow, null);
        SupportMultipleScreensUtil.scaleView(mRootView);
        setContentView(mRootView);
        // Must come before bindClickListeners, which uses the bound row layouts and background.
        ButterKnife.bind(this, mRootView);
        // -1 is MATCH_PARENT for both width and height, so the popup covers the window; the
        // transparent ColorDrawable keeps the screen beneath visible while the background layout
        // still catches taps.
        setWidth(-1);
        setHeight(-1);
        setBackgroundDrawable(new ColorDrawable(0));
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        bindClickListeners();
    }

    /**
     * The third row is shown only when isShowSix is true; the one-argument constructor leaves it
     * as the layout defines it.
     */
    public PassMenuSelectPopupwindow(Context context,boolean isShowSix) {
        this(context);
        layout_item3.setVisibility(isShowSix?View.VISIBLE:View.GONE);
    }

    public void setTitle(String title) {
        text_title.setText(title);
    }

    public void setItem1Text(String text) {
        text_item1.setText(text);
    }

    public void setItem2Text(String text) {
        text_item2.setText(text);
    }

    public void setItem3Text(String text) {
        text_item3.setText(text);
    }

    /**
     * Indexes match those sent to the listener: the chosen row gets white text and the selected
     * background image, and the other two get description_blue text and no background. Any value
     * outside 0 to 2 changes nothing and keeps the previous highlight.
     */
    public void highlightItem(int postion) {
        if (postion == 0) {
            text_item1.setTextColor(context.getResources().getColor(R.color.white));
            image_item1.setBackgroundResource(R.mipmap.sale_item_bg_selected);
            text_item2.setTextColor(context.getResources().getColor(R.color.description_blue));
            image_item2.setBackground(null);
            text_item3.setTextColor(context.getResources().getColor(R.color.description_blue));
            image_item3.setBackground(null);
        } else if (postion == 1) {
            text_item2.setTextColor(context.getResources().getColor(R.color.white));
            image_item2.setBackgroundResource(R.mipmap.sale_item_bg_selected);
            text_item1.setTextColor(context.getResources().getColor(R.color.description_blue));
            image_item1.setBackground(null);
            text_item3.setTextColor(context.getResources().getColor(R.color.description_blue));
            image_item3.setBackground(null);
        } else if (postion == 2) {
            text_item3.setTextColor(context.getResources().getColor(R.color.white));
            image_item3.setBackgroundResource(R.mipmap.sale_item_bg_selected);
            text_item1.setTextColor(context.getResources().getColor(R.color.description_blue));
            image_item1.setBackground(null);
            text_item2.setTextColor(context.getResources().getColor(R.color.description_blue));
            image_item2.setBackground(null);
        }
    }

    /**
     * Each row sends its fixed index and dismisses only after the listener returns.
     */
    private void bindClickListeners () {
        layout_item1.setOnClickListener(view -> {
            if (itemListener != null) {
                itemListener.onOrderCountClick(view, 0);
                dismiss();
            }
                }
        );
        layout_item2.setOnClickListener(view -> {
            if (itemListener != null) {
                itemListener.onOrderCountClick(view, 1);
                dismiss();
            }
                }
        );

        layout_item3.setOnClickListener(view -> {
            if (itemListener != null) {
                itemListener.onOrderCountClick(view, 2);
                dismiss();
            }
                }
        );
        // Dismisses whether or not a listener is set.
        background.setOnClickListener(view -> {
                dismiss();
                }
        );
    }

    public void setItemListener(PassOrderMenuPopupWindow.OnOrderCountClickListener listener) {
        itemListener = listener;
    }

    /**
     * Toggles the popup: when hidden it is centred with no offset in the window that holds the
     * given view, and when already showing it is dismissed.
     */
    public void showAtCenter(View view){
        if (!isShowing()) {
            super.showAtLocation(view, Gravity.CENTER, 0, 0);
        }else {
            dismiss();
        }
    }

}
