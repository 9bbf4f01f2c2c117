// Stand-in for the app's backend (its real server can't be had): the in-memory state. Every table
// is a list of rows (maps); ids are numbers handed out in order, times are epoch milliseconds.
// The reference lists (config, prices, gifts, dictionaries...) come from data.json.
package server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;

public class Store {
    static final List<String> APP_USER = Arrays.asList("id", "phone", "nick", "sex", "age", "province", "city",
            "userheads", "bgImg", "personalized", "constellation", "scale", "vipState", "vipLv", "registerPay",
            "userState", "diamondNum", "balance", "wechatNum", "wechatState", "createTime");
    static final List<String> USER_DESC = Arrays.asList("bodyHeight", "bodyWeight", "education", "salary", "label",
            "hide", "authVideo", "authVoice", "authRealPhoto", "pushOn", "ryToken", "video", "voice", "voiceTime");
    static final List<String> USER_QR = Arrays.asList("hobby", "img", "xiaoImg", "likeType", "makeFiendSkill",
            "myType", "signature", "voice", "voiceBucket", "voiceKey", "voiceTime");
    static final long DAY = 24L * 3600 * 1000;

    final Map<String, List<Map<String, Object>>> tables = new ConcurrentHashMap<>();
    /** token → user id */
    final Map<String, String> sessions = new ConcurrentHashMap<>();
    /** phone → last SMS code sent */
    final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** uploaded files: key → bytes */
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    final Map<String, Object> data;
    private final AtomicLong seq = new AtomicLong(10000);

    Store() {
        data = loadData();
        Map<String, Object> cs = map("service");
        if (!cs.isEmpty()) {
            Map<String, Object> u = newUser(str(cs.get("phone")), str(cs.get("password")));
            u.putAll(cs);
            u.put("vipState", 8);
        }
    }

    /** data.json: from the class path (server/data.json), else the file stubs/server/data.json. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> loadData() {
        try {
            InputStream in = Store.class.getResourceAsStream("/server/data.json");
            File f = new File(System.getProperty("mtq.server.data", "stubs/server/data.json"));
            if (in == null && f.exists()) in = Files.newInputStream(f.toPath());
            if (in == null) throw new IllegalStateException("data.json not found");
            try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return new Gson().fromJson(r, new TypeToken<LinkedHashMap<String, Object>>() { }.getType());
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- reference data

    @SuppressWarnings("unchecked")
    Map<String, Object> map(String key) {
        Object o = data.get(key);
        return o instanceof Map ? (Map<String, Object>) o : new LinkedHashMap<>();
    }

    @SuppressWarnings("unchecked")
    List<Object> list(String key) {
        Object o = data.get(key);
        return o instanceof List ? (List<Object>) o : new ArrayList<>();
    }

    /** A number of the price table (PriceBean). */
    int price(String key) {
        return (int) num(map("price").get(key));
    }

    // ---- tables

    List<Map<String, Object>> t(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    String nextId() {
        return String.valueOf(seq.incrementAndGet());
    }

    Map<String, Object> add(String table, Map<String, Object> row) {
        if (!row.containsKey("id")) row.put("id", nextId());
        row.putIfAbsent("createTime", System.currentTimeMillis());
        t(table).add(row);
        return row;
    }

    Map<String, Object> get(String table, Object id) {
        return one(table, "id", id);
    }

    /** First row whose fields equal the given key/value pairs (compared as text). */
    Map<String, Object> one(String table, Object... kv) {
        for (Map<String, Object> r : t(table)) if (match(r, kv)) return r;
        return null;
    }

    public List<Map<String, Object>> all(String table, Object... kv) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : t(table)) if (match(r, kv)) out.add(r);
        return out;
    }

    List<Map<String, Object>> where(String table, Predicate<Map<String, Object>> p) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : t(table)) if (p.test(r)) out.add(r);
        return out;
    }

    int remove(String table, Object... kv) {
        List<Map<String, Object>> rows = t(table);
        int n = rows.size();
        rows.removeIf(r -> match(r, kv));
        return n - rows.size();
    }

    static boolean match(Map<String, Object> r, Object... kv) {
        for (int i = 0; i < kv.length; i += 2) {
            if (!Objects.equals(str(r.get(String.valueOf(kv[i]))), str(kv[i + 1]))) return false;
        }
        return true;
    }

    // ---- users

    Map<String, Object> user(String id) {
        return id == null || id.isEmpty() ? null : get("users", id);
    }

    Map<String, Object> userByPhone(String phone) {
        return one("users", "phone", phone);
    }

    Map<String, Object> newUser(String phone, String password) {
        Map<String, Object> u = new LinkedHashMap<>();
        u.put("phone", phone);
        u.put("password", password);
        u.put("nick", "");
        u.put("sex", 1);
        u.put("age", "18");
        u.put("userheads", "");
        u.put("scale", 0);
        u.put("vipState", 1);
        u.put("vipLv", 0);
        u.put("vipExpiry", 0L);
        u.put("registerPay", 0);
        u.put("userState", 1);
        u.put("diamondNum", 0);
        u.put("diaIncome", 0);
        u.put("balance", 0);
        u.put("wechatState", 0);
        u.put("hide", 0);
        u.put("authVideo", 3); // never submitted
        u.put("authVoice", 3); // never submitted
        u.put("authRealPhoto", 3); // never submitted
        u.put("pushOn", 1);
        u.put("sayHelloTime", (int) num(map("price").get("sayHelloTime")));
        u.put("dateTime", 0);
        u.put("freeDateTime", (int) num(map("price").get("freeDateTime")));
        u.put("lastActive", System.currentTimeMillis());
        u.put("devices", new ArrayList<String>());
        add("users", u);
        u.put("ryToken", "ry-" + u.get("id") + "-" + Long.toHexString(Double.doubleToLongBits(Math.random())));
        return u;
    }

    /** Hands out a login token and registers the IM token with the RongCloud stand-in. */
    String login(Map<String, Object> u) {
        // the support agent's account (data.json service) serves the IM only: no login opens it
        if (Objects.equals(str(u.get("phone")), str(map("service").get("phone")))) throw Req.fail(406, "客服账号不能登录");
        String token = Long.toHexString(Double.doubleToLongBits(Math.random())) + u.get("id");
        sessions.put(token, str(u.get("id")));
        u.put("token", token);
        registerImToken(str(u.get("ryToken")), str(u.get("id")));
        return token;
    }

    static void registerImToken(String token, String userId) {
        imCall("registerToken", new Class<?>[]{String.class, String.class}, token, userId);
    }

    /** Calls a static method of the RongCloud stand-in's client, as the backend calls the IM server. */
    private static void imCall(String method, Class<?>[] types, Object... args) {
        try {
            Class.forName("io.rong.imlib.RongIMClient").getMethod(method, types).invoke(null, args);
        } catch (ReflectiveOperationException | LinkageError e) {
            // the RongCloud stand-in is not on the class path: no IM
        }
    }

    /** Empties the RongCloud stand-in's message store, if it is on the class path. */
    static void clearIm() {
        try {
            Class.forName("io.rong.imlib.MessageStore").getMethod("clear").invoke(null);
        } catch (ReflectiveOperationException | LinkageError e) {
            // no IM here
        }
    }

    /** A RongCloud system notice from `from` (e.g. "好友通知") to one user, as the IM server pushes it; extra may be null. */
    static void imNotice(String userId, String from, String text, String extra) {
        try {
            Class<?> type = Class.forName("io.rong.imlib.model.Conversation$ConversationType");
            Class<?> content = Class.forName("io.rong.imlib.model.MessageContent");
            Class<?> client = Class.forName("io.rong.imlib.RongIMClient");
            Object system = type.getMethod("valueOf", String.class).invoke(null, "SYSTEM");
            Object msg = Class.forName("io.rong.message.TextMessage").getMethod("obtain", String.class).invoke(null, text);
            msg.getClass().getMethod("setExtra", String.class).invoke(msg, extra);
            Object im = client.getMethod("getInstance").invoke(null);
            client.getMethod("insertMessage", type, String.class, String.class, content,
                    Class.forName("io.rong.imlib.RongIMClient$ResultCallback")).invoke(im, system, userId, from, msg, null);
        } catch (ReflectiveOperationException | LinkageError e) {
            // the RongCloud stand-in is not on the class path: no IM to notify
        }
    }

    /** Tells the RongCloud stand-in who gets a group's messages, as the backend tells the IM server when members change. */
    static void imGroupMembers(String groupId, List<String> userIds) {
        imCall("setGroupMembers", new Class<?>[]{String.class, List.class}, groupId, userIds);
    }

    /** Has the RongCloud stand-in recall a message (by its UId, from its sender), as the backend asks the IM server to. */
    static void imRecall(String msgUid, String senderId, String operatorId) {
        imCall("recallMessageByServer", new Class<?>[]{String.class, String.class, String.class}, msgUid, senderId, operatorId);
    }

    /** For tests only: changes stored fields of a user (by id or phone), e.g. registerPay or diamondNum. */
    public Map<String, Object> setUser(String idOrPhone, String field, Object value) {
        synchronized (this) {
            Map<String, Object> u = user(idOrPhone);
            if (u == null) u = userByPhone(idOrPhone);
            if (u == null) throw new IllegalArgumentException("no user " + idOrPhone);
            u.put(field, value);
            return u;
        }
    }

    /** For tests only: a user as registration leaves one (nick, sex), without the SMS step. */
    public Map<String, Object> createUser(String phone, String password, String nick, int sex) {
        synchronized (this) {
            Map<String, Object> u = newUser(phone, password);
            u.put("nick", nick);
            u.put("sex", sex);
            return u;
        }
    }

    /** For tests only: an activity as publishing leaves one (open for a week), by a user given by id or phone. */
    public Map<String, Object> createActivity(String idOrPhone, int activityType, int price, String content) {
        synchronized (this) {
            Map<String, Object> u = findUser(idOrPhone);
            return add("activities", row("userId", u.get("id"), "activityType", String.valueOf(activityType), "content", content,
                    "label", "吃饭,", "price", String.valueOf(price), "activityTime", "60", "timeType", "1", "overType", "1",
                    "state", 0, "overTime", System.currentTimeMillis() + 7 * DAY, "updateTime", System.currentTimeMillis()));
        }
    }

    /** For tests: the live row of a user (by id or phone), or null. */
    public Map<String, Object> findUser(String idOrPhone) {
        synchronized (this) {
            Map<String, Object> u = user(idOrPhone);
            return u != null ? u : userByPhone(idOrPhone);
        }
    }

    boolean isVip(Map<String, Object> u) {
        return num(u.get("vipState")) > 1 && (num(u.get("vipExpiry")) == 0 || num(u.get("vipExpiry")) > System.currentTimeMillis());
    }

    static Map<String, Object> pick(Map<String, Object> u, List<String> keys) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : keys) if (u.get(k) != null) m.put(k, u.get(k));
        return m;
    }

    Map<String, Object> appUser(Map<String, Object> u, boolean self) {
        Map<String, Object> m = pick(u, APP_USER);
        m.put("userheads", u.get("userheads"));
        if (self) m.put("token", u.get("token"));
        else m.remove("phone");
        return m;
    }

    /** The user summary joined into list items (posts, members, comments...). */
    Map<String, Object> brief(Object userId) {
        Map<String, Object> u = user(str(userId));
        Map<String, Object> m = new LinkedHashMap<>();
        if (u == null) return m;
        m.put("userId", u.get("id"));
        for (String k : new String[]{"nick", "userheads", "sex", "age", "city", "province", "vipState", "vipLv",
                "authRealPhoto", "authVideo", "authVoice", "personalized", "wechatNum", "wechatState"}) {
            if (u.get(k) != null) m.put(k, u.get(k));
        }
        m.put("headImage", u.get("userheads"));
        m.put("userHand", u.get("userheads"));
        m.put("isAuth2", u.get("authRealPhoto"));
        m.put("onlineTime", u.get("lastActive"));
        m.put("onlineDesc", onlineDesc(u));
        return m;
    }

    static String onlineDesc(Map<String, Object> u) {
        long min = (System.currentTimeMillis() - num(u.get("lastActive"))) / 60000;
        return min < 10 ? "在线" : min < 60 ? min + "分钟前" : min < 1440 ? (min / 60) + "小时前" : (min / 1440) + "天前";
    }

    // ---- money

    /** Takes diamonds from a user, 403 (or the given status) when the balance is short; writes the ledger. */
    void payDia(Map<String, Object> u, int dia, int shortStatus, String content, Object otherId) {
        if (dia <= 0) return;
        if (num(u.get("diamondNum")) < dia) throw Req.fail(shortStatus, "钻石不足");
        u.put("diamondNum", (int) num(u.get("diamondNum")) - dia);
        ledger(u.get("id"), "diamond", 2, content, -dia, otherId);
    }

    /** Credits diamond income to a user. */
    void earnDia(Object userId, int dia, String content, Object otherId) {
        Map<String, Object> u = user(str(userId));
        if (u == null || dia <= 0) return;
        u.put("diaIncome", (int) num(u.get("diaIncome")) + dia);
        ledger(userId, "diamond", 1, content, dia, otherId);
    }

    void ledger(Object userId, String kind, int contentType, String content, long amount, Object otherId) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("userId", userId);
        r.put("kind", kind);
        r.put("contentType", contentType);
        r.put("content", content);
        r.put("price", String.valueOf(amount));
        r.put("diaNum", (int) amount);
        r.put("otherUserId", otherId);
        add("ledger", r);
    }

    // ---- helpers

    static String str(Object o) {
        if (o == null) return null;
        if (o instanceof Double && (Double) o == Math.rint((Double) o)) return String.valueOf(((Double) o).longValue());
        return String.valueOf(o);
    }

    static long num(Object o) {
        if (o instanceof Number) return ((Number) o).longValue();
        try {
            return o == null ? 0 : (long) Double.parseDouble(String.valueOf(o));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static Map<String, Object> row(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put(String.valueOf(kv[i]), kv[i + 1]);
        return m;
    }

    /** For tests only: a notice over the dynamics tabs (noticeClass 1 square), as the backend's operator puts one up. */
    public Map<String, Object> createNotice(int noticeClass, int noticeType, String img, String noticeUrl) {
        synchronized (this) {
            Map<String, Object> n = row("id", nextId(), "noticeClass", noticeClass, "noticeType", noticeType,
                    "img", img, "noticeUrl", noticeUrl);
            if (!(data.get("notices") instanceof List)) data.put("notices", new ArrayList<>());
            list("notices").add(n);
            return n;
        }
    }
}
