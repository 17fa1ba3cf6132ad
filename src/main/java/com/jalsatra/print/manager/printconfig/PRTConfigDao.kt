package com.jalsatra.print.manager.printconfig

import com.jalsatra.print.bean.config.PRTDocTemplate
import com.jalsatra.print.bean.config.PRTPrintDevice
import com.jalsatra.print.bean.ticket.PRTPackCashierVoList
import java.util.ArrayList

/**
 * Desc:处理配置
 */
abstract class PRTConfigDao {

    /**
     * 查询打印机数据
     */
    abstract fun queryPrinterDevices(): List<PRTPrintDevice>

    /**
     * 查询打印机服务器ip
     */
    abstract fun queryPrinterServerIp(): String?

    /**
     * 查询模板数据
     */
    abstract fun queryDocTemplates(id: Long): PRTDocTemplate?

    /**
     * 获取厨房点位
     */
    abstract fun queryKitchenPoints(shopId: Long): PRTPackCashierVoList?

    /**
     * 获取前台点位
     */
    abstract fun queryCashierPoints(macAddress: String, shopId: Long, prefixIds: ArrayList<Long>?): PRTPackCashierVoList?
}
