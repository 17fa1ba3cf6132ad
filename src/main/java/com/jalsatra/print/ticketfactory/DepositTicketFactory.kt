/*
 * Turns a JSON deposit payload into deposit tickets for each cashier print point that has a device
 * and a deposit document, then hands the list to doPrint. The order from the payload is
 * pre-checked, stored in the shared prtOrder field and attached to every ticket, along with its
 * trade number, server creation time and the reprint flag. Products are used as received, with no
 * zero-quantity removal or merging.
 */
package com.jalsatra.print.ticketfactory

import com.jalsatra.print.bean.ticket.PRTCashierDepositEntity
import com.jalsatra.print.constant.PrintConfigNameEnum
import com.jalsatra.print.constant.TicketTypeEnum
import com.jalsatra.print.listener.PRTOnPrintListener
import com.jalsatra.print.log.PLog
import com.jalsatra.print.ticket.AbstractTicket
import com.jalsatra.print.ticket.DepositTicket
import com.jalsatra.print.util.GsonUtil

class DepositTicketFactory : BaseTicketFactory() {
    override fun ticketName(): String {
        return "押金单"
    }

    override fun generateTicket(content: String, listener: PRTOnPrintListener) {
        printListener = listener
        val ticketBean = GsonUtil.jsonToObject(content, PRTCashierDepositEntity::class.java)
        // When the pre-check fails, the call returns before prtOrder is assigned, so prtOrder
        // keeps whatever value it held before.
        if (!onPreCheckListener.onPreFrontCheck(ticketBean.order, TicketTypeEnum.DEPOSIT, false)) {
            return
        }
        prtOrder = ticketBean.order
        PLog.d(TAG, "tradeUuid：" + prtOrder!!.orderInfo.tradeUuid
                + ";info:押金单，开始进入拆单环节，源数据：" + content + ";position:"
                + TAG + "->generateTicket")
        val printTickets: MutableList<AbstractTicket> = ArrayList()
        for (cashierPoint in packTicketPointList!!.ticketPoints) {
            // A missing device means -10 and skip; otherwise -15 is recorded whether or not a
            // deposit document follows.
            if (cashierPoint.printDevice == null) {
                putReturnBean(cashierPoint, PrintConfigNameEnum.CASHIER_POINT_NAME, -10)
                continue
            }
            putReturnBean(cashierPoint, PrintConfigNameEnum.CASHIER_POINT_NAME, -15)
            val document = cashierPoint.ticketDocuments
                    .firstOrNull { TicketTypeEnum.DEPOSIT.code == it.ticketTypeCode }
            if (document == null) {
                continue
            }
            // With documentPrintCount 2 on two points, four tickets result, all sharing the same
            // prtOrder instance.
            for (j in 0 until document.documentPrintCount) {
                val depositTicket = DepositTicket()
                depositTicket.order = prtOrder
                depositTicket.printerIp = cashierPoint.printDevice.address
                depositTicket.printerName = cashierPoint.printDevice.deviceName
                depositTicket.paperSize = cashierPoint.printDevice.paperSize
                depositTicket.isOpenTwinkle = cashierPoint.printDevice.isOpenRing
                depositTicket.ringCount = cashierPoint.printDevice.ringCount
                depositTicket.orderNum = prtOrder!!.orderInfo.tradeNo
                depositTicket.orderTime = prtOrder!!.orderInfo.serverCreateTime
                depositTicket.isRePrint = ticketBean.isReprint
                printTickets.add(depositTicket)
            }
        }
        PLog.d("PRT_LogData", "tradeUuid：" + prtOrder!!.orderInfo.tradeUuid + ";info:押金单，拆单结束，需要打印的Ticket数量：" + printTickets.size + ";position:" + TAG + "->generateTicket")
        doPrint(printTickets)
    }

    companion object {
        private val TAG: String = DepositTicketFactory::class.java.simpleName
    }
}
