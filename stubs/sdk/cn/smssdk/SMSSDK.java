// Stand-in for Mob's SMS SDK (not served): asks the app's backend (POST <server_url>/sms/send) to issue a code and reports the result to the handlers.
package cn.smssdk;

import android.app.ActivityThread;
import android.app.Application;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.json.JSONException;
import org.json.JSONObject;

public class SMSSDK {
    public static final int EVENT_GET_VERIFICATION_CODE = 2;
    public static final int RESULT_COMPLETE = -1;
    public static final int RESULT_ERROR = 0;

    private static final List<EventHandler> handlers = new CopyOnWriteArrayList<>();

    public static void registerEventHandler(EventHandler handler) {
        handlers.add(handler);
    }

    public static void unregisterEventHandler(EventHandler handler) {
        handlers.remove(handler);
    }

    public static void getVerificationCode(String country, String phone) {
        getVerificationCode(null, country, phone);
    }

    /**
     * tempCode and country are ignored in this stub, unlike Mob's SMSSDK, which uses the template
     * and the country code when it sends the SMS.
     */
    public static void getVerificationCode(String tempCode, String country, final String phone) {
        new Thread(() -> send(phone), "smssdk-send").start();
    }

    private static void send(String phone) {
        try {
            Application app = ActivityThread.currentApplication();
            int id = app.getResources().getIdentifier("server_url", "string", app.getPackageName());
            HttpURLConnection conn = (HttpURLConnection) new URL(app.getString(id) + "/sms/send").openConnection();
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
            byte[] body = ("phone=" + URLEncoder.encode(phone == null ? "" : phone, "UTF-8")).getBytes(StandardCharsets.UTF_8);
            try (OutputStream out = conn.getOutputStream()) {
                out.write(body);
            }
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            try (InputStream in = conn.getInputStream()) {
                byte[] b = new byte[4096];
                for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
            } finally {
                conn.disconnect();
            }
            JSONObject reply = new JSONObject(new String(buf.toByteArray(), StandardCharsets.UTF_8));
            int code = reply.optInt("code", -1);
            if (code == 0) {
                dispatch(RESULT_COMPLETE, null);
            } else {
                dispatch(RESULT_ERROR, error(code, reply.optString("msg")));
            }
        } catch (Exception e) {
            dispatch(RESULT_ERROR, error(0, String.valueOf(e.getMessage())));
        }
    }

    private static Throwable error(int status, String detail) {
        try {
            return new Throwable(new JSONObject().put("status", status).put("detail", detail).toString());
        } catch (JSONException e) {
            return new Throwable(e);
        }
    }

    private static void dispatch(int result, Object data) {
        for (EventHandler handler : handlers) {
            handler.afterEvent(EVENT_GET_VERIFICATION_CODE, result, data);
        }
    }
}
