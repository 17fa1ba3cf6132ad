/*
 * Tells DiffUtil how two DishSearchData2 lists differ, so a search update animates only the rows
 * that changed. A header never matches a dish row; headers match on their title text and dish rows
 * on name plus nameIndex.
 */
package com.eldalin.kds.pass.widget.adapter;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public class DishSearchDataDiffCallBack extends DiffUtil.Callback {

    private List<DishSearchData2> oldList;
    private List<DishSearchData2> newList;

    /**
     * Takes the new list first and the old list second.
     */
    public DishSearchDataDiffCallBack(List<DishSearchData2> newDataList, List<DishSearchData2> oldDataList) {
        this.newList = newDataList;
        this.oldList = oldDataList;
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
        //判断两个建是否是相同数据
        DishSearchData2 oldData = oldList.get(oldItemPosition);
        DishSearchData2 newData = newList.get(newItemPosition);
        //如果是表头,判断表头是否相同
        if (oldData.getViewType() != newData.getViewType()) {
            return false;
        }
        if (newData.getViewType() == 0) {
            return ((String) oldData.getData()).equals((String) newData.getData());
        } else {
            DishSearchItem2 oldItem = (DishSearchItem2) oldData.getData();
            DishSearchItem2 newItem = (DishSearchItem2) newData.getData();
            // The same name with a different nameIndex counts as a different item, so DiffUtil
            // removes one row and inserts another instead of updating it in place.
            if (!oldItem.getName().equals(newItem.getName())) {
                return false;
            } else return oldItem.getNameIndex().equals(newItem.getNameIndex());
        }
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        //判断两个数据的内容是否相同
        DishSearchData2 oldData = oldList.get(oldItemPosition);
        DishSearchData2 newData = newList.get(newItemPosition);
        if (oldData.getViewType() != newData.getViewType()) {
            return true;
        } else {
            // DiffUtil asks this only for pairs that areItemsTheSame matched, so the types agree
            // here; headers already matched on text, and a dish row rebinds only when its quantity
            // changes.
            if (newData.getViewType() == 1) {
                DishSearchItem2 oldItem = (DishSearchItem2) oldData.getData();
                DishSearchItem2 newItem = (DishSearchItem2) newData.getData();
                return oldItem.getQuantity().equals(newItem.getQuantity());
            } else {
                return true;
            }
        }
    }

}
