/*
 * Holds one product property, with a type code, name, quantity, price and total amount, as public
 * fields; amount is stored as given rather than computed from quantity and price.
 */
package com.jalsatra.print.bean.basics;

import com.jalsatra.print.bean.base.AbsPRTBaseBean;

import java.math.BigDecimal;

public class PRTProductProperty extends AbsPRTBaseBean<PRTProductProperty> {
    /**
     * 商品属性类型
     * 0 ： 商品做法属性
     * 1 ： 商品套餐属性
     */
    public Integer propertyType;

    /**
     * 商品属性名称
     */
    public String propertyName;

    /**
     * 商品属性数量
     */
    public BigDecimal quantity;

    /**
     * 商品属性价钱
     */
    public BigDecimal price;

    /**
     * 属性合计金额
     */
    public BigDecimal amount;

    @Override
    public boolean isSame(PRTProductProperty oldObj) {
        // TODO: 比较两个对象
        return false ;
    }
}
