/*
 * Deposit order that adds the member login and a customer list to the base order fields.
 */
package com.jalsatra.print.bean.ticket;

import com.jalsatra.print.bean.basics.PRTCustomer;
import com.jalsatra.print.bean.basics.PRTMemberLogin;

import java.util.List;

/**
 * 打印收银订金的订单类
 */
public class PRTCashierDepositOrder extends PRTBaseOrder {
    public PRTMemberLogin memberLogin;
    public List<PRTCustomer> customers;
}
