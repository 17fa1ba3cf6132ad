/*
 * Turns a booking JSON payload into booking tickets and hands them to the shared print pipeline.
 * generateTicket parses the content and lets the pre-check listener veto the job. It then walks
 * the ticket points held in packTicketPointList and builds one BookingTicket per configured copy
 * on each point that has a printer. The listener, the point list and doPrint come from
 * BaseTicketFactory, so the listener is stored first and the point list is read only after the
 * pre-check passes.
 */
package com.jalsatra.print.ticketfactory

import com.jalsatra.print.bean.ticket.PRTBookingBean
import com.jalsatra.print.constant.PrintConfigNameEnum
import com.jalsatra.print.constant.TicketTypeEnum
import com.jalsatra.print.listener.PRTOnPrintListener
import com.jalsatra.print.log.PLog
import com.jalsatra.print.ticket.BookingTicket
import com.jalsatra.print.util.GsonUtil

/**
 * 预定单打印
 *
 */
class BookingFactory : BaseTicketFactory() {

    override fun generateTicket(content: String, listener: PRTOnPrintListener) {

        this.printListener = listener
        val bookingBean = GsonUtil.jsonToObject<PRTBookingBean>(content, PRTBookingBean::class.java)
        // A false pre-check ends the job here, before the point list is touched.
        if (!onPreCheckListener.onPreFrontCheck(bookingBean, TicketTypeEnum.BOOKING, false)) {
            return
        }

        PLog.w("PRT_LogData", "info:进入打印预定单数据组装环节" + ";position:$TAG->generateTicket")


        //拆单
        val tickets = mutableListOf<BookingTicket>()
        val ticketPoints = packTicketPointList!!.ticketPoints
        for (point in ticketPoints) {
            // A point without a device is passed to putReturnBean with -10 and skipped; every
            // other point gets -15 before its copies are built.
            if (point.printDevice == null) {
                putReturnBean(point, PrintConfigNameEnum.CASHIER_POINT_NAME, -10)
                continue
            } else {
                putReturnBean(point, PrintConfigNameEnum.CASHIER_POINT_NAME, -15)
            }
            val ticketDocument = point.ticketDocuments.find { TicketTypeEnum.BOOKING.code == it.ticketTypeCode }
            ticketDocument?.let {
                // documentPrintCount sets the number of copies: 2 yields two tickets for this
                // point, and 0 or less yields none; a point with no BOOKING document also yields
                // none.
                for (i in 0 until it.documentPrintCount) {
                    val ticket = BookingTicket(bookingBean)
                    ticket.printerIp = point.printDevice!!.address
                    ticket.printerName = point.printDevice!!.deviceName
                    ticket.paperSize = point.printDevice!!.paperSize
                    ticket.isOpenTwinkle = point.printDevice!!.isOpenRing
                    ticket.ringCount = point.printDevice!!.ringCount
                    ticket.printerDeviceModel = point.printDevice!!.printDeviceModel
                    ticket.printerDeviceType = point.printDevice!!.deviceType
                    tickets.add(ticket)
                }
            }
        }

        PLog.i("PRT_LogData", "info:预定单打印,拆单环节结束，可打印的数据：" + tickets.size + ";position:" + TAG + "->generateTicket")
        doPrint(tickets)
    }

    override fun ticketName(): String {
        return "预定单"
    }

    companion object {
        private val TAG = BookingFactory::class.java.simpleName
    }
}
