/*
 * Links one device to a serving window inside a shop, along with a status, a device type and
 * server create and update times. windowId and shopId are plain Long values, and nothing here
 * checks them against a Window record. pkValue returns id and verValue returns serverUpdateTime.
 * isValid depends on statusFlag, unlike Window's.
 */
package com.eldalin.kds.db.entity;

import com.eldalin.kds.db.entity.base.EntityBase;
import com.eldalin.kds.db.entity.enums.DeviceType;
import com.eldalin.kds.db.entity.enums.StatusFlag;

public class WindowDevice extends EntityBase{

    /**
     * 自增ID
     */
    private Long id;

    /**
     * 出餐口ID
     */
    private Long windowId;

    /**
     * 店铺Id
     */
    private Long shopId;

    /**
     * 设备ID
     */
    private Long deviceId;

    /**
     * 状态
     */
    private StatusFlag statusFlag;

    /**
     * 设备类型
     */
    private DeviceType type;

    /**
     * 业务更新时间
     */
    private Long serverUpdateTime;

    /**
     * 业务创建时间
     */
    private Long serverCreateTime;

    /**
     * Four Long ids come first in a row and the two times come last. A swapped argument compiles
     * without complaint, and type follows statusFlag here, unlike Window's argument order.
     */
    public WindowDevice(Long id, Long windowId, Long shopId, Long deviceId, StatusFlag statusFlag, DeviceType type, Long serverUpdateTime, Long serverCreateTime) {
        this.id = id;
        this.windowId = windowId;
        this.shopId = shopId;
        this.deviceId = deviceId;
        this.statusFlag = statusFlag;
        this.type = type;
        this.serverUpdateTime = serverUpdateTime;
        this.serverCreateTime = serverCreateTime;
    }

    /**
     * Leaves statusFlag null, so isValid throws NullPointerException until setStatusFlag has been
     * called.
     */
    public WindowDevice() {
        super();
    }

    /**
     * Delegates to the flag's own isValid, so statusFlag must be non-null when this is called.
     */
    public boolean isValid() {
        return statusFlag.isValid();
    }

    public Long pkValue() {
        return this.id;
    }

    /**
     * The version tracks serverUpdateTime and is null until that field is set.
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
    public Long getWindowId() {
        return this.windowId;
    }

    public void setWindowId(Long windowId) {
        this.windowId=windowId;
    }
    public Long getShopId() {
        return this.shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId=shopId;
    }
    public Long getDeviceId() {
        return this.deviceId;
    }

    public void setDeviceId(Long deviceId) {
        this.deviceId=deviceId;
    }
    public StatusFlag getStatusFlag() {
        return this.statusFlag;
    }

    public void setStatusFlag(StatusFlag statusFlag) {
        this.statusFlag=statusFlag;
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
}
