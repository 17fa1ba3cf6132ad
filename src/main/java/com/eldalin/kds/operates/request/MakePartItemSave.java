/*
 * One item of a partial make save, as listed in MakePartSaveReq.tradeItems. It holds an id, a
 * quantity and a trade id, each boxed and null until set.
 */
package com.eldalin.kds.operates.request;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class MakePartItemSave {
    private static transient boolean[] $jacocoData;
    private Long id;
    /**
     * A Double, so a fractional quantity such as 0.5 can be sent.
     */
    private Double quantity;
    private Long tradeId;

    /**
     * Marks probe 0; the getters and setters take probes 1 to 6 in pairs.
     */
    public MakePartItemSave() {
        $jacocoInit()[0] = true;
    }

    public Long getId() {
        boolean[] $jacocoInit = $jacocoInit();
        Long l = this.id;
        $jacocoInit[1] = true;
        return l;
    }

    public void setId(Long id) {
        $jacocoInit()[2] = true;
        this.id = id;
    }

    public Double getQuantity() {
        boolean[] $jacocoInit = $jacocoInit();
        Double d = this.quantity;
        $jacocoInit[3] = true;
        return d;
    }

    public void setQuantity(Double quantity) {
        $jacocoInit()[4] = true;
        this.quantity = quantity;
    }

    public Long getTradeId() {
        boolean[] $jacocoInit = $jacocoInit();
        Long l = this.tradeId;
        $jacocoInit[5] = true;
        return l;
    }

    public void setTradeId(Long tradeId) {
        $jacocoInit()[6] = true;
        this.tradeId = tradeId;
    }

    /**
     * Seven probes, one per method in this class. They are cached in the static field after the
     * first call, so later calls skip Offline.getProbes.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-4800571750376756758L, "com/eldalin/kds/operates/request/MakePartItemSave", 7);
            $jacocoData = probes;
        }
        return probes;
    }
}
