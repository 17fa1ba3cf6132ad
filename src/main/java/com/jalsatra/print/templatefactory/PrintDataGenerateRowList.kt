/*
 * Builds the fixed sections of a ticket as separate row lists: a title and a header and footer.
 * The title holds two centred rows at font size X4. The header and footer each open with a line
 * row followed by two two-column text rows. Each call returns a fresh list, which the caller joins
 * with its other rows.
 */
package com.jalsatra.print.templatefactory

import com.jalsatra.print.bean.ticket.PrintFooterData
import com.jalsatra.print.bean.ticket.PrintHeaderData
import com.jalsatra.print.bean.ticket.PrintTitleData
import com.jalsatra.print.ticket.Row

/**
 * 小票标题行信息列表
 *
 * @param printTitleData 标题信息
 */
fun generateTicketTitleRowList(printTitleData: PrintTitleData): List<Row> {
    val rowList = ArrayList<Row>()
    // The shop name and ticket name each take their own centred row, with no separator between
    // them.
    rowList.add(createRowTypeRowWithStyle(createRowData(printTitleData.shopName), alignCenterFontSizeX4))
    rowList.add(createRowTypeRowWithStyle(createRowData(printTitleData.ticketName), alignCenterFontSizeX4))
    return rowList
}

/**
 * 小票头部信息列表
 *
 * @param printHeaderData 头部信息
 */
fun generateTicketHeaderRowList(printHeaderData: PrintHeaderData): List<Row> {
    val rowList = ArrayList<Row>()
    // A line row separates the header from the title above it.
    rowList.add(createLineRow())
    // The 65/35 split puts the tables text on the left and the serial number right-aligned on the
    // right.
    val tableAndSerialCellList = generateListCell(
            createCell(65, printHeaderData.tables, alignLeftFontSizeX1),
            createCell(35, printHeaderData.serialNum, alignRightFontSizeX1)
    )
    rowList.add(createRowTypeText(tableAndSerialCellList))

    // The order number and people count use the same 65/35 split so they line up with the row
    // above.
    val orderNoAndPeopleCountCellList = generateListCell(
            createCell(65, printHeaderData.orderNum, alignLeftFontSizeX1),
            createCell(35, printHeaderData.peopleCount, alignRightFontSizeX1)
    )
    rowList.add(createRowTypeText(orderNoAndPeopleCountCellList))
    return rowList
}

/**
 * 小票尾部信息列表
 *
 * @param printFooterData 尾部信息
 */
fun generateTicketFooterRowList(printFooterData: PrintFooterData): List<Row> {
    val rowList = ArrayList<Row>()
    // A line row separates the footer from the body rows before it.
    rowList.add(createLineRow())
    // An even 50/50 split puts the waiter on the left and the operator right-aligned.
    val tableAndSerialCellList = generateListCell(
            createCell(50, printFooterData.waiter, alignLeftFontSizeX1),
            createCell(50, printFooterData.operator, alignRightFontSizeX1)
    )
    rowList.add(createRowTypeText(tableAndSerialCellList))
    // The open-order time sits on the left and the print time on the right, matching the 50/50
    // columns above.
    val orderNoAndPeopleCountCellList = generateListCell(
            createCell(50, printFooterData.openOrderTime, alignLeftFontSizeX1),
            createCell(50, printFooterData.printTime, alignRightFontSizeX1)
    )
    rowList.add(createRowTypeText(orderNoAndPeopleCountCellList))
    return rowList
}
