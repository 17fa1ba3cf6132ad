/*
 * Prints a sales-ranking report from a PRTSaleRankBean. The header holds the shop, date range,
 * operator and print time, followed by up to three tables for major types, types and dishes, each
 * skipped when its list is empty. doPrint first refreshes the page width and the three column
 * widths, then prints the sections in order; the bean must be set beforehand. In every table the
 * entry with a null id is held back and printed last, without a sequence number, as the total row.
 * An IOException stops printing, is logged with its stack trace, and its message is returned; null
 * means success.
 */
package com.jalsatra.print.ticket;

import android.text.TextUtils;

import com.jalsatra.print.R;
import com.jalsatra.print.bean.ticket.PRTSaleRankBean;
import com.jalsatra.print.constant.TicketTypeEnum;
import com.jalsatra.print.driver.GP_8XXX_Driver;
import com.jalsatra.print.log.PLog;
import com.jalsatra.print.manager.PrintConfigManager;
import com.jalsatra.print.util.PRTUtil;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * 销售排行榜打印
 */
public class SaleRankTicket extends AbstractTicket {
    private static final String  TAG = SaleRankTicket.class.getSimpleName();
    /**
     * Column widths for name, quantity and amount. getWidth sets them from paperSize and leaves
     * them unchanged for sizes other than 80 and 76.
     */
    private              int     leftWidth;
    private              int     middleWidth;
    private              int     rightWidth;
    private PRTSaleRankBean PRTSaleRankBean;

    @Override
    public String doPrint(GP_8XXX_Driver pd) {
        try {
            getPageWidth();
            // Must run before any section, since every table row is laid out with the widths it
            // sets.
            getWidth();
            printHeader(pd);
            printBig(pd);
            printMiddle(pd);
            printDish(pd);
            return null;
        } catch (IOException e) {
            StringWriter sw = new StringWriter();
            e.printStackTrace(new PrintWriter(sw, true));
            // The full stack trace goes to the log, while only the message is returned to the
            // caller.
            PLog.e("PRT_LogData", "" + sw.toString() + ";position:" + TAG + "->doPrint");
            return e.getMessage();
        }
    }

    private void printHeader(GP_8XXX_Driver pd) throws IOException {
        pd.printlnCenterAlignLine(mRes.getString(R.string.print_ticket_sale_rank), (byte) 17);
        pd.printlnFullRepeatLine("-", pageWidth);
        // 门店名称
        String shopName = PrintConfigManager.getInstance().getShopInfo().shopName;
        // The shop name line is omitted when the configured name is null or empty.
        if (!TextUtils.isEmpty(shopName)) {
            pd.printlnLeftAlignLine(mRes.getString(R.string.print_shop_name) + shopName, (byte) 0);
        }
        // 开始时间
        pd.printlnLeftAlignLine(mRes.getString(R.string.print_begin_time) + PRTSaleRankBean.startDate, (byte) 0);
        // 结束时间
        pd.printlnLeftAlignLine(mRes.getString(R.string.print_end_time) + PRTSaleRankBean.endDate, (byte) 0);
        // 操作员
        pd.printlnLeftAlignLine(mRes.getString(R.string.print_operator_name) + PRTSaleRankBean.operator, (byte) 0);
        // 打印的时间
        pd.printlnLeftAlignLine(mRes.getString(R.string.print_time_print) + PRTUtil.formatDateTime(System.currentTimeMillis()), (byte) 0);

    }

    private void printBig(GP_8XXX_Driver pd) throws IOException {
        //大类列表
        if (!PRTUtil.isNotEmpty(PRTSaleRankBean.majorTypeList)) {
            return;
        }
        pd.printlnFullRepeatLine("-", pageWidth);
        pd.printlnLeftAlignLine(mRes.getString(R.string.print_sale_big_type_statistical), (byte) 17);
        pd.printlnFullRepeatLine("-", pageWidth);
        pd.printlnLeftAlignLine(inflateRight(mRes.getString(R.string.print_goods_big_type_name), leftWidth) + inflateMiddle(mRes.getString(R.string.print_sale_qty), middleWidth)
                + inflateLeft(mRes.getString(R.string.print_sale_amount), rightWidth), (byte) 0);
        pd.printlnFullRepeatLine("-", pageWidth);
        // Holds the total row; if several entries have a null typeId, only the last one is kept.
        PRTSaleRankBean.PRTSaleItem command = null;
        int printNo = 1;
        for (PRTSaleRankBean.PRTSaleItem saleItem : PRTSaleRankBean.majorTypeList) {
            //总计不参与序号
            if (saleItem.typeId == null) {
                command = saleItem;
                continue;
            }
            // Entries with a null count are skipped and use no sequence number, so numbering stays
            // contiguous: A, B with null count, then C print as 1.A and 2.C.
            if (saleItem.count != null) {
                pd.printlnLeftAlignLine(inflateRight((printNo++) + "." + saleItem.typeName, leftWidth) + inflateMiddle(PRTUtil.trimZero(saleItem.count).toString(), middleWidth) +
                        inflateLeft(PRTUtil.transferDot2(saleItem.amount), rightWidth), (byte) 0);
            }
        }

        if (command != null) {
            pd.printlnLeftAlignLine(inflateRight(command.typeName, leftWidth) + inflateMiddle(PRTUtil.trimZero(command.count).toString(), middleWidth) +
                    inflateLeft(PRTUtil.transferDot2(command.amount), rightWidth), (byte) 0);
        }
    }

    private void printMiddle(GP_8XXX_Driver pd) throws IOException {
        //中类列表
        if (!PRTUtil.isNotEmpty(PRTSaleRankBean.typeList)) {
            return;
        }
        pd.printlnFullRepeatLine("-", pageWidth);
        // Types 3 and 0 get the type-level title and column heading; any other type reuses the
        // major-type labels.
        if (PRTSaleRankBean.type == 3 || PRTSaleRankBean.type == 0) {
            pd.printlnLeftAlignLine(mRes.getString(R.string.print_sale_type_statistical), (byte) 17);
        } else {
            pd.printlnLeftAlignLine(mRes.getString(R.string.print_sale_big_type_statistical), (byte) 17);
        }
        pd.printlnFullRepeatLine("-", pageWidth);
        if (PRTSaleRankBean.type == 3 || PRTSaleRankBean.type == 0) {
            pd.printlnLeftAlignLine(inflateRight(mRes.getString(R.string.print_goods_type_name), leftWidth) + inflateMiddle(mRes.getString(R.string.print_sale_qty), middleWidth) + inflateLeft(mRes.getString(R.string.print_sale_amount), rightWidth), (byte) 0);
        } else {
            pd.printlnLeftAlignLine(inflateRight(mRes.getString(R.string.print_goods_big_type_name), leftWidth) + inflateMiddle(mRes.getString(R.string.print_sale_qty), middleWidth) + inflateLeft(mRes.getString(R.string.print_sale_amount), rightWidth), (byte) 0);
        }
        pd.printlnFullRepeatLine("-", pageWidth);
        int                    printNo = 1;
        PRTSaleRankBean.PRTSaleItem command = null;
        for (PRTSaleRankBean.PRTSaleItem saleItem : PRTSaleRankBean.typeList) {
            //总计不参与序号
            if (saleItem.typeId == null) {
                command = saleItem;
                continue;
            }
            if (saleItem.count != null) {
                pd.printlnLeftAlignLine(inflateRight((printNo++) + "." + saleItem.typeName, leftWidth) + inflateMiddle(PRTUtil.trimZero(saleItem.count).toString(), middleWidth) +
                        inflateLeft(PRTUtil.transferDot2(saleItem.amount), rightWidth), (byte) 0);
            }
        }
        if (command != null) {
            pd.printlnLeftAlignLine(inflateRight(command.typeName, leftWidth) + inflateMiddle(PRTUtil.trimZero(command.count).toString(), middleWidth) +
                    inflateLeft(PRTUtil.transferDot2(command.amount), rightWidth), (byte) 0);
        }
    }

    private void printDish(GP_8XXX_Driver pd) throws IOException {
        //菜品列表
        if (!PRTUtil.isNotEmpty(PRTSaleRankBean.sale)) {
            return;
        }
        pd.printlnFullRepeatLine("-", pageWidth);
        // 销售统计(12)
        pd.printlnLeftAlignLine(mRes.getString(R.string.print_sale_statistical) + (PRTSaleRankBean.sale.size() - 1), (byte) 17);
        // 选定收银机
        if (!TextUtils.isEmpty(PRTSaleRankBean.printerCashierTicketDeviceName)) {
            pd.printlnLeftAlignLine(mRes.getString(R.string.print_selected_cashier) + PRTSaleRankBean.printerCashierTicketDeviceName, (byte) 0);
        }
        // 选定种类
        if (PRTUtil.isNotEmpty(PRTSaleRankBean.dishBrandName)) {
            // Non-empty brand names are joined with commas and the trailing comma is cut, so A,
            // empty, B gives A,B; if every name is empty, no line is printed.
            String temp = "";
            for (String brandName : PRTSaleRankBean.dishBrandName) {
                if (!TextUtils.isEmpty(brandName)) {
                    temp += brandName + ",";
                }
            }
            if (!TextUtils.isEmpty(temp) && temp.length() > 1) {
                temp = temp.substring(0, temp.length() - 1);
                if (!TextUtils.isEmpty(temp)) {
                    pd.printlnLeftAlignLine(mRes.getString(R.string.print_selected_kind) + temp, (byte) 0);
                }
            }
        }
        pd.printlnFullRepeatLine("-", pageWidth);
        // 品名 &销量 &金额
        pd.printlnLeftAlignLine(inflateRight(mRes.getString(R.string.print_goods_name), leftWidth) + inflateMiddle(mRes.getString(R.string.print_sale_qty), middleWidth) + inflateLeft(mRes.getString(R.string.print_sale_amount), rightWidth), (byte) 0);
        pd.printlnFullRepeatLine("-", pageWidth);
        int                       printNo = 1;
        PRTSaleRankBean.PRTDishSaleItem command = null;
        for (PRTSaleRankBean.PRTDishSaleItem saleItem : PRTSaleRankBean.sale) {
            //总计不参与序号
            if (saleItem.dishId == null) {
                command = saleItem;
                continue;
            }
            // Unlike the type tables, dish rows are printed without a null check on count.
            pd.printlnLeftAlignLine(inflateRight((printNo++) + "." + saleItem.dishName, leftWidth) + inflateMiddle(PRTUtil.trimZero(saleItem.count).toString(), middleWidth) +
                    inflateLeft(PRTUtil.transferDot2(saleItem.amount), rightWidth), (byte) 0);

        }
        if (command != null) {
            pd.printlnLeftAlignLine(inflateRight(command.dishName, leftWidth) + inflateMiddle(PRTUtil.trimZero(command.count).toString(), middleWidth) +
                    inflateLeft(PRTUtil.transferDot2(command.amount), rightWidth), (byte) 0);
        }
    }


    private void getWidth() {
        // paperSize 80 gives 24+9+15 = 48 columns and paperSize 76 gives 21+9+12 = 42.
        if (paperSize == 80) {
            leftWidth = 24;
            middleWidth = 9;
            rightWidth = 15;
        } else if (paperSize == 76) {
            leftWidth = 21;
            middleWidth = 9;
            rightWidth = 12;
        }
    }


    public void setPRTSaleRankBean(PRTSaleRankBean PRTSaleRankBean) {
        this.PRTSaleRankBean = PRTSaleRankBean;
    }

    @Override
    public String getTicketName() {
        return TicketTypeEnum.SALERANK.getName();
    }

    @Override
    public int getClassType() {
        // The enum code is narrowed to int.
        return (int) TicketTypeEnum.SALERANK.getCode();
    }

    @Override
    public boolean isNeedSaveInDB() {
        // Sales-ranking tickets are always saved, unlike test or cash-drawer tickets.
        return true;
    }

}
