/*
 * Declares a single hook that initialises an implementation from an Android Context.
 */
package app.ads.callback;

import android.content.Context;

public interface ContextInitializer {
    void init(Context ctx);
}
