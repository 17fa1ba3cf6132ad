/*
 * Abstract base for the dish-list tabs: it inflates one row layout per item and fills each row
 * from the TradeItemVo at that position in tradeItems. Each row gets a display name, a make-time
 * block, a group-meal marker and a table label chosen by precedence. It also gets a popup arrow
 * for group meals and an optional seat number. Subclasses override onBindTradeItem and
 * updateButtons to set the checkbox and button rules for each tab.
 */
package com.eldalin.kds.produce.dish.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.eldalin.kds.db.entity.enums.MakeStatus;
import com.eldalin.kds.R;
import com.eldalin.kds.produce.adapter.ProduceHolder;
import com.eldalin.kds.produce.adapter.ProduceRightBaseAdapter;
import com.eldalin.kds.produce.fragment.ProduceItemView;
import com.eldalin.kds.util.helper.TradeItemVoHelper;
import com.eldalin.kds.vo.TradeItemVo;
import com.eldalin.kds.widget.GroupMealPopWindow;

import io.netty.util.internal.StringUtil;

import java.util.List;

/**
 * 基于菜品的ADAPTER
 * data 为基于菜
 */

public abstract class ProduceRightDishListAdapter extends ProduceRightBaseAdapter<ProduceRightDishListAdapter.ProduceDishHolder> {

    public ProduceRightDishListAdapter(List data,Activity context,ProduceItemView produceRightView){
            super(data,context,produceRightView);
    }
    @Override
    public ProduceDishHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false, so the parent's layout params apply but the
        // list attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_produce_dish_right, parent, false);
        return new ProduceDishHolder(view);
    }

    @Override
    protected void onBindItem(ProduceDishHolder dishHolder, int position) {
        TradeItemVo tradeItemVo = tradeItems.get(position);
        dishHolder.txtFoodName.setText(TradeItemVoHelper.getDisplayName(tradeItemVo));
        // This block sets the time row, but the block further down sets lyDishTime again on the
        // same conditions, so its INVISIBLE state and minute text are what the row finally shows.
        if (tradeItemVo.isInvalid()){
            dishHolder.lyDishTime.setVisibility(View.GONE);
        }else if (tradeItemVo.getMakeStatus().equals(MakeStatus.COMPLETED)){
            dishHolder.lyDishTime.setVisibility(View.GONE);
        }else if (tradeItemVo.getMakeStatus().equals(MakeStatus.INVALID)){
            dishHolder.lyDishTime.setVisibility(View.GONE);
        }else {
            dishHolder.lyDishTime.setVisibility(View.VISIBLE);
            dishHolder.txtDishTime.setText(tradeItemVo.getMakeTimeStr());
        }
		
		if (tradeItemVo.isGroup()) {
            dishHolder.layout_group_meal.setVisibility(View.VISIBLE);
        } else {
            dishHolder.layout_group_meal.setVisibility(View.GONE);
        }
        // Later non-empty values overwrite earlier ones, so table name wins over plate number,
        // which wins over serial number; for example, serial "12", no plate and table "A3" gives
        // "A3".
        String tableShowContant = "";
        if(StringUtil.isNullOrEmpty(tradeItemVo.getSerialNumber())){
        }else{
            tableShowContant = getActivity().getString(R.string.produce_dishes_number_format, tradeItemVo.getSerialNumber());
        }
        if(StringUtil.isNullOrEmpty(tradeItemVo.getPlateNumber())){
        }else{
            tableShowContant = getActivity().getString(R.string.produce_dishes_lunchbox_format, tradeItemVo.getPlateNumber());
        }
        if(StringUtil.isNullOrEmpty(tradeItemVo.getTableName())){
        }else{
            tableShowContant = tradeItemVo.getTableName();
        }
        // When all three values are empty, the view's text is cleared.
        if(StringUtil.isNullOrEmpty(tableShowContant)){
            dishHolder.txtTableNo.setText("");
        }else{
            dishHolder.txtTableNo.setText(tableShowContant);
        }

        if(tradeItemVo.isGroup()){
            // setCompoundDrawables draws a drawable only within its bounds, so the bounds are
            // first set to its minimum size.
            Drawable nav_up=getActivity().getResources().getDrawable(R.drawable.search_right_arrow);
            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
            dishHolder.txtTableNo.setCompoundDrawables(null, null, nav_up, null);
            // The popup lists each of the item's trade tables as the table name, a dash, then the
            // area name.
            dishHolder.txtTableNo.setOnClickListener(view -> new GroupMealPopWindow<>(getActivity(),tradeItemVo.getTradeTables(),tradeTable -> tradeTable.getTableName()+"-"+tradeTable.getAreaName())
                    .showWithDim(dishHolder.txtTableNo, getActivity()));
        }else {
            // Clearing the arrow and the listener matters because a holder last bound to a group
            // meal may be reused for a plain item.
            dishHolder.txtTableNo.setCompoundDrawables(null, null, null, null);
            dishHolder.txtTableNo.setOnClickListener(null);
        }

        // Unlike the GONE above, INVISIBLE keeps the space the time row takes in the layout.
        if (tradeItemVo.isInvalid()){
            dishHolder.lyDishTime.setVisibility(View.INVISIBLE);
        }else if (tradeItemVo.getMakeStatus().equals(MakeStatus.COMPLETED)){
            dishHolder.lyDishTime.setVisibility(View.INVISIBLE);
        }else if (tradeItemVo.getMakeStatus().equals(MakeStatus.INVALID)){
            dishHolder.lyDishTime.setVisibility(View.INVISIBLE);
        }else {
            dishHolder.lyDishTime.setVisibility(View.VISIBLE);
            // The value is divided by 1000 and then by 60; with integer math, 150000 gives 2 and
            // the remainder is dropped.
            dishHolder.txtDishTime.setText(tradeItemVo.getMakeTime() / 1000 / 60 + "");
        }


        // TextUtils.isEmpty treats null and "" alike, so the seat view is hidden in both cases.
        if(TextUtils.isEmpty(tradeItemVo.getSeatNumber())){
            dishHolder.seatNumber.setVisibility(View.GONE);
        }else {
            dishHolder.seatNumber.setVisibility(View.VISIBLE);
            dishHolder.seatNumber.setText(tradeItemVo.getSeatNumber());
        }
    }



    /**
     * Row holder for the dish list; Butter Knife fills its fields from the ids in the annotations,
     * through the generated binder.
     */
    static class ProduceDishHolder extends ProduceHolder {
        @BindView(R.id.text_item_produce_right_dish_time)
        TextView txtDishTime;
        @BindView(R.id.layout_item_produce_right_dish_time)
        LinearLayout lyDishTime;
        @BindView(R.id.text_table_no)
        TextView txtTableNo;
        @BindView(R.id.text_seat_number)
        TextView seatNumber;
		@BindView(R.id.layout_item_produce_right_group_meal)
        public View layout_group_meal;
        ProduceDishHolder(View itemView) {
            super(itemView);
        }
    }
}
