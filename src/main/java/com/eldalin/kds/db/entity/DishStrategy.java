/*
 * Plain data holder for one dish_strategy row: an id, overtime and overtimeSwitch values, shop and
 * brand ids, server-side create and update timestamps, and a StatusFlag. It plugs into EntityBase
 * in three ways: id is the primary key, serverUpdateTime is the version value, and the status
 * flag's own validity is the entity's validity. DishStrategyDao fills it either through the
 * all-arguments constructor or through the empty constructor and setters.
 */
package com.eldalin.kds.db.entity;

import com.eldalin.kds.db.entity.base.EntityBase;
import com.eldalin.kds.db.entity.enums.StatusFlag;

public class DishStrategy extends EntityBase{

    private Long id;

    private Long overtime;

    private Long overtimeSwitch;

    private Long shopId;

    private Long brandId;

    private Long serverUpdateTime;

    private Long serverCreateTime;

    /**
     * Unlike the other fields this one is protected, so subclasses can reach it; isValid
     * dereferences it, so it must be non-null before isValid is called.
     */
    protected StatusFlag statusFlag;

    @Override
    public Long pkValue() {
        return id;
    }

    /**
     * Parameter order matches columns 0 to 7 in DishStrategyDao.Properties, and readEntity passes
     * cursor values by position, so reordering parameters would silently swap columns of the same
     * Long type.
     */
    public DishStrategy(Long id, Long overtime, Long overtimeSwitch, Long shopId, Long brandId, Long serverUpdateTime, Long serverCreateTime, StatusFlag statusFlag) {
        this.id = id;
        this.overtime = overtime;
        this.overtimeSwitch = overtimeSwitch;
        this.shopId = shopId;
        this.brandId = brandId;
        this.serverUpdateTime = serverUpdateTime;
        this.serverCreateTime = serverCreateTime;
        this.statusFlag = statusFlag;
    }

    /**
     * Leaves every field null, so statusFlag has to be set before isValid is called.
     */
    public DishStrategy() {
    }

    @Override
    public boolean isValid() {
        return statusFlag.isValid();
    }

    public Long getServerCreateTime() {
        return serverCreateTime;
    }

    /**
     * The version is the server update time, so an entity whose serverUpdateTime is null reports a
     * null version.
     */
    @Override
    public Long verValue() {
        return serverUpdateTime;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getOvertime() {
        return this.overtime;
    }

    public void setOvertime(Long overtime) {
        this.overtime = overtime;
    }

    public Long getOvertimeSwitch() {
        return this.overtimeSwitch;
    }

    public void setOvertimeSwitch(Long overtimeSwitch) {
        this.overtimeSwitch = overtimeSwitch;
    }

    public Long getShopId() {
        return this.shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public Long getServerUpdateTime() {
        return this.serverUpdateTime;
    }

    public void setServerUpdateTime(Long serverUpdateTime) {
        this.serverUpdateTime = serverUpdateTime;
    }

    public void setServerCreateTime(Long serverCreateTime) {
        this.serverCreateTime = serverCreateTime;
    }

    public StatusFlag getStatusFlag() {
        return this.statusFlag;
    }

    public void setStatusFlag(StatusFlag statusFlag) {
        this.statusFlag = statusFlag;
    }

    public Long getBrandId() {
        return this.brandId;
    }

    public void setBrandId(Long brandId) {
        this.brandId = brandId;
    }

}
