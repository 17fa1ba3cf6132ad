/*
 * Accepts a trade as soon as any item that is not a combo, group or buffet shell has make status
 * INVALID. A trade with no such items is rejected.
 */
package com.eldalin.kds.filter.impl;

import com.eldalin.kds.db.entity.enums.MakeStatus;
import com.eldalin.kds.filter.AbstractFilter;
import com.eldalin.kds.vo.TradeItemVo;
import com.eldalin.kds.vo.TradeVo;

/**
 * 已作废订单过滤器
 */
public class InvalidAnyFilter extends AbstractFilter {
    @Override
    public boolean accept(TradeVo tradeVo) {
        boolean accept = false;

        // 判断是否有任意一道非容器非特殊菜品是作废状态
        for (TradeItemVo t : tradeVo.getTradeItemVos()) {
            // Shell items are skipped, so only ordinary dishes decide the result.
            if (t.isComboShell()) {
                continue;
            }
            if (t.isGroupShell()) {
                continue;
            }
            if (t.isBuffetShell()) {
                continue;
            }

            // Calling equals on getMakeStatus requires each non-shell item to have a make status
            // set.
            if (t.getMakeStatus().equals(MakeStatus.INVALID)) {
                return true;
            }
        }

        return accept;
    }

}
