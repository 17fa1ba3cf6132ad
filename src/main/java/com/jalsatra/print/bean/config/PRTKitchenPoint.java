/*
 * Describes a kitchen print point: the shared ticket point plus an optional goods filter, made
 * through its Builder or deep-copied with clone. build passes the builder to the constructor,
 * which assigns each field, so lists given to the builder stay shared with the point. clone takes
 * the parent's copy and gives it its own printer, table ids, ticket documents and goods ids.
 */
package com.jalsatra.print.bean.config;

import java.util.ArrayList;
import java.util.List;

/**
 * 后厨打印点
 *
 */
public class PRTKitchenPoint extends PRTTicketPoint {
    public boolean filterGoods;
    public List<String> selectGoodsUuids;

    public PRTKitchenPoint() {
    }

    /**
     * Values are assigned by reference; anything not set on the builder stays null or false.
     */
    public PRTKitchenPoint(Builder builder) {
        id = builder.id;
        name = builder.name;
        filterGoods = builder.filterGoods;
        filterTable = builder.filterTable;
        printDevice = builder.printDevice;
        selectGoodsUuids = builder.selectGoodsUuids;
        selectTableIds = builder.selectTableIds;
        ticketDocuments = builder.ticketDocuments;
    }

    @Override
    public PRTKitchenPoint clone() {
        PRTKitchenPoint kitchenPoint = null;
        try {
            kitchenPoint = (PRTKitchenPoint) super.clone();
            if (null != kitchenPoint.printDevice) {
                kitchenPoint.printDevice = kitchenPoint.printDevice.clone();
            }

            // Null or empty lists are kept as is, so an empty list remains one instance shared by
            // original and copy.
            if (null != kitchenPoint.selectTableIds && kitchenPoint.selectTableIds.size() > 0) {
                List<String> selectTableUuids = new ArrayList<>();
                for (String selectUUid : kitchenPoint.selectTableIds) {
                    selectTableUuids.add(selectUUid);
                }
                kitchenPoint.selectTableIds = selectTableUuids;
            }

            // Documents are cloned one by one; two documents give a new list with two fresh
            // clones.
            if (null != kitchenPoint.ticketDocuments && kitchenPoint.ticketDocuments.size() > 0) {
                List<PRTTicketDocument> ticketDocuments = new ArrayList<>();
                for (PRTTicketDocument ticketDocument : kitchenPoint.ticketDocuments) {
                    ticketDocuments.add(ticketDocument.clone());
                }
                kitchenPoint.ticketDocuments = ticketDocuments;
            }

            // Same rule as the table ids: only a non-empty goods list is rebuilt, holding the same
            // id strings.
            if (null != kitchenPoint.selectGoodsUuids && kitchenPoint.selectGoodsUuids.size() > 0) {
                List<String> selectGoodsUuids = new ArrayList<>();
                for (String goodsUuid : kitchenPoint.selectGoodsUuids) {
                    selectGoodsUuids.add(goodsUuid);
                }
                kitchenPoint.selectGoodsUuids = selectGoodsUuids;
            }
        } catch (CloneNotSupportedException e) {
            // The fallback is a blank point rather than a copy: id, name and printDevice are null,
            // both flags are false, and all three lists are empty.
            kitchenPoint = new PRTKitchenPoint();
            kitchenPoint.selectTableIds = new ArrayList<>();
            kitchenPoint.ticketDocuments = new ArrayList<>();
            kitchenPoint.selectGoodsUuids = new ArrayList<>();
        }
        return kitchenPoint;
    }

    /**
     * Each setter stores one value and returns this builder for chaining. build may be called
     * repeatedly, each time making a new point over the same values.
     */
    public static class Builder {
        private Long id;
        private String name;
        private boolean filterGoods;
        private boolean filterTable;
        private PRTPrintDevice printDevice;
        private List<String> selectGoodsUuids;
        private List<String> selectTableIds;
        private List<PRTTicketDocument> ticketDocuments;

        public PRTKitchenPoint build() {
            return new PRTKitchenPoint(this);
        }

        public Builder id(Long id) {
            this.id = id;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder filterGoods(boolean filterGoods) {
            this.filterGoods = filterGoods;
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

        public Builder selectGoodsUuids(List<String> selectGoodsUuids) {
            this.selectGoodsUuids = selectGoodsUuids;
            return this;
        }

        public Builder selectTableIds(List<String> selectTableIds) {
            this.selectTableIds = selectTableIds;
            return this;
        }

        public Builder ticketDocuments(List<PRTTicketDocument> ticketDocuments) {
            this.ticketDocuments = ticketDocuments;
            return this;
        }
    }
}
