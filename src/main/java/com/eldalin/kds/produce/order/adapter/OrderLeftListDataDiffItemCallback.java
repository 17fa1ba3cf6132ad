/*
 * DiffUtil callback that compares two snapshots of the left trade list so the adapter can be
 * updated with minimal redraws. Trades match by trade ID, and a trade counts as unchanged only
 * when its server update time and its timeout, timed-out-dish and invalid flags all agree.
 */
package com.eldalin.kds.produce.order.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.eldalin.kds.vo.TradeVo;

import java.util.List;

/**
 * 账单列表左侧数据差异比较回调
 */
public class OrderLeftListDataDiffItemCallback extends DiffUtil.Callback {

    private List<TradeVo> oldList;
    private List<TradeVo> newList;

    /**
     * Takes the new list first and the old one second; either may be null and then counts as
     * empty.
     */
    public OrderLeftListDataDiffItemCallback(List<TradeVo> newList, List<TradeVo> oldList) {
        super();
        this.newList = newList;
        this.oldList = oldList;
    }

    @Override
    public int getOldListSize() {
        return oldList == null ? 0 : oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList == null ? 0 : newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Calls equals on the old trade's ID, so each trade ID must be non-null.
        TradeVo oldTradeVo = oldList.get(oldItemPosition);
        TradeVo newTradeVo = newList.get(newItemPosition);
        return oldTradeVo.getTradeId().equals(newTradeVo.getTradeId());//新旧账单ID一致即为同一账单
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        TradeVo oldTradeVo = oldList.get(oldItemPosition);
        TradeVo newTradeVo = newList.get(newItemPosition);
        // A difference in any of these four values makes DiffUtil rebind the row.
        return oldTradeVo.getServerUpdateTime().equals(newTradeVo.getServerUpdateTime())
                && oldTradeVo.isTimeout() == newTradeVo.isTimeout()
                && oldTradeVo.hasTimeoutDish() == newTradeVo.hasTimeoutDish()
                && oldTradeVo.isInvalid() == newTradeVo.isInvalid();
    }

}
