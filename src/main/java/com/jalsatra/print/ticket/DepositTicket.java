/*
 * Prints a deposit receipt for a cashier order. doPrint treats the inherited order as a
 * PRTCashierDepositOrder, reads the page width, then prints the header, a barcode of the order id,
 * the deposit amount and the footer, in that order. The header works out the serial number, a
 * delivery label and the member line from the order before printing them. doPrint returns null on
 * success or the IOException message on failure.
 */
package com.jalsatra.print.ticket;

import android.text.TextUtils;

import com.jalsatra.print.R;
import com.jalsatra.print.bean.basics.PRTOrderExtra;
import com.jalsatra.print.bean.ticket.PRTCashierDepositOrder;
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
import java.util.ArrayList;
import java.util.List;

public class DepositTicket extends AbsCashierTicket {
    private static final String TAG = DepositTicket.class.getSimpleName();

    private PRTCashierDepositOrder depositOrder;

    @Override
    public String doPrint(GP_8XXX_Driver pm) {
        try {
            // The inherited order must be a PRTCashierDepositOrder; any other type throws
            // ClassCastException, which the IOException handler does not catch.
            depositOrder = (PRTCashierDepositOrder) order;
            getPageWidth(); // 得到纸张宽度
            printHeader(pm); // 打印小票头
            printBarcode(pm); // 打印条形码
            printDepositInfo(pm); // 打印押金金额
            printFooter(pm, depositOrder); // 打印小票尾
        } catch (IOException e) {
            StringWriter sw = new StringWriter();
            e.printStackTrace(new PrintWriter(sw, true));
            // The log line carries the trade uuid and the reprint flag so a failed ticket can be
            // matched to its order.
            PLog.e("PRT_LogData",
                    "info:" + "押金单数据组装票据样式异常原因->" + sw.toString() + ";订单uuid：" + order.orderInfo.tradeUuid + "是否补打：" + isRePrint + ";" +
                            "position:" + TAG + "->doPrint");
            return e.getMessage();
        }
        return null;
    }

    private void printHeader(GP_8XXX_Driver pm) throws IOException {
        String title = mRes.getString(R.string.print_ticket_deposit);
        // A reprint appends the reprint marker resource to the title.
        if (isRePrint) {
            title = title + mRes.getString(R.string.print_ticket_bu);
        }

        // 获取流水号
        PRTOrderExtra extra = depositOrder.extra;
        // The inherited serialNumber is replaced only when the order extra carries a non-empty
        // one; otherwise the earlier value stays and is printed below.
        if (extra != null && !TextUtils.isEmpty(extra.serialNumber)) {
            serialNumber = depositOrder.extra.serialNumber;
            setSerialNumber(serialNumber);
        }

        String source = CashBeanUtil.getInstance().getThirdOriginName(depositOrder.orderInfo.source);
        int deliveryType = depositOrder.orderInfo.deliveryType;
        String sendName = "";
        // The delivery type picks the label. Type 1 adds the source only when it equals the Baidu
        // Map source name, 2 and 3 add any non-empty source, 4 never adds one, and any other value
        // leaves the label empty. Example: type 2 with source "X" gives the send label, a dash,
        // then "X".
        switch (deliveryType) {
            case 1:
                sendName = mRes.getString(R.string.print_delivery_here);
                if (!TextUtils.isEmpty(source) && TextUtils.equals(mRes.getString(R.string.print_source_baidu_map), source)) {
                    sendName = sendName + "-" + source;
                }
                break;
            case 2:
                sendName = mRes.getString(R.string.print_delivery_send);
                if (!TextUtils.isEmpty(source)) {
                    sendName = sendName + "-" + source;
                }
                break;
            case 3:
                sendName = mRes.getString(R.string.print_delivery_take);
                if (!TextUtils.isEmpty(source)) {
                    sendName = sendName + "-" + source;
                }
                break;
            case 4:
                sendName = mRes.getString(R.string.print_delivery_carry);
                break;
            default:
                break;
        }

        pm.printlnCenterAlignLine(PrintConfigManager.getInstance().getShopInfo().shopName, (byte) 17);
        pm.printlnCenterAlignLine(title, (byte) 17);
        pm.printlnFullRepeatLine("-", pageWidth);

        // 打印桌号/手环号
        PRTTableOrNumberPlate tableOrNumberPlate = CashBeanUtil.getInstance().initTableOrNumberPlate(depositOrder);
        pm.printlnLeftAlignLine(tableOrNumberPlate.name + ":" + tableOrNumberPlate.value, (byte) 0);

        List<FixedWidthLineItem> items = new ArrayList<>();
        // With no delivery label, the serial number gets its plain label instead; either way it
        // shares one line with the people count, the two items sized 65 and 35.
        if (!TextUtils.isEmpty(sendName)) {
            items.add(new FixedWidthLineItem(sendName + " " + serialNumber, (byte) 0, (byte) 0, 65));
        } else {
            items.add(new FixedWidthLineItem(mRes.getString(R.string.print_serial_no_colon) + serialNumber, (byte) 0,
                    (byte) 0, 65));
        }
        Integer tradePeopleCount = depositOrder.orderInfo.tradePeopleCount;
        int mPeopleCount = 0;
        // A null people count prints as 0.
        if (tradePeopleCount != null) {
            mPeopleCount = tradePeopleCount.intValue();
        }
        items.add(new FixedWidthLineItem(mRes.getString(R.string.print_people_count) + mPeopleCount, (byte) 2,
                (byte) 0, 35));
        pm.printlnFixedWidthItemLine(items, pageWidth);
        // The list is cleared after the line is printed so its items are not carried into later
        // use.
        items.clear();

        // 打印订单号
        pm.printlnLeftAlignLine(mRes.getString(R.string.print_order_no) + depositOrder.orderInfo.tradeNo, (byte) 0);

        // 打印会员信息
        String memberInfo = getMemberInfo(depositOrder.customers, depositOrder.memberLogin, source);
        // The member line prints only when getMemberInfo returns non-empty text.
        if (!TextUtils.isEmpty(memberInfo)) {
            pm.printlnLeftAlignLine(memberInfo, (byte) 0);
        }

        // 打印订单创建时间
        pm.printlnLeftAlignLine((mRes.getString(R.string.print_create_time) + PRTUtil.formatDateTime(depositOrder.orderInfo.serverCreateTime)),
                (byte) 0);

        pm.printlnFullRepeatLine("-", pageWidth);
    }

    /**
     * 打印条形码
     */
    private void printBarcode(GP_8XXX_Driver pm) throws IOException {
        // The same order id text is encoded as the barcode and printed centred beneath it.
        String barCode = String.valueOf(depositOrder.orderInfo.id);
        pm.printBarCode(barCode, pageWidth);
        pm.printlnCenterAlignLine(barCode, (byte) 0);
        pm.printlnFullRepeatLine("-", pageWidth);
    }

    /**
     * 打印押金金额.
     */
    private void printDepositInfo(GP_8XXX_Driver pm) throws IOException {
        // With no deposit amount the section and its dash line are skipped; otherwise the amount
        // line is padded to half the page width, for example 24 characters when pageWidth is 48.
        if (depositOrder.orderInfo.depositPay != null) {
            // 打印押金总金额
            String inflateDeposit = inflateMiddle(mRes.getString(R.string.print_deposit_amount),
                    PRTUtil.transferDot2(depositOrder.orderInfo.depositPay), pageWidth / 2);
            pm.printlnLeftAlignLine(inflateDeposit, (byte) 17);

            // 分割线
            pm.printlnFullRepeatLine("-", pageWidth);
        }
    }

    @Override
    public int getClassType() {
        return (int) TicketTypeEnum.DEPOSIT.getCode();
    }

    @Override
    public boolean isNeedSaveInDB() {
        return true;
    }

    @Override
    public String getTicketName() {
        return TicketTypeEnum.DEPOSIT.getName();
    }
}
