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

    /** Adds a row to one of the server's tables, e.g. ratings that would each take a finished activity. */
    public static void add(String table, Object... keyValues) {
        synchronized (Server.store()) {
            Server.store().add(table, Store.row(keyValues));
        }
    }
}
