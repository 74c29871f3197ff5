/*
 * Declares one method that registers a FinishNotifier with the implementation.
 */
package app.ads.callback;

import app.callback.FinishNotifier;

public interface ListenerRegistry {
    void register(FinishNotifier finishNotifier);
}
