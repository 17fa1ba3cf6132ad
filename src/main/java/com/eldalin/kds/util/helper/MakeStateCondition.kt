/*
 * Matches a trade item whose makeStatus equals the status fixed when the condition was
 * constructed.
 */
package com.eldalin.kds.util.helper

import com.eldalin.kds.db.entity.enums.MakeStatus
import com.eldalin.kds.vo.TradeItemVo

internal class MakeStateCondition(private val makeStatus: MakeStatus) : TradeItemCondition {
    override fun matches(tradeItemVo: TradeItemVo): Boolean {
        return tradeItemVo.makeStatus == makeStatus
    }
}
