package com.torsalix.dingwei.entity

/**
 * LiveData content meant to be handled once (a navigation, a toast).
 */
open class Event<out T>(private val content: T) {

    private var handled = false

    /**
     * The content the first time, null afterwards.
     */
    fun getContentIfNotHandled(): T? {
        if (handled) return null
        handled = true
        return content
    }
}
