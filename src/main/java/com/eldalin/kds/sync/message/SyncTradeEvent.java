/*
 * Pairs a sync marker with a list of trade IDs as one event object.
 */
package com.eldalin.kds.sync.message;

import java.util.ArrayList;
import java.util.List;

public class SyncTradeEvent {
    private long lastSyncMarker;
    private List<Long> tradeIds;

    public SyncTradeEvent(long lastSyncMarker, List<Long> tradeIds) {
        this.lastSyncMarker = lastSyncMarker;
        // Copies into a new ArrayList, so later changes to the caller's list don't show here. A
        // null list throws NullPointerException.
        this.tradeIds = new ArrayList<Long>();
        this.tradeIds.addAll(tradeIds);
    }

    public long getLastSyncMarker() {return lastSyncMarker;}

    public List<Long> getDatas() {return tradeIds;}
}
