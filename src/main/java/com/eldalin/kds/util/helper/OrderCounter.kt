package com.eldalin.kds.util.helper

import com.eldalin.kds.vo.TradeItemVo
import java.util.concurrent.atomic.AtomicInteger

/**
 * count is the caller's AtomicInteger, so several counters can share one total.
 */
internal class OrderCounter(private val condition: TradeItemCondition, private var count: AtomicInteger) {
    var isEnabled: Boolean = true

    fun countIfMatches(tradeItemVo: TradeItemVo){
        if (condition.matches(tradeItemVo)) {
            count.incrementAndGet()
            // isEnabled only goes from true to false, on the first match.
            isEnabled = false
        }
    }
}
