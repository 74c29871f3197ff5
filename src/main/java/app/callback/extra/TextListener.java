package app.callback.extra;

/** Notifies a single text update. */
public interface TextListener {
    void onText(String value);
}
