package com.jalsatra.print.bean.ticket

/**
 * Desc: 标题
 * @param shopName  商户名称
 * @param ticketName  小票名称
 */
data class PrintTitleData(val shopName: String,
                          val ticketName: String)
