/*
 * Holds one DishStrategy together with a list of DishStrategyOvertime entries, so both kinds of
 * delay strategy travel in a single object. Neither field is validated, and both stay null until
 * set.
 */
package com.eldalin.kds.operates.request;

import com.eldalin.kds.db.entity.DishStrategy;
import com.eldalin.kds.db.entity.DishStrategyOvertime;

import java.util.List;

public class StrategyReqAndRep {
    /** <em>整单</em>延时策略*/
    private DishStrategy dishStrategy;
    /** <em>分单</em>延时策略 */
    private List<DishStrategyOvertime> dishStrategyOvertimes;

    public List<DishStrategyOvertime> getDishStrategyOvertimes() {
        return dishStrategyOvertimes;
    }

    public void setDishStrategyOvertimes(List<DishStrategyOvertime> dishStrategyOvertimes) {
        this.dishStrategyOvertimes = dishStrategyOvertimes;
    }

    public DishStrategy getDishStrategy() {
        return dishStrategy;
    }

    public void setDishStrategy(DishStrategy dishStrategy) {
        this.dishStrategy = dishStrategy;
    }
}
