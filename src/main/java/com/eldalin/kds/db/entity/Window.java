/*
 * Holds one serving-window record for a shop under a brand: its ids, a name, status and switch
 * enums, a device and platform type, and server create and update times stored as Long values.
 * Either constructor can build it, and plain getters and setters change any field afterwards.
 * pkValue exposes id as the record's key, and verValue exposes serverUpdateTime as its version. A
 * version comparison therefore sees a change only when serverUpdateTime is set to a different
 * value. isValid accepts every instance, whatever its fields hold.
 */
package com.eldalin.kds.db.entity;

import com.eldalin.kds.db.entity.base.EntityBase;
import com.eldalin.kds.db.entity.enums.AreaSwitch;
import com.eldalin.kds.db.entity.enums.AutoPassDishSwitch;
import com.eldalin.kds.db.entity.enums.DeviceType;
import com.eldalin.kds.db.entity.enums.NetDishSwitch;
import com.eldalin.kds.db.entity.enums.PlatformType;
import com.eldalin.kds.db.entity.enums.StatusFlag;

/**
 * Every field is a reference type, so any of them may be null.
 */
public class Window extends EntityBase{

    /**
     * 自增ID
     */
    private Long id;

    /**
     * 品牌Id
     */
    private Long brandId;

    /**
     * 门店Id
     */
    private Long shopId;

    /**
     * 出餐口名称
     */
    private String name;

    /**
     * 状态
     */
    private StatusFlag statusFlag;

    /**
     * 菜品员做状态
     */
    private String dishMakeStatus;

    /**
     * 是否属于待办分区
     */
    private AreaSwitch areaSwitch;

    /**
     * 业务更新时间
     */
    private Long serverUpdateTime;

    /**
     * 业务创建时间
     */
    private Long serverCreateTime;

    /**
     * 出餐屏类型
     */
    private DeviceType type;

    /**
     * 出餐屏的平台类型
     */
    private PlatformType platformType;

    /**
     * 外卖是否绑定
     */
    private NetDishSwitch netDishSwitch;

    /**
     * 是否开启菜品自动划菜功能
     */
    private AutoPassDishSwitch autoPassDishSwitch;

    /**
     * Arguments are stored in parameter order with no checks. Swapping id, brandId and shopId, or
     * the two time arguments, still compiles because they are all Long values, but it silently
     * mixes up keys or swaps the create and update times.
     */
    public Window(Long id, Long brandId, Long shopId, String name, StatusFlag statusFlag, String dishMakeStatus, AreaSwitch areaSwitch, Long serverUpdateTime, Long serverCreateTime, DeviceType type, PlatformType platformType, NetDishSwitch netDishSwitch, AutoPassDishSwitch autoPassDishSwitch) {
        this.id = id;
        this.brandId = brandId;
        this.shopId = shopId;
        this.name = name;
        this.statusFlag = statusFlag;
        this.dishMakeStatus = dishMakeStatus;
        this.areaSwitch = areaSwitch;
        this.serverUpdateTime = serverUpdateTime;
        this.serverCreateTime = serverCreateTime;
        this.type = type;
        this.platformType = platformType;
        this.netDishSwitch = netDishSwitch;
        this.autoPassDishSwitch = autoPassDishSwitch;
    }

    /**
     * Leaves every field null, so setters must fill the record before pkValue or verValue return
     * anything but null.
     */
    public Window() {
        super();
    }

    /**
     * Returns true for any statusFlag, including null. WindowDevice instead asks its statusFlag.
     */
    public boolean isValid() {
        return true;
    }

    /**
     * The key is the id alone. brandId and shopId play no part in it.
     */
    public Long pkValue() {
        return this.id;
    }

    /**
     * The version comes from serverUpdateTime, not serverCreateTime, and stays null until that
     * field is set.
     */
    public Long verValue() {
        return this.serverUpdateTime;
    }

        public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id=id;
    }
    public Long getBrandId() {
        return this.brandId;
    }

    public void setBrandId(Long brandId) {
        this.brandId=brandId;
    }
    public Long getShopId() {
        return this.shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId=shopId;
    }
    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name=name;
    }
    public StatusFlag getStatusFlag() {
        return this.statusFlag;
    }

    public void setStatusFlag(StatusFlag statusFlag) {
        this.statusFlag=statusFlag;
    }
    /**
     * This status is a free String, unlike the enum-typed status and switch fields, so no value
     * range is enforced here.
     */
    public String getDishMakeStatus() {
        return this.dishMakeStatus;
    }

    public void setDishMakeStatus(String dishMakeStatus) {
        this.dishMakeStatus=dishMakeStatus;
    }
    public AreaSwitch getAreaSwitch() {
        return this.areaSwitch;
    }

    public void setAreaSwitch(AreaSwitch areaSwitch) {
        this.areaSwitch=areaSwitch;
    }
    public Long getServerUpdateTime() {
        return this.serverUpdateTime;
    }

    /**
     * Setting this also changes what verValue reports.
     */
    public void setServerUpdateTime(Long serverUpdateTime) {
        this.serverUpdateTime=serverUpdateTime;
    }
    public Long getServerCreateTime() {
        return this.serverCreateTime;
    }

    public void setServerCreateTime(Long serverCreateTime) {
        this.serverCreateTime=serverCreateTime;
    }
    public DeviceType getType() {
        return this.type;
    }

    public void setType(DeviceType type) {
        this.type=type;
    }
    public PlatformType getPlatformType() {
        return this.platformType;
    }

    public void setPlatformType(PlatformType platformType) {
        this.platformType=platformType;
    }
    public NetDishSwitch getNetDishSwitch() {
        return this.netDishSwitch;
    }

    public void setNetDishSwitch(NetDishSwitch netDishSwitch) {
        this.netDishSwitch=netDishSwitch;
    }
    public AutoPassDishSwitch getAutoPassDishSwitch() {
        return this.autoPassDishSwitch;
    }

    public void setAutoPassDishSwitch(AutoPassDishSwitch autoPassDishSwitch) {
        this.autoPassDishSwitch=autoPassDishSwitch;
    }
}
