/*
 * One dish entry of a pass-dish QR code, holding dish id, quantity as a Double and trade id, all
 * boxed and so able to be null.
 */
package com.eldalin.kds.bean.common;

public class PassDishQrCodeDish {

    /**
     * Without an access modifier, these fields can be read and written directly by other classes
     * in the package.
     */
    Long dishId;
    Double quality;
    Long tradeId;

    public Long getDishId() {
        return dishId;
    }

    public void setDishId(Long dishId) {
        this.dishId = dishId;
    }

    public Double getQuality() {
        return quality;
    }

    public void setQuality(Double quality) {
        this.quality = quality;
    }

    public Long getTradeId() {
        return tradeId;
    }

    public void setTradeId(Long tradeId) {
        this.tradeId = tradeId;
    }
}
