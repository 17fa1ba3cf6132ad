/*
 * Pairs a view-type code with a payload object for the dish search adapter's list rows. Both
 * values are set in the constructor and only read afterward. Each method marks a JaCoCo coverage
 * probe in a static array that is fetched lazily.
 */
package com.eldalin.kds.pass.widget.adapter;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * 菜品搜索适配器 数据实体类
 *
 */

public class DishSearchData2 {
    /**
     * Probe array shared by all instances; $jacocoInit fetches it on first use and reuses it after
     * that.
     */
    private static transient boolean[] $jacocoData;
    int viewType;
    Object data;

    public DishSearchData2(int viewType, Object data) {
        boolean[] $jacocoInit = $jacocoInit();
        this.viewType = viewType;
        this.data = data;
        $jacocoInit[0] = true;
    }

    public int getViewType() {
        boolean[] $jacocoInit = $jacocoInit();
        int viewType = this.viewType;
        $jacocoInit[1] = true;
        return viewType;
    }

    public Object getData() {
        boolean[] $jacocoInit = $jacocoInit();
        Object data = this.data;
        $jacocoInit[3] = true;
        return data;
    }

    @Override
    public String toString() {
        boolean[] $jacocoInit = $jacocoInit();
        StringBuilder builder = new StringBuilder().append("DishSearchData{data=");
        Object data = this.data;
        $jacocoInit[5] = true;
        // data must be non-null here, because a null payload makes this call throw
        // NullPointerException.
        StringBuilder result = builder.append(data.toString()).append("}");
        $jacocoInit[6] = true;
        return result.toString();
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        // Registers 7 probes under the given class name; every index set in this class (0 to 6)
        // must stay below that count.
        boolean[] newProbes = Offline.getProbes(6707295320871828521L, "com/eldalin/kds/pass/widget/adapter/DishSearchData", 7);
        $jacocoData = newProbes;
        return newProbes;
    }
}
