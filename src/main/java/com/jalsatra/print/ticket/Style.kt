package com.jalsatra.print.ticket

/**
 * todo 样式应该由外部配置好，在此处自定义
 * 样式
 */
data class Style(val align: Byte, val fontSize: Byte ) {
    var isWhite = false
}
