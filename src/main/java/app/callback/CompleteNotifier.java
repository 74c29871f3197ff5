package app.callback;

/** Single completion callback. */
public interface CompleteNotifier {
    void onFinish();
}
