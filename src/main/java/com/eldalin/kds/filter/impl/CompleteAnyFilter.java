/*
 * Accepts a trade when getCompletedDishesCountWithoutShell is above zero, meaning at least one
 * counted dish is complete.
 */
package com.eldalin.kds.filter.impl;

import com.eldalin.kds.filter.AbstractFilter;
import com.eldalin.kds.vo.TradeVo;

/**
 * 含已完成菜品的订单
 */
public class CompleteAnyFilter extends AbstractFilter {

    @Override
    public boolean accept(TradeVo tradeVo) {

        boolean accept = false;

        if (tradeVo.getCompletedDishesCountWithoutShell() > 0) {
            accept = true;
        } else {
            accept = false;
        }

        return accept;
    }
}
