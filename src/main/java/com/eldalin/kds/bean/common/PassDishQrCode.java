/*
 * Holds a scanned pass-dish QR code: its type, identity and raw data, plus the dishes it covers.
 * Only qrCodeDishes carries @Expose, which matters only when Gson is set to skip fields without
 * that annotation.
 */
package com.eldalin.kds.bean.common;

import com.google.gson.annotations.Expose;

import java.util.List;

public class PassDishQrCode {

    /**
     * 二维码类型
     */
    private String codeType;
    /**
     * 二维码身份
     */
    private String identity;
    /**
     * 二维码数据
     */
    private String data;
    /**
     * 二维码对应的菜品列表
     */
    @Expose
    private List<PassDishQrCodeDish> qrCodeDishes;

    public String getCodeType() {
        return codeType;
    }

    public void setCodeType(String codeType) {
        this.codeType = codeType;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    /**
     * Returns the stored list itself rather than a copy, so callers and this object share one
     * list.
     */
    public List<PassDishQrCodeDish> getQrCodeDishes() {
        return qrCodeDishes;
    }

    public void setQrCodeDishes(List<PassDishQrCodeDish> qrCodeDishes) {
        this.qrCodeDishes = qrCodeDishes;
    }

}
