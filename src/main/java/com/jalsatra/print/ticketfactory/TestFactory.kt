/*
 * Prints a single printer test ticket and skips any cashier-point lookup or pre-check. Its
 * address, device type, model and ring settings all come from the JSON TestTicketBean.
 */
package com.jalsatra.print.ticketfactory

import com.jalsatra.print.bean.ticket.TestTicketBean
import com.jalsatra.print.listener.PRTOnPrintListener
import com.jalsatra.print.ticket.AbstractTicket
import com.jalsatra.print.ticket.TestTicket
import com.jalsatra.print.util.GsonUtil

/**
 *
 * Description: 打印机测试
 *
 */
class TestFactory : BaseTicketFactory() {
    override fun generateTicket(content: String, listener: PRTOnPrintListener) {
        printListener = listener
        val testTicketBean = GsonUtil.jsonToObject(content, TestTicketBean::class.java)
        val ticket = TestTicket()
        ticket.setPrinterIp(testTicketBean.ip)
        ticket.printerDeviceType = testTicketBean.printerDeviceType
        ticket.printerDeviceModel = testTicketBean.printerModel
        ticket.setRingCount(testTicketBean.ringCount)
        ticket.setOpenTwinkle(testTicketBean.isOpenTwinkle)
        // The list holds exactly one ticket, so each call hands doPrint a single job.
        val list = ArrayList<AbstractTicket>()
        list.add(ticket)
        doPrint(list)
    }

    override fun ticketName(): String {
        return "测试票据（一体打印机&普通打印机）"
    }

}
