/*
 * Ticket data for a card top-up or card opening. It holds customer and card details, present and
 * capital balances before and after, and added value before and after. It also holds the amounts
 * charged and paid, and the payment methods used.
 */
package com.jalsatra.print.bean.ticket;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 充值与开卡小票实体类
 */
public class PRTStoreBean implements Serializable {
    public String customerName;
    public String customerSex;
    public String cardNum;
    public String phoneNo;
    public String commercialName;
    public String userId;
    public Long chargingTime;
    public int chargingType;//1卡充值，2开卡
    /**
     * The Start and End fields pair up as the before and after values of the same balance.
     */
    public BigDecimal presentStart;
    public BigDecimal capitalStart;

    public BigDecimal presentEnd;
    public BigDecimal capitalEnd;
    public BigDecimal beforeValueCard;//充值前增值
    public BigDecimal endValueCard;//充值后增值

    public BigDecimal chargeValueCard;//充值金额
    public BigDecimal trueIncomeValueCard;//支付金额
    public List<PRTPayMethod> payMethods;//支付方式
    public boolean isRePrint;


    /**
     * One payment line, giving the paid value, method name and id, face amount, change and amount
     * actually received.
     */
    public static class PRTPayMethod implements Serializable {
        public BigDecimal value;//支付的金额
        public String name;//支付方式名称
        public Long paymentType;//支付的id
        public BigDecimal faceAmount;//支付的
        public BigDecimal changeAmount;//找零金额
        public BigDecimal usefulAmount;//实收金额
    }

}
