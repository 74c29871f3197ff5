package app.guard.callback;

/**
 * Hands on the answer of an order request: whether it succeeded and its message.
 */
public interface ResultCallback {
    void onResult(boolean success, String message);
}
