/*
 * Prints the receipt for an anonymous stored-value card, either a top-up or a refund, chosen by
 * printEntity.type. doPrint first derives pageWidth from paperSize. It then writes the title, card
 * details, total due, payment breakdown and footer, in that order, to the driver. A type of 2
 * selects refund wording and skips the payment breakdown; types 0 and 1 select top-up wording.
 * Every section reads the same printEntity, which must be set beforehand.
 */
package com.jalsatra.print.ticket;

import android.text.TextUtils;

import com.jalsatra.print.R;
import com.jalsatra.print.bean.basics.PRTPaymentItem;
import com.jalsatra.print.bean.ticket.PRTAnonymousCardBean;
import com.jalsatra.print.constant.TicketTypeEnum;
import com.jalsatra.print.driver.GP_8XXX_Driver;
import com.jalsatra.print.log.PLog;
import com.jalsatra.print.manager.PrintConfigManager;
import com.jalsatra.print.util.CashBeanUtil;
import com.jalsatra.print.util.PRTUtil;
import com.jalsatra.print.util.PrintUtils;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.math.BigDecimal;

public class AnonymousCardTicket extends AbstractTicket {

    private static final String TAG = AnonymousCardTicket.class.getSimpleName();
    private PRTAnonymousCardBean printEntity;

    public PRTAnonymousCardBean getPrintEntity() {
        return printEntity;
    }

    public void setPrintEntity(PRTAnonymousCardBean printEntity) {
        this.printEntity = printEntity;
    }

    @Override
    public String doPrint(GP_8XXX_Driver connection) {
        // Must run before any section, because each one draws separator lines and lays out columns
        // with pageWidth.
        getPageWidth();
        try {
            printTitle(connection);
            printCardInfo(connection);
            printNeedPay(connection);
            printPayWay(connection);
            printFooter(connection);
        } catch (IOException e) {
            StringWriter sw = new StringWriter();
            e.printStackTrace(new PrintWriter(sw, true));
            PLog.e("PRT_LogData", "info:匿名储值卡单据组装票据样式异常,异常原因:" + sw.toString() + ";position:" + TAG + "->doPrint");
            // A returned string reports failure with the exception message. A null return means
            // every section was written.
            return e.getMessage();
        }
        return null;
    }

    private void printTitle(GP_8XXX_Driver connection) throws IOException {
        String title = "";
        // Any type other than 0, 1 or 2 leaves the title empty. An empty title yields "" from
        // inflate-style callers, but here it is still passed to the driver as-is.
        if (printEntity.type == 2) {
            title = mRes.getString(R.string.print_anonymous_refund_ticket); // 退款
        } else if (printEntity.type == 0 ||
                printEntity.type == 1) {
            title = mRes.getString(R.string.print_anonymous_store_ticket); // 储值
        }
        if (isRePrint) {
            title = title + mRes.getString(R.string.print_ticket_bu);
        }
        // The shop's group name, when present, is printed above the ticket title in the same large
        // font.
        if (PrintConfigManager.getInstance().getShopInfo().groupName != null) {
            connection.printlnCenterAlignLine(PrintConfigManager.getInstance().getShopInfo().groupName, (byte) 17);

        }
        connection.printlnCenterAlignLine(title, (byte) 17);
        connection.printlnFullRepeatLine("-", pageWidth);
    }

    private void printCardInfo(GP_8XXX_Driver connection) throws IOException {

        if (printEntity.operatorTime != null) {
            long payTime = printEntity.operatorTime;
            PLog.e("PRT_LogData", "info:打印储值卡基本信息，匿名储值卡打印时间为: " + payTime + ";position:" + TAG + "->printCardInfo");
            String temp;
            if (printEntity.type == 2) {
                temp = mRes.getString(R.string.print_refund_time_colon);
            } else {
                temp = mRes.getString(R.string.print_store_time_colon);
            }
            connection.printlnLeftAlignLine(temp + PRTUtil.formatDateTime(payTime), (byte) 0);
            connection.printlnFullRepeatLine("-", pageWidth);
        }

        if (!TextUtils.isEmpty(printEntity.cardNumber)) {
            connection.printlnLeftAlignLine(mRes.getString(R.string.print_card_no) + printEntity.cardNumber, (byte) 0);
        }
        if (printEntity.cardCost != null
                && BigDecimal.ZERO.compareTo(printEntity.cardCost) != 0) {
            String temp;
            if (printEntity.type == 2) {
                temp = mRes.getString(R.string.print_refund_pay_card_cost);
            } else {
                temp = mRes.getString(R.string.print_should_pay_card_cost);
            }
            connection.printlnLeftAlignLine(temp + PRTUtil.transferDot2(printEntity.cardCost), (byte) 0);
        }

        if (printEntity.valueCard != null) {
            String temp;
            if (printEntity.type == 2) {
                // On a refund the card's remaining value is shown. On a top-up, addValue is
                // printed instead, even though the guard checks valueCard.
                temp = mRes.getString(R.string.print_remaining_amount) + PRTUtil.transferDot2(printEntity.valueCard);
            } else {
                temp = mRes.getString(R.string.print_store_amount) + PRTUtil.transferDot2(printEntity.addValue);
            }
            connection.printlnLeftAlignLine(temp, (byte) 0);
        }

        // A refund with refundAfterCardAmount prints that figure. Every other case that has a
        // valueCard prints valueCard under the store-after label.
        if (printEntity.type == 2 && printEntity.refundAfterCardAmount != null) {
            String temp = mRes.getString(R.string.print_refund_amount_valid_after) + PRTUtil.transferDot2(printEntity.refundAfterCardAmount);
            connection.printlnLeftAlignLine(temp, (byte) 0);
        } else if (printEntity.valueCard != null) {
            String temp = mRes.getString(R.string.print_store_amount_valid_after) + PRTUtil.transferDot2(printEntity.valueCard);
            connection.printlnLeftAlignLine(temp, (byte) 0);
        }

        connection.printlnFullRepeatLine("-", pageWidth);
    }

    private void printNeedPay(GP_8XXX_Driver connection) throws IOException {
        if (printEntity.totalAmount != null) {
            String temp;
            if (printEntity.type == 2) {
                temp = mRes.getString(R.string.print_refund_pay_total);
            } else {
                temp = mRes.getString(R.string.print_should_pay_total);
            }
            // Half the page width is passed because the line is printed at size 17 and this
            // overload does not halve width itself. At 48 columns, label and amount are fitted
            // into 24.
            connection.printlnLeftAlignLine(inflateMiddle(
                    temp,
                    PRTUtil.transferDot2(printEntity.totalAmount),
                    pageWidth / 2), (byte) 17);
            connection.printlnFullRepeatLine("-", pageWidth);
        }
    }

    private void printPayWay(GP_8XXX_Driver connection) throws IOException {
        // Refund tickets have no payment breakdown.
        if (printEntity.type == 2) {
            return;
        }
        if (PRTUtil.isNotEmpty(printEntity.paymentItems)) {
            BigDecimal changeAmount = BigDecimal.ZERO;
            BigDecimal actualAmount = BigDecimal.ZERO;
            BigDecimal extraAmount = BigDecimal.ZERO;
            Double realCash = 0d;
            for (PRTPaymentItem paymentItem : printEntity.paymentItems) {
                // Payments with status 1 or 9 are left out of both the printed lines and all
                // totals.
                if (paymentItem.payStatus == 1 || paymentItem.payStatus == 9) {
                    continue;
                }

                String cashType;
                if (!TextUtils.isEmpty(paymentItem.payModeName)) {
                    cashType = paymentItem.payModeName;
                } else {
                    cashType = CashBeanUtil.getInstance().getPayWay(paymentItem.payModeId);
                }
                // Mode -22 overrides any name found above with the label derived from paySource.
                if (paymentItem.payModeId == -22) {
                    cashType = PrintUtils.getPaymentItem(paymentItem.paySource);
                }
                connection.printlnLeftAlignLine(inflateMiddle(
                        cashType,
                        PRTUtil.transferDot2(paymentItem.faceAmount),
                        pageWidth), (byte) 0);

                changeAmount = changeAmount.add(paymentItem.changeAmount);
                actualAmount = actualAmount.add(paymentItem.faceAmount);
                // Extra amount is what was tendered beyond the usable amount and the change.
                // Example: face 100, useful 80, change 20 gives 0.
                extraAmount = extraAmount.add(paymentItem.faceAmount
                        .subtract(paymentItem.usefulAmount)
                        .subtract(paymentItem.changeAmount));

                // The value is assigned, not summed, so only the last item whose name equals the
                // cash label is counted.
                if (cashType.equals(mRes.getString(R.string.print_payway_cash)))
                    realCash = paymentItem.faceAmount.doubleValue();

            }

            // Summary lines are fitted into 15 columns and then right-aligned by the driver, so
            // they form a narrow block at the right edge.
            connection.printlnRightAlignLine(inflateMiddle(
                    mRes.getString(R.string.print_real_paid),
                    PRTUtil.transferDot2(actualAmount),
                    15), (byte) 0);

            if (changeAmount.compareTo(BigDecimal.ZERO) != 0) {
                connection.printlnRightAlignLine(inflateMiddle(
                        mRes.getString(R.string.print_odd_change),
                        PRTUtil.transferDot2(changeAmount),
                        15), (byte) 0);
            }

            if (extraAmount.compareTo(BigDecimal.ZERO) > 0) {
                connection.printlnRightAlignLine(inflateMiddle(
                        mRes.getString(R.string.print_extra_amount),
                        PRTUtil.transferDot2(extraAmount),
                        15), (byte) 0);
            }

            // Cash actually kept equals the cash tendered minus the total change across all items.
            // Example: cash face 100 and change 20 print 80.
            connection.printlnRightAlignLine(inflateMiddle(
                    mRes.getString(R.string.print_real_cash),
                    PRTUtil.transferDot2(String.valueOf(realCash - changeAmount.doubleValue())),
                    15), (byte) 0);
            connection.printlnFullRepeatLine("-", pageWidth);
        }
    }


    private void printFooter(GP_8XXX_Driver connection) throws IOException {
        String tempPrint = inflateMiddle(
                mRes.getString(R.string.print_handler) + ": " + printEntity.operatorName,
                PRTUtil.formatDateTime(System.currentTimeMillis()),
                pageWidth);
        connection.printlnLeftAlignLine(tempPrint, (byte) 0);
        connection.printlnFullRepeatLine("-", pageWidth);
    }

    @Override
    public int getClassType() {
        // Shares the STORE ticket type for both top-ups and refunds.
        return (int) TicketTypeEnum.STORE.getCode();
    }

    @Override
    public boolean isNeedSaveInDB() {
        return true;
    }

    @Override
    public String getTicketName() {
        return TicketTypeEnum.STORE.getName();
    }
}
