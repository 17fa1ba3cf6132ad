/*
 * Pairs a dine-in cancel order with a reprint flag, both set by the only constructor.
 */
package com.jalsatra.print.bean.ticket;

import java.io.Serializable;

/**
 * 退单信息实体
 */
public class PRTDinnerCancelTicketEntity implements Serializable {

    public PRTDinnerCancelTicketEntity(PRTDinnerCancelOrder order, boolean isReprint) {
        this.order = order;
        this.isReprint = isReprint;
    }

    public PRTDinnerCancelOrder order;
    public boolean isReprint;
}
