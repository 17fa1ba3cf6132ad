/*
 * Holds one part of a trade item: its quantity, status flag, server and client create and update
 * times, and brand, shop and trade ids, plus a pass level. It fills in the EntityBase hooks:
 * isValid delegates to the status flag, pkValue returns id, and verValue returns serverUpdateTime
 * as the version. The remaining members are plain getters and setters that do no checks, so any
 * field may be null.
 */
package com.eldalin.kds.db.entity;

import com.eldalin.kds.db.entity.base.EntityBase;
import com.eldalin.kds.db.entity.enums.PassLevel;
import com.eldalin.kds.db.entity.enums.StatusFlag;

public class TradeItemPart extends EntityBase {

    private Long id; //primary key
    private Long tradeItemId;
    /**
     * Kept as a boxed Double, so a part with no quantity set holds null rather than 0.0.
     */
    private Double quantity; //份额
    private StatusFlag statusFlag; //状态
    private Long serverCreateTime; //创建时间
    private Long serverUpdateTime; //修改时间

    private Long clientCreateTime; //创建时间
    private Long clientUpdateTime; //修改时间

    private Long brandId; //品牌id
    private Long shopId; //门店Id

    private Long tradeId; //订单Id

    /**
     * Defaults to PASS_OR_DINING only for objects built with the no-argument constructor; the full
     * constructor overwrites it with its argument, even when that argument is null.
     */
    private PassLevel passLevel = PassLevel.PASS_OR_DINING;

    public TradeItemPart() {
    }

    public TradeItemPart(Long id, Long tradeItemId, Double quantity, StatusFlag statusFlag, Long serverCreateTime, Long serverUpdateTime, Long clientCreateTime
            , Long clientUpdateTime, Long brandId, Long shopId, PassLevel passLevel) {
        this.id = id;
        this.tradeItemId = tradeItemId;
        this.quantity = quantity;
        this.statusFlag = statusFlag;
        this.serverCreateTime = serverCreateTime;
        this.serverUpdateTime = serverUpdateTime;
        this.clientCreateTime = clientCreateTime;
        this.clientUpdateTime = clientUpdateTime;
        this.brandId = brandId;
        this.shopId = shopId;
        this.passLevel = passLevel;
    }

    @Override
    public boolean isValid() {
        // Validity comes from statusFlag.isValid() alone, so no other field is checked, and
        // statusFlag must be set before this is called.
        return statusFlag.isValid();
    }

    @Override
    public Long pkValue() {
        // Returns the raw id, which stays null until one is assigned.
        return id;
    }

    @Override
    public Long verValue() {
        // The version given to EntityBase is serverUpdateTime, not clientUpdateTime, so only a
        // change to the server time changes the version.
        return serverUpdateTime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getTradeItemId() {
        return tradeItemId;
    }

    public void setTradeItemId(Long tradeItemId) {
        this.tradeItemId = tradeItemId;
    }

    public Double getQuantity() {
        return quantity;
    }

    public void setQuantity(Double quantity) {
        this.quantity = quantity;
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

    public Long getTradeId() {
        return tradeId;
    }

    public void setTradeId(Long tradeId) {
        this.tradeId = tradeId;
    }

    public PassLevel getPassLevel() {
        return passLevel;
    }

    public void setPassLevel(PassLevel passLevel) {
        this.passLevel = passLevel;
    }
}
