/*
 * Base for the print queues. put hands each request to a Handler as a Message whose what is the
 * ticket type and whose obj is the request.
 */
package com.jalsatra.print.manager.printqueue;

import android.os.Handler;
import android.os.Message;

import com.jalsatra.print.log.PLog;

abstract class AbsPrintQueue {
    String TAG = AbsPrintQueue.class.getSimpleName();

    private Handler mHandler;

    public void syncHandler(Handler handler) {
        this.mHandler = handler;
    }

    AbsPrintQueue(Handler handler) {
        this.mHandler = handler;
    }

    void put(Object data, int requestType) {
        PLog.d("PRT_LogData", "info:将打印请求放入到拆单队列中,请求类型为" + requestType +  ";position:" + TAG + "->put");
        // Sends to whichever handler was set last, by the constructor or by syncHandler.
        Message.obtain(mHandler, requestType, data).sendToTarget();
    }
}
