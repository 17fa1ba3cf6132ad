/*
 * Matches a trade item when its isTimeout flag is set, implementing TradeItemCondition.
 */
package com.eldalin.kds.util.helper

import com.eldalin.kds.vo.TradeItemVo

/**
 * 超时条件
 */
internal class TimeOutCondition : TradeItemCondition {
    override fun matches(tradeItemVo: TradeItemVo): Boolean{
        return tradeItemVo.isTimeout
    }
}
