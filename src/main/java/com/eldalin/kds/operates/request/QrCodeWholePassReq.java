/*
 * Pairs a full QR code string with the trade-item entries it applies to, for passing whole items
 * rather than single parts; both fields are stored unchecked.
 */
package com.eldalin.kds.operates.request;

import java.util.List;

public class QrCodeWholePassReq {
    /**二维码信息, 整个二维码字符串 */
    private String qrCodeMsg;
    private List<TradeItemPassStatusTradeListReq> tradeItems;

    public String getQrCodeMsg() {
        return qrCodeMsg;
    }

    public void setQrCodeMsg(String qrCodeMsg) {
        this.qrCodeMsg = qrCodeMsg;
    }

    public List<TradeItemPassStatusTradeListReq> getTradeItems() {
        return tradeItems;
    }

    public void setTradeItems(List<TradeItemPassStatusTradeListReq> tradeItems) {
        this.tradeItems = tradeItems;
    }
}
