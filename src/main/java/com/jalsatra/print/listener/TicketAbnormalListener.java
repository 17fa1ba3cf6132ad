/*
 * Callback receiving a ticket and an error code when its printing fails.
 */
package com.jalsatra.print.listener;

import com.jalsatra.print.ticket.AbstractTicket;

public interface TicketAbnormalListener {
    /**
     * 票据打印异常时回调
     */
    public void ticketPrinterAbnormal(AbstractTicket ticket,int errorCode);
}
