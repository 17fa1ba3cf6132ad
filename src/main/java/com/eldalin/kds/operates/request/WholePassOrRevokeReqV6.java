/*
 * Describes a whole-trade pass or revoke call: the trade id, the list of affected items, an
 * optional scan code, the pass way and a window platform type. Each Item names one trade item with
 * its own timestamp and trade id. Fields are only stored and returned, and nothing here checks
 * that the item trade ids match the outer tradeId.
 */
package com.eldalin.kds.operates.request;

import java.util.List;

/**
 * 菜品整单通过或者撤销通过传参，调用新的接口
 *
 *
 */
public class WholePassOrRevokeReqV6 {
    /**
     * 订单ID
     */
    private Long tradeId;

    /**
     * 《操作的品项集合》，如果tradeItemId为空，则视为过菜或撤销
     */
    private List<Item> tradeItems;

    /**
     * 传了扫码验证码，则表示过菜
     */
    private String qrCodeMsg;

    /**
     * 是否是取消
     * 0:完成、1:取消
     * 撤销完成会调用 windowType = 0;
     * 操作取消会调用 windowType = -1;
     */
    private int passWay;

    /**
     * 如果是自助点餐（没有设置过窗口显示自助点餐的订单）调用，传值 1
     * 如果是预点餐（没有设置过窗口显示预点餐的订单）调用，传值  2
     * 如果是虚用餐过菜，调用时传值 3
     */
    private Integer windowPlatformType;

    public Long getTradeId() {
        return tradeId;
    }

    public void setTradeId(Long tradeId) {
        this.tradeId = tradeId;
    }

    public List<Item> getTradeItems() {
        return tradeItems;
    }

    public void setTradeItems(List<Item> tradeItems) {
        this.tradeItems = tradeItems;
    }

    /**
     * windowPlatformType is boxed, so it stays null when never set, unlike passWay.
     */
    public Integer getWindowPlatformType() {
        return windowPlatformType;
    }

    public void setWindowPlatformType(Integer windowPlatformType) {
        this.windowPlatformType = windowPlatformType;
    }

    public String getQrCodeMsg() {
        return qrCodeMsg;
    }

    public void setQrCodeMsg(String qrCodeMsg) {
        this.qrCodeMsg = qrCodeMsg;
    }

    /**
     * passWay is a primitive int, so a request whose passWay was never set reports 0, which the
     * field's note reads as complete.
     */
    public int getPassWay() {
        return passWay;
    }

    public void setPassWay(int passWay) {
        this.passWay = passWay;
    }

    /**
     * One entry of tradeItems; all three fields are boxed Longs left null until set.
     */
    public static class Item {
        private Long tradeItemId;

        private Long timeStamp;

        private Long tradeId;

        public void setTradeItemId(Long tradeItemId) {
            this.tradeItemId = tradeItemId;
        }

        public Long getTradeItemId() {
            return tradeItemId;
        }

        public void setTimeStamp(Long timeStamp) {
            this.timeStamp = timeStamp;
        }

        public Long getTimeStamp() {
            return timeStamp;
        }

        public Long getTradeId() {
            return tradeId;
        }

        public void setTradeId(Long tradeId) {
            this.tradeId = tradeId;
        }
    }
}
