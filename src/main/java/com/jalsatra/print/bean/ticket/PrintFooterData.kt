package com.jalsatra.print.bean.ticket

//底部信息
data class PrintFooterData(
    val waiter: String,
    val operator: String,
    val openOrderTime: String,
    val printTime: String
)
