/*
 * Lays out an e-invoice request slip from the public bean field, which must be set before doPrint.
 * doPrint reads the page width, then prints the title, header, QR code section and footer in that
 * order. Only IOException is caught, logged and turned into a returned message, so other failures,
 * such as a null bean at the first log call, reach the caller. Null is returned after all four
 * sections print.
 */
package com.jalsatra.print.ticket;

import android.text.TextUtils;

import com.jalsatra.print.R;
import com.jalsatra.print.bean.config.PRTShopInfo;
import com.jalsatra.print.bean.ticket.PRTInvoiceBean;
import com.jalsatra.print.constant.TicketTypeEnum;
import com.jalsatra.print.driver.GP_8XXX_Driver;
import com.jalsatra.print.log.PLog;
import com.jalsatra.print.manager.PrintConfigManager;
import com.jalsatra.print.util.PRTUtil;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

public class InvoiceTicket extends AbstractTicket {
    public PRTInvoiceBean bean;
    private static final String TAG = InvoiceTicket.class.getSimpleName();

    @Override
    public String getTicketName() {
        return TicketTypeEnum.INVOICE.getName();
    }

    @Override
    public String doPrint(GP_8XXX_Driver pm) {
        try {
            PLog.i("PRT_LogData", "info:开始打印电子发票申请单;内容:" + bean.toString() + ";position:" + TAG + "->doPrint()");
            //得到页默认宽度
            getPageWidth();
            //添加 标题
            printTitle(pm);
            //添加 中间  区域
            printHeader(pm);
            //添加 内容  区域
            printContext(pm);
            //添加 底部  区域
            printFoot(pm);
            return null;
        } catch (IOException e) {
            StringWriter sw = new StringWriter();
            e.printStackTrace(new PrintWriter(sw, true));
            PLog.e("PRT_LogData", "info:电子发票单据组装票据样式异常,原因:" + sw.toString() + ";position:" + TAG + "->doPrint()");
            return e.getMessage();
        }
    }

    private void printContext(GP_8XXX_Driver pm) throws IOException {
        // With an empty URL there is no QR code and only an error is logged, but the memo and
        // separator below still print.
        if (TextUtils.isEmpty(bean.url)) { //URL为空时无法打印二维码
            PLog.e("PRT_LogData", "info:电子发票打印二维码失败，url为空;position:" + TAG + "->printContext");
        } else {
            pm.printQrcode(bean.url, pageWidth);
        }

        pm.printlnCenterAlignLine(mRes.getString(R.string.print_invoice_memo), (byte) 0);

        pm.printlnFullRepeatLine("-", pageWidth);
    }

    private void printFoot(GP_8XXX_Driver pm) throws IOException {
        String operator;// 当前操作人
        String printTime;// 本次打印时间

        // An empty operator becomes a single space, so inflateMiddle always receives a non-empty
        // left part.
        operator = TextUtils.isEmpty(bean.operator) ? " " : mRes.getString(R.string.print_operator_name) + bean.operator;

        printTime = PRTUtil.getMMddss();
        // Like the operator, an empty print time becomes a single space; otherwise it gets the
        // print-time label as a prefix.
        printTime = TextUtils.isEmpty(printTime) ? " " : mRes.getString(R.string.print_time_print) + " " + printTime;

        // The operator and time parts are joined across one line of pageWidth.
        pm.printlnLeftAlignLine(inflateMiddle(operator, printTime, pageWidth), (byte) 0);
    }

    /**
     * 打印标题
     */
    private void printTitle(GP_8XXX_Driver pm) throws IOException {
        PRTShopInfo shopInfo = PrintConfigManager.getInstance().getShopInfo();

        // The shop name line is skipped when the shop info or its name is missing; the invoice
        // title prints either way.
        if (shopInfo != null && !TextUtils.isEmpty(shopInfo.shopName)) {
            pm.printlnCenterAlignLine(shopInfo.shopName, (byte) 17);
        }
        pm.printlnCenterAlignLine(mRes.getString(R.string.print_invoice_title), (byte) 17);
        pm.printlnFullRepeatLine("-", pageWidth);
    }

    /**
     * 打印居中区域
     */
    private void printHeader(GP_8XXX_Driver pm) throws IOException {

        // 台号（也可能是外卖取餐号）、流水号、电子发票金额
        if (!TextUtils.isEmpty(bean.deskNo)) {
            // Each header line prints only when its field is non-empty, so a slip can show from
            // zero to three of these lines.
            pm.printlnLeftAlignLine(mRes.getString(R.string.print_desk_or_take_no) + bean.deskNo, (byte) 0);
        }

        if (!TextUtils.isEmpty(bean.orderNo)) {
            pm.printlnLeftAlignLine(mRes.getString(R.string.print_order_no) + bean.orderNo, (byte) 0);
        }

        if (!TextUtils.isEmpty(bean.amount)) {
            pm.printlnLeftAlignLine(mRes.getString(R.string.print_invoice_amount) + bean.amount, (byte) 0);
        }
    }

    @Override
    public boolean isNeedSaveInDB() {
        return true;
    }

    @Override
    public int getClassType() {
        return (int) TicketTypeEnum.INVOICE.getCode();
    }

}
