/*
 * Rows are printed top to bottom, and the optional extra can supply the ticket name.
 */
package com.jalsatra.print.ticket

/**
 * 模板，由行类组成
 */
data class Template ( val rows: List<Row> ) {
    var templateExtra: TemplateExtra? = null
}
