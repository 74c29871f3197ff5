package app.callback;

/** Completion callback with no extra data. */
public interface DislikeListener {
    void onFinish();
}
