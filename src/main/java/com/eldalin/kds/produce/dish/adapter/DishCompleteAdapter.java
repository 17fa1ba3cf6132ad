/*
 * Row adapter for the completed tab of the dish list: invalid items keep the base buttons and an
 * enabled batch checkbox, while all other items hide the checkbox and show a single next button
 * labelled with the dishcomplete string.
 */
package com.eldalin.kds.produce.dish.adapter;

import android.app.Activity;
import android.view.View;

import com.eldalin.kds.db.entity.enums.MakeStatus;
import com.eldalin.kds.R;
import com.eldalin.kds.produce.adapter.ProduceHolder;
import com.eldalin.kds.produce.fragment.ProduceItemView;
import com.eldalin.kds.vo.TradeItemVo;

import java.util.List;

/**
 * 口味汇总已完成页面
 */
public class DishCompleteAdapter extends ProduceRightDishListAdapter{
    public DishCompleteAdapter(List<TradeItemVo> data, Activity context, ProduceItemView produceRightView) {
        super(data, context, produceRightView);
        MakeStatus makeStatus = MakeStatus.COMPLETED;
        // Sets the inherited next-step label to this tab's string resource.
        nextStepText = getActivity().getString(R.string.produce_next_completed);
    }

    @Override
    protected void onBindTradeItem(final ProduceHolder holder, final TradeItemVo tradeItemVo) {
        // Both branches leave the checkbox visible and unchecked, but only invalid items can be
        // ticked.
        if (tradeItemVo.isInvalid()){
            holder.cbBatchOperations.setVisibility(View.VISIBLE);
            holder.cbBatchOperations.setEnabled(true);
            holder.cbBatchOperations.setChecked(false);
        }else {
            holder.cbBatchOperations.setVisibility(View.VISIBLE);
            holder.cbBatchOperations.setEnabled(false);
            holder.cbBatchOperations.setChecked(false);
        }
    }


    @Override
    protected void updateButtons(TradeItemVo item,ProduceHolder holder) {
        if(item.isInvalid()){
            super.updateButtons(item, holder);
        }else {
            // Unchecking as well as hiding the checkbox stops a reused holder from carrying a
            // ticked state into this row.
            holder.cbBatchOperations.setVisibility(View.GONE);
            holder.cbBatchOperations.setEnabled(false);
            holder.cbBatchOperations.setChecked(false);
            holder.btnSingleNext.setText(getActivity().getString(R.string.dishcomplete));
            holder.btnSingleNext.setVisibility(View.VISIBLE);
        }
    }
}
