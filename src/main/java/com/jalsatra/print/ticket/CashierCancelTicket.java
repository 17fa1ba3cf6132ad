/*
 * Lays out a cancelled cashier order as a receipt on the printer driver. doPrint casts the shared
 * order into cancelOrder, then prints the header, the dish list, the amount summary and the
 * footer, in that order. The private steps read cancelOrder along with inherited state such as
 * pageWidth, isRePrint and mRes, so the cast has to happen before any of them. doPrint returns
 * null when every step completes; if any step throws, it logs the stack trace with the order uuid
 * and returns the exception message.
 */
package com.jalsatra.print.ticket;

import android.text.TextUtils;

import com.jalsatra.print.R;
import com.jalsatra.print.bean.basics.PRTPrivilege;
import com.jalsatra.print.bean.ticket.PRTCashierRefundOrCancelOrder;
import com.jalsatra.print.bean.ticket.PRTTableOrNumberPlate;
import com.jalsatra.print.constant.TicketTypeEnum;
import com.jalsatra.print.driver.FixedWidthLineItem;
import com.jalsatra.print.driver.GP_8XXX_Driver;
import com.jalsatra.print.log.PLog;
import com.jalsatra.print.manager.PrintConfigManager;
import com.jalsatra.print.util.CashBeanUtil;
import com.jalsatra.print.util.PRTUtil;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 作废小票
 *
 */
public class CashierCancelTicket extends AbsCashierTicket {
    /**
     * Simple class name, written into the position part of the error log.
     */
    private static final String TAG = CashierCancelTicket.class.getSimpleName();
    /**
     * 作废订单传参
     */
    private PRTCashierRefundOrCancelOrder cancelOrder;

    @Override
    public String doPrint(GP_8XXX_Driver pm) {
        try {
            // Every later step reads cancelOrder, so this cast runs first.
            cancelOrder = (PRTCashierRefundOrCancelOrder) order;

            // 设置纸张允许的行宽
            getPageWidth();

            // 打印头部
            printHeader(pm);
            // 绘制菜品列表
            printDishes(pm, cancelOrder, true);
            // 绘制金额统计信息
            printTotalAmount(pm);
            // 绘制页脚信息
            printFooter(pm, cancelOrder);
            // Null tells the caller the layout succeeded; a non-null string is the failure reason.
            return null;
        } catch (Exception e) {
            StringWriter sw = new StringWriter();
            // Turns the whole stack trace into text so it fits in one log entry.
            e.printStackTrace(new PrintWriter(sw, true));
            PLog.e("PRT_LogData", "info:快餐作废单据组装票据样式异常原因->" + sw.toString() + ";订单uuid：" + cancelOrder.orderInfo.tradeUuid + "是否补打：" + isRePrint + ";position:" + TAG + "->doPrint");
            return e.getMessage();
        }
    }

    /**
     * 打印头部
     *
     * @param pm
     * @throws IOException
     */
    private void printHeader(GP_8XXX_Driver pm) throws IOException {
        // The title is the cancel-ticket string, with the reprint suffix appended when isRePrint
        // is set.
        String titleName = mRes.getString(R.string.print_ticket_zuofeidan);
        if (isRePrint) {
            titleName += mRes.getString(R.string.print_ticket_bu);
        }
        // serialNumber stays empty unless extra carries one; a non-empty value is also handed to
        // setSerialNumber.
        String serialNumber = "";
        if (cancelOrder.extra != null && !TextUtils.isEmpty(cancelOrder.extra.serialNumber)) {
            serialNumber = cancelOrder.extra.serialNumber;
            setSerialNumber(serialNumber);
        }
        // The plate value is not printed here; it only decides whether the serial number is
        // appended to the delivery label.
        String numberPlateValue = "";
        if (cancelOrder.extra != null && !TextUtils.isEmpty(cancelOrder.extra.numberPlate)) {
            numberPlateValue = cancelOrder.extra.numberPlate;
        }
        // The resolved source name is used both for the delivery label and for the member info
        // below.
        String source = CashBeanUtil.getInstance().getThirdOriginName(cancelOrder.orderInfo.source);

        String deliveryType = "";
        // Case 1 appends the source only when it equals the print_source_baidu_map string, cases 2
        // and 3 append "-source" whenever the source is non-empty, case 4 never appends it, and
        // any other value leaves the label empty. For example, case 2 with source "X" gives the
        // send string followed by "-X".
        switch (cancelOrder.orderInfo.deliveryType) {
            case 1: // 堂食
                deliveryType = mRes.getString(R.string.print_delivery_here);
                if (!TextUtils.isEmpty(source)) {
                    if (TextUtils.equals(mRes.getString(R.string.print_source_baidu_map), source)) {
                        deliveryType += "-" + source;
                    }
                }
                break;
            case 2: // 外卖
                deliveryType = mRes.getString(R.string.print_delivery_send);
                if (!TextUtils.isEmpty(source)) {
                    deliveryType += "-" + source;
                }
                break;
            case 3: // 凭取
                deliveryType = mRes.getString(R.string.print_delivery_take);
                if (!TextUtils.isEmpty(source)) {
                    deliveryType += "-" + source;
                }
                break;
            case 4: // 携带
                deliveryType = mRes.getString(R.string.print_delivery_carry);
                break;
            default:
                break;
        }
        tradeTableName = getTableName(cancelOrder);
        // 有号牌时在就餐方式后附加流水号
        if (!TextUtils.isEmpty(numberPlateValue)) {
            // For example, with a plate present and serial "12", the label "<here string>" becomes
            // "<here string>12", with no separator between them.
            deliveryType += serialNumber;
        }

        // The shop name and the title are both centred and use the same (byte) 17 flag.
        pm.printlnCenterAlignLine(PrintConfigManager.getInstance().getShopInfo().shopName, (byte) 17);

        pm.printlnCenterAlignLine(titleName, (byte) 17);
        pm.printlnFullRepeatLine("-", pageWidth);
        // This list is reused for two rows and cleared after each one, so the second row does not
        // repeat the first row's items.
        List<FixedWidthLineItem> items = new ArrayList<>();
        // The order number is always the first item of the first row. The table or plate item
        // joins it with 35 where this item has 65.
        items.add(new FixedWidthLineItem(mRes.getString(R.string.print_order_no) + cancelOrder.orderInfo.tradeNo,
                (byte) 0,
                (byte) 0, 65));

        PRTTableOrNumberPlate tableOrNumberPlate = CashBeanUtil.getInstance().initTableOrNumberPlate(cancelOrder);

        // When initTableOrNumberPlate yields an empty value, the order number prints alone on its
        // row.
        if (!TextUtils.isEmpty(tableOrNumberPlate.value)) {
            items.add(new FixedWidthLineItem(tableOrNumberPlate.name + ":" + tableOrNumberPlate.value,
                    (byte) 2, (byte) 0, 35));
        }
        pm.printlnFixedWidthItemLine(items, pageWidth);
        items.clear();
        // The third-party serial line prints on its own, between the two rows, in the form
        // "<source>label:serial", and only when thirdSerialNo is present.
        if (cancelOrder.extra != null && !TextUtils.isEmpty(cancelOrder.extra.thirdSerialNo)) {
            String thirdSource = CashBeanUtil.getInstance().getThirdOriginName(cancelOrder.orderInfo.source);
            String thirdSerial = cancelOrder.extra.thirdSerialNo;
            pm.printlnLeftAlignLine("<" + thirdSource + ">" + mRes.getString(R.string.print_serial_no) + ":" + thirdSerial, (byte) 17);
        }
        String members = getMemberInfo(cancelOrder.customers, cancelOrder.memberLogin, source);
        if (!TextUtils.isEmpty(members)) {
            items.add(new FixedWidthLineItem(members, (byte) 0, (byte) 0, 65));
        }
        // The delivery label is added even when it is an empty string; when member info is empty
        // it is the only item on the row.
        items.add(new FixedWidthLineItem(deliveryType, (byte) 2,
                (byte) 0, 35));
        pm.printlnFixedWidthItemLine(items, pageWidth);
        items.clear();
    }

    /**
     * 绘制金额统计信息
     *
     * @param pm
     * @throws IOException 打印异常
     */
    private void printTotalAmount(GP_8XXX_Driver pm) throws IOException {
        // 初始化实收为营业额
        BigDecimal actualAmount = cancelOrder.orderInfo.saleAmount;
        // 扣除类型为12的优惠金额
        if (PRTUtil.isNotEmpty(cancelOrder.privileges)) {
            // The goods total starts from saleAmount and drops the amount of every type-12
            // privilege; for example, 100.00 with type-12 privileges of 5.00 and 3.00 prints
            // 92.00. Other privilege types change nothing.
            for (PRTPrivilege privilege : cancelOrder.privileges) {
                if (privilege.privilegeType == 12) {
                    actualAmount = actualAmount.subtract(privilege.privilegeAmount);
                }
            }
        }

        // 商品总额
        pm.printlnLeftAlignLine(inflateMiddle(mRes.getString(R.string.print_goods_total_amount), PRTUtil.transferDot2(actualAmount), pageWidth), (byte) 0);

        /**
         * 打印附加费
         */
        printAddition(pm, cancelOrder);
        // 全单优惠
        pm.printlnLeftAlignLine(inflateMiddle(mRes.getString(R.string.print_all_discount), PRTUtil.transferDot2(cancelOrder.orderInfo.privilegeAmount), pageWidth), (byte) 0);

        // 总计金额
        String tempPrint = inflateMiddle(mRes.getString(R.string.print_total), PRTUtil.transferDot2(cancelOrder.orderInfo.tradeAmount), pageWidth / 2);
        // Unlike the lines above, the total is padded to half of pageWidth before it is printed
        // with flag 17.
        pm.printlnLeftAlignLine(tempPrint, (byte) 17);
        pm.printlnFullRepeatLine("-", pageWidth);
    }

    @Override
    public int getClassType() {
        // The ticket's class type is the CANCEL enum code, narrowed to int.
        return (int) TicketTypeEnum.CANCEL.getCode();
    }

    @Override
    public boolean isNeedSaveInDB() {
        // Cancel tickets report that they need a database record.
        return true;
    }

    @Override
    public String getTicketName() {
        return TicketTypeEnum.CANCEL.getName();
    }

}
