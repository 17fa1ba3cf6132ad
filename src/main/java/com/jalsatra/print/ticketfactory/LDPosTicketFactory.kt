/*
 * Turns a JSON payload into bank POS slip tickets. The payload becomes a PRTLDPosBean and is
 * checked by onPreCheckListener for the BANK type. Then every cashier point in packTicketPointList
 * is expanded into tickets for its printer. Each repetition of a point's BANK document adds two
 * LDPosTicket instances, copy 1 and copy 2, which share the same data and printer settings. The
 * whole list goes to doPrint once, after every point has been visited.
 */
package com.jalsatra.print.ticketfactory

import com.jalsatra.print.bean.ticket.PRTLDPosBean
import com.jalsatra.print.constant.PrintConfigNameEnum
import com.jalsatra.print.constant.TicketTypeEnum
import com.jalsatra.print.listener.PRTOnPrintListener
import com.jalsatra.print.log.PLog
import com.jalsatra.print.ticket.LDPosTicket
import com.jalsatra.print.util.GsonUtil

/**
 *
 * Description: 银联pos签购单
 *
 */
class LDPosTicketFactory : BaseTicketFactory() {

    override fun generateTicket(content: String, listener: PRTOnPrintListener) {
        printListener = listener

        val data = GsonUtil.jsonToObject(content, PRTLDPosBean::class.java)
        // A failed pre-check ends the call here, before packTicketPointList is read or any ticket
        // is built.
        if (!onPreCheckListener.onPreFrontCheck(
                data,
                TicketTypeEnum.BANK,
                false)) {
            return
        }

        PLog.w("PRT_LogData",
            "info:进入打印银联POS签购单数据组装环节;position:$TAG->generateTicket")
        val ticketList = ArrayList<LDPosTicket>()
        for (pack in packTicketPointList!!.ticketPoints) {
            val point = pack
            // A point without a printer is marked -10 and yields no tickets. Every other point is
            // marked -15 before its documents are searched.
            if (point.printDevice == null) {
                putReturnBean(point, PrintConfigNameEnum.CASHIER_POINT_NAME, -10)
                continue
            }
            putReturnBean(point, PrintConfigNameEnum.CASHIER_POINT_NAME, -15)
            // Only the first document whose code matches BANK is used. If there is none, the point
            // adds nothing.
            val currentDoc = point.ticketDocuments.find { TicketTypeEnum.BANK.code == it.ticketTypeCode }
            // For a print count of 2, the range 0..1 runs twice and adds four tickets in the order
            // 1, 2, 1, 2. A count of 0 gives the empty range 0..-1.
            currentDoc?.let { document ->
                for (pr in 0..document.documentPrintCount - 1) {
                    // 商户联
                    var ticket = LDPosTicket(1)
                    ticket.setData(data)
                    ticket.printerIp = point.printDevice.address
                    ticket.printerName = point.printDevice.deviceName
                    ticket.paperSize = point.printDevice.paperSize
                    ticket.isOpenTwinkle = point.printDevice.isOpenRing
                    ticket.ringCount = point.printDevice.ringCount
                    ticketList.add(ticket)

                    // 用户联
                    ticket = LDPosTicket(2)
                    ticket.setData(data)
                    ticket.printerIp = point.printDevice.address
                    ticket.printerName = point.printDevice.deviceName
                    ticket.paperSize = point.printDevice.paperSize
                    ticket.isOpenTwinkle = point.printDevice.isOpenRing
                    ticket.ringCount = point.printDevice.ringCount
                    ticketList.add(ticket)
                }
            }
        }
        PLog.i(
            "PRT_LogData",
            "info:银联POS签购单打印,拆单环节结束，可打印的数据：${ticketList.size};position:$TAG->generateTicket")
        doPrint(ticketList)
    }

    override fun ticketName(): String {
        return "银联POS签购单"
    }

    companion object {
        private val TAG = LDPosTicketFactory::class.java.simpleName
    }
}
