/*
 * Declares one query returning every trade item as TradeItemVo objects.
 */
package com.eldalin.kds.event.repository;

import com.eldalin.kds.vo.TradeItemVo;

import java.util.List;

public interface TradeItemRepository {
    List<TradeItemVo> findAllTradeItems();
}
