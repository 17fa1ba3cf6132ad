/*
 * Contract for reordering a list of trades in place.
 */
package com.eldalin.kds.util.sort;

import com.eldalin.kds.vo.TradeVo;

import java.util.List;

public interface TradeSortStrategy {

    void sort(List<TradeVo> tradeVos);
}
