package app.callback;

/** Notifies successful completion. */
public interface SuccessCallback {
    void onSuccess();
}
