/*
 * Builds the closing report on the printer driver from a PRTClosingBean, which must be set through
 * setClosingData or setDataInfo before doPrint runs. doPrint prints the header, sets three column
 * widths from paperSize, then prints each report section in a fixed order. Each section reads its
 * own show flag and list from the bean and prints nothing when the flag is off or the list is
 * empty. All sections share pageWidth for full-width lines and the leftWidth, middleWidth and
 * rightWidth fields for three-column rows. Any IOException from the driver stops printing, and its
 * message is returned instead of null.
 */
package com.jalsatra.print.ticket;

import android.text.TextUtils;

import com.jalsatra.print.R;
import com.jalsatra.print.bean.ticket.PRTClosingBean;
import com.jalsatra.print.constant.TicketTypeEnum;
import com.jalsatra.print.driver.GP_8XXX_Driver;
import com.jalsatra.print.log.PLog;
import com.jalsatra.print.manager.PrintConfigManager;
import com.jalsatra.print.util.PRTUtil;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class ClosingTicket extends AbstractTicket {

    private static final String TAG = ClosingTicket.class.getSimpleName();
    /**
     * Report data read by every section; it stays null until a setter runs, so doPrint needs it
     * set first.
     */
    private PRTClosingBean dataInfo;
    /**
     * Column widths for three-column rows, set in doPrint only for paper sizes 80 and 76; for any
     * other size they keep their previous values, which are zero on a new instance.
     */
    private int leftWidth;
    private int middleWidth;
    private int rightWidth;

    /**
     * Returns null when every section printed, or the IOException message when the driver failed
     * part way; nothing here undoes lines already sent before the failure.
     */
    @Override
    public String doPrint(GP_8XXX_Driver pm) {
        PLog.i("PRT_LogData", "info:" + "start print 关账单" + ";position:" + TAG + "->doPrint");
        try {
            printHeader(pm);
            getPageWidth();
            // The three columns add up to 48 characters for paperSize 80 (20+14+14) and 42 for
            // paperSize 76 (18+12+12).
            if (paperSize == 80) {
                leftWidth = 20;
                middleWidth = 14;
                rightWidth = 14;
            } else if (paperSize == 76) {
                leftWidth = 18;
                middleWidth = 12;
                rightWidth = 12;
            }

            // 打印营业汇总详情
            printCloseWholeInfo(pm);

            // 打印挂单数量、挂单金额
            printHangInfo(pm);

            // 打印实收明细
            printSaleTotalInfo(pm);

            // 打印优惠明细
            printDiscount(pm);

            // 打印各点单方式的单数和金额
            printTradeType(pm);

            // 打印关账稽核
            printClosingAudit(pm);

            // 打印各种类菜品金额数量
            printDishType(pm);

            // 打印各种大类菜品金额数量
            printBigDishType(pm);

            printFooter(pm);
        } catch (IOException e) {
            // The full stack trace is turned into text so it can go into one log line together
            // with the position tag.
            StringWriter sw = new StringWriter();
            e.printStackTrace(new PrintWriter(sw, true));
            PLog.e("PRT_LogData", "info:关账单据组装票据样式异常," + "异常原因:" + sw.toString() + ";position:" + TAG + "->doPrint");
            return e.getMessage();

        }
        return null;
    }

    private void printHeader(GP_8XXX_Driver pm) throws IOException {
        pm.printlnCenterAlignLine(PrintConfigManager.getInstance().getShopInfo().shopName, (byte) 1);
        pm.printlnCenterAlignLine(mRes.getString(R.string.print_ticket_closing), (byte) 1);
        String ShopId = PrintConfigManager.getInstance().getShopInfo().shopId;
        pm.printlnLeftAlignLine(mRes.getString(R.string.print_shop_identity) + ShopId, (byte) 0);

        // The time range is split over two lines: the start date follows the label and ends with a
        // dash, and the end date goes on the next line behind nine spaces of indent.
        String startTime = dataInfo.startDate + "-";
        String endTime = "         " + dataInfo.endDate;
        pm.printlnLeftAlignLine(mRes.getString(R.string.print_start_end_time) + startTime, (byte) 0);
        pm.printlnLeftAlignLine(endTime, (byte) 0);
        pm.printlnBlankLine(1, pageWidth);
    }

    private void printCloseWholeInfo(GP_8XXX_Driver pm) throws IOException {
        // With the flag on, the total line and the five detail blocks below print even when
        // totalBillList is empty; only the title and the list rows depend on the list.
        if (dataInfo.showTotalBillList) {
            if (PRTUtil.isNotEmpty(dataInfo.totalBillList)) {
                pm.printlnLeftAlignLine(mRes.getString(R.string.print_collect_pay_detail), (byte) 17);

                pm.printlnLeftAlignLine(mRes.getString(R.string.print_close_total_amount), (byte) 0);
                pm.printlnFullRepeatLine("-", pageWidth);

                for (PRTClosingBean.DetailsKeyValue detailKeyValue : dataInfo.totalBillList) {
                    pm.printlnLeftAlignLine(inflateMiddle(detailKeyValue.name, detailKeyValue.value, pageWidth), (byte) 0);
                }
            }

            // The total comes from closeBillAmount as given, not from adding up the rows above.
            pm.printlnLeftAlignLine(inflateMiddle(mRes.getString(R.string.print_total),
                    PRTUtil.transferDot2(dataInfo.closeBillAmount), pageWidth), (byte) 1);
            pm.printlnBlankLine(1, pageWidth);

            // Each call prints its titled block only when its list has entries, so a category with
            // no data leaves no empty heading.
            showDetail(dataInfo.orderSaleList, mRes.getString(R.string.print_order_sale_amount), pm);

            showDetail(dataInfo.memberAmountList, mRes.getString(R.string.print_biz_member_amount), pm);

            showDetail(dataInfo.chargeOffsList, mRes.getString(R.string.print_charge_offs_amount), pm);

            showDetail(dataInfo.otherIncomeList, mRes.getString(R.string.print_other_account), pm);

            showDetail(dataInfo.expendAccountList, mRes.getString(R.string.print_expend_account), pm);
        }
    }

    /**
     * Prints one titled block with its own computed total; the list parameter shadows the dataInfo
     * field, so inside this method dataInfo is the list, not the bean.
     */
    private void showDetail(List<PRTClosingBean.KeyValue> dataInfo, String name, GP_8XXX_Driver pm) throws IOException {
        if (PRTUtil.isNotEmpty(dataInfo)) {
            pm.printlnLeftAlignLine(name, (byte) 0);
            pm.printlnFullRepeatLine("-", pageWidth);
            double totalMoney = 0d;

            for (PRTClosingBean.KeyValue keyValue : dataInfo) {
                // Entries with an empty payAmount are left out of both the printed rows and the
                // sum.
                if (!TextUtils.isEmpty(keyValue.payAmount)) {
                    // A payAmount that is not a number throws NumberFormatException, which the
                    // IOException handler in doPrint does not catch.
                    totalMoney = totalMoney + Double.parseDouble(keyValue.payAmount);
                    pm.printlnLeftAlignLine(inflateMiddle(keyValue.payName,
                            PRTUtil.transferDot2(keyValue.payAmount), pageWidth), (byte) 0);
                }
            }
            // Formats the running double sum with at most two decimals, in the US locale. For
            // example, 0.1+0.2 = 0.30000000000000004 prints as "0.3", and 1234.5 prints as
            // "1,234.5" before commas are stripped to give "1234.5". Only commas are removed, so
            // other grouping characters stay.
            NumberFormat nf = NumberFormat.getNumberInstance(Locale.US);
            nf.setMaximumFractionDigits(2);
            pm.printlnLeftAlignLine(inflateMiddle(mRes.getString(R.string.print_total), nf.format((totalMoney)).replace(",", ""),
                    pageWidth), (byte) 1);
            pm.printlnBlankLine(1, pageWidth);
        }
    }

    private void printHangInfo(GP_8XXX_Driver pm) throws IOException {
        // The hang section needs both a non-empty list and showHangBillList; each row joins count
        // and unit with no space, so count "3" and unit "x" print as "3x" in the middle column.
        if (PRTUtil.isNotEmpty(dataInfo.hangBillList)) {
            if (dataInfo.showHangBillList) {
                pm.printlnLeftAlignLine(mRes.getString(R.string.print_hang_account_total), (byte) 17);

                pm.printlnLeftAlignLine(mRes.getString(R.string.print_hang_account_amount), (byte) 0);
                pm.printlnFullRepeatLine("-", pageWidth);

                for (PRTClosingBean.DetailsKeyValue detailKeyValue : dataInfo.hangBillList) {
                    pm.printlnLeftAlignLine(inflateRight(detailKeyValue.name, leftWidth)
                            + inflateRight(detailKeyValue.count + detailKeyValue.unit, middleWidth)
                            + inflateLeft(detailKeyValue.value, rightWidth), (byte) 1);
                }
                pm.printlnBlankLine(1, pageWidth);
            }
        }
    }

    private void printSaleTotalInfo(GP_8XXX_Driver pm) throws IOException {
        if (dataInfo.showActualDetailList && PRTUtil.isNotEmpty(dataInfo.actualDetailList)) {
            pm.printlnLeftAlignLine(mRes.getString(R.string.print_actual_collect_detail), (byte) 17);
            pm.printlnLeftAlignLine(mRes.getString(R.string.print_sale_total), (byte) 0);
            pm.printlnFullRepeatLine("-", pageWidth);

            for (PRTClosingBean.DetailsKeyValue detailKeyValue : dataInfo.actualDetailList) {
                pm.printlnLeftAlignLine(inflateMiddle(detailKeyValue.name, detailKeyValue.value, pageWidth), (byte) 0);
            }

            // bizAmount is printed as given, without transferDot2 and without summing the rows
            // above.
            pm.printlnLeftAlignLine(inflateMiddle(mRes.getString(R.string.print_total), dataInfo.bizAmount, pageWidth),
                    (byte) 1);
            pm.printlnBlankLine(1, pageWidth);
        }
    }

    private void printDiscount(GP_8XXX_Driver pm) throws IOException {
        if (PRTUtil.isNotEmpty(dataInfo.privilegeGroups)) {
            if (dataInfo.showPrivilegeGroups) {
                pm.printlnLeftAlignLine(mRes.getString(R.string.print_privilege_details), (byte) 17);
                pm.printlnFullRepeatLine("-", pageWidth);

                // Each group prints its type name on its own line with a blank right side, then
                // its items indented four spaces, each name in brackets with its amount on the
                // right.
                for (PRTClosingBean.PrivilegeItem privilegeItem : dataInfo.privilegeGroups) {
                    pm.printlnLeftAlignLine(inflateMiddle(privilegeItem.privilegeTypeName, " ", pageWidth), (byte) 0);

                    if (PRTUtil.isNotEmpty(privilegeItem.privilegeItems)) {
                        for (PRTClosingBean.PrivilegeItemDetails itemDetail : privilegeItem.privilegeItems) {
                            pm.printlnLeftAlignLine(inflateMiddle("    [" + itemDetail.privilegeName + "]", PRTUtil.transferDot2(itemDetail
                                    .privilegeAmount), pageWidth), (byte) 0);
                        }
                    }
                }

                // A null privilegeAmountTotal becomes an empty string before transferDot2, so the
                // total line still prints.
                String disAccount = "";
                BigDecimal privilegeAmountTotal = dataInfo.privilegeAmountTotal;
                if (privilegeAmountTotal != null) {
                    disAccount = privilegeAmountTotal.toString();
                }
                pm.printlnLeftAlignLine(inflateMiddle(mRes.getString(R.string.print_total), PRTUtil.transferDot2(disAccount), pageWidth),
                        (byte) 1);

                pm.printlnBlankLine(1, pageWidth);
            }
        }
    }

    private void printTradeType(GP_8XXX_Driver pm) throws IOException {
        // This section depends only on its flag: with an empty or null tradeTypeList it still
        // prints the heading and a total row with zero count and zero amount.
        if (dataInfo.showTradeTypeList) {
            pm.printlnLeftAlignLine(mRes.getString(R.string.print_business_overview), (byte) 17);
            pm.printlnLeftAlignLine(mRes.getString(R.string.print_order_type), (byte) 0);
            pm.printlnFullRepeatLine("-", pageWidth);

            Integer countTotal = 0;
            Double amountTotal = 0.00;

            if (PRTUtil.isNotEmpty(dataInfo.tradeTypeList)) {
                for (PRTClosingBean.TradeTypeCount tradeTypeCount : dataInfo.tradeTypeList) {
                    String typeName = TextUtils.isEmpty(tradeTypeCount.typeName) ? " " : tradeTypeCount.typeName;
                    // A null tradeCount leaves the count text at "0.00" and adds nothing to
                    // countTotal.
                    String count = "0.00";
                    Double amount = 0.00;
                    if (tradeTypeCount.tradeCount != null) {
                        count = tradeTypeCount.tradeCount.toString();
                        countTotal += tradeTypeCount.tradeCount;
                    }
                    // tradeAmount is read through toString, so it has to be non-null here; a
                    // Double's text is never empty, so every present amount is added. Example:
                    // amounts 10.5 and 2.0 give amountTotal 12.5.
                    if (!TextUtils.isEmpty(tradeTypeCount.tradeAmount.toString())) {
                        amount = tradeTypeCount.tradeAmount;
                        amountTotal += amount;
                    }

                    String countStr = count + mRes.getString(R.string.print_dan);
                    // A refund-deposit row with no trade count shows a blank count column instead
                    // of the "0.00" default followed by the unit.
                    if (typeName != null && typeName.trim().equals(mRes.getString(R.string.print_refund_deposit)) && tradeTypeCount.tradeCount == null) {
                        countStr = " ";
                    }
                    pm.printlnLeftAlignLine(inflateRight(typeName, leftWidth)
                            + inflateRight(countStr, middleWidth)
                            + inflateLeft(PRTUtil.transferDot2(amount.toString()), rightWidth), (byte) 0);
                }
            }
            // The total row uses the same three columns and appends the unit to the summed count,
            // so counts 3 and 4 give "7" followed by the unit text.
            pm.printlnLeftAlignLine(inflateRight(mRes.getString(R.string.print_total), leftWidth)
                    + inflateRight(countTotal + mRes.getString(R.string.print_dan), middleWidth)
                    + inflateLeft(PRTUtil.transferDot2(amountTotal.toString()), rightWidth), (byte) 1);
            pm.printlnBlankLine(1, pageWidth);
        }
    }

    private void printClosingAudit(GP_8XXX_Driver pm) throws IOException {
        if (dataInfo.showCheckTradeList) {
            if (PRTUtil.isNotEmpty(dataInfo.checkTradeList)) {
                pm.printlnLeftAlignLine(mRes.getString(R.string.print_closing_audit), (byte) 0);
                pm.printlnFullRepeatLine("-", pageWidth);
                for (PRTClosingBean.TradeAVGCount tradeAVGCount : dataInfo.checkTradeList) {
                    // Empty name, unit or amount values are replaced with a single space so each
                    // column is still padded to its width.
                    String AVGName = TextUtils.isEmpty(tradeAVGCount.name) ? " " : tradeAVGCount.name;
                    String unitName = TextUtils.isEmpty(tradeAVGCount.unitDisplayName) ? " " : tradeAVGCount.unitDisplayName;
                    String amount = TextUtils.isEmpty(tradeAVGCount.tradeAmount) ? " " : tradeAVGCount.tradeAmount;
                    pm.printlnLeftAlignLine(inflateRight(AVGName, leftWidth)
                            + inflateRight(unitName, middleWidth)
                            + inflateLeft(amount, rightWidth), (byte) 0);
                }
                pm.printlnBlankLine(1, pageWidth);
            }
        }
    }

    /**
     * Prints a label row for category, quantity and amount between two dash lines, then the rows
     * through printDishTypeDetail; printBigDishType does the same for dishBigTypeList with its
     * flag checked second.
     */
    private void printDishType(GP_8XXX_Driver pm) throws IOException {
        if (dataInfo.showDishTypeList) {
            if (PRTUtil.isNotEmpty(dataInfo.dishTypeList)) {
                pm.printlnLeftAlignLine(mRes.getString(R.string.print_close_sale_type_statistical), (byte) 17);

                pm.printlnFullRepeatLine("-", pageWidth);
                pm.printlnLeftAlignLine(inflateRight(mRes.getString(R.string.print_goods_type_name), leftWidth)
                        + inflateRight(mRes.getString(R.string.print_sale_qty), middleWidth)
                        + inflateLeft(mRes.getString(R.string.print_sale_amount), rightWidth), (byte) 0);
                pm.printlnFullRepeatLine("-", pageWidth);

                printDishTypeDetail(pm, dataInfo.dishTypeList);
            }
        }
    }

    private void printBigDishType(GP_8XXX_Driver pm) throws IOException {
        if (PRTUtil.isNotEmpty(dataInfo.dishBigTypeList)) {
            if (dataInfo.showDishBigTypeList) {
                pm.printlnLeftAlignLine(mRes.getString(R.string.print_close_sale_big_type_statistical), (byte) 17);
                pm.printlnFullRepeatLine("-", pageWidth);
                pm.printlnLeftAlignLine(inflateRight(mRes.getString(R.string.print_goods_big_type_name), leftWidth)
                        + inflateRight(mRes.getString(R.string.print_sale_qty), middleWidth)
                        + inflateLeft(mRes.getString(R.string.print_sale_amount), rightWidth), (byte) 0);
                pm.printlnFullRepeatLine("-", pageWidth);

                printDishTypeDetail(pm, dataInfo.dishBigTypeList);
            }
        }
    }

    /**
     * Rows print typeName, quantity and actualAmount as given, with no total line and no
     * substitution for empty values.
     */
    private void printDishTypeDetail(GP_8XXX_Driver pm, List<PRTClosingBean.BillDishTypeInfo> billDishTypeInfoList) throws IOException {
        for (PRTClosingBean.BillDishTypeInfo billDishTypeInfo : billDishTypeInfoList) {
            pm.printlnLeftAlignLine(inflateRight(billDishTypeInfo.typeName, leftWidth)
                    + inflateRight(billDishTypeInfo.quantity, middleWidth)
                    + inflateLeft(billDishTypeInfo.actualAmount, rightWidth), (byte) 0);
        }
    }

    private void printFooter(GP_8XXX_Driver pm) throws IOException {
        pm.printlnFullRepeatLine("-", pageWidth);
        // The signature label is followed by three blank lines, then a dash line, before the
        // closer and time line.
        pm.printlnLeftAlignLine(mRes.getString(R.string.print_signature_area), (byte) 1);
        pm.printlnBlankLine(3, pageWidth);
        pm.printlnFullRepeatLine("-", pageWidth);
        String printTime = PRTUtil.getMMddss();
        // A null creatorName prints as the text "null" after the label, since it is joined with
        // the + operator.
        String closeName = dataInfo.creatorName;
        // The closer's name sits on the left and the print time from PRTUtil.getMMddss on the
        // right, spread across the full page width.
        pm.printlnLeftAlignLine(inflateMiddle(mRes.getString(R.string.print_closing_people) + closeName, printTime, pageWidth),
                (byte) 0);
    }

    /**
     * Same effect as setDataInfo; one of them must run before doPrint.
     */
    public void setClosingData(PRTClosingBean info) {
        dataInfo = info;
    }

    @Override
    public int getClassType() {
        return (int) TicketTypeEnum.CLOSING.getCode();
    }

    @Override
    public boolean isNeedSaveInDB() {
        return true;
    }

    public PRTClosingBean getDataInfo() {
        return dataInfo;
    }

    public void setDataInfo(PRTClosingBean dataInfo) {
        this.dataInfo = dataInfo;
    }

    @Override
    public String getTicketName() {
        return TicketTypeEnum.CLOSING.getName();
    }
}
