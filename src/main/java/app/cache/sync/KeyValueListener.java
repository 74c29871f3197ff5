package app.cache.sync;

/** Receives a key and its value from the report manager's named handlers. */
public interface KeyValueListener {
    void onKeyValue(String key, String value);
}
