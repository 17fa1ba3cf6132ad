/*
 * Turns order data and numeric codes into localized labels, reading every label from the app's
 * string resources. One eager instance is shared, and the Resources object is captured once when
 * the class loads, so PrintConfigManager must already hold a context by then.
 * initTableOrNumberPlate chooses which identifier heads an order. getThirdOriginName and getPayWay
 * map source and payment codes to display names and return an empty string for codes they do not
 * know.
 */
package com.jalsatra.print.util;

import android.content.res.Resources;
import android.text.TextUtils;

import com.jalsatra.print.R;
import com.jalsatra.print.bean.basics.PRTTable;
import com.jalsatra.print.bean.ticket.PRTBaseOrder;
import com.jalsatra.print.bean.ticket.PRTTableOrNumberPlate;
import com.jalsatra.print.manager.PrintConfigManager;

import java.util.List;

public class CashBeanUtil {

    /**
     * Created eagerly at class load; the private constructor keeps getInstance() the only way to
     * reach it.
     */
    private static CashBeanUtil mCashBeanUtil = new CashBeanUtil();
    /**
     * Static, so it is resolved on first access to the class; a context set on PrintConfigManager
     * after that is not picked up.
     */
    private static Resources mRes = PrintConfigManager.getInstance().getContext().getResources();

    private CashBeanUtil() {

    }
    public static CashBeanUtil getInstance() {
        return mCashBeanUtil;
    }

    /**
     * Returns a name/value pair by fallback: first the first table in order.tables that is
     * non-null with a non-empty tableName, then extra's non-empty numberPlate, then extra's
     * serialNumber. The result itself is never null, but if no table qualifies and order.extra is
     * null, both fields stay unset. Example: tables [null, {tableName:""}, {tableName:"A3"}]
     * returns value "A3" with the table-number label.
     */
    public PRTTableOrNumberPlate initTableOrNumberPlate(PRTBaseOrder order) {
        // 餐桌名称优先级最高
        // 1.有餐桌名称
        // 2.没有餐桌名称，有取餐号
        // 3.取餐号取序号
        PRTTableOrNumberPlate tableOrNumberPlate = new PRTTableOrNumberPlate();

        List<PRTTable> tables = order.tables;
        if (PRTUtil.isNotEmpty(tables)) {
            for (PRTTable table : tables) {
                if (table != null && !TextUtils.isEmpty(table.tableName)) {
                    tableOrNumberPlate.value = table.tableName;
                    tableOrNumberPlate.name = mRes.getString(R.string.print_take_type_table_number);
                    return tableOrNumberPlate;
                }
            }

        }

        if (order.extra != null && !TextUtils.isEmpty(order.extra.numberPlate)) {
            tableOrNumberPlate.value = order.extra.numberPlate;
            tableOrNumberPlate.name = mRes.getString(R.string.print_take_type_numplate);
            return tableOrNumberPlate;
        }

        // Reached only when there is no table name and no number plate; serialNumber is taken
        // as-is, with no emptiness check.
        if (order.extra != null) {
            tableOrNumberPlate.name =  mRes.getString(R.string.print_take_type_serial);
            tableOrNumberPlate.value = order.extra.serialNumber;
        }
        return tableOrNumberPlate;
    }

    /**
     * 根据订单来源得到第三方渠道名称，未知来源返回空串
     */
    public String getThirdOriginName(int origin) {
        // Empty default, so 12, 13, 19, 20, -999 and any code without its own branch all return an
        // empty string.
        String thirdOriginName = "";
        switch (origin) {
            case 3://微信
                thirdOriginName = mRes.getString(R.string.print_source_weixin);
                break;
            case 4://百度外送
                thirdOriginName = mRes.getString(R.string.print_source_baidu_takout);
                break;
            case 5://百度直达
                thirdOriginName = mRes.getString(R.string.print_source_baidu_zhida);
                break;
            case 6://百度糯米
                thirdOriginName =  mRes.getString(R.string.print_source_baidu_nuomi);
                break;
            case 7://百度地图
                thirdOriginName =  mRes.getString(R.string.print_source_baidu_map);
                break;
            case 8://呼叫中心
                thirdOriginName =  mRes.getString(R.string.print_source_call_center);
                break;
            case 9://kiosk
                thirdOriginName =  mRes.getString(R.string.print_source_kiosk);
                break;
            case 10:// pos
                thirdOriginName =  mRes.getString(R.string.print_source_pos);
                break;
            case 11:// 商户首页
                thirdOriginName =  mRes.getString(R.string.print_source_merchant_home);
                break;
            case 13:
            case 19:
            case 20:
                //无第三方渠道
                break;
            case 14: // 内嵌h5
                thirdOriginName =  mRes.getString(R.string.print_source_on_mobile);
                break;
            case 15: // 美店
                thirdOriginName = mRes.getString(R.string.print_source_familiar);
                break;
            case 16: // 饿了么
                thirdOriginName = mRes.getString(R.string.print_source_eleme);
                break;
            case 17: // 点评预订
                thirdOriginName = mRes.getString(R.string.print_source_dianping);
                break;
            case 18: // 美团预订
                thirdOriginName = mRes.getString(R.string.print_source_meituan);
                break;
            case -999:
                thirdOriginName =  "";
                break;
            default:
                break;
        }
        return thirdOriginName;
    }

    /**
     * 得到支付方式
     */
    public String getPayWay(int payWay) {
        // The codes are negative; any unlisted value, such as -12 or any positive number, returns
        // this empty default.
        String str = "";

        switch (payWay) {
            case -1:
                str = mRes.getString(R.string.print_payway_member);
                break;
            case -2:
                str = mRes.getString(R.string.print_payway_coupon);
                break;
            case -3:
                str = mRes.getString(R.string.print_payway_cash);
                break;
            case -4:
                str = mRes.getString(R.string.print_payway_back_card);
                break;
            case -5:
                str = mRes.getString(R.string.print_payway_wechat);
                break;
            case -6:
                str = mRes.getString(R.string.print_payway_alipay);
                break;
            case -7:
                str =mRes.getString(R.string.print_payway_baidupay);
                break;
            case -8:
                str = mRes.getString(R.string.print_payway_baidu_direct);
                break;
            case -9:
                str =mRes.getString(R.string.print_payway_points_discount);
                break;
            case -13:
                str =mRes.getString(R.string.print_payway_baidu_takeaway);
                break;
            case -20:
                str =mRes.getString(R.string.print_payway_member_card);
                break;
            case -10:
                str =  mRes.getString(R.string.print_payway_baidu_map);
                break;
            case -14:
                str = mRes.getString(R.string.print_payway_elem);
                break;
            //银联POS
            case -11:
                str =mRes.getString(R.string.print_payway_unionpay_card);
                break;

            default:
                break;

        }
        return str;
    }
}
