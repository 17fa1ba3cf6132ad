/*
 * Loads the trade and item timeout settings and runs a repeating one-minute timer that calls
 * timeoutListener on the main thread; loadConfig sets the read-only flags and timeoutMillis, and
 * start and stop control the single timer.
 */
package com.eldalin.kds.produce.activity.ui.main

import com.eldalin.kds.db.entity.enums.ConfigType
import com.eldalin.kds.event.repository.ConfigRepository
import com.eldalin.kds.provider.ConfigProvider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class ProduceTimerOutModel {
    var timeoutListener: TimeoutListener? = null
    private val configRepository: ConfigRepository = ConfigProvider()
    /**
     * 单单超时已开启
     */
    var isTradeTimeoutEnabled = false
        private set
    /**
     * 单品超时已开启
     */
    var isTradeItemTimeoutEnabled = false
        private set
    /**
     * 单单超时
     */
    var timeoutMillis: Long = 0
        private set
    private var timerDisposable: Disposable? = null

    fun loadConfig() {
        val tradeTimeoutConfig = configRepository.findConfigInfo(ConfigType.TRADE_ITEM_TIMEOUT)
        val tradeItemTimeoutConfig = configRepository.findConfigInfo(ConfigType.TRADE_ITEM_ITEM_TIMEOUT)
        if (null == tradeTimeoutConfig) {
            isTradeTimeoutEnabled = false
        } else {
            isTradeTimeoutEnabled = tradeTimeoutConfig.isEnable
            // The configured minutes become milliseconds, e.g. a timeValue of 5 gives 5 * 60 *
            // 1000 = 300000; when the config is missing this line is skipped and timeoutMillis
            // keeps its previous value.
            timeoutMillis = (tradeTimeoutConfig.timeValue.toInt() * 60).toLong() * 1000
        }
        isTradeItemTimeoutEnabled = tradeItemTimeoutConfig != null && tradeItemTimeoutConfig.isEnable
    }

    fun start() {
        // Stopping first means repeated calls never leave an earlier timer running.
        stop()
        // Ticks arrive every 60 seconds, the first after 60; with no listener set they do nothing.
        timerDisposable = Observable.interval(60, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { timeoutListener?.onTimeout() }
    }

    fun stop() {
        if (timerDisposable != null && !timerDisposable!!.isDisposed) {
            timerDisposable!!.dispose()
        }
    }

    interface TimeoutListener {
        fun onTimeout()
    }
}
