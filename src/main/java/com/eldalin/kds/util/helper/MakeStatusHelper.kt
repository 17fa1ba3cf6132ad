/*
 * Moves a trade item's make status forward or back to the next status that a window supports. Each
 * method steps the integer status value one unit at a time, stops at the first value found in the
 * window's dish make status, and converts that value back with ValueEnums.fromValue.
 */
package com.eldalin.kds.util.helper

import app.log.Logger
import com.eldalin.kds.db.entity.Window
import com.eldalin.kds.db.entity.enums.MakeStatus
import com.eldalin.kds.util.ValueEnums
import com.eldalin.kds.vo.TradeItemVo

/**
 * 做菜状态的获取工具类
 */
object MakeStatusHelper {

    /**
     * 获取下一步菜品状态
     *
     * @param tradeItemVo
     * @param window
     */
    @JvmStatic
    fun getNextStatus(tradeItemVo: TradeItemVo, window: Window): MakeStatus {
        /**
         * 查找下一个currentStatus
         */
        val currentStatus = tradeItemVo.makeStatus
        // The scan starts one above the current value. If no value is found, it ends at INVALID's
        // value. For example, from 1 with only "3" supported, 2 is skipped and the scan stops at
        // 3.
        var nextStatus: Int = currentStatus.value() + 1
        //以是否支持该状态为出菜队列的判断
        while (nextStatus < MakeStatus.INVALID.value()) {
            if (window.getDishMakeStatus().contains(nextStatus.toString() + "")) {
                break
            }
            nextStatus++
        }
        //如果下一步之间打样了，返回打样
        if (tradeItemVo.isInvalid) { //isInvalid=true 打样
            // An invalid item always gets value 4, whatever the scan found.
            nextStatus = 4
        }
        return ValueEnums.fromValue(MakeStatus::class.java, nextStatus)
    }

    /**
     * 获取前一出菜状态
     * @param currentStatus
     * @param window
     */
    fun getPreviousStatus(currentStatus: MakeStatus, window: Window): MakeStatus {
        // The scan stops at WAIT's value when the window supports nothing in between. If the
        // current status is already WAIT, the loop is skipped and the value one below WAIT is
        // converted.
        var preStatus: Int = currentStatus.value() - 1
        //以是否支持该状态为出菜图的判断
        while (preStatus > MakeStatus.WAIT.value()) {
            if (window.dishMakeStatus.contains(preStatus.toString())) {
                break
            }
            preStatus--
        }
        val status = ValueEnums.fromValue(MakeStatus::class.java, preStatus)
        Logger.infoFormat(
            "ProduceOrderFlatViewModel",
            "准备撤回状态到 " + status
        )
        return status
    }
}
