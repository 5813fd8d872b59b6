package com.torsalix.common.base.entity

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper

/**
 * Calls onTick every period ms after a first delay, on the main thread when onMainThread is true,
 * otherwise on a thread of its own.
 */
abstract class AbstractTimer(private val onMainThread: Boolean) {

    private val handler = Handler(
        if (onMainThread) Looper.getMainLooper() else HandlerThread("AbstractTimer").apply { start() }.looper
    )
    private var period = 0L
    private val tick = object : Runnable {
        override fun run() {
            // The next tick is queued first, so a stop() inside onTick cancels it.
            handler.postDelayed(this, period)
            onTick()
        }
    }

    abstract fun onTick()

    fun start(delay: Long, period: Long) {
        stop()
        this.period = period
        handler.postDelayed(tick, delay)
    }

    fun stop() {
        handler.removeCallbacks(tick)
    }
}
