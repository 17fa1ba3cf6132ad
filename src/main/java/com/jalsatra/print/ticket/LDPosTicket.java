/*
 * Lays out a card payment slip from the PRTLDPosBean given to setData, which must be called before
 * doPrint. The type passed to the constructor picks the merchant copy (1) or the customer copy
 * (any other value). That choice changes the subtitle and decides whether the cardholder signature
 * area appears. The card number is masked, the expiry date and transaction date and time are
 * reformatted, and the amount is converted from cents. Only IOException is caught and its message
 * returned; null means the slip was laid out.
 */
package com.jalsatra.print.ticket;

import android.text.TextUtils;

import com.jalsatra.print.R;
import com.jalsatra.print.bean.ticket.PRTLDPosBean;
import com.jalsatra.print.constant.TicketTypeEnum;
import com.jalsatra.print.driver.GP_8XXX_Driver;
import com.jalsatra.print.log.PLog;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.math.BigDecimal;

/**
 * 功能:  银行单
 */
public class LDPosTicket extends AbstractTicket {

    private static final String TAG = LDPosTicket.class.getSimpleName();
    private PRTLDPosBean mData;
    private int posTicketType;

    /**
     * 银联单 票据类型
     *
     * @param type 1为商家联，其他为客户联
     */
    public LDPosTicket(int type) {
        // Any value other than 1 is treated as the customer copy.
        this.posTicketType = type;
    }

    @Override
    public String getTicketName() {
        return TicketTypeEnum.BANK.getName();
    }

    @Override
    public String doPrint(GP_8XXX_Driver pm) {

        try {
            getPageWidth();

            pm.printlnCenterAlignLine(mRes.getString(R.string.print_pos_ticket), (byte) 17);

            // 区分商家联和客户联
            if (posTicketType == 1) {
                pm.printlnCenterAlignLine(mRes.getString(R.string.print_pos_merchant), (byte) 0);
            } else {
                pm.printlnCenterAlignLine(mRes.getString(R.string.print_pos_use), (byte) 0);
            }

            pm.printlnFullRepeatLine("-", pageWidth);
            pm.printlnLeftAlignLine(mRes.getString(R.string.print_merchant_name), (byte) 0);
            // 放大商家名称
            pm.printlnLeftAlignLine("    " + mData.merchantName, (byte) 16);

            pm.printlnLeftAlignLine(mRes.getString(R.string.print_shop_identity) + mData.merchantNumber, (byte) 0);
            pm.printlnLeftAlignLine(mRes.getString(R.string.print_terminal_no) + mData.terminalNumber, (byte) 0);

            pm.printlnFullRepeatLine("-", pageWidth);
            // The issuer name and the other fields below are filled into format arguments of the
            // string resources, not appended after them.
            pm.printlnLeftAlignLine(mRes.getString(R.string.print_iss, mData.issName), (byte) 0);
            pm.printlnLeftAlignLine(mRes.getString(R.string.print_acq_no, mData.acqNumber), (byte) 0);
            pm.printlnLeftAlignLine(mRes.getString(R.string.print_card_no), (byte) 0);
            // 添加*号

            String cardNumber = mData.cardNumber;
            // The middle six characters are masked, e.g. 1111222233334444 becomes
            // 111122******4444. Numbers shorter than 12 characters print as empty, so substring
            // can never go out of range.
            if (!TextUtils.isEmpty(cardNumber) && cardNumber.length() >= 12) {
                cardNumber = cardNumber.substring(0, 6) + "******" + cardNumber.substring(12);
            } else {
                cardNumber = "";
            }
            // 放大卡号
            pm.printlnLeftAlignLine("    " + cardNumber, (byte) 17);

            // An opType of 1 gives the consume label and any other value gives the refund label; a
            // null opType throws, and the catch below does not handle it.
            String posOPType = mData.posOpType.intValue() == 1 ? mRes.getString(R.string.print_pos_consume) : mRes.getString(R.string.print_pos_return_money);     //交易类型
            pm.printlnLeftAlignLine(mRes.getString(R.string.print_pos_trade_type), (byte) 0);
            // 放大 消费 或者 退款
            pm.printlnLeftAlignLine("    " + posOPType, (byte) 17);

            String expireDate = mData.expireDate;
            // A slash is put after the first two characters, e.g. 1226 becomes 12/26, and a value
            // of exactly two characters gives 12/. Shorter or empty values print as blank.
            if (!TextUtils.isEmpty(expireDate) && expireDate.length() >= 2) {
                expireDate = expireDate.substring(0, 2) + "/" + expireDate.substring(2);  //格式为MM/YY format MM/YY
            } else {
                expireDate = "";
            }
            pm.printlnLeftAlignLine(
                    mRes.getString(R.string.print_exp_date, expireDate), (byte) 0);

            pm.printlnLeftAlignLine(
                    mRes.getString(R.string.print_pos_batch_no, mData.batchNumber), (byte) 0);
            pm.printlnLeftAlignLine(
                    mRes.getString(R.string.print_voucher_no, mData.posTraceNumber), (byte) 0);

            String date = "";
            // Only an 8-character date is reformatted, e.g. 20160304 becomes 2016/03/04 followed
            // by two spaces that separate it from the time.
            if (!TextUtils.isEmpty(mData.transDate) && mData.transDate.length() == 8) {
                date = date + mData.transDate.substring(0, 4) + "/"
                        + mData.transDate.substring(4, 6) + "/"
                        + mData.transDate.substring(6) + "  ";   //  2016/03/04  19:20:28
            }

            // The time is checked on its own, e.g. 192028 becomes 19:20:28, so the date or the
            // time can appear alone if the other is malformed.
            if (!TextUtils.isEmpty(mData.transTime) && mData.transTime.length() == 6) {
                date = date
                        + mData.transTime.substring(0, 2) + ":"
                        + mData.transTime.substring(2, 4) + ":"
                        + mData.transTime.substring(4);
            }

            pm.printlnLeftAlignLine(
                    mRes.getString(R.string.print_pos_date_time, date), (byte) 0);

            pm.printlnLeftAlignLine(
                    mRes.getString(R.string.print_pos_ref_no, mData.hostSerialNumber), (byte) 0);
            pm.printlnLeftAlignLine(
                    mRes.getString(R.string.print_order_no) + mData.tradeNo, (byte) 0);

            // The amount is shown on the next line in larger type, with the currency label in
            // front and the value in yuan from getRealMoney.
            pm.printlnLeftAlignLine(mRes.getString(R.string.print_pos_amount), (byte) 0);
            // 放大金额
            pm.printlnLeftAlignLine(
                    "    " + mRes.getString(R.string.print_ren_min_bi) + getRealMoney(mData.amount).toPlainString(),
                    (byte) 17);

            pm.printlnFullRepeatLine("-", pageWidth);

            pm.printlnLeftAlignLine(mRes.getString(R.string.print_reference), (byte) 0);
            pm.printlnLeftAlignLine(mData.memo, (byte) 0);

            pm.printlnFullRepeatLine("-", pageWidth);

            // 仅商家联显示持卡人签名
            if (posTicketType == 1) {
                // Only the merchant copy gets the signature label and two blank lines for signing.
                pm.printlnLeftAlignLine(mRes.getString(R.string.print_card_owner_sign), (byte) 0);

                pm.printlnBlankLine(2, pageWidth);
            }

            pm.printlnLeftAlignLine(mRes.getString(R.string.print_pos_agreement), (byte) 0);

        } catch (IOException e) {
            StringWriter sw = new StringWriter();
            e.printStackTrace(new PrintWriter(sw, true));
            PLog.e("PRT_LogData", "info:银联支付单据组装票据样式异常,异常原因:" + sw.toString() + ";position:" + TAG + "->doPrint");
            return e.getMessage();
        }

        return null;
    }

    @Override
    public int getClassType() {
        return (int) TicketTypeEnum.BANK.getCode();
    }

    @Override
    public boolean isNeedSaveInDB() {
        return true;
    }

    public void setData(PRTLDPosBean data) {
        this.mData = data;
    }

    // 金额单位为分，转换为元
    private BigDecimal getRealMoney(Integer amount) {
        // A null amount throws here. The amount is divided by 100 at scale 2, which is always
        // exact for an integer, so the rounding mode never applies; e.g. 12345 gives 123.45 and -5
        // gives -0.05.
        final BigDecimal bigDecimal = new BigDecimal(amount.intValue());
        final BigDecimal hundred = new BigDecimal(100);
        return bigDecimal.divide(hundred, 2, BigDecimal.ROUND_HALF_EVEN);
    }
}
