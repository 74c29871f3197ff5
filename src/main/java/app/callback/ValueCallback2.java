package app.callback;

/** Minimal result handoff for a single value. */
public interface ValueCallback2<T> {
    void onValue(T value);
}
