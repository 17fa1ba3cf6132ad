/*
 * Summary for a shift handover: who handed over, the shift's start and end times, order counts and
 * overall totals. HandoverItem gives one row per payment method.
 */
package com.jalsatra.print.bean.ticket;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 交接班实体类
 */
public class PRTHandoverBean implements Serializable {
    public String handoverUserName;
    /**
     * Primitive long values, so an unset time reads 0.
     */
    public long startTime; //上班时间
    public long endTime;//下班时间
    public int saleOrderCount; //销售单数
    public BigDecimal billAmount;//账单金额
    public int refundOrderCount; //退单笔数
    public int refundValueCardCount; //增值卡退款笔数
    public int billCount;//订单数
    public int saleValueCardCount; //增值卡充值笔数
    /**
     * Unlike the money fields in HandoverItem, these totals and billAmount start as null.
     */
    public BigDecimal totalCashBoxAmount; //钱箱金额总计
    public BigDecimal totalActualAmount; //实收金额总计
    public BigDecimal totalDiffAmount; //差额金额总计

    public List<HandoverItem> handoverItems;

    //支付项列表
    public static class HandoverItem implements Serializable {
        public String payModeName; //支付方式
        public BigDecimal amount;//支付金额
        public BigDecimal orderAmount;//订单支付金额
        public BigDecimal valueCardAmount;//充值金额
        public BigDecimal actualAmount;//实收金额
        public BigDecimal diffAmount;//差额金额
        public BigDecimal income;//应收金额

        /**
         * Sets all six money fields to BigDecimal.ZERO, so a new item can be added to without null
         * checks. The instance can be shared because BigDecimal is immutable.
         */
        public HandoverItem() {
            amount = orderAmount = valueCardAmount = actualAmount = diffAmount = income = BigDecimal.ZERO;
        }
    }
}
