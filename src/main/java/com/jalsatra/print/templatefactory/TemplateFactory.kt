/*
 * Holds preset styles and small factory functions shared by the ticket builders. By name, each
 * Style pairs an alignment value (0 Left, 1 Center, 2 Right) with a font-size value for X1 to X4.
 * Each Row factory fixes a RowType. A TYPE_TEXT row carries a list of cells. TYPE_ROW and category
 * rows carry one RowData. Line and blank rows carry neither.
 */
package com.jalsatra.print.templatefactory

import com.jalsatra.print.ticket.Cell
import com.jalsatra.print.ticket.Row
import com.jalsatra.print.ticket.RowData
import com.jalsatra.print.ticket.RowType
import com.jalsatra.print.ticket.Style

/*.----------------------------------Style-----------------------------------------*/
/**
 * fontSize X1
 */
val alignLeftFontSizeX1 = Style(0, 0)
/**
 * The second Style argument runs 0, 1, 16, 17 for X1 to X4, and this sequence repeats unchanged
 * across all three alignments.
 */
val alignLeftFontSizeX2 = Style(0, 1)
val alignLeftFontSizeX3 = Style(0, 16)
val alignLeftFontSizeX4 = Style(0, 17)
val alignCenterFontSizeX1 = Style(1, 0)
val alignCenterFontSizeX2 = Style(1, 1)
val alignCenterFontSizeX3 = Style(1, 16)
val alignCenterFontSizeX4 = Style(1, 17)
val alignRightFontSizeX1 = Style(2, 0)
val alignRightFontSizeX2 = Style(2, 1)
val alignRightFontSizeX3 = Style(2, 16)
val alignRightFontSizeX4 = Style(2, 17)

/*.------------------------------------------Constructor----------------------------------*/
fun createStyle(align: Byte, fontSize: Byte, isWhite: Boolean): Style =
        Style(align, fontSize).also { it.isWhite = isWhite }

/**
 * The percent value is a share of the row width, and the callers keep each row's percentages
 * summing to 100.
 */
fun createCell(percent: Int, text: String, style: Style): Cell =
        Cell(percent, text, style)

fun createRowTypeText(cellList: List<Cell>): Row =
        Row(cellList, RowType.TYPE_TEXT)

/**
 * Passes null cells, so any text must come from rowData.
 */
fun createRowTypeRow(rowData: RowData): Row =
        Row(null, RowType.TYPE_ROW).also { it.rowData = rowData }

/**
 * Category rows always use centre alignment at X1, whatever the caller wants.
 */
fun createRowTypeCategory(rowData: RowData): Row =
        Row(null, RowType.TYPE_CATEGORY_LINE).also {
            it.rowData = rowData
            it.style = alignCenterFontSizeX1
        }

fun createRow(rowData: RowData, rowType: RowType, style: Style): Row =
        Row(null, rowType).also {
            it.style = style
            it.rowData = rowData
        }

/**
 * Overwrites the style set by createRowTypeRow; the row type stays TYPE_ROW.
 */
fun createRowTypeRowWithStyle(rowData: RowData, style: Style): Row = createRowTypeRow(rowData).also {
    it.style = style
}

fun createLineRow(): Row = Row(null, RowType.TYPE_LINE)

fun createBlankRow(): Row = Row(null, RowType.TYPE_BLANK)
fun createRowData(text: String): RowData = RowData(text)

/**
 * The fill is stored alongside the text; generateDishCategoryRow passes "-" by default.
 */
fun createRowDataCategory(text: String, fill: String): RowData = createRowData(text).also {
    it.fill = fill
}

/**
 * The QR data keeps text as its display text and value as a separate field.
 */
fun createRowQrCode(text: String, value: String): RowData = createRowData(text).also {
    it.value = value
}

/**
 * Copies the vararg cells into a new mutable list in the order given, which is the left-to-right
 * column order.
 */
fun generateListCell(vararg cells: Cell): List<Cell> = mutableListOf<Cell>().also { cellList ->
    cells.forEach { cellList.add(it) }
}
