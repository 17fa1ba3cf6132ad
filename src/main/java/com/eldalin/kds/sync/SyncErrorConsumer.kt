/*
 * RxJava error consumer tied to one sync entry: reports each error to analytics and the log, then
 * passes it to the entry's listener.
 */
package com.eldalin.kds.sync

import app.log.Logger

import com.eldalin.kds.MainApplication
import com.umeng.analytics.MobclickAgent

import io.reactivex.functions.Consumer

class SyncErrorConsumer<T : Any>(private val entry: SyncUtil.Entry) : Consumer<T> {

    @Throws(Exception::class)
    override fun accept(t: T) {
        // A value that is not a Throwable makes this cast throw ClassCastException.
        handleError(t as Throwable)
    }

    fun handleError(throwable: Throwable?) {
        MobclickAgent.reportError(MainApplication.getContext(), throwable)
        Logger.systemObject("SyncConsumer", throwable)
        // The argument is evaluated only when a listener exists, so a null throwable throws here
        // only in that case.
        entry.listener?.onError(throwable!!)
    }
}
