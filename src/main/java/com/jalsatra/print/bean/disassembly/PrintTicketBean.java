/*
 * Serializable wrapper for data handed back through a callback: a string payload, a listener,
 * cashier ids and an untyped object. Each constructor fills only the fields it takes and leaves
 * the others null.
 */
package com.jalsatra.print.bean.disassembly;

import com.jalsatra.print.listener.PRTOnPrintListener;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 通过Bean的形式将数据回调
 */
public class PrintTicketBean implements Serializable {
    public String data;
    public PRTOnPrintListener listener;
    /**
     * Neither cashierIds nor objData is set by any constructor; callers assign them directly.
     */
    public ArrayList<Long> cashierIds;
    public Object objData;

    public PrintTicketBean(String data) {
        this.data = data;
    }

    public PrintTicketBean(PRTOnPrintListener listener) {
        this.listener = listener;
    }

    public PrintTicketBean(String data, PRTOnPrintListener listener) {
        this.data = data;
        this.listener = listener;
    }
}
