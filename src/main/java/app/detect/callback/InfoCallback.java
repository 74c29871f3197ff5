package app.detect.callback;

/** The answer of a social agent's call; null when no agent answered. */
public interface InfoCallback {
    void onResult(DetectInfo detectInfo);
}
