/*
 * Holds one table type record: brand and shop ids, a name, a status flag and two server
 * timestamps. It answers the EntityBase hooks: validity comes from the status flag, the primary
 * key is id, and the version value is serverUpdateTime.
 */
package com.eldalin.kds.db.entity;

import com.eldalin.kds.db.entity.base.EntityBase;
import com.eldalin.kds.db.entity.enums.StatusFlag;

public class TableType extends EntityBase {
    private Long id;
    private Long brandId;
    private Long shopId;
    
    private String name;    // 名称
    
    private StatusFlag statusFlag;
    
    private Long serverUpdateTime;    // 服务器更新时间
    private Long serverCreateTime;    // 服务器创建时间

    public TableType(Long id, Long brandId, Long shopId, String name, StatusFlag statusFlag,
            Long serverUpdateTime, Long serverCreateTime) {
        this.id = id;
        this.brandId = brandId;
        this.shopId = shopId;
        this.name = name;
        this.statusFlag = statusFlag;
        this.serverUpdateTime = serverUpdateTime;
        this.serverCreateTime = serverCreateTime;
    }

    /**
     * Leaves every field null, including statusFlag, so isValid cannot be called until a flag is
     * set.
     */
    public TableType() {
    }

    /**
     * statusFlag is dereferenced with no null check, so it must be set before this is called.
     */
    @Override
    public boolean isValid() {
        return statusFlag.isValid();
    }

    /**
     * Returns id as the primary key; it is null until one is assigned.
     */
    @Override
    public Long pkValue() {
        return id;
    }

    /**
     * serverUpdateTime serves as the version value and may be null when it was never set.
     */
    @Override
    public Long verValue() {
        return serverUpdateTime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getBrandId() {
        return brandId;
    }

    public void setBrandId(Long brandId) {
        this.brandId = brandId;
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    public StatusFlag getStatusFlag() { return statusFlag; }

    public void setStatusFlag(StatusFlag statusFlag) { this.statusFlag = statusFlag; }

    public Long getServerUpdateTime() {
        return serverUpdateTime;
    }

    public void setServerUpdateTime(Long serverUpdateTime) {
        this.serverUpdateTime = serverUpdateTime;
    }

    public Long getServerCreateTime() {
        return serverCreateTime;
    }

    public void setServerCreateTime(Long serverCreateTime) {
        this.serverCreateTime = serverCreateTime;
    }
    
}
