/*
 * Matches a trade item when its isTakeout flag is set, implementing TradeItemCondition.
 */
package com.eldalin.kds.util.helper

import com.eldalin.kds.vo.TradeItemVo

/**
 * 外卖订单
 */
internal class TakeoutCondition : TradeItemCondition {
    override fun matches(tradeItemVo: TradeItemVo): Boolean{
        return tradeItemVo.isTakeout
    }
}
