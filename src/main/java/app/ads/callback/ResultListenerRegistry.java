/*
 * Declares one method that registers a DoneListener with the implementation.
 */
package app.ads.callback;

import app.callback.DoneListener;

public interface ResultListenerRegistry {
    void register(DoneListener doneListener);
}
