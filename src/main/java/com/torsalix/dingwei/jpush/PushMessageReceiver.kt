package com.torsalix.dingwei.jpush

import android.content.Context
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.service.JPushMessageReceiver
import com.alibaba.fastjson.JSON
import org.greenrobot.eventbus.EventBus

/**
 * Turns each pushed custom message (JSON) into a [PushMsg] on EventBus.
 */
class PushMessageReceiver : JPushMessageReceiver() {

    override fun onMessage(context: Context, message: CustomMessage) {
        EventBus.getDefault().post(JSON.parseObject(message.message, PushMsg::class.java))
    }
}
