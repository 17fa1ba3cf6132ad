/*
 * Builds a single test ticket aimed at the address passed as content and sends it straight to the
 * direct print service, then reports callback code -8 without going through doPrint.
 */
package com.jalsatra.print.ticketfactory

import com.jalsatra.print.listener.PRTOnPrintListener
import com.jalsatra.print.manager.deal.DirectPrintService
import com.jalsatra.print.ticket.CheckTicket

/**
 * 类描述：检测票据（一体打印机&普通打印机）
 */
class CheckFactory : BaseTicketFactory() {
    override fun ticketName(): String {
        return "检测票据（一体打印机&普通打印机）"
    }

    override fun generateTicket(content: String, listener: PRTOnPrintListener) {
        printListener = listener
        val ticket = CheckTicket()
        ticket.setPrinterIp(content)
        DirectPrintService.getPrinterService().printSingleTicket(ticket)
        onPrintCallBack(-8, null, null, null)
    }
}
