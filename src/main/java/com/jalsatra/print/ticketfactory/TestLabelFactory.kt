/*
 * Prints one label test ticket to the address passed as raw content. The ticket goes straight to
 * DirectPrintService rather than through doPrint.
 */
package com.jalsatra.print.ticketfactory

import com.jalsatra.print.listener.PRTOnPrintListener
import com.jalsatra.print.manager.deal.DirectPrintService
import com.jalsatra.print.ticket.TestLabelTicket

/**
 * @desc 标签机测试
 */
class TestLabelFactory : BaseTicketFactory() {
    override fun generateTicket(content: String, listener: PRTOnPrintListener) {
        printListener = listener
        val ticket = TestLabelTicket()
        ticket.printerDeviceType = 1
        ticket.setPrinterIp(content)
        DirectPrintService.getPrinterService().printSingleTicket(ticket)
        // The -8 callback follows printSingleTicket directly, and nothing returned from that call
        // is examined.
        onPrintCallBack(-8, null, null, null)
    }

    override fun ticketName(): String {
        return "测试票据（标签）"
    }
}
