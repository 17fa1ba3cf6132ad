/*
 * Wraps a list of DishStrategy entities for a delete request. The setter stores the given list
 * reference and the getter returns that same reference, so later changes by the caller show
 * through. The list is null until set.
 */
package com.eldalin.kds.operates.request;

import com.eldalin.kds.db.entity.DishStrategy;

import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class DelStrategyReq {
    private static transient boolean[] $jacocoData;
    private List<DishStrategy> dishStrategies;

    public DelStrategyReq() {
        $jacocoInit()[0] = true;
    }

    public List<DishStrategy> getDishStrategies() {
        boolean[] $jacocoInit = $jacocoInit();
        List<DishStrategy> list = this.dishStrategies;
        $jacocoInit[1] = true;
        return list;
    }

    public void setDishStrategies(List<DishStrategy> dishStrategies) {
        $jacocoInit()[2] = true;
        this.dishStrategies = dishStrategies;
    }

    /**
     * Lazily fetches a three-slot probe array, matching the indexes 0 to 2 used above.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(1827649608070605010L, "com/eldalin/kds/operates/request/DelStrategyReq", 3);
            $jacocoData = probes;
        }
        return probes;
    }
}
