/*
 * Describes a label print point: which dishes it prints, the printer it uses, how many copies, and
 * which extras appear (price, submenu, mark, order time, shop phone and address). Values are
 * gathered in the Builder and set on the point by the constructor in one step. Unlike the ticket
 * points it has no clone of its own, and isSame returns false for any argument.
 */
package com.jalsatra.print.bean.config;

import com.jalsatra.print.bean.base.AbsPRTBaseBean;

import java.util.List;

/**
 * 标签打印点
 *
 */
public class PRTLabelPoint extends AbsPRTBaseBean<PRTLabelPoint> {
    /**
     * The Integer flags here are nullable; a value never set on the builder stays null, not zero.
     */
    public Integer deliveryType;
    private String name;
    public List<String> selectDishes;
    public PRTPrintDevice printDevice;
    public Integer printCount;
    public Integer isPrintSubmenu;
    public Integer isPrintPrice;
    public Integer isShowMark;
    public Integer isShowOrderTime;
    public Integer isShowShopPhone;
    public Integer isShowShopAddress;

    public PRTLabelPoint() {

    }

    /**
     * Plain field assignment: the dish list and device object are the ones handed to the builder,
     * not copies.
     */
    public PRTLabelPoint(Builder builder) {
        deliveryType = builder.deliveryType;
        name = builder.name;
        selectDishes = builder.selectDishes;
        printDevice = builder.printDevice;
        printCount = builder.printCount;
        isPrintSubmenu = builder.isPrintSubmenu;
        isPrintPrice = builder.isPrintPrice;
        isShowMark = builder.isShowMark;
        isShowOrderTime = builder.isShowOrderTime;
        isShowShopPhone = builder.isShowShopPhone;
        isShowShopAddress = builder.isShowShopAddress;
    }


    @Override
    public boolean isSame(PRTLabelPoint prtLabelPoint) {
        return false;
    }

    /**
     * Each setter records one value and returns this builder, so calls can be chained before
     * build.
     */
    public static class Builder {
        private Integer deliveryType;
        private String name;
        private List<String> selectDishes;
        private PRTPrintDevice printDevice;
        private Integer printCount;
        private Integer isPrintSubmenu;
        private Integer isPrintPrice;
        private Integer isShowMark;
        private Integer isShowOrderTime;
        private Integer isShowShopPhone;
        private Integer isShowShopAddress;

        public PRTLabelPoint build() {
            return new PRTLabelPoint(this);
        }

        public Builder deliveryType(Integer deliveryType) {
            this.deliveryType = deliveryType;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder selectDishes(List<String> selectDishes) {
            this.selectDishes = selectDishes;
            return this;
        }

        public Builder printDevice(PRTPrintDevice printDevice) {
            this.printDevice = printDevice;
            return this;
        }

        public Builder printCount(Integer printCount) {
            this.printCount = printCount;
            return this;
        }

        public Builder isPrintSubmenu(Integer isPrintSubmenu) {
            this.isPrintSubmenu = isPrintSubmenu;
            return this;
        }

        public Builder isPrintPrice(Integer isPrintPrice) {
            this.isPrintPrice = isPrintPrice;
            return this;
        }

        public Builder isShowMark(Integer isShowMark) {
            this.isShowMark = isShowMark;
            return this;
        }

        public Builder isShowOrderTime(Integer isShowOrderTime) {
            this.isShowOrderTime = isShowOrderTime;
            return this;
        }

        public Builder isShowShopPhone(Integer isShowShopPhone) {
            this.isShowShopPhone = isShowShopPhone;
            return this;
        }

        public Builder isShowShopAddress(Integer isShowShopAddress) {
            this.isShowShopAddress = isShowShopAddress;
            return this;
        }

    }
}
