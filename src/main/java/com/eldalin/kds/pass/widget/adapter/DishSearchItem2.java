/*
 * Holds one dish search entry: a display name, a quantity and an index string. name and nameIndex
 * are fixed at construction, and quantity can be replaced through setQuantity. Every accessor
 * marks a coverage probe before it returns.
 */
package com.eldalin.kds.pass.widget.adapter;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * 菜品搜索 条目实体类
 *
 */
public class DishSearchItem2 {
    private static transient boolean[] $jacocoData;
    private String name;
    /**
     * Boxed Double, so it may hold null; a caller that unboxes the result of getQuantity gets a
     * NullPointerException in that case.
     */
    private Double quantity;
    private String nameIndex;

    public DishSearchItem2(String name, Double quantity, String nameIndex) {
        boolean[] $jacocoInit = $jacocoInit();
        this.name = name;
        this.quantity = quantity;
        this.nameIndex = nameIndex;
        $jacocoInit[0] = true;
    }


    public String getName() {
        boolean[] $jacocoInit = $jacocoInit();
        String name = this.name;
        $jacocoInit[1] = true;
        return name;
    }

    public Double getQuantity() {
        boolean[] $jacocoInit = $jacocoInit();
        Double quantity = this.quantity;
        $jacocoInit[3] = true;
        return quantity;
    }

    /**
     * The only mutator, so the count can change in place without building a new item.
     */
    public void setQuantity(Double quantity) {
        boolean[] $jacocoInit = $jacocoInit();
        this.quantity = quantity;
        $jacocoInit[4] = true;
    }

    public String getNameIndex() {
        boolean[] $jacocoInit = $jacocoInit();
        String nameIndex = this.nameIndex;
        $jacocoInit[5] = true;
        return nameIndex;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        // Fetches 7 probes once; the indices used here run from 0 to 5 and must stay below that
        // count.
        boolean[] newProbes = Offline.getProbes(1943009089970487936L, "com/eldalin/kds/pass/widget/adapter/DishSearchItem", 7);
        $jacocoData = newProbes;
        return newProbes;
    }
}
