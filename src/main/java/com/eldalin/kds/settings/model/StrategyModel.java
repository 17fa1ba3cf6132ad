/*
 * Strategy data access: it loads dishes, saves a strategy with a callback typed to
 * StrategyReqAndRep, and checks whether a strategy id is deleted.
 */
package com.eldalin.kds.settings.model;

import com.eldalin.kds.callback.ResultCallback;
import com.eldalin.kds.db.entity.Dish;
import com.eldalin.kds.operates.request.StrategyReqAndRep;

import java.util.List;

public interface StrategyModel {

    List<Dish> loadDishes();

    void saveStrategy(final StrategyReqAndRep strategyReq, final ResultCallback<StrategyReqAndRep> listener);

    boolean isStrategyDeleted(Long strategyId);
}
