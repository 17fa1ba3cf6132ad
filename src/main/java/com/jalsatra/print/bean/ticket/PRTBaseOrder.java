/*
 * Base order bean that the ticket order classes extend, holding order info, extras, products and
 * tables for conversion before printing.
 */
package com.jalsatra.print.bean.ticket;

import com.jalsatra.print.bean.PRTProduct;
import com.jalsatra.print.bean.base.AbsPRTBaseBean;
import com.jalsatra.print.bean.basics.PRTOrderExtra;
import com.jalsatra.print.bean.basics.PRTOrderInfo;
import com.jalsatra.print.bean.basics.PRTTable;

import java.util.List;

/**
 * 订单相关bean,供打印前订单数据的转换
 */
public class PRTBaseOrder extends AbsPRTBaseBean<PRTBaseOrder> {
    public PRTOrderInfo orderInfo;
    public PRTOrderExtra extra;
    public List<PRTProduct> products;
    public List<PRTTable> tables;


    /**
     * Returns false for every argument, even this same object, so a sameness check through the
     * base bean always sees two orders as different.
     */
    @Override
    public boolean isSame(PRTBaseOrder prtBaseOrder) {
        return false;
    }
}
