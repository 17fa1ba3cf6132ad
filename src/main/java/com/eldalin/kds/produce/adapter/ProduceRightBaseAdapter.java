/*
 * Binds TradeItemVo rows into ProduceHolder views of a RecyclerView and keeps the batch selection
 * made through each row's checkbox. bindItem first lets the subclass fill the row through
 * onBindItem, then shows or hides note, reason, status and partial-make sections from the item's
 * fields, and last wires the click listeners. Selection lives in selectedItems and selectMode,
 * shared by all rows: the first checked item decides whether only invalid or only valid items may
 * join, and emptying the list resets the mode. Actions are handed to the ProduceItemView given at
 * construction, whose getSelectedCount value of 1 or 2 chooses single-button or checkbox rows.
 */
package com.eldalin.kds.produce.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.eldalin.kds.AppConfig;
import com.eldalin.kds.R;
import com.eldalin.kds.db.entity.enums.MakeStatus;
import com.eldalin.kds.produce.fragment.ProduceItemView;
import com.eldalin.kds.util.ViewUtils;
import com.eldalin.kds.vo.TradeItemVo;
import com.eldalin.kds.vo.cache.TradeItemDelayCache;

import io.netty.util.internal.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * T is the concrete holder each subclass creates; onBindViewHolder casts to it unchecked, so the
 * subclass's onCreateViewHolder must return a T.
 */
public abstract class ProduceRightBaseAdapter<T extends ProduceHolder> extends RecyclerView.Adapter {
    /**
     * May be null, in which case getItemCount reports 0 and getSelectedTradeItems returns null.
     */
    protected List<TradeItemVo> tradeItems;
    /**
     * Label for the single-step button on valid items; empty until setNextStepText is called. When
     * it equals the all_imperfect_menu string, rows can switch to partial-make display.
     */
    protected String nextStepText = "";
    private ProduceItemView produceRightView;
    /**
     * Holds the instances as they were when checked; rows are matched against it by trade item id,
     * so a selection still applies after setTradeItems supplies new objects.
     */
    private List<TradeItemVo> selectedItems;
    // -1: nothing selected, 1: invalid items selected, 2: valid items selected
    private int selectMode = -1;

    public ProduceRightBaseAdapter(List<TradeItemVo> tradeItems, Activity context, ProduceItemView produceRightView) {
        this.tradeItems = tradeItems;
        this.activity = context;
        this.produceRightView = produceRightView;
        selectedItems = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return tradeItems == null ? 0 : tradeItems.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // A holder of any type other than T throws ClassCastException here.
        bindItem((T) holder, position);
    }

    /**
     * Only swaps the reference: rows change on screen after a notify call, and selectedItems is
     * kept and matched by id against the new list.
     */
    public void setTradeItems(List<TradeItemVo> tradeItems) {
        this.tradeItems = tradeItems;
    }

    /**
     * Returns false here; subclasses may override it.
     */
    public boolean isSelectable() {
        return false;
    }

    /**
     * Each view is set in both branches because holders are recycled; a branch that only showed a
     * view would leave it showing for the next item bound into the same holder.
     */
    public void bindItem( T holder, final int position) {
        final TradeItemVo tradeItemVo = tradeItems.get(position);
        boolean line4LyIsShow = false;

        // Cleared before onBindItem so the subclass starts from a blank state; both labels are set
        // again below from the item's flags.
        holder.lableInvalid.setVisibility(View.GONE);
        holder.lableTimeout.setVisibility(View.GONE);

        onBindItem(holder, position);

        // An empty brand type shows the fixed other-order note rather than hiding the section.
        if (StringUtil.isNullOrEmpty(tradeItemVo.getBrandType())) {
            holder.txtOtherOrderNote.setText(activity.getResources().getString(R.string.trade_other_order_note));
            holder.lyOtherOrderNote.setVisibility(View.VISIBLE);
        } else {
            holder.lyOtherOrderNote.setVisibility(View.GONE);
        }

        if(!StringUtil.isNullOrEmpty(tradeItemVo.getCookMethod())){
            holder.lyCookingMethod.setVisibility(View.VISIBLE);
            holder.txtCookingMethod.setText(tradeItemVo.getCookMethod());
        } else {
            holder.lyCookingMethod.setVisibility(View.GONE);
        }

        if(!StringUtil.isNullOrEmpty(tradeItemVo.getAdditionalSeasoning())){
            holder.lySeasoning.setVisibility(View.VISIBLE);
            holder.txtSeasoning.setText(tradeItemVo.getAdditionalSeasoning());
        } else {
            holder.lySeasoning.setVisibility(View.GONE);
        }
        // Remaining quantity is used when positive, else the full quantity. Example: remained 0
        // and quantity 2.5, not weighed, gives "2.50"; quantity 3.0 gives "3"; a weighed 3.0 gives
        // "3.00".
        Double tempQuantity = tradeItemVo.getQuantityOfRemainedMade() > 0 ? tradeItemVo.getQuantityOfRemainedMade() : tradeItemVo.getQuantity();
        String quantity;
        if (tradeItemVo.isWeighing()) {
            quantity = String.format("%.2f", tempQuantity);
        } else {
            if (tempQuantity.doubleValue() == tempQuantity.intValue()) {
                quantity = tempQuantity.intValue() + "";
            } else {
                quantity = String.format("%.2f", tempQuantity);
            }
        }

        quantity = quantity + "/" + tradeItemVo.getUnitName();

        holder.txtItemCount.setText(quantity);

        if (!StringUtil.isNullOrEmpty(tradeItemVo.getTradeItemMemo())) {
            holder.txtItemNote.setText(tradeItemVo.getTradeItemMemo());
            holder.lyItemNote.setVisibility(View.VISIBLE);
        } else {
            holder.lyItemNote.setVisibility(View.GONE);
        }

        if (!StringUtil.isNullOrEmpty(tradeItemVo.getTradeMemo())) {
            holder.txtOrderNote.setText(tradeItemVo.getTradeMemo());
            holder.lyOrderNote.setVisibility(View.VISIBLE);
        } else {
            holder.lyOrderNote.setVisibility(View.GONE);
        }

        if (!StringUtil.isNullOrEmpty(tradeItemVo.getPackageMemo())) {
            holder.txtPackageNote.setText(tradeItemVo.getPackageMemo());
            holder.lyPackageNote.setVisibility(View.VISIBLE);
        } else {
            holder.lyPackageNote.setVisibility(View.GONE);
        }

        if(!StringUtil.isNullOrEmpty(tradeItemVo.getReturnDishReason())){
            holder.txtFoodBackReason.setText(tradeItemVo.getReturnDishReason());
            holder.lyFoodBackReason.setVisibility(View.VISIBLE);
            line4LyIsShow = true;
        } else {
            holder.lyFoodBackReason.setVisibility(View.GONE);
        }

        if(!StringUtil.isNullOrEmpty(tradeItemVo.getReturnInvalidReason())){
            holder.txtCancelReason.setText(tradeItemVo.getReturnInvalidReason());
            holder.lyCancelReason.setVisibility(View.VISIBLE);
            line4LyIsShow = true;
        } else {
            holder.lyCancelReason.setVisibility(View.GONE);
        }

        if(!StringUtil.isNullOrEmpty(tradeItemVo.getReturnTradeReason())){
            holder.txtFoodReturnReason.setText(tradeItemVo.getReturnTradeReason());
            holder.lyFoodReturnReason.setVisibility(View.VISIBLE);
            line4LyIsShow = true;
        } else {
            holder.lyFoodReturnReason.setVisibility(View.GONE);
        }

        // The divider and the shared reasons container appear when at least one of the three
        // reasons above is present.
        if (line4LyIsShow) {
            holder.line4.setVisibility(View.VISIBLE);
            holder.llCancleReason.setVisibility(View.VISIBLE);
        } else {
            holder.line4.setVisibility(View.GONE);
            holder.llCancleReason.setVisibility(View.GONE);
        }

        if (tradeItemVo.isInvalid()) {
            holder.lableInvalid.setVisibility(View.VISIBLE);
        } else {
            holder.lableInvalid.setVisibility(View.GONE);
        }
        if (tradeItemVo.isTimeout()||tradeItemVo.isTradeTimeout()) {
            holder.lableTimeout.setVisibility(View.VISIBLE);
            holder.flItem.setBackgroundResource(R.drawable.happy_item_timeout_bg);
        } else {
            holder.lableTimeout.setVisibility(View.GONE);
            holder.flItem.setBackgroundResource(R.drawable.happy_item_bg);
        }
        if (tradeItemVo.isRemind()) {
            holder.imgPushDish.setVisibility(View.VISIBLE);
        } else {
            holder.imgPushDish.setVisibility(View.GONE);
        }
        if (tradeItemVo.isAddDish()) {
            holder.lableAdd.setVisibility(View.VISIBLE);
        } else {
            holder.lableAdd.setVisibility(View.GONE);
        }
        // Only one operation icon is shown, so the first true flag wins in this order: wake-up,
        // cancelled wake-up, rise, cancelled rise, takeout.
        if (tradeItemVo.isWakeUp()) {
            holder.imgOtherOperate.setVisibility(View.VISIBLE);
            holder.imgOtherOperate.setImageResource(R.drawable.icon_calup_qufen);
        } else if (tradeItemVo.isCancelWakeUp()) {
            holder.imgOtherOperate.setVisibility(View.VISIBLE);
            holder.imgOtherOperate.setImageResource(R.drawable.cancel_adjust_product_queue_icon);
        }else if(tradeItemVo.isRiseDish()){
            holder.imgOtherOperate.setVisibility(View.VISIBLE);
            holder.imgOtherOperate.setImageResource(R.drawable.font_rasing_icon);
        } else if (tradeItemVo.isCancelRiseDish()) {
            holder.imgOtherOperate.setImageResource(R.drawable.font_rasing_cancel_icon);
            holder.imgOtherOperate.setVisibility(View.VISIBLE);
        } else if (tradeItemVo.isTakeout()) {
            holder.imgOtherOperate.setImageResource(R.drawable.icon_tabeout);
            holder.imgOtherOperate.setVisibility(View.VISIBLE);
        }else {
            holder.imgOtherOperate.setVisibility(View.GONE);
        }
        holder.cbBatchOperations.setVisibility(View.VISIBLE);
        // Invalid items get the txt_handler label instead of nextStepText, and a different button
        // background below.
        holder.btnSingleNext.setText(tradeItemVo.isInvalid() ? activity.getString(R.string.txt_handler) : nextStepText);
        boolean isResume=false;
        // Partial-make display: the count becomes a tappable fraction only when getSelectedCount()
        // is 1, the quantity is not exactly 1.0 and the item is not weighed. Example: a
        // non-weighed 4.0 shows "4/unit" in layoutUnpass; a quantity of 1.0 or a weighed item
        // keeps the plain count.
        if (activity.getString(R.string.all_imperfect_menu).equals(holder.btnSingleNext.getText())) {
            isResume = produceRightView.getSelectedCount()==1? true:false;
            if (isResume) {
                if (1.0 == tempQuantity) {
                    isResume = false;
                } else if (tradeItemVo.isWeighing()) {
                    isResume = false;
                } else {
                    //一般商品,展示分子分母，显示提交按钮
                    isResume = true;
                }
            }
            if (isResume) {
                String imperfectStr;
                if (tradeItemVo.isWeighing()) {
                    imperfectStr = String.format("%.2f", tempQuantity);
                } else {
                    if (tempQuantity.doubleValue() == tempQuantity.intValue()) {
                        imperfectStr = tempQuantity.intValue() + "";
                    } else {
                        imperfectStr = String.format("%.2f", tempQuantity);
                    }
                }
                imperfectStr = imperfectStr + "/" + tradeItemVo.getUnitName();

                holder.txtItemCount.setVisibility(View.GONE);
                holder.layoutUnpass.setVisibility(View.VISIBLE);
                holder.textUnpass.setText(imperfectStr);
                // The already-made part shows only when the partially made quantity is non-zero.
                if (tradeItemVo.getQuantityOfPartialMade() == 0) {
                    holder.layoutPassed.setVisibility(View.GONE);
                } else {
                    holder.textPassed.setText(tradeItemVo.getQuantityOfPartialMade() + "");
                    holder.layoutPassed.setVisibility(View.VISIBLE);
                }
                holder.layoutUnpass.setClickable(true);
            } else {
                if (tradeItemVo.getQuantityOfPartialMade() == 0) {
                    holder.layoutPassed.setVisibility(View.GONE);
                } else {
                    holder.textPassed.setText(tradeItemVo.getQuantityOfPartialMade() + "");
                    holder.layoutPassed.setVisibility(View.VISIBLE);
                }
                holder.txtItemCount.setVisibility(View.VISIBLE);
                holder.layoutUnpass.setVisibility(View.GONE);
                holder.layoutUnpass.setClickable(false);
            }
        } else {
            // Outside partial-make display both fraction layouts are hidden and layoutUnpass is
            // made unclickable, which also keeps the weight listener below from being attached.
            holder.txtItemCount.setVisibility(View.VISIBLE);
            holder.layoutUnpass.setVisibility(View.GONE);
            holder.layoutPassed.setVisibility(View.GONE);
            holder.layoutUnpass.setClickable(false);
        }
        holder.btnSingleNext.setBackgroundResource(tradeItemVo.isInvalid() ? R.drawable.button_cancel_bg : R.drawable.button_fill_blue_bg);

        // Check state is recomputed from selectedItems on every bind, since a recycled checkbox
        // would otherwise keep the previous item's state.
        Boolean isCheck = false;
        for (TradeItemVo v : selectedItems) {
            if (v.getTradeItemId().equals(tradeItemVo.getTradeItemId())) {
                isCheck = true;
                break;
            }
        }
        if (isCheck) {
            holder.cbBatchOperations.setChecked(true);
        } else {
            holder.cbBatchOperations.setChecked(false);
        }
        // Mode -1 leaves checkbox setup to the subclass; modes 1 and 2 enable only items of the
        // same validity as the first one checked, so a batch never mixes invalid and valid items.
        switch (getSelectMode()) {
            case -1:
                onBindTradeItem(holder, tradeItemVo);
                break;
            case 1:
                setCheckEnabledForInvalid(holder, tradeItemVo);
                break;
            case 2:
                setCheckEnabledForValid(holder, tradeItemVo);
                break;
        }

        // One listener serves the checkbox, the row frame and the single-step button, told apart
        // by view id; it captures this bind's holder and item.
        View.OnClickListener listener = (view) -> {
            switch (view.getId()) {
                case R.id.cb_batch_operations: {
                    // isChecked already holds the new state when the listener runs. On uncheck the
                    // last entry with the same id is removed; if none matches, remove(null)
                    // changes nothing.
                    if (!((CheckBox) view).isChecked()) {
                        TradeItemVo temp = null;
                        for (TradeItemVo v : selectedItems) {
                            if (v.getTradeItemId().equals(tradeItemVo.getTradeItemId())) {
                                temp = v;
                            }
                        }
                        selectedItems.remove(temp);
                        if (selectedItems.size() == 0) {
                            selectMode = -1;
                        }
                    } else {
                        selectedItems.add(tradeItemVo);
                        // Only the first check sets the mode; later checks keep it even if their
                        // validity differs, since other checkboxes are disabled after the rebind.
                        if (selectMode == -1) {
                            selectMode = tradeItemVo.isInvalid() ? 1 : 2;
                        }
                    }
                    // Rebinds the computed range so the enabled state of other checkboxes follows
                    // the new mode.
                    notifyRangeChanged();
                    produceRightView.hideLoading();
                    break;
                }
                case R.id.fl_item: {
                    // A row tap toggles its checkbox only when that checkbox is enabled and
                    // getSelectedCount() is 2, where checkboxes are shown; performClick runs this
                    // listener again under the checkbox id.
                    if (!holder.cbBatchOperations.isEnabled()) {
                        return;
                    }
                    if (produceRightView.getSelectedCount() != 2) {
                        return;
                    }
                    holder.cbBatchOperations.performClick();
                    break;
                }
                case R.id.btn_single_next: {
                    if (AppConfig.debug) {
                        Log.d("重复点击", "出品-订单模式-操作按钮被点击");
                    }
                    // Unfinished or invalid items are handed on once. The pending-removal mark
                    // keeps a second tap from adding the same item again while it waits for
                    // removal. A completed valid item is handed on alone, to reprint its ticket.
                    if(!tradeItemVo.getMakeStatus().equals(MakeStatus.COMPLETED) || tradeItemVo.isInvalid()){
                        if (!TradeItemDelayCache.getInstance().isPendingRemoval(tradeItemVo)) {
                            TradeItemDelayCache.getInstance().markPendingRemoval(tradeItemVo);
                            produceRightView.addItem(tradeItemVo);
                        }
                    } else {
                        List<TradeItemVo> vos = new ArrayList<>();
                        vos.add(tradeItemVo);
                        produceRightView.setItems(vos);
                    }
                    break;
                }
                default:
                    break;
            }
        };
        // The weight update receives tempQuantity, the quantity shown at bind time, not a value
        // read at tap time.
        if (holder.layoutUnpass.isClickable()) {
            holder.layoutUnpass.setOnClickListener(view -> {
                produceRightView.updateItemWeight(tradeItemVo, tempQuantity);
            });
        }

        holder.cbBatchOperations.setOnClickListener(listener);
        holder.flItem.setOnClickListener(listener);
        // Only the single-step button is guarded against repeated clicks; the checkbox and row
        // react to every tap.
        holder.btnSingleNext.setOnClickListener(ViewUtils.antiMultipleClick(listener));
        updateButtons(tradeItemVo, holder);
    }

    /**
     * Values other than 1 or 2 leave the checkbox visible as bindItem set it and the button's
     * visibility unchanged from the last bind.
     */
    protected void updateButtons(TradeItemVo singleItem, ProduceHolder holder) {
        if (produceRightView.getSelectedCount() == 1) {
            holder.cbBatchOperations.setVisibility(View.GONE);
            holder.btnSingleNext.setVisibility(View.VISIBLE);
        } else if (produceRightView.getSelectedCount() == 2) {
            holder.cbBatchOperations.setVisibility(View.VISIBLE);
            holder.btnSingleNext.setVisibility(View.GONE);
        }
    }

    /**
     * Runs early in bindItem, after the status labels are hidden and before the shared fields are
     * filled, so later steps override any of those views it sets.
     */
    protected abstract void onBindItem(T holder, int position);

    /**
     * Called only while nothing is selected (mode -1), so the subclass decides how checkboxes look
     * and whether they are enabled.
     */
    protected abstract void onBindTradeItem(ProduceHolder holder, TradeItemVo singleItem);

    /**
     * Set once in the constructor; used for string and resource lookups while binding.
     */
    private Activity activity;

    /**
     * The compound += casts each step back to int, so fractions are lost along the way: quantities
     * 1.0, 2.5 and 0.6 give 1, then 3, then 3.
     */
    private int sumQuantity(List<TradeItemVo> items) {
        int sum = 0;
        for (TradeItemVo item :
                items) {
            sum += item.getQuantity();
        }
        return sum;
    }

    public List<TradeItemVo> getTradeItems() {
        return tradeItems;
    }

    public int getSelectedQuantity() {
        return sumQuantity(selectedItems);

    }

    /**
     * Returns the current list's objects whose ids are selected, in selection order; selected
     * items no longer in the list are dropped.
     */
    public List<TradeItemVo> getSelectedTradeItems() {
        if (tradeItems == null || tradeItems.size() == 0) {
            return null;
        }
        return intersect(selectedItems, tradeItems);
    }

    /**
     * Nested scan over both lists; an id that appears twice in newDatas is added once per match.
     */
    private List<TradeItemVo> intersect(List<TradeItemVo> oldDatas, List<TradeItemVo> newDatas) {
        List<TradeItemVo> temp = new ArrayList<>();
        for (TradeItemVo oldItem : oldDatas
        ) {
            for (TradeItemVo newItem : newDatas
            ) {
                if (oldItem.getTradeItemId().equals(newItem.getTradeItemId())) {
                    temp.add(newItem);
                }
            }
        }
        return temp;
    }

    /**
     * Hides loading, passes selectMode to removeAt, then calls notifyItemChanged for each position
     * from getTotal() up to and including getItemAt(tradeItems.size()); both bounds come from the
     * view, and tradeItems must not be null here.
     */
    private void notifyRangeChanged() {
        produceRightView.hideLoading();
        produceRightView.removeAt(selectMode);
        for (int i = produceRightView.getTotal(); i <= produceRightView.getItemAt(tradeItems.size()); i++) {
            notifyItemChanged(i);
        }
    }

    /**
     * Empties the shared selection and sets mode -1, so rows rebound afterwards go back to
     * onBindTradeItem for their checkbox setup.
     */
    public void clearSelection() {
        selectedItems.clear();
        selectMode = -1;
        notifyRangeChanged();
    }

    /**
     * Mode 1 only: invalid items can be checked, valid ones are disabled but stay visible.
     */
    private void setCheckEnabledForInvalid(ProduceHolder holder, TradeItemVo singleItem) {
        if (singleItem.isInvalid()) {
            holder.cbBatchOperations.setEnabled(true);
        } else {
            holder.cbBatchOperations.setEnabled(false);
        }
        holder.cbBatchOperations.setVisibility(View.VISIBLE);
    }

    /**
     * Mode 2 only: valid items can be checked, invalid ones are disabled but stay visible.
     */
    private void setCheckEnabledForValid(ProduceHolder holder, TradeItemVo singleItem) {
        if (!singleItem.isInvalid()) {
            holder.cbBatchOperations.setEnabled(true);
        } else {
            holder.cbBatchOperations.setEnabled(false);
        }
        holder.cbBatchOperations.setVisibility(View.VISIBLE);
    }

    private int getSelectMode() {
        return selectMode;
    }

    /**
     * Takes effect on the next bind; rows already on screen keep the old label until rebound.
     */
    public void setNextStepText(String nextStepString) {
        this.nextStepText = nextStepString;
    }

    public Activity getActivity() {
        return activity;
    }
}
