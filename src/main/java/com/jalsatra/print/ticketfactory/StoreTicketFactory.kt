/*
 * Prints stored-value tickets whose kind depends on the payload. The JSON is parsed into a
 * PRTStoreBean and validated with deliverDataError. Its chargingType then chooses the STORE_OUT or
 * STORE ticket type. That type drives both the cashier-point query and the document lookup, so
 * consumption slips and the other charging types reach different documents. Tickets are built per
 * point and print count, carry the bean's reprint flag, and are passed to doPrint together.
 */
package com.jalsatra.print.ticketfactory

import com.jalsatra.print.bean.ticket.PRTStoreBean
import com.jalsatra.print.constant.PrintConfigNameEnum
import com.jalsatra.print.constant.TicketTypeEnum
import com.jalsatra.print.listener.PRTOnPrintListener
import com.jalsatra.print.log.PLog
import com.jalsatra.print.manager.PrintConfigManager
import com.jalsatra.print.ticket.StoreTicket
import com.jalsatra.print.util.GsonUtil

/**
 *
 * 储值单、储值消费单、储值退货单
 */
class StoreTicketFactory : BaseTicketFactory() {

    override fun generateTicket(content: String, listener: PRTOnPrintListener) {
        printListener = listener
        PLog.d("PRT_LogData",
            "info:储值单、储值消费单、储值退货单收到的打印原数据为" + content + ";position:" +
                    TAG + "->generateTicket")
        val data = GsonUtil.jsonToObject(content, PRTStoreBean::class.java)
        // This factory validates with deliverDataError and queries points itself through
        // queryFrontConfigError, rather than calling onPreCheckListener.
        if (deliverDataError(data, "储值单，调用方传输数据异常，无法打印")) {
            return
        }

        var type: TicketTypeEnum
        // For example, chargingType 2 selects STORE_OUT, while 1, 3 or any other value selects
        // STORE.
        if (data.chargingType == 2) {
            // 储值消费单
            type = TicketTypeEnum.STORE_OUT
        } else {
            // 储值、储值退货
            type = TicketTypeEnum.STORE
        }
        // The device's macAddress is passed as the ip argument, along with an empty id list. A
        // query error stops the method before any ticket is made.
        val ip = PrintConfigManager.getInstance().macAddress
        if (queryFrontConfigError(ip, type, ArrayList<Long>(),
                type.getName() + "查询收银点出错")) {
            return
        }

        PLog.w("PRT_LogData",
            "info:进入打" + type.getName() + "数据组装环节;position:"
                    + TAG + "->generateTicket()")
        val ticketList = ArrayList<StoreTicket>()
        for (pack in packTicketPointList!!.ticketPoints) { // 拆成具体的打印单据
            val point = pack
            if (point.printDevice == null) { // 此收银点自身配置有问题，打印机没有配置上，更新没配置的收银点
                putReturnBean(point, PrintConfigNameEnum.CASHIER_POINT_NAME, -10)
                continue
            }
            putReturnBean(point, PrintConfigNameEnum.CASHIER_POINT_NAME, -15)
            val currentDoc = point.ticketDocuments.find { type.code == it.ticketTypeCode }
            currentDoc?.let { document ->
                for (pr in 0 until document.documentPrintCount) {
                    val ticket = StoreTicket()
                    ticket.setStoreBean(data)
                    // The reprint flag is set on each ticket, so every copy of a reprinted slip
                    // carries it.
                    ticket.setRePrint(data.isRePrint)
                    ticket.printerIp = point.printDevice.address
                    ticket.printerName = point.printDevice.deviceName
                    ticket.paperSize = point.printDevice.paperSize
                    ticket.isOpenTwinkle = point.printDevice.isOpenRing
                    ticket.ringCount = point.printDevice.ringCount
                    ticketList.add(ticket)
                }
            }
        }
        PLog.i("PRT_LogData",
            "info:" + type.getName()
                    + ",拆单环节结束，可打印的数据：" + ticketList.size + ";position:"
                    + TAG + "->generateTicket")
        doPrint(ticketList)
    }

    override fun ticketName(): String {
        return "储值单、储值消费单、储值退货单"
    }

    companion object {
        private val TAG = StoreTicketFactory::class.java.simpleName
    }
}
