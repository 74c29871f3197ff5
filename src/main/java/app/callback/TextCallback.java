package app.callback;

/** Simple hooks for text-oriented flows. */
public interface TextCallback {
    void onDone();
    void onWarning(String message);
    void onInfo(String message);
}
