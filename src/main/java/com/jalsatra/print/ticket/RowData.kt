/*
 * Extra row content: text, a QR value, and a category fill that defaults to "-".
 */
package com.jalsatra.print.ticket

data class RowData(val text: String) {
    var value: String = ""
    var fill: String = "-"
}
