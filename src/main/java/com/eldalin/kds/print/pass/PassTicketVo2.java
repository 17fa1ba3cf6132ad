/*
 * Holds one pass ticket's item, pass quantity and pass window names, set once at construction and
 * only read afterwards.
 */
package com.eldalin.kds.print.pass;

import com.eldalin.kds.vo.TradeItemVo;

public class PassTicketVo2 {
    private TradeItemVo item;
    /**
     * A value above zero replaces the item's own quantity on the printed row, otherwise the item's
     * quantity is used; it must be non-null when rows are built.
     */
    private Double quantity;
    private String passWindowNames;

    PassTicketVo2(TradeItemVo item, Double quantity, String passWindowNames) {
        this.item = item;
        this.quantity = quantity;
        this.passWindowNames = passWindowNames;
    }

    public TradeItemVo getItem() {
        return item;
    }

    public Double getQuantity() {
        return quantity;
    }

    public String getPassWindowNames() {
        return passWindowNames;
    }
}
