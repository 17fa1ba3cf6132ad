/*
 * Holds the fields printed for an anonymous card when it is issued, topped up, refunded or checked
 * for balance. The type field picks which of these applies, and fields that do not fit that case
 * may stay unset. Payment lines come as a list of PRTPaymentItem.
 */
package com.jalsatra.print.bean.ticket;

import com.jalsatra.print.bean.basics.PRTPaymentItem;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 匿名卡办卡与充值、查询余额实体
 */
public class PRTAnonymousCardBean implements Serializable {
    /**
     * 办理类型:0办理,1充值,2退款,3余额查询
     */
    public Integer type;
    public String cardNumber;
    /**
     * Primitive boolean, so it is false unless set.
     */
    public boolean isRePrint;//是否重切判断
    public BigDecimal addValue;//充值时增加的价值
    public Long operatorId; //操作人id
    public String operatorName; //操作人姓名
    public Long operatorTime; //操作时间
    public BigDecimal totalAmount; //卡里总金额
    public BigDecimal valueCard;//卡里增值部分
    public List<PRTPaymentItem> paymentItems;
    public BigDecimal cardCost;

    //匿名卡退款增加字段
    public BigDecimal refundAfterCardAmount; //退款后卡金额


}
