package server;

/** Test-only: changes a value of the running server's reference data (data.json), e.g. the app version it offers. */
public final class Reference {
    private Reference() {
    }

    public static void set(String section, String key, Object value) {
        synchronized (Server.store()) {
            Server.store().map(section).put(key, value);
        }
    }
}
