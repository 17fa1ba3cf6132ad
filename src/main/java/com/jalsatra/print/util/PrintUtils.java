/*
 * Helpers that turn print tickets and order data into printer or print-service requests, and that
 * build text shown on tickets. For local sending, packageNewCommonTickets renders each ticket
 * through its driver into bytes, wrapped in NewCommonTicket objects. For the server path,
 * packageCommonTicketNet wraps the ticket list with a request uuid, sent to the address from
 * printServerUrl. filterGlobalCode folds per-ticket results into one code that errorMessage can
 * turn into a localized string. The rest format product memos, specifications, masked phones and
 * order source names, most reading the shared PrintConfigManager singleton for its context and
 * server address.
 */
package com.jalsatra.print.util;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.LongSparseArray;

import com.jalsatra.print.R;
import com.jalsatra.print.bean.PRTProduct;
import com.jalsatra.print.bean.basics.PRTProductInfo;
import com.jalsatra.print.bean.basics.PRTProductProperty;
import com.jalsatra.print.bean.disassembly.PRTReturnCashierTicketBean;
import com.jalsatra.print.bean.ticket.PRTBaseOrder;
import com.jalsatra.print.bean.ticket.PRTNewCommonPrintContent;
import com.jalsatra.print.driver.DriverFactory;
import com.jalsatra.print.driver.GP_8XXX_Driver;
import com.jalsatra.print.log.PLog;
import com.jalsatra.print.manager.PrintConfigManager;
import com.jalsatra.print.ticket.AbstractTicket;
import com.jalsatra.print.ticket.CheckLabelTicket;
import com.jalsatra.print.ticket.CheckTicket;
import com.jalsatra.print.ticket.NewCommonTicket;
import com.jalsatra.print.ticket.OpenMoneyBoxTicket;
import com.jalsatra.print.ticket.TestLabelTicket;
import com.jalsatra.print.ticket.TestTicket;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 打印工具类
 */
public class PrintUtils {

    /**
     * Used only as the position label inside PRT_LogData log lines.
     */
    private static String TAG = PrintUtils.class.getSimpleName();

    /**
     * Returns "" for a null order; a non-null order is read through orderInfo without a null check
     * on it.
     */
    public static String getOrderUuid(PRTBaseOrder prtBaseOrder) {
        return prtBaseOrder != null ? prtBaseOrder.orderInfo.tradeUuid : "";
    }

    public static String getOrderNo(PRTBaseOrder prtBaseOrder) {
        return prtBaseOrder != null ? prtBaseOrder.orderInfo.tradeNo : "";
    }

    /**
     * 打印服务的票据接口地址；服务地址未带端口（host:port）时用8080
     */
    public static String printServerUrl() {
        // An address already holding a colon is taken as host:port and kept, otherwise ":8080" is
        // appended before the fixed path.
        String address = PrintConfigManager.getInstance().getPrintServerAddress();
        return "http://" + address + (address != null && address.contains(":") ? "" : ":8080") + "/print/commonticket";
    }

    /**
     * 判断是否满足直连的条件
     *
     * @param ipAddress IP地址
     */
    public static boolean isSatisfyDirectPrint(String ipAddress) {
        // True when no print server is configured, or when the given IP is this device's own IPv4
        // address and DeviceUtil reports device type 1; either case bypasses the print server.
        return TextUtils.isEmpty(PrintConfigManager.getInstance().getPrintServerAddress())//服务端地址为空
                || (TextUtils.equals(ipAddress, DeviceUtil.getLocalIpv4Address(PrintConfigManager.getInstance().getContext()))
                && DeviceUtil.getDeviceType() == 1);
    }

    /**
     * 转换返回码
     *
     * @param localCodes ErrorCode
     */
    public static int filterGlobalCode(LongSparseArray<PRTReturnCashierTicketBean> localCodes) {
        // A null array yields 0, which errorMessage maps to print_callback_normal.
        if (localCodes == null) {
            return 0;
        }
        // Both flags start true and each entry clears one of them: an error code of -14 clears
        // allFailure, any other code clears allSuccess. For codes {-14, -14} the result is -8, for
        // {-15, -1} it is -9, and for {-14, -15} it is -7. An empty array leaves both true and
        // returns -8.
        boolean allSuccess = true;
        boolean allFailure = true;
        for (int i = 0; i < localCodes.size(); i++) {
            PRTReturnCashierTicketBean bean = localCodes.valueAt(i);
            if (PRTUtil.equals(bean.errorCode, -14)) {
                allFailure = false;
            } else {
                allSuccess = false;
            }
        }
        // These three values are the ones errorMessage maps to the all-success, all-failed and
        // part-success resource strings.
        if (allSuccess) {
            return -8;
        } else if (allFailure) {
            return -9;
        } else {
            return -7;
        }
    }

    /**
     * 封装和和原来兼容的本地请求数据
     *
     * @param localTickets
     */
    public static ArrayList<AbstractTicket> packageNewCommonTickets(List<AbstractTicket> localTickets) {
        ArrayList<AbstractTicket> newTicketList = new ArrayList<>();
        // Looked up once and stamped on every produced ticket as its source address.
        String sourceIp = DeviceUtil.getLocalIpv4Address(PrintConfigManager.getInstance().getContext());
        for (AbstractTicket ticket : localTickets) {
            // Each ticket gets its own driver, and doPrint must run before getPrintContentBytes is
            // read below, since the bytes copied are what doPrint wrote into that driver.
            GP_8XXX_Driver driver = DriverFactory.getDriverByTicket(ticket, true);
            ticket.doPrint(driver);

            NewCommonTicket newCommonTicket = new NewCommonTicket();
            newCommonTicket.setOrderNum(ticket.getOrderNum());
            // A ticket without a printer IP is dropped from the result, though it has already been
            // rendered above.
            if (TextUtils.isEmpty(ticket.getPrinterIp())) {
                continue;
            }
            newCommonTicket.setPrinterIp(ticket.getPrinterIp());
            newCommonTicket.setPrinterName(ticket.getPrinterName());
            newCommonTicket.setTradeTableName(ticket.getTradeTableName());
            newCommonTicket.setOrderTime(ticket.getOrderTime());
            newCommonTicket.setContentBytes(driver.getPrintContentBytes());
            newCommonTicket.setTicketName(ticket.getTicketName());
            newCommonTicket.setSerialNumber(ticket.getSerialNumber());
            newCommonTicket.setIdentifier(ticket.getIdentifier());
            newCommonTicket.setBatchNo(ticket.getBatchNo());
            newCommonTicket.setRetry(ticket.isRetry());
            newCommonTicket.setRePrint(ticket.isRePrint());
            newCommonTicket.setClassType(ticket.getClassType());
            newCommonTicket.printerDeviceType = ticket.printerDeviceType;
            newCommonTicket.printerDeviceModel = ticket.printerDeviceModel;
            newCommonTicket.sourceAddress = sourceIp;
            newCommonTicket.setOpenTwinkle(ticket.isOpenTwinkle());
            newCommonTicket.setRingCount(ticket.getRingCount());
            // Test, test-label, check, check-label and open-money-box tickets are flagged as
            // tests; every other ticket type is flagged false.
            if (ticket instanceof TestTicket || ticket instanceof TestLabelTicket
                    || ticket instanceof CheckTicket || ticket instanceof CheckLabelTicket
                    || ticket instanceof OpenMoneyBoxTicket) {
                newCommonTicket.setTest(true);
            } else {
                newCommonTicket.setTest(false);
            }

            newTicketList.add(newCommonTicket);
            PLog.d("PRT_LogData", "orderNum:" + ticket.getOrderNum() + ";batchNo:" + ticket.getBatchNo() + ";printerIp:" + ticket.getPrinterIp() + ";position:" + TAG + "->packageCommonTicketLocal");
        }
        return newTicketList;
    }

    /**
     * 封装连接服务器的新请求数据
     *
     * @param localTickets
     * @param mRes
     */
    public static PRTNewCommonPrintContent packageCommonTicketNet(ArrayList<AbstractTicket> localTickets, Resources mRes) {
        AbstractTicket ticket = null;
        // Takes the first ticket named as either of the two ticket-name resources; only that
        // ticket decides how the uuid is made.
        for (AbstractTicket ticketTemp : localTickets) {
            //查找出总单或堂口单
            if (mRes.getString(R.string.print_ticket_chuzongdan).equals(ticketTemp.getTicketName()) || mRes.getString(R.string.print_ticket_tangkoudan).equals(ticketTemp.getTicketName())) {
                ticket = ticketTemp;
                break;
            }
        }
        for (AbstractTicket ticketTemp : localTickets) {
            PLog.d("PRT_LogData", "{封装的ticket名称[即将打印的票据]为:" + ticketTemp.getTicketName() + ";position:" + TAG + "->packageCommonTicketNet()}");
        }
        String uuid;
        // If that ticket is a retry, the uuid is derived from its order and batch so the same
        // resend gets the same uuid; otherwise, or when no such ticket exists, a new uuid is
        // generated.
        if (ticket != null) {
            if (ticket.isRetry()) {
                uuid = buildUUid(ticket);
                PLog.d("PRT_LogData", "{发给打印服务的打印uuid:" + uuid + ";info:UUID是订单号（orderNum）和出单序号（batchNo）组合的;position:" + TAG + "->packageCommonTicketNet()}");
            } else {
                uuid = PRTUtil.genUUID();//生成uuid
                PLog.d("PRT_LogData", "{发给打印服务的打印uuid:" + uuid + ";info:UUID是自动生成的;position:" + TAG + "->packageCommonTicketNet()}");
            }
        } else {
            uuid = PRTUtil.genUUID();
            PLog.d("PRT_LogData", "{发给打印服务的打印uuid:" + uuid + ";info:UUID是自动生成的;position:" + TAG + "->packageCommonTicketNet()}");
        }
        PRTNewCommonPrintContent newCommonPrintContent = new PRTNewCommonPrintContent();
        // A null or empty uuid is stored as "", so the field is never null.
        newCommonPrintContent.uuid = TextUtils.isEmpty(uuid) ? "" : uuid;
        // The list is stored as given; tickets are not rendered or copied here.
        newCommonPrintContent.newTicketList = localTickets;
        return newCommonPrintContent;
    }

    /**
     * MD5 of orderNum, "-", batchNo and then classType with no separator, e.g. order "A1", batch
     * "2" and class type 3 hash the string "A1-23".
     */
    private static String buildUUid(AbstractTicket ticket) {
        String orderNum = ticket.getOrderNum();
        String batchNo = ticket.getBatchNo();
        return PRTUtil.toMD5(orderNum + "-" + batchNo + ticket.getClassType());
    }

    //删除数量为0的菜品
    public static void deleteQuantityZeroProduct(PRTBaseOrder tradeVo) {
        // Nothing to do for a null order or one with no products.
        if (isEmptyTrade(tradeVo)) return;
        List<PRTProduct> productList = tradeVo.products;
        if (PRTUtil.isNotEmpty(productList)) {
            PRTProduct itemVo;
            // Removes in place from the order's own list; after a removal i is stepped back so the
            // element that shifted into slot i is checked too.
            for (int i = 0; i < productList.size(); i++) {
                itemVo = productList.get(i);
                BigDecimal quantity = itemVo.productInfo.quantity;
                // compareTo ignores scale, so 0, 0.0 and 0.00 all count as zero and are removed.
                if (quantity.compareTo(new BigDecimal(0)) == 0) {
                    productList.remove(i);
                    i--;
                }
            }
        }
    }

    private static boolean isEmptyTrade(PRTBaseOrder tradeVo) {
        return tradeVo == null || PRTUtil.isEmpty(tradeVo.products);
    }

    public static boolean isGroupOrBuffetMeal(PRTProductInfo productInfo) {
        // A null productInfo gives false; otherwise only types 12 and 13 give true.
        if (productInfo != null && (productInfo.type.intValue() == 12 || productInfo.type.intValue() == 13)) {
            return true;
        }
        return false;
    }

    /**
     * True only for trade source type 15.
     */
    public static boolean isOnlyGroupMeal(int tradeSourceType) {
        if (tradeSourceType == 15) {
            return true;
        }
        return false;
    }

    /**
     * 获取用户电话，第4至7位以****代替
     *
     * @param phone
     */
    public static String getCustomerPhone(String phone) {
        String result = "";
        // Phones of 7 or fewer characters, or null, give "".
        if (phone != null && phone.length() > 7) {
            // The first part is phone.substring(0, 3), so characters 3 to 6 are replaced:
            // "12345678901" becomes "(123****8901)" and "12345678" becomes "(123****8)".
            result = "(" + phone.substring(0, phone.length() - phone.substring(3).length()) + "****" + phone.substring(7) + ")";
        }
        return result;
    }

    public static String getProductMemo(PRTProduct itemVo) {
        if (itemVo == null || itemVo.productInfo == null) {
            return "";
        }
        StringBuilder memo = new StringBuilder();
        //memo
        if (!TextUtils.isEmpty(itemVo.productInfo.tradeMemo)) {
            memo.append(itemVo.productInfo.tradeMemo);
        } else {
            //属性
            List<PRTProductProperty> tradeItemPropertyList = itemVo.properties;
            if (PRTUtil.isNotEmpty(tradeItemPropertyList)) {
                for (PRTProductProperty propertyItem : tradeItemPropertyList) {
                    // Names of properties with type 3 are joined with commas, e.g. "A" and "B"
                    // give "A,B".
                    if (propertyItem.propertyType.equals(3)) {
                        String propertyName = propertyItem.propertyName;
                        memo.append(propertyName);
                        memo.append(",");
                    }
                }
                // The buffer grows only by name-plus-comma pairs, so a trailing comma exists
                // whenever it is non-empty and is removed here.
                if (memo.length() > 0) {
                    memo.deleteCharAt(memo.lastIndexOf(","));
                }
            }
        }
        return memo.toString();

    }

    //获取规格
    public static String getStandard(PRTProduct item) {
        // Names of properties with type 4 are joined by spaces and bracketed, e.g. "Large" and
        // "Hot" give "[Large Hot]"; with no such property the result is "".
        StringBuilder standards = new StringBuilder();
        if (PRTUtil.isNotEmpty(item.properties)) {
            for (PRTProductProperty propertyItem : item.properties) {
                if (propertyItem.propertyType.equals(4)) {
                    String propertyName = propertyItem.propertyName;
                    standards.append(propertyName);
                    standards.append(" ");
                }
            }
            if (standards.length() > 0) {
                standards.deleteCharAt(standards.lastIndexOf(" "));
                // Brackets are added only after trimming the trailing space, so a non-empty result
                // never ends in " ]".
                standards = new StringBuilder("[" + standards.toString() + "]");
            }
        }
        return standards.toString();
    }

    public static String getPaymentItem(int tradeSource) {
        String tradeSourceDesc = "";
        // Sources 1 to 14 map to a name, some as fixed English text and the rest as localized
        // strings read from the configured context.
        switch (tradeSource) {
            case 1:
                tradeSourceDesc = "Cashier";
                break;
            case 2:
                tradeSourceDesc = "Kiosk";
                break;
            case 3:
                tradeSourceDesc = PrintConfigManager.getInstance().getContext().getString(R.string.print_source_baidu_takout);
                break;
            case 4:
                tradeSourceDesc = PrintConfigManager.getInstance().getContext().getString(R.string.print_source_baidu_nuomi);
                break;
            case 5:
                tradeSourceDesc = PrintConfigManager.getInstance().getContext().getString(R.string.print_source_baidu_map);
                break;
            case 6:
                tradeSourceDesc = "Loyal";
                break;
            case 7:
                tradeSourceDesc = PrintConfigManager.getInstance().getContext().getString(R.string.print_source_on_mobile);
                break;
            case 8:
                tradeSourceDesc = PrintConfigManager.getInstance().getContext().getString(R.string.print_source__quick);
                break;
            case 9:
                tradeSourceDesc = PrintConfigManager.getInstance().getContext().getString(R.string.print_source_familiar);
                break;
            case 10:
                tradeSourceDesc = "portal";
                break;
            case 11:
                tradeSourceDesc = PrintConfigManager.getInstance().getContext().getString(R.string.print_source_eleme);
                break;
            case 12:
                tradeSourceDesc = PrintConfigManager.getInstance().getContext().getString(R.string.print_source_xinmeida);
                break;
            case 13:
                tradeSourceDesc = PrintConfigManager.getInstance().getContext().getString(R.string.print_source_loyal_backstage);
                break;
            case 14:
                tradeSourceDesc = PrintConfigManager.getInstance().getContext().getString(R.string.print_source_meituan);
                break;
            // Any other source value leaves the description as "".
            default:
                break;
        }
        return tradeSourceDesc;
    }

    /**
     * 根据返回码返回国际化字符
     *
     * @param code
     */
    public static String errorMessage(int code) {
        Resources mRes = PrintConfigManager.getInstance().getContext().getResources();
        // Each known code maps to one localized resource string read from the configured context's
        // resources.
        switch (code) {
            case 0:
                return mRes.getString(R.string.print_callback_normal);
            case -1:
                return mRes.getString(R.string.print_callback_data_error);
            case -2:
                return mRes.getString(R.string.print_callback_templet_error);
            case -3:
                return mRes.getString(R.string.print_callback_no_valid_goods);
            case -4:
                return mRes.getString(R.string.print_callback_no_ticket_type);
            case -5:
                return mRes.getString(R.string.print_callback_no_choose_device);
            case -6:
                return mRes.getString(R.string.print_callback_no_choose_delivery_type);
            case -11:
                return mRes.getString(R.string.print_callback_no_choose_area);
            case -10:
                return mRes.getString(R.string.print_callback_config_error);
            case -9:
                return mRes.getString(R.string.print_callback_all_failed);
            case -8:
                return mRes.getString(R.string.print_callback_all_success);
            case -7:
                return mRes.getString(R.string.print_callback_part_success);
            case -12:
                return mRes.getString(R.string.print_callback_no_choose_goods);
            case -13:
                return mRes.getString(R.string.print_callback_package_error);
            case -15:
                return mRes.getString(R.string.print_callback_send_error);
            case -14:
                return mRes.getString(R.string.print_callback_send_success);
            case -99:
                return mRes.getString(R.string.print_callback_unknown_error);
        }
        // Codes with no case, such as -16 or positive values, give "".
        return "";
    }

}
