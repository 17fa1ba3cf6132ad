/*
 * Contract for merging trade items within the dish-type-id groups, changing the map in place.
 */
package com.eldalin.kds.pass.order.data;

import com.eldalin.kds.vo.TradeItemVo;

import java.util.List;
import java.util.Map;

/**
 * 菜品合并策略
 */

public interface TradeItemCombineStrategy {
    public void combine(Map<Long, List<TradeItemVo>> tradeItemsMap);
}
