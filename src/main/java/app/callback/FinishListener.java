package app.callback;

/** No-arg completion hook. */
public interface FinishListener {
    void onFinish();
}
