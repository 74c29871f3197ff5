package app.cache.sync;

/** Told when the report manager has started: "" on success, else the error. */
public interface ErrorListener {
    void onError(String error);
}
