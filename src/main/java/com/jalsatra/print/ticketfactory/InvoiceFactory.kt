/*
 * Parses a JSON payload into an invoice bean, passes it through the pre-check, and builds invoice
 * tickets for printing. Each cashier point with a print device and an INVOICE document adds that
 * document's print count of tickets. Every ticket carries the point's device settings, the point's
 * name and the invoice's order number, and all of them hold the same bean. The collected list is
 * handed to doPrint.
 */
package com.jalsatra.print.ticketfactory

import com.jalsatra.print.bean.ticket.PRTInvoiceBean
import com.jalsatra.print.constant.PrintConfigNameEnum
import com.jalsatra.print.constant.TicketTypeEnum
import com.jalsatra.print.listener.PRTOnPrintListener
import com.jalsatra.print.log.PLog
import com.jalsatra.print.ticket.AbstractTicket
import com.jalsatra.print.ticket.InvoiceTicket
import com.jalsatra.print.util.GsonUtil

/**
 * 电子发票工厂
 */
class InvoiceFactory : BaseTicketFactory() {

    companion object {
        private val TAG = InvoiceFactory::class.java.simpleName
    }

    override fun generateTicket(content: String, listener: PRTOnPrintListener) {
        // Stored before the pre-check so the listener is set even when the method returns early.
        this.printListener = listener
        val invoiceBean = GsonUtil.jsonToObject(content, PRTInvoiceBean::class.java)
        // The parsed bean goes to the pre-check with the INVOICE type; a false result stops the
        // method before anything is logged or built.
        if (!onPreCheckListener.onPreFrontCheck(invoiceBean, TicketTypeEnum.INVOICE, false)) {
            return
        }

        PLog.w("PRT_LogData", "info:进入打电子发票数据组装环节;打印的数据为:" + content + ";position:" + TAG + "->generateTicket()")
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

            // Only the first document matching the INVOICE code is used; a point without one adds
            // nothing.
            val ticketTypePrint = cashierPoint.ticketDocuments.firstOrNull { it.ticketTypeCode == TicketTypeEnum.INVOICE.code }
            ticketTypePrint?.let {
                val printCount = it.documentPrintCount
                // A zero or negative count skips only this point, because return@let leaves the
                // lambda and not the method; e.g. a count of 3 gives indices 0 to 2.
                if (printCount <= 0) {
                    return@let
                }
                for (index in 0..(printCount - 1)) {
                    val ticket = InvoiceTicket()
                    ticket.printerIp = cashierPoint.printDevice.address
                    ticket.printerName = cashierPoint.printDevice.deviceName
                    ticket.paperSize = cashierPoint.printDevice.paperSize
                    ticket.isOpenTwinkle = cashierPoint.printDevice.isOpenRing
                    ticket.ringCount = cashierPoint.printDevice.ringCount
                    ticket.orderNum = invoiceBean.orderNo
                    // The ticket name is taken from the cashier point, not from ticketName().
                    ticket.ticketName = cashierPoint.name
                    ticket.bean = invoiceBean
                    ticketList.add(ticket)
                }
            }
        }

        PLog.i("PRT_LogData", "info:电子发票单打印,拆单环节结束，可打印的数据：" + ticketList.size + ";position:$TAG->generateTicket")
        // doPrint is called even when the list is empty.
        doPrint(ticketList)
    }

    override fun ticketName(): String {
        return "电子发票单"
    }
}
