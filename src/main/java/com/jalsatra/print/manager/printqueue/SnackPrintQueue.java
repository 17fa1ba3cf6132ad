/*
 * Accepts snack-cashier print requests for refund, cancel, deposit and receipt tickets and turns
 * each one into a queued job. Each public method logs the request and wraps the order and its
 * reprint flag in a ticket entity. It serializes that entity to JSON with GsonUtil and pairs it
 * with the caller's listener in a PrintTicketBean. It then hands the bean to the inherited put
 * together with an integer constant specific to the method. The Handler given to the constructor
 * goes only to AbsPrintQueue.
 */
package com.jalsatra.print.manager.printqueue;

import android.os.Handler;

import com.jalsatra.print.bean.disassembly.PrintTicketBean;
import com.jalsatra.print.bean.ticket.PRTCashierDepositEntity;
import com.jalsatra.print.bean.ticket.PRTCashierDepositOrder;
import com.jalsatra.print.bean.ticket.PRTCashierRefundOrCancelEntity;
import com.jalsatra.print.bean.ticket.PRTCashierRefundOrCancelOrder;
import com.jalsatra.print.bean.ticket.PRTReceiptBean;
import com.jalsatra.print.bean.ticket.PRTReceiptTicketOrder;
import com.jalsatra.print.listener.PRTOnPrintListener;
import com.jalsatra.print.log.PLog;
import com.jalsatra.print.util.GsonUtil;

import java.util.ArrayList;

/**
 * 快餐机打印操作队列
 */
public class SnackPrintQueue extends AbsPrintQueue {


    /**
     * The handler is passed straight to AbsPrintQueue; this class keeps no state of its own.
     */
    public SnackPrintQueue(Handler mHandler) {
        super(mHandler);
    }


    public void printRefundTicket(PRTCashierRefundOrCancelOrder order, boolean isReprint, PRTOnPrintListener listener) {

        // The order is serialized once for this log line and again, inside the entity, for the
        // queued ticket, so each request is converted to JSON twice.
        PLog.d("PRT_LogData", "info:快餐退货打印;order:" + GsonUtil.objectToJson(order) + ";isReprint:" + isReprint + ";position:"+TAG+"->printRefundTicket");

        PRTCashierRefundOrCancelEntity entity = new PRTCashierRefundOrCancelEntity(order, isReprint);
        PrintTicketBean ticket = new PrintTicketBean(GsonUtil.objectToJson(entity), listener);
        // The refund and cancel methods build the same entity type from the same arguments; the
        // only difference between them is the constant given to put here (38) and in
        // printCancelTicket (39).
        put(ticket, 38);
    }

    public void printCancelTicket(PRTCashierRefundOrCancelOrder order, boolean isReprint, PRTOnPrintListener listener) {

        PLog.d("PRT_LogData", "info:快餐作废单打印;order:" + GsonUtil.objectToJson(order) + ";isReprint:" + isReprint + ";position:"+TAG+"->printCancelTicket");

        PRTCashierRefundOrCancelEntity entity = new PRTCashierRefundOrCancelEntity(order, isReprint);
        PrintTicketBean ticket = new PrintTicketBean(GsonUtil.objectToJson(entity), listener);
        put(ticket, 39);
    }

    public void printDepositTicket(PRTCashierDepositOrder order, boolean isRePrint, PRTOnPrintListener listener) {
        PLog.d("PRT_LogData", "info:押金单打印;order:" + GsonUtil.objectToJson(order) + ";isRePrint:" + isRePrint+ ";position:"+TAG+"->printDepositTicket");

        PRTCashierDepositEntity entity = new PRTCashierDepositEntity(order, isRePrint);
        PrintTicketBean ticket = new PrintTicketBean(GsonUtil.objectToJson(entity), listener);
        put(ticket, 32);

    }

    public void printReceipt(PRTReceiptTicketOrder order, int printType, boolean isRePrint, ArrayList<Long> cashierIds, PRTOnPrintListener listener) {

        // printType appears only in this log line; it is not passed to PRTReceiptBean, so it has
        // no effect on what gets queued.
        PLog.d("PRT_LogData", "info:消费清单打印;order:" + GsonUtil.objectToJson(order) + ";printType:" + printType + ";isRePrint:" + isRePrint + ";;cashierIds:" + cashierIds + ";position:"+TAG+"->printReceipt");

        PRTReceiptBean bean = new PRTReceiptBean(order, isRePrint, cashierIds);
        PrintTicketBean ticket = new PrintTicketBean(GsonUtil.objectToJson(bean), listener);
        put(ticket, 8);

    }
}
