/*
 * Turns each entry of the inherited dataList into one row showing a single order dish; what the
 * row shows depends on the inherited typeShow page mode and the singleSelect flag. bindViewHolder
 * runs three steps in a fixed order: bindDishItem fills the name, quantity, notes and table;
 * bindStatusView sets page-specific buttons, visibility and backgrounds; bindListeners then wires
 * the clicks, reading clickability left by the step before. The base-class fields dataList,
 * listener, checkedStates, selectedItems and windowName are shared by all rows and link them to
 * the screen's selection and callbacks. The pick-up button calls a number by voice, and otherwise
 * falls back to a TV call plus, for WeChat orders, a server notice.
 */
package com.eldalin.kds.pass.dish.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eldalin.kds.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eldalin.kds.BaseActivity;
import com.eldalin.kds.db.entity.TradeTable;
import com.eldalin.kds.db.entity.enums.DeliveryType;
import com.eldalin.kds.db.entity.enums.MakeStatus;
import com.eldalin.kds.db.entity.enums.SourceId;
import com.eldalin.kds.http.HttpManager;
import com.eldalin.kds.miracast.TVClient;
import com.eldalin.kds.operates.request.NoticeTakenDishReq;
import com.eldalin.kds.operates.request.RequestObject;
import com.eldalin.kds.pass.dish.entity.PassDishTradeItemDetailVo2;
import com.eldalin.kds.settings.SettingsKey;
import com.eldalin.kds.util.SharedPreferenceUtil;
import com.eldalin.kds.util.ToastUtil;
import com.eldalin.kds.util.ViewUtils;
import com.eldalin.kds.util.VoiceUtils;
import com.eldalin.kds.vo.TradeItemVo;
import com.eldalin.kds.widget.GroupMealPopWindow;
import com.uber.autodispose.AutoDispose;

import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * @description: 菜品模式
 **/
public class DishOrderAdapter extends BasePassDishAdapter {

    /**
     * Used only by bindTradeInfo to format expected delivery or take times.
     */
    private SimpleDateFormat dateFormat;

    public DishOrderAdapter(BaseActivity context) {
        super(context);
        // The pattern gives month-day hour:minute with no year, and it follows the device's
        // default locale.
        dateFormat = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
    }

    @Override
    public BasePassDishHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is inflated with viewGroup as its parent so it gets layout parameters, but it is
        // not attached to that parent.
        return new PassDishHolder(LayoutInflater.from(context).inflate(R.layout.item_order_pass_dish_layout, viewGroup, false));
    }

    @Override
    public void bindViewHolder(BasePassDishHolder holder, int position) {
        // The order of these three calls matters. bindStatusView overrides some visibility and
        // background choices made by bindDishItem. bindListeners decides from
        // linearSome.isClickable(), which bindStatusView sets, whether to attach the partial-pass
        // click handler.
        bindDishItem((PassDishHolder) holder, dataList.get(position));
        bindStatusView((PassDishHolder) holder, dataList.get(position));
        bindListeners((PassDishHolder) holder, position);
    }

    /**
     * Fills the parts of the row that do not depend on the page mode. Because holders are reused,
     * every optional section is set to either VISIBLE or GONE, so it never keeps a state from an
     * earlier row.
     */
    private void bindDishItem(PassDishHolder holder, PassDishTradeItemDetailVo2 tradeItemVo) {
        // 菜品已完成
        if (MakeStatus.COMPLETED.equals(tradeItemVo.getTradeItemVo().getMakeStatus())) {
            // This background is provisional: bindStatusView reapplies the left and right
            // backgrounds afterwards and uses the timeout drawable when the item has timed out.
            holder.layout_left.setBackgroundResource(R.drawable.pass_dish_completed);
        } else {
            holder.layout_left.setBackgroundResource(R.drawable.pass_dish_list_layer);
        }
        // 将规格拼接到菜品的后面显示
        if (TextUtils.isEmpty(tradeItemVo.getTradeItemVo().getFoodSize())) {
            // With no size the name shows alone. With a size, for example name "Soup" and size
            // "L", the text is "Soup(L)".
            holder.textDishName.setText(tradeItemVo.getTradeItemVo().getTradeItemName());
        } else {
            holder.textDishName.setText(tradeItemVo.getTradeItemVo().getTradeItemName() + "(" + tradeItemVo.getTradeItemVo().getFoodSize() + ")");
        }
        // 菜品的数量显示
        if (tradeItemVo.isWholeCount()) {
            // 整数模式
            holder.textNumber.setText(String.format(context.getResources().getString(R.string.dish_item_weighing_size_str), (int) tradeItemVo.getDisplayCount()) + tradeItemVo.getTradeItemVo().getUnitName());
            // Whole counts pass (int) displayCount to the _str format, so 2.0 arrives as 2. Other
            // counts pass the raw double to the _str_2 format. In both cases the unit name is
            // appended after the formatted number.
            holder.textSomeUnpass.setText(String.format(context.getResources().getString(R.string.dish_item_weighing_size_str), (int) tradeItemVo.getDisplayCount()) + tradeItemVo.getTradeItemVo().getUnitName());
        } else {
            // 非整数模式
            holder.textNumber.setText(String.format(context.getResources().getString(R.string.dish_item_weighing_size_str_2), tradeItemVo.getDisplayCount()) + tradeItemVo.getTradeItemVo().getUnitName());
            holder.textSomeUnpass.setText(String.format(context.getResources().getString(R.string.dish_item_weighing_size_str_2), tradeItemVo.getDisplayCount()) + tradeItemVo.getTradeItemVo().getUnitName());
        }
        // 不传菜原因
        holder.textDiscardReason.setText(tradeItemVo.getTradeItemVo().getReturnInvalidReason());
        // This is a device-wide preference and defaults to false, so the property block stays
        // hidden until it is turned on.
        boolean isPassNeedShowDes = SharedPreferenceUtil.getInstance().getBoolean("pass_order_show_desp", false);
        // Each property row below is shown only when its text is non-empty. This keeps empty
        // labels from taking up space.
        if (isPassNeedShowDes) {
            // 开启了传菜订单属性
            holder.llDishProperty.setVisibility(View.VISIBLE);
            // 做法
            if (!TextUtils.isEmpty(tradeItemVo.getTradeItemVo().getCookMethod())) {
                holder.linearCookMethod.setVisibility(View.VISIBLE);
                holder.textCookMethod.setText(tradeItemVo.getTradeItemVo().getCookMethod());
            } else {
                holder.linearCookMethod.setVisibility(View.GONE);
            }
            // 菜品备注信息
            if (!TextUtils.isEmpty(tradeItemVo.getTradeItemVo().getTradeItemMemo())) {
                holder.linearMark.setVisibility(View.VISIBLE);
                holder.textMark.setText(tradeItemVo.getTradeItemVo().getTradeItemMemo());
            } else {
                holder.linearMark.setVisibility(View.GONE);
            }
            // 订单备注信息
            if (!TextUtils.isEmpty(tradeItemVo.getTradeItemVo().getTradeMemo())) {
                holder.linearMarkOrder.setVisibility(View.VISIBLE);
                holder.textMarkOrder.setText(tradeItemVo.getTradeItemVo().getTradeMemo());
            } else {
                holder.linearMarkOrder.setVisibility(View.GONE);
            }
            // 打包备注信息
            if (!TextUtils.isEmpty(tradeItemVo.getTradeItemVo().getPackageMemo())) {
                holder.linearMarkPackge.setVisibility(View.VISIBLE);
                holder.textMarkPackge.setText(tradeItemVo.getTradeItemVo().getPackageMemo());
            } else {
                holder.linearMarkPackge.setVisibility(View.GONE);
            }
            // 加料信息
            if (!TextUtils.isEmpty(tradeItemVo.getTradeItemVo().getAdditionalSeasoning())) {
                holder.linearAdd.setVisibility(View.VISIBLE);
                holder.textAdd.setText(tradeItemVo.getTradeItemVo().getAdditionalSeasoning());
            } else {
                holder.linearAdd.setVisibility(View.GONE);
            }
        } else {
            // 未开启了传菜订单属性
            holder.llDishProperty.setVisibility(View.GONE);
        }

        // 右边内容
        holder.textTableName.setCompoundDrawables(null, null, null, null);
        // The header text is chosen by priority: table name first, then plate number, then serial
        // number. If all three are empty, this method sets no header text.
        if (!TextUtils.isEmpty(tradeItemVo.getTradeItemVo().getTableName())) {
            //有桌台
            holder.textTableName.setText(tradeItemVo.getTradeItemVo().getTableName());
            // Only group (merged-table) trades get the right-hand icon. The drawables were cleared
            // just above, so a reused holder never keeps an icon from an earlier row.
            if (!tradeItemVo.getTradeItemVo().isGroup()) {
                //不是并台
            } else {
                //是并台
                Drawable drawable = context.getResources().getDrawable(R.drawable.img_group_meal_right);
                // 这一步必须要做,否则不会显示.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                // setCompoundDrawables uses the bounds set just above, and the slot chosen puts
                // the icon to the right of the text.
                holder.textTableName.setCompoundDrawables(null, null, drawable, null);
            }
        } else if (!TextUtils.isEmpty(tradeItemVo.getTradeItemVo().getPlateNumber())) {
            //牌号
            holder.textTableName.setText(context.getString(R.string.kds_pass_dish_take_away_plate_number, tradeItemVo.getTradeItemVo().getPlateNumber()));
        } else if (!TextUtils.isEmpty(tradeItemVo.getTradeItemVo().getSerialNumber())) {
            //流水号
            holder.textTableName.setText(context.getString(R.string.pending_main_card_serial_number, tradeItemVo.getTradeItemVo().getSerialNumber()));
        }

        // The seat number view is collapsed when the value is empty, and shown with the value
        // otherwise.
        if (TextUtils.isEmpty(tradeItemVo.getTradeItemVo().getSeatNumber())) {
            holder.textSeatNumber.setVisibility(View.GONE);
        } else {
            holder.textSeatNumber.setVisibility(View.VISIBLE);
            holder.textSeatNumber.setText(tradeItemVo.getTradeItemVo().getSeatNumber());
        }
    }

    /**
     * The layout depends on typeShow. A value of 1 means the to-pass page, 2 means the passed
     * page, and any other value gets a read-only layout that shows the discard reason. Afterwards
     * the timeout and make-status checks set the backgrounds of both halves of the row.
     */
    private void bindStatusView(PassDishHolder holder, PassDishTradeItemDetailVo2 tradeItemVo) {
        // 设置超时状态
        holder.textStatusTimeOut.setVisibility(View.GONE);
        // Both status labels start hidden on every bind. Only the passed page shows the discard
        // label again, and only the timeout check shows the timeout label again.
        holder.textStatusDiscard.setVisibility(View.GONE);

        //添加少传和传菜选项
        if (1 == typeShow) {//待传菜页面显示
            holder.textOtherInfo.setVisibility(View.VISIBLE);
            // 底部内容
            bindTradeInfo(holder, tradeItemVo.getTradeItemVo());
            // 右边内容
            holder.textDiscardReason.setVisibility(View.GONE);
            //右按钮
            holder.btnPass.setBackgroundResource(R.drawable.btn_pass_style);
            // On the to-pass page the right-hand button reads as the pass action. The passed page
            // uses the cancel-pass text instead.
            holder.textPass.setText(R.string.order_pass);
            //display passed amount
            if (0 == tradeItemVo.passedAmount)
                holder.textPassedNum.setVisibility(View.GONE);
            else {
                // Zero passed units hides the counter. Any other amount is shown with the
                // toggle_item_passed_amount string.
                holder.textPassedNum.setVisibility(View.VISIBLE);
                holder.textPassedNum.setText(context.getString(R.string.toggle_item_passed_amount, tradeItemVo.passedAmount));
            }
            //数量显示控件切换
            if (singleSelect) {
                holder.textNumber.setVisibility(View.GONE);
                holder.linearSome.setVisibility(View.VISIBLE);
                holder.layoutPass.setVisibility(View.VISIBLE);
                // The pick-up button appears only when both conditions hold: the trade is a
                // dine-in trade (isDinnerEat) and voice calling is enabled.
                if (tradeItemVo.getTradeItemVo().getTradeVo().isDinnerEat()){
                    if (VoiceUtils.getInstance().isCallVoiceEnabled()) {//开启了叫号助手叫号功能
                        holder.layoutPickUp.setVisibility(View.VISIBLE);
                    } else {
                        holder.layoutPickUp.setVisibility(View.GONE);//叫号按钮
                    }
                } else {
                    holder.layoutPickUp.setVisibility(View.GONE);
                }
                holder.checkBox.setVisibility(View.GONE);


                // These lines write the same count text already set by bindDishItem. textUnpassNum
                // is the count shown inside the partial-pass picker.
                if (tradeItemVo.isWholeCount()) {
                    // 整数模式
                    holder.textUnpassNum.setText(String.format(context.getResources().getString(R.string.dish_item_weighing_size_str), (int) tradeItemVo.getDisplayCount()) + tradeItemVo.getTradeItemVo().getUnitName());
                    holder.textSomeUnpass.setText(String.format(context.getResources().getString(R.string.dish_item_weighing_size_str), (int) tradeItemVo.getDisplayCount()) + tradeItemVo.getTradeItemVo().getUnitName());
                } else {
                    // 非整数模式
                    holder.textUnpassNum.setText(String.format(context.getResources().getString(R.string.dish_item_weighing_size_str_2), tradeItemVo.getDisplayCount()) + tradeItemVo.getTradeItemVo().getUnitName());
                    holder.textSomeUnpass.setText(String.format(context.getResources().getString(R.string.dish_item_weighing_size_str_2), tradeItemVo.getDisplayCount()) + tradeItemVo.getTradeItemVo().getUnitName());
                }
                // A display count of exactly 1 cannot be split. In that case the partial-pass
                // picker is hidden, linearSome becomes unclickable and only the plain count text
                // shows. Any other count, for example 3, makes the picker visible and clickable.
                if (1 == tradeItemVo.getDisplayCount()) {
                    holder.relativeLayoutSomePass.setVisibility(View.GONE);
                    holder.linearSome.setClickable(false);
                    holder.textSomeUnpass.setVisibility(View.VISIBLE);
                } else {
                    holder.relativeLayoutSomePass.setVisibility(View.VISIBLE);
                    holder.linearSome.setClickable(true);
                    holder.textSomeUnpass.setVisibility(View.GONE);
                }
                // This check runs after the branches above and can override them. For a weighed
                // dish or a fractional count, linearSome is hidden again and the plain textNumber
                // shows instead, so partial passing is offered only for whole, unweighed
                // quantities.
                if (tradeItemVo.getTradeItemVo().isWeighing() || !tradeItemVo.isWholeCount()) {
                    holder.linearSome.setVisibility(View.GONE);
                    holder.textNumber.setVisibility(View.VISIBLE);
                } else {
                    holder.linearSome.setVisibility(View.VISIBLE);
                    holder.textNumber.setVisibility(View.GONE);
                }
            } else {
                // In multi-select mode, rows keep only the read-only count and the checkbox. The
                // pass and pick-up buttons are hidden because actions apply to the checked set.
                holder.linearSome.setVisibility(View.VISIBLE);
                holder.linearSome.setVisibility(View.VISIBLE);
                holder.textNumber.setVisibility(View.GONE);
                holder.layoutPass.setVisibility(View.GONE);
                holder.layoutPickUp.setVisibility(View.GONE);
                holder.linearSome.setClickable(false);
                holder.relativeLayoutSomePass.setVisibility(View.GONE);
                holder.textSomeUnpass.setVisibility(View.VISIBLE);
                holder.checkBox.setVisibility(View.VISIBLE);
            }
        } else if (2 == typeShow) {//已传菜页面
            holder.textOtherInfo.setVisibility(View.VISIBLE);
            // 底部内容
            bindTradeItemInfo(holder, tradeItemVo);
            // The discard label was hidden at the start of this method and is shown again only for
            // invalid items.
            if (tradeItemVo.getTradeItemVo().isInvalid()) {
                holder.textStatusDiscard.setVisibility(View.VISIBLE);
            }
            // 右边内容
            holder.textDiscardReason.setVisibility(View.GONE);
            //右按钮
            holder.btnPass.setBackgroundResource(R.drawable.btn_passed_style);
            holder.textPass.setText(R.string.cancel_pass);
            // On the passed page, partial passing is not offered, so the plain count always shows.
            holder.textNumber.setVisibility(View.VISIBLE);
            holder.linearSome.setVisibility(View.GONE);
            if (singleSelect) {
                holder.layoutPass.setVisibility(View.VISIBLE);
                if (tradeItemVo.getTradeItemVo().getTradeVo().isDinnerEat() && VoiceUtils.getInstance().isCallVoiceEnabled()) {//开启了叫号助手叫号功能
                    holder.layoutPickUp.setVisibility(View.VISIBLE);
                } else {
                    holder.layoutPickUp.setVisibility(View.GONE);
                }
                holder.checkBox.setVisibility(View.GONE);
            } else {
                holder.layoutPass.setVisibility(View.GONE);
                holder.layoutPickUp.setVisibility(View.GONE);
                holder.checkBox.setVisibility(View.VISIBLE);
            }
            // The item's label replaces the delivery text that bindTradeInfo wrote into this view
            // a few lines earlier.
            holder.textOtherInfo.setText(tradeItemVo.label);
        } else {
            // 底部内容
            holder.textOtherInfo.setText(tradeItemVo.label);
            // 右边内容
            holder.textNumber.setVisibility(View.VISIBLE);
            // Pages other than the two above show the discard reason and hide every action
            // control.
            holder.textDiscardReason.setVisibility(View.VISIBLE);
            holder.linearSome.setVisibility(View.GONE);
            holder.layoutPass.setVisibility(View.GONE);
            holder.layoutPickUp.setVisibility(View.GONE);
            holder.checkBox.setVisibility(View.GONE);
        }

        // Timeout takes precedence: it replaces both backgrounds with the timeout drawables.
        // Otherwise the left side follows the make status, and the right side uses the same
        // background in both cases.
        if (tradeItemVo.getTradeItemVo().isTimeout()) {
            // 显示已超时的logo，改变背景色
            holder.textStatusTimeOut.setVisibility(View.VISIBLE);
            holder.layout_left.setBackground(context.getResources().getDrawable(R.drawable.timeout_background));
            holder.layout_right.setBackground(context.getResources().getDrawable(R.drawable.pass_detail_right_timeout));
        } else {
            holder.textStatusTimeOut.setVisibility(View.GONE);
            if (MakeStatus.COMPLETED.equals(tradeItemVo.getTradeItemVo().getMakeStatus())) {
                holder.layout_left.setBackgroundResource(R.drawable.pass_dish_completed);
                holder.layout_right.setBackgroundResource(R.drawable.item_background_right_done);//右边按钮背景
            } else {
                holder.layout_left.setBackgroundResource(R.drawable.pass_dish_list_layer);
                holder.layout_right.setBackgroundResource(R.drawable.item_background_right_done);
            }
        }

    }

    /**
     * Passes only the inner TradeItemVo to bindTradeInfo. This gives the passed page the same
     * bottom text and flags as the to-pass page.
     */
    private void bindTradeItemInfo(PassDishHolder holder, PassDishTradeItemDetailVo2 tradeItemVo) {
        bindTradeInfo(holder, tradeItemVo.getTradeItemVo());
    }

    private void bindTradeInfo(PassDishHolder holder, TradeItemVo tradeItemVo) {
        holder.textTime.setText(tradeItemVo.getMakeTimeStr());
        // The text is cleared first, because a delivery type other than CARRY, SEND or TAKE writes
        // nothing below. A reused holder would otherwise keep the previous row's text.
        holder.textOtherInfo.setText("");
        holder.textOtherInfo.setVisibility(View.VISIBLE);
        // At most one of these four flags is chosen, in this priority: wake-up, cancelled wake-up,
        // rise, cancelled rise. Each one applies only while the item has not been passed.
        if (tradeItemVo.isWakeUp() && !tradeItemVo.isPassed()) {
            holder.imgFlag.setVisibility(View.VISIBLE);
            holder.imgFlag.setBackgroundResource(R.drawable.small_bell);
        } else if (tradeItemVo.isCancelWakeUp() && !tradeItemVo.isPassed()) {
            holder.imgFlag.setVisibility(View.VISIBLE);
            holder.imgFlag.setBackgroundResource(R.drawable.small_bell_cancel);
        } else if (tradeItemVo.isRiseDish() && !tradeItemVo.isPassed()) {
            holder.imgFlag.setVisibility(View.VISIBLE);
            holder.imgFlag.setBackgroundResource(R.drawable.item_rise_dish_flag);
        } else if (tradeItemVo.isCancelRiseDish() && !tradeItemVo.isPassed()) {
            holder.imgFlag.setVisibility(View.VISIBLE);
            holder.imgFlag.setBackgroundResource(R.drawable.item_cancel_rise_dish_flag);
        } else {
            holder.imgFlag.setVisibility(View.GONE);
        }
        // This check runs after the chain above, so the take-away image replaces whichever flag
        // the chain chose, even for items that have been passed.
        if (tradeItemVo.isTakeout()) {
            holder.imgFlag.setVisibility(View.VISIBLE);
            holder.imgFlag.setBackgroundResource(R.drawable.take_away);
        }
        if (tradeItemVo.isRemind() && !tradeItemVo.isPassed()) {
            holder.imgPush.setVisibility(View.VISIBLE);
            holder.imgPush.setBackgroundResource(R.drawable.dish_order_remind_img);
        } else {
            holder.imgPush.setVisibility(View.GONE);
        }
        if (tradeItemVo.getDeliveryType() == DeliveryType.CARRY) {
            // 携带
            holder.textOtherInfo.setText(context.getString(R.string.offline_tips));
        } else if (tradeItemVo.getDeliveryType() == DeliveryType.SEND) {
            // 外卖
            String str = "";
            // A positive expectTime is read as epoch milliseconds and formatted with dateFormat,
            // followed by the send label. A zero or negative expectTime shows the
            // as-soon-as-possible text.
            if (tradeItemVo.getExpectTime() > 0) {
                Date date = new Date(tradeItemVo.getExpectTime());
                str = dateFormat.format(date) + " " + context.getString(R.string.kds_h5_gz_send);
            } else {
                str = context.getString(R.string.as_soon_as_possible);
            }
            // Two lines are shown: the time text, then the source display name built by
            // getSourceDisplayName from the source and the third-party serial number.
            holder.textOtherInfo.setText(str + "\n" + getSourceDisplayName(tradeItemVo.getSource(), tradeItemVo.getThirdSerialNumber()));
        } else if (tradeItemVo.getDeliveryType() == DeliveryType.TAKE) {
            // 出堂
            String str = "";
            if (tradeItemVo.getExpectTime() > 0) {
                Date date = new Date(tradeItemVo.getExpectTime());
                str = dateFormat.format(date) + " " + context.getString(R.string.kds_h5_date_send);
            } else {
                str = context.getString(R.string.take_as_soon_as_possible);
            }
            // The time text built above is inserted into the
            // kds_h5_trade_item_info_trade_item_take string, not shown on its own.
            holder.textOtherInfo.setText(context.getString(R.string.kds_h5_trade_item_info_trade_item_take, str));
        }
    }

    /**
     * Attaches every click handler for the row. Each lambda captures position and the item read
     * here. Handlers that re-read dataList.get(position) get whatever entry is at that index at
     * the time of the click.
     */
    private void bindListeners(PassDishHolder holder, final int position) {
        final PassDishTradeItemDetailVo2 passDishTradeItemDetailVo = getItemAt(position);
        // When no item exists at this position, the method returns before attaching any handler.
        if (passDishTradeItemDetailVo == null) {
            return;
        }
        // bindStatusView has already made linearSome clickable only for splittable whole counts.
        // Only then is the weight-change callback attached; it receives the remaining unpassed
        // quantity as a double.
        if (holder.linearSome.isClickable()) {
            holder.linearSome.setOnClickListener(v -> {
                if (listener == null) return;
                listener.onItemWeightChanged(position
                        , dataList.get(position)
                        , dataList.get(position).getTradeItemVo().getQuantityOfRemainedPassed().doubleValue()
                );
            });
        }
        // 根据不同的界面传菜和取消传菜
        if (1 == typeShow) {//待传菜页面
            holder.layoutPass.setOnClickListener(v -> {
                // In multi-select, an item that is already checked ignores the pass button. This
                // keeps a single-item action from running on an item that belongs to the checked
                // group.
                if (isItemChecked(passDishTradeItemDetailVo)) {
                    return; // 处理多选，已经选中的item不做任何处理
                }
                if (listener == null) return;
                // The to-pass page reports the press through onItemLongClick. The passed page,
                // below, uses onItemClick.
                listener.onItemLongClick(position, passDishTradeItemDetailVo);
            });
        } else if (2 == typeShow) {//已传菜页面
            holder.layoutPass.setOnClickListener(v -> {
                if (isItemChecked(passDishTradeItemDetailVo)) {
                    return; // 处理多选，已经选中的item不做任何处理
                }
                if (listener == null) return;
                listener.onItemClick(position, passDishTradeItemDetailVo);
            });
        }
        // 传菜取消传菜按钮
        holder.btnPass.setOnClickListener(v -> holder.layoutPass.performClick());
        // 叫号按钮按钮点击
        holder.btnPickUp.setOnClickListener(v -> holder.layoutPickUp.performClick());
        holder.layoutPickUp.setOnClickListener(v -> {
            // 调用叫号助手进行叫号
            String callNo = "";
            // The plate number is called when present. When it is empty, the serial number is
            // called instead.
            if (passDishTradeItemDetailVo.getTradeItemVo().getPlateNumber().isEmpty()){
                callNo = passDishTradeItemDetailVo.getTradeItemVo().getSerialNumber();
            } else {
                callNo = passDishTradeItemDetailVo.getTradeItemVo().getPlateNumber();
            }
            // speakCallNumber returns whether voice calling started. If it did not, the number is
            // sent to the TV client with the trade id and window name.
            if (VoiceUtils.getInstance().speakCallNumber(windowName,callNo)){
                //成功开始叫号
                ToastUtil.showShortText(context, context.getString(R.string.calling));
            }else {
                TVClient.getInstance().callCustomer(callNo, passDishTradeItemDetailVo.getTradeItemVo().getTradeId(), windowName);//通知叫号
                // Only WeChat-sourced trades also send the taken-dish notice to the server,
                // carrying the trade id and the called number.
                if (passDishTradeItemDetailVo.getTradeItemVo().getSource() == SourceId.WECHAT) {
                    NoticeTakenDishReq noticeTakenDishReq = new NoticeTakenDishReq();
                    noticeTakenDishReq.tradeId = passDishTradeItemDetailVo.getTradeItemVo().getTradeId();
                    noticeTakenDishReq.takeFoodId = callNo;
                    HttpManager.getInstance().getApiService()
                            .noticeTakenDish(RequestObject.create(noticeTakenDishReq))
                            .subscribeOn(Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .as(AutoDispose.autoDisposable(com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from(context)))
                            .subscribe(response -> {
                                Log.d("noticeTakenDish", "成功：" + response.getMessage());
                                // A successful notice increments the stored WeChat pick-up
                                // counter, for example from 4 to 5. A stored value that is missing
                                // counts as 0.
                                SharedPreferenceUtil.getInstance().putLong2(SettingsKey.wechatPickUpTimesKey, SharedPreferenceUtil.getInstance().getLong(SettingsKey.wechatPickUpTimesKey, 0L) + 1);
                            }, throwable -> {
                                // A failed notice is only logged. The counter is not changed and
                                // no message is shown to the user.
                                Log.d("noticeTakenDish", "调用异常：" + throwable.getMessage());
                            });

                }
            }
        });
        // 多选框
        holder.checkBox.setOnCheckedChangeListener(null);
        // The old listener was removed just above, so restoring the checked state here does not
        // fire a change event for a reused holder. An item with no recorded state shows as
        // unchecked.
        if (checkedStates.get(getItemKeyAt(position)) == null) {
            holder.checkBox.setChecked(false);
        } else {
            holder.checkBox.setChecked(checkedStates.get(getItemKeyAt(position)));
        }
        holder.checkBox.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                    if (isChecked) {
                        // Checking an item adds it to selectedItems. checkedStates records both
                        // true and false, and it is the map that the restore logic above reads.
                        selectedItems.put(getItemKeyAt(position), dataList.get(position));
                    }
                    checkedStates.put(getItemKeyAt(position), isChecked);
                    if (listener == null) return;
                    listener.onItemCheckChanged(isChecked, position, dataList.get(position));
                }
        );
        //单选模式时清除整个item的点击事件，多选模式时点击item切换checkbox
        if (singleSelect) {
            holder.rootView.setOnClickListener(null);
        } else {
            // In multi-select mode, tapping anywhere on the row runs the checkbox's performClick.
            // That toggles the checkbox and therefore fires the change listener above.
            holder.rootView.setOnClickListener(v -> {
                holder.checkBox.performClick();
            });
        }
        if (passDishTradeItemDetailVo.getTradeItemVo().isGroup()) {
            holder.layout_group_meal.setVisibility(View.VISIBLE);
            // The label reads as the combination-meal text, a slash, a line break, then the table
            // count followed by the tables text.
            holder.text_group_meal.setText(context.getString(R.string.combination_meal)
                    + "/\n" +
                    passDishTradeItemDetailVo.getTradeItemVo().getTableCount() + context.getString(R.string.tables));
            //点击被并台时显示
            holder.textTableName.setOnClickListener(view -> {
                // The popup shows one line per table of the trade, in the form tableName-areaName.
                GroupMealPopWindow<TradeTable> windows = new GroupMealPopWindow<TradeTable>(context, passDishTradeItemDetailVo.getTradeItemVo().getTradeTables(), tradeTable -> tradeTable.getTableName() + "-" + tradeTable.getAreaName());
                windows.showWithDim(holder.textTableName, context);
            });
        } else {
            // INVISIBLE keeps the group-meal space in the layout so rows stay aligned. Clearing
            // the listener stops a reused holder from opening an earlier row's popup.
            holder.layout_group_meal.setVisibility(View.INVISIBLE);
            holder.textTableName.setOnClickListener(null);
        }

        // This runs last, after every listener has been attached, and passes the whole row view
        // and the value 2L to ViewUtils.disableClickTemporarily.
        ViewUtils.disableClickTemporarily(holder.itemView, 2L);
    }

    @Override
    public int getItemCount() {
        // The count comes straight from dataList, the same list that bindViewHolder and the click
        // handlers index into.
        return dataList.size();
    }

    /**
     * Holds the views of one row. The annotated fields are filled by ButterKnife.bind inside the
     * constructor, so they are not usable before that call runs.
     */
    class PassDishHolder extends BasePassDishHolder {

        @BindView(R.id.checkbox)
        CheckBox checkBox;
        //右按钮
        @BindView(R.id.layout_pass_btn)
        LinearLayout layoutPass;
        @BindView(R.id.btn_pass)
        Button btnPass;
        @BindView(R.id.text_pass)
        TextView textPass;
        //叫号按钮
        @BindView(R.id.layout_pick_up_btn)
        LinearLayout layoutPickUp;
        @BindView(R.id.btn_pick_up)
        Button btnPickUp;
        //中间
        @BindView(R.id.ll_dish_property)
        LinearLayout llDishProperty;
        @BindView(R.id.text_dish_name)
        TextView textDishName;
        @BindView(R.id.linear_do)
        LinearLayout linearCookMethod;
        @BindView(R.id.text_do)
        TextView textCookMethod;
        @BindView(R.id.linear_mark)
        LinearLayout linearMark;
        @BindView(R.id.text_mark)
        TextView textMark;
        @BindView(R.id.linear_mark_order)
        LinearLayout linearMarkOrder;
        @BindView(R.id.text_mark_order)
        TextView textMarkOrder;
        @BindView(R.id.linear_mark_package)
        LinearLayout linearMarkPackge;
        @BindView(R.id.text_mark_package)
        TextView textMarkPackge;
        @BindView(R.id.linear_add)
        LinearLayout linearAdd;
        @BindView(R.id.text_add)
        TextView textAdd;
        @BindView(R.id.text_number)
        TextView textNumber;
        @BindView(R.id.text_number_passed)
        TextView textPassedNum;
        @BindView(R.id.linear_some)
        LinearLayout linearSome;
        @BindView(R.id.relative_some_pass)
        LinearLayout relativeLayoutSomePass;
        @BindView(R.id.text_number_some_unpass)
        TextView textUnpassNum;
        @BindView(R.id.text_number_unpass)
        TextView textSomeUnpass;
        @BindView(R.id.text_discard_reason)
        TextView textDiscardReason;
        //右边
        @BindView(R.id.img_flag)
        ImageView imgFlag;
        @BindView(R.id.img_push)
        ImageView imgPush;
        @BindView(R.id.text_time)
        TextView textTime;
        @BindView(R.id.text_other_info)
        TextView textOtherInfo;
        // 状态
        @BindView(R.id.text_status_time_out)
        TextView textStatusTimeOut;
        @BindView(R.id.text_status_discard)
        TextView textStatusDiscard;
        @BindView(R.id.text_tableName)
        TextView textTableName;
        @BindView(R.id.ll_pass_item)
        LinearLayout layout_left;
        @BindView(R.id.rl_right)
        RelativeLayout layout_right;
        @BindView(R.id.text_seat_number)
        TextView textSeatNumber;
        @BindView(R.id.layout_item_order_pass_dish_group_meal)
        View layout_group_meal;
        @BindView(R.id.text_item_order_pass_dish_group_meal)
        TextView text_group_meal;
        /**
         * Keeps the inflated row view so bindListeners can attach or clear the row-level click
         * handler.
         */
        View rootView;
        PassDishHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            rootView = itemView;
        }
    }
}
