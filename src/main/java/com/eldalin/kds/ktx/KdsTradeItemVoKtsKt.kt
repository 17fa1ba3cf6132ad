/*
 * Compares trade items in two ways: identity by tradeItemId alone, and content equality by update
 * time, timeout and invalid flags.
 */
@file:JvmName("KdsTradeItemVoKtsKt")

package com.eldalin.kds.ktx

import com.eldalin.kds.vo.TradeItemVo

/**
 * 比较两个TradeItem的内容是否一致
 */
fun TradeItemVo.compareContents(tradeItemVo: TradeItemVo): Boolean {
    // Other fields are not compared, so items that differ only elsewhere count as equal.
    return when {
        this.serverUpdateTime != tradeItemVo.serverUpdateTime -> false//updateTime 不同
        this.isTimeout != tradeItemVo.isTimeout -> false//超时状态 不同
        this.isInvalid != tradeItemVo.isInvalid -> false//单菜作废 不同
        else -> true
    }
}

/**
 * 比较两个TradeItem是不是一个Item
 */
fun TradeItemVo.compareItem(tradeItemVo: TradeItemVo): Boolean {
    //tradeItemId一致就是同一个
    return this.tradeItemId == tradeItemVo.tradeItemId
}
