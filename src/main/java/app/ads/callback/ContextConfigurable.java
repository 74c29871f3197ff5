/*
 * Declares configuring an implementation from a Context and setting a string name.
 */
package app.ads.callback;

import android.content.Context;

public interface ContextConfigurable {
    void configure(Context ctx);
    void setName(String checkId);
}
