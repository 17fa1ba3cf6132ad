package com.jalsatra.print.listener

import com.jalsatra.print.constant.TicketTypeEnum
import java.util.ArrayList

/**
 * Desc：小票打印前检查回调
 */
interface OnPreCheckListener {
    //前台检查
    fun onPreFrontCheck(sourceObj: Any?, typeEnum: TicketTypeEnum, isCustom: Boolean): Boolean
    //前台检查
    fun onPreFrontCheck(sourceObj: Any?, typeEnum: TicketTypeEnum, prefixIds: ArrayList<Long>?, isCustom: Boolean): Boolean
    //厨房小票检查
    fun onPreKitchenCheck(sourceObj: Any?, typeEnum: TicketTypeEnum, isCustom: Boolean): Boolean
    //标签小票检查
    fun onPreLabelCheck(sourceObj: Any?): Boolean
}
