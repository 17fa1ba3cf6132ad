/*
 * Contract for a trade predicate plus a bulk method that filters a trade list.
 */
package com.eldalin.kds.filter;

import com.eldalin.kds.vo.TradeVo;

import java.util.List;

public interface Filter {

    public boolean accept(TradeVo tradeVo);

    public List<TradeVo> filterTrades(List<TradeVo> tradeVos);
}
