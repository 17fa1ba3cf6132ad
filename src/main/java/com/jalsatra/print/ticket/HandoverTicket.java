/*
 * Lays out a shift handover receipt on a GP_8XXX_Driver from the PRTHandoverBean given to
 * setHandoverData, which must be called before doPrint because doPrint reads the bean with no null
 * check. It prints a shop and time header, an optional cash box line, then a six-column table with
 * one row per payment mode and a totals row, followed by bill, sale and refund counts and a
 * signature area. Any exception is logged with its stack trace and its message is returned;
 * reaching the end returns null.
 */
package com.jalsatra.print.ticket;

import android.text.TextUtils;

import com.jalsatra.print.R;
import com.jalsatra.print.bean.ticket.PRTHandoverBean;
import com.jalsatra.print.constant.TicketTypeEnum;
import com.jalsatra.print.driver.FixedWidthLineItem;
import com.jalsatra.print.driver.GP_8XXX_Driver;
import com.jalsatra.print.log.PLog;
import com.jalsatra.print.manager.PrintConfigManager;
import com.jalsatra.print.util.PRTUtil;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class HandoverTicket extends AbstractTicket {

    private static final String TAG = HandoverTicket.class.getSimpleName();

    private PRTHandoverBean handoverPrintData;

    @Override
    public String doPrint(GP_8XXX_Driver pm) {

        try {

            pm.printlnCenterAlignLine(PrintConfigManager.getInstance().getShopInfo().shopName, (byte) 17);
            // Called before pageWidth is first read; the label column for the cash box line is a
            // fifth of it, so a width of 48 gives 9.
            getPageWidth();
            final int width = pageWidth / 5;

            pm.printlnCenterAlignLine(mRes.getString(R.string.print_ticket_handover), (byte) 17);
            pm.printlnLeftAlignLine(mRes.getString(R.string.print_device_num) + PrintConfigManager.getInstance().getShopInfo().tabletNum, (byte) 0);

            String s = PRTUtil.formatDate(handoverPrintData.startTime, "yyyy-MM-dd HH:mm:ss");
            String e = PRTUtil.formatDate(handoverPrintData.endTime, "yyyy-MM-dd HH:mm:ss");
            // The end time goes on a second line after nine spaces of indent, so the long
            // start-to-end range does not run off the paper.
            pm.printlnLeftAlignLine(mRes.getString(R.string.print_start_end_time) + s + " - \n         "
                    + e, (byte) 0);

            // 现金不为空时打印
            if (handoverPrintData.totalCashBoxAmount != null) {
                // The label is padded by inflateRight to the fifth-of-page width, then the cash
                // prefix and the two-decimal amount from transferDot2 follow it.
                final String tempPrint = inflateRight(mRes.getString(R.string.print_cash_box_amount), width) +
                        mRes.getString(R.string.print_cash) + PRTUtil.transferDot2(handoverPrintData.totalCashBoxAmount);
                pm.printlnLeftAlignLine(tempPrint, (byte) 0);
            }

            pm.printlnFullRepeatLine("-", pageWidth);

            final List<FixedWidthLineItem> items = new ArrayList<>();
            // The trailing numbers 8, 10, 10, 7, 10, 7 repeat in the header, in every data row and
            // in the totals row, so all three kinds of row keep the same column layout.
            items.add(new FixedWidthLineItem(mRes.getString(R.string.print_pay_mode), (byte) 0, (byte) 0, 8));
            items.add(new FixedWidthLineItem(mRes.getString(R.string.print_order_amount), (byte) 0, (byte) 0, 10));
            items.add(new FixedWidthLineItem(mRes.getString(R.string.print_valued_amount), (byte) 0, (byte) 0, 10));
            items.add(new FixedWidthLineItem(mRes.getString(R.string.print_payments), (byte) 0, (byte) 0, 7));
            items.add(new FixedWidthLineItem(mRes.getString(R.string.print_handover_amount), (byte) 0, (byte) 0, 10));
            items.add(new FixedWidthLineItem(mRes.getString(R.string.print_different_amount), (byte) 0, (byte) 0, 7));
            pm.printlnFixedWidthItemLine(items, pageWidth);
            // One list is reused for every row; without clearing it, the next printed row would
            // also contain the cells of this one.
            items.clear();//打印一行之后清除

            pm.printlnFullRepeatLine("-", pageWidth);

            // The totals start at zero, so a null or empty item list still prints a totals row
            // with zeros in its first three amount columns.
            BigDecimal totalOrderAmount = BigDecimal.ZERO;
            BigDecimal totalValueCardAmount = BigDecimal.ZERO;
            BigDecimal totalIncomeAmount = BigDecimal.ZERO;

            final List<PRTHandoverBean.HandoverItem> cashHandoverItems = handoverPrintData.handoverItems;
            if (cashHandoverItems != null && !cashHandoverItems.isEmpty()) {
                for (PRTHandoverBean.HandoverItem item : cashHandoverItems) {
                    items.add(new FixedWidthLineItem(item.payModeName, (byte) 0, (byte) 0, 8));
                    items.add(new FixedWidthLineItem(PRTUtil.trimZero(item.orderAmount).toString(), (byte) 0, (byte) 0, 10));
                    items.add(new FixedWidthLineItem(PRTUtil.trimZero(item.valueCardAmount).toString(), (byte) 0, (byte) 0, 10));
                    items.add(new FixedWidthLineItem(PRTUtil.trimZero(item.income).toString(), (byte) 0, (byte) 0, 7));
                    items.add(new FixedWidthLineItem(PRTUtil.trimZero(item.actualAmount).toString(), (byte) 0, (byte) 0, 10));
                    items.add(new FixedWidthLineItem(PRTUtil.trimZero(item.diffAmount).toString(), (byte) 0, (byte) 0, 7));
                    pm.printlnFixedWidthItemLine(items, pageWidth);
                    items.clear();//打印一行之后清除

                    // The raw amounts are summed, not the trimZero forms. BigDecimal is immutable,
                    // so each sum must be reassigned, and add throws on a null amount, which ends
                    // in the catch block below.
                    totalOrderAmount = totalOrderAmount.add(item.orderAmount);
                    totalValueCardAmount = totalValueCardAmount.add(item.valueCardAmount);
                    totalIncomeAmount = totalIncomeAmount.add(item.income);
                }
            }

            pm.printlnFullRepeatLine("-", pageWidth);
            items.add(new FixedWidthLineItem(mRes.getString(R.string.print_total), (byte) 0, (byte) 0, 8));
            items.add(new FixedWidthLineItem(PRTUtil.trimZero(totalOrderAmount).toString(), (byte) 0, (byte) 0, 10));
            items.add(new FixedWidthLineItem(PRTUtil.trimZero(totalValueCardAmount).toString(), (byte) 0, (byte) 0, 10));
            items.add(new FixedWidthLineItem(PRTUtil.trimZero(totalIncomeAmount).toString(), (byte) 0, (byte) 0, 7));
            // The actual and difference totals are taken from the bean rather than summed from the
            // rows, so they can differ from the rows printed above.
            items.add(new FixedWidthLineItem(PRTUtil.trimZero(handoverPrintData.totalActualAmount).toString(), (byte) 0, (byte) 0, 10));
            items.add(new FixedWidthLineItem(PRTUtil.trimZero(handoverPrintData.totalDiffAmount).toString(), (byte) 0, (byte) 0, 7));
            pm.printlnFixedWidthItemLine(items, pageWidth);
            items.clear();//打印一行之后清除
            pm.printlnFullRepeatLine("-", pageWidth);

            // compareTo is used rather than equals so that a zero at any scale, such as 0.00, also
            // hides the bill line; the amount itself is printed without trimZero.
            if (handoverPrintData.billAmount != null && handoverPrintData.billAmount.compareTo(BigDecimal.ZERO) != 0) {
                final String tempPrint = inflateRight(mRes.getString(R.string.print_bill_amount) + ":"
                        + handoverPrintData.billAmount, pageWidth / 2);
                pm.printlnLeftAlignLine(tempPrint, (byte) 0);
                pm.printlnFullRepeatLine("-", pageWidth);
            }

            // Each line holds two cells, each padded to half the page, so a width of 48 gives two
            // 24-column cells.
            String tempPrint = inflateRight(mRes.getString(R.string.print_sale_count) + handoverPrintData.saleOrderCount, pageWidth / 2) +
                    inflateRight(mRes.getString(R.string.print_refund_count) + handoverPrintData.refundOrderCount, pageWidth / 2);
            pm.printlnLeftAlignLine(tempPrint, (byte) 0);

            tempPrint = inflateRight(mRes.getString(R.string.print_sale_valued_count) + handoverPrintData.saleValueCardCount, pageWidth / 2)
                    + inflateRight(mRes.getString(R.string.print_refund_valued_count) + handoverPrintData.refundValueCardCount, pageWidth / 2);
            pm.printlnLeftAlignLine(tempPrint, (byte) 0);

            // The bill count line, padded to the full width, is printed only when the count is
            // non-zero.
            if (handoverPrintData.billCount != 0) {
                tempPrint = inflateRight(mRes.getString(R.string.print_bill_count) + handoverPrintData.billCount, pageWidth);
                pm.printlnLeftAlignLine(tempPrint, (byte) 0);
            }
            pm.printlnFullRepeatLine("-", pageWidth);

            pm.printlnLeftAlignLine(mRes.getString(R.string.print_signature_area), (byte) 1);
            // The two blank lines leave room for a handwritten signature between the separators.
            pm.printlnBlankLine(2, pageWidth);
            pm.printlnFullRepeatLine("-", pageWidth);

            // 打印交接人
            final String tempPrint1 = inflateRight(mRes.getString(R.string.print_handover_people) + handoverPrintData.handoverUserName, pageWidth / 2)
                    + inflateLeft(PRTUtil.formatDateTime(System.currentTimeMillis()), pageWidth / 2);
            // The user name fills the left half, and the current time, formatted from
            // System.currentTimeMillis and placed by inflateLeft, fills the right half.
            pm.printlnLeftAlignLine(tempPrint1, (byte) 0);

        } catch (Exception e) {
            final StringWriter sw = new StringWriter();
            // The full stack trace is written into a string so that it goes into a single log
            // entry.
            e.printStackTrace(new PrintWriter(sw, true));
            PLog.e("PRT_LogData", "info:交接单据组装票据样式异常;异常原因:" + sw.toString() + ";position:" + TAG + "->doPrint");
            // The exception message goes back to the caller as the error result, in place of the
            // null that means success.
            return e.getMessage();
        }

        return null;
    }

    @Override
    public int getClassType() {
        // The enum code is cast to int to fit this method's return type.
        return (int) TicketTypeEnum.HANDOVER.getCode();
    }

    @Override
    public String getTicketName() {
        return TicketTypeEnum.HANDOVER.getName();
    }

    @Override
    public boolean isNeedSaveInDB() {
        // Handover tickets report true here, as do the invoice and bank tickets.
        return true;
    }

    public void setHandoverData(PRTHandoverBean handoverData) {
        this.handoverPrintData = handoverData;
    }

}
