/*
 * Maps a numeric ticket type to a new instance of the matching BaseTicketFactory subclass, so a
 * ticket's builder is chosen from the request code alone. The codes are the same numbers that
 * CommonPrintQueue and DinnerPrintQueue pass as the message type when they queue a request, for
 * example 1 for the money box and 40 for invoices. Each call builds a fresh factory, so no factory
 * state is shared between tickets. An unknown code yields null, which callers must check.
 */
package com.jalsatra.print.manager.deal;

import com.jalsatra.print.ticketfactory.AnonymousCardTicketFactory;
import com.jalsatra.print.ticketfactory.BaseTicketFactory;
import com.jalsatra.print.ticketfactory.BookingFactory;
import com.jalsatra.print.ticketfactory.BookingListFactory;
import com.jalsatra.print.ticketfactory.CashierCancelFactory;
import com.jalsatra.print.ticketfactory.CashierReceiptFactory;
import com.jalsatra.print.ticketfactory.CashierRefundFactory;
import com.jalsatra.print.ticketfactory.CheckFactory;
import com.jalsatra.print.ticketfactory.CheckLabelFactory;
import com.jalsatra.print.ticketfactory.ClosingTicketFactory;
import com.jalsatra.print.ticketfactory.CustomTicketFactory;
import com.jalsatra.print.ticketfactory.DepositTicketFactory;
import com.jalsatra.print.ticketfactory.DinnerCancelFactory;
import com.jalsatra.print.ticketfactory.HandoverTicketFactory;
import com.jalsatra.print.ticketfactory.InvoiceFactory;
import com.jalsatra.print.ticketfactory.LDPosTicketFactory;
import com.jalsatra.print.ticketfactory.MoneyBoxFactory;
import com.jalsatra.print.ticketfactory.SaleRankTicketFactory;
import com.jalsatra.print.ticketfactory.StoreTicketFactory;
import com.jalsatra.print.ticketfactory.TestFactory;
import com.jalsatra.print.ticketfactory.TestLabelFactory;

public class PrintTicketFactory {
    /**
     * 生成打印数据
     *
     * @param ticketType 票的类型
     * @return 票据工厂，未知类型为null
     */
    public static BaseTicketFactory createTicketFactory(int ticketType) {
        // Stays null unless a case below matches; returning it unchanged is how an unknown code is
        // reported.
        BaseTicketFactory mFactory = null;
        // The cases are not in numeric order, and codes such as 2, 5 and 12 to 14 have no entry.
        // For example, a retry queued by CommonPrintQueue.retry with code 2 falls to default and
        // gets null. A new ticket type needs a case here with the same code its queue method
        // passes to put.
        switch (ticketType) {
            case 1:
                mFactory = new MoneyBoxFactory();
                break;
            case 3:
                mFactory = new CheckFactory();
                break;
            case 7:
                mFactory = new CheckLabelFactory();
                break;
            case 10:
                mFactory = new TestFactory();
                break;
            case 11:
                mFactory = new TestLabelFactory();
                break;
            case 15:
                mFactory = new CustomTicketFactory();
                break;
            case 9:
                mFactory = new BookingFactory();
                break;
            case 4:
                mFactory = new HandoverTicketFactory();
                break;
            case 6:
                mFactory = new StoreTicketFactory();
                break;
            case 19:
                mFactory = new ClosingTicketFactory();
                break;
            case 32:
                mFactory = new DepositTicketFactory();
                break;
            case 34:
                mFactory = new SaleRankTicketFactory();
                break;
            case 23:
                mFactory = new BookingListFactory();
                break;
            case 37:
                mFactory = new DinnerCancelFactory();
                break;
            case 8:
                mFactory = new CashierReceiptFactory();
                break;
            case 38:
                mFactory = new CashierRefundFactory();
                break;
            case 39:
                mFactory = new CashierCancelFactory();
                break;
            case 33:
                mFactory = new AnonymousCardTicketFactory();
                break;
            case 28:
                mFactory = new LDPosTicketFactory();
                break;
            case 40:
                mFactory = new InvoiceFactory();
                break;
            // Any other value, negatives included, leaves mFactory null.
            default:
                break;
        }

        return mFactory;
    }
}
