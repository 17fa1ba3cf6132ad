/*
 * Accepts a trade that is itself flagged invalid, or one whose every item that is not a combo,
 * group or buffet shell has make status INVALID.
 */
package com.eldalin.kds.filter.impl;

import com.eldalin.kds.db.entity.enums.MakeStatus;
import com.eldalin.kds.filter.AbstractFilter;
import com.eldalin.kds.vo.TradeItemVo;
import com.eldalin.kds.vo.TradeVo;

/**
 * 已作废订单过滤器
 */
public class InvalidFilter extends AbstractFilter {
    @Override
    public boolean accept(TradeVo tradeVo) {
        boolean accept = false;

        // 判断是不是全部非容器非特殊菜品都是作废状态
        boolean isAllItemInvalid = true;
        for (TradeItemVo t : tradeVo.getTradeItemVos()) {
            if (t.isComboShell()) {
                continue;
            }
            if (t.isGroupShell()) {
                continue;
            }
            if (t.isBuffetShell()) {
                continue;
            }
            // The first non-shell item with any other status ends the scan.
            if (!t.getMakeStatus().equals(MakeStatus.INVALID)) {
                isAllItemInvalid = false;
                break;
            }
        }

        // isAllItemInvalid starts true, so a trade with no items, or with only shell items, is
        // accepted even when the trade flag is false.
        if (tradeVo.isInvalid()) {
            accept = true;
        } else if (isAllItemInvalid) {
            accept = true;
        }

        return accept;
    }

}
