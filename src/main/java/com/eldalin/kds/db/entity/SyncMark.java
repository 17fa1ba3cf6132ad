/*
 * Holds one sync-mark record: a uuid key, a status flag, client-side create and update times, and
 * the last sync marker and entity id. It plugs into EntityBase through three hooks: validity comes
 * from the status flag, the primary key is the uuid, and the version is the client update time, so
 * setClientUpdateTime is what changes the version value.
 */
package com.eldalin.kds.db.entity;

import com.eldalin.kds.db.entity.base.EntityBase;
import com.eldalin.kds.db.entity.enums.StatusFlag;

/**
 * <p>
 * 同步标记表
 * </p>
 *
 */
public class SyncMark extends EntityBase {
    /**
     * 实体唯一标示
     */
    private String uuid;


    /**
     * 状态标志
     */
    private StatusFlag statusFlag;

    /**
     * 记录(本地)创建时间
     */
    private Long clientCreateTime;

    /**
     * 记录(本地)最后修改时间
     */
    private Long clientUpdateTime;

    /**
     * 最后同步标记
     */
    private Long lastSyncMarker;

    /**
     * 最后更新的实体id
     */
    private Long lastId;

    /**
     * Stores each argument as given, with no value checked or defaulted.
     */
    public SyncMark(String uuid, StatusFlag statusFlag, Long clientCreateTime, Long clientUpdateTime, Long lastSyncMarker, Long lastId) {
        this.uuid = uuid;
        this.statusFlag = statusFlag;
        this.clientCreateTime = clientCreateTime;
        this.clientUpdateTime = clientUpdateTime;
        this.lastSyncMarker = lastSyncMarker;
        this.lastId = lastId;
    }

    /**
     * Leaves every field null, so statusFlag must be set before isValid is called.
     */
    public SyncMark() {
    }

    public String getUuid() {
        return uuid;
    }

    public StatusFlag getStatusFlag() {

        return statusFlag;
    }

    public void setStatusFlag(StatusFlag statusFlag) {
        this.statusFlag = statusFlag;
    }

    public Long getClientCreateTime() {
        return clientCreateTime;
    }

    public void setClientCreateTime(Long clientCreateTime) {
        this.clientCreateTime = clientCreateTime;
    }

    public Long getClientUpdateTime() {
        return clientUpdateTime;
    }

    public void setClientUpdateTime(Long clientUpdateTime) {
        this.clientUpdateTime = clientUpdateTime;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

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

    @Override
    public boolean isValid() {
        // Delegates to the flag, so a null statusFlag throws NullPointerException here.
        return this.statusFlag.isValid();
    }

    @Override
    public String pkValue() {
        // The uuid string is the key, so two marks with the same uuid share one key.
        return uuid;
    }

    @Override
    public Long verValue() {
        // Returns null until a client update time is set.
        return clientUpdateTime;
    }
}
