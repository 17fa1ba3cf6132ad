/*
 * Tells DiffUtil how an old and a new list of table rows differ. A null list counts as empty. Rows
 * of different view types are never the same item. Among rows of view type 1, identity is the
 * trade id, and a row's content counts as changed when its server update time, timeout flag or
 * timeout-dish flag differs.
 */
package com.eldalin.kds.pass.order.adapter;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public class TableListCallBack extends DiffUtil.Callback {
    private List<TableListData2> newList;
    private List<TableListData2> oldList;
    public TableListCallBack(List<TableListData2> oldTradeVos, List<TableListData2> newTradeVos) {
        this.newList = newTradeVos;
        this.oldList = oldTradeVos;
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
        // DiffUtil only passes positions within the sizes reported above, so get stays in range,
        // and a null list reports size zero and is never indexed.
        TableListData2 newBean = newList.get(newItemPosition);
        TableListData2 oldBean = oldList.get(oldItemPosition);
        if (oldBean.getViewType() != newBean.getViewType()) {
            return false;
        }else{
            // only trade rows (view type 1) are matched, by trade id
            if(newBean.getViewType() == 1){
                return oldBean.getData().getTradeId().equals(newBean.getData().getTradeId());
            }else{
                return false;
            }
        }
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        TableListData2 newBean = newList.get(newItemPosition);
        TableListData2 oldBean = oldList.get(oldItemPosition);
        // Returning true here does no harm, because DiffUtil calls this method only for pairs that
        // areItemsTheSame accepted, and those always share type 1.
        if (oldBean.getViewType() != newBean.getViewType()) {
            return true;
        }else{
            if(newBean.getViewType() == 1){
                // Example: same update time and same timeout-dish flag, but timeout goes from
                // false to true, so this returns false and the row is rebound.
                if(!oldBean.getData().getServerUpdateTime().equals(newBean.getData().getServerUpdateTime())){
                    return false;
                }else{
                    if(oldBean.getData().isTimeout() != newBean.getData().isTimeout()){
                        return false;
                    }else{
                        return oldBean.getData().hasTimeoutDish() == newBean.getData().hasTimeoutDish();
                    }
                }
            }else{
                return true;
            }
        }
    }
}
