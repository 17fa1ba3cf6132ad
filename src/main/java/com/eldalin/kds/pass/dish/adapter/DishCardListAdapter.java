/*
 * Turns a list of pass-dish items into cards and hooks each card to the listener and the voice, TV
 * and HTTP pick-up call. onCreateViewHolder inflates and scales the card layout. bindViewHolder
 * then runs bindDishInfo and bindListeners, in that order. The order matters because bindListeners
 * only attaches the partial-count click when bindDishInfo has made that layout clickable. Both
 * methods read state shared with BasePassDishAdapter: dataList, typeShow (1 for pick mode, 2 for
 * recall mode), singleSelect, checkedStates, selectedItems, listener and windowName. Item check
 * state lives in checkedStates, keyed by getItemKeyAt, so it is applied again on every bind.
 */
package com.eldalin.kds.pass.dish.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eldalin.kds.BaseActivity;
import com.eldalin.kds.R;
import com.eldalin.kds.db.entity.enums.MakeStatus;
import com.eldalin.kds.db.entity.enums.SourceId;
import com.eldalin.kds.http.HttpManager;
import com.eldalin.kds.miracast.TVClient;
import com.eldalin.kds.operates.request.NoticeTakenDishReq;
import com.eldalin.kds.operates.request.RequestObject;
import com.eldalin.kds.pass.dish.entity.PassDishTradeItemDetailVo2;
import com.eldalin.kds.settings.SettingsKey;
import com.eldalin.kds.util.SharedPreferenceUtil;
import com.eldalin.kds.util.SupportMultipleScreensUtil;
import com.eldalin.kds.util.ToastUtil;
import com.eldalin.kds.util.VoiceUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class DishCardListAdapter extends BasePassDishAdapter {
    public DishCardListAdapter(@NonNull BaseActivity context) {
        super(context);
    }

    @Override
    public BasePassDishHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so the parent does not get the card yet. scaleView then
        // adjusts its sizes for the current screen before the holder binds its children.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_item_pass_dish_card, parent, false);
        SupportMultipleScreensUtil.scaleView(view);
        return new PassDishHolder(view);
    }

    @Override
    public void bindViewHolder(BasePassDishHolder holder, final int position) {
        bindDishInfo((PassDishHolder) holder, position);
        bindListeners((PassDishHolder) holder, position);
    }

    /**
     * Every visual state is set explicitly in both branches of each condition, so nothing from an
     * earlier bind stays on the holder's views.
     */
    private void bindDishInfo(PassDishHolder holder, final int position) {
        final PassDishTradeItemDetailVo2 vo = getItemAt(position);

        // The label picks the first value that is present: source name with third-party serial,
        // then table name, then plate number, then serial number. If all four are empty, neither
        // text view is written.
        String source = getSourceName(vo.getTradeItemVo().getSource());
        if (!TextUtils.isEmpty(source)) {
            holder.text_source.setText(source); //来源
            holder.text_source_desp.setText(vo.getTradeItemVo().getThirdSerialNumber());// 来源描述
        } else if (!TextUtils.isEmpty(vo.getTradeItemVo().getTableName())) {
            holder.text_source.setText(context.getString(R.string.pass_order_table_name));
            holder.text_source_desp.setText(vo.getTradeItemVo().getTableName()); //台号
        } else if (!TextUtils.isEmpty(vo.getTradeItemVo().getPlateNumber())) {
            holder.text_source.setText(context.getString(R.string.pass_plate_number));
            holder.text_source_desp.setText(vo.getTradeItemVo().getPlateNumber()); //牌号
        } else if (!TextUtils.isEmpty(vo.getTradeItemVo().getSerialNumber())) {
            holder.text_source.setText(context.getString(R.string.pass_order_serial_number));
            holder.text_source_desp.setText(vo.getTradeItemVo().getSerialNumber()); //流水号
        }

        if (TextUtils.isEmpty(vo.getTradeItemVo().getFoodSize())) {
            holder.text_dish_name.setText(vo.getTradeItemVo().getTradeItemName());
        } else {
            holder.text_dish_name.setText(vo.getTradeItemVo().getTradeItemName() + "("
                    + vo.getTradeItemVo().getFoodSize() + ")");
        }
        // Extra description lines appear only when the "pass_order_show_desp" preference is true;
        // it defaults to false. Otherwise both lines are made INVISIBLE, so they still take up
        // their space.
        if(SharedPreferenceUtil.getInstance().getBoolean("pass_order_show_desp",false)){
        	String memo = "";
        	// Each present value gets its own brackets. Cook method "fried" and seasoning "chili"
        	// give "【fried】【chili】", and with neither present the text is empty.
        	String cookMethodAndAdditionalSeasoning = "";
        	if(TextUtils.isEmpty(vo.getTradeItemVo().getCookMethod())){
        	}else{
        		cookMethodAndAdditionalSeasoning=cookMethodAndAdditionalSeasoning+"【" + vo.getTradeItemVo().getCookMethod() + "】";
        	}
        	if(TextUtils.isEmpty(vo.getTradeItemVo().getAdditionalSeasoning())){
        	}else{
        		cookMethodAndAdditionalSeasoning=cookMethodAndAdditionalSeasoning+"【" + vo.getTradeItemVo().getAdditionalSeasoning() + "】";
        	}
        	holder.text_additional_seasoning.setVisibility(View.VISIBLE);
        	holder.text_additional_seasoning.setText(cookMethodAndAdditionalSeasoning);
        	if(TextUtils.isEmpty(vo.getTradeItemVo().getTradeMemo())){
        	}else{
        		memo=memo + vo.getTradeItemVo().getTradeMemo();
        	}
        	if(TextUtils.isEmpty(vo.getTradeItemVo().getTradeItemMemo())){
        	}else{
        		// A ";" separator goes in only when the memo already has text that does not end in
        		// ";". Trade memo "less salt" plus item memo "no onion" gives "less salt;no
        		// onion", while "less salt;" gives the same without doubling the separator.
        		if(TextUtils.isEmpty(memo)){
        		}else{
        			if(memo.endsWith(";")){
        			}else{
        				memo=memo+";";
        			}
        		}
        		memo=memo+vo.getTradeItemVo().getTradeItemMemo();
        	}
        	if(TextUtils.isEmpty(vo.getTradeItemVo().getPackageMemo())){
        	}else{
        		if(TextUtils.isEmpty(memo)){
        		}else{
        			if(memo.endsWith(";")){
        			}else{
        				memo=memo+";";
        			}
        		}
        		memo=memo+vo.getTradeItemVo().getPackageMemo();
        	}
	        holder.text_memo.setVisibility(View.VISIBLE);
	        holder.text_memo.setText(memo);
        }else{
        	holder.text_additional_seasoning.setVisibility(View.INVISIBLE);
	        holder.text_memo.setVisibility(View.INVISIBLE);
        }

        // typeShow 1 shows the "pass" action with the wide action area. Any other value shows
        // "recall" with the narrow area and never shows the partial-count layouts.
        if (typeShow == 1) {
            // The split-count layout is used only in single-select mode, for non-weighed items
            // whose display count is not exactly 1.0. For example, 3 units show the count in the
            // tappable unpass box with the unit name beside it, instead of the plain count text.
            if (true == singleSelect && vo.getDisplayCount() != 1.0f && !vo.getTradeItemVo().isWeighing()) {
                holder.text_dish_count.setVisibility(View.GONE);
                holder.layout_number_some_unpass.setVisibility(View.VISIBLE);
                // Whole counts are cast to int for the dish_count format, so 3.0 is formatted as
                // 3. Other counts use the dish_count_some format with the float value.
                if(vo.isWholeCount()){
                    holder.text_number_some_unpass.setText(String.format(context.getResources().getString(R.string.dish_count),(int)vo.getDisplayCount()));
                }else{
                    holder.text_number_some_unpass.setText(String.format(context.getResources().getString(R.string.dish_count_some), vo.getDisplayCount()));
                }

                holder.text_some_unit.setVisibility(View.VISIBLE);
                holder.text_some_unit.setText(vo.getTradeItemVo().getUnitName());
                // With nothing passed yet, the passed box is INVISIBLE here, keeping its space in
                // the split layout. In the plain layout below it is GONE instead.
                if (vo.passedAmount == 0) {
                    holder.layout_number_some_passed.setVisibility(View.INVISIBLE);
                } else {
                    holder.text_number_some_passed.setText(String.valueOf(vo.passedAmount));
                    holder.layout_number_some_passed.setVisibility(View.VISIBLE);
                }
            } else {
                holder.text_dish_count.setVisibility(View.VISIBLE);
                holder.layout_number_some_unpass.setVisibility(View.GONE);
                if (vo.passedAmount == 0) {
                    holder.layout_number_some_passed.setVisibility(View.GONE);
                } else {
                    holder.text_number_some_passed.setText(String.valueOf(vo.passedAmount));
                    holder.layout_number_some_passed.setVisibility(View.VISIBLE);
                }
                if(vo.isWholeCount()){
                    holder.text_dish_count.setText(String.format(context.getResources().getString(R.string.dish_count),(int)vo.getDisplayCount()) + vo.getTradeItemVo().getUnitName());
                }else{
                    holder.text_dish_count.setText(String.format(context.getResources().getString(R.string.dish_count_some), vo.getDisplayCount()) + vo.getTradeItemVo().getUnitName());
                }
                holder.text_some_unit.setVisibility(View.GONE);
            }
            holder.text_opration.setText(R.string.pass);
            holder.text_opration.setTextColor(context.getResources().getColor(R.color.white));
            holder.layout_opration.setBackgroundResource(R.drawable.bg_dish_handler_chooseregion);

            ViewGroup.LayoutParams lp = holder.layout_opration.getLayoutParams();
            // The action area width is set from a dimension resource on every bind. The long width
            // goes with pick mode and the normal width with recall mode.
            lp.width = (int) context.getResources().getDimension(R.dimen.dishitem_right_width_long);
            holder.layout_opration.setLayoutParams(lp);

        } else {
            holder.layout_number_some_unpass.setVisibility(View.GONE);
            holder.layout_number_some_passed.setVisibility(View.GONE);
            holder.text_dish_count.setVisibility(View.VISIBLE);
            if(vo.isWholeCount()){
                holder.text_dish_count.setText(String.format(context.getResources().getString(R.string.dish_count),(int)vo.getDisplayCount()) + vo.getTradeItemVo().getUnitName());
            }else{
                holder.text_dish_count.setText(String.format(context.getResources().getString(R.string.dish_count_some), vo.getDisplayCount()) + vo.getTradeItemVo().getUnitName());
            }
            holder.text_some_unit.setVisibility(View.GONE);
            holder.text_opration.setText(R.string.recall);
            holder.text_opration.setTextColor(context.getResources().getColor(R.color.colort_btn_bg));
            holder.layout_opration.setBackgroundResource(R.drawable.shape_pass_pick_dish_border);

            ViewGroup.LayoutParams lp = holder.layout_opration.getLayoutParams();
            lp.width = (int) context.getResources().getDimension(R.dimen.dishitem_right_width);
            holder.layout_opration.setLayoutParams(lp);
        }

        // Clickability doubles as a flag: bindListeners attaches the partial-count click handler
        // only when this is true.
        if (true == singleSelect) {
            holder.layout_number_some_unpass.setClickable(true);
        } else {
            holder.layout_number_some_unpass.setClickable(false);
        }

        // Completed takes priority over timeout. Only the timeout branch sets the timeout card
        // background.
        if (MakeStatus.COMPLETED.equals(vo.getTradeItemVo().getMakeStatus())) {
            holder.image_time_out.setImageResource(R.drawable.dish_item_haschecked);
            holder.image_time_out.setVisibility(View.VISIBLE);
            holder.rootView.setBackground(context.getResources().getDrawable(R.drawable.shape_pass_dish_card));
        } else if (vo.getTradeItemVo().isTimeout()) {
            holder.image_time_out.setImageResource(R.drawable.dish_item_timeout);
            holder.image_time_out.setVisibility(View.VISIBLE);
            holder.rootView.setBackground(context.getResources().getDrawable(R.drawable.shape_pass_dish_card_timeout));
        } else {
            holder.image_time_out.setVisibility(View.INVISIBLE);
            holder.rootView.setBackground(context.getResources().getDrawable(R.drawable.shape_pass_dish_card));
        }
        // This visibility is replaced further down by the dine-in check, which makes the final
        // decision for the voice button.
        holder.btn_pick_up_voice.setVisibility(VoiceUtils.getInstance().isCallVoiceEnabled()? View.VISIBLE: View.INVISIBLE);
        holder.text_tag_group_meal.setVisibility(vo.getTradeItemVo().isGroup()?View.VISIBLE:View.GONE);
        holder.text_tag_invalid.setVisibility(vo.getTradeItemVo().isInvalid() ? View.VISIBLE : View.GONE);
        // Only one operation badge is shown, chosen in this priority: wake-up, cancel wake-up,
        // rise dish, cancel rise dish, takeout. Each one needs the item to be not yet passed; with
        // no match the badge is GONE.
        if (vo.getTradeItemVo().isWakeUp() && !vo.getTradeItemVo().isPassed()) {
            holder.ivOtherOperate.setVisibility(View.VISIBLE);
            holder.ivOtherOperate.setImageDrawable(context.getResources().getDrawable(R.drawable.dish_operation_wakeup));
        } else if (vo.getTradeItemVo().isCancelWakeUp() && !vo.getTradeItemVo().isPassed()) {
            holder.ivOtherOperate.setVisibility(View.VISIBLE);
            holder.ivOtherOperate.setImageDrawable(context.getResources().getDrawable(R.drawable.dish_item_tag_cancel_wakeup));
        }else if (vo.getTradeItemVo().isRiseDish() && !vo.getTradeItemVo().isPassed()) {
            holder.ivOtherOperate.setVisibility(View.VISIBLE);
            holder.ivOtherOperate.setImageDrawable(context.getResources().getDrawable(R.drawable.dish_item_tag_rise_dish));
        } else if (vo.getTradeItemVo().isCancelRiseDish() && !vo.getTradeItemVo().isPassed()) {
            holder.ivOtherOperate.setVisibility(View.VISIBLE);
            holder.ivOtherOperate.setImageDrawable(context.getResources().getDrawable(R.drawable.dish_item_tag_cancel_rise_dish));
        } else if (vo.getTradeItemVo().isTakeout() && !vo.getTradeItemVo().isPassed()  ) {
            holder.ivOtherOperate.setVisibility(View.VISIBLE);
            holder.ivOtherOperate.setImageDrawable(context.getResources().getDrawable(R.drawable.dish_operation_takeout_dish));
        }else{
            holder.ivOtherOperate.setVisibility(View.GONE);
        }
        // The push badge is independent of the operation badge, so both can show together for an
        // unpassed item marked remind.
        if (vo.getTradeItemVo().isRemind() && !vo.getTradeItemVo().isPassed()  ) {
            holder.ivPushDish.setVisibility(View.VISIBLE);
            holder.ivPushDish.setImageDrawable(context.getResources().getDrawable(R.drawable.pass_operation_zc));
        }else{
            holder.ivPushDish.setVisibility(View.GONE);
        }

        // Single-select shows the per-card action button; multi-select hides it and shows the
        // checkbox area.
        if (true == singleSelect) {
            holder.layout_opration.setVisibility(View.VISIBLE);
            holder.layout_check_box.setVisibility(View.GONE);
        } else {
            holder.layout_opration.setVisibility(View.GONE);
            holder.layout_check_box.setVisibility(View.VISIBLE);
        }

        // The pick-up voice button is shown only for dine-in trades when call voice is enabled.
        if(!vo.getTradeItemVo().getTradeVo().isDinnerEat()){
            holder.btn_pick_up_voice.setVisibility(View.GONE);
        }else{
            if(VoiceUtils.getInstance().isCallVoiceEnabled()){
                holder.btn_pick_up_voice.setVisibility(View.VISIBLE);
            }else{
                holder.btn_pick_up_voice.setVisibility(View.GONE);
            }
        }

        // 座位
        if (TextUtils.isEmpty(vo.getTradeItemVo().getSeatNumber())) {
            // INVISIBLE rather than GONE, so the card keeps the same layout whether or not a seat
            // is set.
            holder.testSeatNumber.setVisibility(View.INVISIBLE);
        } else {
            holder.testSeatNumber.setVisibility(View.VISIBLE);
            holder.testSeatNumber.setText(vo.getTradeItemVo().getSeatNumber());
        }
    }

    private void bindListeners(PassDishHolder holder, final int position) {
        final PassDishTradeItemDetailVo2 passDishTradeItemDetailVo = getItemAt(position);
        // A null item leaves all of this card's listeners unchanged.
        if (null == passDishTradeItemDetailVo) {
            return;
        }

        //部分完成模式
        if (holder.layout_number_some_unpass.isClickable()) {
            holder.layout_number_some_unpass.setOnClickListener(v -> {
                if (listener != null) {
                    // Reports the item's remaining not-yet-passed quantity as a double, read from
                    // dataList at click time rather than from the item captured at bind time.
                    listener.onItemWeightChanged(position, dataList.get(position), dataList.get(position).getTradeItemVo().getQuantityOfRemainedPassed().doubleValue());
                }
            });
        }

        // Only modes 1 and 2 attach an action-button listener; any other typeShow leaves whatever
        // listener was set before.
        switch (typeShow) {
            //拣菜模式
            case 1:
                holder.layout_opration.setOnClickListener(v -> {
                    // Taps on an item for which isItemChecked is true are ignored. Otherwise pick
                    // mode reports onItemLongClick and recall mode reports onItemClick.
                    if (isItemChecked(passDishTradeItemDetailVo)) {
                        return;
                    }
                    if (listener != null) {
                        listener.onItemLongClick(position, passDishTradeItemDetailVo);
                    }
                });
                break;
            //撤回模式
            case 2:
                holder.layout_opration.setOnClickListener(v -> {
                    if (isItemChecked(passDishTradeItemDetailVo)) {
                        return;
                    }
                    if (listener != null) {
                        listener.onItemClick(position, passDishTradeItemDetailVo);
                    }
                });
                break;
            default:
                break;
        }

        holder.btn_pick_up_voice.setOnClickListener(v -> {
            // The number called is the plate number when one is set; otherwise it is the serial
            // number.
            String callNo=TextUtils.isEmpty(passDishTradeItemDetailVo.getTradeItemVo().getPlateNumber()) ? passDishTradeItemDetailVo.getTradeItemVo().getSerialNumber()
                                : passDishTradeItemDetailVo.getTradeItemVo().getPlateNumber();
            // When speakCallNumber returns true, only the toast is shown. When it returns false,
            // the customer is called on the TV client, and WeChat orders also get a pick-up
            // notice.
            if (VoiceUtils.getInstance().speakCallNumber(windowName, callNo)) {
                ToastUtil.showShortText(context, context.getString(R.string.cannot_call_voice));
            } else {
                TVClient.getInstance().callCustomer(callNo, passDishTradeItemDetailVo.getTradeItemVo().getTradeId(), windowName);
                // Only WeChat-sourced items go on to the noticeTakenDish request.
                if (passDishTradeItemDetailVo.getTradeItemVo().getSource() != SourceId.WECHAT) {
                    return;
                }
                NoticeTakenDishReq noticeTakenDishReq=new NoticeTakenDishReq();
                noticeTakenDishReq.tradeId=passDishTradeItemDetailVo.getTradeItemVo().getTradeId();
                noticeTakenDishReq.takeFoodId=callNo;
                // The request runs on the IO scheduler, and its results come back on the main
                // thread. AutoDispose ties the subscription to the activity lifecycle, so
                // callbacks stop once that lifecycle ends.
                HttpManager.getInstance().getApiService()
                        .noticeTakenDish(RequestObject.create(noticeTakenDishReq))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(context)))//绑定结束生命周期自动解绑
                        .subscribe(response -> {
                            Log.d("noticeTakenDish", "成功："+ response.getMessage());
                            // Each successful notice adds one to the stored WeChat pick-up
                            // counter, which starts at 0 when no value is stored. Failures are
                            // only logged and leave the counter unchanged.
                            long oldWechatPickUpTimes = SharedPreferenceUtil.getInstance().getLong(SettingsKey.wechatPickUpTimesKey,0L);
                            SharedPreferenceUtil.getInstance().putLong2(SettingsKey.wechatPickUpTimesKey, oldWechatPickUpTimes+1);
                        }, throwable -> Log.d("noticeTakenDish", "调用异常："+ throwable.getMessage()));
            }
        });

        // The old listener is removed first because setChecked fires the checked-change listener.
        // Restoring the saved state would otherwise re-report it and rewrite checkedStates and
        // selectedItems.
        holder.checkBox.setOnCheckedChangeListener(null);
        // Items with no entry in checkedStates show as unchecked.
        if (null == checkedStates.get(getItemKeyAt(position))) {
            holder.checkBox.setChecked(false);
        } else {
            holder.checkBox.setChecked(checkedStates.get(getItemKeyAt(position)));
        }
        holder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // checkedStates records both checking and unchecking, but selectedItems is only
            // written when the box becomes checked.
            if (isChecked) {
                selectedItems.put(getItemKeyAt(position), dataList.get(position));
            }
            checkedStates.put(getItemKeyAt(position), isChecked);
            if (listener != null) {
                listener.onItemCheckChanged(isChecked, position, dataList.get(position));
            }
        });

        // Tapping the checkbox area goes through performClick, so it toggles the box and runs the
        // checked-change listener just like a direct tap.
        holder.layout_check_box.setOnClickListener(v -> holder.checkBox.performClick());

        // In multi-select the whole card toggles its checkbox. In single-select the card's own
        // click listener is cleared.
        if (true == singleSelect) {
            holder.rootView.setOnClickListener(null);
        } else {
            holder.rootView.setOnClickListener(v -> holder.checkBox.performClick());
        }
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero items.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public void setData(List<PassDishTradeItemDetailVo2> data) {
        // The existing list is cleared and refilled rather than replaced, so the list returned by
        // getData reflects the new contents.
        if (dataList != null) {
            dataList.clear();
        }
        dataList.addAll(data);
    }

    @Override
    public List<PassDishTradeItemDetailVo2> getData() {
        return dataList;
    }

    /**
     * Holds the card's child views, bound from the layout ids by ButterKnife. rootView is the card
     * itself, used for its background and, in multi-select, its click.
     */
    class PassDishHolder extends BasePassDishHolder {
        View rootView;
        @BindView(R.id.text_item_pass_dish_card_source)
        TextView text_source;
        @BindView(R.id.text_item_pass_dish_card_source_desp)
        TextView text_source_desp;
        @BindView(R.id.text_item_pass_dish_card_dish_name)
        TextView text_dish_name;
        @BindView(R.id.text_item_pass_dish_additional_seasoning)
        TextView text_additional_seasoning;
        @BindView(R.id.text_item_pass_dish_memo)
        TextView text_memo;
        @BindView(R.id.text_item_pass_dish_count)
        TextView text_dish_count;
        @BindView(R.id.layout_item_pass_dish_some_unpass)
        View layout_number_some_unpass;
        @BindView(R.id.text_item_pass_dish_number_some_unpass)
        TextView text_number_some_unpass;
        @BindView(R.id.text_item_pass_dish_some_unit)
        TextView text_some_unit;
        @BindView(R.id.layout_item_pass_opration)
        View layout_opration;
        @BindView(R.id.layout_item_pass_dish_card_checkbox)
        View layout_check_box;
        @BindView(R.id.text_item_pass_opration)
        TextView text_opration;
        @BindView(R.id.layout_item_pass_dish_number_some_passed)
        View layout_number_some_passed;
        @BindView(R.id.text_item_pass_dish_number_some_passed)
        TextView text_number_some_passed;
        @BindView(R.id.image_item_pass_dish_card_timeout)
        ImageView image_time_out;
        @BindView(R.id.image_item_pass_dish_pick_up_voice)
        Button btn_pick_up_voice;
        @BindView(R.id.checkbox_item_pass_dish_card)
        CheckBox checkBox;
        @BindView(R.id.text_item_pass_dish_tag_group_meal)
        TextView text_tag_group_meal;
        @BindView(R.id.text_item_pass_dish_tag_invalid)
        TextView text_tag_invalid;
        @BindView(R.id.iv_other_operate)
        ImageView ivOtherOperate;
        @BindView(R.id.text_seat_number)
        TextView testSeatNumber;
        @BindView(R.id.iv_push_dish)
        ImageView ivPushDish;

        public PassDishHolder(View itemView) {
            super(itemView);
            // Binding must happen in the constructor, before any bind method reads these view
            // fields.
            ButterKnife.bind(this, itemView);
            rootView = itemView;
        }

    }

}
