package com.jalsatra.print.ticket;

import android.text.TextUtils;

import com.jalsatra.print.R;
import com.jalsatra.print.bean.ticket.PRTStoreBean;
import com.jalsatra.print.constant.TicketTypeEnum;
import com.jalsatra.print.driver.GP_8XXX_Driver;
import com.jalsatra.print.log.PLog;
import com.jalsatra.print.util.PRTUtil;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.math.BigDecimal;

/**
 * Description: 储值单据小票
 */
public class StoreTicket extends AbstractTicket {

    private static final String TAG = StoreTicket.class.getSimpleName();
    /**
     * Set only through setStoreBean; every print step reads it without a null check, so it must be
     * set before doPrint runs.
     */
    private PRTStoreBean changingPrint;

    /**
     * Returns null when the whole ticket is built, or the IOException message if a driver write
     * fails. Other exceptions are not caught here.
     */
    @Override
    public String doPrint(GP_8XXX_Driver gpDriver) {
        // Runs before any section, because every line below is sized from pageWidth.
        getPageWidth();

        try {
            printTitle(gpDriver);
            printMemberInfo(gpDriver);

            // chargingType 1 uses the after-print layout. Every other value, including ones not
            // listed in printTitle, uses the standard amount table.
            if (changingPrint.chargingType == 1) {
                //后打模式 - 充值金额
                printChargingAmountBack(gpDriver);
                //后打模式 - 充值信息
                printAfterChargingInfoBack(gpDriver);
            } else {
                //充值金额
                printChargingAmount(gpDriver);
                //充值信息
                printAfterChargingInfo(gpDriver);
            }

            printFooter(gpDriver);
        } catch (IOException e) {
            // The full stack trace goes to the log, while the caller only gets the short message.
            StringWriter sw = new StringWriter();

            e.printStackTrace(new PrintWriter(sw, true));
            PLog.e("PRT_LogData","info:储值单据组装票据样式异常,异常原因:"+sw.toString()+";position:" + TAG + "->doPrint");
            return e.getMessage();
        }
        return null;
    }

    private void printTitle(GP_8XXX_Driver gpDriver) throws IOException {
        gpDriver.printlnCenterAlignLine(changingPrint.commercialName, (byte) 17);

        // Stays empty for a chargingType other than 0, 1 or 2, so only the reprint suffix, or a
        // blank line, is printed.
        String title = "";
        if (changingPrint.chargingType == 0) {
            title = mRes.getString(R.string.print_ticket_store);
        } else if (changingPrint.chargingType == 1) {
        	title = mRes.getString(R.string.print_ticket_tuihuodan);
		} else if (changingPrint.chargingType == 2) {
        	title = mRes.getString(R.string.print_ticket_store_out);
		}
        // A reprint keeps the same title and adds the suffix.
        if (isRePrint) {
            title += mRes.getString(R.string.print_ticket_bu);
        }
        gpDriver.printlnCenterAlignLine(title, (byte) 17);

        gpDriver.printlnFullRepeatLine("-", pageWidth);
    }

    /**
     * 打印会员信息
     *
     * @param gpDriver
     * @throws IOException
     */
    private void printMemberInfo(GP_8XXX_Driver gpDriver) throws IOException {
    	// Only types 0 and 2 have a time label. Type 1 prints no time line.
    	String time = "";
        if (changingPrint.chargingType == 0) {
        	time = mRes.getString(R.string.print_store_time);
        } else if (changingPrint.chargingType == 2) {
        	time = mRes.getString(R.string.print_store_out_time);
        }
        if(!TextUtils.isEmpty(time)){
            String tempPrint = inflateMiddle(time, PRTUtil.formatDate(changingPrint.chargingTime,"yyyy-MM-dd HH:mm:ss"), pageWidth);
            gpDriver.printlnLeftAlignLine(tempPrint, (byte) 0);
        }
        if (!TextUtils.isEmpty(changingPrint.customerName)) {
        	String sex ;
            // Only "0" counts as female. Any other value, null included, prints as male.
            if (TextUtils.equals("0",changingPrint.customerSex)) {
            	sex = mRes.getString(R.string.print_female);
			}else {
				sex = mRes.getString(R.string.print_male);
			}
            // The name and sex are joined with no separator.
            String tempPrint = inflateMiddle(mRes.getString(R.string.print_member_short), changingPrint.customerName + sex, pageWidth);
            gpDriver.printlnLeftAlignLine(tempPrint, (byte) 0);
        }
        if (!TextUtils.isEmpty(changingPrint.phoneNo)) {
            String tempPrint = inflateMiddle(mRes.getString(R.string.print_customer_phone), PRTUtil.hidePhoneNum(changingPrint.phoneNo), pageWidth);
            gpDriver.printlnLeftAlignLine(tempPrint, (byte) 0);
        }
        if (!TextUtils.isEmpty(changingPrint.cardNum)) {
            String tempPrint = inflateMiddle(mRes.getString(R.string.print_customer_card_no), changingPrint.cardNum, pageWidth);
            gpDriver.printlnRightAlignLine(tempPrint, (byte) 0);
        }

        gpDriver.printlnFullRepeatLine("-", pageWidth);
    }

    /**
     * 充值金额
     *
     * @param gpDriver
     * @throws IOException
     */
    private void printChargingAmount(GP_8XXX_Driver gpDriver) throws IOException {
        /* * *
         *              本金      赠送      总计
         * 优惠前       xx        xx        xx
         * 实际交易     xx        xx        xx
         * 优惠后       xx        xx        xx
         * */
        String tempPrint;
        // Integer division: a width of 48 gives 12 per column, and a width of 42 gives 10, so each
        // row is 40 wide.
        int chunkWidth = pageWidth / 4;

        // The first header spans two chunks, the row-label column plus the principal column, so
        // the three headers sit over the three value columns.
        tempPrint = inflateLeft(mRes.getString(R.string.print_store_amount_benjin), chunkWidth * 2);
        tempPrint += inflateLeft(mRes.getString(R.string.print_store_amount_zengsong), chunkWidth);
        tempPrint += inflateLeft(mRes.getString(R.string.print_total), chunkWidth);
        gpDriver.printlnLeftAlignLine(tempPrint, (byte) 0);

        if (changingPrint.chargingType == 0) {
            tempPrint = inflateRight(mRes.getString(R.string.print_store_amount_before), chunkWidth);
        } else {
            tempPrint = inflateRight(mRes.getString(R.string.print_store_amount_before_xaiaofei), chunkWidth);
        }
        tempPrint += inflateLeft(PRTUtil.transferDot2(changingPrint.capitalStart), chunkWidth);
        tempPrint += inflateLeft(PRTUtil.transferDot2(changingPrint.presentStart), chunkWidth);
        tempPrint += inflateLeft(PRTUtil.transferDot2(changingPrint.beforeValueCard), chunkWidth);
        gpDriver.printlnLeftAlignLine(tempPrint, (byte) 0);

        if (changingPrint.chargingType == 0) {
            tempPrint = inflateRight(mRes.getString(R.string.print_store_amount_benci), chunkWidth);
        } else {
            tempPrint = inflateRight(mRes.getString(R.string.print_store_amount_benci_after), chunkWidth);
        }
        tempPrint += inflateLeft(PRTUtil.transferDot2(changingPrint.trueIncomeValueCard), chunkWidth);
        // The gift column is derived as charge minus paid. For example, a charge of 120 with 100
        // paid shows 20. Both values must be non-null or subtract throws.
        tempPrint += inflateLeft(PRTUtil.transferDot2(changingPrint.chargeValueCard.subtract(changingPrint.trueIncomeValueCard)), chunkWidth);
        tempPrint += inflateLeft(PRTUtil.transferDot2(changingPrint.chargeValueCard), chunkWidth);
        gpDriver.printlnLeftAlignLine(tempPrint, (byte) 0);

        if (changingPrint.chargingType == 0) {
            tempPrint = inflateRight(mRes.getString(R.string.print_store_amount_after), chunkWidth);
        } else {
            tempPrint = inflateRight(mRes.getString(R.string.print_store_amount_xiaofei), chunkWidth);
        }
        tempPrint += inflateLeft(PRTUtil.transferDot2(changingPrint.capitalEnd), chunkWidth);
        tempPrint += inflateLeft(PRTUtil.transferDot2(changingPrint.presentEnd), chunkWidth);
        tempPrint += inflateLeft(PRTUtil.transferDot2(changingPrint.endValueCard), chunkWidth);
        gpDriver.printlnLeftAlignLine(tempPrint, (byte) 0);

        gpDriver.printlnFullRepeatLine("-", pageWidth);
    }


    /**
     * 后打模式充值金额
     *
     * @param gpDriver
     * @throws IOException
     */
    private void printChargingAmountBack(GP_8XXX_Driver gpDriver) throws IOException {
        /*
        * 实收金额  xx
        * 应收金额  xx
        * */
        String tempPrint;

        // Unlike the standard table, amounts here are joined as they are instead of through
        // transferDot2. They print with the value's own scale, and null prints as the text null.
        tempPrint = inflateMiddle(mRes.getString(R.string.print_real_amount), "" + changingPrint.trueIncomeValueCard, pageWidth);
        gpDriver.printlnLeftAlignLine(tempPrint, (byte) 0);
        tempPrint = inflateMiddle(mRes.getString(R.string.print_store_amount_real), "" + changingPrint.chargeValueCard, pageWidth);
        gpDriver.printlnLeftAlignLine(tempPrint, (byte) 0);

        gpDriver.printlnFullRepeatLine("-", pageWidth);
    }

    /**
     * 充值信息
     *
     * @param gpDriver
     * @throws IOException
     */
    private void printAfterChargingInfo(GP_8XXX_Driver gpDriver) throws IOException {
        /*  *
         *现金：xx
         *刷卡：xx
         *已收：xx
         *找零：xx
         *实收：xx
         *-------------
         * */
        String tempPrint;


        // With no pay methods the whole block is skipped, including its separator line.
        if (PRTUtil.isNotEmpty(changingPrint.payMethods)) {
            BigDecimal odd = BigDecimal.ZERO; //找零
            BigDecimal payed = BigDecimal.ZERO; //已收
            BigDecimal realCash = BigDecimal.ZERO; //现金
            // Change and face amounts are summed over all methods, and null amounts are skipped.
            for (PRTStoreBean.PRTPayMethod method : changingPrint.payMethods) {
                if (method.changeAmount != null) {
                    odd = odd.add(method.changeAmount);
                }
                if (method.faceAmount != null) {
                    payed = payed.add(method.faceAmount);
                }
                // Not summed: the last method with paymentType -3 wins. A null usefulAmount leaves
                // realCash null, and the check below then skips it.
                if (method.paymentType != null && method.paymentType.intValue() == -3) {
                	realCash = method.usefulAmount;
                }
                // Each method row prints while the totals are still being summed, so the rows come
                // before the total lines.
                tempPrint = inflateMiddle(method.name, PRTUtil.transferDot2(method.faceAmount), pageWidth);
                gpDriver.printlnLeftAlignLine(tempPrint, (byte) 0);
            }

            int chunkWidth = pageWidth / 4;
            if (payed !=null) {
            	tempPrint = inflateLeft(mRes.getString(R.string.print_payed), chunkWidth * 3) + inflateLeft(PRTUtil.transferDot2(payed), chunkWidth);
            	gpDriver.printlnLeftAlignLine(tempPrint, (byte) 0);
			}
            // 找零
            if (odd != null && BigDecimal.ZERO.compareTo(odd) != 0) {
                tempPrint = inflateLeft(mRes.getString(R.string.print_odd_change), chunkWidth * 3) + inflateLeft(PRTUtil.transferDot2(odd), chunkWidth);
                gpDriver.printlnLeftAlignLine(tempPrint, (byte) 0);
            }
            //实收
            if (realCash !=null && BigDecimal.ZERO.compareTo(realCash) !=0) {
            	tempPrint = inflateLeft(mRes.getString(R.string.print_real_cash), chunkWidth * 3) + inflateLeft(PRTUtil.transferDot2(realCash), chunkWidth);
            	gpDriver.printlnLeftAlignLine(tempPrint, (byte) 0);
			}

            gpDriver.printlnFullRepeatLine("-", pageWidth);
        }
    }

    private void printAfterChargingInfoBack(GP_8XXX_Driver gpDriver) throws IOException {
    	 /*  *
         *支付方式：xxx:
         *应打金额：xx
         * */
        String tempPrint;
        if (PRTUtil.isNotEmpty(changingPrint.payMethods)) {
            // Entries are joined with no separator. For example, two methods print as "A:10B:5".
            String methods = "";
            for (PRTStoreBean.PRTPayMethod method : changingPrint.payMethods){
                methods += method.name + ":" + method.value;
            }
            tempPrint = inflateMiddle(mRes.getString(R.string.print_pay_mode_name), methods, pageWidth);
		    gpDriver.printlnLeftAlignLine(tempPrint, (byte) 0);
        }

        // This line always prints in the after-print layout, even when there are no pay methods.
        tempPrint = inflateMiddle(mRes.getString(R.string.print_refund_amount_after), "" + changingPrint.endValueCard, pageWidth);
        gpDriver.printlnLeftAlignLine(tempPrint, (byte) 0);

        gpDriver.printlnFullRepeatLine("-", pageWidth);
    }

    private void printFooter(GP_8XXX_Driver gpDriver) throws IOException {
        gpDriver.printlnLeftAlignLine(mRes.getString(R.string.print_signature_area), (byte) 17);
        gpDriver.printlnBlankLine(2, pageWidth); // 签名区2个空行

        gpDriver.printlnFullRepeatLine("-", pageWidth);

        // The time shown is when the ticket prints, not chargingTime.
        String tempPrint = inflateMiddle(mRes.getString(R.string.print_cashier) + changingPrint.userId, PRTUtil.formatDateTime(System.currentTimeMillis()), pageWidth);
        gpDriver.printlnLeftAlignLine(tempPrint, (byte) 0);
    }

    public void setStoreBean(PRTStoreBean data) {
        this.changingPrint = data;
    }

    @Override
    public int getClassType() {
        return (int) TicketTypeEnum.STORE.getCode();
    }

    @Override
    public boolean isNeedSaveInDB() {
        // Store tickets are saved to the database, unlike the test tickets.
        return true;
    }

    @Override
    public String getTicketName() {
        return TicketTypeEnum.STORE.getName();
    }
}
