/*
 * Carries one batch of rows of type T together with two Long values, lastSyncMarker and lastId,
 * that travel alongside the batch. Instances are plain mutable holders.
 */
package com.eldalin.kds.sync.message;

import java.util.List;

public class SyncItem<T> {
    private Long lastSyncMarker;
    private Long lastId;
    private List<T> datas;

    public Long getLastSyncMarker() {
        return lastSyncMarker;
    }

    public void setLastSyncMarker(Long lastSyncMarker) {
        this.lastSyncMarker = lastSyncMarker;
    }

    public Long getLastId() {
        return lastId;
    }

    public void setLastId(Long lastId) {
        this.lastId = lastId;
    }

    public List<T> getDatas() {
        return datas;
    }

    public void setDatas(List<T> datas) {
        this.datas = datas;
    }

    /**
     * Sets only the two markers, either of which may be null. datas stays null until setDatas is
     * called.
     */
    public static <T> SyncItem<T> create(Long lastSyncMarker, Long lastId) {
        SyncItem<T> syncItem = new SyncItem<T>();
        syncItem.setLastSyncMarker(lastSyncMarker);
        syncItem.setLastId(lastId);
        return syncItem;
    }
}
