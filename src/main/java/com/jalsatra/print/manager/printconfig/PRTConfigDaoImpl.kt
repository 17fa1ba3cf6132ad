/*
 * Answers print-configuration queries by filtering lists from the PrintConfigManager instance
 * captured at construction. The lambda predicates hold the matching rules. The point queries pack
 * the matches with flags that tell the caller why a list may be empty. The other queries return
 * the first or all matching templates and devices.
 */
package com.jalsatra.print.manager.printconfig

import com.jalsatra.print.bean.config.PRTCashierPoint
import com.jalsatra.print.bean.config.PRTDocTemplate
import com.jalsatra.print.bean.config.PRTPrintDevice
import com.jalsatra.print.bean.config.PRTTicketPoint
import com.jalsatra.print.bean.ticket.PRTPackCashierVoList
import com.jalsatra.print.manager.PrintConfigManager

/**
 * Desc : 打印配置查询
 */
class PRTConfigDaoImpl : PRTConfigDao() {
    var configInstance: PrintConfigManager

    init {
        configInstance = PrintConfigManager.getInstance()
    }

    // 过滤本机适用的打印mac
    val filterDevice = { macAddress: String, cashierPointList: PRTCashierPoint -> cashierPointList.orderDevices.any { it?.macAddress.equals(macAddress, true) } }

    // 过滤本机配置的小票
    val filterTicket = { it: PRTTicketPoint, ticketId: Long -> it.ticketDocuments.filter { it.ticketTypeCode == ticketId }.isNotEmpty() }

    // 过滤本机使用的模板
    val filterTemplate = { it: PRTDocTemplate, ticketId: Long -> (it?.documentType == ticketId) && (it?.enableFlag == 1) }
    // 过滤打印机
    val filterPrinterDevice = { it: PRTPrintDevice -> it?.deviceType != 1 }


    override fun queryKitchenPoints(ticketId: Long): PRTPackCashierVoList? {
        val packPointList = PRTPackCashierVoList()
        val kitchenPointList = arrayListOf<PRTCashierPoint>()
        configInstance.getKitchenPoints().forEach {
            //筛选本机有的单子
            if (filterTicket(it, ticketId)) {
                kitchenPointList.add(it)
            }
        }

        packPointList.ticketPoints = kitchenPointList

        // Only the ticket flag is set here, because kitchen points get no MAC check.
        packPointList.isNoChooseTicket = kitchenPointList.isEmpty()
        return packPointList
    }

    override fun queryCashierPoints(
        macAddress: String,
        ticketId: Long,
        idList: ArrayList<Long>?
    ): PRTPackCashierVoList? {

        val packPointList = PRTPackCashierVoList()
        //收银点
        val cashierPointList: ArrayList<PRTCashierPoint> = ArrayList()
        var noTicket = true
        var noDevice = true

        // Without ids, a point needs the ticket and an order device whose MAC matches ignoring
        // case. noTicket clears even if the device check fails, so two ticket-holding points with
        // no MAC match give noTicket false, noDevice true and an empty list.
        if (idList == null || idList.isEmpty()) {
            configInstance.getCashierPoints().forEach {
                //筛选本机有的单子
                if (filterTicket(it, ticketId)) {
                    noTicket = false
                    //筛选本机适用的打印机
                    if (filterDevice(macAddress, it)) {
                        noDevice = false
                        cashierPointList.add(it)
                    }
                }
            }
        } else {
            // With ids the MAC check is skipped, so both flags clear together as soon as a listed
            // point holds the ticket.
            configInstance.getCashierPoints().forEach {
                if (idList.contains(it.id)) {
                    if (filterTicket(it, ticketId)) {
                        noTicket = false
                        noDevice = false
                        cashierPointList.add(it)
                    }
                }
            }
        }


        packPointList.isNoChooseDevice = noDevice
        packPointList.isNoChooseTicket = noTicket
        packPointList.ticketPoints = cashierPointList
        return packPointList
    }

    override fun queryDocTemplates(ticketId: Long): PRTDocTemplate? {
        // The first template that matches the ticket and has enableFlag 1 wins, or null if none
        // does.
        return configInstance.getDocTemplates().firstOrNull { filterTemplate(it, ticketId) }

    }

    /**
     * Devices of type 1 are kept out of queryPrinterDevices, and this returns the first such
     * device's address, or null if there is none.
     */
    override fun queryPrinterServerIp(): String? {
        var printDevice = configInstance.getPrintDevices()
            .firstOrNull { it.deviceType == 1 }
        return printDevice?.address
    }

    override fun queryPrinterDevices(): MutableList<PRTPrintDevice> {
        // Builds a new list of every device whose deviceType is not 1.
        return configInstance.printDevices.filterTo(ArrayList()) { filterPrinterDevice(it) }
    }

}
