/*
 * Holds one stored record that ties a dish, by numeric id and by uuid, to a dish strategy within a
 * shop and brand, together with server create and update times and a status flag. It connects to
 * EntityBase through three hooks: validity comes from the status flag, the version value is the
 * server update time, and the primary-key value is the id. The full constructor builds an instance
 * in the DAO's column order. The no-argument constructor and the setters let fields be filled one
 * by one.
 */
package com.eldalin.kds.db.entity;

import com.eldalin.kds.db.entity.base.EntityBase;
import com.eldalin.kds.db.entity.enums.StatusFlag;

/**
 * 菜品策略超时
 */
public class DishStrategyOvertime extends EntityBase {

    private Long id;
    private Long dishId;
    private Long dishStrategyId;
    private String dishUuid;
    private Long shopId;
    private Long brandId;
    private Long serverUpdateTime;
    private Long serverCreateTime;
    /**
     * isValid reads this flag with no null check, so it must be set before validity is asked.
     */
    protected StatusFlag statusFlag;

    /**
     * Argument order matches columns 0 to 8 as read back by the DAO's readEntityRow, so reordering
     * parameters breaks that mapping.
     */
    public DishStrategyOvertime(Long id, Long dishId, Long dishStrategyId, String dishUuid, Long shopId, Long brandId, Long serverUpdateTime, Long serverCreateTime, StatusFlag statusFlag) {
        this.id = id;
        this.dishId = dishId;
        this.dishStrategyId = dishStrategyId;
        this.dishUuid = dishUuid;
        this.shopId = shopId;
        this.brandId = brandId;
        this.serverUpdateTime = serverUpdateTime;
        this.serverCreateTime = serverCreateTime;
        this.statusFlag = statusFlag;
    }

    /**
     * Leaves every field null, including statusFlag, so isValid would throw until the flag is set.
     */
    public DishStrategyOvertime() {
    }

    @Override
    public boolean isValid() {
        return statusFlag.isValid();
    }

    public Long primaryKey() {
        return id;
    }

    @Override
    public Long verValue() {
        // The server update time serves as the version value, and it is null if never set.
        return serverUpdateTime;
    }

    @Override
    public Object pkValue() {
        // Goes through primaryKey so both methods always report the same id.
        return primaryKey();
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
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

    public StatusFlag getStatusFlag() {
        return statusFlag;
    }

    public void setStatusFlag(StatusFlag statusFlag) {
        this.statusFlag = statusFlag;
    }

    public Long getDishId() {
        return dishId;
    }

    public void setDishId(Long dishId) {
        this.dishId = dishId;
    }

    public String getDishUuid() {
        return dishUuid;
    }

    public void setDishUuid(String dishUuid) {
        this.dishUuid = dishUuid;
    }

    public Long getDishStrategyId() {
        return dishStrategyId;
    }

    public void setDishStrategyId(Long dishStrategyId) {
        this.dishStrategyId = dishStrategyId;
    }

    public Long getBrandId() {
        return brandId;
    }

    public void setBrandId(Long brandId) {
        this.brandId = brandId;
    }
}
