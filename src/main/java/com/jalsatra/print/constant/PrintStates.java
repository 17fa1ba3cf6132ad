package com.jalsatra.print.constant;

/**
 * @Description: 打印服务状态
 */
public class PrintStates {

    /********************************************************************************************
     *                                          通用错误码                                      *
     *                                                                                          *
     *******************************************************************************************/
    /**
     * 成功
     */
    public static final int CODE_SUCCESS            = 0;

    /**
     * 数据库操作错误
     */
    public static final int CODE_DB_ERROR           = -1;

    /**
     * 解码错误
     */
    public static final int CODE_DECODE_ERROR       = -2;

    /**
     * 重复的请求
     */
    public static final int CODE_DUPLICATE_REQUEST  = -3;


    /********************************************************************************************
     *                                 标签打印状态                                             *
     *                                                                                          *
     *******************************************************************************************/

    // 标签打印失败
    @Deprecated
    public static final int PRINT_FAILED             = 1;

    // 标签打印成功
    public static final int PRINT_SUCCESS            = 2;

    // 菜品标签打印失败
    public static final int PRINT_DISH_FAILED        = 2;

    // 菜品标签打印成功
    public static final int PRINT_DISH_SUCCESS       = 1;

    /********************************************************************************************
     *                             小票状态                                                     *
     *                                                                                          *
     *******************************************************************************************/
    // 获取到的小票数据为空或其它异常情况
    public static final int PRINT_DATA_ERROR     = -1;

    // 打印包异常
    public static final int PRINT_PACKAGE_EXCEPTION  = -5;

    // 获取不到符合要求的数据
    public static final int PRINT_NO_ACCORD_DATA     = -6;

    // 没有配置出票口
    public static final int PRINT_TICKET_OUTLET_NOT_CONFIG     = -13;

    // 没有配置收银点
    public static final int PRINT_CASHIER_POINT_NOT_CONFIG     = -14;

    // 打印模板错误
    public static final int PRINT_TEMPLET_ERROR         = -15;

    // 没有配置打印标签
    public static final int PRINT_LABEL_NOT_CONFIG         = -16;
}
