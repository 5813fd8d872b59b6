package com.torsalix.dingwei.helper

import android.content.Context
import com.torsalix.dingwei.jpush.PushManager

object PushAliasHelper {

    /** Deletes the push alias [id], as on logout and account deletion. */
    fun unbindAlias(context: Context, id: String) {
        PushManager.sequence++
        PushManager.getInstance().send(context, PushManager.sequence, PushManager.PushMessage().apply {
            type = 2
            alias = id
            flag = false
        })
    }
}
