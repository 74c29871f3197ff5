/*
 * Declares an ad manager with Context setup, callback registration, requests answered through a
 * PairListener, load and show, an int status, debug and timeout settings, and config lookup.
 */
package app.ads.callback;

import android.content.Context;

import app.callback.PairListener;
import app.callback.extra.GenericListener;

public interface AdManager {
    void init(Context context);
    void setCallback(GenericListener callback);
    void requestAd(String unitId, String type, PairListener listener);
    void load();
    void show();
    int getStatus();
    void setDebug(boolean enabled);
    void setTimeout(int millis);
    String getConfig(String key);
}
