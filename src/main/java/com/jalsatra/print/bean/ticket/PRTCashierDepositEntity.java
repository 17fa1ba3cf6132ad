/*
 * Pairs a cashier deposit order with a reprint flag, both set by the only constructor.
 */
package com.jalsatra.print.bean.ticket;

import java.io.Serializable;

/**
 * 收银订金模板打印数据类
 */
public class PRTCashierDepositEntity implements Serializable {

    public PRTCashierDepositEntity(PRTCashierDepositOrder order, boolean isReprint) {
        this.order = order;
        this.isReprint = isReprint;
    }

    public PRTCashierDepositOrder order;
    public boolean isReprint;

}
