/*
 * Declares a single onResult callback that is handed a DoneListener.
 */
package app.ads.callback;

import app.callback.DoneListener;

public interface ResultCallback {
    void onResult(DoneListener doneNotifier);
}
