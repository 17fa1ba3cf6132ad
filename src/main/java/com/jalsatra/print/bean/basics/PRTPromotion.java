/*
 * Records one promotion applied to a trade, with a source code and the discount amount, both
 * nullable public fields set directly by callers.
 */
package com.jalsatra.print.bean.basics;

import com.jalsatra.print.bean.base.AbsPRTBaseBean;

import java.math.BigDecimal;

public class PRTPromotion extends AbsPRTBaseBean<PRTPromotion> {

    /**
     * 交易商品促销的来源
     * 1 ： 自动促销
     * 2 ： 触发式促销
     * 3 :  快划促销
     */
    public Integer source;

    /**
     * 交易促销的优惠金额，用以显示交易的总优惠金额
     */
    public BigDecimal amount;

    @Override
    public boolean isSame(PRTPromotion oldObj) {
        // TODO: 比较两个对象
        return true ;
    }
}
