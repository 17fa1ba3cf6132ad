package com.eldalin.kds.db.entity;

import com.eldalin.kds.db.entity.base.EntityBase;
import com.eldalin.kds.db.entity.enums.DeviceType;
import com.eldalin.kds.db.entity.enums.OnlineStatus;
import com.eldalin.kds.db.entity.enums.StatusFlag;
import com.eldalin.kds.db.entity.enums.TvSwitch;

public class Device extends EntityBase {
    private Long id;
    private Long brandId;
    private Long shopId;
    private DeviceType deviceType;
    private String macAddress;
    private String ipAddress;
    private String deviceNo;
    private String deviceName;
    private OnlineStatus onlineStatus;
    private StatusFlag statusFlag;
    private TvSwitch tvSwitch;
    private Long serverUpdateTime;
    private Long serverCreateTime;

    public Device(Long id, Long brandId, Long shopId, DeviceType deviceType, String macAddress, String ipAddress, String deviceNo, String deviceName, OnlineStatus onlineStatus, StatusFlag statusFlag, TvSwitch tvSwitch, Long serverUpdateTime, Long serverCreateTime) {
        this.id = id;
        this.brandId = brandId;
        this.shopId = shopId;
        this.deviceType = deviceType;
        this.macAddress = macAddress;
        this.ipAddress = ipAddress;
        this.deviceNo = deviceNo;
        this.deviceName = deviceName;
        this.onlineStatus = onlineStatus;
        this.statusFlag = statusFlag;
        this.tvSwitch = tvSwitch;
        this.serverUpdateTime = serverUpdateTime;
        this.serverCreateTime = serverCreateTime;
    }

    public Device() {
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

    public DeviceType getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(DeviceType deviceType) {
        this.deviceType = deviceType;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public OnlineStatus getOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(OnlineStatus onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public StatusFlag getStatusFlag() {
        return statusFlag;
    }

    public void setStatusFlag(StatusFlag statusFlag) {
        this.statusFlag = statusFlag;
    }

    public TvSwitch getTvSwitch() {
        return tvSwitch;
    }

    public void setTvSwitch(TvSwitch tvSwitch) {
        this.tvSwitch = tvSwitch;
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
