/*
 * Specialises the produce order list for completed trade items. On bind each row's batch checkbox
 * is shown unchecked, enabled only for items whose isInvalid returns true. The step button text is
 * replaced with the order-complete string. When buttons are updated, invalid items keep the
 * parent's layout, while other items hide the checkbox and show the single-next button labelled
 * restore.
 */
package com.eldalin.kds.produce.order.adapter;

import android.app.Activity;

import com.eldalin.kds.R;
import com.eldalin.kds.db.entity.enums.MakeStatus;
import com.eldalin.kds.produce.adapter.ProduceHolder;
import com.eldalin.kds.produce.fragment.ProduceItemView;
import com.eldalin.kds.vo.TradeItemVo;

import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class OrderCompleteAdapter extends ProduceRightOrderListAdapter {

    private static transient boolean[] $jacocoData;

    public OrderCompleteAdapter(List<TradeItemVo> data, Activity activity, ProduceItemView view) {
        super(data, activity, view);
        boolean[] probes = $jacocoInit();
        MakeStatus status = MakeStatus.COMPLETED;
        probes[0] = true;
        // This runs after the parent constructor has finished, so the parent's own setup has
        // already happened by the time nextStepText is replaced.
        this.nextStepText = getActivity().getString(R.string.order_complete);
        probes[1] = true;
    }

    @Override
    protected void onBindTradeItem(ProduceHolder holder, TradeItemVo data) {
        boolean[] probes = $jacocoInit();
        // Both branches make the checkbox visible (0) and unchecked; only enabled differs, true
        // for an invalid item and false otherwise, so a stale check from a recycled holder is
        // always cleared.
        if (data.isInvalid()) {
            probes[2] = true;
            holder.cbBatchOperations.setVisibility(0);
            probes[3] = true;
            holder.cbBatchOperations.setEnabled(true);
            probes[4] = true;
            holder.cbBatchOperations.setChecked(false);
            probes[5] = true;
        } else {
            holder.cbBatchOperations.setVisibility(0);
            probes[6] = true;
            holder.cbBatchOperations.setEnabled(false);
            probes[7] = true;
            holder.cbBatchOperations.setChecked(false);
            probes[8] = true;
        }
        probes[9] = true;
    }

    @Override
    protected void updateButtons(TradeItemVo data, ProduceHolder holder) {
        boolean[] probes = $jacocoInit();
        if (data.isInvalid()) {
            probes[10] = true;
            super.updateButtons(data, holder);
            probes[11] = true;
        } else {
            // 8 hides the checkbox entirely (GONE), overriding the visible state set in
            // onBindTradeItem if that ran earlier for this holder.
            holder.cbBatchOperations.setVisibility(8);
            probes[12] = true;
            holder.cbBatchOperations.setEnabled(false);
            probes[13] = true;
            holder.cbBatchOperations.setChecked(false);
            probes[14] = true;
            holder.btnSingleNext.setText(getActivity().getString(R.string.restore));
            probes[15] = true;
            holder.btnSingleNext.setVisibility(0);
            probes[16] = true;
        }
        probes[17] = true;
    }

    // Lazily loads the coverage probes for this class.
    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(-5125908439094971614L, "com/eldalin/kds/produce/order/adapter/OrderCompleteAdapter", 18);
        $jacocoData = probes;
        return probes;
    }
}
