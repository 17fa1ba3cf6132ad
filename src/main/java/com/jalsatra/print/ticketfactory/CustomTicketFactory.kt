/*
 * Builds custom tickets from a JSON bean holding a single template, a list of templates, or both,
 * all sent to the one printer described in the bean. No pre-check or print-point lookup runs; each
 * template becomes one ticket through the private overload, and the whole batch goes to doPrint.
 */
package com.jalsatra.print.ticketfactory

import com.jalsatra.print.listener.PRTOnPrintListener
import com.jalsatra.print.ticket.AbstractTicket
import com.jalsatra.print.ticket.CustomBean
import com.jalsatra.print.ticket.CustomTicket
import com.jalsatra.print.ticket.Template
import com.jalsatra.print.util.GsonUtil

/**
 * description: 自定义票据（包括同一类型的多个票据）
 */
class CustomTicketFactory : BaseTicketFactory() {
    override fun ticketName(): String {
        return "自定义票据"
    }

    override fun generateTicket(content: String, listener: PRTOnPrintListener) {
        printListener = listener
        val bean = GsonUtil.jsonToObject(content, CustomBean::class.java)
        val template: Template? = bean.template
        val templates = bean.templates
        val tickets: MutableList<AbstractTicket> = ArrayList()
        // The single template, when present, comes first, followed by the list in order; if both
        // are null, doPrint gets an empty list.
        if (template != null) {
            tickets.add(generateTicket(template, bean))
        }
        if (templates != null) {
            for (template in templates) {
                tickets.add(generateTicket(template, bean))
            }
        }
        doPrint(tickets)
    }

    private fun generateTicket(template: Template, bean: CustomBean): CustomTicket {
        val ticket = CustomTicket(template)
        ticket.paperSize = bean.printerDevice.paperSize
        ticket.setPrinterIp(bean.printerDevice.address)
        ticket.printerDeviceModel = bean.printerDevice.printDeviceModel
        ticket.printerDeviceType = bean.printerDevice.deviceType
        ticket.printerName = bean.printerDevice.deviceName
        ticket.isOpenTwinkle = bean.printerDevice.isOpenRing
        ticket.ringCount = bean.printerDevice.ringCount
        // A null templateExtra and a null value inside it both fall back to the placeholder text.
        ticket.orderNum = if (template.templateExtra == null) "未传递订单号" else template.templateExtra?.orderNum ?: "未传递订单号"
        ticket.serialNumber = if (template.templateExtra == null) "未传递流水号" else template.templateExtra?.serialNum ?: "未传递流水号"
        return ticket
    }
}
