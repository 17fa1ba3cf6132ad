/*
 * Groups a MakeStatus, a window id and a list of full TradeItem entities. It has the same shape as
 * MakePartSaveReq but carries whole entities rather than id and quantity entries. Getters return
 * the stored references and setters overwrite them, with no checks.
 */
package com.eldalin.kds.operates.request;

import com.eldalin.kds.db.entity.TradeItem;
import com.eldalin.kds.db.entity.enums.MakeStatus;

import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class MakeStatusReq {

    /**
     * Static, so one probe array serves every instance of this class.
     */
    private static transient boolean[] $jacocoData;
    private MakeStatus dishMakeStatus;
    /**
     * The list reference is kept as given, so later edits by the caller appear here.
     */
    private List<TradeItem> tradeItems;
    private Long windowId;

    public MakeStatusReq() {
        $jacocoInit()[0] = true;
    }

    public MakeStatus getDishMakeStatus() {
        boolean[] $jacocoInit = $jacocoInit();
        MakeStatus makeStatus = this.dishMakeStatus;
        $jacocoInit[1] = true;
        return makeStatus;
    }

    public void setDishMakeStatus(MakeStatus dishMakeStatus) {
        $jacocoInit()[2] = true;
        this.dishMakeStatus = dishMakeStatus;
    }

    public List<TradeItem> getTradeItems() {
        boolean[] $jacocoInit = $jacocoInit();
        List<TradeItem> list = this.tradeItems;
        $jacocoInit[3] = true;
        return list;
    }

    public void setTradeItems(List<TradeItem> tradeItems) {
        $jacocoInit()[4] = true;
        this.tradeItems = tradeItems;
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
     * The first call asks Offline.getProbes for seven slots and caches them; until then the static
     * field is null.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(3275692659876650648L, "com/eldalin/kds/operates/request/MakeStatusReq", 7);
            $jacocoData = probes;
        }
        return probes;
    }
}
