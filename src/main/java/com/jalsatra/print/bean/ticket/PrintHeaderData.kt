package com.jalsatra.print.bean.ticket

/**
 * Desc:头部数据
 * @param tables 台位号
 * @param serialNum 流水号
 * @param orderNum 单号
 * @param peopleCount 人数
 */
data class PrintHeaderData(val tables: String,
                           val serialNum: String,
                           val orderNum: String,
                           val peopleCount: String)
