package app.callback;

/** Progress or event stream of integer states. */
public interface CountListener {
    void onCount(int count);
}
