/*
 * Holds the identifiers sent when asking for an item's pass status: an item id, a trade id and a
 * timestamp. Each is a boxed Long that stays null until its setter runs, and the accessors only
 * store and return values, with no checks.
 */
package com.eldalin.kds.operates.request;

/**
 * 
 * @ClassName: TradeItemPassStatusTradeListReq
 * @Description: 获取品相通过状态传参类
 * 
 */
public class TradeItemPassStatusTradeListReq {

    // /////////////////////////////////////////////////////////
    //
    // / 品相id
    //
    // /////////////////////////////////////////////////////////
    Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    // 时间戳
    Long timeStamp;

    // 订单Id
    Long tradeId;

    public Long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(Long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public Long getTradeId() {
        return tradeId;
    }

    public void setTradeId(Long tradeId) {
        this.tradeId = tradeId;
    }

}
