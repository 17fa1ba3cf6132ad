/*
 * Holds a whole order for printing as public fields: order info, an earlier order it refers to,
 * extra data, promotion, member login and lists of tables, reasons, payments, products, customers,
 * privileges and buffet people. The nested Builder gathers these values and build hands itself to
 * the constructor, which copies each reference across. clone returns a copy in which nested
 * objects and non-empty lists are replaced by clones. isSame treats any two orders as the same.
 */
package com.jalsatra.print.bean;

import com.jalsatra.print.bean.base.AbsPRTBaseBean;
import com.jalsatra.print.bean.basics.PRTBuffetPeople;
import com.jalsatra.print.bean.basics.PRTCustomer;
import com.jalsatra.print.bean.basics.PRTMemberLogin;
import com.jalsatra.print.bean.basics.PRTOrderExtra;
import com.jalsatra.print.bean.basics.PRTOrderInfo;
import com.jalsatra.print.bean.basics.PRTPayment;
import com.jalsatra.print.bean.basics.PRTPrivilege;
import com.jalsatra.print.bean.basics.PRTPromotion;
import com.jalsatra.print.bean.basics.PRTReason;
import com.jalsatra.print.bean.basics.PRTTable;

import java.util.ArrayList;
import java.util.List;

/**
 * 整单
 */
public class PRTOrder extends AbsPRTBaseBean<PRTOrder> {
    /**
     * Every field is public and stays null unless a builder setter or the caller fills it.
     */
    public List<PRTBuffetPeople> buffetPeoples;
    public PRTOrderInfo orderInfo;
    /**
     * An order can point to another order, so clone below walks such a chain one level per
     * recursive call.
     */
    public PRTOrder originalOrder;
    public PRTOrderExtra extra;
    public PRTPromotion promotion;
    public PRTMemberLogin memberLogin;
    public List<PRTTable> tables;
    public List<PRTReason> reasons;
    public List<PRTPayment> payments;
    public List<PRTProduct> products;
    public List<PRTCustomer> customers;
    public List<PRTPrivilege> privileges;

    /**
     * Leaves every field null, for callers that fill the public fields directly.
     */
    public PRTOrder() {
    }


    /**
     * Copies each builder reference as it is, without copying lists, so a list passed to the
     * builder is shared with the built order and later edits to it show in both.
     */
    public PRTOrder(Builder builder) {
        buffetPeoples = builder.buffetPeoples;
        orderInfo = builder.orderInfo;
        originalOrder = builder.originalOrder;
        extra = builder.extra;
        promotion = builder.promotion;
        memberLogin= builder.memberLogin;
        tables = builder.tables;
        reasons = builder.reasons;
        payments = builder.payments;
        products = builder.products;
        customers = builder.customers;
        privileges = builder.privileges;
    }

    /**
     * Returns true whatever the argument, including null, so no field of an order affects the
     * comparison.
     */
    @Override
    public boolean isSame(PRTOrder other) {
        return true;
    }

    /**
     * Unlike PRTProduct.clone, this lets CloneNotSupportedException reach the caller instead of
     * building a fallback object.
     */
    @Override
    public PRTOrder clone() throws CloneNotSupportedException {
        // Starts from the base class copy and then swaps nested objects for their own clones, so
        // the copy can be changed without touching the source order's info, extra or promotion.
        PRTOrder prtOrder = super.clone();
        if (prtOrder.orderInfo != null) {
             prtOrder.orderInfo = prtOrder.orderInfo.clone();
        }
        // Calls this same method on the earlier order, so a chain such as order A pointing to B
        // pointing to C clones B and then C before returning.
        if (prtOrder.originalOrder !=null) {
            prtOrder.originalOrder = prtOrder.originalOrder.clone();
        }
        if (prtOrder.extra != null) {
            prtOrder.extra = prtOrder.extra.clone();
        }
        if (prtOrder.promotion != null) {
            prtOrder.promotion = prtOrder.promotion.clone();
        }
        // Only a non-null, non-empty list is rebuilt as a new ArrayList of element clones; a null
        // or empty list keeps whatever super.clone left in place. The same rule holds for every
        // list below.
        if (prtOrder.tables != null && prtOrder.tables.size() > 0) {
            List<PRTTable> tables = new ArrayList<>();
            for (PRTTable prtTable : prtOrder.tables) {
                tables.add(prtTable.clone());
            }
            prtOrder.tables = tables;
        }
        if (prtOrder.reasons != null && prtOrder.reasons.size() > 0) {
            List<PRTReason> reasons = new ArrayList<>();
            for (PRTReason prtReason : prtOrder.reasons) {
                reasons.add(prtReason.clone());
            }
            prtOrder.reasons = reasons;
        }
        if (prtOrder.payments != null && prtOrder.payments.size() > 0) {
            List<PRTPayment> payments = new ArrayList<>();
            for (PRTPayment prtPayment : prtOrder.payments) {
                payments.add(prtPayment.clone());
            }
            prtOrder.payments = payments;
        }
        if (prtOrder.products != null && prtOrder.products.size() > 0) {
            List<PRTProduct> products = new ArrayList<>();
            for (PRTProduct prtProduct : prtOrder.products) {
                products.add(prtProduct.clone());
            }
            prtOrder.products = products;
        }
        if (prtOrder.customers != null && prtOrder.customers.size() > 0) {
            List<PRTCustomer> customers = new ArrayList<>();
            for (PRTCustomer prtCustomer : prtOrder.customers) {
                customers.add(prtCustomer.clone());
            }
            prtOrder.customers = customers;
        }
        if (prtOrder.privileges != null && prtOrder.privileges.size() > 0) {
            List<PRTPrivilege> privileges = new ArrayList<>();
            for (PRTPrivilege prtPrivilege : prtOrder.privileges) {
                privileges.add(prtPrivilege.clone());
            }
            prtOrder.privileges = privileges;
        }
        if (prtOrder.buffetPeoples != null && prtOrder.buffetPeoples.size() > 0) {
            List<PRTBuffetPeople> buffetPeoples = new ArrayList<>();
            for (PRTBuffetPeople buffetPeople : prtOrder.buffetPeoples) {
                buffetPeoples.add(buffetPeople.clone());
            }
            prtOrder.buffetPeoples = buffetPeoples;
        }
        return prtOrder;
    }

    /**
     * Collects an order's parts through chained setters; any part never set stays null in the
     * built order.
     */
    public static class Builder {
        private List<PRTBuffetPeople> buffetPeoples;
        private PRTOrderInfo orderInfo;
        private PRTOrder originalOrder;
        private PRTOrderExtra extra;
        private PRTMemberLogin memberLogin;
        private PRTPromotion promotion;
        private List<PRTTable> tables;
        private List<PRTReason> reasons;
        private List<PRTPayment> payments;
        private List<PRTProduct> products;
        private List<PRTCustomer> customers;
        private List<PRTPrivilege> privileges;

        public Builder() {
        }

        /**
         * Each setter stores the given reference without copying or checking it and returns this,
         * so calls can be chained, for example new
         * Builder().orderInfo(info).products(list).build().
         */
        public Builder orderInfo(PRTOrderInfo val) {
            orderInfo = val;
            return this;
        }

        public Builder originalOrder(PRTOrder val) {
            originalOrder = val;
            return this;
        }

        public Builder extra(PRTOrderExtra val) {
            extra = val;
            return this;
        }

        public Builder memberLogin(PRTMemberLogin val){
            memberLogin=val;
            return this;
        }
        public Builder promotion(PRTPromotion val) {
            promotion = val;
            return this;
        }

        public Builder tables(List<PRTTable> val) {
            tables = val;
            return this;
        }

        public Builder reasons(List<PRTReason> val) {
            reasons = val;
            return this;
        }

        public Builder payments(List<PRTPayment> val) {
            payments = val;
            return this;
        }

        public Builder products(List<PRTProduct> val) {
            products = val;
            return this;
        }

        public Builder customers(List<PRTCustomer> val) {
            customers = val;
            return this;
        }

        public Builder privileges(List<PRTPrivilege> val) {
            privileges = val;
            return this;
        }

        public Builder buffetPeoples(List<PRTBuffetPeople> val) {
            buffetPeoples = val;
            return this;
        }

        /**
         * Creates a new order on each call, so one builder can produce several orders that share
         * the same list instances.
         */
        public PRTOrder build() {
            return new PRTOrder(this);
        }
    }
}
