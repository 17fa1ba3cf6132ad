/*
 * Runs on the dispatch thread and spreads tickets over at most three print threads, keyed by
 * printer IP. Each IP is assigned a thread index the first time it appears, using round-robin over
 * the number of IPs seen so far. From then on, every ticket for that IP is queued on the same
 * HandlerPrintRunning, so tickets for one printer print in arrival order. Separate printers may
 * share a thread. The thread list and the handler list grow together and stay index-aligned.
 */
package com.jalsatra.print.manager.deal;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.jalsatra.print.log.PLog;
import com.jalsatra.print.ticket.AbstractTicket;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 分配打印线程
 */
class HandlerDispatch extends Handler {
    private static final String TAG = HandlerDispatch.class.getSimpleName();

    /**
     * The only message code handled here; messages with any other what value are ignored.
     */
    static final int ADD_MANY = 4;
    /**
     * Parallel to mHandlerList: entry i of each belongs to the same print thread.
     */
    private List<HandlerThread> mThreadList = new ArrayList<>();
    private List<HandlerPrintRunning> mHandlerList = new ArrayList<>();
    //key是printIP，value是线程的index
    private HashMap<String, Integer> mMap = new HashMap<>();
    /**
     * Caps the number of print threads; IPs beyond the third reuse existing threads.
     */
    private static final int MAX_THREAD_SIZE = 3;

    HandlerDispatch(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == ADD_MANY) {
            addMany(msg);
        }
    }

    /**
     * 加入打印票据
     */
    private void addMany(Message msg) {
        if (msg.obj == null) {
            PLog.i("PRT_DirectData", "{info:数据异常，无法执行直连打印;position:" + TAG + "->addMany()}");
            return;
        }
        // The cast relies on the sender, DirectPrintService.printMultiTicket, always passing an
        // ArrayList of tickets.
        List<AbstractTicket> ticketList = (ArrayList<AbstractTicket>) msg.obj;
        PLog.i("PRT_DirectData", "{info:收到直连票据打印请求，票据数量：" + ticketList.size() + ";position:" + TAG + "->addMany()}");
        for (int i = 0; i < ticketList.size(); i++) {
            AbstractTicket ticket = ticketList.get(i);
            String ip = ticket.getPrinterIp();
            // A null IP is still a valid HashMap key, so such tickets get a thread too;
            // HandlerPrintRunning then rejects them for having an empty IP.
            HandlerPrintRunning mHandler = getDispatchedHandler(ip);
            if (mHandler != null) {
                // A zero delay appends the ticket to the end of that thread's queue, behind
                // anything already waiting there, including delayed retries that are due.
                mHandler.sendMessageDelayed(generateMessage(ticket), 0);
            }
        }
    }


    void quit() {
        if (mThreadList != null && !mThreadList.isEmpty()) {
            for (HandlerThread handlerThread : mThreadList) {
                // HandlerThread.quit stops the looper without delivering queued messages, so
                // pending tickets and scheduled retries on these threads are dropped.
                handlerThread.quit();
            }
        }
    }

    /**
     * 获取线程
     */
    private HandlerPrintRunning getDispatchedHandler(String printIp) {
        HandlerPrintRunning mHandler;
        if (mMap.containsKey(printIp) && mHandlerList.size() > mMap.get(printIp)) {
            int index = mMap.get(printIp);
            mHandler = mHandlerList.get(index);
        } else {
            // The index comes from the map size before insertion. For example, IPs A, B and C get
            // 0, 1 and 2, and a fourth IP D gets 3 % 3 = 0, so it shares A's thread.
            int index = mMap.size() % MAX_THREAD_SIZE;
            mMap.put(printIp, index);

            // A new thread is started only the first time an index is used; later IPs that wrap
            // around reuse the existing handler.
            if (mHandlerList.size() > index) {
                mHandler = mHandlerList.get(index);
            } else {
                HandlerThread thread = new HandlerThread("Print Thread index " + index);
                thread.start();
                mHandler = new HandlerPrintRunning(thread.getLooper());
                mThreadList.add(thread);
                mHandlerList.add(mHandler);
            }

        }
        return mHandler;
    }

    /**
     * 生成携带票据的消息
     */
    private Message generateMessage(AbstractTicket ticket) {
        // Only obj is set, so what stays 0. The print handler does not check what, and retries
        // copy it unchanged.
        Message msg = Message.obtain();
        msg.obj = ticket;
        return msg;
    }
}
