package app.callback.extra;

/** Success or failure result. */
public interface ResultListener {
    void onSuccess(String result, String message);
    void onFailure(String reason);
}
