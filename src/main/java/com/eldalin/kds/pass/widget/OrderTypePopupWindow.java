/*
 * A drop-down popup that lets the user pick between two order lists: type 1, the waiting-to-serve
 * list, and type 2, the missed-number list. The constructor inflates and scales the layout, binds
 * the views, and sizes and styles the window. It then wires both rows so that a tap reports the
 * type and the row's label text to the registered listener. toggle shows or hides the popup below
 * an anchor view, and updateSelection recolours the rows to mark the current type.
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

public class OrderTypePopupWindow extends PopupWindow {
    private Context context;

    /***** com.eldalin.kds.pass.widget.OrderTypePopupWindow *****/
    @BindView(R.id.layout_four)
    LinearLayout layout_unpass;
    /**
     * The type 1 row reuses the layout_four, text_four and img_four ids, and the type 2 row reuses
     * the _eight ids.
     */
    @BindView(R.id.layout_eight)
    LinearLayout layout_pass;
    @BindView(R.id.text_eight)
    TextView mTextPass;//过号单
    @BindView(R.id.text_four)
    TextView mTextUnpass;//待传菜
    @BindView(R.id.img_eight)
    ImageView mImgPass;//过号单小图标
    @BindView(R.id.img_four)
    ImageView mImgUnpass;
    private OnTypeSelectListener listener;

    public OrderTypePopupWindow(Context context) {
        super();
        this.context = context;
        LayoutInflater mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mRootView = mLayoutInflater.inflate(R.layout.layout_order_type_popupwindow,null);
        SupportMultipleScreensUtil.scaleView(mRootView);

        setContentView(mRootView);

        ButterKnife.bind(this, mRootView);

        // The size is given as 230 by 170 base units and passed through scalePixels, the same
        // helper that scaled the layout above.
        setWidth(SupportMultipleScreensUtil.scalePixels(230));
        setHeight(SupportMultipleScreensUtil.scalePixels(170));
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        setBackgroundDrawable(context.getResources().getDrawable(R.drawable.popupwindow_bg));

        // bindListeners must run after ButterKnife.bind because it dereferences the bound row and
        // label fields.
        bindListeners();
    }

    private void bindListeners() {
        layout_unpass.setOnClickListener(v -> notifySelected(1, mTextUnpass.getText().toString()));

        layout_pass.setOnClickListener(v -> notifySelected(2, mTextPass.getText().toString()));
    }

    /**
     * With no listener set, a tap is dropped, and the popup is not dismissed here either way.
     */
    private void notifySelected(int type, String value) {
        if (listener == null) {
            return;
        }

        listener.onTypeSelected(type, value);
    }

    public void toggle(View anchor) {
        if (!isShowing()) {
            // The popup opens below the anchor, shifted left by 80 and up by 10 scaled units.
            showAsDropDown(anchor, -SupportMultipleScreensUtil.scalePixels(80), -SupportMultipleScreensUtil.scalePixels(10));
        } else {
            dismiss();
        }
    }

    /**
     * 更新订单菜单选项
     *
     * @param type 1为待传菜，2为过号单
     */
    public void updateSelection(int type) {
        // The chosen row gets green text and the img_pass icon, and the other row gets white text
        // and no icon. Any type other than 1 or 2 leaves both rows unchanged.
        switch (type) {
            case 1:
                mTextUnpass.setTextColor(context.getResources().getColor(R.color.green_148807));
                mImgUnpass.setBackgroundResource(R.drawable.img_pass);
                mTextPass.setTextColor(context.getResources().getColor(R.color.white));
                mImgPass.setBackground(null);
                break;
            case 2:
                mTextPass.setTextColor(context.getResources().getColor(R.color.green_148807));
                mImgPass.setBackgroundResource(R.drawable.img_pass);
                mTextUnpass.setTextColor(context.getResources().getColor(R.color.white));
                mImgUnpass.setBackground(null);
                break;
        }
    }

    /**
     * Only one listener is held: a new one replaces the old, and null stops notifications.
     */
    public void setOnTypeSelectListener(OnTypeSelectListener l) {
        this.listener = l;
    }

    public interface OnTypeSelectListener {
        /**
         * 选择订单菜单消息回调
         *
         * @param type  1为待传菜，2为过号单
         * @param value 显示的文字
         */
        void onTypeSelected(int type, String value);
    }
}
