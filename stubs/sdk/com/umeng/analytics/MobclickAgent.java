// Stand-in for Umeng analytics (MobclickAgent): only records the events in memory, sends nothing.
package com.umeng.analytics;

import android.content.Context;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MobclickAgent {
    /** Recorded events, each as "eventId:label". */
    public static final List<String> events = new CopyOnWriteArrayList<>();
    public static volatile boolean killed;

    public static void onEvent(Context context, String eventId, String label) {
        events.add(eventId + ":" + label);
    }

    public static void onKillProcess(Context context) {
        killed = true;
    }
}
