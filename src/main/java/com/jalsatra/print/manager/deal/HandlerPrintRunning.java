/*
 * Runs on one print thread and handles each ticket message for the printers mapped to it. It
 * rejects tickets without an IP and picks a driver from DriverFactory. It then opens the cash
 * drawer, runs a status check and reports the result to the printer state listener, or prints the
 * ticket. For printing, the driver's status code is mapped to an internal error code. A failed
 * ticket that is saved in the database, has a recoverable error and is still inside a six-minute
 * window is re-posted to this same handler after five seconds. Otherwise the ticket-abnormal
 * listener is notified.
 */
package com.jalsatra.print.manager.deal;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.jalsatra.print.driver.DriverFactory;
import com.jalsatra.print.driver.GP_8XXX_Driver;
import com.jalsatra.print.log.PLog;
import com.jalsatra.print.manager.PrintConfigManager;
import com.jalsatra.print.ticket.AbstractTicket;
import com.jalsatra.print.ticket.CheckLabelTicket;
import com.jalsatra.print.ticket.CheckTicket;

import java.io.IOException;
import java.net.UnknownHostException;

/**
 * 打印线程的消息处理
 */
class HandlerPrintRunning extends Handler {
    /**
     * Holds the looper thread's name, such as "Print Thread index 0", and tags every log line.
     */
    private String TAG;
    /**
     * Replaced on every message. It is only touched on this handler's thread, so tickets are
     * handled strictly one at a time.
     */
    private GP_8XXX_Driver mPrintDriver;

    HandlerPrintRunning(Looper looper) {
        super(looper);
        TAG = looper.getThread().getName();
    }

    @Override
    public void handleMessage(Message msg) {
        // Messages without a ticket are dropped silently.
        if (msg.obj == null) {
            return;
        }
        AbstractTicket ticket = (AbstractTicket) msg.obj;
        PLog.i("PRT_DirectData", "orderNum:" + ticket.orderNum + "; isReprint:" + ticket.isRePrint + ";identifier:" + ticket.getIdentifier() + "; ticketName:" + ticket.ticketName + "; printerIP:" + ticket.getPrinterIp() + "; info:打印线程开始处理票据; position:HandlerPrintRunning->handleMessage; threadName:" + TAG + ";");

        // Catches both null and empty IPs, including tickets the dispatcher still routed under a
        // null key.
        if (TextUtils.isEmpty(ticket.getPrinterIp())) {
            PLog.e("PRT_DirectData", "info:打印机ip为空，无法执行直连打印;position:%s->run()", TAG);
            return;
        }
        // The driver is fetched before the cash-drawer branch because openMoneyBox uses it.
        mPrintDriver = DriverFactory.getDriverByTicket(ticket, false);
        // Cash-drawer tickets return right after opening, with no printing and no state callback.
        if (ticket.isNeedOpenMoneyBox()) {// 直接开钱箱
            PLog.i("PRT_DirectData", "info:openMoneyBox;position:%s->run()", TAG);
            openMoneyBox(ticket);
            return;
        }
        boolean isSuccess = false;
        // 是检测打印机，还是打印小票
        if (ticket instanceof CheckTicket || ticket instanceof CheckLabelTicket) {//检测打印机状态
            try {
                // doCheckPrint catches its own connect and check errors; this outer catch only
                // sees exceptions thrown outside that try, such as from setPrinterIP.
                isSuccess = doCheckPrint(ticket);
            } catch (Exception e) {
                PLog.e("PRT_DirectData", "info:检测打印机状态连接状态;打印机IP:%s;info:连接失败,错误信息是" + e.getMessage() + "; position:HandlerPrintRunning->handleMessage; threadName:" + TAG + ";", ticket.getPrinterIp());
            }
            PLog.e("PRT_DirectData", "info:打印机状态连接回调状态;打印机IP:%s; 连接状态:" + isSuccess + ";position:" + TAG + "->handleMessage;", ticket.getPrinterIp());
            if (PrintConfigManager.getInstance().getPrinterStateListener() != null) {
                // Reports 1 only when the check returned printer state 0, and 0 otherwise.
                PrintConfigManager.getInstance().getPrinterStateListener().printerStateCallback(ticket.getPrinterIp(), isSuccess ? 1 : 0);
            }
        } else {//打印小票
            long timeDiff = System.currentTimeMillis() - ticket.getPrintTime();
            final long TICKET_TIME_OUT = 60 * 60 * 1000;//一个小时，不打印一个小时之前的票
            // For example, a ticket stamped 61 minutes ago gives 3,660,000 ≥ 3,600,000 ms, so it
            // is dropped without any listener callback.
            if (timeDiff >= TICKET_TIME_OUT) {
                PLog.i("PRT_DirectData", "orderNum:" + ticket.orderNum + "; identifier:" + ticket.getIdentifier() + "; ticketName:" + ticket.ticketName + "; printerIP:" + ticket.printerIp + "; info:打印时间异常; position:HandlerPrintRunning->handleMessage; threadName:" + TAG + ";");
                return;
            }
            try {
                isSuccess = doPrint(ticket, msg);
            } catch (Exception e) {
                PLog.e("PRT_DirectData", "orderNum:" + ticket.orderNum + "; identifier:" + ticket.getIdentifier() + "; ticketName:" + ticket.ticketName + "; printerIP:" + ticket.printerIp + "; info:打印出现异常,错误信息是" + e.getMessage() + "; position:HandlerPrintRunning->handleMessage; threadName:" + TAG + ";");
            }
            // doPrint also returns true when a retry has been scheduled, so queued retries do not
            // fire this failure callback.
            if (!isSuccess) {//打印失败
                PLog.e("PRT_DirectData", "info:打印机状态连接回调状态;打印机IP:%s; 连接状态:false;position:" + TAG + "->handleMessage;", ticket.getPrinterIp());
                if (PrintConfigManager.getInstance().getPrinterStateListener() != null) {
                    PrintConfigManager.getInstance().getPrinterStateListener().printerStateCallback(ticket.getPrinterIp(), 0);
                }
            }
        }
    }

    /**
     * 检测打印机连接状态
     */
    private boolean doCheckPrint(AbstractTicket ticket) {
        boolean isSuccess = false;
        // The driver is always disconnected in finally, even when connect itself failed.
        mPrintDriver.setPrinterIP(ticket.getPrinterIp());
        try {
            mPrintDriver.connect();
            int checkPrinterState = mPrintDriver.checkPrinterState(ticket);
            if (checkPrinterState == 0) {
                isSuccess = true;
            } else {
                isSuccess = false;
            }
        } catch (Exception e) {
            PLog.e("PRT_DirectData", "info:检测打印机状态连接状态;打印机IP:%s;info:检测打印机状态出现异常,错误信息是" + e.getMessage() + "; position:HandlerPrintRunning->doCheckPrint; threadName:" + TAG + ";", ticket.getPrinterIp());
        } finally {
            try {
                mPrintDriver.disConnect();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return isSuccess;
    }

    /**
     * 处理打印流程
     */
    private boolean doPrint(AbstractTicket ticket, Message msg) {

        boolean isSuccess = false;
        String errorTip = null;
        // 1 表示没有需要处理的错误
        int errorCode = 1;
        mPrintDriver.setPrinterIP(ticket.getPrinterIp());
        try {
            mPrintDriver.connect(); // 连接到打印机
            int checkPrinterState = mPrintDriver.checkPrinterState(ticket);
            // Driver states map as follows: 1 (cover open) to 3, 3 (no paper) to 5, 2 (feed key)
            // to 11, 4 (fault) to 13 and -1 (unknown) to 12, while 0 prints. Any other value
            // leaves isSuccess false and errorCode 1, so doPrint returns false with no retry.
            switch (checkPrinterState) {
                case 1:// 开盖异常
                    errorTip = "打印机打开盖子";
                    errorCode = 3;
                    break;
                case 3:// 无纸异常
                    errorTip = "打印机缺纸";
                    errorCode = 5;
                    break;
                case 2:// 走纸键被按下
                    errorTip = "按下走纸键";
                    errorCode = 11;
                    break;
                case 4:// 打印机故障
                    errorTip = "打印机故障";
                    errorCode = 13;
                    break;
                case 0:// 正常
                    // The ticket returns null when printing succeeded, or an error text, which
                    // becomes code 9.
                    errorTip = ticket.doPrint(mPrintDriver);
                    if (errorTip == null) {
                        isSuccess = true;
                        PLog.i("PRT_DirectData", "orderNum:" + ticket.getOrderNum() + "; identifier:" + ticket.getIdentifier() + "; ticketName:" + ticket.getTicketName() + "; printerIP:" + ticket.getPrinterIp() + ";info:票据打印成功;position:HandlerPrintRunning->doPrint; threadName:" + TAG + ";");
                    } else {
                        errorCode = 9;
                        PLog.i("PRT_DirectData", "orderNum:" + ticket.getOrderNum() + "; identifier:" + ticket.getIdentifier() + "; ticketName:" + ticket.getTicketName() + "; printerIP:" + ticket.getPrinterIp() + "; info:出单异常; position:HandlerPrintRunning->doPrint; threadName:" + TAG + ";");
                    }
                    break;
                case -1: {// 状态不明确
                    errorTip = "打印机状态不明确";
                    errorCode = 12;
                    break;
                }
                default:
                    break;
            }
        } catch (UnknownHostException e) {
            Log.e(TAG, e.getMessage(), e);
            errorTip = "没有找到打印机";
            errorCode = 6;
        } catch (IOException e) {
            Log.e(TAG, e.getMessage(), e);
            errorTip = "与打印机连接出错";
            errorCode = 7;
        } catch (Exception e) {// 未处理异常
            Log.e(TAG, e.getMessage(), e);
            errorTip = e.getMessage();
            errorCode = 0;
        } catch (Error e) {
            Log.e(TAG, e.getMessage(), e);
            errorTip = e.getMessage();
            errorCode = 0;
        } finally {
            try {
                mPrintDriver.disConnect();
            } catch (IOException e) {
                Log.e(TAG, e.getMessage(), e);
            }
        }

        if (errorCode != 1) {
            PLog.i("PRT_DirectData", "orderNum:" + ticket.getOrderNum() + "; identifier:" + ticket.getIdentifier() + "; ticketName:" + ticket.getTicketName() + "; printerIP:" + ticket.getPrinterIp() + "; info:错误信息=" + errorTip + "; position:HandlerPrintRunning->doPrint,threadName:" + TAG + ";");
            // Only failures reach here, and the result of dealErrorTicket becomes doPrint's return
            // value.
            isSuccess = dealErrorTicket(ticket, errorCode, errorTip, msg);
        }
        return isSuccess;
    }

    /**
     * 直连钱箱
     */
    private void openMoneyBox(AbstractTicket ticket) { //直接开钱箱
        try {
            // Guards against the factory having returned no driver.
            if (mPrintDriver != null) {
                mPrintDriver.setPrinterIP(ticket.getPrinterIp());
                mPrintDriver.connect(); // 连接到打印机
                mPrintDriver.openMoneyBox();
            }
        } catch (Exception e) {
            PLog.e("PRT_DirectData", "{info:Exception 异常：" + e + ";position:" + TAG + "->openMoneyBox()}");
        } finally {
            try {
                if (mPrintDriver != null) {
                    mPrintDriver.disConnect();
                }
            } catch (IOException e) {
                PLog.e("PRT_DirectData", "{info:mPrintDriver.disConnect异常:" + e + ";position:" + TAG + "->openMoneyBox()}");
            }
        }
    }

    /**
     * 处理错误的打印
     */
    private boolean dealErrorTicket(AbstractTicket ticket, int errorCode, String errorTip, Message msg) {
        // 需存储到数据库的票据才判断是否延迟重试
        if (ticket.isNeedSaveInDB()) {
            // The window is measured from the ticket's print time, not from the first failure. For
            // example, a paper-out ticket stamped 5 minutes ago is retried, but at 6 minutes 1
            // second it falls through to the abnormal path. With 5-second spacing that allows
            // about 72 attempts at most.
            int TICKET_TIME_OUT = 6 * 60 * 1000;//6分钟内继续重试打印
            long timeDiff = System.currentTimeMillis() - ticket.getPrintTime();
            // 连接错误、开盖、缺纸、按下走纸键或状态不明确，并且未超时
            if ((errorCode == 7 || errorCode == 3 || errorCode == 5 || errorCode == 11 || errorCode == 12) && timeDiff <= TICKET_TIME_OUT) {
                PLog.i("PRT_DirectData", "orderNum:" + ticket.getOrderNum() + "; identifier:" + ticket.getIdentifier() + "; ticketName:" + ticket.getTicketName() + "; printerIP:" + ticket.getPrinterIp() + "; info:连接错误、或者打印机盖开或者打印机无纸，发送到队列消息队列中重试,现在已经延迟=" + timeDiff / 1000 + "秒; position:HandlerPrintRunning->doPrint,threadName:" + TAG + ";");
                // 放回消息队列，5秒后重试
                Message waitingMsg = Message.obtain();
                // A fresh message is built because the Looper recycles msg once handleMessage
                // returns, so the original cannot be re-sent.
                waitingMsg.what = msg.what;
                waitingMsg.obj = msg.obj;
                // Posting to this handler keeps the retry on the same print thread, so it is
                // ordered with the printer's other queued tickets.
                sendMessageDelayed(waitingMsg, 5000);
            } else {//别的异常处理
                // Fallback text used when errorTip is null or empty, for example an exception with
                // no message (code 0).
                String errDeslogend = "出单异常,请检查打印机是否出票后操作";
                if (!TextUtils.isEmpty(errorTip)) {
                    errDeslogend = errorTip;
                }
                PLog.i("PRT_DirectData", "orderNum:" + ticket.getOrderNum() + "; identifier:" + ticket.getIdentifier() + "; ticketName:" + ticket.getTicketName() + "; printerIP:" + ticket.getPrinterIp() + "; info:" + errDeslogend + ",修改数据库状态成功; position:HandlerPrintRunning->doPrint,threadName:" + TAG + ";");
                if (PrintConfigManager.getInstance().getTicketAbnormalListener() != null) {
                    // The listener receives the final error code, which includes codes that are
                    // retried when inside the window but reported once it has passed.
                    PrintConfigManager.getInstance().getTicketAbnormalListener().ticketPrinterAbnormal(ticket, errorCode);
                }
                // Returning false makes handleMessage send the printer-state callback with 0.
                return false;
            }
            // True means a retry is pending, so the caller sends no failure callback.
            return true;
        }
        // Tickets not saved in the database are never retried and do not reach the abnormal
        // listener; they only get the state callback with 0.
        return false;
    }
}
