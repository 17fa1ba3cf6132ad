/*
 * Lays out a cashier refund receipt on the printer driver. doPrint casts the shared order into
 * refundOrder, then prints the header, dishes, amount summary, payment lines, refund reasons and
 * footer, in that order. The private steps read refundOrder and inherited state such as pageWidth,
 * mRes, isRePrint and serialNumber, so the cast must come first. The summary works out the refund
 * total from tradeAmount: it subtracts the deposit and exempt amounts and adds back promotion
 * amounts from certain sources. The payment section separately sums the amount of each printed
 * item into a real-refund line. doPrint returns null on success; if a step throws, it logs the
 * error and returns the exception message.
 */
package com.jalsatra.print.ticket;

import android.content.res.Resources;
import android.text.TextUtils;

import com.jalsatra.print.R;
import com.jalsatra.print.bean.basics.PRTCustomer;
import com.jalsatra.print.bean.basics.PRTOrderInfo;
import com.jalsatra.print.bean.basics.PRTPayment;
import com.jalsatra.print.bean.basics.PRTPaymentItem;
import com.jalsatra.print.bean.basics.PRTPrivilege;
import com.jalsatra.print.bean.basics.PRTPromotion;
import com.jalsatra.print.bean.ticket.PRTCashierRefundOrCancelOrder;
import com.jalsatra.print.bean.ticket.PRTTableOrNumberPlate;
import com.jalsatra.print.constant.TicketTypeEnum;
import com.jalsatra.print.driver.FixedWidthLineItem;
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
import java.util.ArrayList;
import java.util.List;

/**
 * 退货小票
 *
 */
public class CashierRefundTicket extends AbsCashierTicket {

    /**
     * Simple class name, written into the position part of the error log.
     */
    private static final String TAG = CashierRefundTicket.class.getSimpleName();
    /**
     * 退货传参
     */
    private PRTCashierRefundOrCancelOrder refundOrder;


    @Override
    public String doPrint(GP_8XXX_Driver pm) {
        try {
            // Every later step reads refundOrder, so this cast runs first.
            refundOrder = (PRTCashierRefundOrCancelOrder) order;
            // 设置纸张允许的行宽
            getPageWidth();

            // 打印头部
            printHeader(pm);
            // 绘制菜品列表
            printDishes(pm, refundOrder, false);
            // 绘制金额统计信息
            printTotalAmount(pm);
            // 打印交易项
            printPaymentItems(pm);
            // 绘制退货理由
            printRefundReason(pm);
            // 打印交易项下面的信息
            printFooter(pm, refundOrder);
            // Null tells the caller the layout succeeded; a non-null string is the failure reason.
            return null;
        } catch (Exception e) {
            StringWriter sw = new StringWriter();
            // Turns the whole stack trace into text so it fits in one log entry.
            e.printStackTrace(new PrintWriter(sw, true));
            PLog.e("PRT_LogData", "info:快餐退货单据组装票据样式异常原因->" + sw.toString() + ";订单uuid：" + refundOrder.orderInfo.tradeUuid + "是否补打：" + isRePrint + ";position:" + TAG + "->doPrint");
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
        String titleName = null;
        // A tradeStatus of 10 selects the repeated-receipt refund title; anything else selects the
        // refund-ticket title. Either one gets the reprint suffix when isRePrint is set.
        if (refundOrder.orderInfo.tradeStatus.equals(10)) {
            titleName = mRes.getString(R.string.print_refund_repeated_receipt);
        } else {
            titleName = mRes.getString(R.string.print_ticket_tuihuodan);
        }

        if (isRePrint) {
            titleName += mRes.getString(R.string.print_ticket_bu);
        }
        if (refundOrder.extra != null && !TextUtils.isEmpty(refundOrder.extra.serialNumber)) {
            // This writes the inherited serialNumber field, not a local. When extra has no serial
            // number, the field keeps whatever value it already held.
            serialNumber = refundOrder.extra.serialNumber;
            setSerialNumber(serialNumber);
        }
        String numberPlateValue = "";
        if (refundOrder.extra != null && !TextUtils.isEmpty(refundOrder.extra.numberPlate)) {
            numberPlateValue = refundOrder.extra.numberPlate;
        }
        String source = CashBeanUtil.getInstance().getThirdOriginName(refundOrder.orderInfo.source);

        String deliveryType = "";
        // Case 1 appends the source only when it equals the print_source_baidu_map string, cases 2
        // and 3 append "-source" whenever the source is non-empty, case 4 never appends it, and
        // other values leave the label empty.
        switch (refundOrder.orderInfo.deliveryType) {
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
        tradeTableName = getTableName(refundOrder);
        // 有号牌时在就餐方式后附加流水号
        if (!TextUtils.isEmpty(numberPlateValue)) {
            // When a plate exists, the serial is appended directly to the label with no separator.
            deliveryType += serialNumber;
        }

        pm.printlnCenterAlignLine(PrintConfigManager.getInstance().getShopInfo().shopName, (byte) 17);

        pm.printlnCenterAlignLine(titleName, (byte) 17);
        pm.printlnFullRepeatLine("-", pageWidth);
        List<FixedWidthLineItem> items = new ArrayList<>();
        // The original order number is added only when tradeNo is non-empty. If the table or plate
        // value is also empty, the row is printed from an empty list.
        if (!TextUtils.isEmpty(refundOrder.orderInfo.tradeNo)) {
            items.add(new FixedWidthLineItem(mRes.getString(R.string.print_original_no) + refundOrder.orderInfo.tradeNo,
                    (byte) 0,
                    (byte) 0, 65));
        }

        PRTTableOrNumberPlate tableOrNumberPlate = CashBeanUtil.getInstance().initTableOrNumberPlate(refundOrder);

        if (!TextUtils.isEmpty(tableOrNumberPlate.value)) {
            items.add(new FixedWidthLineItem(tableOrNumberPlate.name + ":" + tableOrNumberPlate.value,
                    (byte) 2, (byte) 0, 35));
        }

        pm.printlnFixedWidthItemLine(items, pageWidth);
        // Clearing here keeps the first row's items off the second row.
        items.clear();

        if (refundOrder.extra != null && !TextUtils.isEmpty(refundOrder.extra.thirdSerialNo)) {
            String thirdSource = CashBeanUtil.getInstance().getThirdOriginName(refundOrder.orderInfo.source);
            String thirdSerial = refundOrder.extra.thirdSerialNo;
            // The third-party serial line prints in the form "<source>label:serial", on its own
            // between the two rows.
            pm.printlnLeftAlignLine("<" + thirdSource + ">" + mRes.getString(R.string.print_serial_no) + ":" + thirdSerial, (byte) 17);
        }
        String members = getMemberInfo(refundOrder.customers, refundOrder.memberLogin, source);
        if (!TextUtils.isEmpty(members)) {
            items.add(new FixedWidthLineItem(members, (byte) 0, (byte) 0, 65));
        }
        // The delivery label is added even when it is empty, and it prints alone on the row when
        // there is no member info.
        items.add(new FixedWidthLineItem(deliveryType, (byte) 2, (byte) 0, 35));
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

        /**
         * 抹零
         */
        BigDecimal exemptAmount = BigDecimal.ZERO;
        // Adds up the non-null exemptAmount of every payment; for example, 0.30 and 0.20 give
        // 0.50.
        List<PRTPayment> originPaymentList = refundOrder.payments;
        if (PRTUtil.isNotEmpty(originPaymentList)) {
            for (PRTPayment vo : originPaymentList) {
                if (vo.exemptAmount != null && vo.exemptAmount != null) {
                    exemptAmount = exemptAmount.add(vo.exemptAmount);
                }
            }
        }

        /**
         * 初始化实收为营业额
         */
        BigDecimal actualAmount = refundOrder.orderInfo.saleAmount;
        // The goods total starts from saleAmount and the refund total from tradeAmount. Type-12
        // privileges reduce only the goods total.
        BigDecimal refundTotal = refundOrder.orderInfo.tradeAmount;
        List<PRTPrivilege> tradePrivileges = refundOrder.privileges;
        if (PRTUtil.isNotEmpty(tradePrivileges)) {
            for (PRTPrivilege tradePrivilege : tradePrivileges) {
                if (tradePrivilege.privilegeType == 12) {
                    actualAmount = actualAmount.subtract(tradePrivilege.privilegeAmount);
                }
            }
        }
        // 扣除预付金额
        BigDecimal depositPay = refundOrder.orderInfo.depositPay;
        // A non-null deposit comes off both totals; for example, sale 100.00, trade 80.00 and
        // deposit 20.00 give a goods total of 80.00 and a refund total of 60.00.
        if (depositPay != null) {
            actualAmount = actualAmount.subtract(depositPay);
            refundTotal = refundTotal.subtract(refundOrder.orderInfo.depositPay);
        }
        // 商品总额
        pm.printlnLeftAlignLine(inflateMiddle(mRes.getString(R.string.print_goods_total_amount), PRTUtil.transferDot2(actualAmount), pageWidth), (byte) 0);
        /**
         * 打印附加费
         */
        printAddition(pm, refundOrder);
        /**
         * 尾数处理
         */
        ruleName(pm);
        /**
         * 抹零金额大于0时从退款合计中扣除并打印
         */
        if (exemptAmount != null && exemptAmount.doubleValue() > 0) {
            // Only a positive exempt sum is removed from the refund total, and it prints negated:
            // 0.50 prints as -0.50.
            refundTotal = refundTotal.subtract(exemptAmount);
            // 扣减金额
            pm.printlnLeftAlignLine(inflateMiddle(mRes.getString(R.string.print_exempt), PRTUtil.transferDot2(BigDecimal.ZERO.subtract(exemptAmount)), pageWidth), (byte) 0);
        }

        /**
         * ====================优惠券的铺展===========================
         */
        // 全单优惠
        BigDecimal allDiscount = refundOrder.orderInfo.privilegeAmount;
        // Null promotions and promotions with a null source are skipped. Sources 2, 5 and 6 add
        // their amount, with null counted as zero, to both the all-order discount and the refund
        // total. For example, privilegeAmount 5.00 plus a source-5 promotion of 2.00 prints 7.00
        // and adds 2.00 to the refund total. A null discount stays null and is not printed.
        List<PRTPromotion> tradePromotions = refundOrder.promotions;
        if (!PRTUtil.isEmpty(tradePromotions)) {
            for (PRTPromotion promotion : tradePromotions) {
                if (promotion == null) {
                    continue;
                }
                if (promotion.source == null) {
                    continue;
                }
                if (promotion.source == 2 || promotion.source == 5 || promotion.source == 6) {
                    BigDecimal quickPassDiscount = PRTUtil.nullToZero(promotion.amount);
                    if (allDiscount != null) {
                        allDiscount = allDiscount.add(quickPassDiscount);
                    }
                    if (refundTotal != null) {
                        refundTotal = refundTotal.add(quickPassDiscount);
                    }
                }
            }
        }

        // 全单优惠为0时不打印
        if (allDiscount != null && BigDecimal.ZERO.compareTo(allDiscount) != 0) {
            // 全单优惠
            pm.printlnLeftAlignLine(inflateMiddle(mRes.getString(R.string.print_all_discount), PRTUtil.transferDot2(allDiscount), pageWidth), (byte) 0);
        }
        // 退款合计
        pm.printlnLeftAlignLine(
                inflateMiddle(mRes.getString(R.string.print_refund_total), PRTUtil.transferDot2(refundTotal), pageWidth / 2),
                (byte) 17);
        // The refund total was padded to half of pageWidth and printed with flag 17; this divider
        // closes the summary.
        pm.printlnFullRepeatLine("-", pageWidth);
    }

    /**
     * 打印交易项
     *
     * @param pm
     * @throws IOException
     */
    private void printPaymentItems(GP_8XXX_Driver pm) throws IOException {
        // With no payments, the whole section is skipped, including the real-refund line and its
        // divider.
        if (PRTUtil.isNotEmpty(refundOrder.payments)) {
            // Sums the amount of each item that gets printed; skipped items add nothing.
            BigDecimal totalUsefulAmount = new BigDecimal(0);
            String payItem;
            BigDecimal usefulAmount;
            BigDecimal depositPay = null;
            for (PRTPayment paymentVo : refundOrder.payments) {
                for (PRTPaymentItem paymentItem : paymentVo.paymentItems) {
                    // Items with payStatus 1, 9, 10, 11 or -999 are neither printed nor summed.
                    if (paymentItem.payStatus != 1 && paymentItem.payStatus != 9 &&
                            paymentItem.payStatus != 10 && paymentItem.payStatus != 11
                            && paymentItem.payStatus != -999) {
                        // 支付类型为8且有预付金额时，取预付金额的相反数
                        if (paymentVo.paymentType == 8
                                && (depositPay = refundOrder.orderInfo.depositPay) != null) {
                            // paymentType 8 with a non-null deposit uses the negated deposit
                            // (20.00 prints -20.00). payModeId -23 uses faceAmount minus
                            // changeAmount (50.00 less 12.00 gives 38.00). Every other item uses
                            // usefulAmount.
                            usefulAmount = depositPay.negate();
                        } else if (paymentItem.payModeId == -23) {
                            usefulAmount = paymentItem.faceAmount.subtract(paymentItem.changeAmount);
                        } else {
                            usefulAmount = paymentItem.usefulAmount;
                        }
                        totalUsefulAmount = totalUsefulAmount.add(usefulAmount);
                        // The label is payModeName when it is set, otherwise the getPayWay lookup;
                        // payModeId -22 then replaces it with the name derived from paySource.
                        if (!TextUtils.isEmpty(paymentItem.payModeName)) {
                            payItem = paymentItem.payModeName;
                        } else {
                            payItem = CashBeanUtil.getInstance().getPayWay(paymentItem.payModeId);
                        }

                        if (paymentItem.payModeId == -22) { //外部支付
                            payItem = PrintUtils.getPaymentItem(paymentItem.paySource);
                        }

                        // 显示卡号
                        if (paymentItem.payModeId == -15) {
                            // For payModeId -15, the entityCardNum of every type-3 customer is
                            // appended. For -20, relateId is appended when both it and the label
                            // are non-empty.
                            for (PRTCustomer customer : refundOrder.customers) {
                                if (customer.customerType == 3) {
                                    payItem += customer.entityCardNum;
                                }
                            }
                        } else if (paymentItem.payModeId == -20) {
                            if (!TextUtils.isEmpty(payItem) && !TextUtils.isEmpty(paymentItem.relateId)) {
                                payItem += paymentItem.relateId;
                            }
                        }

                        // The amount prints through toString, so it keeps its stored scale instead
                        // of passing through transferDot2.
                        pm.printlnLeftAlignLine(inflateMiddle(payItem, usefulAmount.toString(), pageWidth), (byte) 0);
                    }
                }
            }
            // The real-refund line is right-aligned and padded to width 15 rather than pageWidth,
            // and it also prints the raw BigDecimal string.
            pm.printlnRightAlignLine(inflateMiddle(mRes.getString(R.string.print_real_refund), totalUsefulAmount + "", 15),
                    (byte) 0);
            pm.printlnFullRepeatLine("-", pageWidth);
        }
    }

    /**
     * Prints tradeAmount minus tradeAmountBefore, but only when the difference is non-zero. A null
     * before is set equal to after, which gives zero and prints nothing; for example, before 10.03
     * and after 10.00 print -0.03.
     */
    private void ruleName(GP_8XXX_Driver pm) throws IOException {
        /**
         * 尾数处理金额，为0时不打印
         */
        PRTOrderInfo orderInfo = refundOrder.orderInfo;
        BigDecimal before = orderInfo.tradeAmountBefore;
        BigDecimal after = orderInfo.tradeAmount;
        String name = mRes.getString(R.string.print_mantissa_processing);
        if (before == null) {
            before = after;
        }
        BigDecimal amount = PRTUtil.nullToZero(after.subtract(before));
        if (amount.compareTo(BigDecimal.ZERO) != 0) {
            pm.printlnLeftAlignLine(inflateMiddle(name, PRTUtil.transferDot2(amount), pageWidth), (byte) 0);
        }
    }

    /**
     * 打印退货理由
     *
     * @param pm
     * @throws Resources.NotFoundException
     * @throws IOException
     */
    private void printRefundReason(GP_8XXX_Driver pm) throws Resources.NotFoundException, IOException {
        // Joins the reasonContent of reasons with operateType 1, 2 or 4, skipping empty text and
        // the literal "null", and follows each one with a space: "A" and "B" give "A B ". The
        // heading, blank line, text and divider print only when the joined text is non-empty.
        if (PRTUtil.isNotEmpty(refundOrder.reasons)) {
            String reason = "";
            for (int i = 0; i < refundOrder.reasons.size(); i++) {
                if (refundOrder.reasons.get(i).operateType == 2 || refundOrder.reasons.get(i).operateType == 1 || refundOrder.reasons.get(i).operateType == 4) {
                    String temp = refundOrder.reasons.get(i).reasonContent;
                    if (!TextUtils.isEmpty(temp) && !"null".equals(temp)) {
                        reason = reason + temp;
                        reason = reason + " ";
                    }
                }
            }
            // 没有退货理由时不打印退货理由
            if (!TextUtils.isEmpty(reason)) {
                pm.printlnLeftAlignLine(mRes.getString(R.string.print_refund_reason), (byte) 17);
                pm.printlnFullRepeatLine(" ", pageWidth);
                pm.printlnLeftAlignLine(reason, (byte) 0);
                pm.printlnFullRepeatLine("-", pageWidth);
            }
        }
    }

    @Override
    public String getTicketName() {
        // The ticket name comes from the REFUND enum entry.
        return TicketTypeEnum.REFUND.getName();
    }

    @Override
    public int getClassType() {
        // The class type is the REFUND enum code, narrowed to int.
        return (int) TicketTypeEnum.REFUND.getCode();
    }

    @Override
    public boolean isNeedSaveInDB() {
        // Refund tickets report that they need a database record.
        return true;
    }
}
