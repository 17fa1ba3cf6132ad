package com.eldalin.kds.db.entity;

import com.eldalin.kds.db.entity.base.EntityBase;
import com.eldalin.kds.db.entity.enums.ConfigType;
import com.eldalin.kds.db.entity.enums.StatusFlag;

public class Config extends EntityBase {
    private Long id;
    private Long brandId;
    private Long shopId;
    private ConfigType configType;
    private String configValue;
    private String configDesc;
    private StatusFlag statusFlag;
    private Long serverCreateTime;
    private Long serverUpdateTime;

    public Config(Long id, Long brandId, Long shopId, ConfigType configType, String configValue, String configDesc, StatusFlag statusFlag, Long serverCreateTime, Long serverUpdateTime) {
        this.id = id;
        this.brandId = brandId;
        this.shopId = shopId;
        this.configType = configType;
        this.configValue = configValue;
        this.configDesc = configDesc;
        this.statusFlag = statusFlag;
        this.serverCreateTime = serverCreateTime;
        this.serverUpdateTime = serverUpdateTime;
    }

    public Config() {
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

    public ConfigType getConfigType() {
        return configType;
    }

    public void setConfigType(ConfigType configType) {
        this.configType = configType;
    }

    public String getConfigValue() {
        return configValue;
    }

    public void setConfigValue(String configValue) {
        this.configValue = configValue;
    }

    public String getConfigDesc() {
        return configDesc;
    }

    public void setConfigDesc(String configDesc) {
        this.configDesc = configDesc;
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
}
