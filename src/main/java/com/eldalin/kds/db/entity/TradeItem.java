/*
 * Holds one trade item record as a plain mutable entity. Its fields cover identity (uuid and id),
 * a status flag, server and client timestamps, quantities, serving and issue states, sku and dish
 * category details, and links to the trade, table, shop and parent item. It extends EntityBase and
 * answers that base's three hooks from its own fields: isValid from statusFlag, pkValue from id
 * and verValue from serverUpdateTime. Instances come either from the full constructor or from the
 * no-argument constructor followed by setters. No method checks fields or relates them to each
 * other, so keeping them consistent is up to the caller.
 */
package com.eldalin.kds.db.entity;

import com.eldalin.kds.db.entity.base.EntityBase;
import com.eldalin.kds.db.entity.enums.InvalidType;
import com.eldalin.kds.db.entity.enums.IsPack;
import com.eldalin.kds.db.entity.enums.IssueStatus;
import com.eldalin.kds.db.entity.enums.SaleType;
import com.eldalin.kds.db.entity.enums.ServingStatus;
import com.eldalin.kds.db.entity.enums.StatusFlag;

/**
 * 交易菜品
 *
 */
public class TradeItem extends EntityBase {
    /**
     * 唯一键
     */
    protected String uuid;
    /**
     * 主键
     */
    private Long id;

    /**
     * 数据状态
     */
    private StatusFlag statusFlag;

    /**
     * 服务器创建时间
     */
    private Long serverCreateTime;

    /**
     * 服务器更新时间
     */
    private Long serverUpdateTime;

    /**
     * 客户端创建时间
     */
    private Long clientCreateTime;

    /**
     * 客户端更新时间
     */
    private Long clientUpdateTime;

    /**
     * 批次号
     */
    private String batchNo;

    /**
     * 发起状态
     */
    private IssueStatus issueStatus;

    /**
     * 父菜品ID
     */
    private Long parentId;

    /**
     * 数量
     */
    private Double quantity;

    /**
     * 退回数量
     */
    private Double returnQuantity;

    /**
     * 上菜状态
     */
    private ServingStatus servingStatus;

    /**
     * 菜品名称
     */
    private String skuName;

    /**
     * 明细类型
     */
    private com.eldalin.kds.db.entity.enums.DishType type;

    /**
     * 菜品表唯一键
     */
    private String skuUuid;

    /**
     * 订单ID
     */
    private Long tradeId;

    /**
     * 备註
     */
    private String tradeMemo;

    /**
     * 销售类型
     */
    private SaleType saleType;

    /**
     * 单位
     */
    private String unitName;

    /**
     * 餐台ID
     */
    private Long tradeTableId;


    /** 菜品大类id */
    private Long dishTypeId;

    /** 菜品大类名称 */
    private String dishTypeName;

    /**
     * 原因
     */
    private String reasonContent;

    /**
     * 打包
     */
    private IsPack isPack;

    /**
     * 门店ID
     */
    private Long shopId;

    /**
     * 菜品作废类型
     */
    private InvalidType invalidType;


    /**
     * Filled only by the full constructor or setRelateTradeItemId, and read only through its
     * getter.
     */
    private Long relateTradeItemId;

    /**
     * 起菜状态ID
     */
    private Long passStatusId;

    /**
     * 制作状态ID
     */
    private Long makeStatusId;

    /**
     * 传菜数量
     */
    private Double passQuantity;

    /**
     * 来源
     */
    private Integer itemSource;

    /**
     * Copies each argument straight into the field of the same name with no checks, so nulls are
     * stored as given. It takes 29 arguments but never touches passStatusId, makeStatusId or
     * passQuantity, so those stay null until their setters run. Order is positional and several
     * neighbours share a type, such as the four Long timestamps serverCreateTime,
     * serverUpdateTime, clientCreateTime and clientUpdateTime, so swapping two of them still
     * compiles.
     */
    public TradeItem(String uuid, Long id, StatusFlag statusFlag, Long serverCreateTime, Long serverUpdateTime,
            Long clientCreateTime, Long clientUpdateTime, String batchNo, IssueStatus issueStatus, Long parentId,
            Double quantity, Double returnQuantity, ServingStatus servingStatus, String skuName,
            com.eldalin.kds.db.entity.enums.DishType type,
            String skuUuid, Long tradeId, String tradeMemo, SaleType saleType, String unitName, Long tradeTableId,
            Long dishTypeId, String dishTypeName, String reasonContent, IsPack isPack, Long shopId, InvalidType invalidType,
            Long relateTradeItemId, Integer itemSource) {
        super();
        this.uuid = uuid;
        this.id = id;
        this.statusFlag = statusFlag;
        this.serverCreateTime = serverCreateTime;
        this.serverUpdateTime = serverUpdateTime;
        this.clientCreateTime = clientCreateTime;
        this.clientUpdateTime = clientUpdateTime;
        this.batchNo = batchNo;
        this.issueStatus = issueStatus;
        this.parentId = parentId;
        this.quantity = quantity;
        this.returnQuantity = returnQuantity;
        this.servingStatus = servingStatus;
        this.skuName = skuName;
        this.type = type;
        this.skuUuid = skuUuid;
        this.tradeId = tradeId;
        this.tradeMemo = tradeMemo;
        this.saleType = saleType;
        this.unitName = unitName;
        this.tradeTableId = tradeTableId;
        this.dishTypeId = dishTypeId;
        this.dishTypeName = dishTypeName;
        this.reasonContent = reasonContent;
        this.isPack = isPack;
        this.shopId = shopId;
        this.invalidType = invalidType ;
        this.relateTradeItemId = relateTradeItemId;
        this.itemSource = itemSource;
    }

    /**
     * Leaves every field null. A caller using this constructor must at least call setStatusFlag
     * before isValid, because isValid dereferences statusFlag.
     */
    public TradeItem() {
        super();
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public StatusFlag getStatusFlag() {
        return statusFlag;
    }

    public void setStatusFlag(StatusFlag statusFlag) {
        this.statusFlag = statusFlag;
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

    public String getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public IssueStatus getIssueStatus() {
        return issueStatus;
    }

    public void setIssueStatus(IssueStatus issueStatus) {
        this.issueStatus = issueStatus;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public Double getQuantity() {
        return quantity;
    }

    /**
     * Accepts any Double, including null, a negative or a value below returnQuantity. Nothing in
     * this class compares quantity with returnQuantity or passQuantity.
     */
    public void setQuantity(Double quantity) {
        this.quantity = quantity;
    }

    public ServingStatus getServingStatus() {
        return servingStatus;
    }

    public void setServingStatus(ServingStatus servingStatus) {
        this.servingStatus = servingStatus;
    }

    public Double getReturnQuantity() {
        return returnQuantity;
    }

    public void setReturnQuantity(Double returnQuantity) {
        this.returnQuantity = returnQuantity;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getSkuUuid() {
        return skuUuid;
    }

    public void setSkuUuid(String skuUuid) {
        this.skuUuid = skuUuid;
    }

    public Long getTradeId() {
        return tradeId;
    }

    public void setTradeId(Long tradeId) {
        this.tradeId = tradeId;
    }

    public String getTradeMemo() {
        return tradeMemo;
    }

    public void setTradeMemo(String tradeMemo) {
        this.tradeMemo = tradeMemo;
    }

    /**
     * type holds the item's DishType enum. dishTypeId and dishTypeName are set on their own and
     * are never derived from it.
     */
    public com.eldalin.kds.db.entity.enums.DishType getType() {
        return type;
    }

    public void setType(com.eldalin.kds.db.entity.enums.DishType type) {
        this.type = type;
    }

    public SaleType getSaleType() {
        return saleType;
    }

    public void setSaleType(SaleType saleType) {
        this.saleType = saleType;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    /**
     * Delegates entirely to the StatusFlag, so the result follows that enum's own rule. A null
     * statusFlag makes this throw NullPointerException.
     */
    @Override
    public boolean isValid() {
        return statusFlag.isValid();
    }

    /**
     * Returns the primary key id unchanged, so an item built with the no-argument constructor
     * reports null here until setId is called.
     */
    @Override
    public Long pkValue() {
        return id;
    }

    /**
     * Uses serverUpdateTime as the version value, and clientUpdateTime plays no part. Only
     * setServerUpdateTime or the full constructor changes what this returns: after
     * setServerUpdateTime(2000L) the version is 2000 whatever the client timestamps hold.
     */
    @Override
    public Long verValue() {
        return this.serverUpdateTime;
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

    public Long getTradeTableId() {
        return tradeTableId;
    }

    public void setTradeTableId(Long tradeTableId) {
        this.tradeTableId = tradeTableId;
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

    public String getReasonContent() {
        return reasonContent;
    }

    public void setReasonContent(String reasonContent) {
        this.reasonContent = reasonContent;
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public InvalidType getInvalidType() {
        return invalidType;
    }

    public void setInvalidType(InvalidType invalidType) {
        this.invalidType = invalidType;
    }

    public Long getRelateTradeItemId() {
        return relateTradeItemId;
    }

    public void setRelateTradeItemId(Long relateTradeItemId) {
        this.relateTradeItemId = relateTradeItemId;
    }

    public IsPack getIsPack() {
        return isPack;
    }

    public void setIsPack(IsPack isPack) {
        this.isPack = isPack;
    }

    /**
     * passStatusId and makeStatusId can be reached only through these accessors, because neither
     * constructor sets them.
     */
    public Long getPassStatusId() {
        return passStatusId;
    }

    public void setPassStatusId(Long passStatusId) {
        this.passStatusId = passStatusId;
    }

    public Long getMakeStatusId() {
        return makeStatusId;
    }

    public void setMakeStatusId(Long makeStatusId) {
        this.makeStatusId = makeStatusId;
    }

    /**
     * passQuantity is a separate Double with no tie to quantity enforced here, and it stays null
     * unless this setter supplies it.
     */
    public Double getPassQuantity() {
        return passQuantity;
    }

    public void setPassQuantity(Double passQuantity) {
        this.passQuantity = passQuantity;
    }

    /**
     * itemSource is a raw Integer code, unlike the enum-typed status fields, and this class gives
     * its values no meaning.
     */
    public Integer getItemSource() {
        return itemSource;
    }

    public void setItemSource(Integer itemSource) {
        this.itemSource = itemSource;
    }
}
