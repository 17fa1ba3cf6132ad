/*
 * Prints the fast-food cancellation slip for an order. generateTicket parses the refund-or-cancel
 * entity, pre-checks its printOrder as a CANCEL ticket, and stores that order in the shared
 * prtOrder field. It strips zero-quantity products, merges the rest with CombineHelper, then
 * builds one CashierCancelTicket per configured copy on each ticket point with a printer. Every
 * ticket is given the same prtOrder, so the product cleanup must finish before the loop starts,
 * and the reprint flag is copied from the entity onto each ticket.
 */
package com.jalsatra.print.ticketfactory

import com.jalsatra.print.bean.ticket.PRTCashierRefundOrCancelEntity
import com.jalsatra.print.constant.PrintConfigNameEnum
import com.jalsatra.print.constant.TicketTypeEnum
import com.jalsatra.print.listener.PRTOnPrintListener
import com.jalsatra.print.log.PLog
import com.jalsatra.print.ticket.AbstractTicket
import com.jalsatra.print.ticket.CashierCancelTicket
import com.jalsatra.print.util.CombineHelper
import com.jalsatra.print.util.GsonUtil
import com.jalsatra.print.util.PrintUtils

/**
 * 快餐作废单打印
 *
 */
class CashierCancelFactory : BaseTicketFactory() {

    override fun generateTicket(content: String, listener: PRTOnPrintListener) {

        this.printListener = listener
        val cashierRefundOrCancelEntity = GsonUtil.jsonToObject(content, PRTCashierRefundOrCancelEntity::class.java)
        if (!onPreCheckListener.onPreFrontCheck(
                        cashierRefundOrCancelEntity.printOrder,
                        TicketTypeEnum.CANCEL,
                        false
                )
        ) {
            return
        }
        // prtOrder is assigned only after the pre-check passes; every later step reads it through
        // !!.
        prtOrder = cashierRefundOrCancelEntity.printOrder
        PLog.d("PRT_LogData", "tradeUuid:" + prtOrder!!.orderInfo.tradeUuid + ";info:快餐作废单，开始进入拆单环节;源数据:" + content + ";position:" + TAG + "->generateTicket")

        //处理数量为0的产品，然后再进行合并
        PrintUtils.deleteQuantityZeroProduct(prtOrder)
        val productList = prtOrder!!.products
        // CombineHelper works on the list already stripped of zero quantities, so those products
        // cannot be folded into merged lines; its combine() result replaces the order's products
        // before any ticket is built.
        val combineHelper = CombineHelper(productList)
        prtOrder!!.products = combineHelper.combine()
        PLog.d("PRT_LogData", "info:快餐作废单,快餐菜品合并完毕;订单uuid为:" + prtOrder!!.orderInfo.tradeUuid + ";position:" + TAG + "->generateTicket()")

        val tickets = mutableListOf<AbstractTicket>()
        val ticketPoints = packTicketPointList!!.ticketPoints
        for (point in ticketPoints) {
            // A point with no device is reported with -10 and skipped; the rest are reported with
            // -15.
            if (point.printDevice == null) {
                putReturnBean(point, PrintConfigNameEnum.CASHIER_POINT_NAME, -10)
                continue
            } else {
                putReturnBean(point, PrintConfigNameEnum.CASHIER_POINT_NAME, -15)
            }
            val ticketDocument = point.ticketDocuments.find { TicketTypeEnum.CANCEL.code == it.ticketTypeCode }
            ticketDocument?.also {
                var i = 0
                val count = it.documentPrintCount
                // The loop builds documentPrintCount copies: a count of 2 yields two tickets for
                // the same order, and 0 or less yields none.
                while (i < count) {
                    val ticket = CashierCancelTicket()
                    ticket.printerIp = point.printDevice!!.address
                    ticket.printerName = point.printDevice!!.deviceName
                    ticket.paperSize = point.printDevice!!.paperSize
                    ticket.isOpenTwinkle = point.printDevice!!.isOpenRing
                    ticket.ringCount = point.printDevice!!.ringCount
                    ticket.order = prtOrder
                    ticket.orderNum = prtOrder!!.orderInfo.tradeNo
                    ticket.orderTime = prtOrder!!.orderInfo.serverCreateTime
                    ticket.isRePrint = cashierRefundOrCancelEntity.isReprint
                    tickets.add(ticket)
                    i++
                }
            }

        }
        PLog.d("PRT_LogData", "uuid:" + prtOrder!!.orderInfo.tradeUuid + "+;info:快餐作废单拆单结束，需要打印的Ticket数量:" + tickets.size + "，无法打印;position:" + TAG + "->generateTicket")

        doPrint(tickets)
    }

    override fun ticketName(): String {
        return "快餐作废单"
    }

    companion object {
        private val TAG = CashierCancelFactory::class.java.simpleName
    }
}
