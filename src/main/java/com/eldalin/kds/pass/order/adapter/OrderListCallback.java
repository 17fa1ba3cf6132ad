/*
 * Tells DiffUtil which order rows survive between two lists. A row matches when both entries wrap
 * a TradeVo and the new one carries the old trade id, either as its own id or as its related trade
 * id.
 */
package com.eldalin.kds.pass.order.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.eldalin.kds.vo.TradeVo;

import java.util.List;

public class OrderListCallback extends DiffUtil.Callback {

    private List<OrderListData2> oldData, newData;

    public OrderListCallback(List<OrderListData2> oldList, List<OrderListData2> newList) {
        oldData = oldList;
        newData = newList;
    }

    @Override
    public int getOldListSize() {
        return oldData.size();
    }

    @Override
    public int getNewListSize() {
        return newData.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        TradeVo oldItem = oldData.get(oldItemPosition).getTradeVo();
        TradeVo newItem = newData.get(newItemPosition).getTradeVo();
        if (oldItem == null || newItem == null) {
            return false;
        }
        return oldItem.getTradeId().equals(newItem.getTradeId()) || newItem.getRelateTradeId().equals(oldItem.getTradeId());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Always false, so every matched order is rebound even when nothing in it changed.
        return false;
    }
}
