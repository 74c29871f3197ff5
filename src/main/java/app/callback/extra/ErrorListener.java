package app.callback.extra;

/** Captures either a resolved payload or an error. */
public interface ErrorListener {
    void onError(Exception error);
    void onSuccess(String payload, String extra);
}
