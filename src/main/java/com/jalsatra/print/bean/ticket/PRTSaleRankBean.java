/*
 * Data for the sales ranking report: the period, the operator and brand names. It holds amount and
 * count totals by type and by major type, sales for each dish, and a printer device name.
 */
package com.jalsatra.print.bean.ticket;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class PRTSaleRankBean implements Serializable {
    /**
     * Primitive int, so it reads 0 when unset; its values are not defined here.
     */
    public int type;//类型
    public String startDate;
    public String endDate;
    public String operator;
    public List<String> dishBrandName;//品牌名称
    public List<PRTSaleItem> typeList;
    public List<PRTSaleItem> majorTypeList;
    public List<PRTDishSaleItem> sale;
    public String printerCashierTicketDeviceName;

    /**
     * One row shape for both typeList and majorTypeList, keyed by typeId.
     */
    public static class PRTSaleItem implements Serializable {
        public String typeName;
        public BigDecimal amount;
        public BigDecimal count;
        public Long typeId;
    }

    /**
     * Per-dish row keyed by dishId, holding the amount and count as BigDecimal.
     */
    public static class PRTDishSaleItem implements Serializable {
        public String dishName;
        public BigDecimal amount;
        public BigDecimal count;
        public Long dishId;
    }
}
