package com.jalsatra.print.bean.basics;

import com.jalsatra.print.bean.base.AbsPRTBaseBean;

import java.math.BigDecimal;

/**
 * 支付方式
 * @see PRTPayment
 *
 */
public class PRTPaymentItem extends AbsPRTBaseBean<PRTPaymentItem> {
    /**
     * 小额付款方式
     * @see PRTPayment#paymentType
     */
    public int payModeId;
    /**
     * 支付方式名称
     */
    public String payModeName;
    /**
     * 付款账号
     */
    public String relateId;
    /**
     * 支付来源
     * 0 : pos
     * 1 : 远程平台
     */
    public Integer paySource;
    /**
     * 支付状态
     * 0 : 完成
     * 1 : 付款中
     * 2 : 关闭
     * 3 : 失败
     */
    public Integer payStatus;
    /**
     * 付款金额
     */
    public BigDecimal faceAmount;
    /**
     * 实付
     */
    public BigDecimal usefulAmount;
    /**
     * 找零
     */
    public BigDecimal changeAmount;

    /**
     * All fields are primitives, strings or BigDecimal values, so the inherited shallow clone
     * gives a separate copy; PRTPayment.clone depends on this.
     */
    @Override
    public boolean isSame(PRTPaymentItem oldObj) {
        // TODO: 比较两个对象
        return true ;
    }
}
