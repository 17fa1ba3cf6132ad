/*
 * Accepts a trade whose completed dish count equals its total dish count, both taken without
 * shells. A trade with zero dishes also matches, since 0 equals 0.
 */
package com.eldalin.kds.filter.impl;

import com.eldalin.kds.filter.AbstractFilter;
import com.eldalin.kds.vo.TradeVo;

/**
 * 已完成订单
 */
public class CompleteFilter extends AbstractFilter {

    @Override
    public boolean accept(TradeVo tradeVo) {

        boolean accept = false;

        if (tradeVo.getDishesCountWithoutShell() == tradeVo.getCompletedDishesCountWithoutShell()) {
            accept = true;
        } else {
            accept = false;
        }

        return accept;
    }
}
