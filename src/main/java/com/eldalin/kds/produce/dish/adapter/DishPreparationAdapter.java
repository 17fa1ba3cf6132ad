/*
 * Row adapter for the in-preparation tab of the dish list: every row's batch checkbox is enabled
 * and cleared, and the next-step label comes from this tab's string resource.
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
 * 口味汇总备餐中页面
 */
public class DishPreparationAdapter extends ProduceRightDishListAdapter{
    public DishPreparationAdapter(List<TradeItemVo> data, Activity context, ProduceItemView produceRightView) {
        super(data, context, produceRightView);
        MakeStatus makeStatus=MakeStatus.PREPARATION;
        nextStepText = getActivity().getString(R.string.produce_next_preparation);
    }



    @Override
    protected void onBindTradeItem(final ProduceHolder holder,final TradeItemVo tradeItemVo) {
        // For invalid items the visibility is not set here, so the checkbox keeps whatever
        // visibility the holder last had; valid items are made visible explicitly.
        if (tradeItemVo.isInvalid()){
            holder.cbBatchOperations.setEnabled(true);
            holder.cbBatchOperations.setChecked(false);
        }else {
            holder.cbBatchOperations.setVisibility(View.VISIBLE);
            holder.cbBatchOperations.setEnabled(true);
            holder.cbBatchOperations.setChecked(false);
        }
    }
}
