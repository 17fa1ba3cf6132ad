/*
 * Gives filters a shared bulk step: filterTrades walks the input in order and keeps each trade
 * that the subclass's accept approves. The result is a new list, so the input list is not
 * modified.
 */
package com.eldalin.kds.filter;

import com.eldalin.kds.vo.TradeVo;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractFilter implements Filter {

    @Override
    public List<TradeVo> filterTrades(List<TradeVo> orders) {
        List<TradeVo> list = new ArrayList<TradeVo>();
        for (TradeVo order : orders) {
            if (accept(order)) {
                list.add(order);
            }
        }
        return list;
    }

}
