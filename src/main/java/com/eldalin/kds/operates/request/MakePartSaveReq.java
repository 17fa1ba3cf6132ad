/*
 * Groups a MakeStatus, a window id and a list of MakePartItemSave entries into one request. Unlike
 * MakeStatusReq, which carries full TradeItem entities, it carries entries holding only an id, a
 * quantity and a trade id. Each accessor records its probe in the array from $jacocoInit.
 */
package com.eldalin.kds.operates.request;

import com.eldalin.kds.db.entity.enums.MakeStatus;

import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class MakePartSaveReq {
    private static transient boolean[] $jacocoData;
    /**
     * Null until set; no default status is chosen here.
     */
    private MakeStatus dishMakeStatus;
    /**
     * Stored and returned by reference, without copying. Null and an empty list both pass through
     * unchanged.
     */
    private List<MakePartItemSave> tradeItems;
    private Long windowId;

    public MakePartSaveReq() {
        $jacocoInit()[0] = true;
    }

    public List<MakePartItemSave> getTradeItems() {
        boolean[] $jacocoInit = $jacocoInit();
        List<MakePartItemSave> list = this.tradeItems;
        $jacocoInit[1] = true;
        return list;
    }

    public void setTradeItems(List<MakePartItemSave> tradeItems) {
        $jacocoInit()[2] = true;
        this.tradeItems = tradeItems;
    }

    public MakeStatus getDishMakeStatus() {
        boolean[] $jacocoInit = $jacocoInit();
        MakeStatus makeStatus = this.dishMakeStatus;
        $jacocoInit[3] = true;
        return makeStatus;
    }

    public void setDishMakeStatus(MakeStatus dishMakeStatus) {
        $jacocoInit()[4] = true;
        this.dishMakeStatus = dishMakeStatus;
    }

    public Long getWindowId() {
        boolean[] $jacocoInit = $jacocoInit();
        Long l = this.windowId;
        $jacocoInit[5] = true;
        return l;
    }

    public void setWindowId(Long windowId) {
        $jacocoInit()[6] = true;
        this.windowId = windowId;
    }

    /**
     * A probe count of 7 matches the indexes 0 to 6 used by the constructor and the six accessors.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(5529225800491402207L, "com/eldalin/kds/operates/request/MakePartSaveReq", 7);
            $jacocoData = probes;
        }
        return probes;
    }
}
