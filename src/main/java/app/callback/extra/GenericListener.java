package app.callback.extra;

/** Typed container for success payloads. */
public interface GenericListener<T> {
    void onData(T value);
    void onError(String error);
}
