/*
 * Routes print requests from the dinner, snack and common queues onto one background
 * HandlerThread, where each message is turned into tickets. The eager singleton starts
 * DirectPrintService when the class initializes; each static queue getter first makes sure a live
 * worker exists, then lazily creates its queue bound to the current Handler. When the worker is
 * recreated, syncHandler rebinds queues created earlier so they keep posting to the live thread.
 * stop quits the worker and stops the print service.
 */
package com.jalsatra.print.manager;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.LongSparseArray;

import com.jalsatra.print.bean.disassembly.PRTReturnCashierTicketBean;
import com.jalsatra.print.bean.disassembly.PrintTicketBean;
import com.jalsatra.print.bean.ticket.PRTSendData;
import com.jalsatra.print.listener.PRTOnPrintListener;
import com.jalsatra.print.log.PLog;
import com.jalsatra.print.manager.deal.DirectPrintService;
import com.jalsatra.print.manager.deal.PrintTicketFactory;
import com.jalsatra.print.manager.deal.RetryUtil;
import com.jalsatra.print.manager.printqueue.CommonPrintQueue;
import com.jalsatra.print.manager.printqueue.DinnerPrintQueue;
import com.jalsatra.print.manager.printqueue.SnackPrintQueue;
import com.jalsatra.print.ticketfactory.BaseTicketFactory;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;

public class PRTPrintContentQueue {
    private static final PRTPrintContentQueue ourInstance = new PRTPrintContentQueue();

    //正餐打印队列
    private static DinnerPrintQueue dinnerPrintQueue;
    //快餐打印队列
    private static SnackPrintQueue snackPrintQueue;
    //通用打印队列
    private static CommonPrintQueue commonPrintQueue;
    private HandlerThread mThread;
    private Handler mHandler;
    private String TAG = PRTPrintContentQueue.class.getSimpleName();

    public static DinnerPrintQueue getDinnerPrintQueue() {
        ourInstance.goToWork();
        // Created once; later calls return the same queue, whose handler is kept current by
        // syncHandler rather than by recreating the queue.
        if (dinnerPrintQueue == null) {
            dinnerPrintQueue = new DinnerPrintQueue(ourInstance.mHandler);
        }
        return dinnerPrintQueue;
    }

    public static SnackPrintQueue getSnackPrintQueue() {
        ourInstance.goToWork();
        if (snackPrintQueue == null) {
            snackPrintQueue = new SnackPrintQueue(ourInstance.mHandler);
        }
        return snackPrintQueue;
    }

    public static CommonPrintQueue getCommonPrintQueue() {
        ourInstance.goToWork();
        if (commonPrintQueue == null) {
            commonPrintQueue = new CommonPrintQueue(ourInstance.mHandler);
        }
        return commonPrintQueue;
    }

    public static PRTPrintContentQueue getInstance() {
        return ourInstance;
    }

    private PRTPrintContentQueue() {
        //启动打印服务
        DirectPrintService.getPrinterService().start();
    }

    /**
     * 若还没有工作，则分配一个工作线程，开始工作
     */
    private void goToWork() {
        // The worker is replaced when null (never started, or cleared by stop) or when its thread
        // is no longer alive.
        if (mThread == null) {
            initQueue();
        } else if (!mThread.isAlive()) {
            mThread.interrupt();
            mThread = null;
            initQueue();
        }
    }

    private void initQueue() {
        mThread = new HandlerThread("DealHttpMessageThread");
        // The thread is started first so getLooper() can hand back its looper for the Handler.
        mThread.start();
        mHandler = new Handler(mThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.obj != null) {
                    try {
                        // Any exception from deal is logged with its stack trace and, if the
                        // message carried a PrintTicketBean with a listener, reported to that
                        // listener as code -99 with null maps and data.
                        deal(msg);
                    } catch (Exception e) {
                        //打印堆栈到字符串
                        StringWriter sw = new StringWriter();
                        e.printStackTrace(new PrintWriter(sw, true));
                        PLog.d("PRT_LogData", "{info:在处理队列中数据时出现异常，导致无法打印," +
                                "异常信息" + sw.toString() + ";position:" + TAG + "->handleMessage()}");
                        PrintTicketBean requestBean = null;
                        if (msg.obj instanceof PrintTicketBean) {
                            requestBean = (PrintTicketBean) msg.obj;
                        }

                        if (requestBean != null) {
                            if (requestBean.listener != null) {
                                requestBean.listener.onPrintCallBack(-99, null,null, null);
                            }
                        }
                    }
                }
            }
        };
        // Runs after mHandler is assigned, so queues created before a restart post to the new
        // thread.
        syncHandler();
    }

    /**
     * No-op listener substituted in deal so ticket factories receive a non-null listener.
     */
    private PRTOnPrintListener emptyPrintListener = new PRTOnPrintListener() {
        @Override
        public void onPrintCallBack(int code, LongSparseArray<PRTReturnCashierTicketBean> localeTicketMap, HashMap<Long, Integer> localKitchenMap, PRTSendData sendDatas) {

        }
    };

    private void deal(Message message) throws Exception {
        PLog.d("PRT_LogData", "info:将打印请求移除拆单队列,请求类型为" + message.what + ";position:" + TAG + "->deal");
        // A non-PrintTicketBean obj makes this cast throw; handleMessage then has no listener to
        // notify.
        PrintTicketBean requestBean = (PrintTicketBean) message.obj;
        int printType = message.what;
        // Type 2 is a reprint: it uses objData and the caller's listener as given, skipping the
        // factory and the empty-listener substitution.
        if (printType == 2) {
            //补打单独处理
            new RetryUtil().dealRetry(requestBean.objData, requestBean.listener);
            return;
        }

        // Any other what value selects a ticket factory, which then receives data and the
        // listener.
        BaseTicketFactory baseTicketFactory = PrintTicketFactory.createTicketFactory(printType);
        if (requestBean.listener == null) {
            //监听器为空时使用空实现
            requestBean.listener = emptyPrintListener;
        }
        baseTicketFactory.generateTicket(requestBean.data, requestBean.listener);
    }

    /**
     * 停止工作
     */
    public void stop() {
        if (mThread != null && mThread.isAlive()) {
            // quit ends the looper; clearing mThread lets the next queue getter start a fresh
            // thread through goToWork.
            mThread.quit();
            mThread = null;
        }
        // Stopped even when no worker thread was running.
        DirectPrintService.getPrinterService().stop();
    }

    /**
     * Points each already-created queue at the current worker's handler.
     */
    private void syncHandler() {
        if (dinnerPrintQueue != null) {
            dinnerPrintQueue.syncHandler(ourInstance.mHandler);
        }
        if (snackPrintQueue != null) {
            snackPrintQueue.syncHandler(ourInstance.mHandler);
        }
        if (commonPrintQueue != null) {
            commonPrintQueue.syncHandler(ourInstance.mHandler);
        }
    }
}
