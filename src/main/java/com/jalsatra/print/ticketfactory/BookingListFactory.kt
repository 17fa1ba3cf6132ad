/*
 * Builds the booking-list slip from a JSON list of bookings and sends it to the shared print
 * pipeline. generateTicket parses the content and runs the same BOOKING-type pre-check as a single
 * booking. It stops with callback code -3 when the list is empty, and otherwise creates one
 * BookingListTicket per configured copy on every ticket point that has a printer. The listener and
 * the point list live in BaseTicketFactory; the listener is set before any check, and the point
 * list is read only after both checks pass.
 */
package com.jalsatra.print.ticketfactory

import com.jalsatra.print.bean.ticket.PRTBookingListBean
import com.jalsatra.print.constant.PrintConfigNameEnum
import com.jalsatra.print.constant.TicketTypeEnum
import com.jalsatra.print.listener.PRTOnPrintListener
import com.jalsatra.print.log.PLog
import com.jalsatra.print.ticket.BookingListTicket
import com.jalsatra.print.util.GsonUtil
import com.jalsatra.print.util.PRTUtil

/**
 * 预定列表单打印数据在这个组装
 *
 */
class BookingListFactory : BaseTicketFactory() {

    /**
     * 此方法在组装打印数据中在外部调用
     *
     * @param content 源数据
     * @param listener 打印回调接口，必传
     */
    override fun generateTicket(content: String, listener: PRTOnPrintListener) {
        this.printListener = listener
        val bookingListBean = GsonUtil.jsonToObject<PRTBookingListBean>(content, PRTBookingListBean::class.java)
        //预检查
        if (!onPreCheckListener.onPreFrontCheck(bookingListBean, TicketTypeEnum.BOOKING, false)) {
            return
        }
        PLog.w("PRT_LogData", "info:进入打印预定列表单数据组装环节" + ";position:ContentValues->generateTicket")

        //判断预定列表是否为空,为空则直接return并告诉用户
        if (PRTUtil.isEmpty(bookingListBean.bookingList)) {
            PLog.e("PRT_LogData", "info:预定列表没有品项不能出单" + ";position:ContentValues->generateTicket")
            onPrintCallBack(-3, null, null, null)
            return
        }

        val tickets = mutableListOf<BookingListTicket>()
        // The !! assumes the base class holds a point list once the pre-check has passed.
        val ticketPoints = packTicketPointList!!.ticketPoints
        for (point in ticketPoints) {
            // A point with no device is reported with -10 and skipped; a point with a device is
            // reported with -15 and then gets its copies.
            if (point.printDevice == null) {
                putReturnBean(point, PrintConfigNameEnum.CASHIER_POINT_NAME, -10)
                continue
            } else {
                putReturnBean(point, PrintConfigNameEnum.CASHIER_POINT_NAME, -15)
            }
            //预定列表小票的打印份数根据预定单据类型的打印份数字段确定
            val ticketDocument = point.ticketDocuments.find { TicketTypeEnum.BOOKING.code == it.ticketTypeCode }
            ticketDocument?.let {
                // Copies follow the BOOKING document's count: a count of 3 produces three tickets,
                // each with the same bean and this point's printer settings.
                for (i in 0 until it.documentPrintCount) {
                    val bookingListTicket = BookingListTicket(bookingListBean)
                    bookingListTicket.printerIp = point.printDevice!!.address
                    bookingListTicket.printerName = point.printDevice!!.deviceName
                    bookingListTicket.paperSize = point.printDevice!!.paperSize
                    bookingListTicket.isOpenTwinkle = point.printDevice!!.isOpenRing
                    bookingListTicket.ringCount = point.printDevice!!.ringCount
                    bookingListTicket.printerDeviceModel = point.printDevice!!.printDeviceModel
                    bookingListTicket.printerDeviceType = point.printDevice!!.deviceType
                    tickets.add(bookingListTicket)
                }
            }
        }
        PLog.i("PRT_LogData", "info:预定列表打印,拆单环节结束，可打印的数据：" + tickets.size + ";position:ContentValues->generateTicket")
        doPrint(tickets)
    }

    override fun ticketName(): String {
        return "预定列表单"
    }
}
