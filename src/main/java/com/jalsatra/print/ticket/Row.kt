/*
 * A template line; its type decides whether cells, style or rowData are used.
 */
package com.jalsatra.print.ticket

/**
 * 行，根据type不同组装不同样式的内容
 */
data class Row(val cells: List<Cell>?,val type:RowType) {
    var style: Style? = null
    var rowData:RowData?=null
}
