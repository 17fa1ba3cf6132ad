/*
 * Accepts a trade when its waiting dish count, taken without shells, is above zero. One such dish
 * is enough.
 */
package com.eldalin.kds.filter.impl;

import com.eldalin.kds.filter.AbstractFilter;
import com.eldalin.kds.vo.TradeVo;

/**
 * 等待制作的菜品过滤器
 */
public class WaitingAnyFilter extends AbstractFilter {

    @Override
    public boolean accept(TradeVo tradeVo) {

        boolean accept = false;

        if (tradeVo.getWaitingDisheCountWitchoutShell() > 0) {
            accept = true;
        } else {
            accept = false;
        }

        return accept;
    }
}
