package app.ads.callback;

import app.callback.DoneNotifier;

/**
 * Single-method interface, so a lambda taking a DoneNotifier can implement it.
 */
public interface ResultCallback {
    void onResult(DoneNotifier doneNotifier);
}
