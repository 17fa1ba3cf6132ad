/*
 * Right-hand item list adapter for the preparation stage: it sets the next-step button label to
 * the "to produce" string and resets each row's batch checkbox on bind.
 */
package com.eldalin.kds.produce.order.adapter;

import android.app.Activity;
import android.view.View;

import com.eldalin.kds.R;
import com.eldalin.kds.db.entity.enums.MakeStatus;
import com.eldalin.kds.produce.adapter.ProduceHolder;
import com.eldalin.kds.produce.fragment.ProduceItemView;
import com.eldalin.kds.vo.TradeItemVo;

import java.util.List;

public class OrderPreparationAdapter extends ProduceRightOrderListAdapter {

    public OrderPreparationAdapter(List<TradeItemVo> itemVoList, Activity context, ProduceItemView produceRightView) {
        super(itemVoList, context, produceRightView);
        MakeStatus makeStatus = MakeStatus.PREPARATION;
        nextStepText = getActivity().getString(R.string.make_status_to_produce);
    }


    @Override
    protected void onBindTradeItem(ProduceHolder holder, TradeItemVo vo) {
        // Voided items get the box enabled and cleared, but their visibility is left as it was;
        // all other items are also made visible.
        if (vo.isInvalid()) {//已作废
            holder.cbBatchOperations.setEnabled(true);
            holder.cbBatchOperations.setChecked(false);
        } else {
            holder.cbBatchOperations.setVisibility(View.VISIBLE);
            holder.cbBatchOperations.setEnabled(true);
            holder.cbBatchOperations.setChecked(false);
        }
    }
}
