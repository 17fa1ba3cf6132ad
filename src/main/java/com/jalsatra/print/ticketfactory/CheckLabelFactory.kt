/*
 * Builds a single label test ticket aimed at the address passed as content and sends it straight
 * to the direct print service, then reports callback code -8 without going through doPrint.
 */
package com.jalsatra.print.ticketfactory

import com.jalsatra.print.listener.PRTOnPrintListener
import com.jalsatra.print.manager.deal.DirectPrintService
import com.jalsatra.print.ticket.CheckLabelTicket

/**
 * 类描述：检测票据（标签打印机）
 */
class CheckLabelFactory : BaseTicketFactory() {
    override fun ticketName(): String {
        return "检测票据（标签打印机）"
    }

    override fun generateTicket(content: String, listener: PRTOnPrintListener) {
        printListener = listener
        val ticket = CheckLabelTicket()
        ticket.setPrinterIp(content)
        DirectPrintService.getPrinterService().printSingleTicket(ticket)
        onPrintCallBack(-8, null, null, null)
    }
}
