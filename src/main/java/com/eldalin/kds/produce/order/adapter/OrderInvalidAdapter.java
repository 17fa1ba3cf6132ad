/*
 * Specialises the produce order list for invalid trade items, with batch selection and the single
 * next-step button switched off. On bind, every row's checkbox is hidden, disabled and unchecked.
 * After the parent lays out the buttons, the single-next button and the checkbox are hidden again.
 */
package com.eldalin.kds.produce.order.adapter;

import android.app.Activity;

import com.eldalin.kds.db.entity.enums.MakeStatus;
import com.eldalin.kds.produce.adapter.ProduceHolder;
import com.eldalin.kds.produce.fragment.ProduceItemView;
import com.eldalin.kds.vo.TradeItemVo;

import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class OrderInvalidAdapter extends ProduceRightOrderListAdapter {

    private static transient boolean[] $jacocoData;

    public OrderInvalidAdapter(List<TradeItemVo> data, Activity activity, ProduceItemView view) {
        super(data, activity, view);
        boolean[] probes = $jacocoInit();
        MakeStatus status = MakeStatus.INVALID;
        probes[0] = true;
    }

    @Override
    protected void onBindTradeItem(ProduceHolder holder, TradeItemVo data) {
        boolean[] probes = $jacocoInit();
        // 8 is GONE, so the row takes no space for the checkbox; unchecking it too keeps a
        // recycled holder from carrying a selection.
        holder.cbBatchOperations.setVisibility(8);
        probes[1] = true;
        holder.cbBatchOperations.setEnabled(false);
        probes[2] = true;
        holder.cbBatchOperations.setChecked(false);
        probes[3] = true;
    }

    @Override
    protected void updateButtons(TradeItemVo data, ProduceHolder holder) {
        boolean[] probes = $jacocoInit();
        super.updateButtons(data, holder);
        probes[4] = true;
        // These run after super.updateButtons so they override whatever visibility the parent set
        // for both controls.
        holder.btnSingleNext.setVisibility(8);
        probes[5] = true;
        holder.cbBatchOperations.setVisibility(8);
        probes[6] = true;
    }

    // Lazily loads the coverage probes for this class.
    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(6055361226604115972L, "com/eldalin/kds/produce/order/adapter/OrderInvalidAdapter", 7);
        $jacocoData = probes;
        return probes;
    }
}
