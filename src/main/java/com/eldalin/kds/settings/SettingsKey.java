/*
 * Holds the string keys under which settings values are looked up, one static field per setting,
 * so callers use a field instead of repeating the literal.
 */
package com.eldalin.kds.settings;

/**
 * Keys of the stored settings values.
 */
public class SettingsKey {
    /**
     * The string value is the key, not the field name. Renaming a field keeps the key, but editing
     * a string stops it from matching any value already kept under the old key.
     */
    public static String producePrintSwitchKey = "ProducePrintSwitch";// 分单打印下拉
    public static String passPrintSwitchKey = "PassPrintSwitch";// 出品传菜小票打印设置
    public static String voiceNoticeSwitchKey = "VoiceNoticeSwitch";// 语音提醒开关
    public static String passOrderCountKey = "PassOrderCount";// 同时出品订单数
    public static String voicePickUpSwitchKey = "VoicePickUpSwitch";// 语音取餐提示
    public static String passCodeSwitchKey = "PassCodeSwitch";// 出品口编号选项
    public static String pickUpManualTimesKey = "PickUpManualTimes";// 手动进入取餐区次数
    public static String cleanDataTimesKey = "CleanDataTimes";// 清除当天数据次数

    public static String sortByNameTimesKey = "SortByNameTimes";// 按名称排序
    public static String sortByOrderTimesKey = "SortByOrderTimes";// 按账单排序
    /**
     * The key string spells this word differently from the field name, so match the string exactly
     * when reading values.
     */
    public static String sortByTimeoutFirstTimesKey = "SortByTimeoutFistTimes";// 按超时顺序排序
    public static String partPassTimesKey = "PartPassTimes";// 部分智能传菜
    public static String outStoreAllTimesKey = "OutStoreAllTimes";// 智能出品-头盘出菜
    public static String reStoreAllTimesKey = "ReStoreAllTimes";// 智能出品-头盘取消出菜
    public static String modifyQuantityTimesKey = "ModifyQuantityTimes";// 数量调整
    public static String wechatPickUpTimesKey = "WechatPickUpTimes";// 微信取号
    /**
     * Unlike most keys here, this string is upper case with underscores and is not written in the
     * style of its field name.
     */
    public static String customerInvoiceKey = "CUSTOMER_INVOICE";

    /**
     * --------------------------------传菜设置-----------------------------------------------------------
     * 
     */
    public static String passSelectDishType1Key = "PassSelectDishType1";// 传菜菜品筛选
    /**
     * Used alongside passSelectDishType1Key. Each has its own string, so the two filters are read
     * separately.
     */
    public static String passSelectDishType2Key = "PassSelectDishType2";// 部分传菜菜品筛选
    public static String passOrderTableShowSwitchKey = "PassOrderTableShowSwitch";// 取餐区显示开关
    /**
     * --------------------------------传菜窗口设置-关联电视的窗口名称--------------
     */
    public static String cdsShowWindowNameKey = "CdsShowWindowName";
}
