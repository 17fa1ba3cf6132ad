/*
 * Holds one make part record: a trade item id and a trade id, a quantity, a status flag, client
 * and server create and update times, and brand and shop ids. As with other EntityBase records,
 * validity comes from the status flag, the id serves as the primary key and the server update time
 * is the version value.
 */
package com.eldalin.kds.db.entity;

import com.eldalin.kds.db.entity.base.EntityBase;
import com.eldalin.kds.db.entity.enums.StatusFlag;

public class KdsMakePart extends EntityBase {
    /**
     * Primary key, returned by both pkId and pkValue.
     */
    protected Long id;
    /* 主单项id */
    private Long tradeItemId;
    /* 份数 */
    private Double quantity;
    /* 状态标记 */
    protected StatusFlag statusFlag;
    /* 客户端创建时间 */
    protected Long clientCreateTime;
    /* 客户端更新时间 */
    protected Long clientUpdateTime;
    /* 服务器端创建时间 */
    protected Long serverCreateTime;
    /* 服务器端更新时间 */
    protected Long serverUpdateTime;
    /* 品牌id */
    private Long brandId;
    /* 店id */
    private Long shopId;
    /* 主单id */
    private Long tradeId;

    /**
     * 实体是否有效
     *
     * @return 实体是否有效
     */
    @Override
    public boolean isValid() {
        // Requires statusFlag to be set; a null flag makes this throw NullPointerException.
        return statusFlag.isValid();
    }

    /**
     * primaryKey
     */
    public Long pkId() {
        return id;
    }

    /**
     * 版本字段
     */
    @Override
    public Long verValue() {
        // The server update time, not the client one, is the version value.
        return serverUpdateTime;
    }

    /**
     * pkId
     */
    @Override
    public Object pkValue() {
        // Returns the same id as pkId, boxed as Object.
        return pkId();
    }

    /**
     * Takes ten values; tradeId is not among them, so it stays null until setTradeId is called.
     */
    public KdsMakePart(Long id, Long tradeItemId, Double quantity, StatusFlag statusFlag, Long clientCreateTime, Long clientUpdateTime, Long serverCreateTime, Long serverUpdateTime, Long brandId, Long shopId) {
        this.id = id;
        this.tradeItemId = tradeItemId;
        this.quantity = quantity;
        this.statusFlag = statusFlag;
        // The client timestamps are stored alongside the server ones but play no part in verValue.
        this.clientCreateTime = clientCreateTime;
        this.clientUpdateTime = clientUpdateTime;
        this.serverCreateTime = serverCreateTime;
        this.serverUpdateTime = serverUpdateTime;
        this.brandId = brandId;
        this.shopId = shopId;
    }

    /**
     * Leaves every field null, including statusFlag, which isValid needs.
     */
    public KdsMakePart() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getTradeItemId() {
        return this.tradeItemId;
    }

    public void setTradeItemId(Long tradeItemId) {
        this.tradeItemId = tradeItemId;
    }

    public Double getQuantity() {
        return this.quantity;
    }

    public void setQuantity(Double quantity) {
        this.quantity = quantity;
    }

    public StatusFlag getStatusFlag() {
        return this.statusFlag;
    }

    public void setStatusFlag(StatusFlag statusFlag) {
        this.statusFlag = statusFlag;
    }

    public Long getClientCreateTime() {
        return this.clientCreateTime;
    }

    public void setClientCreateTime(Long clientCreateTime) {
        this.clientCreateTime = clientCreateTime;
    }

    public Long getClientUpdateTime() {
        return this.clientUpdateTime;
    }

    public void setClientUpdateTime(Long clientUpdateTime) {
        this.clientUpdateTime = clientUpdateTime;
    }

    public Long getServerCreateTime() {
        return this.serverCreateTime;
    }

    public void setServerCreateTime(Long serverCreateTime) {
        this.serverCreateTime = serverCreateTime;
    }

    public Long getServerUpdateTime() {
        return this.serverUpdateTime;
    }

    public void setServerUpdateTime(Long serverUpdateTime) {
        this.serverUpdateTime = serverUpdateTime;
    }

    public Long getBrandId() {
        return this.brandId;
    }

    public void setBrandId(Long brandId) {
        this.brandId = brandId;
    }

    public Long getShopId() {
        return this.shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public Long getTradeId() {
        return this.tradeId;
    }

    public void setTradeId(Long tradeId) {
        this.tradeId = tradeId;
    }

}
