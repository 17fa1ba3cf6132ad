package com.eldalin.kds.db.entity;

import com.eldalin.kds.db.entity.base.EntityBase;
import com.eldalin.kds.db.entity.enums.ConnectionType;
import com.eldalin.kds.db.entity.enums.HealthStatus;
import com.eldalin.kds.db.entity.enums.OpenRing;
import com.eldalin.kds.db.entity.enums.PaperSize;
import com.eldalin.kds.db.entity.enums.PrinterDeviceModel;
import com.eldalin.kds.db.entity.enums.PrinterDeviceType;
import com.eldalin.kds.db.entity.enums.PrinterKind;
import com.eldalin.kds.db.entity.enums.StatusFlag;

public class PrinterDevice extends EntityBase {
    private Long id;
    private StatusFlag statusFlag;
    private Long serverCreateTime;
    private Long serverUpdateTime;
    private String address;
    private ConnectionType connectionType;
    private Long creatorId;
    private String creatorName;
    private String deviceName;
    private PrinterDeviceType printerDeviceType;
    private PrinterKind printerKind;
    private Long updatorId;
    private String updatorName;
    private PaperSize paperSize;
    private HealthStatus healthStatus;
    private OpenRing isOpenRing;
    private Integer ringCount;
    private PrinterDeviceModel printerDeviceModel;
    private Long brandId;
    private Long shopId;

    public PrinterDevice(Long id, StatusFlag statusFlag, Long serverCreateTime, Long serverUpdateTime, String address, ConnectionType connectionType, Long creatorId, String creatorName, String deviceName, PrinterDeviceType printerDeviceType, PrinterKind printerKind, Long updatorId, String updatorName, PaperSize paperSize, HealthStatus healthStatus, OpenRing isOpenRing, Integer ringCount, PrinterDeviceModel printerDeviceModel, Long brandId, Long shopId) {
        this.id = id;
        this.statusFlag = statusFlag;
        this.serverCreateTime = serverCreateTime;
        this.serverUpdateTime = serverUpdateTime;
        this.address = address;
        this.connectionType = connectionType;
        this.creatorId = creatorId;
        this.creatorName = creatorName;
        this.deviceName = deviceName;
        this.printerDeviceType = printerDeviceType;
        this.printerKind = printerKind;
        this.updatorId = updatorId;
        this.updatorName = updatorName;
        this.paperSize = paperSize;
        this.healthStatus = healthStatus;
        this.isOpenRing = isOpenRing;
        this.ringCount = ringCount;
        this.printerDeviceModel = printerDeviceModel;
        this.brandId = brandId;
        this.shopId = shopId;
    }

    public PrinterDevice() {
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public ConnectionType getConnectionType() {
        return connectionType;
    }

    public void setConnectionType(ConnectionType connectionType) {
        this.connectionType = connectionType;
    }

    public Long getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(Long creatorId) {
        this.creatorId = creatorId;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public PrinterDeviceType getPrinterDeviceType() {
        return printerDeviceType;
    }

    public void setPrinterDeviceType(PrinterDeviceType printerDeviceType) {
        this.printerDeviceType = printerDeviceType;
    }

    public PrinterKind getPrinterKind() {
        return printerKind;
    }

    public void setPrinterKind(PrinterKind printerKind) {
        this.printerKind = printerKind;
    }

    public Long getUpdatorId() {
        return updatorId;
    }

    public void setUpdatorId(Long updatorId) {
        this.updatorId = updatorId;
    }

    public String getUpdatorName() {
        return updatorName;
    }

    public void setUpdatorName(String updatorName) {
        this.updatorName = updatorName;
    }

    public PaperSize getPaperSize() {
        return paperSize;
    }

    public void setPaperSize(PaperSize paperSize) {
        this.paperSize = paperSize;
    }

    public HealthStatus getHealthStatus() {
        return healthStatus;
    }

    public void setHealthStatus(HealthStatus healthStatus) {
        this.healthStatus = healthStatus;
    }

    public OpenRing getIsOpenRing() {
        return isOpenRing;
    }

    public void setIsOpenRing(OpenRing isOpenRing) {
        this.isOpenRing = isOpenRing;
    }

    public Integer getRingCount() {
        return ringCount;
    }

    public void setRingCount(Integer ringCount) {
        this.ringCount = ringCount;
    }

    public PrinterDeviceModel getPrinterDeviceModel() {
        return printerDeviceModel;
    }

    public void setPrinterDeviceModel(PrinterDeviceModel printerDeviceModel) {
        this.printerDeviceModel = printerDeviceModel;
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
}
