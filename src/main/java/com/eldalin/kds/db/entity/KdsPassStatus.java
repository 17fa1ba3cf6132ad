package com.eldalin.kds.db.entity;

import com.eldalin.kds.db.entity.base.EntityBase;
import com.eldalin.kds.db.entity.enums.PassLevel;
import com.eldalin.kds.db.entity.enums.PassStatus;
import com.eldalin.kds.db.entity.enums.StatusFlag;

public class KdsPassStatus extends EntityBase {
    private Long id;
    private Long brandId;
    private Long shopId;
    private String deviceId;
    private Long tradeId;
    private Long tradeItemId;
    private Double quantity;
    private Double passQuantity;
    private PassStatus passStatus;
    private Long lastPassTime;
    private StatusFlag statusFlag;
    private Long serverCreateTime;
    private Long serverUpdateTime;
    private Long dishServerChangeTime;
    private PassLevel passLevel;

    public KdsPassStatus(Long id, Long brandId, Long shopId, String deviceId, Long tradeId, Long tradeItemId, Double quantity, Double passQuantity, PassStatus passStatus, Long lastPassTime, StatusFlag statusFlag, Long serverCreateTime, Long serverUpdateTime, Long dishServerChangeTime, PassLevel passLevel) {
        this.id = id;
        this.brandId = brandId;
        this.shopId = shopId;
        this.deviceId = deviceId;
        this.tradeId = tradeId;
        this.tradeItemId = tradeItemId;
        this.quantity = quantity;
        this.passQuantity = passQuantity;
        this.passStatus = passStatus;
        this.lastPassTime = lastPassTime;
        this.statusFlag = statusFlag;
        this.serverCreateTime = serverCreateTime;
        this.serverUpdateTime = serverUpdateTime;
        this.dishServerChangeTime = dishServerChangeTime;
        this.passLevel = passLevel;
    }

    public KdsPassStatus() {
    }

    @Override
    public boolean isValid() {
        return statusFlag.isValid();
    }

    @Override
    public Long pkValue() {
        return id;
    }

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

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public Long getTradeId() {
        return tradeId;
    }

    public void setTradeId(Long tradeId) {
        this.tradeId = tradeId;
    }

    public Long getTradeItemId() {
        return tradeItemId;
    }

    public void setTradeItemId(Long tradeItemId) {
        this.tradeItemId = tradeItemId;
    }

    public Double getQuantity() {
        return quantity;
    }

    public void setQuantity(Double quantity) {
        this.quantity = quantity;
    }

    public Double getPassQuantity() {
        return passQuantity;
    }

    public void setPassQuantity(Double passQuantity) {
        this.passQuantity = passQuantity;
    }

    public PassStatus getPassStatus() {
        return passStatus;
    }

    public void setPassStatus(PassStatus passStatus) {
        this.passStatus = passStatus;
    }

    public Long getLastPassTime() {
        return lastPassTime;
    }

    public void setLastPassTime(Long lastPassTime) {
        this.lastPassTime = lastPassTime;
    }

    public StatusFlag getStatusFlag() {
        return statusFlag;
    }

    public void setStatusFlag(StatusFlag statusFlag) {
        this.statusFlag = statusFlag;
    }

    public Long getServerCreateTime() {
        return serverCreateTime;
    }

    public void setServerCreateTime(Long serverCreateTime) {
        this.serverCreateTime = serverCreateTime;
    }

    public Long getServerUpdateTime() {
        return serverUpdateTime;
    }

    public void setServerUpdateTime(Long serverUpdateTime) {
        this.serverUpdateTime = serverUpdateTime;
    }

    public Long getDishServerChangeTime() {
        return dishServerChangeTime;
    }

    public void setDishServerChangeTime(Long dishServerChangeTime) {
        this.dishServerChangeTime = dishServerChangeTime;
    }

    public PassLevel getPassLevel() {
        return passLevel;
    }

    public void setPassLevel(PassLevel passLevel) {
        this.passLevel = passLevel;
    }
}
