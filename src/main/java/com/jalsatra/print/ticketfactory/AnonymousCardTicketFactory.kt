/*
 * Builds anonymous stored-value card tickets from a JSON payload and sends them to print. The
 * content is parsed into a PRTAnonymousCardBean and checked by the shared pre-check listener. Each
 * ticket point in packTicketPointList then gets a return status. For points with a device, copies
 * are created from the first STORE document, each carrying the device's address, name, paper size
 * and ring settings. The tickets from all points are gathered and passed to doPrint in a single
 * call.
 */
package com.jalsatra.print.ticketfactory

import com.jalsatra.print.bean.config.PRTTicketDocument
import com.jalsatra.print.bean.ticket.PRTAnonymousCardBean
import com.jalsatra.print.constant.PrintConfigNameEnum
import com.jalsatra.print.constant.TicketTypeEnum
import com.jalsatra.print.listener.PRTOnPrintListener
import com.jalsatra.print.log.PLog
import com.jalsatra.print.ticket.AnonymousCardTicket
import com.jalsatra.print.util.GsonUtil

import java.util.ArrayList

class AnonymousCardTicketFactory : BaseTicketFactory() {

    override fun ticketName(): String {
        return "匿名储值单"
    }

    override fun generateTicket(content: String, listener: PRTOnPrintListener) {

        // Stored in the shared field before any early return, so it is set even when the pre-check
        // rejects the content.
        printListener = listener
        var print = GsonUtil.jsonToObject(content, PRTAnonymousCardBean::class.java)
        // A failed pre-check ends generation here, with no tickets built and nothing printed.
        if (!onPreCheckListener.onPreFrontCheck(print, TicketTypeEnum.STORE, false)) {
            return
        }
        PLog.w(TAG, "info:进入打印匿名储值卡数据组装环节;position:" + TAG + "->generateTicket()")
        val allTicket = ArrayList<AnonymousCardTicket>()
        // Throws NullPointerException if packTicketPointList was not set before this call.
        val packList = packTicketPointList!!

        for (ticketPoint in packList.ticketPoints) {
            // Every point records a return bean: -10 when it has no device, and the point is
            // skipped; -15 otherwise, recorded before any matching document is looked for.
            if (ticketPoint.printDevice == null) {
                putReturnBean(ticketPoint, PrintConfigNameEnum.CASHIER_POINT_NAME, -10)
                continue
            } else {
                putReturnBean(ticketPoint,
                        PrintConfigNameEnum.CASHIER_POINT_NAME, -15)
            }
            var doc: PRTTicketDocument? = null
            // Only the first document whose type code matches STORE is used, and a point without
            // one yields no tickets.
            for (item in ticketPoint.ticketDocuments) {
                if (TicketTypeEnum.STORE.code == item.ticketTypeCode) {
                    doc = item
                    break
                }
            }
            if (doc == null) {
                continue
            }
            // One ticket per copy, so a documentPrintCount of 2 gives two identical tickets for
            // this point, and zero or less gives none.
            for (j in 0 until doc.documentPrintCount) {
                var keepTicket = AnonymousCardTicket()
                keepTicket.printEntity = print
                keepTicket.isRePrint = print.isRePrint
                val printDevice = ticketPoint.printDevice
                //设置打印机IP地址
                keepTicket.printerIp = printDevice
                        .address
                //设置打印机名字
                keepTicket.printerName = printDevice
                        .deviceName
                //设置纸张大小
                keepTicket.paperSize = ticketPoint.printDevice.paperSize
                //是否开启响铃
                keepTicket.isOpenTwinkle = ticketPoint.printDevice.isOpenRing
                //响铃次数
                keepTicket.ringCount = ticketPoint.printDevice.ringCount
                allTicket.add(keepTicket)
            }
        }
        PLog.i("PRT_LogData", "info:匿名储值卡打印,拆单环节结束，可打印的数据：" + allTicket.size
                + ";position:" + TAG + "->generateTicket")
        // Called even when no point produced a ticket, in which case the list is empty.
        doPrint(allTicket)
    }



    companion object {
        private val TAG = AnonymousCardTicketFactory::class.java.simpleName
    }
}
