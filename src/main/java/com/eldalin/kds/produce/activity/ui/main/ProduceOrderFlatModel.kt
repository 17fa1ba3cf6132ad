/*
 * Data access for the flat produce-order screen: it loads trade view objects through an assembler
 * set up for PlatformType.PASS that drops trades without items, resolves this device's window from
 * its MAC address, turns the window's status string into the make statuses to display, and
 * forwards status changes to ProduceRequestHelper.
 */
package com.eldalin.kds.produce.activity.ui.main

import app.log.Logger
import com.eldalin.kds.callback.ResultCallback
import com.eldalin.kds.db.entity.TradeItem
import com.eldalin.kds.db.entity.Window
import com.eldalin.kds.db.entity.enums.MakeStatus
import com.eldalin.kds.db.entity.enums.PlatformType
import com.eldalin.kds.db.entity.enums.StatusFlag
import com.eldalin.kds.provider.DeviceProvider
import com.eldalin.kds.provider.WindowDeviceProvider
import com.eldalin.kds.provider.WindowDishProvider
import com.eldalin.kds.provider.WindowProvider
import com.eldalin.kds.settings.SettingsKey
import com.eldalin.kds.util.SharedPreferenceUtil
import com.eldalin.kds.util.helper.ProduceRequestHelper
import com.eldalin.kds.vo.TradeItemVo
import com.eldalin.kds.vo.TradeVo
import com.eldalin.kds.vo.trade.Callback
import com.eldalin.kds.vo.trade.Filter
import com.eldalin.kds.vo.trade.TradeFilterHelper
import com.eldalin.kds.vo.assembler.tradevo.TradeVoAssembler
import io.reactivex.schedulers.Schedulers

class ProduceOrderFlatModel {

    private val deviceProvider: DeviceProvider = DeviceProvider()
    private val windowDeviceProvider: WindowDeviceProvider = WindowDeviceProvider()
    private val windowProvider = WindowProvider()
    val tradeItemProvider: WindowDishProvider = WindowDishProvider()

    private val tradeLoader: TradeVoAssembler
    init {
        val filterHelper = TradeFilterHelper()
        tradeLoader = TradeVoAssembler(PlatformType.PASS)
        //隐藏没有出品项订单
        tradeLoader.addFilter(EmptyOrderFilter)
    }

    fun loadTrades(listener: Callback<List<TradeVo>>) {
        // Schedulers.io() is handed to the assembler as the scheduler for this fetch.
        tradeLoader.fetchTrades(listener, Schedulers.io(), null, true)
    }

    /**
     * 根据 MAC 地址经过数据库查询得出窗口配置
     */
    fun getWindowByMac(macAddr: String?): Window {
        // Lookup chain: device by MAC code, then its valid window binding, then the window; a miss
        // at either of the first two steps returns a new Window whose status string lists 0 to 4.
        val device = deviceProvider.findDeviceByCode(macAddr)
        if (device == null) {
            val window = Window()
            window.dishMakeStatus = "0:1:2:3:4"
            return window
        }
        // Only bindings with StatusFlag.VALID count, so a device with only invalid bindings falls
        // back to the default window.
        val windowDevice = windowDeviceProvider.findWindowDevice(device.id, StatusFlag.VALID)
        if (windowDevice == null) {
            val window = Window()
            window.dishMakeStatus = "0:1:2:3:4"
            return window
        }
        val window: Window = windowProvider.findWindowById(windowDevice.windowId)
        return window
    }

    /**
     * 解析窗口配置出所能显示的状态
     */
    fun getMakeStatuses(windowConfig: Window): List<MakeStatus> {
        // Statuses are added in the fixed order WAIT, PREPARATION, PRODUCING, COMPLETED, INVALID,
        // whatever their order in the string.
        val makeStatusConfig: MutableList<MakeStatus> = ArrayList()
        val configStr: String = windowConfig.getDishMakeStatus()
        // The match is a substring test on the value's text, so a value of 1 would also match
        // "12"; an empty string yields an empty list.
        if (configStr.contains("" + MakeStatus.WAIT.value())) {
            makeStatusConfig.add(MakeStatus.WAIT)
        }
        if (configStr.contains("" + MakeStatus.PREPARATION.value())) {
            makeStatusConfig.add(MakeStatus.PREPARATION)
        }
        if (configStr.contains("" + MakeStatus.PRODUCING.value())) {
            makeStatusConfig.add(MakeStatus.PRODUCING)
        }
        if (configStr.contains("" + MakeStatus.COMPLETED.value())) {
            makeStatusConfig.add(MakeStatus.COMPLETED)
        }
        if (configStr.contains("" + MakeStatus.INVALID.value())) {
            makeStatusConfig.add(MakeStatus.INVALID)
        }
        return makeStatusConfig
    }

    /**
     * status 制作状态修改
     */
    fun updateTradeItemStatus(tradeItemVos: List<TradeItemVo>, status: MakeStatus, window: Window?, listener: ResultCallback<List<TradeItem>>) {
        // Delegates unchanged to ProduceRequestHelper, which takes the listener before the window.
        ProduceRequestHelper.sendMakeStatus(tradeItemVos, status, listener, window)
    }

    fun isFilterEmptyOrders(): Boolean {
        // Reads the stored producePrintSwitchKey flag, defaulting to false when nothing has been
        // saved.
        val switchValue: Boolean = SharedPreferenceUtil.getInstance().getBoolean(SettingsKey.producePrintSwitchKey, false)

        return switchValue
    }


    private object EmptyOrderFilter : Filter<TradeVo> {
        override fun accept(tradeVo: TradeVo): Boolean {
            return isValid(tradeVo)
        }

        private fun isValid(tradeVo: TradeVo): Boolean {
            // Keeps a trade only when tradeItemVos is non-null and non-empty; any other trade is
            // logged with its toStringLog text and rejected.
            if (tradeVo.tradeItemVos != null && (tradeVo.tradeItemVos as List<TradeItemVo?>?)?.isNotEmpty()!!) {
                return true
            }
            Logger.info("Pass Order Filter", "过滤掉空单 TradeItemVos() isNullOrEmpty，TradeId：" + tradeVo.toStringLog())
            return false
        }
    }

}
