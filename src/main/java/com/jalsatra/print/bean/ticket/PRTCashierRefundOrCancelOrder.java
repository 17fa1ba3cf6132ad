/*
 * Order for a refund or cancel ticket. It adds reasons, privileges, payments, member login,
 * customers and promotions to the fields inherited from the base order.
 */
package com.jalsatra.print.bean.ticket;

import com.jalsatra.print.bean.basics.PRTCustomer;
import com.jalsatra.print.bean.basics.PRTMemberLogin;
import com.jalsatra.print.bean.basics.PRTPayment;
import com.jalsatra.print.bean.basics.PRTPrivilege;
import com.jalsatra.print.bean.basics.PRTPromotion;
import com.jalsatra.print.bean.basics.PRTReason;

import java.util.List;

/**
 * 退单打印退单信息类
 */
public class PRTCashierRefundOrCancelOrder extends PRTBaseOrder {
    public List<PRTReason> reasons;
    public List<PRTPrivilege> privileges;
    public List<PRTPayment> payments;
    public PRTMemberLogin memberLogin;
    public List<PRTCustomer> customers;
    public List<PRTPromotion> promotions; //促销list
}
