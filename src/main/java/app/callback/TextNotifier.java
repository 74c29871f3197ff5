package app.callback;

/** Delivers simple string feedback. */
public interface TextNotifier {
    void onReject(String reason);
    void onRetry(String message);
}
