/*
 * Feeds a RecyclerView with dish rows, binding each TradeItemVo into a PassDishHolder that shows
 * name, quantity, remarks, table, time, flags and a pass button. Each row is bound in three steps:
 * dish info, then status views, then listeners. The listener step reads the clickability and
 * button text that the status step leaves behind. Checkbox selection lives in checkedStates and
 * checkedItems, keyed by trade item id, and checkMode limits selection to either invalid or valid
 * dishes until the selection empties. User actions go out through OnDishActionListener, and mode
 * changes are also written to the host IProduceDishMainView before affected rows are re-bound.
 */
package com.eldalin.kds.produce.dish.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eldalin.kds.R;
import com.eldalin.kds.db.entity.TradeTable;
import com.eldalin.kds.db.entity.enums.DeliveryType;
import com.eldalin.kds.db.entity.enums.MakeStatus;
import com.eldalin.kds.db.entity.enums.SourceId;
import com.eldalin.kds.produce.dish.IProduceDishMainView;
import com.eldalin.kds.util.SupportMultipleScreensUtil;
import com.eldalin.kds.util.ViewUtils;
import com.eldalin.kds.vo.TradeItemVo;
import com.eldalin.kds.widget.GroupMealPopWindow;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ProduceDishMainAdapter extends RecyclerView.Adapter {

    /**
     * Used for inflation, string and drawable lookup, and as the anchor context of the group-meal
     * popup.
     */
    private Activity activity;
    /**
     * Host screen: refreshItems writes checkMode into it as a tab position and reads the row range
     * to re-bind back from it.
     */
    private IProduceDishMainView view;
    /**
     * 有效菜品出菜按钮的文字
     */
    protected String nextStepText = "";
    /**
     * setTradeItems clears and refills this same list instance, so a list obtained from
     * getTradeItems follows later replacements.
     */
    private List<TradeItemVo> tradeItems = new ArrayList<>();
    /**
     * When true, rows show the pass button and partial-pass area with the checkbox hidden; when
     * false (batch mode) the checkbox is shown and the pass button hidden. It is read only while
     * binding, so a change shows only on rows bound afterwards.
     */
    private volatile boolean singleMode = true;
    /**
     * Last checked value per trade item id, written back onto recycled checkbox views; an entry
     * may hold false after a dish is unchecked.
     */
    private Map<Long, Boolean> checkedStates = new HashMap<>();
    /**
     * Items currently checked, by id; when it becomes empty checkMode returns to -1, and its
     * values are what onCheckedItemsChanged reports.
     */
    private Map<Long, TradeItemVo> checkedItems = new HashMap<>();
    private OnDishActionListener onItemClickListener;
    /**
     * Formats expected delivery or pickup times as month-day hour:minute in the device locale.
     */
    private SimpleDateFormat timeFormat = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());

    /**
     * 无效菜品勾选或有效菜品勾选，不可同时存在
     * -1 无勾选
     * 1 无效菜品模式
     * 2 有效菜品模式
     */
    private int checkMode = -1;

    public ProduceDishMainAdapter(Activity context, IProduceDishMainView view) {
        this.activity = context;
        this.view = view;
    }

    public void setOnItemClickListener(OnDishActionListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * No notify is issued here; existing rows keep their layout until they are re-bound.
     */
    public void setSingleMode(boolean isSingle) {
        this.singleMode = isSingle;
    }

    /**
     * Replaces the contents, then prunes the selection for ids that are gone; the RecyclerView is
     * not notified here, so the caller has to trigger the redraw.
     */
    public void setTradeItems(List<TradeItemVo> data) {
        if (null != this.tradeItems) {
            this.tradeItems.clear();
        }
        this.tradeItems.addAll(data);
        notifyCheckedItems();
    }

    /**
     * Drops selection entries whose id no longer appears in tradeItems, then reports what is still
     * checked. Example: checked ids {5, 9} and a new list holding only 9 -> id 5 is removed from
     * both maps and the listener receives [item 9]. checkMode is not changed here.
     */
    private void notifyCheckedItems() {
        // The key set is copied so that ids can be struck off while walking the list; whatever
        // remains after the loop is stale.
        List<Long> checkedIds = new ArrayList<>();
        checkedIds.addAll(checkedStates.keySet());//移除了数据，勾选了这道菜的Map中也应该移除
        for (TradeItemVo tradeItemVo : tradeItems) {
            if (!checkedIds.contains(tradeItemVo.getTradeItemId())) {
                continue;
            }
            checkedIds.remove(tradeItemVo.getTradeItemId());
        }
        for (Long checkedId : checkedIds) {
            checkedStates.remove(checkedId);
            checkedItems.remove(checkedId);
        }

        // The reported order follows HashMap iteration, not the row order.
        List<TradeItemVo> voList = new ArrayList<>();
        for (Long key : checkedItems.keySet()) {
            voList.add(checkedItems.get(key));
        }

        // Pruning has already happened, so without a listener the selection is still cleaned but
        // nothing is reported.
        if (onItemClickListener == null) {
            return;
        }

        onItemClickListener.onCheckedItemsChanged(voList);
    }

    public List<TradeItemVo> getTradeItems() {
        return tradeItems;
    }

    public PassDishHolder createPassDishHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the holder
        // constructor then scales the view and binds its fields.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_order_pass_dish_layout, parent, false);
        PassDishHolder holder = new PassDishHolder(view);
        return holder;
    }

    /**
     * The order matters: bindListeners checks linearSome.isClickable(), which bindStatusViews sets
     * for the current item.
     */
    public void bindItem(PassDishHolder holder, final int position) {

        bindDishInfo(holder, tradeItems.get(position));
        bindStatusViews(holder, tradeItems.get(position));
        bindListeners(holder, position);
    }

    private void bindDishInfo(PassDishHolder holder, TradeItemVo tradeItemVo) {
        if (TextUtils.isEmpty(tradeItemVo.getFoodSize())) {
            holder.textDishName.setText(tradeItemVo.getTradeItemName());
        } else {
            holder.textDishName.setText(tradeItemVo.getTradeItemName() + "(" + tradeItemVo.getFoodSize() + ")");
        }
        // The shown quantity is the remaining-to-make amount when it is positive, otherwise the
        // full quantity; completed or invalid dishes always show the full quantity. Example:
        // quantity 4 with 1.5 remaining while cooking shows 1.5, and the same item once completed
        // shows 4.
        Double itemQuantity;
        if (tradeItemVo.getQuantityOfRemainedMade() > 0) {
            itemQuantity = tradeItemVo.getQuantityOfRemainedMade();
        } else {
            itemQuantity = tradeItemVo.getQuantity();
        }
        if (MakeStatus.COMPLETED.equals(tradeItemVo.getMakeStatus())) {
            itemQuantity = tradeItemVo.getQuantity();
        } else if (MakeStatus.INVALID.equals(tradeItemVo.getMakeStatus())) {
            itemQuantity = tradeItemVo.getQuantity();
        }
        // A whole value uses the int format string and anything else uses the double format, so
        // 3.0 prints through the int pattern and 2.5 through the double pattern; the unit name is
        // appended with no space.
        if (itemQuantity == itemQuantity.intValue()) {
            //数量为整数
            holder.textNumber.setText(String.format(activity.getResources().getString(R.string.number_format_int), itemQuantity.intValue()) + tradeItemVo.getUnitName());
            holder.textSomeUnpass.setText(String.format(activity.getResources().getString(R.string.number_format_int), itemQuantity.intValue()) + tradeItemVo.getUnitName());
        } else {
            holder.textNumber.setText(String.format(activity.getResources().getString(R.string.number_format_double), itemQuantity) + tradeItemVo.getUnitName());
            holder.textSomeUnpass.setText(String.format(activity.getResources().getString(R.string.number_format_double), itemQuantity) + tradeItemVo.getUnitName());
        }
        // The reason text is filled here, but bindStatusViews then sets this view to GONE.
        holder.textDiscardReason.setText(tradeItemVo.getReturnInvalidReason());
        // Each optional remark block is shown only when its text is non-empty and is set to GONE
        // otherwise, because a recycled holder may still show the previous row's block.
        if (!TextUtils.isEmpty(tradeItemVo.getCookMethod())) {
            holder.linearCookMethod.setVisibility(View.VISIBLE);
            holder.textCookMethod.setText(tradeItemVo.getCookMethod());
        } else {
            holder.linearCookMethod.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(tradeItemVo.getTradeItemMemo())) {
            holder.linearMark.setVisibility(View.VISIBLE);
            holder.textMark.setText(tradeItemVo.getTradeItemMemo());
        } else {
            holder.linearMark.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(tradeItemVo.getTradeMemo())) {
            holder.linearMarkOrder.setVisibility(View.VISIBLE);
            holder.textMarkOrder.setText(tradeItemVo.getTradeMemo());
        } else {
            holder.linearMarkOrder.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(tradeItemVo.getPackageMemo())) {
            holder.linearMarkPackge.setVisibility(View.VISIBLE);
            holder.textMarkPackge.setText(tradeItemVo.getPackageMemo());
        } else {
            holder.linearMarkPackge.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(tradeItemVo.getAdditionalSeasoning())) {
            holder.linearAdd.setVisibility(View.VISIBLE);
            holder.textAdd.setText(tradeItemVo.getAdditionalSeasoning());
        } else {
            holder.linearAdd.setVisibility(View.GONE);
        }
        // Clears any group icon left on a recycled holder before this row decides whether it needs
        // one.
        holder.textTableName.setCompoundDrawables(null, null, null, null);
        // Label precedence: table name, then plate number, then serial number, else an empty
        // label.
        if (!TextUtils.isEmpty(tradeItemVo.getTableName())) {
            holder.textTableName.setText(tradeItemVo.getTableName());
            if (tradeItemVo.isGroup()) {
                Drawable drawable = activity.getResources().getDrawable(R.drawable.bc_conjoinedtable_icon);
                // setCompoundDrawables draws nothing without bounds, so the drawable is sized to
                // its minimum width and height.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                holder.textTableName.setCompoundDrawables(null, null, drawable, null);
            }
        } else {
            if (!TextUtils.isEmpty(tradeItemVo.getPlateNumber())) {
                holder.textTableName.setText(activity.getString(R.string.take_out_plate_number, tradeItemVo.getPlateNumber()));
            } else if (!TextUtils.isEmpty(tradeItemVo.getSerialNumber())) {
                holder.textTableName.setText(activity.getString(R.string.klitchen_serial_number, tradeItemVo.getSerialNumber()));
            } else {
                holder.textTableName.setText("");
            }
        }

        if (TextUtils.isEmpty(tradeItemVo.getSeatNumber())) {
            holder.textSeatNumber.setVisibility(View.GONE);
        } else {
            holder.textSeatNumber.setVisibility(View.VISIBLE);
            holder.textSeatNumber.setText(tradeItemVo.getSeatNumber());
        }

        // While a selection exists, only checkboxes of the kind that matches the mode are enabled.
        // With checkMode -1 every checkbox is enabled.
        switch (checkMode) {
            case 1:
                updateInvalidCheckBox(holder, tradeItemVo);
                break;
            case 2:
                updateValidCheckBox(holder, tradeItemVo);
                break;
            default:
                holder.checkBox.setEnabled(true);
                break;
        }
    }

    private void updateInvalidCheckBox(PassDishHolder holder, TradeItemVo vo) {
        if (vo.isInvalid()) {
            holder.checkBox.setEnabled(true);
        } else {
            holder.checkBox.setEnabled(false);
        }
    }

    private void updateValidCheckBox(PassDishHolder holder, TradeItemVo vo) {
        if (!vo.isInvalid()) {
            holder.checkBox.setEnabled(true);
        } else {
            holder.checkBox.setEnabled(false);
        }
    }

    /**
     * Resets the timeout, discard, other-info and discard-reason views to their defaults first
     * because holders are reused. It then applies the button style, timeout backgrounds, remind
     * icon and passed count, and finally the single-mode or batch-mode layout.
     */
    private void bindStatusViews(PassDishHolder holder, TradeItemVo tradeItemVo) {
        holder.textStatusTimeOut.setVisibility(View.GONE);
        holder.textStatusDiscard.setVisibility(View.GONE);
        holder.textOtherInfo.setVisibility(View.VISIBLE);
        // Called between the resets; it sets its own text and flags for textTime, textOtherInfo
        // and imgFlag.
        bindTimeAndFlags(holder, tradeItemVo);
        holder.textDiscardReason.setVisibility(View.GONE);
        holder.btnPass.setVisibility(View.VISIBLE);
        // Invalid dishes get the confirm-invalid style and label; every other dish gets
        // nextStepText, which setNextStepText supplies.
        if (tradeItemVo.isInvalid()) {
            holder.btnPass.setBackgroundResource(R.drawable.tab_invalid_selector);
            holder.btnPass.setText(activity.getString(R.string.confirm_invalid));
        } else {
            holder.btnPass.setBackgroundResource(R.drawable.btn_pass_selector);
            holder.btnPass.setText(nextStepText);
        }
        // Either an item timeout or an order timeout marks the row. Otherwise the backgrounds
        // captured in the holder constructor are restored, undoing any timeout styling left on a
        // recycled holder.
        if (tradeItemVo.isTimeout() || tradeItemVo.isTradeTimeout()) {
            holder.textStatusTimeOut.setVisibility(View.VISIBLE);
            holder.layout_left.setBackground(activity.getResources().getDrawable(R.drawable.dish_show_can_overtime));
            holder.layout_right.setBackground(activity.getResources().getDrawable(R.drawable.bc_state_overtime_selector));
        } else {
            holder.layout_left.setBackground(holder.defaultLeftBackground);
            holder.layout_right.setBackground(holder.defaultRightBackground);
        }
        if (tradeItemVo.isRemind()) holder.imgPushDish.setVisibility(View.VISIBLE);
        else holder.imgPushDish.setVisibility(View.GONE);
        // An exact zero partial-made count hides the passed label; any other value is shown after
        // the "already passed" string.
        if (tradeItemVo.getQuantityOfPartialMade() == 0) {
            holder.textPassedNum.setVisibility(View.GONE);
        } else {
            holder.textPassedNum.setVisibility(View.VISIBLE);
            holder.textPassedNum.setText(activity.getString(R.string.already_cross) + " " + tradeItemVo.getQuantityOfPartialMade());//已过3
        }
        // In single mode the checkbox is hidden, and dishes whose make status is INVALID swap the
        // pass button for the invalid badge.
        if (singleMode) {
            holder.textNumber.setVisibility(View.GONE);
            holder.linearSome.setVisibility(View.VISIBLE);
            holder.checkBox.setVisibility(View.GONE);
            if(MakeStatus.INVALID.equals(tradeItemVo.getMakeStatus())) {
                holder.btnPass.setVisibility(View.GONE);
                holder.image_make_status_invalid.setVisibility(View.VISIBLE);
            }else{
                holder.btnPass.setVisibility(View.VISIBLE);
                holder.image_make_status_invalid.setVisibility(View.GONE);
            }
            // The quantity and partial-pass layout below applies only when the button text just
            // set equals the pass string; any other label falls to the else branch, which shows
            // the plain textNumber.
            if (activity.getString(R.string.pass).equals(holder.btnPass.getText())) {
                Double quantity;
                // Same remaining-or-full choice as in bindDishInfo, but without the completed or
                // invalid override.
                if (tradeItemVo.getQuantityOfRemainedMade() > 0) {
                    quantity = tradeItemVo.getQuantityOfRemainedMade();
                } else {
                    quantity = tradeItemVo.getQuantity();
                }
                if (quantity == quantity.intValue()) {
                    //数量为整数
                    holder.textUnpassNum.setText(String.format(activity.getResources().getString(R.string.number_format_int), quantity.intValue()) + tradeItemVo.getUnitName());//未过3
                    holder.textSomeUnpass.setText(String.format(activity.getResources().getString(R.string.number_format_int), quantity.intValue()) + tradeItemVo.getUnitName());
                } else {
                    holder.textUnpassNum.setText(String.format(activity.getResources().getString(R.string.number_format_double), quantity) + tradeItemVo.getUnitName());//未过3
                    holder.textSomeUnpass.setText(String.format(activity.getResources().getString(R.string.number_format_double), quantity) + tradeItemVo.getUnitName());
                }
                // A quantity of exactly 1 hides the partial-pass control and makes linearSome
                // non-clickable, so bindListeners attaches no partial-pass handler; larger
                // quantities enable it.
                if (1 == quantity) {
                    // 数量为1时不允许部分过
                    holder.relativeLayoutSomePass.setVisibility(View.GONE);
                    holder.linearSome.setClickable(false);
                    holder.textSomeUnpass.setVisibility(View.VISIBLE);
                } else {
                    holder.relativeLayoutSomePass.setVisibility(View.VISIBLE);
                    holder.linearSome.setClickable(true);
                    holder.textSomeUnpass.setVisibility(View.GONE);
                }
                // Weighed dishes and fractional quantities hide the partial-pass area and show
                // textNumber instead. For example, 2.5 shows textNumber, while a non-weighed 3
                // shows linearSome.
                if (tradeItemVo.isWeighing() || quantity != quantity.intValue()) {
                    //称重时显示未出数量，否则显示部分过
                    holder.linearSome.setVisibility(View.GONE);
                    holder.textNumber.setVisibility(View.VISIBLE);
                } else {
                    holder.linearSome.setVisibility(View.VISIBLE);
                    holder.textNumber.setVisibility(View.GONE);
                }
            } else {
                holder.linearSome.setVisibility(View.GONE);
                holder.textNumber.setVisibility(View.VISIBLE);
            }
        } else {
            // Batch mode: the row shows only the checkbox and the unpassed quantity; the pass
            // button, the invalid badge and the partial-pass control are all hidden.
            holder.linearSome.setVisibility(View.VISIBLE);
            holder.textNumber.setVisibility(View.GONE);
            holder.btnPass.setVisibility(View.GONE);
            holder.image_make_status_invalid.setVisibility(View.GONE);
            // Non-clickable here means bindListeners skips the partial-pass click handler.
            holder.linearSome.setClickable(false);
            holder.relativeLayoutSomePass.setVisibility(View.GONE);
            holder.textSomeUnpass.setVisibility(View.VISIBLE);
            holder.checkBox.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 订单时间和转厨信息处理
     */
    private void bindTimeAndFlags(PassDishHolder holder, TradeItemVo tradeItemVo) {
        holder.textTime.setText(tradeItemVo.getMakeTimeStr());
        holder.textOtherInfo.setText("");
        holder.textOtherInfo.setVisibility(View.VISIBLE);
        // Only one flag icon is shown. The first match wins, in this order: wake-up, cancel
        // wake-up, rise dish, cancel rise, takeout; otherwise the icon is hidden.
        if (tradeItemVo.isWakeUp()) {
            holder.imgFlag.setVisibility(View.VISIBLE);
            holder.imgFlag.setBackgroundResource(R.drawable.wait_dish_label);                                          //叫起
        } else if (tradeItemVo.isCancelWakeUp()) {
            holder.imgFlag.setVisibility(View.VISIBLE);
            holder.imgFlag.setBackgroundResource(R.drawable.icon_canel_wakeup);                                   //取消叫起
        } else if (tradeItemVo.isRiseDish()) {
            holder.imgFlag.setVisibility(View.VISIBLE);
            holder.imgFlag.setBackgroundResource(R.drawable.icon_rise_dish);                //加快
        } else if (tradeItemVo.isCancelRiseDish()) {
            holder.imgFlag.setVisibility(View.VISIBLE);
            holder.imgFlag.setBackgroundResource(R.drawable.icon_cancel_rise_dish);         //取消加快
        } else if (tradeItemVo.isTakeout()) {
            holder.imgFlag.setVisibility(View.VISIBLE);
            holder.imgFlag.setBackgroundResource(R.drawable.icon_sendout);                  //外卖
        } else {
            holder.imgFlag.setVisibility(View.GONE);
        }
        // The delivery type picks the other-info text: CARRY gets a fixed label, SEND gets the
        // time plus a source line, and TAKE gets a formatted pickup time. Any other type keeps the
        // empty text set above.
        if (tradeItemVo.getDeliveryType() == DeliveryType.CARRY) {
            holder.textOtherInfo.setText(activity.getString(R.string.take_eat));//堂食
        } else if (tradeItemVo.getDeliveryType() == DeliveryType.SEND) {
            String sendTime;
            // expectTime is taken as epoch milliseconds; zero or a negative value means as soon as
            // possible, so the "immediately" string is used instead of a formatted time.
            if (tradeItemVo.getExpectTime() > 0) {
                Date d = new Date(tradeItemVo.getExpectTime());
                sendTime = timeFormat.format(d) + " " + activity.getString(R.string.service);
            } else {
                sendTime = activity.getString(R.string.take_out_immediately);
            }
            holder.textOtherInfo.setText(sendTime + "\n" + getSourceText(tradeItemVo.getSource(), tradeItemVo.getThirdSerialNumber()));
        } else if (tradeItemVo.getDeliveryType() == DeliveryType.TAKE) {
            String sendTime;
            if (tradeItemVo.getExpectTime() > 0) {
                Date d = new Date(tradeItemVo.getExpectTime());
                sendTime = timeFormat.format(d) + " " + activity.getString(R.string.deadline);
            } else {
                sendTime = activity.getString(R.string.immediate_take);
            }
            holder.textOtherInfo.setText(activity.getString(R.string.take_eat_format, sendTime));
        }
    }

    /**
     * Maps the order source to a display label. Some sources append "No." plus the third-party
     * serial when one is present, and the others ignore the serial. A null or unmatched source
     * yields an empty string. Example: a serial of "123" gives the label followed by "No.123".
     */
    private String getSourceText(SourceId sourceId, String thirdSerialNo) {
        String source = "";
        String serialNo = TextUtils.isEmpty(thirdSerialNo) ? "" : "No." + thirdSerialNo;
        // A null source keeps the empty label.
        if (null == sourceId) {

        } else if (sourceId.equals(SourceId.WECHAT)) {
            source = activity.getString(R.string.wechat) + serialNo;

        } else if (sourceId.equals(SourceId.BAIDU_TAKEOUT)) {
            source = activity.getString(R.string.baidu_takeout) + serialNo;

        } else if (sourceId.equals(SourceId.BAIDU_ZHIDA)) {
            source = activity.getString(R.string.baidu_zhida) + serialNo;

        } else if (sourceId.equals(SourceId.BAIDU_RICE)) {
            source = activity.getString(R.string.baidu_rice) + serialNo;

        } else if (sourceId.equals(SourceId.BAIDU_MAP)) {
            source = activity.getString(R.string.baidu_map) + serialNo;

        } else if (sourceId.equals(SourceId.CALL_CENTER)) {
            source = activity.getString(R.string.call_center);

        } else if (sourceId.equals(SourceId.KIOSK)) {
            source = activity.getString(R.string.kiosk);

        } else if (sourceId.equals(SourceId.POS)) {
            source = activity.getString(R.string.pos);

        } else if (sourceId.equals(SourceId.MERCHANT_HOME)) {
            source = activity.getString(R.string.merchant_home);
        } else if (sourceId.equals(SourceId.ON_MOBILE)) {
            source = activity.getString(R.string.on_mobile);
        } else if (sourceId.equals(SourceId.FAMILIAR)) {
            source = activity.getString(R.string.familiar);
        } else if (sourceId.equals(SourceId.ELEME)) {
            source = activity.getString(R.string.eleme) + serialNo;
        } else if (sourceId.equals(SourceId.DIANPING)) {
            source = activity.getString(R.string.dianping) + serialNo;
        } else if (sourceId.equals(SourceId.MEITUAN_TAKEOUT)) {
            source = activity.getString(R.string.meituan_takeout) + serialNo;
        }
        return source;
    }

    /**
     * The handlers capture the bound position and the item read at bind time; the partial-pass
     * handler re-reads the list by position when it is clicked.
     */
    private void bindListeners(PassDishHolder holder, final int position) {
        final TradeItemVo passDishTradeItemDetailVo = getTradeItemAt(position);
        // An out-of-range position yields null here, and the row is left without any listeners.
        if (passDishTradeItemDetailVo == null) return;

        // Relies on bindStatusViews having set clickability for this item first.
        if (holder.linearSome.isClickable()) {
            holder.linearSome.setOnClickListener(v -> {
                // The partial-pass callback receives the item's remaining-passed quantity, read
                // from the list at click time.
                if (onItemClickListener == null) return;
                //部分过
                onItemClickListener.onPartialPass(position, tradeItems.get(position), tradeItems.get(position).getQuantityOfRemainedPassed());
            });
        }
        holder.btnPass.setOnClickListener(v -> {
            // ViewUtils.isDuplicate is asked with the item id, and a true result drops the click
            // before the listener is reached.
            if (isDuplicateClick(passDishTradeItemDetailVo)) return;
            if (onItemClickListener == null) return;
            if (passDishTradeItemDetailVo.isInvalid()) {
                onItemClickListener.onInvalidDishClick(position, passDishTradeItemDetailVo);
            } else {
                onItemClickListener.onDishPass(position, passDishTradeItemDetailVo);
            }
        });
        // The listener is detached before restoring the state, so setting the recycled checkbox
        // does not fire the previous row's listener and alter the maps.
        holder.checkBox.setOnCheckedChangeListener(null);
        // A missing entry means the dish was never toggled and is shown unchecked.
        if (checkedStates.get(getTradeItemIdAt(position)) == null) {
            holder.checkBox.setChecked(false);
        } else {
            holder.checkBox.setChecked(checkedStates.get(getTradeItemIdAt(position)));
        }
        holder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The first check in an empty selection fixes the mode by the dish's kind and re-binds
            // rows so that the other kind becomes disabled. For example, checking an invalid dish
            // first gives mode 1, and valid rows are disabled when re-bound.
            if (isChecked) {
                checkedItems.put(getTradeItemIdAt(position), this.tradeItems.get(position));
                if (checkMode == -1) {
                    if (passDishTradeItemDetailVo.isInvalid()) {
                        checkMode = 1;
                    } else {
                        checkMode = 2;
                    }
                    refreshItems();
                }
            } else {
                // Unchecking the last selected dish returns the mode to -1 and re-binds rows so
                // that every checkbox is enabled again.
                checkedItems.remove(getTradeItemIdAt(position));
                if (checkedItems.size() == 0) {
                    checkMode = -1;
                    refreshItems();
                }
            }
            // Stored after the mode handling, so the state map matches what the user just did
            // before the listener is told.
            checkedStates.put(getTradeItemIdAt(position), isChecked);
            if (onItemClickListener == null) return;
            onItemClickListener.onCheckChanged(isChecked, position, this.tradeItems.get(position));
        });

        // Group meals show the label with the table count and make the table name open a dimmed
        // popup that lists each table as "table-area".
        if (passDishTradeItemDetailVo.isGroup()) {
            holder.layout_group_meal.setVisibility(View.VISIBLE);
            holder.text_group_meal.setText(activity.getString(R.string.text_group_meal) + "/\n" + passDishTradeItemDetailVo.getTableCount() + activity.getString(R.string.text_number_of_tables));
            holder.textTableName.setOnClickListener(view -> {
                GroupMealPopWindow popWindow = new GroupMealPopWindow<>(activity, passDishTradeItemDetailVo.getTradeTables(), tradeTable -> ((TradeTable) tradeTable).getTableName() + "-" + ((TradeTable) tradeTable).getAreaName());
                popWindow.showWithDim(holder.textTableName, activity);
            });
        } else {
            // INVISIBLE keeps the group block's space in the layout, unlike GONE, and the popup
            // click is removed for recycled holders.
            holder.layout_group_meal.setVisibility(View.INVISIBLE);
            holder.textTableName.setOnClickListener(null);
        }
        // Briefly blocks clicks on the whole row through ViewUtils, passing 2.
        ViewUtils.disableClickTemporarily(holder.itemView, 2l);
    }

    /**
     * Pushes checkMode into the host as the tab position, then notifies rows from
     * view.getTabPosition() through view.getCountByStatus(size) inclusive. Rows whose kind already
     * fits the mode are skipped; with mode -1 every row in that range is notified so its checkbox
     * is re-enabled.
     */
    private void refreshItems() {
        view.setTabPosition(checkMode);
        for (int i = view.getTabPosition(); i <= view.getCountByStatus(getTradeItems().size()); i++) {
            if (checkMode == 1) {
                // 无效菜品模式下刷新有效菜品的勾选状态
                if (getTradeItemAt(i).isInvalid()) {
                    continue;
                }
                notifyItemChanged(i);
            } else if (checkMode == 2) {
                // 有效菜品模式下刷新无效菜品的勾选状态
                if (!getTradeItemAt(i).isInvalid()) {
                    continue;
                }
                notifyItemChanged(i);
            } else {
                notifyItemChanged(i);
            }
        }
    }

    /**
     * Duplicate detection is keyed by trade item id, so rapid clicks on two different dishes are
     * not treated as duplicates of each other.
     */
    private boolean isDuplicateClick(TradeItemVo passDishTradeItemDetailVo) {
        return ViewUtils.isDuplicate(getTradeItemId(passDishTradeItemDetailVo));
    }

    private Long getTradeItemIdAt(int position) {
        return getTradeItemId(tradeItems.get(position));
    }

    private Long getTradeItemId(TradeItemVo passDishTradeItemDetailVo) {
        return passDishTradeItemDetailVo.getTradeItemId();
    }

    /**
     * An invalid index prints the stack trace and returns null instead of throwing; callers such
     * as bindListeners check for null.
     */
    private TradeItemVo getTradeItemAt(int position) {
        try {
            return tradeItems.get(position);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Resets the selection and the mode without notifying rows or the listener, so the caller has
     * to refresh the views.
     */
    public void clearChecked() {
        checkedStates.clear();
        checkedItems.clear();
        checkMode = -1;
    }

    public int getCheckMode() {
        return checkMode;
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates PassDishHolder instances.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((PassDishHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return tradeItems.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createPassDishHolder(parent, viewType);
    }

    /**
     * Shown on the pass button of valid dishes bound afterwards, and compared against the pass
     * string to choose the quantity layout.
     */
    public void setNextStepText(String nextStepString) {
        this.nextStepText = nextStepString;
    }

    /**
     * Holds the row's views bound by ButterKnife, plus the original backgrounds of the two layouts
     * that timeout styling replaces.
     */
    class PassDishHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.checkbox)
        CheckBox checkBox;
        @BindView(R.id.text_time)
        TextView textTime;

        /**
         * 超时警告
         */
        @BindView(R.id.text_status_time_out)
        TextView textStatusTimeOut;
        /**
         * 订单类型/配送信息
         */
        @BindView(R.id.text_other_info)
        TextView textOtherInfo;
        /**
         * 叫起/加快/外卖标识
         */
        @BindView(R.id.img_flag)
        ImageView imgFlag;
        /**
         * 菜品名
         */
        @BindView(R.id.text_dish_name)
        TextView textDishName;
        @BindView(R.id.text_number)
        TextView textNumber;

        /**
         * 做法要求
         */
        @BindView(R.id.linear_do)
        LinearLayout linearCookMethod;
        @BindView(R.id.text_do)
        TextView textCookMethod;
        /**
         * 菜品备注
         */
        @BindView(R.id.linear_mark)
        LinearLayout linearMark;
        @BindView(R.id.text_mark)
        TextView textMark;
        /**
         * 订单备注
         */
        @BindView(R.id.linear_mark_order)
        LinearLayout linearMarkOrder;
        @BindView(R.id.text_mark_order)
        TextView textMarkOrder;
        /**
         * 打包备注
         */
        @BindView(R.id.linear_mark_package)
        LinearLayout linearMarkPackge;
        @BindView(R.id.text_mark_package)
        TextView textMarkPackge;
        /**
         * 加料
         */
        @BindView(R.id.linear_add)
        LinearLayout linearAdd;
        @BindView(R.id.text_add)
        TextView textAdd;
        /**
         * 桌台
         */
        @BindView(R.id.text_tableName)
        TextView textTableName;
        /**
         * 座位号
         */
        @BindView(R.id.text_seat_number)
        TextView textSeatNumber;
        /**
         * 废弃状态
         */
        @BindView(R.id.text_status_discard)
        TextView textStatusDiscard;
        /**
         * 废弃原因
         */
        @BindView(R.id.text_discard_reason)
        TextView textDiscardReason;
        @BindView(R.id.btn_pass)
        Button btnPass;
        /**
         * 已过数量
         */
        @BindView(R.id.text_number_passed)
        TextView textPassedNum;
        /**
         * 未过数量
         */
        @BindView(R.id.text_number_some_unpass)
        TextView textUnpassNum;
        @BindView(R.id.linear_some)
        LinearLayout linearSome;
        @BindView(R.id.relative_some_pass)
        LinearLayout relativeLayoutSomePass;
        @BindView(R.id.text_number_unpass)
        TextView textSomeUnpass;
        @BindView(R.id.rl_right)
        RelativeLayout layout_right;
        @BindView(R.id.ll_pass_item)
        LinearLayout layout_left;

        @BindView(R.id.iv_push_dish)
        ImageView imgPushDish;
        /**
         * 多桌信息
         */
        @BindView(R.id.layout_item_order_pass_dish_group_meal)
        View layout_group_meal;
        @BindView(R.id.text_item_order_pass_dish_group_meal)
        TextView text_group_meal;
        @BindView(R.id.image_make_status_invalid)
        ImageView image_make_status_invalid;//废弃标签
        /**
         * Captured at construction so bindStatusViews can undo the timeout styling on reuse.
         */
        Drawable defaultLeftBackground;
        Drawable defaultRightBackground;

        PassDishHolder(View itemView) {
            super(itemView);
            // The row is scaled for the screen before its fields are bound.
            SupportMultipleScreensUtil.scaleView(itemView);
            ButterKnife.bind(this, itemView);
            // Read after binding, while the layouts still carry their inflated backgrounds.
            defaultLeftBackground = layout_left.getBackground();
            defaultRightBackground = layout_right.getBackground();
        }
    }

    /**
     * Receives the row actions; every call arrives with the row position and item as they were
     * when bound or clicked.
     */
    public interface OnDishActionListener {
        /**
         * quantity is the item's remaining-passed amount, sent only from clickable partial-pass
         * areas.
         */
        void onPartialPass(int position, TradeItemVo item, double quantity);

        void onInvalidDishClick(int position, TradeItemVo item);

        /**
         * Sent from notifyCheckedItems after setTradeItems, with the selection that survives the
         * list replacement.
         */
        void onCheckedItemsChanged(List<TradeItemVo> checkedItems);

        /**
         * Fires after checkedItems, checkMode and checkedStates have been updated for this toggle.
         */
        void onCheckChanged(boolean isChecked, int position, TradeItemVo tradeItem);

        void onDishPass(int position, TradeItemVo item);
    }

}
