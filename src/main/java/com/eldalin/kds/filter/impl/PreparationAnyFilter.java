/*
 * Accepts a trade when its preparation dish count, taken without shells, is above zero. One such
 * dish is enough.
 */
package com.eldalin.kds.filter.impl;

import com.eldalin.kds.filter.AbstractFilter;
import com.eldalin.kds.vo.TradeVo;

/**
 * 制作中订单
 */
public class PreparationAnyFilter extends AbstractFilter {

    @Override
    public boolean accept(TradeVo tradeVo) {
        boolean accept = false;

        if (tradeVo.getPreparationDisheCountWitchoutShell() > 0) {
            accept = true;
        } else {
            accept = false;
        }

        return accept;
    }
}
