/*
 * Parses a JSON payload into a handover bean, passes it through the pre-check, and builds handover
 * tickets for printing. Each cashier point with a print device and a HANDOVER document adds that
 * document's print count of tickets. Every ticket gets its own UUID but shares the same bean and
 * carries the point's device settings. The collected list is handed to doPrint.
 */
package com.jalsatra.print.ticketfactory

import com.jalsatra.print.bean.ticket.PRTHandoverBean
import com.jalsatra.print.constant.PrintConfigNameEnum
import com.jalsatra.print.constant.TicketTypeEnum
import com.jalsatra.print.listener.PRTOnPrintListener
import com.jalsatra.print.log.PLog
import com.jalsatra.print.ticket.AbstractTicket
import com.jalsatra.print.ticket.HandoverTicket
import com.jalsatra.print.util.GsonUtil
import com.jalsatra.print.util.PRTUtil

/**
 * 交接单工厂
 */
class HandoverTicketFactory : BaseTicketFactory() {

    companion object {
        private val TAG = HandoverTicketFactory::class.java.simpleName
    }

    override fun generateTicket(content: String, listener: PRTOnPrintListener) {
        // Stored before the pre-check so the listener is set even when the method returns early.
        this.printListener = listener
        val handoverBean = GsonUtil.jsonToObject(content, PRTHandoverBean::class.java)
        // The whole bean goes to the pre-check with the HANDOVER type; a false result stops the
        // method before any ticket is built.
        if (!onPreCheckListener.onPreFrontCheck(handoverBean, TicketTypeEnum.HANDOVER, false)) {
            return
        }

        PLog.w("PRT_LogData","info:进入打印交接单数据组装环节;position:$TAG->generateTicket")
        val ticketList = ArrayList<AbstractTicket>()
        // packTicketPointList must already be set; the non-null assertion throws if it is null.
        val cashierPoints = packTicketPointList!!.ticketPoints

        for (cashierPoint in cashierPoints) {
            // A point with no device is recorded with code -10 and skipped; every other point is
            // recorded with -15.
            if (cashierPoint.printDevice == null) {
                putReturnBean(cashierPoint, PrintConfigNameEnum.CASHIER_POINT_NAME, -10)
                continue
            }
            putReturnBean(cashierPoint, PrintConfigNameEnum.CASHIER_POINT_NAME, -15)
            val ticketTypePrint = cashierPoint.ticketDocuments.firstOrNull { it.ticketTypeCode == TicketTypeEnum.HANDOVER.code }
            ticketTypePrint?.let {
                val printCount = it.documentPrintCount
                // A zero or negative count skips only this point, because return@let leaves the
                // lambda and not the method.
                if (printCount <= 0) {
                    return@let
                }
                // For a count of 2 this range runs over indices 0 and 1, giving two copies.
                for (index in 0..(printCount - 1)) {
                    val ticket = HandoverTicket()
                    // A fresh UUID per copy keeps the copies distinct, while setHandoverData gives
                    // them all the same parsed bean.
                    ticket.uuid = PRTUtil.genUUID()
                    ticket.setHandoverData(handoverBean)
                    ticket.printerIp = cashierPoint.printDevice.address
                    ticket.printerName = cashierPoint.printDevice.deviceName
                    ticket.paperSize = cashierPoint.printDevice.paperSize
                    ticket.isOpenTwinkle = cashierPoint.printDevice.isOpenRing
                    ticket.ringCount = cashierPoint.printDevice.ringCount
                    ticketList.add(ticket)
                }

            }
        }
        PLog.i("PRT_LogData","info:交接单打印,拆单环节结束，可打印的数据：${ticketList.size};position:$TAG->generateTicket")
        // doPrint is called even when no point produced a ticket.
        doPrint(ticketList)
    }

    override fun ticketName(): String {
        return "交接单"
    }
}
