/*
 * Accepts a trade with more dishes than completed dishes, both counted without shells. It is the
 * complement of CompleteFilter whenever the completed count never exceeds the total.
 */
package com.eldalin.kds.filter.impl;

import com.eldalin.kds.filter.AbstractFilter;
import com.eldalin.kds.vo.TradeVo;

/**
 * 未完成订单
 */
public class UncompleteFilter extends AbstractFilter {

    @Override
    public boolean accept(TradeVo tradeVo) {

        boolean accept = false;

        if (tradeVo.getDishesCountWithoutShell() > tradeVo.getCompletedDishesCountWithoutShell()) {
            accept = true;
        } else {
            accept = false;
        }

        return accept;
    }
}
