/*
 * Declares a TradeVo query whose checked Exception callers must catch or propagate.
 */
package com.eldalin.kds.event.repository;

import com.eldalin.kds.vo.TradeVo;

import java.util.List;

public interface TradeRepository {
    
    List<TradeVo> findAllTrades() throws Exception;
    
}
