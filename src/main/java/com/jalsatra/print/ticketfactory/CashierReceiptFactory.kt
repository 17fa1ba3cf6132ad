/*
 * Starts the checkout receipt job. It parses the receipt JSON, runs the CHECK_OUT pre-check with
 * the bean's cashier ids, and stops on an empty trade. It then drops every ticket point whose
 * document delivery type does not match the order's; when no point remains, onPrintCallBack
 * reports -6.
 */
package com.jalsatra.print.ticketfactory

import com.jalsatra.print.bean.ticket.PRTPackCashierVoList
import com.jalsatra.print.bean.ticket.PRTReceiptBean
import com.jalsatra.print.bean.ticket.PRTReceiptTicketOrder
import com.jalsatra.print.constant.TicketTypeEnum
import com.jalsatra.print.listener.PRTOnPrintListener
import com.jalsatra.print.util.GsonUtil
import com.jalsatra.print.util.PRTUtil

class CashierReceiptFactory : BaseTicketFactory() {

    override fun generateTicket(content: String, listener: PRTOnPrintListener) {
        this.printListener = listener

        val receiptBean = GsonUtil.jsonToObject<PRTReceiptBean>(content, PRTReceiptBean::class.java)

        if (!onPreCheckListener.onPreFrontCheck(receiptBean, TicketTypeEnum.CHECK_OUT, receiptBean.cashierIds, true)) {
            return
        }
        //交易对象为空，终止流程
        if (isEmptyTrade(receiptBean.order)) {
            return
        }
        val order = receiptBean.order
        //筛选不支持消费清单的打印点位
        filterInvalidCashierVos(order, packTicketPointList)
        if (PRTUtil.isEmpty(packTicketPointList!!.ticketPoints)) {
            onPrintCallBack(-6, null, null, null)
            return
        }


    }

    /**
     * 移除单据配送类型与订单配送类型不匹配的收银点位
     */
    private fun filterInvalidCashierVos(
            order: PRTReceiptTicketOrder,
            packTicketPointList: PRTPackCashierVoList?
    ) {

        val deliveryType = order.orderInfo.deliveryType
        val iterator = packTicketPointList!!.ticketPoints.iterator()
        while (iterator.hasNext()) {
            val cashierPoint = iterator.next()
            // Only the first ticket document of each point is compared, and removal goes through
            // the iterator so the list can shrink while it is walked.
            if (!isContains(cashierPoint.ticketDocuments[0].deliveryType, deliveryType)) {
                iterator.remove()
            }
        }
    }

    private fun isContains(cashierType: Int?, type: Int?): Boolean {
        if (type != null) {
            // A null document type counts as 0 and never matches, and a null order type returns
            // false. The AND must leave exactly one of bits 1, 2, 4 or 8: document type 3 with
            // order type 2 gives 2, a match, while order type 3 gives 3, no match.
            val newType = (cashierType ?: 0) and type
            if (newType == 1 || newType == 2 || newType == 4 || newType == 8) {
                return true
            }
        }
        return false
    }

    override fun ticketName(): String {
        return "消费清单"
    }

    companion object {

        private val TAG = CashierReceiptFactory::class.java.simpleName
    }

}
