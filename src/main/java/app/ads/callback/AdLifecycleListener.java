/*
 * Declares callbacks taking a context with unit id, a code with TextNotifier, or a success flag
 * with data.
 */
package app.ads.callback;

import android.content.Context;

import app.callback.TextNotifier;

public interface AdLifecycleListener {
    void onAttach(Context ctx, String unitId);
    void onNotify(int code, TextNotifier notifier);
    void onResult(boolean success, String data);
}
