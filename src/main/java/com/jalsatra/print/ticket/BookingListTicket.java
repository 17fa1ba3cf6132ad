/*
 * Builds a printable booking-list ticket from a PRTBookingListBean and sends it line by line to a
 * GP_8XXX_Driver. doPrint sets the page width, then prints a dated title, a summary line, one
 * three-line block per booking and a footer, in that order. The helpers share the bean, the mRes
 * resources and pageWidth from the base class. Any exception during printing is logged and its
 * message returned, while success returns null.
 */
package com.jalsatra.print.ticket;

import android.text.TextUtils;

import com.jalsatra.print.R;
import com.jalsatra.print.bean.basics.PRTTable;
import com.jalsatra.print.bean.ticket.PRTBookingListBean;
import com.jalsatra.print.constant.TicketTypeEnum;
import com.jalsatra.print.driver.GP_8XXX_Driver;
import com.jalsatra.print.log.PLog;
import com.jalsatra.print.util.PRTUtil;
import com.jalsatra.print.util.PrintUtils;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Calendar;
import java.util.List;

public class BookingListTicket extends AbstractTicket {
    private static final String TAG = BookingListTicket.class.getSimpleName();

    /**
     * Holds the period name and the ordered booking list. Every printing step reads it, and the
     * header needs at least one booking.
     */
    private PRTBookingListBean dataBean;//预订列表数据单据实体

    public BookingListTicket(PRTBookingListBean dataBean) {
        this.dataBean = dataBean;
    }

    @Override
    public String doPrint(GP_8XXX_Driver printDriver) {
        try {
            //小票页宽
            getPageWidth();
            printHeader(printDriver);
            //预定单提示信息
            printBookingListTip(printDriver);
            //预定单详情
            for (int i = 0; i < dataBean.bookingList.size(); i++) {
                printBookingListItem(printDriver, dataBean.bookingList.get(i), i + 1);
            }

            printFooter(printDriver);
            return null;
        } catch (Exception e) {
            StringWriter sw = new StringWriter();
            e.printStackTrace(new PrintWriter(sw, true));
            PLog.e("PRT_LogData", "info:\u9884\u8ba2\u8be6\u60c5\u5355\u636e\u7ec4\u88c5\u7968\u636e\u6837\u5f0f\u5f02\u5e38,\u539f\u56e0:" + sw.toString() + ";position:" + TAG + "->doPrint()");
            return e.getMessage();
        }

    }

    /**
     * 打印预定列表标题
     *
     * @param printDriver
     * @throws IOException
     */
    private void printHeader(GP_8XXX_Driver printDriver) throws IOException {
        // The title date is taken from the first booking's order time, not from the current date.
        StringBuilder sb = formatChineseDate(PRTUtil.formatYMDDate(dataBean.bookingList.get(0).orderTime));
        sb.append(mRes.getString(R.string.print_book_list));
        // Size byte 17 makes the title larger than the tip line, which uses 0x00.
        printDriver.printlnCenterAlignLine(sb.toString(), (byte) 17);
        printDriver.printlnBlankLine(2, pageWidth);
    }

    /**
     * 将时间格式转换为XX年XX月XX日
     *
     * @param time
     * @return
     */
    private StringBuilder formatChineseDate(String time) {
        StringBuilder sb = new StringBuilder();
        sb.append(time);
        sb.replace(4, 5, mRes.getString(R.string.print_year));
        sb.replace(7, 8, mRes.getString(R.string.print_month));
        sb.insert(10, mRes.getString(R.string.print_day));
        return sb;
    }

    /**
     * 打印预定列表的提示信息
     *
     * @param printDriver
     */
    private void printBookingListTip(GP_8XXX_Driver printDriver) throws IOException {
        // The current date from PRTUtil.getMMddss() goes through the same date transform, so it
        // must follow the same layout.
        String strTip = mRes.getString(R.string.print_book_list_time)
                + formatChineseDate(PRTUtil.getMMddss()) + " " + dataBean.periodName
                + " " + dataBean.bookingList.size() + mRes.getString(R.string.print_book_list_count);
        printDriver.printlnCenterAlignLine(strTip, (byte) 0x00);
        printDriver.printlnFullRepeatLine("-", pageWidth);
    }

    /**
     * Prints one booking as three left-aligned lines. The first holds the number, time, dish
     * marker, name, member marker, phone and head count. The second holds the source and status.
     * The third holds the tables.
     */
    private void printBookingListItem(GP_8XXX_Driver printDriver, PRTBookingListBean.PRTBookingItem item, int pos)
            throws IOException {
        // The blank line separates each booking block from the previous one.
        printDriver.printlnBlankLine(1, pageWidth);
        StringBuilder sb = new StringBuilder();
        sb.append(pos);
        sb.append(" ");
        sb.append(PRTUtil.formatHMDate(item.orderTime));
        sb.append(" ");
        if (item.hasBookingDish)
            sb.append(mRes.getString(R.string.print_book_dish));
        sb.append(PRTUtil.getStrValue(item.customerName));
        sb.append(" ");
        // The member label appears only when levelId is set.
        if (item.levelId != null)
            sb.append(mRes.getString(R.string.print_book_member));
        sb.append(PrintUtils.getCustomerPhone(item.customerMobile));
        sb.append("  ");
        // A head count of zero or less leaves the count text out entirely.
        if (item.bookingCount > 0) {
            sb.append(mRes.getString(R.string.print_book_count));
            sb.append(item.bookingCount);
            sb.append(mRes.getString(R.string.print_people));
        }
        printDriver.printlnLeftAlignLine(sb.toString(), (byte) 1);

        // The builder is emptied and reused, and the leading space indents the continuation lines.
        sb.delete(0, sb.length());
        sb.append(" ");

        sb.append(mRes.getString(R.string.print_book_list_source));
        sb.append(item.orderSource);
        sb.append(" ");
        sb.append(mRes.getString(R.string.print_book_list_status));
        sb.append(getOrderStatusName(item));
        sb.append(" ");

        printDriver.printlnLeftAlignLine(sb.toString(), (byte) 1);

        sb.delete(0, sb.length());
        sb.append(" ");
        sb.append(mRes.getString(R.string.print_book_list_table));

        sb.append(getTableName(item));
        printDriver.printlnLeftAlignLine(sb.toString(), (byte) 1);

    }

    /**
     * 获取订单状态中文名称
     *
     * @param item
     * @return
     */
    private String getOrderStatusName(PRTBookingListBean.PRTBookingItem item) {
        String statusName = "";
        switch (item.orderStatus) {
            case -1:
                // A -1 booking whose order time is still in the future shows as not yet arrived.
                // Otherwise it is treated as timed out.
                if (item.orderTime.compareTo(Calendar.getInstance().getTimeInMillis()) > 0)
                    statusName = mRes.getString(R.string.print_booking_unarrived);
                else
                    statusName = mRes.getString(R.string.print_booking_timeout);
                break;
            case -4: //超时未到
                statusName = mRes.getString(R.string.print_booking_timeout);
                break;
            case -3: //店家拒绝
                statusName = mRes.getString(R.string.print_booking_refused);
                break;
            case -2:
            case 0:
                statusName = mRes.getString(R.string.print_booking_unprocess);
                break;
            case 1: //已到达
                statusName = mRes.getString(R.string.print_booking_arrived);
                break;
            case 2: //已离开
                statusName = mRes.getString(R.string.print_booking_leave);
                break;
            case 9: //已取消
                statusName = mRes.getString(R.string.print_booking_cancel);
                break;
            default:
                statusName = mRes.getString(R.string.print_booking_unprocess);
                break;
        }
        return statusName;
    }

    /**
     * 获得桌台拼接的字符串
     *
     * @param item
     * @return
     */
    public String getTableName(PRTBookingListBean.PRTBookingItem item) {
        StringBuilder sb = new StringBuilder();
        List<PRTTable> bookingTables = item.bookingTables;
        if (PRTUtil.isNotEmpty(item.bookingTables)) {
            for (PRTTable table : bookingTables) {
                // Tables without an area name are left out. If every table is skipped, the result
                // is an empty string rather than the unset label.
                if (TextUtils.isEmpty(table.areaName)) {
                    continue;
                }
                sb.append(table.areaName);
                sb.append("-");
                sb.append(table.tableName);
                sb.append(",");
            }
            if (sb.length() > 0) {
                // This drops the trailing comma added after the last pair.
                return sb.subSequence(0, sb.length() - 1).toString();
            }
        } else {
            // The unset label is used only when the table list itself is empty or null.
            sb.append(mRes.getString(R.string.print_table_unset));
        }
        return sb.toString();
    }

    @Override
    public String getTicketName() {
        return "\u9884\u5b9a\u5217\u8868\u5355";
    }

    @Override
    public int getClassType() {
        // The enum code is narrowed to int for the base-class contract.
        return (int) TicketTypeEnum.BOOKING.getCode();
    }

    @Override
    public boolean isNeedSaveInDB() {
        // Booking lists are printed without being saved to the database.
        return false;
    }

    private void printFooter(GP_8XXX_Driver printDriver) throws IOException {
        // Ends the ticket with a blank line, a full-width dashed rule and the centered footer
        // text.
        printDriver.printlnBlankLine(1, pageWidth);
        printDriver.printlnFullRepeatLine("-", pageWidth);
        printDriver.printlnCenterAlignLine(mRes.getString(R.string.print_queue_foot),
                (byte) 0x00);
    }
}
