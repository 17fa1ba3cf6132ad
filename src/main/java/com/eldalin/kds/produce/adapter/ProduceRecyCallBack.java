/*
 * Tells DiffUtil how an old and a new list of trade items line up, so the caller can dispatch
 * row-level updates instead of a full refresh. Identity and content checks go to compareItem and
 * compareContents, each given the new item first and the old second. Both lists must be non-null,
 * since their sizes are read directly.
 */
package com.eldalin.kds.produce.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.eldalin.kds.ktx.KdsTradeItemVoKtsKt;
import com.eldalin.kds.vo.TradeItemVo;

import java.util.List;

public class ProduceRecyCallBack extends DiffUtil.Callback {
    private List<TradeItemVo> oldList;
    private List<TradeItemVo> newList;

    public ProduceRecyCallBack(List<TradeItemVo> oldDataList,List<TradeItemVo> newDataList){
        this.oldList = oldDataList;
        this.newList = newDataList;
    }
    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return KdsTradeItemVoKtsKt.compareItem(newList.get(newItemPosition),oldList.get(oldItemPosition));
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return KdsTradeItemVoKtsKt.compareContents(newList.get(newItemPosition),oldList.get(oldItemPosition));
    }
}
