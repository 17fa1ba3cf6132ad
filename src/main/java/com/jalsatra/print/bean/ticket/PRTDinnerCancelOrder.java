/*
 * Dine-in cancel order that adds a privilege list to the base order.
 */
package com.jalsatra.print.bean.ticket;

import com.jalsatra.print.bean.basics.PRTPrivilege;

import java.util.List;

/**
 * 堂食退单打印信息类
 */
public class PRTDinnerCancelOrder extends PRTBaseOrder {
    public List<PRTPrivilege> privileges;
}
