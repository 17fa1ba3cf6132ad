/*
 * Groups the integer codes that the print module exchanges with its callers. Each nested
 * annotation type holds one family of int constants, such as device types, payment modes, order
 * sources or statuses, and a shared UNKNOWN code sits beside them. As interface-style members,
 * every field is implicitly public static final and a compile-time constant, so its value is
 * copied into each calling class at compile time, and changing one means recompiling its users.
 * The annotations are kept only in source, so nothing here checks a value at runtime. Families
 * overlap freely (1 is both PRTBool.YES and PRTPosOpType.PAY), so callers must know which family
 * an int belongs to.
 */
package com.jalsatra.print.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * @Description: 枚举接入规范：接入方必须按照接入规范制定对应的枚举值，
 * 不允许采用文档更新的方式去适配打印服务的接口，所有的枚举定义都必须按照一定的规范，不允许破坏定义
 */
public class EnumConstant {
    /**
     * Sentinel for a code the print centre cannot map. -999 lies outside every family below, whose
     * values run from -30 to 191, so it never matches a real code.
     */
    public static final int UNKNOWN = -999; // 打印中心未知类型

    /**
     * 打印类型
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PRTPrintDeviceType {
        /**
         * Device kind, kept apart from the hardware model in PRTPrintDeviceModel. Both families
         * start at 0, so an int field left at Java's default of 0 reads as NORMAL here and as
         * WPT_810 there.
         */
        int PRINT_DEVICE_NORMAL = 0; // 一般打印机
        int PRINT_DEVICE_LABEL  = 1; // 标签打印机
        int PRINT_DEVICE_EMBED  = 2; // 嵌入式打印机（特殊）
    }


    /**
     * 打印机类型
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PRTPrintDeviceModel {
        int PRINTER_WPT_810         = 0; // 58/76打印机
        int PRINTER_WPT_990         = 1; // 80打印机
        int PRINTER_KR_610          = 2; // 外卖机
        /**
         * Catch-all model for any printer that is none of the three named ones.
         */
        int PRINTER_OTHER           = 3; // 兼容其他
    }


    /**
     * 支付类型
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PRTPayModeId {
        /**
         * Payment mode ids are all negative, from -1 to -30. -20 is declared last rather than in
         * order, and -27 and -28 are absent, so switches or range checks must not assume a
         * contiguous run.
         */
        int MEMBER_CARD         = -1; // 会员卡
        int COUPON              = -2; // 优惠券
        int CASH                = -3; // 现金
        int BANK_CARD           = -4; // 银行卡
        int WEIXIN_PAY          = -5; // 微信支付
        int ALIPAY              = -6; // 支付宝支付
        int BAIFUBAO            = -7; // 百付宝
        int BAIDU_ZHIDA         = -8; // 百度直达
        int INTERGRAL           = -9; // 积分
        int BAIDU_MAP           = -10; // 百度地图
        int POS_CARD            = -11; // POS卡支付
        int BAIDU_RICE          = -12; // 百度大米
        int BAIDU_TAKEOUT       = -13; // 百度外卖
        int ELM                 = -14; // 饿了么
        int ENTITY_CARD         = -15; // 实体卡
        int DAZHONG_DIANPING    = -16; // 大众点评
        int MEITUAN_TAKEOUT     = -17; // 美团外卖
        int DIANPING_COUPON     = -18; // 点评优惠券支付方式
        int DIANPING_FASTPAY    = -19; // 点评闪惠支付方式
        int NUOMI_DIANCAI       = -21; // 糯米点菜
        int THIRD_CLIENT        = -22; // 第三方
        int MEITUAN_FASTPAY     = -23; // 美团闪惠
        int MEITUAN_TUANGOU     = -24; // 美团团购
        int PURSE_LIFE          = -25; // 钱包生活
        int BAINUO_TUANGOU      = -26; // 百度糯米团购
        int JIN_CHENG           = -29; // 金城支付
        int JIN_CHENG_VALUE_CARD= -30; // 金城储值卡支付
        /**
         * Fills the gap between DIANPING_FASTPAY (-19) and NUOMI_DIANCAI (-21).
         */
        int ANONYMOUS_ENTITY_CARD= -20; // 匿名实体卡
    }


    /**
     * 打印样式
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PRTPrintStyle {
        /**
         * Both style codes are negative: -1 leaves dish lines off the ticket and -2 shows them.
         */
        int    NOT_SHOW_DISHES_STYLE            = -1;
        int    SHOW_DISHES_STYLE                = -2;
    }

    /**
     * 餐台变更小票类型
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PRTEnumPrintStyleTicketId {
        /**
         * Codes start at 1 with 0 unassigned, so an unset int matches neither merge nor transfer.
         */
        int MERGE_TICKET                    = 1; // 合台
        int TRANSFER_TICKET                 = 2; // 转台
    }

    /**
     * POS操作类型
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PRTPosOpType {
        /**
         * PAY and REFUND reuse the values 1 and 2 of the table-change ticket codes above, so only
         * context tells the two families apart.
         */
        int PAY                             = 1; // 支付
        int REFUND                          = 2; // 退款
    }

    /**
     * 打印排序方式
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PrintSort {
        int BY_ORDER_TIME                   = 1; // 按下单时间
        int BY_TYPE_SORT                    = 2; // 按类别排序
    }
    /**************************************************************************
     ****************************** 打印相关枚举 ******************************
     **************************************************************************/

    /**
     * 判断类型
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PRTBool {
        /**
         * NO is 2, not 0, so an int field left at its default of 0 is neither YES nor NO.
         */
        int YES                             = 1;
        int NO                              = 2;
    }

    /**
     * 称重类型
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PRTSaleType {
        /**
         * Same 1/2 convention as PRTBool: WEIGH is 1, UN_WEIGH is 2, and 0 matches neither.
         */
        int WEIGH                           = 1;
        int UN_WEIGH                        = 2;
    }

    /**
     * 菜品产品类型
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PRTProductType {
        /**
         * SINGLE is 0, so an unset product type reads as a single item. The shell codes jump to 12
         * and 13, leaving 3 to 11 unassigned.
         */
        int SINGLE                          = 0;  // 单品
        int COMBO                           = 1;  // 套餐产品
        int EXTRA                           = 2;  // 附加品
        int MEAL_SHELL                      = 12; // 套餐壳子
        int BUFFET_COMBO_SHELL              = 13; // 自助套餐中的菜
    }

    /**
     * 支付来源
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PRTPaySource {
        /**
         * Payment source codes run contiguously from 1 to 14 and form a separate family from
         * PRTSource. For example, Eleme is 11 here but 16 in PRTSource, and Meituan takeout is 14
         * here but 18 there.
         */
        int PAY_SOURCE_CASHIER              = 1;  // POS端
        int PAY_SOURCE_KIOSK                = 2;  // 自助点餐
        int PAY_SOURCE_BAIDU_TAKEOUT        = 3;  // 百度外卖
        int PAY_SOURCE_BAIDU_RICE           = 4;  // 百度大米
        int PAY_SOURCE_BAIDU_MAP            = 5;  // 百度地图
        int PAY_SOURCE_LOYAL                = 6;  // 口碑支付
        int PAY_SOURCE_ON_MOBILE            = 7;  // 移动点餐
        int PAY_SOURCE_QUICK_PAY            = 8;  // 快速收银
        int PAY_SOURCE_FAMILIAR            = 9;  // 泛零售
        int PAY_SOURCE_PORTAL               = 10; // 跑单

        int PAY_SOURCE_ELM               = 11; // 饿了么
        int PAY_SOURCE_XINMEIDA          = 12; // 新美大

        int PAY_SOURCE_LOYAL_BACKSTAGE   = 13; // 口碑后台
        int PAY_SOURCE_MEITUAN           = 14;// 美团外卖
    }

    /**
     * 促销单品类型
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PRTPromotionType {
        /**
         * Single-item promotion kinds 1 to 4, separate from PRTPrivilegeType, where 1 is also a
         * discount.
         */
        int PROMOTION_MINUS                 = 1;
        int PROMOTION_DISCOUNT              = 2;
        int PROMOTION_GIFT                  = 3;
        int PROMOTION_SPECIAL_PRICE         = 4;
    }

    /**
     * 营销类型
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PRTMarketingType {
        int SINGLE_MARKETING                = 1;
        int MULTI_MARKETING                 = 2;
    }

    /**
     * 业务类型
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PRTBusinessType {
        /**
         * Business lines. GROUP and BUFFET jump to 15 and 16, leaving 3 to 14 unassigned.
         */
        int SNACK                           = 1;
        int DINNER                          = 2;
        int GROUP                           = 15;
        int BUFFET                          = 16;
    }

    /**
     * 用餐方式
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PRTDeliveryType {
        /**
         * Dining mode as sequential codes 1 to 4. PRTLabelDeliveryType encodes the same modes as
         * powers of two (TAKE is 3 here but 4 there, CARRY is 4 here but 8 there), so values must
         * be mapped, not copied, between the two.
         */
        int HERE                            = 1; // 堂食
        int SEND                            = 2; // 外送
        int TAKE                            = 3; // 自提
        int CARRY                           = 4; // 打包
    }


    /**
     * 来源一级类型
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PRTSource {
        /**
         * First-level order sources begin at 3, and 1, 2 and 12 are unassigned. Most of them have
         * a matching code in PRTSourceChild.
         */
        int SOURCE_WECHAT                   = 3;
        int SOURCE_BAIDU_TAKEOUT            = 4;
        int SOURCE_BAIDU_ZHIDA              = 5;
        int SOURCE_BAIDU_RICE               = 6;
        int SOURCE_BAIDU_MAP                = 7;
        int SOURCE_CALL_CENTER              = 8;  // 呼叫中心
        int SOURCE_KIOSK                    = 9; // ios自助收银
        int SOURCE_POS                      = 10;
        int SOURCE_MERCHANT_HOME            = 11;
        int SOURCE_LOYAL                    = 13;
        int SOURCE_ON_MOBILE                = 14;
        int SOURCE_FAMILIAR                 = 15;
        int SOURCE_ELEME                    = 16;
        int SOURCE_DIANPING                 = 17;
        int SOURCE_MEITUAN_TAKEOUT          = 18;
        int SOURCE_KIOSK_ANDROID            = 19; // android自助收银
        int SOURCE_OPEN_PLATFORM            = 20; // 开放平台
    }

    /**
     * 来源二级类型
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PRTSourceChild {
        /**
         * Most child codes equal the PRTSource code times ten plus one digit: SOURCE_WECHAT 3
         * gives 31 to 33, SOURCE_ELEME 16 gives 161 and SOURCE_KIOSK_ANDROID 19 gives 191. The
         * values 1 to 3 do not follow that pattern.
         */
        int SOURCE_CHILD_ANDROID            = 1; // iPhone/Android自助收银
        int SOURCE_CHILD_IPAD_SELF          = 2; // iPad自助收银
        int SOURCE_CHILD_IPAD               = 3; // iPad
        int SOURCE_CHILD_JALSATRA_WEIXIN     = 31; // 平台微信
        int SOURCE_CHILD_MERCHANT_WEIXIN    = 32; // 商户微信
        int SOURCE_CHILD_QUICK_PAY          = 33; // 快速收银

        /**
         * Declared out of numeric order (41, 71, 51, 61, 91, 81). Declaration order has no effect
         * on these constants, only their values count.
         */
        int SOURCE_CHILD_BAIDU_TAKEOUT      = 41; // 百度外卖
        int SOURCE_CHILD_BAIDU_MAP          = 71; // 百度地图
        int SOURCE_CHILD_BAIDU_DIRECT_NUMBER= 51; // 百度直达号
        int SOURCE_CHILD_BAIDU_RICE         = 61; // 百度大米
        int SOURCE_CHILD_PIZZAHUT           = 91; // pizzahut
        int SOURCE_CHILD_CALL_CENTER        = 81; // 呼叫中心
        int SOURCE_CHILD_MERCHANT_HOME      = 111; // 商户门户
        int SOURCE_CHILD_ON_MOBILE          = 141; // 移动点餐
        int SOURCE_CHILD_LOYAL              = 131; // 口碑支付
        int SOURCE_CHILD_FAMILIAR          = 151; // 泛零售
        int SOURCE_CHILD_ELEME              = 161; // 饿了么
        int SOURCE_CHILD_MEITUAN_TAKEOUT    = 181; // 美团外卖
        int SOURCE_CHILD_KIOSK_ANDROID      = 191; // android自助收银
    }

    /**
     * 标签外送方式
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PRTLabelDeliveryType {
        /**
         * As distinct powers of two, these values can be OR-ed into one mask and tested with &.
         * For example, HERE|CARRY = 1|8 = 9, and 9 & 8 is non-zero.
         */
        int DELIVERY_TYPE_HERE              = 1;
        int DELIVERY_TYPE_SEND              = 2;
        int DELIVERY_TYPE_TAKE              = 4;
        int DELIVERY_TYPE_CARRY             = 8;
        /**
         * DINNER_CARRY takes the next power of two, 16, so it stays separable from CARRY when both
         * are set: 8|16 = 24.
         */
        int DELIVERY_TYPE_DINNER_CARRY      = 16;  // 堂食打包
    }

    /**
     * Paper widths in millimetres. Each code value is the width itself, so it can enter width
     * arithmetic directly.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PRTPaperSize {
        int PAPER_WIDE76                    = 76;   // 76mm
        int PAPER_WIDE80                    = 80;   // 80mm
    }

    /**
     * POLICY_ALL is 3, which equals GATHER (1) OR SINGLE (2). It is declared first although it has
     * the largest value.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PRTCellPrintPolicy {
        int POLICY_ALL                      = 3;  //  单品+套餐
        int POLICY_GATHER                   = 1;  //  合单打印
        int POLICY_SINGLE                   = 2;  //  单单打印
    }

    /**
     * The plain customer is -1 while the other kinds run from 1 to 3, leaving 0 unassigned.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PRTCustomerType {
        int CUSTOMER_CUSTOMER               = -1;
        int CUSTOMER_BOOKING                = 1;
        int CUSTOMER_MEMBER                 = 2;
        int CUSTOMER_CARD                   = 3;
    }


    /**
     * 备注或要求类型
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PRTPropertyType {
        /**
         * Kinds of attached text on a dish line, numbered 1 to 4.
         */
        int PROPERTY_PROPERTY               = 1;
        int PROPERTY_LABEL                  = 2;
        int PROPERTY_MEMO                   = 3;
        int PROPERTY_STANDARD               = 4;
    }


    /**
     * 上菜状态
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PRTServingStatus {
        /**
         * Like PRTBool, the values 1 and 2 leave 0 unassigned.
         */
        int UN_SERVING                      = 1;    // 未上菜
        int SERVING                         = 2;    // 已上菜
    }


    /**
     * 叫起方式类型
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PRTOperationType {
        /**
         * Only 3, 5 and 6 are assigned, so 1, 2 and 4 match no operation here.
         */
        int OPERATION_REMIND                = 3;
        int OPERATION_WAKE_UP               = 5;
        int OPERATION_RISE                  = 6;
    }

    /**
     * 换菜原因类型
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PRTReasonType {
        /**
         * Reason codes 1, 2, 4, 5 and 6, with 3 unassigned.
         */
        int REASON_HAVENOORDER_RETURN       = 1;
        int REASON_RETURNED                 = 2;
        int REASON_REPEATED                 = 4;
        int REASON_DINNER_INVALID           = 5;
        int REASON_FASTFOOD_INVALID         = 6;
    }


    /**
     * 性别
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PRTSex {
        /**
         * This UNKNOWN is -1 and shadows EnumConstant.UNKNOWN (-999) inside this type, so code
         * that needs both must qualify them. FEMALE is 0, so an int left at its default reads as
         * female, not unknown.
         */
        int UNKNOWN                         = -1;
        int MALE                            = 1;
        int FEMALE                          = 0;
    }


    /**
     * 营销方式
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PRTPromotionSource {
        /**
         * WEIXIN_PAY is 5 here but -5 in PRTPayModeId, and ALI_PAY is 6 here against ALIPAY -6
         * there, so the sign tells the two families apart for these.
         */
        int MEITUAN_GROUPON                 = 1;
        int MEITUAN_QUICK_DISCOUNT          = 2;
        int WEIXIN_PAY                      = 5;
        int ALI_PAY                         = 6;
    }


    /**
     * PRTIssueStatus
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PRTIssueStatus {
        /**
         * Only 1 and 6 are assigned.
         */
        int ISSUE_STATUS_PAUSE                                 = 1;
        int ISSUE_STATUS_OTHER                                 = 6;
    }

    /**
     * PRTInvalidType
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PRTInvalidType {
        /**
         * Only 1 and 3 are assigned, with 2 unused.
         */
        int INVALID_RETURN_QTY                                = 1;
        int INVALID_DELETE                                    = 3;
    }

    /**
     * PRTPrivilegeType
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PRTPrivilegeType {
        /**
         * Numbered contiguously from 1 to 18. The entries cover both reductions and charges such
         * as ADDITIONAL (12).
         */
        int PRIVILEGE_DISCOUNT                                 = 1;  // 折扣
        int PRIVILEGE_REBATE                                   = 2;  // 折让
        int PRIVILEGE_FREE                                     = 3;  // 抹零
        int PRIVILEGE_COUPON                                   = 4;  // 优惠券
        int PRIVILEGE_INTEGRALCASH                             = 5;  // 积分抵现
        int PRIVILEGE_AUTO_DISCOUNT                            = 6;  // 系统优惠
        int PRIVILEGE_PLATFORM                                 = 7;  // 参加平台
        int PRIVILEGE_BUSINESS                                 = 8;  // 酒水返利
        int PRIVILEGE_LOGISTICS                                = 9;  // 物流支出
        int PRIVILEGE_AGENTS                                   = 10; // 第三方优惠
        int PRIVILEGE_MEMBER_PRICE                             = 11; // 会员特价
        int PRIVILEGE_ADDITIONAL                               = 12; // 附加费
        int PRIVILEGE_MARKTING                                 = 13; // 营销现金券
        int PRIVILEGE_VIP                                      = 14; // VIP优惠金额
        int PRIVILEGE_WECHAT_CARD_COUPONS                      = 15; // 微信卡劵优惠金额
        int PRIVILEGE_BANQUET                                  = 16; // 宴会折扣
        int PRIVILEGE_PROBLEM                                  = 17; // 反结账
        int PRIVILEGE_GIVE                                     = 18; // 赠送   
    }

    /**
     * PRTPaymentType
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PRTPaymentType {
        /**
         * 0 covers generic payment settings and 8 covers deposit refunds. 1 to 7 are not assigned
         * here.
         */
        int PAYMENT_TYPE_OTHER                                 = 0;  // 其他支付设置 支付
        int PAYMENT_TYPE_DEPOSIT_REFUND                        = 8;  // 定金退款支付设置
    }

    /**
     * 订单类型
     */

    @Retention(RetentionPolicy.SOURCE)
    public @interface PRTOrderType {
        /**
         * Only order types 3 and 4 are defined.
         */
        int ORDER_TYPE_SPLIT                                   = 3; // 子订单
        int ORDER_TYPE_SELL_FOR_REPEAT                         = 4; // 转单订单  
    }

    /**
     * 支付状态
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PRTPayStatus {
        /**
         * PAID is 3, and 2, 4 and 6 to 8 are unassigned.
         */
        int UNPAID                             = 1;  // 未支付
        int PAID                               = 3;
        int REFUNDED                           = 5;  // 已退款
        int PAID_FAIL                          = 9;  // 支付失败
        int REPEAT_PAID                        = 10; // 重复支付
        int PAID_ERROR                         = 11; // 外卖支付错误
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface PRTOrderStatus {
        /**
         * Order statuses start at 4, and 10 and 11 follow after a gap.
         */
        int ORDER_FINISH                       = 4;  // 完成
        int ORDER_RETURNED                     = 5;  // 退单
        int ORDER_INVALID                      = 6;  // 无效订单
        int ORDER_REPEATED                     = 10; // 执行转单
        int ORDER_CREDIT                       = 11; // 执行挂账
    }
}
