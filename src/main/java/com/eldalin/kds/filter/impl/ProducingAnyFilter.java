/*
 * Accepts a trade when its producing dish count, taken without shells, is above zero. One such
 * dish is enough.
 */
package com.eldalin.kds.filter.impl;

import com.eldalin.kds.filter.AbstractFilter;
import com.eldalin.kds.vo.TradeVo;

/**
 * 正在制作中的订单
 */
public class ProducingAnyFilter extends AbstractFilter {

    @Override
    public boolean accept(TradeVo tradeVo) {

        boolean accept = false;

        if (tradeVo.getProducingDisheCountWitchoutShell() > 0) {
            accept = true;
        } else {
            accept = false;
        }

        return accept;
    }
}
