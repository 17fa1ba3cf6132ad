/*
 * Row adapter for the voided tab of the dish list, where no row offers batch selection or a
 * next-step button.
 */
package com.eldalin.kds.produce.dish.adapter;

import android.app.Activity;
import android.view.View;

import com.eldalin.kds.db.entity.enums.MakeStatus;
import com.eldalin.kds.produce.adapter.ProduceHolder;
import com.eldalin.kds.produce.fragment.ProduceItemView;
import com.eldalin.kds.vo.TradeItemVo;

import java.util.List;

/**
 * 口味汇总已作废页面
 */
public class DishInvalidAdapter extends ProduceRightDishListAdapter{
    public DishInvalidAdapter(List<TradeItemVo> data, Activity context, ProduceItemView produceRightView) {
        super(data, context, produceRightView);
        MakeStatus makeStatus=MakeStatus.INVALID;
    }



    @Override
    protected void onBindTradeItem(final ProduceHolder holder, final TradeItemVo tradeItemVo) {
        // The checkbox is hidden, disabled and unchecked together, so no earlier state on the
        // holder survives.
        holder.cbBatchOperations.setVisibility(View.GONE);
        holder.cbBatchOperations.setEnabled(false);
        holder.cbBatchOperations.setChecked(false);

    }

    @Override
    protected void updateButtons(TradeItemVo item,ProduceHolder holder) {
        // The base runs first, and the next button and checkbox are hidden after it, so anything
        // the base makes visible is overridden here.
        super.updateButtons(item,holder);
        holder.btnSingleNext.setVisibility(View.GONE);
        holder.cbBatchOperations.setVisibility(View.GONE);
    }
}
