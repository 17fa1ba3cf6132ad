/*
 * Declares queries for all dish strategies, the overtime entries of one strategy id, and a
 * String-to-Long overtime map.
 */
package com.eldalin.kds.event.repository;

import com.eldalin.kds.db.entity.DishStrategy;
import com.eldalin.kds.db.entity.DishStrategyOvertime;

import java.util.List;
import java.util.Map;

public interface DishStrategyRepository {

    List<DishStrategy> findAllStrategies();

    List<DishStrategyOvertime> findOvertimesByStrategyId(Long id);

    Map<String, Long> findStrategyOvertimeMap();
    
}
