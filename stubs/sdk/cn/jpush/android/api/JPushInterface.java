// Stand-in for the JPush push service (not served): keeps the bound alias on the device and names the broadcast that hands a custom message to the app's receiver.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";

    public static void setAlias(Context context, int sequence, String alias) {
        prefs(context).edit().putString("alias", alias).commit();
    }

    public static void deleteAlias(Context context, int sequence) {
        prefs(context).edit().remove("alias").commit();
    }

    public static String currentAlias(Context context) {
        return prefs(context).getString("alias", null);
    }

    private static android.content.SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("jpush", Context.MODE_PRIVATE);
    }
}
