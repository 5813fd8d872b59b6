/*
 * Stand-in for the app's backend server, which does not exist here: a small in-memory HTTP
 * server (JDK com.sun.net.httpserver) on 127.0.0.1 that answers every endpoint the app calls,
 * computed from what it has stored. Used by the tests and the start runner, never by the app.
 * Replies are {"code":0,"msg":"ok","data":...}; failures carry a non-zero code and the message
 * the app shows.
 */
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

public class StubBackend {

    private static class User {
        String id;
        String phone;
        String username;
        boolean paid;

        JSONObject toJson() {
            JSONObject o = new JSONObject(true);
            o.put("id", id);
            o.put("username", username);
            o.put("phone", phone);
            o.put("paid", paid);
            return o;
        }
    }

    /** A failed request: its code and the message the app shows. */
    private static class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private static final String[] REVIEW_PHONES = {"10000000001", "10000000002"};

    private final HttpServer server;
    private final Random random = new Random();
    private int lastUserId;
    private int lastOrderId;

    private final Map<String, User> users = new LinkedHashMap<>();           // id -> user
    private final Map<String, String> tokens = new HashMap<>();              // token -> user id
    private final Map<String, String> smsCodes = new HashMap<>();            // phone -> code
    private final Map<String, Set<String>> links = new HashMap<>();          // observer id -> observed ids
    private final Map<String, JSONObject> latestLocations = new HashMap<>(); // user id -> location
    private final Map<String, List<JSONObject>> records = new HashMap<>();   // user id -> track points
    private final List<JSONObject> feedback = new ArrayList<>();
    private final List<JSONObject> uploadRequests = new ArrayList<>();
    private final List<JSONObject> goods = new ArrayList<>();
    private final List<JSONObject> orders = new ArrayList<>();

    public StubBackend(int port) {
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.createContext("/", this::handle);
        goods.add(newGoods("1", "月度会员", 15.0));
        goods.add(newGoods("2", "年度会员", 98.0));
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** The last SMS code issued for the phone, or null. */
    public synchronized String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** The orders placed so far (orderId, userId, goodsId), for tests. */
    public synchronized List<JSONObject> orders() { return new ArrayList<>(orders); }

    /** Makes the user with this phone a paid user (only tests do this). */
    public synchronized void markPaid(String phone) {
        userByPhone(phone).paid = true;
    }

    /** Read accessors for tests: feedback received, whether a user is still known. */
    public synchronized List<JSONObject> feedback() { return new ArrayList<>(feedback); }
    public synchronized boolean hasUser(String phone) { return userByPhone(phone) != null; }

    /** The recorded /location/2/req/upload requests ({userId, observedId}), oldest first. */
    public synchronized List<JSONObject> uploadRequests() { return new ArrayList<>(uploadRequests); }

    private static JSONObject newGoods(String id, String name, double price) {
        JSONObject o = new JSONObject(true);
        o.put("id", id);
        o.put("name", name);
        o.put("price", price);
        return o;
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        JSONObject reply = new JSONObject(true);
        try {
            Map<String, String> p = params(exchange);
            Object data = route(exchange.getRequestURI().getPath(), p, exchange.getRequestHeaders().getFirst("token"));
            reply.put("code", 0);
            reply.put("msg", "ok");
            reply.put("data", data);
        } catch (Refusal r) {
            reply.put("code", r.code);
            reply.put("msg", r.getMessage());
            reply.put("data", null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply.put("code", 500);
            reply.put("msg", "服务器错误");
            reply.put("data", null);
        }
        byte[] bytes = JSON.toJSONString(reply, SerializerFeature.WriteMapNullValue).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Query string, form body and JSON body merged into one map. */
    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> p = new HashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), p);
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.contains("json")) {
            JSONObject json = JSON.parseObject(body);
            for (Map.Entry<String, Object> e : json.entrySet()) {
                p.put(e.getKey(), String.valueOf(e.getValue()));
            }
        } else {
            parseForm(body, p);
        }
        return p;
    }

    private static void parseForm(String text, Map<String, String> p) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            p.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private Object route(String path, Map<String, String> p, String token) {
        switch (path) {
            case "/sms/send":
                return sendSms(p.get("phone"));
            case "/login":
                return login(p.get("phone"), p.get("code"));
            default:
                break;
        }
        User me = users.get(tokens.get(token));
        if (me == null) {
            throw new Refusal(401, "请先登录");
        }
        switch (path) {
            case "/user/info":
                return me.toJson();
            case "/user/info/update":
                // The username is the login phone: it changes only with the code sent to the new
                // number, which then logs in to this account.
                if (!isSentCode(p.get("username"), p.get("code"))) {
                    throw new Refusal(400, "验证码错误");
                }
                me.username = p.get("username");
                me.phone = me.username;
                return null;
            case "/user/delete":
                deleteUser(me);
                return null;
            case "/logout":
                tokens.remove(token);
                return null;
            case "/feedback/add": {
                JSONObject f = new JSONObject(true);
                f.put("userId", me.id);
                f.put("version", p.get("version"));
                f.put("channel", p.get("channel"));
                f.put("content", p.get("content"));
                feedback.add(f);
                return null;
            }
            case "/friend/share/observed/list":
                return observedList(me);
            case "/location/latest":
                return latestLocations.get(p.get("observedId"));
            case "/location/2/req/upload": {
                JSONObject r = new JSONObject(true);
                r.put("userId", me.id);
                r.put("observedId", p.get("observedId"));
                uploadRequests.add(r);
                return null;
            }
            case "/location/upload":
                uploadLocation(me, p);
                return null;
            case "/location/record/list":
                return recordList(p);
            case "/friend/add": {
                User friend = userByPhone(p.get("phone"));
                if (friend == null) {
                    throw new Refusal(404, "该用户不存在");
                }
                links.computeIfAbsent(me.id, k -> new LinkedHashSet<>()).add(friend.id);
                return null;
            }
            case "/friend/delete":
                links.getOrDefault(me.id, new LinkedHashSet<>()).remove(p.get("observedId"));
                return null;
            case "/goods/list":
                return goods;
            case "/order/create":
                return createOrder(me, p.get("goodsId"));
            default:
                throw new Refusal(404, "接口不存在");
        }
    }

    private Object sendSms(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw new Refusal(603, "手机号错误");
        }
        String code = String.format("%04d", random.nextInt(10000));
        smsCodes.put(phone, code);
        // No text message is sent: the code is only printed and kept in smsCodes, from which tests
        // read it through lastSmsCode.
        System.out.println("[stub] SMS code for " + phone + ": " + code);
        return null;
    }

    /** Whether code is the last SMS code issued for phone. */
    private boolean isSentCode(String phone, String code) {
        return code != null && code.equals(smsCodes.get(phone));
    }

    private Object login(String phone, String code) {
        boolean review = phone != null && List.of(REVIEW_PHONES).contains(phone);
        boolean codeOk = review
                ? code != null && !code.isEmpty()
                : isSentCode(phone, code);
        if (!codeOk) {
            throw new Refusal(400, "验证码错误");
        }
        User user = userByPhone(phone);
        boolean register = user == null;
        if (register) {
            user = new User();
            user.id = String.valueOf(++lastUserId);
            user.phone = phone;
            user.username = phone;
            users.put(user.id, user);
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, user.id);
        JSONObject data = new JSONObject(true);
        data.put("token", token);
        data.put("register", register);
        data.put("userInfo", user.toJson());
        return data;
    }

    private User userByPhone(String phone) {
        for (User u : users.values()) {
            if (u.phone.equals(phone)) {
                return u;
            }
        }
        return null;
    }

    private void deleteUser(User me) {
        users.remove(me.id);
        tokens.values().removeIf(me.id::equals);
        links.remove(me.id);
        for (Set<String> observed : links.values()) {
            observed.remove(me.id);
        }
        latestLocations.remove(me.id);
        records.remove(me.id);
    }

    private JSONArray observedList(User me) {
        JSONArray list = new JSONArray();
        for (String id : links.getOrDefault(me.id, new LinkedHashSet<>())) {
            JSONObject location = latestLocations.get(id);
            if (location == null) {
                location = new JSONObject(true);
                location.put("userId", id);
            }
            JSONObject item = new JSONObject(true);
            item.put("observedId", id);
            item.put("observedUsername", users.get(id).username);
            item.put("location", location);
            list.add(item);
        }
        return list;
    }

    private void uploadLocation(User me, Map<String, String> p) {
        JSONObject location = new JSONObject(true);
        location.put("userId", me.id);
        location.put("lat", Double.parseDouble(p.get("lat")));
        location.put("lng", Double.parseDouble(p.get("lng")));
        location.put("accuracy", Float.parseFloat(p.get("accuracy")));
        location.put("speed", Float.parseFloat(p.get("speed")));
        location.put("time", Long.parseLong(p.get("time")));
        location.put("address", p.get("address"));
        latestLocations.put(me.id, location);

        JSONObject point = new JSONObject(true);
        point.put("userId", me.id);
        point.put("lat", location.get("lat"));
        point.put("lng", location.get("lng"));
        point.put("time", location.get("time"));
        records.computeIfAbsent(me.id, k -> new ArrayList<>()).add(point);
    }

    private JSONObject recordList(Map<String, String> p) {
        long start = Long.parseLong(p.get("startTime"));
        long end = Long.parseLong(p.get("endTime"));
        int size = Integer.parseInt(p.get("size"));
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject point : records.getOrDefault(p.get("targetUserId"), new ArrayList<>())) {
            long time = point.getLongValue("time");
            if (time >= start && time <= end) {
                found.add(point);
            }
        }
        found.sort(Comparator.comparingLong(point -> point.getLongValue("time")));
        JSONObject data = new JSONObject(true);
        data.put("records", found.subList(0, Math.min(size, found.size())));
        return data;
    }

    private JSONObject createOrder(User me, String goodsId) {
        JSONObject order = new JSONObject(true);
        order.put("orderId", String.valueOf(++lastOrderId));
        order.put("userId", me.id);
        order.put("goodsId", goodsId);
        orders.add(order);
        JSONObject data = new JSONObject(true);
        data.put("orderId", order.get("orderId"));
        return data;
    }
}
