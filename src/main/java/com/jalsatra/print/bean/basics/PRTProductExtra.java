/*
 * Carries a product's name, unit name, spec UUID, quantity, unit price and total as public fields;
 * none is derived from the others, so amount is whatever the caller stores.
 */
package com.jalsatra.print.bean.basics;

import com.jalsatra.print.bean.base.AbsPRTBaseBean;

import java.math.BigDecimal;

public class PRTProductExtra extends AbsPRTBaseBean<PRTProductExtra> {
    /**
     * 商品名称
     */
    public String skuName;

    /**
     * 商品规格名称（单位名称）
     */
    public String unitName;

    /**
     * 商品规格uuid
     */
    public String skuUUID;

    /**
     * 商品数量
     */
    public BigDecimal quantity;

    /**
     * 商品单价
     */
    public BigDecimal price;

    /**
     * 商品总价
     */
    public BigDecimal amount;

    @Override
    public boolean isSame(PRTProductExtra oldObj) {
        // TODO: 比较两个对象
        return false ;
    }
}
