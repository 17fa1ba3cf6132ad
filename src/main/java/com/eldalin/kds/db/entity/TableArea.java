/*
 * Holds one table area: its Long id, name, brand and shop ids, a StatusFlag and server create and
 * update times. The EntityBase hooks are filled from these fields. Validity comes from the status
 * flag, the version from the server update time, and the primary key from id.
 */
package com.eldalin.kds.db.entity;

import com.eldalin.kds.db.entity.base.EntityBase;
import com.eldalin.kds.db.entity.enums.StatusFlag;

public class TableArea extends EntityBase {
    private Long id;
    String areaName;
    private Long brandId;
    private Long shopId;
    private StatusFlag statusFlag;
    private Long serverUpdateTime;
    private Long serverCreateTime;

    public TableArea(Long id, String areaName, Long brandId, Long shopId, StatusFlag statusFlag, Long serverUpdateTime, Long serverCreateTime) {
        this.id = id;
        this.areaName = areaName;
        this.brandId = brandId;
        this.shopId = shopId;
        this.statusFlag = statusFlag;
        this.serverUpdateTime = serverUpdateTime;
        this.serverCreateTime = serverCreateTime;
    }

    public TableArea() {
    }

    @Override
    public boolean isValid() {
        // Delegates to the flag, so statusFlag must be set first; on a default-constructed
        // instance it is still null and this call would throw.
        return this.statusFlag.isValid();
    }

    @Override
    public Long verValue() {
        // serverUpdateTime serves as the version value and may be null when the area was built
        // without it.
        return this.serverUpdateTime;
    }

    @Override
    public Object pkValue() {
        // Returns the id boxed as Object through pkValueLong; a missing id gives null.
        return this.pkValueLong();
    }

    public Long pkValueLong() {
        return id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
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

    public StatusFlag getStatusFlag() {
        return statusFlag;
    }

    public void setStatusFlag(StatusFlag statusFlag) {
        this.statusFlag = statusFlag;
    }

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
