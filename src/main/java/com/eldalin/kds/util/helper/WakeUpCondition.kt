/*
 * Matches a trade item when its isWakeUp flag is set, implementing TradeItemCondition.
 */
package com.eldalin.kds.util.helper

import com.eldalin.kds.vo.TradeItemVo

internal class WakeUpCondition : TradeItemCondition {
    override fun matches(tradeItemVo: TradeItemVo): Boolean{
        return tradeItemVo.isWakeUp
    }
}
