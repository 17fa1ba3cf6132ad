/*
 * Receipt order that adds member login to the base order fields.
 */
package com.jalsatra.print.bean.ticket;

import com.jalsatra.print.bean.basics.PRTMemberLogin;

/**
 * 收款小票用的order类
 */
public class PRTReceiptTicketOrder extends PRTBaseOrder {
    public PRTMemberLogin memberLogin;
}
