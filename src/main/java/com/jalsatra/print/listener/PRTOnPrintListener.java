/*
 * Callback through which a print request reports its outcome: a result code, cashier-ticket and
 * kitchen maps, and the sent data, any of which may be null.
 */
package com.jalsatra.print.listener;

import android.util.LongSparseArray;

import com.jalsatra.print.bean.disassembly.PRTReturnCashierTicketBean;
import com.jalsatra.print.bean.ticket.PRTSendData;

import java.util.HashMap;

/**
 * 打印结果的回调接口
 */
public interface PRTOnPrintListener {
    public void onPrintCallBack(int code, LongSparseArray<PRTReturnCashierTicketBean> localeTicketMap, HashMap<Long, Integer> localKitchenMap, PRTSendData sendDatas);
}
