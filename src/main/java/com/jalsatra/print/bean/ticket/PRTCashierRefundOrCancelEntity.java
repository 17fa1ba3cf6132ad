/*
 * Pairs a refund or cancel order with a reprint flag, both set by the only constructor.
 */
package com.jalsatra.print.bean.ticket;

import java.io.Serializable;

public class PRTCashierRefundOrCancelEntity implements Serializable {

    public PRTCashierRefundOrCancelEntity(PRTCashierRefundOrCancelOrder order, boolean isReprint) {
        // The argument named order is stored in printOrder, not in a field called order as the
        // deposit and dine-in cancel entities do.
        this.printOrder = order;
        this.isReprint = isReprint;
    }

    public PRTCashierRefundOrCancelOrder printOrder;
    public boolean isReprint;
}
