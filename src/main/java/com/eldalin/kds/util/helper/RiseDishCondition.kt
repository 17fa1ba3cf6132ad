/*
 * Matches a trade item when its isRiseDish flag is set, implementing TradeItemCondition.
 */
package com.eldalin.kds.util.helper

import com.eldalin.kds.vo.TradeItemVo

internal class RiseDishCondition : TradeItemCondition {
    override fun matches(tradeItemVo: TradeItemVo): Boolean{
        return tradeItemVo.isRiseDish
    }
}
