package com.torsalix.dingwei.net

/**
 * Result of one HttpUtil request, delivered on the main thread: the converted reply, or the
 * network/conversion failure.
 */
abstract class ResponseCallback<T> {

    abstract fun onSuccess(resp: T)

    abstract fun onError(t: Throwable)
}
