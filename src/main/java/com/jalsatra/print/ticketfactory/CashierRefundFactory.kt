/*
 * Turns a JSON refund payload into refund tickets, one or more per cashier print point, and hands
 * them to the inherited doPrint. generateTicket stores the listener, runs the pre-check, saves the
 * order into the shared prtOrder field, drops zero-quantity products and merges the rest, then
 * walks packTicketPointList. Every ticket built in one call points at the same prtOrder object, so
 * the product cleanup has to finish before the loop starts building tickets.
 */
package com.jalsatra.print.ticketfactory

import com.jalsatra.print.bean.ticket.PRTCashierRefundOrCancelEntity
import com.jalsatra.print.constant.PrintConfigNameEnum
import com.jalsatra.print.constant.TicketTypeEnum
import com.jalsatra.print.listener.PRTOnPrintListener
import com.jalsatra.print.log.PLog
import com.jalsatra.print.ticket.AbstractTicket
import com.jalsatra.print.ticket.CashierRefundTicket
import com.jalsatra.print.util.CombineHelper
import com.jalsatra.print.util.GsonUtil
import com.jalsatra.print.util.PrintUtils

class CashierRefundFactory : BaseTicketFactory() {
    override fun ticketName(): String {
        return "快餐退货单"
    }

    override fun generateTicket(content: String, listener: PRTOnPrintListener) {
        printListener = listener
        val refundBean = GsonUtil.jsonToObject(content, PRTCashierRefundOrCancelEntity::class.java)
        // A false pre-check ends the call here with nothing printed and prtOrder left unchanged.
        if (!onPreCheckListener.onPreFrontCheck(refundBean.printOrder, TicketTypeEnum.REFUND, false)) {
            return
        }
        prtOrder = refundBean.printOrder
        PLog.d("PRT_LogData",
            "tradeUuid:" + prtOrder!!.orderInfo.tradeUuid + ";info:快餐退货单，开始进入拆单环节;源数据:" + content + ";position:" + TAG + "->generateTicket()")

        // Zero-quantity lines are removed before merging, so they never reach CombineHelper or the
        // printed ticket.
        PrintUtils.deleteQuantityZeroProduct(prtOrder)
        val helper = CombineHelper(prtOrder!!.products)
        prtOrder!!.products = helper.combine()
        PLog.d("PRT_LogData",
            "tradeUuid:" + prtOrder!!.orderInfo.tradeUuid + ";info:快餐退货单,快餐菜品合并完毕;position:" + TAG + "->generateTicket")

        val printTickets: MutableList<AbstractTicket> = ArrayList()
        for (cashierPoint in packTicketPointList!!.ticketPoints) {
            // A point with no print device is recorded with -10 and skipped; a point with a device
            // is recorded with -15 even if it turns out to have no refund document.
            if (cashierPoint.printDevice == null) {
                putReturnBean(cashierPoint, PrintConfigNameEnum.CASHIER_POINT_NAME, -10)
                continue
            }
            putReturnBean(cashierPoint, PrintConfigNameEnum.CASHIER_POINT_NAME, -15)

            val document = cashierPoint.ticketDocuments.firstOrNull { TicketTypeEnum.REFUND.code == it.ticketTypeCode }
            if (document == null) {
                continue
            }

            // One ticket per requested copy; a documentPrintCount of 0 or less yields none, while
            // a count of 2 gives two identical tickets for that device.
            for (j in 0 until document.documentPrintCount) {
                val refundTicket = CashierRefundTicket()
                refundTicket.setPrinterIp(cashierPoint.printDevice.address)
                refundTicket.setPrinterName(cashierPoint.printDevice.deviceName)
                refundTicket.setPaperSize(cashierPoint.printDevice.paperSize)
                refundTicket.setOpenTwinkle(cashierPoint.printDevice.isOpenRing)
                refundTicket.setRingCount(cashierPoint.printDevice.ringCount)

                refundTicket.order = prtOrder
                refundTicket.setOrderNum(prtOrder!!.orderInfo.tradeNo)
                refundTicket.setOrderTime(prtOrder!!.orderInfo.serverCreateTime)
                refundTicket.setRePrint(refundBean.isReprint)
                printTickets.add(refundTicket)
            }
        }

        PLog.d("PRT_LogData",
            "tradeUuid:" + prtOrder!!.orderInfo.tradeUuid + ";info:快餐退货单拆单结束，需要打印的Ticket数量：" + printTickets.size + "，无法打印;position:" + TAG + "->generateTicket")
        // doPrint is called even when the list is empty, for example when no point has a refund
        // document.
        doPrint(printTickets)
    }

    companion object {
        private val TAG: String = CashierRefundFactory::class.java.simpleName
    }
}
