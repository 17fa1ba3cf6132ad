/*
 * Builds sales ranking tickets from a JSON PRTSaleRankBean. After onPreCheckListener accepts the
 * bean for SALERANK, each cashier point with a printer gets one SaleRankTicket per configured
 * print of its SALERANK document. All of these tickets carry the same bean and that point's
 * printer settings. Points without a printer are marked -10 and skipped, and the others are marked
 * -15. The full list goes to doPrint in one call.
 */
package com.jalsatra.print.ticketfactory

import com.jalsatra.print.bean.ticket.PRTSaleRankBean
import com.jalsatra.print.constant.PrintConfigNameEnum
import com.jalsatra.print.constant.TicketTypeEnum
import com.jalsatra.print.listener.PRTOnPrintListener
import com.jalsatra.print.log.PLog
import com.jalsatra.print.ticket.SaleRankTicket
import com.jalsatra.print.util.GsonUtil

/**
 *
 * Description: 销量排行单
 */
class SaleRankTicketFactory : BaseTicketFactory() {

    override fun generateTicket(content: String, listener: PRTOnPrintListener) {
        printListener = listener
        val data = GsonUtil.jsonToObject(content, PRTSaleRankBean::class.java)
        // Returning here means packTicketPointList is never read and this method issues no
        // callback.
        if (!onPreCheckListener.onPreFrontCheck(data,
                TicketTypeEnum.SALERANK,
                false)) {
            return
        }

        PLog.w("PRT_LogData",
            "info:进入打印销量排行单数据组装环节;position:$TAG->generateTicket")
        val ticketList = ArrayList<SaleRankTicket>()
        for (pack in packTicketPointList!!.ticketPoints) {
            val point = pack
            if (point.printDevice == null) {
                putReturnBean(point, PrintConfigNameEnum.CASHIER_POINT_NAME, -10)
                continue
            }
            putReturnBean(point, PrintConfigNameEnum.CASHIER_POINT_NAME, -15)
            val currentDoc = point.ticketDocuments.find { TicketTypeEnum.SALERANK.code == it.ticketTypeCode }
            // A documentPrintCount of 3 runs 0..2 and adds three tickets. A point whose documents
            // lack SALERANK contributes none.
            currentDoc?.let { document ->
                for (pr in 0..document.documentPrintCount - 1) {
                    val ticket = SaleRankTicket()
                    ticket.setPRTSaleRankBean(data)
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
            "info:销量排行单打印,拆单环节结束，可打印的数据："
                    + ticketList.size + ";position:$TAG->generateTicket")
        doPrint(ticketList)
    }

    override fun ticketName(): String {
        return "销量排行单"
    }

    companion object {
        private val TAG = SaleRankTicketFactory::class.java.simpleName
    }
}
