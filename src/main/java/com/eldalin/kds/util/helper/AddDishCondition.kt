/*
 * Matches a trade item when its isAddDish flag is set, implementing TradeItemCondition.
 */
package com.eldalin.kds.util.helper

import com.eldalin.kds.vo.TradeItemVo

internal class AddDishCondition: TradeItemCondition {
    override fun matches(tradeItemVo: TradeItemVo): Boolean {
        return tradeItemVo.isAddDish
    }
}
