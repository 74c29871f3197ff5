package app.callback;

/** Callback interface for player and ad events. */
public interface PlayerCallback {
    void onStart();
    void onStop();
    void onPause();
    void onResume();
    void onError(String message);
    void onProgress(int percentage);
    void onAdShow();
}
