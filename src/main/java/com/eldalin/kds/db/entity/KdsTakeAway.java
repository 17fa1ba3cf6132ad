/*
 * Holds one takeaway record tied to a brand, shop, trade and trade item, as a mutable bean that a
 * DAO fills and reads. The base-class hooks take the primary key from id, a version from
 * serverUpdateTime and validity from the status flag.
 */
package com.eldalin.kds.db.entity;

import com.eldalin.kds.db.entity.base.EntityBase;
import com.eldalin.kds.db.entity.enums.StatusFlag;

/**
 * 外卖信息表
 */
public class KdsTakeAway extends EntityBase{

    /**
     * Primary key; the DAO binds it without a null check, so it must be set before a row is
     * written.
     */
    protected Long id;
    private Long brandId;
    private Long shopId;
    private String packName;
    private Long tradeId;
    private Long tradeItemId;
    protected StatusFlag statusFlag;
    protected Long serverCreateTime;
    protected Long serverUpdateTime;

    @Override
    public Long pkValue() {
        return id;
    }

    /**
     * Parameter order matches the table's column order 0 to 8, which the DAO's readEntity relies
     * on when it builds an entity from a cursor row.
     */
    public KdsTakeAway(Long id,Long brandId,Long shopId,String packName,Long tradeId,Long tradeItemId,StatusFlag statusFlag,Long serverCreateTime,Long serverUpdateTime){
        this.id = id;
        this.brandId = brandId;
        this.shopId = shopId;
        this.packName = packName;
        this.tradeId = tradeId;
        this.tradeItemId = tradeItemId;
        this.statusFlag = statusFlag;
        this.serverCreateTime = serverCreateTime;
        this.serverUpdateTime = serverUpdateTime;
    }

    public KdsTakeAway() {
    }

    @Override
    public boolean isValid() {
        // Validity comes only from the status flag; while statusFlag is still null, as after the
        // no-argument constructor, this call throws a NullPointerException.
        return statusFlag.isValid();
    }

    @Override
    public Long verValue() {
        // The server update time doubles as the record version; it may be null, since its column
        // allows NULL.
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

    public String getPackName() {
        return packName;
    }

    public void setPackName(String packName) {
        this.packName = packName;
    }

    public Long getTradeId() {
        return tradeId;
    }

    public void setTradeId(Long tradeId) {
        this.tradeId = tradeId;
    }

    public Long getTradeItemId() {
        return tradeItemId;
    }

    public void setTradeItemId(Long tradeItemId) {
        this.tradeItemId = tradeItemId;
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

}
