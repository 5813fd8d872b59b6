package com.torsalix.dingwei.jpush

import android.content.Context
import cn.jpush.android.api.JPushInterface

/**
 * Sends alias changes to the push service.
 */
class PushManager {

    companion object {
        /** Callers increment it before each send, so every request gets a new number. */
        var sequence = 0

        private val instance = PushManager()

        fun getInstance(): PushManager = instance
    }

    /** type 2 is an alias action: flag true sets [alias], false deletes the alias. */
    class PushMessage {
        var type = 0
        var alias: String? = null
        var flag = false
    }

    fun send(context: Context, sequence: Int, msg: PushMessage) {
        if (msg.type == 2) {
            if (msg.flag) {
                JPushInterface.setAlias(context, sequence, msg.alias)
            } else {
                JPushInterface.deleteAlias(context, sequence)
            }
        }
    }
}
