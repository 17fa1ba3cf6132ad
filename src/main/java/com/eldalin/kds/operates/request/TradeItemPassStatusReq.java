/*
 * Carries trade-item entries of the same type the whole-item QR code pass request uses, but
 * without any QR code string.
 */
package com.eldalin.kds.operates.request;

import java.util.List;

/**
 * 菜品pass状态请求
 */
public class TradeItemPassStatusReq {
    private List<TradeItemPassStatusTradeListReq> tradeItems;

    public List<TradeItemPassStatusTradeListReq> getTradeItems() {
        return tradeItems;
    }

    public void setTradeItems(List<TradeItemPassStatusTradeListReq> tradeItems) {
        this.tradeItems = tradeItems;
    }
}
