package app.callback;

/** Completion hook with a message callback. */
public interface Listener {
    void onComplete();
    void onMessage(String message);
}
