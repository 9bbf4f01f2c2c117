// Stand-in for the app's backend (its real server can't be had): one request, its parameters
// (query, form, JSON body flattened, multipart fields) and the calling user.
package server;

import java.util.LinkedHashMap;
import java.util.Map;

public class Req {
    /** An answer other than 200: status and message of the envelope. */
    public static class Fail extends RuntimeException {
        final int status;

        Fail(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    final String path;
    final Map<String, String> p = new LinkedHashMap<>();
    final Map<String, byte[]> files = new LinkedHashMap<>();
    final Store db;

    Req(String path, Store db) {
        this.path = path;
        this.db = db;
    }

    /** First non-empty value among the keys, else "". */
    String s(String... keys) {
        for (String k : keys) {
            String v = p.get(k);
            if (v != null && !v.isEmpty() && !"null".equals(v)) return v;
        }
        return "";
    }

    int i(String key, int def) {
        try {
            return (int) Double.parseDouble(s(key));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    boolean has(String key) {
        return !s(key).isEmpty();
    }

    String need(String key, String msg) {
        String v = s(key);
        if (v.isEmpty()) throw new Fail(406, msg);
        return v;
    }

    /** The caller: by token when one is sent (402 when unknown), else by userId. */
    Map<String, Object> me() {
        Map<String, Object> u = meOrNull();
        if (u == null) throw new Fail(402, "token已失效，请重新登录");
        return u;
    }

    Map<String, Object> meOrNull() {
        String token = s("token");
        if (!token.isEmpty()) {
            String id = db.sessions.get(token);
            return id == null ? null : db.user(id);
        }
        return db.user(s("userId"));
    }

    String myId() {
        return Store.str(me().get("id"));
    }

    static Fail fail(int status, String msg) {
        return new Fail(status, msg);
    }
}
