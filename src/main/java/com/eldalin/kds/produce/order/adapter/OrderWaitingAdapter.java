/*
 * Right-hand item list adapter for the waiting stage: the next-step label is the "to preparation"
 * string, and every bound row shows an enabled, unchecked batch checkbox.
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

public class OrderWaitingAdapter extends ProduceRightOrderListAdapter {

    public OrderWaitingAdapter(List<TradeItemVo> itemVoList, Activity context, ProduceItemView produceRightView) {
        super(itemVoList, context, produceRightView);
        MakeStatus makeStatus = MakeStatus.WAIT;
        nextStepText = getActivity().getString(R.string.make_status_to_preparation);
    }

    @Override
    protected void onBindTradeItem(ProduceHolder holder, TradeItemVo vo) {
        // Because the check is cleared on each bind, a selection does not survive a row scrolling
        // out and back.
        holder.cbBatchOperations.setVisibility(View.VISIBLE);
        holder.cbBatchOperations.setEnabled(true);
        holder.cbBatchOperations.setChecked(false);
    }
}
