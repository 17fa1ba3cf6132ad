/*
 * Describes one product line of a trade for printing: identifiers and tree links (uuid,
 * parentUuid, relateUuid), names, coded sale, invalid, issue, serving and packing states, and
 * price, quantity and amount values. It offers two comparisons against another line, isSame and
 * the looser isParentSame, both built on the base class's exactly-one-null check. Instances come
 * either from the no-argument constructor followed by direct field writes, or from the nested
 * Builder, whose build() hands itself to the copying constructor. None of the amounts is computed
 * here.
 */
package com.jalsatra.print.bean.basics;

import com.jalsatra.print.bean.base.AbsPRTBaseBean;

import java.math.BigDecimal;

/**
 * 交易商品基本信息
 *
 */
public class PRTProductInfo extends AbsPRTBaseBean<PRTProductInfo> {

    /**
     * pos序号
     */
    public Long id;

    /**
     * 商品批次号
     */
    public String batchNo;

    /**
     * 商品名称
     */
    public String skuName;

    /**
     * 商品规格UUID
     */
    public String skuUuid;

    /**
     * 商品规格单位
     */
    public String unitName;

    /**
     * 商品业务备注
     */
    public String tradeMemo;

    /**
     * 商品UUID
     */
    public String uuid;

    /**
     * 商品parentUUID 用以标记商品在购物车列表中的层级关系，
     * uuid是本条商品信息的id，parentUuid是其父条商品的id
     */
    public String parentUuid;

    /**
     * 商品UUID，用以标志商品与促销活动以及加施活动之间的关系
     */
    public String relateUuid;

    /**
     * pos序号
     */
    public Integer type;

    /**
     * 排序
     */
    public Integer sort;

    /**
     * 品牌分类名称
     */
    public String brandTypeName;

    /**
     * 品牌分类排序
     */
    public Integer brandTypeSort;

    /**
     * 商品销售类型
     * 0 ： 商品
     * 1: 优惠券
     * 2: 套餐
     * 3：储值卡（储值）
     * 4：打包费
     * 5：服务费
     * 6: 联台费
     * 7：支付优惠
     * 8：积分抵现
     * 9：储值卡（售卖）
     * 10：服务费（服务项目）
     * 11：算法转菜
     * 12：快划转菜
     * 13：指定转菜
     * 14：赠菜
     * 15：在售卖的时候，后台的销售赠送优惠
     * 16：会员押金
     * 17：积分服务，用于储值卡的积分购物
     * 18：在售卖的时候，前台的整体优惠
     */
    public Integer saleType;

    /**
     * 商品无效类型
     * 0：正常
     * 1：已删除
     * 2：已下架
     */
    public Integer invalidType;

    /**
     * 商品出单状态
     * 0：未出单
     * 1：已出单
     * 2：整单作废
     */
    public Integer issueStatus;

    /**
     * 菜品上菜状态
     * 0 ： 未上
     * 1 ： 已上
     * 2 ： 已杀
     */
    public Integer servingStatus;

    /**
     * 菜品是否是外卖打包
     * 0：普通商品
     * 外卖商品
     */
    public Integer isPack;

    /**
     * 商品单价
     */
    public BigDecimal price;

    /**
     * 商品金额=商品单价*商品数量
     */
    public BigDecimal amount;

    /**
     * 商品数量
     */
    public BigDecimal quantity;

    /**
     * 商品应收金额
     */
    public BigDecimal feedsAmount;

    /**
     * 商品实际金额 = 商品应收金额 - 商品优惠金额
     */
    public BigDecimal actualAmount;

    /**
     * 属性的总金额
     */
    public BigDecimal propertyAmount;

    /**
     * 退菜数量
     */
    public BigDecimal returnQuantity;

    /**
     * Decides whether two lines match on six fields only: sale type, spec UUID, name, price, memo
     * and packing flag, checked in that order, with the first mismatch returning false. Quantity,
     * amounts, ids and every other field are ignored, so the same dish at 2 and at 3 units
     * compares as the same. Each check passes when both values are null and fails when exactly one
     * is; a null argument throws NullPointerException.
     */
    @Override
    public boolean isSame(PRTProductInfo newProductInfo) {
        //套餐或商品改套餐等情况
        if (eitherNull(this.saleType, newProductInfo.saleType) ||
                (this.saleType != null && this.saleType == 1) ||
                (newProductInfo.saleType != null && newProductInfo.saleType == 1)) {
            // Sale type 1 on either side fails, even against an identical line: two lines both of
            // sale type 1 and otherwise equal still give false. A sale type on one side only also
            // fails, while both null passes; the null tests come first so the == 1 unboxing never
            // meets a null.
            return false;
        }

        //商品规格
        if (eitherNull(this.skuUuid, newProductInfo.skuUuid)
                || (this.skuUuid != null && !this.skuUuid.equalsIgnoreCase(newProductInfo.skuUuid))) {
            // Spec UUIDs compare ignoring case, so ab12 and AB12 match, while the name and memo
            // checks below are case-sensitive.
            return false;
        }

        //商品名
        if (eitherNull(this.skuName, newProductInfo.skuName)
                || (this.skuName != null && !this.skuName.equals(newProductInfo.skuName))) {
            return false;
        }

        //商品价格
        if (eitherNull(this.price, newProductInfo.price)
                || (this.price != null && this.price.compareTo(newProductInfo.price) != 0)) {
            // Prices use compareTo, so scale is ignored and 12.5 matches 12.50 where equals would
            // not; the exactly-one-null test before it keeps compareTo from receiving null.
            return false;
        }

        //商品备注
        if (eitherNull(this.tradeMemo, newProductInfo.tradeMemo)
                || (this.tradeMemo != null && !this.tradeMemo.equals(newProductInfo.tradeMemo))) {
            return false;
        }

        //外卖打包
        if (eitherNull(this.isPack, newProductInfo.isPack)
                || (this.isPack != null && !this.isPack.equals(newProductInfo.isPack))) {
            return false;
        }

        return true ;
    }

    /**
     * 比较父级字段 -- 套餐名称
     * @param newProductInfo
     * @return
     */
    public boolean isParentSame(PRTProductInfo newProductInfo) {
        //套餐或商品改套餐等情况
        if (eitherNull(this.saleType, newProductInfo.saleType) || (this.saleType != null && this.saleType == 1)
				|| (newProductInfo.saleType != null && newProductInfo.saleType == 1)) {
            // As in isSame, a sale type of 1 on either side, or a sale type present on one side
            // only, fails at once.
            return false;
        }

        //商品规格
        if (eitherNull(this.skuUuid, newProductInfo.skuUuid)
                || (this.skuUuid != null && !this.skuUuid.equalsIgnoreCase(newProductInfo.skuUuid))) {
            return false;
        }

        //商品名
        if (eitherNull(this.skuName, newProductInfo.skuName)
                || (this.skuName != null && !this.skuName.equals(newProductInfo.skuName))) {
            return false;
        }

        //商品备注
        if (eitherNull(this.tradeMemo, newProductInfo.tradeMemo)
                || (this.tradeMemo != null && !this.tradeMemo.equals(newProductInfo.tradeMemo))) {
            return false;
        }

        //外卖打包
        if (eitherNull(this.isPack, newProductInfo.isPack)
                || (this.isPack != null && !this.isPack.equals(newProductInfo.isPack))) {
            return false;
        }

        // Reached when sale type, spec UUID, name, memo and packing all match; price is never
        // consulted, so lines for the same dish at 10 and at 12 pass here while isSame rejects
        // them.
        return true ;
    }

    /**
     * Copies all 25 builder values field by field; a null builder throws NullPointerException.
     */
    public PRTProductInfo(Builder builder) {
        id = builder.id;
        batchNo = builder.batchNo;
        skuName = builder.skuName;
        skuUuid = builder.skuUuid;
        unitName = builder.unitName;
        tradeMemo = builder.tradeMemo;
        uuid = builder.uuid;
        parentUuid = builder.parentUuid;
        relateUuid = builder.relateUuid;
        type = builder.type;
        sort = builder.sort;
        brandTypeName = builder.brandTypeName;
        brandTypeSort = builder.brandTypeSort;
        saleType = builder.saleType;
        invalidType = builder.invalidType;
        issueStatus = builder.issueStatus;
        servingStatus = builder.servingStatus;
        isPack = builder.isPack;
        price = builder.price;
        amount = builder.amount;
        quantity = builder.quantity;
        feedsAmount = builder.feedsAmount;
        actualAmount = builder.actualAmount;
        propertyAmount = builder.propertyAmount;
        returnQuantity = builder.returnQuantity;
    }

    /**
     * Declaring the Builder constructor removes Java's implicit default one, so this empty
     * constructor is what lets callers create a blank line and assign the public fields directly,
     * each starting null.
     */
    public PRTProductInfo() {
    }

    /**
     * Final and static, so it is created with new PRTProductInfo.Builder(); each setter overwrites
     * its slot and returns this for chaining, and unset slots, id included since it is a Long,
     * build as null.
     */
    public static final class Builder {
        private Long id;
        private String batchNo;
        private String skuName;
        private String skuUuid;
        private String unitName;
        private String tradeMemo;
        private String uuid;
        private String parentUuid;
        private String relateUuid;
        private Integer type;
        private Integer sort;
        private String brandTypeName;
        private Integer brandTypeSort;
        private Integer saleType;
        private Integer invalidType;
        private Integer issueStatus;
        private Integer servingStatus;
        private Integer isPack;
        private BigDecimal price;
        private BigDecimal amount;
        private BigDecimal quantity;
        private BigDecimal feedsAmount;
        private BigDecimal actualAmount;
        private BigDecimal propertyAmount;
        private BigDecimal returnQuantity;

        public Builder() {
        }

        public Builder id(Long val) {
            id = val;
            return this;
        }

        public Builder batchNo(String val) {
            batchNo = val;
            return this;
        }

        public Builder skuName(String val) {
            skuName = val;
            return this;
        }

        public Builder skuUuid(String val) {
            skuUuid = val;
            return this;
        }

        public Builder unitName(String val) {
            unitName = val;
            return this;
        }

        public Builder tradeMemo(String val) {
            tradeMemo = val;
            return this;
        }

        public Builder uuid(String val) {
            uuid = val;
            return this;
        }

        public Builder parentUuid(String val) {
            parentUuid = val;
            return this;
        }

        public Builder relateUuid(String val) {
            relateUuid = val;
            return this;
        }

        public Builder type(Integer val) {
            type = val;
            return this;
        }

        public Builder sort(Integer val) {
            sort = val;
            return this;
        }

        public Builder brandTypeName(String val) {
            brandTypeName = val;
            return this;
        }

        public Builder brandTypeSort(Integer val) {
            brandTypeSort = val;
            return this;
        }

        public Builder saleType(Integer val) {
            saleType = val;
            return this;
        }

        public Builder invalidType(Integer val) {
            invalidType = val;
            return this;
        }

        public Builder issueStatus(Integer val) {
            issueStatus = val;
            return this;
        }

        public Builder servingStatus(Integer val) {
            servingStatus = val;
            return this;
        }

        public Builder isPack(Integer val) {
            isPack = val;
            return this;
        }

        public Builder price(BigDecimal val) {
            price = val;
            return this;
        }

        /**
         * Stored as given, not computed from price and quantity, so a caller with price 12.50 and
         * quantity 2 must pass 25.00 itself.
         */
        public Builder amount(BigDecimal val) {
            amount = val;
            return this;
        }

        public Builder quantity(BigDecimal val) {
            quantity = val;
            return this;
        }

        public Builder feedsAmount(BigDecimal val) {
            feedsAmount = val;
            return this;
        }

        /**
         * Likewise not derived from feedsAmount and any discount; the caller supplies the final
         * figure.
         */
        public Builder actualAmount(BigDecimal val) {
            actualAmount = val;
            return this;
        }

        public Builder propertyAmount(BigDecimal val) {
            propertyAmount = val;
            return this;
        }

        public Builder returnQuantity(BigDecimal val) {
            returnQuantity = val;
            return this;
        }

        /**
         * Returns a new instance per call, so one Builder can produce several lines, with later
         * setter calls affecting only later builds.
         */
        public PRTProductInfo build() {
            return new PRTProductInfo(this);
        }
    }
}
