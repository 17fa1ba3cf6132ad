/*
 * Abstract base holder for a station dish card. Through Butter Knife it binds into public fields
 * every view the card layouts share: pass-state bars, name, count and time, action buttons, status
 * labels, and the note and reason sections that adapters fill or hide. The constructor binds first
 * and then scales the whole item view for the screen. Butter Knife fails on a required id it
 * cannot find, so every layout used with a subclass needs all these ids.
 */
package com.eldalin.kds.produce.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eldalin.kds.R;
import com.eldalin.kds.util.SupportMultipleScreensUtil;

/**
 * 档口菜品类型基类，归基本的控件id处理
 *
 */
public abstract class ProduceHolder extends RecyclerView.ViewHolder {

    /**
     * Unpassed and passed states each pair a container with its text, so an adapter can hide the
     * container or set the text separately.
     */
    @BindView(R.id.layout_unpass)
    public LinearLayout layoutUnpass;
    @BindView(R.id.text_unpass)
    public TextView textUnpass;
    @BindView(R.id.layout_passed)
    public LinearLayout layoutPassed;
    @BindView(R.id.text_passed)
    public TextView textPassed;
    /**
     * The dish time text sits inside lyDishTime, bound further down, which shows or hides it as a
     * whole.
     */
    @BindView(R.id.txt_dish_time)
    public TextView txtDishTime;
    @BindView(R.id.line4)
    public View line4;
    @BindView(R.id.txt_foodname)
    public TextView txtFoodName;
    @BindView(R.id.txt_item_count)
    public TextView txtItemCount;
    @BindView(R.id.img_push_dish)
    public ImageView imgPushDish;//推菜按钮
    @BindView(R.id.img_other_operate)
    public ImageView imgOtherOperate;//其他操作按钮
    @BindView(R.id.cb_batch_operations)
    public CheckBox cbBatchOperations;//批量操作
    @BindView(R.id.lable_add)
    public TextView lableAdd;//单品转新单
    @BindView(R.id.lable_invalid)
    public TextView lableInvalid;//单品作废
    @BindView(R.id.lable_timeout)
    public TextView lableTimeout;//出品超时
    /**
     * Each ly_ and txt_ pair from here on is a container plus its text for an optional detail
     * line, such as cooking method, seasoning or return reason.
     */
    @BindView(R.id.ly_cooking_method)
    public LinearLayout lyCookingMethod;
    @BindView(R.id.txt_cooking_method)
    public TextView txtCookingMethod;
    @BindView(R.id.ly_seasoning)
    public LinearLayout lySeasoning;
    @BindView(R.id.txt_seasoning)
    public TextView txtSeasoning;
    @BindView(R.id.ly_food_return_reason)
    public LinearLayout lyFoodReturnReason;
    @BindView(R.id.txt_food_return_reason)
    public TextView txtFoodReturnReason;
    @BindView(R.id.ly_dish_time)
    public LinearLayout lyDishTime;
    @BindView(R.id.txt_order_note)
    public TextView txtOrderNote;
    @BindView(R.id.ly_order_note)
    public LinearLayout lyOrderNote;
    @BindView(R.id.fl_item)
    public FrameLayout flItem;
    @BindView(R.id.ly_package_note)
    public LinearLayout lyPackageNote;
    @BindView(R.id.txt_package_note)
    public TextView txtPackageNote;
    /**
     * Button for moving a single item on, kept next to the action icons above.
     */
    @BindView(R.id.btn_single_next)
    public Button btnSingleNext;
    @BindView(R.id.ly_food_back_reason)
    public LinearLayout lyFoodBackReason;
    @BindView(R.id.txt_food_back_reason)
    public TextView txtFoodBackReason;
    /**
     * llCancleReason and lyCancelReason are separate ids, and both are bound; only the second has
     * a text view paired with it.
     */
    @BindView(R.id.ll_cancle_reason)
    public LinearLayout llCancleReason;
    @BindView(R.id.ly_cancel_reason)
    public LinearLayout lyCancelReason;

    @BindView(R.id.txt_cancel_reason)
    public TextView txtCancelReason;
    /**
     * Other-order notes and item notes follow the same container-plus-text pattern as the order
     * note.
     */
    @BindView(R.id.ly_other_order_note)
    public LinearLayout lyOtherOrderNote;
    @BindView(R.id.txt_other_order_note)
    public TextView txtOtherOrderNote;
    @BindView(R.id.ly_item_note)
    public LinearLayout lyItemNote;
    @BindView(R.id.txt_item_note)
    public TextView txtItemNote;

    /**
     * Subclasses pass the inflated card view here; all fields are set once super returns, and
     * scaling runs after binding over the whole tree, bound views included.
     */
    public ProduceHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        //规范自适应尺寸
        SupportMultipleScreensUtil.scaleView(itemView);
    }

}
