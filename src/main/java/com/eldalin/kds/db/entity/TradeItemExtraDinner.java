/*
 * Pairs one trade item, referenced by both its id and its uuid, with a seat id and seat number,
 * along with a status flag, server timestamps, and brand and shop ids. Like the trade item entity,
 * it extends EntityBase and answers isValid from statusFlag, pkValue from id and verValue from
 * serverUpdateTime. Every other field has a plain getter and setter.
 */
package com.eldalin.kds.db.entity;

import com.eldalin.kds.db.entity.base.EntityBase;
import com.eldalin.kds.db.entity.enums.StatusFlag;

public class TradeItemExtraDinner extends EntityBase {

    /**
     * 主键
     */
    private Long id;

    /**
     * TradeItem id
     */
    private Long tradeItemId;

    /**
     * TradeItem uuid
     */
    private String tradeItemUuid;

    /**
     * 座位号id
     */
    private Long seatId;

    /**
     * 座位号名称
     */
    private String seatNumber;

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
     * 品牌ID
     */
    private Long brandId;

    /**
     * 门店ID
     */
    private Long shopId;


    /**
     * Stores each argument unchanged. serverCreateTime and serverUpdateTime are adjacent Long
     * parameters, as are brandId and shopId, so a call that swaps either pair still compiles.
     */
    public TradeItemExtraDinner(Long id, Long tradeItemId, String tradeItemUuid, Long seatId, String seatNumber
            , StatusFlag statusFlag, Long serverCreateTime, Long serverUpdateTime, Long brandId, Long shopId) {
        super();
        this.id = id;
        this.tradeItemId = tradeItemId;
        this.tradeItemUuid = tradeItemUuid;
        this.seatId = seatId;
        this.seatNumber = seatNumber;
        this.statusFlag = statusFlag;
        this.serverCreateTime = serverCreateTime;
        this.serverUpdateTime = serverUpdateTime;
        this.brandId = brandId;
        this.shopId = shopId;
    }

    /**
     * Leaves all fields null, so statusFlag must be set before isValid is called.
     */
    public TradeItemExtraDinner() {
        super();
    }

    /**
     * Throws NullPointerException when statusFlag is null. Otherwise it returns whatever
     * StatusFlag.isValid reports.
     */
    @Override
    public boolean isValid() {
        return statusFlag.isValid();
    }

    @Override
    public Long pkValue() {
        return id;
    }

    /**
     * serverUpdateTime doubles as the version, so changing the version reported here means calling
     * setServerUpdateTime.
     */
    @Override
    public Long verValue() {
        return this.serverUpdateTime;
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

    public String getTradeItemUuid() {
        return tradeItemUuid;
    }

    /**
     * tradeItemId and tradeItemUuid are set separately, and nothing here keeps them pointing at
     * the same item.
     */
    public void setTradeItemUuid(String tradeItemUuid) {
        this.tradeItemUuid = tradeItemUuid;
    }

    public Long getSeatId() {
        return seatId;
    }

    public void setSeatId(Long seatId) {
        this.seatId = seatId;
    }

    public String getSeatNumber() {
        return seatNumber;
    }

    public void setSeatNumber(String seatNumber) {
        this.seatNumber = seatNumber;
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
