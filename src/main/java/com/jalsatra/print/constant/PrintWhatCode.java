package com.jalsatra.print.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 打印请求类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface PrintWhatCode {
    /** 开钱箱 */
    int OPEN_MONEY_BOX = 1;

    /** 重试（当菜品标签身份打印失败时再次请求获取数据后进行打印）*/
    int RETRY = 2;

    /** 打印小票 */
    int CHECK = 3;

    /** 交接班 */
    int HANDOVER = 4;

    /** Kds打印 */
    int LABEL = 5;

    /** kiosk收银汇总单 */
    int STORE = 6;

    /** 检查连接(检查菜品标签身份是打印成功、失败还是未打印) */
    int CHECK_LABEL = 7;

    /** 补打收据 */
    int RECEIPT_TICKET = 8;

    /** 预定订金小票 */
    int BOOKING_TICKET = 9;

    /** 测试小票打印 */
    int TEST = 10;

    /** 测试菜品标签打印 */
    int TEST_LABEL = 11;

    /** 正常收银小票 */
    int DINNER_CASH_TICKET = 12;

    /** 补打正餐厨房分单 */
    int REPRINT_DINNER_KITCHEN_CELL_TICKET = 13;

    /** 餐台变更小票 */
    int MERGE_OR_TRANSFER_OR_MOVE_TICKET = 14;

    /** 自定义小票 */
    int CUSTOM_TICKET = 15;

    /** 营销小票 */
    int DINNER_RECEIPT_TICKET = 17;

    /** 日清小票 */
    int CLOSING_TICKET = 19;

    /** 快餐移动桌台 */
    int MOBILE_CUSTOMER = 21;

    /** 预定定金单 */
    int BOOKING_LIST_TICKET = 23;

    /** 售卡小票 */
    int CARD_SALE_TICKET = 24;

    /** 叫起菜品 */
    int  WAKE_UP_TICKET = 25;

    /** 提醒出菜 */
    int  RISE_DISH_TICKET = 26;

    /** 加退菜催菜小票 **/
    int REMINDER_TICKET = 27;

    /** 定金退款小票 */
    int LD_TICKET = 28;

    /** 排队小票 */
    int QUEUE_TICKET = 29;

    /** 排队详情小票 */
    int QUEUE_DETAIL_TICKET = 30;

    /** 补打厨房全单 */
    int REPRINT_DINNER_KITCHEN_ALL_TICKET = 31;

    /** 储值卡-定金 */
    int DEPOSIT_TICKET = 32;

    /** 匿名卡小票 */
    int ANONYMOUS_CARD_TICKET = 33;

    /** 销售流水单 */
    int SALE_RANK_TICKET = 34;

    /** 正餐预结小票 */
    int DINNER_PRE_CASH = 35;

    /** 正餐反结账小票 */
    int DINNER_REFUND = 36;

    /** 正餐反结账小票-取消 */
    int DINNER_CANCEL = 37;

    /** 快餐反结账小票-退款 */
    int CASHIER_REFUND = 38;

    /** 快餐反结账小票-取消 */
    int CASHIER_CANCEL = 39;

    /** 电子发票 */
    int ELECTRONIC_INVOICE = 40;

    /** Kiosk出餐码单 */
    int STORE_OUT = 41;

    /** 快餐厨房全单 */
    int CASHIER_KITCHENALL_TICKET = 42;

    /** 快餐厨房分单（分档口） */
    int CASHIER_KITCHENCELL_TICKET = 43;

    /** 正餐厨房全单 */
    int DINNER_KITCHENALL_TICKET = 44;

    /** 正餐厨房分单（分档口） */
    int DINNER_KITCHENCELL_TICKET = 45;

    /** 团餐更换餐台全单厨打*/
    int GROUP_MEAL_MODIFY_TABLE_KITCHENALL = 46;

    /** 团餐更换餐台分单厨打 */
    int GROUP_MEAL_MODIFY_TABLE_KITCHENCELL = 47;
}
