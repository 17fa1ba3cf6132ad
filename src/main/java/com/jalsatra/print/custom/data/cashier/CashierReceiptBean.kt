package com.jalsatra.print.custom.data.cashier

/**
 * Desc： 前台小票数据
 */
class CashierReceiptBean {
    //订单支付状态
    var orderPayState: Int = 0
    //头部标题
    lateinit var shopName: String //商户名
    /**
     * Set in CashierReceiptFactory's init; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var ticketName: String //小票名称
}
