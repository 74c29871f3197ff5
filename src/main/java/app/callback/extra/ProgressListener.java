package app.callback.extra;

/** Interface for monitoring progress, step and success updates. */
public interface ProgressListener {
    void onProgress(int percentage);
    void onStep(int step, String message);
    void onSuccess();
}
