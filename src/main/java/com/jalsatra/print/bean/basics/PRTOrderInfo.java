/*
 * Holds the core record of one trade for printing: identifiers, coded business, delivery, source,
 * status, pay-status and type values, people count, creator and updater names, and sale,
 * receivable, discount, pre-trade and deposit amounts. Callers chain setters on the nested Builder
 * and call build(), which passes the Builder to the public constructor that copies each value
 * across. Nothing is validated or computed on the way, so the amounts and codes are exactly what
 * the caller set.
 */
package com.jalsatra.print.bean.basics;

import com.jalsatra.print.bean.base.AbsPRTBaseBean;

import java.math.BigDecimal;

/**
 * 交易的基本信息
 *
 */
public class PRTOrderInfo extends AbsPRTBaseBean<PRTOrderInfo> {
    /**
     * 交易id
     */
    public long id;

    /**
     * 业务类型
     * 1 : 零售
     * 2 : 预点餐
     * 3 : 餐饮(大营销)
     * 5 : 轻餐饮(大营销)
     * 7 : ...
     * 8 : 微信点餐
     * 9 : 微信预点餐
     * 10 : 微信外卖
     * 20 : cloud
     * 21 : 普通点餐
     * 22 : 预点餐
     * 23 : 外卖
     * 50 : 排队外卖
     */
    public Integer businessType;

    /**
     * 交易配送类型
     * 0 : 无
     * 1 : 外卖
     * 2 : 店送
     * 3 : 自提
     */
    public Integer deliveryType;

    /**
     * 交易备注
     */
    public String tradeMemo;

    /**
     * 交易单号
     */
    public String tradeNo;

    /**
     * 交易uuid
     */
    public String tradeUuid;

    /**
     * 交易来源
     * 0 : POS
     * 1 : 微信
     * 2 : web
     * 3 ：开放平台
     * 4 ：平台app
     * 5 ：美团
     * 6 ：大众点评
     * 7: 钉钉
     * 8: 自助
     * 9: GoLive
     * 10：淘鲜达
     */
    public Integer source;

    /**
     * 交易来源子类，可以自由扩展
     */
    public Integer sourceChild;

    /**
     * 交易状态
     * 0 :	下单
     * 1 : 售卖
     * 2 : 作废
     * 3 ：退换
     * 9 : 取消
     */
    public Integer tradeStatus;

    /**
     * 支付状态
     * 0 : 未支付到账
     * 1 : 进行中
     * 2 : 已支付到账
     * 3 : 等待打款
     */
    public Integer tradePayStatus;

    /**
     * 交易类型
     * 0 : 普通
     * 1 : 充值
     * 2 : 赠币
     * 3 : 赠币回滚
     * 4 : 提币
     * 5 : 退币
     * 6 : 兑换
     * 7 : 微信点餐
     * 8:  微信预点餐
     * 9: 微信外卖
     */
    public Integer tradeType;

    /**
     * 交易的人数
     */
    public Integer tradePeopleCount;

    /**
     * 交易创建时间
     */
    public Long serverCreateTime;

    /**
     * 交易当前操作人名称
     */
    public String updaterName;

    /**
     * 交易创建菌
     */
    public String creatorName;

    /**
     * 交易商品原总金额
     */
    public BigDecimal saleAmount;

    /**
     * 交易总应收金额 = 交易商品原总金额 - 交易总优惠金额
     */
    public BigDecimal tradeAmount;

    /**
     * 交易总优惠金额
     */
    public BigDecimal privilegeAmount;

    /**
     * 交易前金额
     */
    public BigDecimal tradeAmountBefore;

    /**
     * 会员押金支付
     */
    public BigDecimal depositPay;

    /**
     * 会员押金退款
     */
    public BigDecimal depositRefund;

    @Override
    public boolean isSame(PRTOrderInfo oldObj) {
        // TODO: 比较两个对象
        return true ;
    }

    /**
     * Copies each of the 21 builder values into the public field of the same name, and a null
     * builder throws NullPointerException. As the only constructor, it makes a Builder the sole
     * way to create an instance, and later changes to that Builder do not reach an instance
     * already built.
     */
    public PRTOrderInfo(Builder builder) {
        id = builder.id;
        businessType = builder.businessType;
        deliveryType = builder.deliveryType;
        tradeMemo = builder.tradeMemo;
        tradeNo = builder.tradeNo;
        tradeUuid = builder.tradeUuid;
        source = builder.source;
        sourceChild = builder.sourceChild;
        tradeStatus = builder.tradeStatus;
        tradePayStatus = builder.tradePayStatus;
        tradeType = builder.tradeType;
        tradePeopleCount = builder.tradePeopleCount;
        serverCreateTime = builder.serverCreateTime;
        updaterName = builder.updaterName;
        creatorName = builder.creatorName;
        saleAmount = builder.saleAmount;
        tradeAmount = builder.tradeAmount;
        privilegeAmount = builder.privilegeAmount;
        tradeAmountBefore = builder.tradeAmountBefore;
        depositPay = builder.depositPay;
        depositRefund = builder.depositRefund;
    }


    /**
     * Collects values for a PRTOrderInfo and is static, so it is created on its own with new
     * PRTOrderInfo.Builder(). Each setter overwrites the stored value, so the last call wins, and
     * build() can be called again to make further independent instances from the same state.
     */
    public static class Builder {
        /**
         * A primitive, so an unset id builds as 0, while every other unset field builds as null.
         */
        private long id;
        private Integer businessType;
        private Integer deliveryType;
        private String tradeMemo;
        private String tradeNo;
        private String tradeUuid;
        private Integer source;
        private Integer sourceChild;
        private Integer tradeStatus;
        private Integer tradePayStatus;
        private Integer tradeType;
        private Integer tradePeopleCount;
        private Long serverCreateTime;
        private String updaterName;
        private String creatorName;
        private BigDecimal saleAmount;
        private BigDecimal tradeAmount;
        private BigDecimal privilegeAmount;
        private BigDecimal tradeAmountBefore;
        private BigDecimal depositPay;
        private BigDecimal depositRefund;

        /**
         * Each setter stores its argument unchecked, null included, and returns this so calls
         * chain, e.g. new Builder().id(7).tradePeopleCount(4).build().
         */
        public Builder id(long val) {
            id = val;
            return this;
        }

        public Builder businessType(Integer val) {
            businessType = val;
            return this;
        }

        public Builder deliveryType(Integer val) {
            deliveryType = val;
            return this;
        }

        public Builder tradeMemo(String val) {
            tradeMemo = val;
            return this;
        }

        public Builder tradeNo(String val) {
            tradeNo = val;
            return this;
        }

        public Builder tradeUuid(String val) {
            tradeUuid = val;
            return this;
        }

        public Builder source(Integer val) {
            source = val;
            return this;
        }

        public Builder sourceChild(Integer val) {
            sourceChild = val;
            return this;
        }

        public Builder tradeStatus(Integer val) {
            tradeStatus = val;
            return this;
        }

        public Builder tradePayStatus(Integer val) {
            tradePayStatus = val;
            return this;
        }

        public Builder tradeType(Integer val) {
            tradeType = val;
            return this;
        }

        public Builder tradePeopleCount(Integer val) {
            tradePeopleCount = val;
            return this;
        }

        public Builder serverCreateTime(Long val) {
            serverCreateTime = val;
            return this;
        }

        public Builder updaterName(String val) {
            updaterName = val;
            return this;
        }

        public Builder creatorName(String val) {
            creatorName = val;
            return this;
        }

        public Builder saleAmount(BigDecimal val) {
            saleAmount = val;
            return this;
        }

        /**
         * Stored as given and never derived: the caller must pass saleAmount minus privilegeAmount
         * itself, e.g. saleAmount 100.00 and privilegeAmount 15.00 call for tradeAmount 85.00.
         */
        public Builder tradeAmount(BigDecimal val) {
            tradeAmount = val;
            return this;
        }

        public Builder privilegeAmount(BigDecimal val) {
            privilegeAmount = val;
            return this;
        }

        public Builder tradeAmountBefore(BigDecimal val) {
            tradeAmountBefore = val;
            return this;
        }

        /**
         * The parameter shadows the field here, so the this qualifier is what writes the Builder
         * field; without it the assignment would only overwrite the parameter.
         */
        public Builder depositPay(BigDecimal depositPay) {
            this.depositPay = depositPay;
            return this;
        }

        public Builder depositRefund(BigDecimal depositRefund) {
            this.depositRefund = depositRefund;
            return this;
        }

        /**
         * Each call returns a new instance, and Strings and BigDecimals go into it by reference,
         * not copied.
         */
        public PRTOrderInfo build() {
            return new PRTOrderInfo(this);
        }
    }
}
