package com.eldalin.kds.sync;

import app.log.Logger;

import com.eldalin.kds.MainApplication;
import com.eldalin.kds.http.HttpManager;
import com.eldalin.kds.sync.exceptions.ShopIdInvalidException;
import com.eldalin.kds.sync.message.SyncContent;
import com.eldalin.kds.sync.message.SyncRequest;
import com.eldalin.kds.sync.message.SyncResponse;

import java.util.LinkedList;

/**
 * 同步消费者: takes the entries that {@link SyncProducer} queues, one at a time, and runs each as a
 * pull sync: collect the sync marks → POST /sync/down → {@link SyncSession} saves the answer. A
 * "continue" answer (lastSyncStatus != 0) is queued again through
 * {@link SyncProducer#mergeContinueEntity}. stop(true) ends the thread after the current entry;
 * {@link SyncUtil#checkConsumer()} then starts a new consumer over the same queue.
 */
class SyncConsumer extends Thread {

    private static final String TAG = "SyncConsumer";
    private static final int MAX_RETRY = 3;
    private static final long IDLE_MILLIS = 200;

    private final LinkedList<SyncUtil.Entry> syncQueue;
    private final SyncProducer producer;
    private volatile boolean stopped;

    SyncConsumer(LinkedList<SyncUtil.Entry> syncQueue, SyncProducer producer) {
        super(TAG);
        this.syncQueue = syncQueue;
        this.producer = producer;
        setDaemon(true);
    }

    void stop(boolean stop) {
        stopped = stop;
        if (stop) {
            interrupt();
        }
    }

    @Override
    public void run() {
        while (!stopped) {
            SyncUtil.Entry entry;
            synchronized (syncQueue) {
                entry = syncQueue.poll();
            }
            if (entry == null) {
                try {
                    Thread.sleep(IDLE_MILLIS);
                } catch (InterruptedException ignored) {
                }
                continue;
            }
            consume(entry);
        }
        Logger.systemObject(TAG, "SyncConsumer stopped");
    }

    void consume(SyncUtil.Entry entry) {
        Logger.systemObject(TAG, "consume " + entry);
        SyncSuccessConsumer<SyncResponse> successConsumer = new SyncSuccessConsumer<>(entry);
        SyncErrorConsumer<Throwable> errorConsumer = new SyncErrorConsumer<>(entry);
        SyncResponse response;
        try {
            if (MainApplication.getInstance().getShopId() == null) {
                throw new ShopIdInvalidException();
            }
            SyncContent content = SyncDatabaseOps.getInstance().collectSyncContent(entry.getModules());
            SyncRequest request = SyncRequest.create(content, entry.isNotify());
            response = HttpManager.getInstance().getApiService().syncDown(request).blockingFirst();
            if (!SyncResponse.isOk(response)) {
                throw new Exception("sync status " + response.getStatus() + ": " + response.getMessage());
            }
            new SyncSession().sync(MainApplication.getContext(), response);
        } catch (Throwable throwable) {
            if (!(throwable instanceof ShopIdInvalidException) && entry.retryCount < MAX_RETRY) {
                entry.retryCount++;
                Logger.systemObject(TAG, "sync failed, retry " + entry.retryCount + ": " + throwable);
                producer.addEntry(entry);
            } else {
                errorConsumer.handleError(throwable);
            }
            return;
        }
        entry.retryCount = 0;
        if (response.getLastSyncStatus() != 0) {
            // The server has more rows: go on from the marks just saved.
            producer.mergeContinueEntity(entry);
        }
        successConsumer.handleResponse(response);
    }
}
