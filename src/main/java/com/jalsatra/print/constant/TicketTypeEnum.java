package com.jalsatra.print.constant;

import com.jalsatra.print.R;
import com.jalsatra.print.manager.PrintConfigManager;

/**
 * 票据类型：code 与打印配置中票据的 ticketTypeCode 对应，type 1 为前台（收银点）票据，其他为后厨（出票口）票据
 */
public enum TicketTypeEnum {
    CHECK_OUT(1, 1, R.string.print_ticket_jiezhangdan),
    REFUND(2, 1, R.string.print_ticket_tuihuodan),
    CANCEL(3, 1, R.string.print_ticket_zuofeidan),
    HANDOVER(4, 1, R.string.print_ticket_handover),
    CLOSING(5, 1, R.string.print_ticket_closing),
    DEPOSIT(6, 1, R.string.print_ticket_deposit),
    STORE(7, 1, R.string.print_ticket_store),
    STORE_OUT(8, 1, R.string.print_ticket_store_out),
    BOOKING(9, 1, R.string.print_ticket_booking),
    INVOICE(10, 1, R.string.print_ticket_invoice),
    BANK(11, 1, R.string.print_ticket_bank),
    SALERANK(13, 1, R.string.print_ticket_sale_rank);

    private final long code;
    private final Integer type;
    private final int nameRes;

    TicketTypeEnum(long code, Integer type, int nameRes) {
        this.code = code;
        this.type = type;
        this.nameRes = nameRes;
    }

    public long getCode() {
        return code;
    }

    public Integer getType() {
        return type;
    }

    public String getName() {
        return PrintConfigManager.getInstance().getContext().getString(nameRes);
    }
}
