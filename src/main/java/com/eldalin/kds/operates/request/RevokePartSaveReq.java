/*
 * Carries parts referenced only by id, together with a dish make status and a window id; all three
 * are stored without checks and stay null until set.
 */
package com.eldalin.kds.operates.request;

import com.eldalin.kds.db.entity.enums.MakeStatus;

import java.util.List;

public class RevokePartSaveReq {

    private List<IdObject> tradeItemPart;
    private MakeStatus dishMakeStatus;

    private Long windowId;

    public List<IdObject> getTradeItemPart() {
        return tradeItemPart;
    }

    public void setTradeItemPart(List<IdObject> tradeItemPart) {
        this.tradeItemPart = tradeItemPart;
    }

    public MakeStatus getDishMakeStatus() {
        return dishMakeStatus;
    }

    public void setDishMakeStatus(MakeStatus dishMakeStatus) {
        this.dishMakeStatus = dishMakeStatus;
    }

    public Long getWindowId() {
        return windowId;
    }

    public void setWindowId(Long windowId) {
        this.windowId = windowId;
    }

    /**
     * Wraps one part id. The constructor takes a primitive long, so it cannot receive a null, and
     * the final field cannot change once the object is built.
     */
    public static class IdObject {
        /** id:TradeItemPart的id */
        final Long id;

        public IdObject(long id) {
            this.id = id;
        }
    }
}
