/*
 * Accepts every trade, so filterTrades returns a new list holding the whole input.
 */
package com.eldalin.kds.filter.impl;

import com.eldalin.kds.filter.AbstractFilter;
import com.eldalin.kds.vo.TradeVo;

/**
 * 所有订单列表
 */
public class AllOrderFilter extends AbstractFilter {

    @Override
    public boolean accept(TradeVo tradeVo) {
        return true;
    }
}
