/*
 * List helpers for trade items: selecting by make status, ordering by an urgency score, and
 * removing combo entries.
 */
package com.eldalin.kds.produce.order.presenter;

import com.eldalin.kds.db.entity.enums.DishType;
import com.eldalin.kds.db.entity.enums.MakeStatus;
import com.eldalin.kds.vo.TradeItemVo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ProduceOrderPresenter {
    /**
     * Returns a new list, and an empty one for null or empty input; every item's make status must
     * be non-null because equals is called on it.
     */
    public List<TradeItemVo> filterByStatus(MakeStatus status, List<TradeItemVo> list) {
        List<TradeItemVo> resultList = new ArrayList<>();

        if (list == null || list.size() == 0) {
            return resultList;
        }

        for (TradeItemVo item : list) {
            if (item.getMakeStatus().equals(status)) {
                resultList.add(item);
            }
        }
        return resultList;

    }

    /**
     * Sorts in place, highest score first, e.g. timed out and reminded (3) before timed out (2)
     * before reminded (1) before neither (0).
     */
    public void sortByPriority(List<TradeItemVo> list) {
        Collections.sort(list, new Comparator<TradeItemVo>() {
            @Override
            public int compare(TradeItemVo o1, TradeItemVo o2) {
                return calcPriority(o2) - calcPriority(o1);
            }
        });
    }

    private int calcPriority(TradeItemVo itemVo) {
        int p = 0;
        if (itemVo.isTimeout()) {
            p = p + 2;
        }
        if (itemVo.isRemind()) {
            p = p + 1;
        }
        return p;
    }

    /**
     * Mutates and returns the caller's list, removing combos after the loop so the list is not
     * changed while it is iterated.
     */
    public List<TradeItemVo> removeComboItems(List<TradeItemVo> list) {
        List<TradeItemVo> deleteItems = new ArrayList<>();

        for (TradeItemVo item : list) {
            if (item.getDishType().equals(DishType.COMBO)) {
                deleteItems.add(item);
            }
        }
        list.removeAll(deleteItems);
        return list;
    }
}
