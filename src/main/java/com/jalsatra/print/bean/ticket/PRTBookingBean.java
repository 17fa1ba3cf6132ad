/*
 * Entry data for printing a booking: the booking, the member's booking record, the booked
 * products, the period name, the operator and a memo. The two nested types keep the booking's own
 * details apart from the member's counts and balances.
 */
package com.jalsatra.print.bean.ticket;

import com.jalsatra.print.bean.PRTProduct;
import com.jalsatra.print.bean.basics.PRTTable;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 预定打印入口实体
 */
public class PRTBookingBean implements Serializable {
    public PRTBooking booking;//预定信息
    public PRTBookingRecord bookingRecord;//会员预定记录
    public List<PRTProduct> products;//预定商品
    public String periodName;//时段名称 比如小包
    public String operatorName;
    public String tradeMemo;//备注

    /**
     * Booking details: times, tables, party size, source, guest contact and preferences, and
     * member level.
     */
    public static class PRTBooking implements Serializable {
        public Long orderTime;
        public Long modifyDateTime;
        public List<PRTTable> bookingTables;
        /**
         * Primitive int, so it reads 0 when not set, while the record's bookingCount is an Integer
         * that can be null.
         */
        public int bookingCount;
        public String agent;
        public String orderSource; //预定单订单来源 比如 V宝
        public Integer sex;
        public String customerName;
        public String customerMobile;
        public String consumeStandard;

        public String customerAddress;//送餐打包地址
        public String customerBirthday;//生日
        public String envFavorite;//环境气氛
        public String memo;
        public Long levelId;//会员等级id
    }

    /**
     * The member's totals of bookings, overdue bookings and cancellations, plus card balance,
     * points and coupons, all boxed types that stay null when unset.
     */
    public static class PRTBookingRecord implements Serializable {
        public Integer bookingCount;  //预定总数
        public Integer overdueCount; //超时总数
        public Integer cancelCount;  //取消总数
        public BigDecimal memberBalance;//会员卡余额
        public BigDecimal memberIntegral;//会员卡积分
        public BigDecimal memberCoupons;//会员卡优惠券
    }
}
