/*
 * Keeps the shared queue of sync entries, choosing by tag how each new request fits in. A manual,
 * init or timer request is a full sync and replaces everything queued. A push request is dropped
 * while a full sync is queued, queued when no push is waiting, and otherwise merged into the
 * waiting push entry's modules. Each change runs while holding the queue's monitor.
 */
package com.eldalin.kds.sync

import app.log.Logger

import java.util.LinkedList

class SyncProducer(private val syncQueue: LinkedList<SyncUtil.Entry>) {

    companion object {
        private const val TAG = "SyncProducer"
        private const val SYNC_PUSH = "push"
        private const val SYNC_MANUAL = "manual"
        private const val SYNC_INIT = "init"
        private const val SYNC_TIMER = "timer"
    }

    fun mergeContinueEntity(entry: SyncUtil.Entry) {
        Logger.systemFormat(TAG, " mergeContinueEntity : $entry")

        // Whatever tag the caller set is overwritten, so this entry always takes the push branch.
        entry.tag = SYNC_PUSH
        addEntry(entry)
    }

    fun addEntry(newEntry: SyncUtil.Entry) {
        synchronized(syncQueue) {
            when (newEntry.tag) {
                SYNC_MANUAL, SYNC_INIT, SYNC_TIMER -> {
                    Logger.systemFormat(TAG, " tag is ${newEntry.tag}, clean and add new entity $newEntry")

                    // The head entry's listener carries over only if the new entry has none; for
                    // example, a timer sync with no listener that replaces a manual one keeps the
                    // manual caller's callback.
                    if (newEntry.listener == null && syncQueue.isNotEmpty()) {
                        newEntry.listener = syncQueue.first.listener
                    }
                    syncQueue.clear()
                    syncQueue.add(newEntry)
                }
                SYNC_PUSH -> {
                    val fullSyncEntityList = syncQueue.filter {
                        (it.tag == SYNC_TIMER || it.tag == SYNC_MANUAL || it.tag == SYNC_INIT)
                    }

                    //1、全量同步类型最高优先级,存在其他全量同步类型,不需要push
                    if (fullSyncEntityList.isNotEmpty()) {
                        Logger.systemFormat(TAG, "there is full sync entity in queue, ignoe the push entity : $newEntry")
                        return
                    }

                    //2、找到push类型的
                    val pushList = syncQueue.filter { it.tag == SYNC_PUSH }
                    if (pushList.isEmpty()) {
                        Logger.systemFormat(TAG, "no push entity in queue, add into the queue : $newEntry")
                        // push inserts at the head of the LinkedList, not the tail.
                        syncQueue.push(newEntry)
                    } else {
                        //3、如果已有要做合并
                        //如果有多个不同模块的push同步添加进来，要合并成一个
                        val old = syncQueue.filter { it.tag == SYNC_PUSH }.first()

                        Logger.systemFormat(TAG, "bengin to meger old : ${old.modules}")
                        Logger.systemFormat(TAG, "bengin to meger new : ${newEntry.modules}")
                        // Only the modules are merged; the new entry is not queued, and its
                        // listener is not kept.
                        old.modules.addAll(newEntry.modules)
                        Logger.systemFormat(TAG, "meger finish : ${old.modules}")
                    }
                }
                else -> {
                    //tag为空或未知时通知错误
                    newEntry.listener?.onError(NullPointerException())
                }
            }
        }
    }
}
