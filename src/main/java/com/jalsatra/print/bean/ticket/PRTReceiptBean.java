/*
 * Input for a receipt ticket: the receipt order, a reprint flag and the cashier ids, all set by
 * the constructor.
 */
package com.jalsatra.print.bean.ticket;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 收款小票类
 */
public class PRTReceiptBean implements Serializable {
    public PRTReceiptTicketOrder order;
    public boolean isRePrint;
    public ArrayList<Long> cashierIds;

    public PRTReceiptBean(PRTReceiptTicketOrder order, boolean isRePrint, ArrayList<Long> cashierIds) {
        this.order = order;
        this.isRePrint = isRePrint;
        // The id list is kept by reference, not copied.
        this.cashierIds = cashierIds;
    }
}
