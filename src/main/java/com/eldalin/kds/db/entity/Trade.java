/*
 * Plain mutable record of one trade, filled either through the all-fields constructor or through
 * the no-argument constructor followed by setters. Besides its getters and setters it answers the
 * three hooks of EntityBase: id as the key, serverUpdateTime as the version, and statusFlag as the
 * validity test. Several fields can be reached through two differently named accessors that read
 * or write the same field, so either name has the same effect. Nothing here checks or copies
 * values, and every field, the enums included, may stay null.
 */
package com.eldalin.kds.db.entity;

import com.eldalin.kds.db.entity.base.EntityBase;
import com.eldalin.kds.db.entity.enums.BusinessType;
import com.eldalin.kds.db.entity.enums.DeliveryType;
import com.eldalin.kds.db.entity.enums.PassStatus;
import com.eldalin.kds.db.entity.enums.SourceChild;
import com.eldalin.kds.db.entity.enums.SourceId;
import com.eldalin.kds.db.entity.enums.StatusFlag;
import com.eldalin.kds.db.entity.enums.TradePayStatus;
import com.eldalin.kds.db.entity.enums.TradeStatus;
import com.eldalin.kds.db.entity.enums.TradeType;

public class Trade extends EntityBase{
    /**
     * Declared ahead of the other fields but set second in the all-fields constructor; isValid
     * reads it without a null check, so it must be set before validity is asked.
     */
    private StatusFlag statusFlag; //数据状态
    public StatusFlag getStatusFlag() {
        return statusFlag;
    }

    public void setStatusFlag(StatusFlag statusFlag) {
        this.statusFlag = statusFlag;
    }

    /**
     * 本地id,自增主键
     */
    private Long id;

    /**
     * 此记录在服务端的创建时间
     */
    private Long serverCreateTime;
    /**
     * 此记录在服务端的最后更新时间
     */
    private Long serverUpdateTime;
    
    /**
     *  交易类型
     */
    private BusinessType businessType;

    /**
     *  配送类型
     */
    private DeliveryType deliveryType;
    /** 关联订单号*/
    private String relateTradeId;
    
    /** 菜品总份数 */
    private Integer skuKindCount;
    
    /** 备注 */
    private String tradeMemo;
    
    /** 订单号 */
    private String tradeNo;
    
    /** 门店就餐人数 */
    private Integer tradePeopleCount;
    
    /** 餐品流水号 */
    private String serialNumber;
    
    /** 原因 */
    private String reasonContent;
    
    /** 品牌id */
    private Long brandId;
    
    /** 门店id */
    private Long shopId;
    
    /** 交易创建时间 */
    private Long clientCreateTime;
    
    /** 交易最后修改时间*/
    private Long clientUpdateTime;
    
    /** 交易状态 */
    private TradeStatus tradeStatus;
    
    /** 订单交易类型 */
    private TradeType tradeType;
    
    /** 是否划单 */
    private PassStatus passStatus;
    
    /** 最后划单时间 */
    private Long lastPassTime;
    
    /** 订单来源id */
    private SourceId source;

    /** 订单子类型 */
    private SourceChild sourceChild;

    /**
     * 账单支付状态
     */
    private TradePayStatus tradePayStatus;

    /** 账单支付成功时间--服务器时间 */
    private Long paySuccessTime;

    public TradePayStatus getTradePayStatus() {
        return tradePayStatus;
    }

    /**
     * setPayStatus further down assigns the same field, so the two setters are interchangeable.
     */
    public void setTradePayStatus(TradePayStatus tradePayStatus) {
        this.tradePayStatus = tradePayStatus;
    }

    /**
     * Arguments are assigned one to one in the order given, which differs from the field
     * declaration order because statusFlag follows id here. Many neighbouring parameters share a
     * type, such as serverCreateTime and serverUpdateTime or the run of Long ids and times.
     * Passing them in the wrong slot still compiles and only shows up later as swapped values.
     */
    public Trade(Long id, StatusFlag statusFlag,
            Long serverCreateTime, Long serverUpdateTime,
            BusinessType businessType,
            DeliveryType deliveryType, String relateTradeId,
            Integer skuKindCount, String tradeMemo, String tradeNo,
            Integer tradePeopleCount, String serialNumber, String reasonContent,
            Long brandId, Long shopId, Long clientCreateTime,
            Long clientUpdateTime, TradeStatus tradeStatus,
            TradeType tradeType, PassStatus passStatus, Long lastPassTime,SourceId source,
            SourceChild sourceChild, TradePayStatus tradePayStatus, Long paySuccessTime) {
        super();
        this.id = id;
        this.statusFlag = statusFlag;
        this.serverCreateTime = serverCreateTime;
        this.serverUpdateTime = serverUpdateTime;
        this.businessType = businessType;
        this.deliveryType = deliveryType;
        this.relateTradeId = relateTradeId;
        this.skuKindCount = skuKindCount;
        this.tradeMemo = tradeMemo;
        this.tradeNo = tradeNo;
        this.tradePeopleCount = tradePeopleCount;
        this.serialNumber = serialNumber;
        this.reasonContent = reasonContent;
        this.brandId = brandId;
        this.shopId = shopId;
        this.clientCreateTime = clientCreateTime;
        this.clientUpdateTime = clientUpdateTime;
        this.tradeStatus = tradeStatus;
        this.tradeType = tradeType;
        this.passStatus = passStatus;
        this.lastPassTime = lastPassTime;
        this.source=source;
        this.sourceChild=sourceChild;
        this.tradePayStatus = tradePayStatus;
        this.paySuccessTime = paySuccessTime;
    }

    /**
     * Leaves every field null, including statusFlag and id. Until the matching setters run,
     * isValid throws NullPointerException and pkValue and verValue return null.
     */
    public Trade() {
        super();
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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

    public DeliveryType getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(DeliveryType deliveryType) {
        this.deliveryType = deliveryType;
    }

    /**
     * Reads relateTradeId under a Uuid name; getRelateTradeId returns the same field.
     */
    public String getRelateTradeUuid() {
        return relateTradeId;
    }

    /**
     * The parameter is named as a Uuid, but the value is stored in relateTradeId, which both
     * getRelateTradeUuid and getRelateTradeId return.
     */
    public void setRelateTradeId(String relateTradeUuid) {
        this.relateTradeId = relateTradeUuid;
    }

    public Integer getSkuKindCount() {
        return skuKindCount;
    }

    public void setSkuKindCount(Integer skuKindCount) {
        this.skuKindCount = skuKindCount;
    }

    public String getTradeMemo() {
        return tradeMemo;
    }

    public void setTradeMemo(String tradeMemo) {
        this.tradeMemo = tradeMemo;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public Integer getTradePeopleCount() {
        return tradePeopleCount;
    }

    public void setTradePeopleCount(Integer tradePeopleCount) {
        this.tradePeopleCount = tradePeopleCount;
    }

    /**
     * Delegates to the StatusFlag enum, so a null statusFlag makes this throw NullPointerException
     * rather than return false.
     */
    @Override
    public boolean isValid() {
        return statusFlag.isValid();
    }

    /**
     * The local auto-increment id is the primary key handed to EntityBase; it is null until set
     * through the constructor or setId.
     */
    @Override
    public Long pkValue() {
        return id;
    }

    /**
     * The version handed to EntityBase is the server-side last update time, not clientUpdateTime,
     * so only the constructor or setServerUpdateTime change it; for example, after
     * setServerUpdateTime(200L) this returns 200 whatever clientUpdateTime holds.
     */
    @Override
    public Long verValue() {
        return this.serverUpdateTime;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getReasonContent() {
        return reasonContent;
    }

    public void setReasonContent(String reasonContent) {
        this.reasonContent = reasonContent;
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

    public Long getClientCreateTime() {
        return clientCreateTime;
    }

    public void setClientCreateTime(Long clientCreateTime) {
        this.clientCreateTime = clientCreateTime;
    }

    public Long getClientUpdateTime() {
        return clientUpdateTime;
    }

    public void setClientUpdateTime(Long clientUpdateTime) {
        this.clientUpdateTime = clientUpdateTime;
    }

    public TradeStatus getTradeStatus() {
        return tradeStatus;
    }

    public void setTradeStatus(TradeStatus tradeStatus) {
        this.tradeStatus = tradeStatus;
    }

    public TradeType getTradeType() {
        return tradeType;
    }

    public void setTradeType(TradeType tradeType) {
        this.tradeType = tradeType;
    }

    public PassStatus getPassStatus() {
        return passStatus;
    }

    public void setPassStatus(PassStatus passStatus) {
        this.passStatus = passStatus;
    }

    /**
     * Same field as getRelateTradeUuid returns; both getters always agree.
     */
    public String getRelateTradeId() {
        return relateTradeId;
    }

    public Long getLastPassTime() {
        return lastPassTime;
    }

    public void setLastPassTime(Long lastPassTime) {
        this.lastPassTime = lastPassTime;
    }

    public SourceId getSource() {
        return source;
    }

    /**
     * Same effect as setSource below; both write the source field that getSource reads.
     */
    public void setSourceId(SourceId source) {
        this.source = source;
    }

    public SourceChild getSourceChild() {
        return sourceChild;
    }

    public void setSourceChild(SourceChild sourceChild) {
        this.sourceChild = sourceChild;
    }

    /**
     * Alias of setSourceId; either setter name populates source.
     */
    public void setSource(SourceId source){
        this.source=source;
    }

    public BusinessType getBusinessType() {
        return businessType;
    }

    public void setBusinessType(BusinessType businessType) {
        this.businessType = businessType;
    }

    /**
     * Writes tradePayStatus exactly as setTradePayStatus does; there is no separate payStatus
     * field, and getTradePayStatus reads the result.
     */
    public void setPayStatus(TradePayStatus payStatus) {
        this.tradePayStatus = payStatus;
    }

    /**
     * Server-side time of a successful payment. The class does not tie it to tradePayStatus, so a
     * caller that changes one must set the other itself.
     */
    public Long getPaySuccessTime() {
        return paySuccessTime;
    }

    public void setPaySuccessTime(Long paySuccessTime) {
        this.paySuccessTime = paySuccessTime;
    }

}
