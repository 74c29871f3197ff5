package app.callback;

/** Passes a single int value. */
public interface IntCallback {
    void onResult(int progress);
}
