/*
 * Declares two load overloads: one with a Context and MapCallback, one taking no arguments.
 */
package app.ads.callback;

import android.content.Context;

import app.callback.MapCallback;

public interface ConfigLoader {
    void load(Context context, MapCallback callback);
    void load();
}
