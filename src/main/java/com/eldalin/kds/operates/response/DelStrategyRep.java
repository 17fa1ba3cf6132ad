/*
 * Carries one list of StrategyReqAndRep objects, read and written through a plain getter and
 * setter; the list is null until set.
 */
package com.eldalin.kds.operates.response;

import com.eldalin.kds.operates.request.StrategyReqAndRep;

import java.util.List;

public class DelStrategyRep {
    private List<StrategyReqAndRep> dishStrategies;
    public DelStrategyRep() {}
    public List<StrategyReqAndRep> getDishStrategies() {
        return dishStrategies;
    }

    public void setDishStrategies(List<StrategyReqAndRep> dishStrategies) {
        this.dishStrategies = dishStrategies;
    }
}
