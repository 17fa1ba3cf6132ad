package com.eldalin.kds.db.entity;

import com.eldalin.kds.db.entity.base.EntityBase;
import com.eldalin.kds.db.entity.enums.DeliveryPlatform;
import com.eldalin.kds.db.entity.enums.StatusFlag;

public class TradeExtra extends EntityBase {
    private Long id;
    private StatusFlag statusFlag;
    private Long serverCreateTime;
    private Long serverUpdateTime;
    private Long bindingDeliveryUserTime;
    private Byte callDishStatus;
    private Byte called;
    private Long creatorId;
    private String creatorName;
    private String deliveryAddress;
    private Long deliveryAddressId;
    private Double deliveryFee;
    private String deliveryMan;
    private Long deliveryRealTime;
    private Integer deliveryStatus;
    private String deliveryUserId;
    private String devicePlatform;
    private String deviceToken;
    private Long expectTime;
    private Integer fixType;
    private String invoiceTitle;
    private String numberPlate;
    private String openIdenty;
    private Long receivedTime;
    private String receiverName;
    private String receiverPhone;
    private Integer receiverSex;
    private Long sendAreaId;
    private String serialNumber;
    private Long squareUpTime;
    private String thirdTranNo;
    private Long tradeId;
    private String tradeUuid;
    private Long updatorId;
    private String updatorName;
    private Long userIdenty;
    private DeliveryPlatform deliveryPlatform;
    private String thirdSerialNo;
    private Integer isPrinted;
    private Integer hasServing;

    public TradeExtra(Long id, StatusFlag statusFlag, Long serverCreateTime, Long serverUpdateTime, Long bindingDeliveryUserTime, Byte callDishStatus, Byte called, Long creatorId, String creatorName, String deliveryAddress, Long deliveryAddressId, Double deliveryFee, String deliveryMan, Long deliveryRealTime, Integer deliveryStatus, String deliveryUserId, String devicePlatform, String deviceToken, Long expectTime, Integer fixType, String invoiceTitle, String numberPlate, String openIdenty, Long receivedTime, String receiverName, String receiverPhone, Integer receiverSex, Long sendAreaId, String serialNumber, Long squareUpTime, String thirdTranNo, Long tradeId, String tradeUuid, Long updatorId, String updatorName, Long userIdenty, DeliveryPlatform deliveryPlatform, String thirdSerialNo, Integer isPrinted, Integer hasServing) {
        this.id = id;
        this.statusFlag = statusFlag;
        this.serverCreateTime = serverCreateTime;
        this.serverUpdateTime = serverUpdateTime;
        this.bindingDeliveryUserTime = bindingDeliveryUserTime;
        this.callDishStatus = callDishStatus;
        this.called = called;
        this.creatorId = creatorId;
        this.creatorName = creatorName;
        this.deliveryAddress = deliveryAddress;
        this.deliveryAddressId = deliveryAddressId;
        this.deliveryFee = deliveryFee;
        this.deliveryMan = deliveryMan;
        this.deliveryRealTime = deliveryRealTime;
        this.deliveryStatus = deliveryStatus;
        this.deliveryUserId = deliveryUserId;
        this.devicePlatform = devicePlatform;
        this.deviceToken = deviceToken;
        this.expectTime = expectTime;
        this.fixType = fixType;
        this.invoiceTitle = invoiceTitle;
        this.numberPlate = numberPlate;
        this.openIdenty = openIdenty;
        this.receivedTime = receivedTime;
        this.receiverName = receiverName;
        this.receiverPhone = receiverPhone;
        this.receiverSex = receiverSex;
        this.sendAreaId = sendAreaId;
        this.serialNumber = serialNumber;
        this.squareUpTime = squareUpTime;
        this.thirdTranNo = thirdTranNo;
        this.tradeId = tradeId;
        this.tradeUuid = tradeUuid;
        this.updatorId = updatorId;
        this.updatorName = updatorName;
        this.userIdenty = userIdenty;
        this.deliveryPlatform = deliveryPlatform;
        this.thirdSerialNo = thirdSerialNo;
        this.isPrinted = isPrinted;
        this.hasServing = hasServing;
    }

    public TradeExtra() {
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

    public Long getBindingDeliveryUserTime() {
        return bindingDeliveryUserTime;
    }

    public void setBindingDeliveryUserTime(Long bindingDeliveryUserTime) {
        this.bindingDeliveryUserTime = bindingDeliveryUserTime;
    }

    public Byte getCallDishStatus() {
        return callDishStatus;
    }

    public void setCallDishStatus(Byte callDishStatus) {
        this.callDishStatus = callDishStatus;
    }

    public Byte getCalled() {
        return called;
    }

    public void setCalled(Byte called) {
        this.called = called;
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

    public String getDeliveryAddress() {
        return deliveryAddress;
    }

    public void setDeliveryAddress(String deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public Long getDeliveryAddressId() {
        return deliveryAddressId;
    }

    public void setDeliveryAddressId(Long deliveryAddressId) {
        this.deliveryAddressId = deliveryAddressId;
    }

    public Double getDeliveryFee() {
        return deliveryFee;
    }

    public void setDeliveryFee(Double deliveryFee) {
        this.deliveryFee = deliveryFee;
    }

    public String getDeliveryMan() {
        return deliveryMan;
    }

    public void setDeliveryMan(String deliveryMan) {
        this.deliveryMan = deliveryMan;
    }

    public Long getDeliveryRealTime() {
        return deliveryRealTime;
    }

    public void setDeliveryRealTime(Long deliveryRealTime) {
        this.deliveryRealTime = deliveryRealTime;
    }

    public Integer getDeliveryStatus() {
        return deliveryStatus;
    }

    public void setDeliveryStatus(Integer deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }

    public String getDeliveryUserId() {
        return deliveryUserId;
    }

    public void setDeliveryUserId(String deliveryUserId) {
        this.deliveryUserId = deliveryUserId;
    }

    public String getDevicePlatform() {
        return devicePlatform;
    }

    public void setDevicePlatform(String devicePlatform) {
        this.devicePlatform = devicePlatform;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public Long getExpectTime() {
        return expectTime;
    }

    public void setExpectTime(Long expectTime) {
        this.expectTime = expectTime;
    }

    public Integer getFixType() {
        return fixType;
    }

    public void setFixType(Integer fixType) {
        this.fixType = fixType;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public String getNumberPlate() {
        return numberPlate;
    }

    public void setNumberPlate(String numberPlate) {
        this.numberPlate = numberPlate;
    }

    public String getOpenIdenty() {
        return openIdenty;
    }

    public void setOpenIdenty(String openIdenty) {
        this.openIdenty = openIdenty;
    }

    public Long getReceivedTime() {
        return receivedTime;
    }

    public void setReceivedTime(Long receivedTime) {
        this.receivedTime = receivedTime;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public Integer getReceiverSex() {
        return receiverSex;
    }

    public void setReceiverSex(Integer receiverSex) {
        this.receiverSex = receiverSex;
    }

    public Long getSendAreaId() {
        return sendAreaId;
    }

    public void setSendAreaId(Long sendAreaId) {
        this.sendAreaId = sendAreaId;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public Long getSquareUpTime() {
        return squareUpTime;
    }

    public void setSquareUpTime(Long squareUpTime) {
        this.squareUpTime = squareUpTime;
    }

    public String getThirdTranNo() {
        return thirdTranNo;
    }

    public void setThirdTranNo(String thirdTranNo) {
        this.thirdTranNo = thirdTranNo;
    }

    public Long getTradeId() {
        return tradeId;
    }

    public void setTradeId(Long tradeId) {
        this.tradeId = tradeId;
    }

    public String getTradeUuid() {
        return tradeUuid;
    }

    public void setTradeUuid(String tradeUuid) {
        this.tradeUuid = tradeUuid;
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

    public Long getUserIdenty() {
        return userIdenty;
    }

    public void setUserIdenty(Long userIdenty) {
        this.userIdenty = userIdenty;
    }

    public DeliveryPlatform getDeliveryPlatform() {
        return deliveryPlatform;
    }

    public void setDeliveryPlatform(DeliveryPlatform deliveryPlatform) {
        this.deliveryPlatform = deliveryPlatform;
    }

    public String getThirdSerialNo() {
        return thirdSerialNo;
    }

    public void setThirdSerialNo(String thirdSerialNo) {
        this.thirdSerialNo = thirdSerialNo;
    }

    public Integer getIsPrinted() {
        return isPrinted;
    }

    public void setIsPrinted(Integer isPrinted) {
        this.isPrinted = isPrinted;
    }

    public Integer getHasServing() {
        return hasServing;
    }

    public void setHasServing(Integer hasServing) {
        this.hasServing = hasServing;
    }
}
