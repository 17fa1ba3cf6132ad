/*
 * Keeps one shared print service that hands tickets to a background dispatch thread.
 * getPrinterService and start lazily create a HandlerThread and a HandlerDispatch bound to its
 * looper. Each print call wraps the tickets in an ADD_MANY message posted to that handler. stop
 * quits the dispatch thread and the per-printer threads the dispatcher owns, then clears both
 * references, so the next getPrinterService or start builds fresh ones.
 */
package com.jalsatra.print.manager.deal;

import android.os.HandlerThread;
import android.os.Message;

import com.jalsatra.print.log.PLog;
import com.jalsatra.print.ticket.AbstractTicket;

import java.util.ArrayList;

/**
 * 类说明：直连打印机打印服务，包含多台直连打印机的打印
 */

public class DirectPrintService {

    private final String TAG = DirectPrintService.class.getSimpleName();
    /**
     * Created eagerly when the class loads, and the private constructor keeps it the only
     * instance.
     */
    private static DirectPrintService printService = new DirectPrintService();
    private HandlerThread mDispatchThread;
    private HandlerDispatch mHandlerDispatch;

    private DirectPrintService() {
    }

    public static DirectPrintService getPrinterService() {
        if (printService == null) {
            printService = new DirectPrintService();
        }
        // Runs on every lookup, so a dispatch thread that stop() cleared, or one that is no longer
        // alive, is replaced before the caller posts tickets.
        printService.initPrintQueue();
        return printService;
    }

    public void start() {
        initPrintQueue();
    }

    /**
     * 初始化打印队列
     */
    private void initPrintQueue() {
        // Thread and handler are recreated together, so the handler is always bound to the looper
        // of the live thread.
        if (mDispatchThread == null || !mDispatchThread.isAlive()) {
            mDispatchThread = new HandlerThread("Dispatch");
            mDispatchThread.start();
            mHandlerDispatch = new HandlerDispatch(mDispatchThread.getLooper());
        }
    }

    public void stop() {
        if (mDispatchThread != null) {
            mDispatchThread.quit();
            mDispatchThread = null;
        }
        if (mHandlerDispatch != null) {
            // Quits the print threads the dispatcher created; the dispatch thread itself was quit
            // just above.
            mHandlerDispatch.quit();
            mHandlerDispatch = null;
        }
        PLog.i("PRT_DirectData", "info:PrintService stop;position:" + TAG + "->stop");
    }

    /**
     * 打印小票
     */
    public void printSingleTicket(AbstractTicket ticket) {
        // A single ticket goes through the same ADD_MANY path as a batch.
        ArrayList<AbstractTicket> list = new ArrayList<>();
        list.add(ticket);
        printMultiTicket(list);
    }

    /**
     * 同时加入多张打印的票据
     */
    public void printMultiTicket(ArrayList<AbstractTicket> tickets) {
        // The list travels by reference in msg.obj and is read later on the dispatch thread, so
        // callers must not change it after this call.
        Message msg = Message.obtain(mHandlerDispatch, HandlerDispatch.ADD_MANY, tickets);
        msg.sendToTarget();

    }

}
