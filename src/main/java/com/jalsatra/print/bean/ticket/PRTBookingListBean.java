/*
 * List of bookings for one period. Each item holds the customer, time, party size, source, tables,
 * status, member level and whether dishes were booked.
 */
package com.jalsatra.print.bean.ticket;

import com.jalsatra.print.bean.basics.PRTTable;

import java.io.Serializable;
import java.util.List;

public class PRTBookingListBean implements Serializable {
    public List<PRTBookingItem> bookingList;
    public String periodName;//时段名称 比如小包

    public static class PRTBookingItem implements Serializable {
        public String customerName;

        public Long orderTime;
        public String customerMobile;
        /**
         * bookingCount and orderStatus are primitives, so they read 0 when not set, and
         * hasBookingDish reads false.
         */
        public int bookingCount;
        public String orderSource; //预定单订单来源 比如 V宝
        public List<PRTTable> bookingTables;
        public int orderStatus;//预订状态

        public Long levelId;//会员等级id

        public boolean hasBookingDish;
    }
}
