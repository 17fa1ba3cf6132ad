/*
 * Row kinds; CustomTicket.printRow picks one driver call for each kind.
 */
package com.jalsatra.print.ticket

/**
 * 行类型，有分割线、空白、文字、二维码、图片
 */
enum class RowType {
    TYPE_TEXT, TYPE_LINE, TYPE_BLANK, TYPE_QRCODE, TYPE_LOGO, TYPE_CATEGORY_LINE, TYPE_ROW
}
