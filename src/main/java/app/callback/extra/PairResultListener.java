package app.callback.extra;

/** Carries a success payload along with auxiliary text. */
public interface PairResultListener {
    void onSuccess(String value, String description);
    void onRetry(String hint, int tries);
}
