/*
 * Pairs a full QR code string with the parts it applies to, for passing individual parts by QR
 * code.
 */
package com.eldalin.kds.operates.request;

import com.eldalin.kds.db.entity.TradeItemPart;

import java.util.List;

public class QrCodePartPassReq {

    /**二维码信息, 整个二维码字符串 */
    private String qrCodeMsg;
    /**
     * Holds whole TradeItemPart entities, not id references, and stays null until set.
     */
    private List<TradeItemPart> tradeItemParts;

    public String getQrCodeMsg() {
        return qrCodeMsg;
    }

    public void setQrCodeMsg(String qrCodeMsg) {
        this.qrCodeMsg = qrCodeMsg;
    }

    public List<TradeItemPart> getTradeItemParts() {
        return tradeItemParts;
    }

    public void setTradeItemParts(List<TradeItemPart> tradeItemParts) {
        this.tradeItemParts = tradeItemParts;
    }
}
