/*
 * Describes a cashier print point. It extends the shared ticket point with the order devices it
 * serves and an optional goods filter. A point is made through its Builder or deep-copied with
 * clone. build hands the builder to the constructor, which assigns each value, so the point holds
 * the very lists and device given to the builder. clone starts from the parent's copy, then gives
 * it its own printer, table ids, ticket documents, order devices and goods ids, so the copy can be
 * edited apart from the original.
 */
package com.jalsatra.print.bean.config;

import java.util.ArrayList;
import java.util.List;

/**
 * 基础打印点
 *
 */
public class PRTCashierPoint extends PRTTicketPoint {
    public List<PRTOrderDevice> orderDevices;
    public boolean filterGoods;
    public List<String> selectGoodsUuids;

    public PRTCashierPoint() {
    }

    /**
     * Fields are assigned, not copied: a later change to a list passed to the builder shows up in
     * this point. Builder values never set stay null or false.
     */
    public PRTCashierPoint(Builder builder) {
        id = builder.id;
        name = builder.name;
        filterTable = builder.filterTable;
        printDevice = builder.printDevice;
        selectTableIds = builder.selectTableIds;
        orderDevices = builder.orderDevices;
        ticketDocuments = builder.ticketDocuments;
        filterGoods = builder.filterGoods;
        selectGoodsUuids = builder.selectGoodsUuids;
    }

    @Override
    public String toString() {
        // Only this class's own fields appear; the inherited id, name, device and lists are left
        // out.
        return "PRTCashierPoint{" +
                "orderDevices=" + orderDevices +
                ", filterGoods=" + filterGoods +
                ", selectGoodsUuids=" + selectGoodsUuids +
                '}';
    }

    @Override
    public PRTCashierPoint clone() {
        PRTCashierPoint cashierPoint = null;
        try {
            cashierPoint = (PRTCashierPoint) super.clone();
            if (null != cashierPoint.printDevice) {
                cashierPoint.printDevice = cashierPoint.printDevice.clone();
            }
            // A null or empty table list is left as is, so an empty list stays one instance shared
            // by original and copy; a list of ids becomes a new list holding the same strings.
            if (null != cashierPoint.selectTableIds && cashierPoint.selectTableIds.size() > 0) {
                List<String> selectTableUuids = new ArrayList<>();
                for (String selectUUid : cashierPoint.selectTableIds) {
                    selectTableUuids.add(selectUUid);
                }
                cashierPoint.selectTableIds = selectTableUuids;
            }

            // Each document is cloned in order, so a list of 3 documents yields a new list of 3
            // separate clones.
            if (null != cashierPoint.ticketDocuments && cashierPoint.ticketDocuments.size() > 0) {
                List<PRTTicketDocument> ticketDocuments = new ArrayList<>();
                for (PRTTicketDocument ticketDocument : cashierPoint.ticketDocuments) {
                    ticketDocuments.add(ticketDocument.clone());
                }
                cashierPoint.ticketDocuments = ticketDocuments;
            }

            if (null != cashierPoint.orderDevices && cashierPoint.orderDevices.size() > 0) {
                List<PRTOrderDevice> orderDevices = new ArrayList<>();
                for (PRTOrderDevice prtOrderDevice : cashierPoint.orderDevices) {
                    orderDevices.add(prtOrderDevice.clone());
                }
                cashierPoint.orderDevices = orderDevices;
            }

            // Unlike the lists above, this one is copied even when empty, so only null stays
            // shared.
            if (null != cashierPoint.selectGoodsUuids) {
                cashierPoint.selectGoodsUuids = new ArrayList<>(cashierPoint.selectGoodsUuids);
            }
        } catch (CloneNotSupportedException ex) {
            // On failure the result is a blank point, not a copy: id, name and printDevice are
            // null and filterGoods is false. selectGoodsUuids stays null, while the other three
            // lists start empty.
            cashierPoint = new PRTCashierPoint();

            cashierPoint.selectTableIds = new ArrayList<>();
            cashierPoint.ticketDocuments = new ArrayList<>();
            cashierPoint.orderDevices = new ArrayList<>();
        }
        return cashierPoint;
    }


    /**
     * Each setter stores one value and returns this builder, so calls chain up to build. Every
     * build call makes a new point over the same lists.
     */
    public static class Builder {
        private Long id;
        private String name;
        private boolean filterTable;
        private PRTPrintDevice printDevice;
        private List<String> selectTableIds;
        private List<PRTOrderDevice> orderDevices;
        private List<PRTTicketDocument> ticketDocuments;
        private boolean filterGoods;
        private List<String> selectGoodsUuids;

        public PRTCashierPoint build() {
            return new PRTCashierPoint(this);
        }

        public Builder id(Long id) {
            this.id = id;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder filterTable(boolean filterTable) {
            this.filterTable = filterTable;
            return this;
        }

        public Builder printDevice(PRTPrintDevice printDevice) {
            this.printDevice = printDevice;
            return this;
        }

        public Builder selectTableIds(List<String> selectTableIds) {
            this.selectTableIds = selectTableIds;
            return this;
        }

        public Builder orderDevices(List<PRTOrderDevice> orderDevices) {
            this.orderDevices = orderDevices;
            return this;
        }

        public Builder ticketDocuments(List<PRTTicketDocument> ticketDocuments) {
            this.ticketDocuments = ticketDocuments;
            return this;
        }

        public Builder filterGoods(boolean filterGoods) {
            this.filterGoods = filterGoods;
            return this;
        }

        public Builder selectGoodsUuids(List<String> selectGoodsUuids) {
            this.selectGoodsUuids = selectGoodsUuids;
            return this;
        }

    }
}
