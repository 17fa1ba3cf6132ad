/*
 * Describes how one document type is printed at a point: copy count, split and combine settings,
 * submenu and sub-dish options, and delivery type. Values go through the chained Builder into the
 * constructor. Cashier and kitchen points clone each document when they are cloned. isSame returns
 * true for any argument.
 */
package com.jalsatra.print.bean.config;

import com.jalsatra.print.bean.base.AbsPRTBaseBean;

/**
 * 打印单据信息
 *
 */
public class PRTTicketDocument extends AbsPRTBaseBean<PRTTicketDocument> {

    //单据类型
    public Long ticketTypeCode;

    //打印份数
    public int documentPrintCount;

    //是否分单打印
    public Integer isSingleDish;

    //合并策略
    public Integer combinePolicy;

    //是否显示子菜单
    public Integer isPrintSubMenu;

    //交易类型
    public Integer deliveryType;

    //是否打印所有子品项
    public Integer isPrintAllSubdish;

    public PRTTicketDocument() {

    }

    /**
     * documentPrintCount is a primitive int, so a document built without setting it gets a count
     * of 0.
     */
    public PRTTicketDocument(PRTTicketDocument.Builder builder) {
        ticketTypeCode = builder.ticketTypeCode;
        documentPrintCount = builder.documentPrintCount;
        isSingleDish = builder.isSingleDish;
        combinePolicy = builder.combinePolicy;
        isPrintSubMenu = builder.isPrintSubMenu;
        deliveryType = builder.deliveryType;
        isPrintAllSubdish = builder.isPrintAllSubdish;
    }


    @Override
    public boolean isSame(PRTTicketDocument prtTicketDocument) {
        return true;
    }


    public static class Builder {
        private Long ticketTypeCode;
        private int documentPrintCount;
        private Integer isSingleDish;
        private Integer combinePolicy;
        private Integer isPrintSubMenu;
        private Integer deliveryType;
        private Integer isPrintAllSubdish;

        public PRTTicketDocument build() {
            return new PRTTicketDocument(this);
        }

        public Builder ticketTypeCode(Long ticketTypeCode) {
            this.ticketTypeCode = ticketTypeCode;
            return this;
        }

        /**
         * The Integer argument is unboxed into the int field, so passing null throws
         * NullPointerException here.
         */
        public Builder documentPrintCount(Integer documentPrintCount) {
            this.documentPrintCount = documentPrintCount;
            return this;
        }

        public Builder isSingleDish(Integer isSingleDish) {
            this.isSingleDish = isSingleDish;
            return this;
        }

        public Builder combinePolicy(Integer combinePolicy) {
            this.combinePolicy = combinePolicy;
            return this;
        }

        public Builder isPrintSubMenu(Integer isPrintSubMenu) {
            this.isPrintSubMenu = isPrintSubMenu;
            return this;
        }

        public Builder deliveryType(Integer deliveryType) {
            this.deliveryType = deliveryType;
            return this;
        }

        public Builder isPrintAllSubdish(Integer isPrintAllSubdish) {
            this.isPrintAllSubdish = isPrintAllSubdish;
            return this;
        }
    }
}
