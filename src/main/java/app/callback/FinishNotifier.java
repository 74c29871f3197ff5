package app.callback;

/** Completion hook. */
public interface FinishNotifier {
    void onFinish();
}
