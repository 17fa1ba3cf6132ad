/*
 * Assembles a whole-order cancel ticket as a Template by joining the title rows, the header rows,
 * an optional list of cancelled dishes, and the footer rows, in that order.
 */
package com.jalsatra.print.templatefactory

import com.jalsatra.print.bean.ticket.PrintData
import com.jalsatra.print.ticket.Row
import com.jalsatra.print.ticket.Template

/**
 * 整单取消小票
 */
fun createDinnerCancelTemplate(printData: PrintData): Template {
    val rowList = ArrayList<Row>()
    rowList.addAll(generateTicketTitleRowList(printData.printTitleData))
    rowList.addAll(generateTicketHeaderRowList(printData.printHeaderData))
    // When dishData is null, neither the separator line nor any dish rows are added. Otherwise
    // each dish gets an 80/20 row with its name on the left and its count right-aligned.
    printData.dishData?.let { cancelDishes ->
        rowList.add(createLineRow())
        cancelDishes.forEach {
            rowList.add(createRowTypeText(generateListCell(
                    createCell(80, it.name, alignLeftFontSizeX1),
                    createCell(20, it.count, alignRightFontSizeX1))
            ))
        }
    }
    rowList.addAll(generateTicketFooterRowList(printData.printFooterData))

    return Template(rowList)
}
