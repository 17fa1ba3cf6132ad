/*
 * Parses a closing payload and builds closing tickets for every cashier point whose device and
 * document settings allow it, then passes them to doPrint. Unlike the order-based factories it
 * keeps no prtOrder; each ticket carries the whole parsed bean as dataInfo plus only the device
 * settings of its own point.
 */
package com.jalsatra.print.ticketfactory

import com.jalsatra.print.bean.ticket.PRTClosingBean
import com.jalsatra.print.constant.PrintConfigNameEnum
import com.jalsatra.print.constant.TicketTypeEnum
import com.jalsatra.print.listener.PRTOnPrintListener
import com.jalsatra.print.log.PLog
import com.jalsatra.print.ticket.AbstractTicket
import com.jalsatra.print.ticket.ClosingTicket
import com.jalsatra.print.util.GsonUtil

class ClosingTicketFactory : BaseTicketFactory() {
    override fun ticketName(): String {
        return "关账单"
    }

    override fun generateTicket(content: String, listener: PRTOnPrintListener) {
        printListener = listener
        val prtClosingBean = GsonUtil.jsonToObject(content, PRTClosingBean::class.java)
        // The pre-check receives the whole bean rather than an order; a false result returns
        // before any logging or point lookup.
        if (!onPreCheckListener.onPreFrontCheck(prtClosingBean, TicketTypeEnum.CLOSING, false)) return
        PLog.w("PRT_LogData", "info:进入打印关账单数据组装环节;position:$TAG->generateTicket")
        val printTickets: MutableList<AbstractTicket> = ArrayList()
        for (cashierPoint in packTicketPointList!!.ticketPoints) {
            // Points without a device are recorded with -10 and skipped; the rest are recorded
            // with -15 before the document check, so a point lacking a closing document still gets
            // -15.
            if (cashierPoint.printDevice == null) {
                putReturnBean(cashierPoint, PrintConfigNameEnum.CASHIER_POINT_NAME, -10)
                continue
            }
            putReturnBean(cashierPoint, PrintConfigNameEnum.CASHIER_POINT_NAME, -15)
            val document = cashierPoint.ticketDocuments.firstOrNull { TicketTypeEnum.CLOSING.code == it.ticketTypeCode }
            if (document == null) {
                continue
            }
            // Copies equal documentPrintCount; a count of 3 on one point adds three tickets that
            // all share the same prtClosingBean.
            for (j in 0 until document.documentPrintCount) {
                val closingTicket = ClosingTicket()
                closingTicket.dataInfo = prtClosingBean
                closingTicket.printerIp = cashierPoint.printDevice.address
                closingTicket.printerName = cashierPoint.printDevice.deviceName
                closingTicket.paperSize = cashierPoint.printDevice.paperSize
                closingTicket.isOpenTwinkle = cashierPoint.printDevice.isOpenRing
                closingTicket.ringCount = cashierPoint.printDevice.ringCount
                printTickets.add(closingTicket)
            }
        }
        PLog.i("PRT_LogData", "info:关账单打印,拆单环节结束，可打印的数据：" + printTickets.size + ";position:" + TAG + "->generateTicket")
        doPrint(printTickets)
    }

    companion object {
        private val TAG: String = ClosingTicketFactory::class.java.simpleName
    }
}
