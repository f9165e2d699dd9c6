/*
 * Stand-in for the servers the app talks to, for tests and local runs. It plays:
 * - the app's backend (www.service.example and orders.example): heart balances, likes tasks (create,
 *   list, hand out to earn, report a like), Play purchase checks, purchase-problem orders, nicknames;
 * - the Instagram web endpoints the app calls (www.instagram.com): the home page of a session, the
 *   account, the user's posts, liking a post, and the images their URLs name;
 * - the Instagram sign-in page: POST /accounts/login/ with a username creates the session and answers
 *   its cookie (a test puts that into CookieManager, as the real page's sign-in would).
 * Every answer is computed from the state below, which tests seed and read in-process.
 * Run: java stubs/server/StandInServer.java [port]   (0 or nothing = any free port; binds 127.0.0.1)
 * then start the app with -Dapp.server=http://127.0.0.1:PORT (the line it prints).
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringJoiner;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public final class StandInServer {

    public static final class User {
        public long id;
        public String username, fullName, nickname = "";
        public boolean isPrivate;
        public double hearts;
    }

    /** An Instagram post and the users who liked it there. */
    public static final class Post {
        public String id, code;
        public long owner;
        public final Set<Long> likers = new HashSet<>();
    }

    /** A likes task: total likes bought for a post of owner, has of them given so far. */
    public static final class Task {
        public long id, owner, created, updated;
        public String postId, postUrl, faceUrl;
        public int total, has, relation = 2;
        public final Set<Long> likers = new HashSet<>();
    }

    /** A purchase-problem report. */
    public static final class Order {
        public long id, userId, created, updated;
        public String nickname, time, orderNo, email;
        public int status;
    }

    public static final class Session {
        public String id, csrf, salt;
        public long userId;
    }

    public final Map<Long, User> users = new LinkedHashMap<>();
    public final Map<String, Post> posts = new LinkedHashMap<>();
    public final Map<Long, Task> tasks = new LinkedHashMap<>();
    public final List<Order> orders = new ArrayList<>();
    public final Map<String, Session> sessions = new HashMap<>();
    /** Play order numbers already checked, with their user. */
    public final Map<String, Long> checkedOrders = new HashMap<>();
    /** The task handed out to each user to like. */
    public final Map<Long, Long> dispensed = new HashMap<>();
    public double heartsPerLike = 1;
    public final String rolloutHash = token();
    private long nextId = 1000;
    private final HttpServer http;

    private StandInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", exchange -> {
            try {
                handle(exchange);
            } catch (RuntimeException e) {
                e.printStackTrace();
                send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            } finally {
                exchange.close();
            }
        });
        http.start();
    }

    public static StandInServer start(int port) throws IOException {
        return new StandInServer(port);
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("-Dapp.server=" + server.baseUrl());
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The user with this id, made if new. */
    public synchronized User user(long id) {
        return users.computeIfAbsent(id, key -> {
            User user = new User();
            user.id = key;
            user.username = user.fullName = "user" + key;
            return user;
        });
    }

    /** A new post of owner. */
    public synchronized Post post(long owner) {
        Post post = new Post();
        post.id = String.valueOf(nextId++);
        post.code = "P" + post.id;
        post.owner = owner;
        posts.put(post.id, post);
        return post;
    }

    /** Signs username in (a new user gets three posts) and returns the session's cookie. */
    public synchronized String signIn(String username) {
        User user = users.values().stream().filter(u -> u.username.equals(username)).findFirst().orElse(null);
        if (user == null) {
            user = user(nextId++);
            user.username = user.fullName = username;
            for (int i = 0; i < 3; i++) {
                post(user.id);
            }
        }
        Session session = new Session();
        session.id = token();
        session.csrf = token();
        session.salt = token();
        session.userId = user.id;
        sessions.put(session.id, session);
        return "sessionid=" + session.id + "; ds_user_id=" + user.id + "; csrftoken=" + session.csrf;
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        Map<String, String> p = params(exchange);
        String path = exchange.getRequestURI().getPath();
        String userHeader = exchange.getRequestHeaders().getFirst("userId");
        long uid = number(p.getOrDefault("userId", userHeader));
        Session session = sessions.get(cookies(exchange.getRequestHeaders().getFirst("Cookie")).get("sessionid"));
        long now = System.currentTimeMillis();
        Object reply;
        Matcher ig = Pattern.compile("/api/v1/(users|feed/user)/(\\d+)/.*|/web/likes/(\\w+)/like/").matcher(path);
        switch (path) {
            // The backend.
            case "/api/getTotalCount":
                reply = ok(users.containsKey(uid) ? users.get(uid).hearts : 0.0);
                break;
            case "/api/pIns/modifyNickname":
                if (!users.containsKey(uid)) {
                    reply = fail(401, "unknown user");
                } else {
                    users.get(uid).nickname = p.getOrDefault("nickname", "");
                    reply = ok(null);
                }
                break;
            case "/api/pOrderDeal/add": {
                String orderNo = p.getOrDefault("orderNo", ""), email = p.getOrDefault("email", "");
                if (uid == 0 || orderNo.isEmpty() || email.isEmpty()) {
                    reply = fail(400, "userId, orderNo and email are needed");
                    break;
                }
                Order order = orders.stream().filter(o -> o.orderNo.equals(orderNo) && o.email.equals(email)).findFirst().orElse(null);
                if (order == null) {
                    order = new Order();
                    order.id = nextId++;
                    order.orderNo = orderNo;
                    order.email = email;
                    order.created = now;
                    orders.add(order);
                }
                order.userId = uid;
                order.nickname = p.getOrDefault("nickname", "");
                order.time = p.getOrDefault("time", String.valueOf(now));
                order.status = 0;
                order.updated = now;
                reply = ok(null);
                break;
            }
            case "/api/pOrderDeal/getPageList": {
                List<Object> rows = new ArrayList<>();
                for (int i = orders.size() - 1; i >= 0; i--) {
                    Order o = orders.get(i);
                    if (o.userId == uid) {
                        rows.add(map("id", o.id, "userId", o.userId, "nickname", o.nickname, "time", o.time, "orderNo", o.orderNo,
                                "email", o.email, "status", o.status, "createTime", date(o.created), "updateTime", date(o.updated)));
                    }
                }
                reply = ok(page(rows, p));
                break;
            }
            case "/api/pOrder/check": {
                String orderNo = p.getOrDefault("orderNo", "");
                if (!users.containsKey(uid) || p.getOrDefault("token", "").isEmpty() || orderNo.isEmpty()
                        || !p.getOrDefault("productId", "").matches("like_\\d+_id")) {
                    reply = fail(400, "not a purchase");
                } else if (checkedOrders.containsKey(orderNo)) {
                    reply = fail(409, "order already checked");
                } else {
                    checkedOrders.put(orderNo, uid);
                    reply = ok(null);
                }
                break;
            }
            case "/api/pHeart/add":
                if (!users.containsKey(uid)) {
                    reply = fail(401, "unknown user");
                } else {
                    users.get(uid).hearts += Double.parseDouble(p.getOrDefault("num", "0"));
                    reply = ok(users.get(uid).hearts);
                }
                break;
            case "/api/pTask/add": {
                int count = (int) number(p.get("count"));
                User owner = users.get(uid);
                if (owner == null || count <= 0 || p.getOrDefault("postId", "").isEmpty()) {
                    reply = fail(400, "userId, postId and count are needed");
                } else if (owner.hearts < count) {
                    reply = fail(402, "not enough hearts");
                } else {
                    owner.hearts -= count;
                    Task task = new Task();
                    task.id = nextId++;
                    task.owner = uid;
                    task.postId = p.get("postId");
                    task.postUrl = p.getOrDefault("postUrl", "");
                    task.faceUrl = p.getOrDefault("faceUrl", "");
                    task.total = count;
                    task.created = task.updated = now;
                    tasks.put(task.id, task);
                    reply = ok(map("taskId", task.id));
                }
                break;
            }
            case "/api/pTask/getPageList": {
                List<Object> rows = new ArrayList<>();
                for (Task t : tasks.values()) {
                    if (t.owner == uid && done(t) == (number(p.get("status")) == 1)) {
                        rows.add(0, map("id", t.id, "postUrl", t.postUrl, "createTime", date(t.created), "totalCount", t.total,
                                "hasCount", t.has, "postId", t.postId, "userId", t.owner, "isRelation", t.relation,
                                "isSuccess", done(t) ? 1 : 0, "updateTime", date(t.updated), "taskId", t.id, "faceUrl", t.faceUrl,
                                "isDispence", dispensed.containsValue(t.id) ? 1 : 0));
                    }
                }
                reply = ok(page(rows, p));
                break;
            }
            case "/api/pTask/dispense": {
                // Asking again leaves the task held (skipped): the next open one comes, round the list.
                List<Task> open = tasks.values().stream().filter(t -> t.owner != uid && !done(t) && !t.likers.contains(uid)).toList();
                long held = dispensed.getOrDefault(uid, Long.MAX_VALUE);
                Task task = open.stream().filter(t -> t.id > held).findFirst().orElse(open.isEmpty() ? null : open.get(0));
                if (uid == 0 || task == null) {
                    reply = fail(404, "no task to like");
                } else {
                    dispensed.put(uid, task.id);
                    reply = ok(map("id", nextId++, "userId", task.owner, "taskId", task.id, "postUrl", task.postUrl,
                            "postId", task.postId, "faceUrl", task.faceUrl, "isTrus", 1));
                }
                break;
            }
            case "/api/pTask/like": {
                long taskId = number(p.get("taskId"));
                Task task = tasks.get(taskId);
                Post post = task == null ? null : posts.get(task.postId);
                if (task == null || !Long.valueOf(taskId).equals(dispensed.get(uid)) || done(task)) {
                    reply = fail(400, "task not handed to this user");
                } else if (post == null || !post.likers.contains(uid)) {
                    reply = fail(403, "post not liked");
                } else {
                    task.likers.add(uid);
                    task.has++;
                    task.updated = now;
                    user(uid).hearts += heartsPerLike;
                    dispensed.remove(uid);
                    reply = ok(null);
                }
                break;
            }
            // Instagram.
            case "/accounts/login/":
                if (exchange.getRequestMethod().equals("POST")) {
                    String cookie = signIn(p.getOrDefault("username", ""));
                    for (String part : cookie.split("; ")) {
                        exchange.getResponseHeaders().add("Set-Cookie", part + "; Path=/");
                    }
                    send(exchange, 200, "text/plain", cookie.getBytes(StandardCharsets.UTF_8));
                } else {
                    send(exchange, 200, "text/html", ("<html><body><form method=\"post\"><input name=\"username\">"
                            + "<button>Log in</button></form></body></html>").getBytes(StandardCharsets.UTF_8));
                }
                return;
            case "/":
                // Signed out: no viewer and no salt.
                Map<String, Object> data = session == null ? map("csrf_token", token(), "rollout_hash", rolloutHash)
                        : map("csrf_token", session.csrf, "rollout_hash", rolloutHash, "salt", session.salt,
                        "viewerId", String.valueOf(session.userId));
                send(exchange, 200, "text/html", ("<html><script>window._sharedData = " + json(data) + ";</script></html>")
                        .getBytes(StandardCharsets.UTF_8));
                return;
            default:
                if (path.startsWith("/img/")) {
                    BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
                    Graphics graphics = image.getGraphics();
                    graphics.setColor(new Color(path.hashCode() & 0xffffff));
                    graphics.fillRect(0, 0, 64, 64);
                    ByteArrayOutputStream png = new ByteArrayOutputStream();
                    ImageIO.write(image, "png", png);
                    send(exchange, 200, "image/png", png.toByteArray());
                    return;
                }
                if (!ig.matches()) {
                    send(exchange, 404, "text/plain", new byte[0]);
                    return;
                }
                if (session == null) {
                    send(exchange, 401, JSON, json(map("message", "login_required", "status", "fail")).getBytes(StandardCharsets.UTF_8));
                    return;
                }
                if (ig.group(3) != null) {
                    Post post = posts.get(ig.group(3));
                    if (post == null || !session.csrf.equals(exchange.getRequestHeaders().getFirst("X-CSRFToken"))) {
                        send(exchange, 403, JSON, json(map("status", "fail")).getBytes(StandardCharsets.UTF_8));
                        return;
                    }
                    post.likers.add(session.userId);
                    reply = map("status", "ok");
                } else if (!users.containsKey(Long.parseLong(ig.group(2)))) {
                    send(exchange, 404, JSON, json(map("status", "fail")).getBytes(StandardCharsets.UTF_8));
                    return;
                } else if (ig.group(1).equals("users")) {
                    User u = users.get(Long.parseLong(ig.group(2)));
                    reply = map("user", map("pk", u.id, "username", u.username, "full_name", u.fullName, "is_private", u.isPrivate,
                            "profile_pic_url", baseUrl() + "/img/u" + u.id + ".png",
                            "profile_pic_url_hd", baseUrl() + "/img/u" + u.id + "_hd.png"), "status", "ok");
                } else {
                    List<Object> items = new ArrayList<>();
                    for (Post post : posts.values()) {
                        if (post.owner == Long.parseLong(ig.group(2))) {
                            items.add(map("pk", post.id, "code", post.code, "display_url", baseUrl() + "/img/p" + post.id + ".png",
                                    "owner_id", post.owner));
                        }
                    }
                    reply = map("items", items, "status", "ok");
                }
        }
        send(exchange, 200, JSON, json(reply).getBytes(StandardCharsets.UTF_8));
    }

    private static final String JSON = "application/json; charset=utf-8";

    private static boolean done(Task task) {
        // isRelation 6: the post is gone, 7 and 8: the account went private.
        return task.has >= task.total || task.relation >= 6 && task.relation <= 8;
    }

    private static Map<String, Object> ok(Object data) {
        return map("code", 200, "success", true, "message", "ok", "data", data, "time", date(System.currentTimeMillis()));
    }

    private static Map<String, Object> fail(int code, String message) {
        return map("code", code, "success", false, "message", message, "data", null, "time", date(System.currentTimeMillis()));
    }

    /** One page of rows, pageNum counted from 1. */
    private static Map<String, Object> page(List<Object> rows, Map<String, String> p) {
        int size = Math.max(1, (int) number(p.getOrDefault("pageSize", "10"))), current = Math.max(1, (int) number(p.get("pageNum")));
        int from = Math.min(rows.size(), (current - 1) * size);
        return map("records", rows.subList(from, Math.min(rows.size(), from + size)), "total", rows.size(), "size", size,
                "current", current, "pages", (rows.size() + size - 1) / size, "hitCount", false, "searchCount", true);
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    private static String json(Object value) {
        if (value instanceof String s) {
            return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n") + "\"";
        }
        if (value instanceof Map<?, ?> map) {
            StringJoiner joiner = new StringJoiner(",", "{", "}");
            map.forEach((key, item) -> joiner.add(json(key) + ":" + json(item)));
            return joiner.toString();
        }
        if (value instanceof Collection<?> list) {
            StringJoiner joiner = new StringJoiner(",", "[", "]");
            list.forEach(item -> joiner.add(json(item)));
            return joiner.toString();
        }
        return String.valueOf(value);
    }

    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String part : (exchange.getRequestURI().getRawQuery() + "&" + body).split("&")) {
            int i = part.indexOf('=');
            if (i > 0) {
                params.put(URLDecoder.decode(part.substring(0, i), StandardCharsets.UTF_8),
                        URLDecoder.decode(part.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    private static Map<String, String> cookies(String header) {
        Map<String, String> cookies = new HashMap<>();
        for (String part : (header == null ? "" : header).split(";\\s*")) {
            int i = part.indexOf('=');
            if (i > 0) {
                cookies.put(part.substring(0, i), part.substring(i + 1));
            }
        }
        return cookies;
    }

    private static long number(String text) {
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String date(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    private static String token() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        exchange.getResponseBody().write(body);
    }
}
