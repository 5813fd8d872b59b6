// Stand-in for Mob's SMS SDK (not served): the callback that SMSSDK reports send results to.
package cn.smssdk;

public class EventHandler {
    public void afterEvent(int event, int result, Object data) {
    }
}
