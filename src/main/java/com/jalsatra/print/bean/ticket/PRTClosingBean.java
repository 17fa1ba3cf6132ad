/*
 * Input for the closing summary ticket: header amounts and dates, several lists of name and value
 * rows, and show flags. Most list fields have a flag whose name matches the list.
 */
package com.jalsatra.print.bean.ticket;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 出小票的入参
 */
public class PRTClosingBean implements Serializable {
    /**
     * Held as a String, while closeBillAmount and privilegeAmountTotal are BigDecimal.
     */
    public String bizAmount; //营业额
    public BigDecimal closeBillAmount; //订单
    public BigDecimal privilegeAmountTotal; //特权
    public String startDate;
    public String endDate;
    public String creatorName;
    public List<DetailsKeyValue> totalBillList;
    public List<DetailsKeyValue> hangBillList;
    public List<TradeTypeCount> tradeTypeList;
    /**
     * The show flags are primitive booleans, so each is false unless set.
     */
    public boolean showTotalBillList;
    public boolean showHangBillList;
    public boolean showTradeTypeList;
    public boolean showActualDetailList;
    public boolean showDishTypeList;
    public boolean showDishBigTypeList;
    public boolean showCheckTradeList;
    public boolean showPrivilegeGroups;
    public List<KeyValue> orderSaleList;
    public List<DetailsKeyValue> actualDetailList;
    public List<KeyValue> memberAmountList; //会员 支出列表
    public List<KeyValue> chargeOffsList;
    public List<BillDishTypeInfo> dishTypeList;
    public List<BillDishTypeInfo> dishBigTypeList;
    public List<KeyValue> otherIncomeList;
    public List<KeyValue> expendAccountList;
    public List<TradeAVGCount> checkTradeList;
    public List<PrivilegeItem> privilegeGroups;

    //菜品分类统计实体
    public static class BillDishTypeInfo implements Serializable {
        public String typeName;
        public String quantity;
        public String actualAmount;
    }

    //订单 key string value string 品牌
    public static class DetailsKeyValue implements Serializable {
        /**
         * Holds the count of uses of each privilege.
         */
        public BigDecimal count;//每个单次的特权次数
        public String name;
        public String value;
        public String unit;
    }

    //key value 营收项目
    public static class KeyValue implements Serializable {
        public String payName;
        public String payAmount;
    }

    //特权项目
    public static class PrivilegeItem implements Serializable {
        /**
         * Groups privilege details under one privilege type name.
         */
        public String privilegeTypeName;
        public List<PrivilegeItemDetails> privilegeItems;
    }

    public static class PrivilegeItemDetails implements Serializable {
        public String privilegeName;
        public BigDecimal privilegeAmount;
    }

    //交易类别
    public static class TradeTypeCount implements Serializable {
        public String typeName;
        /**
         * Starts at 0.0, so it is non-null even when never set, while tradeCount stays null.
         */
        public Double tradeAmount = 0.0;
        public Integer tradeCount;
    }

    //平均
    public static class TradeAVGCount implements Serializable {
        public String name;
        public String unitDisplayName;
        public String tradeAmount;
    }
}
