/*
 * Holds one payment summary, with its type code and actual, receivable and exempt amounts, and a
 * list of per-method PRTPaymentItem entries; it deepens the inherited shallow clone for that list.
 */
package com.jalsatra.print.bean.basics;

import com.jalsatra.print.bean.base.AbsPRTBaseBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class PRTPayment extends AbsPRTBaseBean<PRTPayment> {

    /**
     * 支付方式
     * 1 : 现金
     * 2 : 银行卡
     * 3 : 实体币
     * 4 : 赠币
     * 5 : 挂账
     * 6 : 微信支付
     * 7 : 支付宝
     * 8 : 其他小额支付
     * 9 : 市政园林一卡通
     * 10: 会员卡
     * 11: 优惠券
     * 12: 人民币
     * 100 : 优惠付款
     */
    public Integer paymentType;

    /**
     * 实付金额=各小额付款金额合计-找零金额
     */
    public BigDecimal actualAmount;

    /**
     * 应收金额 = 实付金额 + 免单金额
     */
    public BigDecimal receivableAmount;

    /**
     * 免单金额
     */
    public BigDecimal exemptAmount;

    /**
     * 支付方式详情
     */
    public List<PRTPaymentItem> paymentItems;

    @Override
    public boolean isSame(PRTPayment oldObj) {
        // TODO: 比较两个对象
        return true ;
    }

    /**
     * After the shallow copy, a non-empty item list is replaced by a new ArrayList of cloned
     * items, so editing the copy's items leaves the original's untouched; a null list stays null
     * and an empty list stays the very same list object.
     */
    @Override
    public PRTPayment clone() throws CloneNotSupportedException {
        PRTPayment tmp = super.clone();

        if (tmp.paymentItems != null && tmp.paymentItems.size() > 0) {
            List<PRTPaymentItem> newPaymentItems = new ArrayList<PRTPaymentItem>();
            for (PRTPaymentItem paymentItem : tmp.paymentItems) {
                // A null element here would throw NullPointerException.
                newPaymentItems.add(paymentItem.clone());
            }

            tmp.paymentItems = newPaymentItems;
        }

        return tmp;
    }

}
