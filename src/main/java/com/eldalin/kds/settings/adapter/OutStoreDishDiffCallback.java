/*
 * Tells DiffUtil how two dish lists differ, so a RecyclerView can be updated with item-level
 * changes. Rows count as the same dish when their dish-shop ids match. Their contents count as
 * unchanged when the name, clear status and residue total all match. A null list counts as empty
 * for the size methods.
 */
package com.eldalin.kds.settings.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.eldalin.kds.db.entity.Dish;

import java.util.List;

public class OutStoreDishDiffCallback extends DiffUtil.Callback{

    private List<Dish> oldList;
    private List<Dish> newList;

    /**
     * The constructor takes the new list first and the old list second.
     */
    public OutStoreDishDiffCallback(List<Dish> newDataList, List<Dish> oldDataList){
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
        Dish oldData = oldList.get(oldItemPosition);
        Dish newData = newList.get(newItemPosition);
        // Identity rests only on the dish-shop id, and a null id in an old item would throw here.
        return oldData.getDishShopId().equals(newData.getDishShopId());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        Dish oldData = oldList.get(oldItemPosition);
        Dish newData = newList.get(newItemPosition);

        boolean eq = true;
        // When either residue is null, the two count as equal only when both are null: the
        // reference test is true only for null == null.
        if ((oldData.getResidueTotal() == null) || newData.getResidueTotal() == null){
            if (oldData.getResidueTotal() == newData.getResidueTotal()){
                eq = true;
            }else{
                eq =false;
            }
        }else{
            eq =oldData.getResidueTotal().equals(newData.getResidueTotal());
        }
        // equals is called on the old dish's name and status, so those must be non-null in old
        // items.
        return oldData.getName().equals(newData.getName()) && oldData.getClearStatus().equals(newData.getClearStatus()) && eq;
    }
}
