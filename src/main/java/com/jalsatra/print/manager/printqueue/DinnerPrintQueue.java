/*
 * Queues dinner-service cancel tickets: the order and the reprint flag are wrapped in one
 * PRTDinnerCancelTicketEntity, serialized to JSON and posted through put.
 */
package com.jalsatra.print.manager.printqueue;

import android.os.Handler;

import com.jalsatra.print.bean.disassembly.PrintTicketBean;
import com.jalsatra.print.bean.ticket.PRTDinnerCancelOrder;
import com.jalsatra.print.bean.ticket.PRTDinnerCancelTicketEntity;
import com.jalsatra.print.listener.PRTOnPrintListener;
import com.jalsatra.print.log.PLog;
import com.jalsatra.print.util.GsonUtil;

/**
 * Description :  1. 用于正餐的打印请求
 */
public class DinnerPrintQueue extends AbsPrintQueue {

    public DinnerPrintQueue(Handler handler) {
        super(handler);
    }

    /**
     * 打印作废单小票
     *
     * @param order        票据信息
     * @param isReprint    是否重打
     * @param printListener 打印监听
     */
    public void printCancelTicket(PRTDinnerCancelOrder order, boolean isReprint, PRTOnPrintListener printListener) {
        PLog.d("PRT_LogData","info:正餐作废单打印;order:" + GsonUtil.objectToJson(order)
                + ";isReprint:" + isReprint + ";position:" + TAG + "->printCancelTicket");
        // isReprint is carried inside the serialized entity rather than as a separate value in the
        // message.
        PrintTicketBean ticketBean = new PrintTicketBean(
                GsonUtil.objectToJson(new PRTDinnerCancelTicketEntity(order, isReprint)), printListener);
        // Code 37 maps to DinnerCancelFactory in PrintTicketFactory.
        put(ticketBean, 37);
    }

}
