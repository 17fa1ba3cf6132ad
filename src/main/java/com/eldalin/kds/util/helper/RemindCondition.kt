/*
 * Matches a trade item when its isRemind flag is set, implementing TradeItemCondition.
 */
package com.eldalin.kds.util.helper

import com.eldalin.kds.vo.TradeItemVo

internal class RemindCondition : TradeItemCondition {
    override fun matches(tradeItemVo: TradeItemVo): Boolean{
        return tradeItemVo.isRemind
    }
}
