/*
 * Tells DiffUtil how two snapshots of the dish list relate, so only changed rows get rebound. Rows
 * of view type 1 carry a TradeItemVo and are matched by trade item id. Rows of every other type
 * carry a String and are compared by value. A dish row counts as changed only when its server
 * update time has moved forward and one of its eight state flags differs.
 */
package com.eldalin.kds.pass.order.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.eldalin.kds.vo.TradeItemVo;

import java.util.List;

public class DishListAdapterCallback extends DiffUtil.Callback {

    /**
     * Both lists are held as given, not copied, and positions index straight into them, so they
     * must not change while the diff runs.
     */
    private List<DishListData2> oldData, newData;

    public DishListAdapterCallback(List<DishListData2> oldList, List<DishListData2> newList) {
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
        DishListData2 oldItem = oldData.get(oldItemPosition);
        DishListData2 newItem = newData.get(newItemPosition);
        return isSameItem(oldItem, newItem);
    }

    /**
     * The view types must match; dishes also need equal trade item ids, while two non-dish rows of
     * one type always count as the same item and leave their text to isSameContent.
     */
    public boolean isSameItem(DishListData2 oldItem, DishListData2 newItem) {
        boolean isItemTypeEqual = oldItem.getViewType() == newItem.getViewType();
        boolean extraWithItem = true;
        if (isItemTypeEqual) {
            if (isDish(oldItem)) {
                extraWithItem = ((TradeItemVo) oldItem.getData()).getTradeItemId().equals(((TradeItemVo) newItem.getData()).getTradeItemId());
            }
        }

        return isItemTypeEqual && extraWithItem;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        DishListData2 oldItem = oldData.get(oldItemPosition);
        DishListData2 newItem = newData.get(newItemPosition);
        return isSameContent(oldItem, newItem);
    }

    public boolean isSameContent(DishListData2 oldItem, DishListData2 newItem) {
        boolean isItemTypeEqual = oldItem.getViewType() == newItem.getViewType();
        boolean extraWithItem = true;
        if (isItemTypeEqual) {
            if (isDish(oldItem)) {
                if (isDish(newItem)) {
                    // a dish that was not updated counts as unchanged; an updated one only if its states still match
                    boolean isRefreshContent = isUpdated(oldItem, newItem);
                    // Example: old update time 100 and new 120 with the timeout flag flipped gives
                    // false, so the row is rebound; a new time of 100 gives true even if flags
                    // differ.
                    if (isRefreshContent) {
                        extraWithItem = isUpdated(oldItem, newItem) && hasSameState((TradeItemVo) oldItem.getData(), (TradeItemVo) newItem.getData());
                    }
                    return extraWithItem;
                }
            }
            // Non-dish rows must hold String data, because both values are cast before the
            // equality check.
            extraWithItem = ((String) newItem.getData()).equals((String) oldItem.getData());
            return extraWithItem;
        }

        return false;
    }

    private boolean isDish(DishListData2 item) {
        // View type 1 marks a dish row, whose data is cast to TradeItemVo throughout this class.
        return item.getViewType() == 1;
    }

    private boolean hasSameState(TradeItemVo oldItem, TradeItemVo newItem) {
        return oldItem.isTimeout() == newItem.isTimeout()
                && oldItem.isRemind() == newItem.isRemind()
                && oldItem.isWakeUp() == newItem.isWakeUp()
                && oldItem.isRiseDish() == newItem.isRiseDish()
                && oldItem.isCancelWakeUp() == newItem.isCancelWakeUp()
                && oldItem.isCancelRiseDish() == newItem.isCancelRiseDish()
                && oldItem.isInvalid() == newItem.isInvalid()
                && oldItem.isPassed() == newItem.isPassed();
    }

    /**
     * Strictly greater: an equal or older server time counts as not updated.
     */
    private boolean isUpdated(DishListData2 oldItem, DishListData2 newItem) {
        return ((TradeItemVo) newItem.getData()).getServerUpdateTime() > ((TradeItemVo) oldItem.getData()).getServerUpdateTime();
    }

}
