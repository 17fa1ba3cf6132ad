package com.jalsatra.print.ticket

/**
 * 模板额外内容
 */
data class TemplateExtra(val orderNum:String, val serialNum: String, val ticketName:String)
