/*
 * Turns a JSON payload into cancellation tickets for a dine-in order and sends them to print. The
 * payload is parsed into a cancel entity, checked by the pre-check listener, and its order's
 * products are cleaned of zero-quantity items and merged before any ticket is built. Each cashier
 * point that has a print device and a CANCEL document yields that document's print count of
 * tickets, all sharing one order object and carrying that point's device settings. The finished
 * list goes to doPrint. The private converter separately assembles title, header, dish and footer
 * print data from the same entity.
 */
package com.jalsatra.print.ticketfactory

import com.jalsatra.print.R
import com.jalsatra.print.bean.ticket.DishType
import com.jalsatra.print.bean.ticket.PRTDinnerCancelTicketEntity
import com.jalsatra.print.bean.ticket.PRTDish
import com.jalsatra.print.bean.ticket.PRTDishCategory
import com.jalsatra.print.bean.ticket.PrintData
import com.jalsatra.print.bean.ticket.PrintFooterData
import com.jalsatra.print.bean.ticket.PrintHeaderData
import com.jalsatra.print.bean.ticket.PrintTitleData
import com.jalsatra.print.constant.PrintConfigNameEnum
import com.jalsatra.print.constant.TicketTypeEnum
import com.jalsatra.print.listener.PRTOnPrintListener
import com.jalsatra.print.log.PLog
import com.jalsatra.print.manager.PrintConfigManager
import com.jalsatra.print.ticket.AbstractTicket
import com.jalsatra.print.ticket.DinnerCancelTicket
import com.jalsatra.print.util.CombineHelper
import com.jalsatra.print.util.GsonUtil
import com.jalsatra.print.util.PRTUtil
import com.jalsatra.print.util.PrintUtils

class DinnerCancelFactory : BaseTicketFactory() {
    /**
     * Used only as the position marker in log messages.
     */
    val tag = "DinnerCancelFactory"

    override fun generateTicket(content: String, listener: PRTOnPrintListener) {
        // Stored before the pre-check so the listener is already set even when the method returns
        // early.
        this.printListener = listener
        val cancelTicketEntity = GsonUtil.jsonToObject(content, PRTDinnerCancelTicketEntity::class.java)
        // A false result ends the run here: no ticket is built and doPrint is not called.
        if (!onPreCheckListener.onPreFrontCheck(cancelTicketEntity.order, TicketTypeEnum.CANCEL, false)) {
            return
        }
        // prtOrder is assigned only after the pre-check passes, and the rest of this method reads
        // the order through it.
        prtOrder = cancelTicketEntity.order
        PLog.d("PRT_LogData", "tradeUuid:" + prtOrder!!.orderInfo.tradeUuid + "info:正餐作废单，开始进入拆单环节;源数据:" + content + ";position:" + tag + "->generateTicket")
        // Zero-quantity products are removed before combining, so they never reach the merge step.
        PrintUtils.deleteQuantityZeroProduct(prtOrder)
        val products = prtOrder!!.products
        val combineHelper = CombineHelper(products)
        val combineProducts = combineHelper.combine()
        // The merged list replaces the order's products, so every ticket built below prints the
        // combined lines.
        prtOrder!!.products = combineProducts
        PLog.d("PRT_LogData",
            "info:正餐作废单,正餐菜品合并完毕;订单uuid为:" + prtOrder!!.orderInfo.tradeUuid + "position:" + "." + tag + "->generateTicket()")
        val ticketList = ArrayList<AbstractTicket>()
        // packTicketPointList must already be set; the non-null assertion throws if it is null.
        val cashierPoints = packTicketPointList!!.ticketPoints
        for (cashierPoint in cashierPoints) {
            // A point with no device is recorded with code -10 and skipped; every other point is
            // recorded with -15 before its documents are checked.
            if (cashierPoint.printDevice == null) {
                putReturnBean(cashierPoint, PrintConfigNameEnum.CASHIER_POINT_NAME, -10)
                continue
            }

            putReturnBean(cashierPoint, PrintConfigNameEnum.CASHIER_POINT_NAME, -15)

            // Only the first document matching the CANCEL code counts; a point without one adds no
            // tickets.
            val ticketTypePrint = cashierPoint.ticketDocuments.firstOrNull { it.ticketTypeCode == TicketTypeEnum.CANCEL.code }
            ticketTypePrint?.let {
                val printCount = it.documentPrintCount

                // `until` yields exactly printCount copies, e.g. 3 gives indices 0, 1, 2; a zero
                // or negative count yields none.
                for (index in 0 until printCount) {
                    // Every copy receives the same prtOrder reference, plus the reprint flag and
                    // order details from the parsed entity.
                    val ticket = DinnerCancelTicket(prtOrder)
                    ticket.printerIp = cashierPoint.printDevice.address
                    ticket.printerName = cashierPoint.printDevice.deviceName
                    ticket.paperSize = cashierPoint.printDevice.paperSize
                    ticket.isOpenTwinkle = cashierPoint.printDevice.isOpenRing
                    ticket.ringCount = cashierPoint.printDevice.ringCount
                    ticket.printerDeviceModel = cashierPoint.printDevice.printDeviceModel
                    ticket.printerDeviceType = cashierPoint.printDevice.deviceType
                    ticket.isRePrint = cancelTicketEntity.isReprint
                    ticket.orderTime = prtOrder!!.orderInfo.serverCreateTime
                    ticket.orderNum = prtOrder!!.orderInfo.tradeNo
                    ticket.serialNumber = prtOrder!!.extra.serialNumber
                    ticketList.add(ticket)
                }
            }
        }

        PLog.d("PRT_LogData", "uuid: " + prtOrder!!.orderInfo.tradeUuid + "info:正餐作废单拆单结束，需要打印的Ticket数量:" + ticketList.size + "无法打印;position:" + tag + "->generateTicket")
        // doPrint is reached even when the list is empty, for example when no point has a CANCEL
        // document.
        doPrint(ticketList)
    }


    override fun ticketName(): String {
        return "正餐作废单"
    }

    /**
     * Builds print data from the entity: shop name plus a reprint-aware label as title, then
     * header, dish list and footer; ex1 to ex4 are reused between sections.
     */
    private fun entityConvertToPrintData(dinnerCancelTicketEntity: PRTDinnerCancelTicketEntity): PrintData {
        val res = PrintConfigManager.getInstance().context.resources
        //设置标题
        var title = PrintConfigManager.getInstance().shopInfo.shopName
        // A reprint gets the "作废单-补" label, otherwise "作废单".
        var exValue = if (dinnerCancelTicketEntity.isReprint) "作废单-补" else "作废单"
        val printTitleData = PrintTitleData(title, exValue)

        //设置单头数据
        var ex1 = res.getString(R.string.print_table_no) + "dfasdf"
        var ex2 = res.getString(R.string.print_serial_no_colon) + dinnerCancelTicketEntity.order.extra.serialNumber
        var ex3 = res.getString(R.string.print_order_no) + dinnerCancelTicketEntity.order.orderInfo.tradeNo
        var ex4 = res.getString(R.string.print_people_count) + dinnerCancelTicketEntity.order.orderInfo.tradePeopleCount.toString()
        val printHeadData = PrintHeaderData(ex1, ex2, ex3, ex4)

        // 菜品清单数据
        var products = dinnerCancelTicketEntity.order.products
        // When products is null the dish list stays empty.
        val dishList: MutableList<PRTDish> = ArrayList()
        if (products != null) {
            for (product in products) {
                val pInfo = product.productInfo
                // Each product with productInfo becomes a SINGLE_MEAL dish grouped by brand type
                // name and sort, with quantity in two fields; a null quantity or price throws
                // through the non-null assertion.
                if (pInfo != null) { // 菜品名称 份数（已出数）标签 价格
                    val dishCategory = PRTDishCategory(pInfo.brandTypeName, pInfo.brandTypeSort)
                    title = pInfo.skuName
                    exValue = pInfo.quantity!!.toString()
                    ex1 = pInfo.quantity!!.toString()
                    ex2 = pInfo.price!!.toString()
                    val dishType = DishType.SINGLE_MEAL
                    val dish = PRTDish(title, exValue, ex1, ex2, dishType, dishCategory)
                    dishList.add(dish)
                }
            }
        }

        //设置单尾数据
         ex1 = res.getString(R.string.print_waiter) + dinnerCancelTicketEntity.order.orderInfo.creatorName
         ex2 = res.getString(R.string.print_operator) + dinnerCancelTicketEntity.order.orderInfo.updaterName
         // The order creation time is formatted as month-day and hour:minute:second; the print
         // time comes from PRTUtil.getMMddss.
         ex3 = res.getString(R.string.print_create_time) + PRTUtil.formatDate(dinnerCancelTicketEntity.order.orderInfo.serverCreateTime, "MM-dd HH:mm:ss")
         ex4 = res.getString(R.string.print_time_print) + PRTUtil.getMMddss()
        val printFooterData = PrintFooterData(ex1, ex2, ex3, ex4)

        val printData = PrintData(printTitleData, printHeadData, printFooterData)
        // Dish data is attached after construction because the PrintData constructor takes only
        // title, header and footer.
        printData.dishData = dishList
        return printData
    }
}
