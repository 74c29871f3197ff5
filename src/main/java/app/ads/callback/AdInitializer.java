/*
 * Declares a Context-based setup, a keyed start and an initialisation check.
 */
package app.ads.callback;

import android.content.Context;

public interface AdInitializer {
    void init(Context context);
    void start(Context context, String key);
    boolean isInitialized();
}
