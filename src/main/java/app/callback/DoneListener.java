package app.callback;

/** Completion callback variant. */
public interface DoneListener {
    void onFinish();
}
