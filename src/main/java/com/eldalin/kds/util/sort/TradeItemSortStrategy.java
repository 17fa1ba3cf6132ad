/*
 * Contract for reordering a list of trade items in place.
 */
package com.eldalin.kds.util.sort;

import com.eldalin.kds.vo.TradeItemVo;

import java.util.List;

public interface TradeItemSortStrategy {
    void sort(List<TradeItemVo> tradeItemVos);
}
