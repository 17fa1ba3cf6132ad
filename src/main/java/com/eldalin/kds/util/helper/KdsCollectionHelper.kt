/*
 * Detects whether a refreshed trade list differs from the cached one, and filters trade item views
 * by matching item ids against another list. isTradeListChanged walks both lists by position,
 * hands each trade's table lists to isTableListChanged, and then compares items field by field.
 * Because the comparison goes by position, the same trades in a different order count as changed.
 * Both filters use nested loops and keep the order of tradeItemVoList.
 */
package com.eldalin.kds.util.helper

import com.eldalin.kds.db.entity.KdsMakePart
import com.eldalin.kds.db.entity.TradeItem
import com.eldalin.kds.db.entity.TradeTable
import com.eldalin.kds.vo.TradeItemVo
import com.eldalin.kds.vo.TradeVo

object KdsCollectionHelper {

    /**
     * 判断新旧订单列表是否发生改变
     */
    fun isTradeListChanged(
        oldTradeList: List<TradeVo>,
        newTradeList: List<TradeVo>
    ): Boolean {
        //先判断订单数是否发生改变
        if (oldTradeList.size != newTradeList.size) { //数量不同
            // Returning on any size difference guarantees that newTradeList[tradeIndex] below
            // stays in range.
            return true
        }

        //两个列表的订单数相等，按位置逐个比较新旧订单
        val iterator: Iterator<TradeVo> = oldTradeList.iterator()
        var tradeIndex = 0
        var oldTrade: TradeVo?
        var newTradeVo: TradeVo
        while (iterator.hasNext()) { //遍历所有旧订单
            oldTrade = iterator.next()
            newTradeVo = newTradeList[tradeIndex]
            //判断订单是否换桌
            if (isTableListChanged(newTradeVo.tradeTables, oldTrade.tradeTables)) {
                return true
            }
            //判断订单项数量是否发生改变
            val newDishVos = newTradeVo.tradeItemVos
            // Equal item counts are required before newDishVos[dishIndex] is indexed in the inner
            // loop.
            if (oldTrade.tradeItemVos.size != newDishVos.size) {
                return true
            }

            //判断订单下订单项信息是否发生改变
            val oldItemIterator: Iterator<TradeItemVo> = oldTrade.tradeItemVos.iterator()
            var dishIndex = 0
            var cachedDish: TradeItemVo?
            var tradeItemVo: TradeItemVo
            var changed: Boolean
            while (oldItemIterator.hasNext()) {
                cachedDish = oldItemIterator.next()
                tradeItemVo = newDishVos[dishIndex]
                // Any one differing field marks the item as changed, e.g. the same tradeItemId
                // with a later serverUpdateTime, or an isTimeout flag that flipped.
                changed =
                    !(cachedDish.tradeItemId == tradeItemVo.tradeItemId && cachedDish.serverUpdateTime == tradeItemVo.serverUpdateTime && cachedDish.isTimeout == tradeItemVo.isTimeout && cachedDish.isInvalid == tradeItemVo.isInvalid)
                if (changed) {
                    return true
                }
                dishIndex++
            }
            tradeIndex++
        }
        return false
    }

    /**
     * 判断换桌列表信息是否发生改变
     * @param current 待比较返回
     * @param old 原始数据
     * @return 发生改变返回true
     */
    fun isTableListChanged(current: List<TradeTable>?, old: List<TradeTable>?): Boolean {
        // Kotlin == calls List.equals, so two lists with equal elements return false here without
        // comparing timestamps.
        if (current == old) {
            return false
        }
        if (current == null && old == null) {
            return false
        }
        if (current == null || old == null) {
            return true
        }
        if (current.size != old.size) { //数量是否一致
            return true
        }
        //判断内部订单信息是否变化
        var changed = false
        for (i in current.indices) {
            // The result of one index is checked at the start of the next pass, so a change found
            // at the last index is returned by the final return instead.
            if (changed) { //已存在变化的table，无需再循环比较下去
                return true
            }
            val dine = current[i]
            val oldDine = old[i]
            // Only serverUpdateTime is compared, so a table change must show up as a new timestamp
            // to be detected.
            changed = dine.serverUpdateTime != oldDine.serverUpdateTime
        }
        return changed
    }

    /**
     *过滤正在制作的trademItems
     */
    fun filterMakingItems(
        kdsMakePartList: List<KdsMakePart>,
        tradeItemVoList:List<TradeItemVo>
    ):List<TradeItemVo> {
        val list = mutableListOf<TradeItemVo>()
        // A view is added once for every make part that carries its id, so duplicate ids in
        // kdsMakePartList produce duplicate entries.
        for(tradeItemVo in tradeItemVoList){
            for(kdsMakePart in kdsMakePartList){
                if(kdsMakePart.tradeItemId == tradeItemVo.tradeItemId){
                    list.add(tradeItemVo)
                }
            }
        }
        return list
    }

    /**
     * 得到已提交成功的订单项
     */
    fun filterSucceededItems(
        successed: List<TradeItem>,
        tradeItemVoList: List<TradeItemVo>

    ): List<TradeItemVo> {
        val list = mutableListOf<TradeItemVo>()
        // As in filterMakingItems, each matching TradeItem id adds the view again, and views with
        // no match are dropped.
        for(tradeItemVo in tradeItemVoList){
            for(succTradeItem in successed){
                if(succTradeItem.id == tradeItemVo.tradeItemId){
                    list.add(tradeItemVo)
                }
            }
        }
        return list
    }
}
