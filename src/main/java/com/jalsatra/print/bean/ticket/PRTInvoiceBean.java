/*
 * Invoice ticket data: amount and operator as text, desk and order numbers, and a URL for the QR
 * code.
 */
package com.jalsatra.print.bean.ticket;

import java.io.Serializable;

public class PRTInvoiceBean implements Serializable {
    public String amount;
    public String operator;

    public String deskNo;

    public String orderNo;

    /**
     * 发票二维码
     */
    public String url;
}
