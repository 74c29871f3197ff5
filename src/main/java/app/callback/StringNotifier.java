package app.callback;

/** Presents multiple outcomes with text payloads. */
public interface StringNotifier {
    void onAccept(String message);
    void onDecline(String message);
    void onTimeout(String message);
    void onSkip(String message);
}
