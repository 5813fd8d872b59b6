// Stand-in for the JPush receiver base class: turns a RECEIVE_MESSAGE broadcast into onMessage(context, CustomMessage).
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        CustomMessage msg = new CustomMessage();
        msg.message = intent.getStringExtra(JPushInterface.EXTRA_MESSAGE);
        onMessage(context, msg);
    }

    public void onMessage(Context context, CustomMessage message) {
    }
}
