package com.eldalin.kds.db.entity;

import com.eldalin.kds.db.entity.base.EntityBase;
import com.eldalin.kds.db.entity.enums.ClearStatus;
import com.eldalin.kds.db.entity.enums.StatusFlag;

public class Dish extends EntityBase {
    private Long id;
    private Long dishBrandId;
    private Long dishShopId;
    private Long dishTypeId;
    private String dishTypeName;
    private Long brandId;
    private Long shopId;
    private StatusFlag statusFlag;
    private String uuid;
    private String dishNameIndex;
    private Long serverUpdateTime;
    private Long serverCreateTime;
    private String name;
    private Double residueTotal;
    private ClearStatus clearStatus;

    public Dish(Long id, Long dishBrandId, Long dishShopId, Long dishTypeId, String dishTypeName, Long brandId, Long shopId, StatusFlag statusFlag, String uuid, String dishNameIndex, Long serverUpdateTime, Long serverCreateTime, String name, Double residueTotal, ClearStatus clearStatus) {
        this.id = id;
        this.dishBrandId = dishBrandId;
        this.dishShopId = dishShopId;
        this.dishTypeId = dishTypeId;
        this.dishTypeName = dishTypeName;
        this.brandId = brandId;
        this.shopId = shopId;
        this.statusFlag = statusFlag;
        this.uuid = uuid;
        this.dishNameIndex = dishNameIndex;
        this.serverUpdateTime = serverUpdateTime;
        this.serverCreateTime = serverCreateTime;
        this.name = name;
        this.residueTotal = residueTotal;
        this.clearStatus = clearStatus;
    }

    public Dish() {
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

    public Long getDishBrandId() {
        return dishBrandId;
    }

    public void setDishBrandId(Long dishBrandId) {
        this.dishBrandId = dishBrandId;
    }

    public Long getDishShopId() {
        return dishShopId;
    }

    public void setDishShopId(Long dishShopId) {
        this.dishShopId = dishShopId;
    }

    public Long getDishTypeId() {
        return dishTypeId;
    }

    public void setDishTypeId(Long dishTypeId) {
        this.dishTypeId = dishTypeId;
    }

    public String getDishTypeName() {
        return dishTypeName;
    }

    public void setDishTypeName(String dishTypeName) {
        this.dishTypeName = dishTypeName;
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

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getDishNameIndex() {
        return dishNameIndex;
    }

    public void setDishNameIndex(String dishNameIndex) {
        this.dishNameIndex = dishNameIndex;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Double getResidueTotal() {
        return residueTotal;
    }

    public void setResidueTotal(Double residueTotal) {
        this.residueTotal = residueTotal;
    }

    public ClearStatus getClearStatus() {
        return clearStatus;
    }

    public void setClearStatus(ClearStatus clearStatus) {
        this.clearStatus = clearStatus;
    }
}
