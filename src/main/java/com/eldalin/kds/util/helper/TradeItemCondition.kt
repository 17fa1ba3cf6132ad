/*
 * A single-method predicate on a TradeItemVo, implemented by the condition classes here, each
 * testing one flag or status.
 */
package com.eldalin.kds.util.helper

import com.eldalin.kds.vo.TradeItemVo

/**
 * 厨显订单项的匹配条件
 */
internal interface TradeItemCondition {

    fun matches(tradeItemVo: TradeItemVo): Boolean
}
