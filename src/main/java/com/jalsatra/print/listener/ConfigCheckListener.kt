package com.jalsatra.print.listener

import com.jalsatra.print.constant.TicketTypeEnum
import java.util.ArrayList

/**
 * Desc:需要从主工程配置参数的回调
 */
interface ConfigCheckListener {
    //检查传入数据是否异常
    fun deliverDataError(sourceObj: Any?, sourceName: String?): Boolean

    //检查小票模板配置是否异常
    fun queryTemplateError(typeEnum: TicketTypeEnum, errorMsg: String?): Boolean

    //检查交易信息是否异常
    fun queryTradeVoError(): Boolean

    //检查基础信息异常（商户id，  设备mac 等）
    fun queryBaseInfoError(): Boolean

    //检查前台小票打印配置异常
    fun queryFrontConfigError(macAddress: String, ticketTypeEnum: TicketTypeEnum, prefixIds: ArrayList<Long>?, errorMsg: String?): Boolean

    //检查厨房小票打印配置异常
    fun queryKitchenConfigError(ticketTypeEnum: TicketTypeEnum, errorMsg: String?): Boolean

    //检查配置接口返回结果
    fun checkPRTConfig(ticketTypeEnum: TicketTypeEnum)
}
