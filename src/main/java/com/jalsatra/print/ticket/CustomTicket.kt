/*
 * Prints a Template by walking its rows in order and sending each one to the GP_8XXX_Driver call
 * chosen by its RowType. doPrint must run first, because it stores the driver and supplies the
 * pageWidth that every helper passes to the driver. Before that, printDriver is null and every
 * helper does nothing. Missing style or rowData values fall back to per-type defaults, and doPrint
 * always returns an empty string.
 */
package com.jalsatra.print.ticket

import android.text.TextUtils
import com.jalsatra.print.driver.FixedWidthLineItem
import com.jalsatra.print.driver.GP_8XXX_Driver

/**
 * 自定义的票据生成类
 */
class CustomTicket(private val template: Template) : AbstractTicket() {
    private var printDriver: GP_8XXX_Driver? = null

    /**
     * The name set on the ticket comes first, then the template extra's ticketName, then the fixed
     * default.
     */
    override fun getTicketName(): String {
        return ticketName
                ?: (if (template.templateExtra == null) "自定义票据" else template.templateExtra?.ticketName
                        ?: "自定义票据")
    }

    override fun getClassType() = 1

    override fun isNeedSaveInDB() = true

    override fun doPrint(driver: GP_8XXX_Driver): String {
        printDriver = driver
        // The return value is discarded, and pageWidth is read instead; the row helpers also read
        // pageWidth.
        getPageWidth()
        val printWidth = pageWidth
        //todo  需判断票据的宽度和打印机纸张的宽度，后面表格在打印的时候也需要判断宽度

        for (row in template.rows)
            printRow(row)


        return ""
    }

    private fun printRow(row: Row) {

        // Defaults differ by type: a TYPE_ROW row without style prints centred (align 1), while QR
        // and category rows default to left (align 0). All of them default to font size 0, and
        // category fill defaults to "-".
        when (row.type) {
            RowType.TYPE_TEXT -> printCell(row.cells)
            RowType.TYPE_LINE -> printLine()
            RowType.TYPE_LOGO -> printLog()
            RowType.TYPE_QRCODE -> printQR(row.rowData?.value
                    ?: "", row.rowData?.text ?: "", row.style?.align ?: 0, row.style?.fontSize
                    ?: 0)
            RowType.TYPE_BLANK -> printBlank()
            RowType.TYPE_CATEGORY_LINE -> printCategory(row.rowData?.text
                    ?: "", row.style?.align ?: 0.toByte(), row.style?.fontSize
                    ?: 0.toByte(), row.rowData?.fill ?: "-")
            RowType.TYPE_ROW -> printSingleRow(row.rowData?.text
                    ?: "", row.style?.align ?: 1, row.style?.fontSize
                    ?: 0.toByte())

        }
    }

    /**
     * 打印整行内容
     */
    private fun printSingleRow(text: String, align: Byte, fontSize: Byte) {
        // Empty text prints nothing, and so does any align value other than 0, 1 or 2.
        if (!TextUtils.isEmpty(text)) {
            when (align) {
                0.toByte() -> printDriver?.printlnLeftAlignLine(text, fontSize)
                1.toByte() -> printDriver?.printlnCenterAlignLine(text, fontSize)
                2.toByte() -> printDriver?.printlnRightAlignLine(text, fontSize)
            }
        }
    }

    /**
     * 打印cell的内容
     * cell的内容项前有空格占位符时，占位符的大小取决于字体大小
     */
    private fun printCell(cells: List<Cell>?) {
        val items = ArrayList<FixedWidthLineItem>()
        if (cells != null) {
            // Percentages pass through unchanged and are not rescaled, so cells of 50/30/20 with
            // the 30 hidden become items 50 and 20. An empty list still sends an empty line
            // request.
            cells.asSequence().filter { it.visible }.forEach {
                val item = FixedWidthLineItem(it.text, it.style.align, it.style.fontSize, it.percent)
                items.add(item)
            }
            printDriver?.printlnFixedWidthItemLine(items, pageWidth)
        }
    }

    /**
     * 打印虚线
     */
    private fun printLine() {
        printDriver?.printlnFullRepeatLine("-", pageWidth)
    }

    /**
     * 打印分类行
     */
    private fun printCategory(value: String, align: Byte, fontSize: Byte, fill: String) {
        if (!TextUtils.isEmpty(value)) {
            // An empty value skips the whole line, fill included.
            printDriver?.printlnCenterAlignLineWithFill(value, fill, align, fontSize, pageWidth)
        }
    }

    private fun printLog() {

    }

    /**
     * 打印二维码
     */
    private fun printQR(qrContext: String, textContext: String, align: Byte, fontSize: Byte) {
        printDriver?.printQrcode(qrContext, pageWidth)
        // The caption prints below the code, padded with spaces, even when it is empty.
        printDriver?.printlnCenterAlignLineWithFill(textContext, " ", align, fontSize, pageWidth)

    }

    /**
     * 打印空白行
     */
    private fun printBlank() {
        printDriver?.printlnBlankLine(1, pageWidth)
    }

}
