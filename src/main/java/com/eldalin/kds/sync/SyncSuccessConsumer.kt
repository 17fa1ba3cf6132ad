/*
 * RxJava success consumer for one sync entry: when the response status is zero, it logs the
 * success and calls the listener's onSuccess.
 */
package com.eldalin.kds.sync

import app.log.Logger

import com.eldalin.kds.sync.message.SyncResponse

import io.reactivex.functions.Consumer

class SyncSuccessConsumer<T : Any>(private val entry: SyncUtil.Entry) : Consumer<T> {

    @Throws(Exception::class)
    override fun accept(t: T) {
        handleResponse(t as SyncResponse)
    }

    fun handleResponse(syncResponse: SyncResponse) {
        // A nonzero status returns without calling the listener.
        if (syncResponse.lastSyncStatus != 0) {
            return
        }

        Logger.systemFormat("SyncConsumer", "info:同步成功,tag[${entry.tag}]")
        entry.listener?.onSuccess()
    }
}
