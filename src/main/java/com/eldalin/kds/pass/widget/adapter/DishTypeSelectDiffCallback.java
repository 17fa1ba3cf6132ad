/*
 * Tells DiffUtil how two DishType lists differ: entries are the same item when their ids are equal
 * and have the same contents when their names are equal. The constructor takes the new list first.
 */
package com.eldalin.kds.pass.widget.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.eldalin.kds.db.entity.DishType;

import java.util.List;

public class DishTypeSelectDiffCallback extends DiffUtil.Callback {

    private List<DishType> oldList;
    private List<DishType> newList;

    public DishTypeSelectDiffCallback(List<DishType> newDataList, List<DishType> oldDataList) {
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
        DishType oldData = oldList.get(oldItemPosition);
        DishType newData = newList.get(newItemPosition);
        return oldData.getId().equals(newData.getId());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        //判断两个数据的内容是否相同
        DishType oldData = oldList.get(oldItemPosition);
        DishType newData = newList.get(newItemPosition);
        // Only the name is compared, so a change in other DishType fields, or in the adapter's
        // selection, does not rebind the row.
        return oldData.getName().equals(newData.getName());
    }

}
