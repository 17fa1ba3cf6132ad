/*
 * DiffUtil callback that compares an old and a new pass dish list so RecyclerView can apply
 * granular updates. Null lists count as empty. Rows match when their trade item ids are equal and
 * their passIds are either both null or equal. Contents never compare as equal, so every matched
 * row is also reported as changed and rebound.
 */
package com.eldalin.kds.pass.dish.adapter;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.DiffUtil;

import com.eldalin.kds.pass.dish.entity.PassDishTradeItemDetailVo2;

import java.util.List;

/**
 * 出餐列表 diff 比较类
 */
@SuppressLint("NewApi")
public class PassDishDataDiffItemCallback extends DiffUtil.Callback {
    private List<PassDishTradeItemDetailVo2> oldList;
    private List<PassDishTradeItemDetailVo2> newList;

    /**
     * Takes the new list first and the old list second; passing them the other way round would
     * turn insertions into removals.
     */
    public PassDishDataDiffItemCallback(List<PassDishTradeItemDetailVo2> newList, List<PassDishTradeItemDetailVo2> oldList) {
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
        PassDishTradeItemDetailVo2 oldVo = oldList.get(oldItemPosition);
        PassDishTradeItemDetailVo2 newVo = newList.get(newItemPosition);
        boolean isTradeItemIdSame = oldVo.getTradeItemVo().getTradeItemId().equals(newVo.getTradeItemVo().getTradeItemId());

        boolean isTradeItemPartIdBothNull = false;
        if (oldVo.getPassId() == null) {
            isTradeItemPartIdBothNull = newVo.getPassId() == null;
        }
        boolean isTradeItemPartIdBothNotNull = false;
        if (oldVo.getPassId() != null) {
            isTradeItemPartIdBothNotNull = newVo.getPassId() != null;
        }
        boolean isTradeItemPartIdSame = false;
        if (isTradeItemPartIdBothNotNull) {
            isTradeItemPartIdSame = oldVo.getPassId().equals(newVo.getPassId());
        }
        return isTradeItemIdSame && (isTradeItemPartIdBothNull || isTradeItemPartIdSame);
    }

    // always reports changed contents; the comparisons' results are not used
    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        PassDishTradeItemDetailVo2 oldVo = oldList.get(oldItemPosition);
        PassDishTradeItemDetailVo2 newVo = newList.get(newItemPosition);
        if (oldVo.getPassId() == null) {
            oldVo.getDishCount().equals(newVo.getDishCount());
        } else {
            oldVo.getTradeItemVo().getServerUpdateTime().equals(newVo.getTradeItemVo().getServerUpdateTime());
            oldVo.getTradeItemVo().getMakeTime().equals(newVo.getTradeItemVo().getMakeTime());
        }
        return false;
    }
}
