/*
 * Row adapter for the waiting-to-make tab of the dish list: rows always get a visible, enabled,
 * unchecked batch checkbox, and the next-step label is this tab's waiting string.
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
 * 口味汇总待制作页面
 */
public class DishWaitingAdapter extends ProduceRightDishListAdapter{
    public DishWaitingAdapter(List<TradeItemVo> data, Activity context, ProduceItemView produceRightView) {
        super(data, context, produceRightView);
        MakeStatus makeStatus=MakeStatus.WAIT;
        nextStepText = getActivity().getString(R.string.produce_next_waitmake);
    }

    @Override
    protected void onBindTradeItem(final ProduceHolder holder,final TradeItemVo tradeItemVo) {
            // The checkbox is unchecked on every bind, whatever the holder showed for a previous
            // item.
            holder.cbBatchOperations.setVisibility(View.VISIBLE);
            holder.cbBatchOperations.setEnabled(true);
            holder.cbBatchOperations.setChecked(false);

    }
}
