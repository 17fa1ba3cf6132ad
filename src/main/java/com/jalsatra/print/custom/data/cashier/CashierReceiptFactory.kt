/*
 * Builds a CashierReceiptBean header from a PRTReceiptBean. The constructor stores the source and
 * then fills in the shop name from the shared print config, the ticket name and the order's pay
 * status, so the header is complete as soon as the factory is created.
 */
package com.jalsatra.print.custom.data.cashier

import com.jalsatra.print.R
import com.jalsatra.print.bean.ticket.PRTReceiptBean
import com.jalsatra.print.manager.PrintConfigManager

/**
 * Desc：获取前台小票
 */
class CashierReceiptFactory(dataBean: PRTReceiptBean) {
    //构造打印数据对象
    private var cashierReceiptBean: CashierReceiptBean = CashierReceiptBean()
    private val receiptBean: PRTReceiptBean

    init {
        this.receiptBean = dataBean
        // This call must come after receiptBean is assigned, because initTicketName and the
        // pay-status line both read it.
        initHeader()
    }

    private fun initHeader() {
        cashierReceiptBean.shopName = PrintConfigManager.getInstance().shopInfo.shopName
        cashierReceiptBean.ticketName = initTicketName()
        cashierReceiptBean.orderPayState = receiptBean.order.orderInfo.tradePayStatus
    }

    fun initTicketName(): String {
        // A tradeType equal to 4 selects the repeat string resource; any other value selects the
        // plain one.
        var ticketName = if (receiptBean.order.orderInfo.tradeType == 4) PrintConfigManager.getInstance().context.getString(R.string.print_ticket_xiaofeiqingdan_repeat) else PrintConfigManager.getInstance().context.getString(R.string.print_ticket_xiaofeiqingdan)
        // For a reprint, the print_ticket_bu string is appended to whichever name was chosen.
        if (receiptBean.isRePrint) {
            ticketName += PrintConfigManager.getInstance().context.getString(R.string.print_ticket_bu)
        }
        return ticketName
    }
}
