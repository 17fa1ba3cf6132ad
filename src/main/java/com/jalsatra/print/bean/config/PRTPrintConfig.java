/*
 * Gathers a whole print setup in one object: sort, MAC address, print server address, shop info,
 * printers, the cashier, kitchen and label points, styles and document templates. The Builder
 * stores each value through a chained setter, and build hands it to the constructor, which assigns
 * every field. isSame returns true for any argument, so any two configs compare as same through
 * it.
 */
package com.jalsatra.print.bean.config;

import com.jalsatra.print.bean.base.AbsPRTBaseBean;

import java.util.List;

/**
 * 打印配置总类
 *
 */
public class PRTPrintConfig extends AbsPRTBaseBean<PRTPrintConfig> {
    public Integer printSort;
    public String macAddress;
    public String printServerAddress;
    public PRTShopInfo shopInfo;
    public List<PRTPrintDevice> printDevices;
    public List<PRTCashierPoint> cashierPoints;
    public List<PRTCashierPoint> kitchenPoints;
    public List<PRTLabelPoint> labelPoints;
    public List<PRTPrintStyle> printStyles;
    public List<PRTDocTemplate> docTemplates;

    public PRTPrintConfig() {
    }

    /**
     * Lists and shopInfo are taken by reference, so the config shares them with whoever built it.
     * A part never set on the builder stays null rather than becoming an empty list.
     */
    public PRTPrintConfig(Builder builder) {
        printSort = builder.printSort;
        macAddress = builder.macAddress;
        printServerAddress = builder.printServerAddress;
        shopInfo = builder.shopInfo;
        printDevices = builder.printDevices;
        cashierPoints = builder.cashierPoints;
        kitchenPoints = builder.kitchenPoints;
        labelPoints = builder.labelPoints;
        printStyles = builder.printStyles;
        docTemplates = builder.docTemplates;
    }


    @Override
    public boolean isSame(PRTPrintConfig printConfig) {
        return true;
    }

    /**
     * Setter order does not matter, since each only stores its value; calling one twice keeps the
     * last value.
     */
    public static class Builder {
        private Integer printSort;
        private String macAddress;
        private String printServerAddress;
        private PRTShopInfo shopInfo;
        private List<PRTPrintDevice> printDevices;
        private List<PRTCashierPoint> cashierPoints;
        private List<PRTCashierPoint> kitchenPoints;
        private List<PRTLabelPoint> labelPoints;
        private List<PRTPrintStyle> printStyles;
        private List<PRTDocTemplate> docTemplates;

        public PRTPrintConfig build() {
            return new PRTPrintConfig(this);
        }

        public Builder printSort(Integer printSort) {
            this.printSort = printSort;
            return this;
        }

        public Builder docTemplates(List<PRTDocTemplate> docTemplates) {
            this.docTemplates = docTemplates;
            return this;
        }

        public Builder macAddress(String macAddress) {
            this.macAddress = macAddress;
            return this;
        }

        public Builder printServerAddress(String printServerAddress) {
            this.printServerAddress = printServerAddress;
            return this;
        }

        public Builder shopInfo(PRTShopInfo shopInfo) {
            this.shopInfo = shopInfo;
            return this;
        }

        public Builder printDevices(List<PRTPrintDevice> printDevices) {
            this.printDevices = printDevices;
            return this;
        }

        public Builder cashierPoints(List<PRTCashierPoint> cashierPoints) {
            this.cashierPoints = cashierPoints;
            return this;
        }

        public Builder kitchenPoints(List<PRTCashierPoint> kitchenPoints) {
            this.kitchenPoints = kitchenPoints;
            return this;
        }

        public Builder labelPoints(List<PRTLabelPoint> labelPoints) {
            this.labelPoints = labelPoints;
            return this;
        }

        public Builder printStyles(List<PRTPrintStyle> printStyles) {
            this.printStyles = printStyles;
            return this;
        }
    }
}
