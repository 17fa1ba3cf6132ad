/*
 * Has the same shape as the save request but is a distinct type, wrapping TradeItemPart entities
 * for updating. The setter stores the caller's list by reference.
 */
package com.eldalin.kds.operates.request;

import com.eldalin.kds.db.entity.TradeItemPart;

import java.util.List;

//更新 tradeItemPart 列表的请求
public class TradeItemPartUpdateReq {

    private List<TradeItemPart> tradeItemParts;

    public List<TradeItemPart> getTradeItemParts() {
        return tradeItemParts;
    }

    public void setTradeItemParts(List<TradeItemPart> tradeItemParts) {
        this.tradeItemParts = tradeItemParts;
    }
}
