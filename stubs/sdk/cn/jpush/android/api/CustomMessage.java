// Stand-in for the JPush custom (pass-through) message handed to the app's receiver.
package cn.jpush.android.api;

public class CustomMessage {
    public String message;
}
