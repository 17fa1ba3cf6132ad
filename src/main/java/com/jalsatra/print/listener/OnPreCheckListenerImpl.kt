/*
 * Turns the error queries of a ConfigCheckListener into pass/fail checks run before kitchen, front
 * and label tickets print. Each check returns true only when every query it makes reports no
 * error. Because && short-circuits, the first reported error stops any later queries from running.
 */
package com.jalsatra.print.listener

import com.jalsatra.print.constant.TicketTypeEnum
import com.jalsatra.print.manager.PrintConfigManager
import java.util.ArrayList

class OnPreCheckListenerImpl(checkListener: ConfigCheckListener) : OnPreCheckListener {

    private var mCheckListener: ConfigCheckListener = checkListener

    override fun onPreKitchenCheck(sourceObj: Any?, typeEnum: TicketTypeEnum, isCustom: Boolean): Boolean {
        // Queries run in this order: data, template (only when isCustom), base info, trade, and
        // kitchen config. Each query is passed an empty errorMsg.
        return !mCheckListener.deliverDataError(sourceObj, "")
                && (!isCustom || !mCheckListener.queryTemplateError(typeEnum, ""))
                && !mCheckListener.queryBaseInfoError()
                && !mCheckListener.queryTradeVoError()
                && !mCheckListener.queryKitchenConfigError(typeEnum, "")
    }

    override fun onPreFrontCheck(sourceObj: Any?, typeEnum: TicketTypeEnum, isCustom: Boolean): Boolean {
        // Delegates to the overload with a null id list.
        return this.onPreFrontCheck(sourceObj, typeEnum, null, isCustom)
    }

    override fun onPreFrontCheck(sourceObj: Any?, typeEnum: TicketTypeEnum, idList: ArrayList<Long>?, isCustom: Boolean): Boolean {
        // The front check reads the device MAC address from PrintConfigManager and skips the
        // base-info and trade queries.
        return (!mCheckListener.deliverDataError(sourceObj, "")
                && !mCheckListener.queryFrontConfigError(PrintConfigManager.getInstance().macAddress, typeEnum, idList,
                "")
                && (!isCustom || !mCheckListener.queryTemplateError(typeEnum, "")))
    }

    /**
     * Label tickets only check the passed-in data.
     */
    override fun onPreLabelCheck(sourceObj: Any?): Boolean {
        return !mCheckListener.deliverDataError(sourceObj, "")
    }

}
