/*
 * Shows a small drop-down popup with two choices, all orders and orders awaiting pickup, and
 * reports taps to an optional listener. The constructor inflates and scales the layout, binds the
 * fields, sizes and styles the window, then sets labels and click handlers. The labels and
 * handlers must come after binding because they use the bound views. toggle shows or hides the
 * popup under an anchor view, and updateSelection highlights one row.
 */
package com.eldalin.kds.pass.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eldalin.kds.R;
import com.eldalin.kds.util.SupportMultipleScreensUtil;

/**
 * 生产状态popupWindow
 */

public class ProduceStatusPopupWindow extends PopupWindow {

    /**
     * Row tapped to choose all orders; it reports index 1.
     */
    @BindView(R.id.layout_all)
    LinearLayout layout_all;//全部订单
    /**
     * Row tapped to choose orders awaiting pickup; it reports index 2.
     */
    @BindView(R.id.layout_completed)
    LinearLayout layout_completed;//待取餐订单
    @BindView(R.id.text_four)
    TextView mTextFour;
    @BindView(R.id.text_eight)
    TextView mTextEight;
    @BindView(R.id.img_four)
    ImageView mImgFour;
    @BindView(R.id.img_eight)
    ImageView mImgEight;

    private Context context;

    private OnItemClickListener onItemClickListener;

    public ProduceStatusPopupWindow(Context context) {
        super();
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so the width and height set below decide the window size.
        View mRootView = inflater.inflate(R.layout.popup_order_count, null);
        SupportMultipleScreensUtil.scaleView(mRootView);
        setContentView(mRootView);
        // Must precede setTextLabels and setClickListeners, which use the bound fields and would
        // hit null views before binding.
        ButterKnife.bind(this,mRootView);
        // The window is 230 by 170 design pixels, converted through the scaling utility.
        setWidth(SupportMultipleScreensUtil.scalePixels(230));
        setHeight(SupportMultipleScreensUtil.scalePixels(170));
        // 设置可触
        setFocusable(true);
        // 设置点击外部消失
        setOutsideTouchable(true);
        // 刷新状态
        update();
        setBackgroundDrawable(context.getResources()
                .getDrawable(R.drawable.background_make_wheel_menu));
        setTextLabels();
        setClickListeners();
    }

    private void setTextLabels(){
        mTextFour.setText(context.getString(R.string.produce_panel_all));
        mTextEight.setText(context.getString(R.string.produce_notify_completed));
    }

    private void setClickListeners(){
        // The label sent is the row's text read at click time, so it follows any later setText on
        // these views.
        layout_all.setOnClickListener(v ->
                notifyItemClick(1,
                        mTextFour.getText().toString()));
        layout_completed.setOnClickListener(v ->
                notifyItemClick(2,
                        mTextEight.getText().toString()));
    }

    private void notifyItemClick(int index,String label){
        // Clicks with no listener set are dropped silently.
        if(onItemClickListener != null){
            onItemClickListener.onItemClick(index,label);
        }
    }


    public void toggle(View view) {
        // Opening places the popup below the anchor, shifted 110 scaled pixels left and 10 up; a
        // call while it is showing closes it.
        if (!isShowing()) {
            showAsDropDown(
                    view,
                    -SupportMultipleScreensUtil.scalePixels(110),
                    -SupportMultipleScreensUtil.scalePixels(10));
        } else {
            dismiss();
        }

    }

    /**
     * Update the selected state of the order types
     * @param orderType 1 for the first item, 2 for the second
     */
    public void updateSelection(int orderType){
        // Values other than 1 or 2 match no case and leave both rows unchanged. The chosen row
        // turns blue with a circle behind its icon, while the other turns white with no
        // background.
        switch (orderType){
            case 1:
                mTextFour.setTextColor(context.getResources().getColor(R.color.blue_75C0F8));
                mImgFour.setBackgroundResource(R.drawable.shape_circle_blue);
                mTextEight.setTextColor(context.getResources().getColor(R.color.white_100));
                mImgEight.setBackground(null);
                break;
            case 2:
                mTextEight.setTextColor(context.getResources().getColor(R.color.blue_75C0F8));
                mImgEight.setBackgroundResource(R.drawable.shape_circle_blue);
                mTextFour.setTextColor(context.getResources().getColor(R.color.white_100));
                mImgFour.setBackground(null);
                break;
        }
    }

    /**
     * Passing null turns click reporting off.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /** Interface for the click listener */
    public interface OnItemClickListener{
        /**
         * model is 1 for all orders or 2 for awaiting pickup, and label is that row's displayed
         * text.
         */
        void onItemClick(int model,String label);
    }
}
