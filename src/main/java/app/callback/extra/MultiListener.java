package app.callback.extra;

/** Multi-branch callback with varied payloads. */
public interface MultiListener {
    void onIndex(int index);
    void onReset();
    void onEvent(String type, String action, String payload);
}
