/*
 * Declares the contract an ad implementation offers callers: banner attachment into a FrameLayout,
 * showing an ad for an activity, readiness and per-network queries, reset and release, and
 * key-based configuration and event reporting.
 */
package app.ads.callback;

import android.app.Activity;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;
import java.util.List;

import org.json.JSONObject;

import app.callback.CountListener;

public interface AdBridge {
    void attachBanner(FrameLayout container);
    /**
     * The activity arrives as a WeakReference, so an implementation must call get() and handle
     * null once the activity is collected.
     */
    void showAd(WeakReference<Activity> ref, int id, String label, String payload);
    boolean isReady();
    boolean isAvailable(String networkName);
    int getPriority(String networkName);
    void reset();
    void release();
    void setTags(List<String> tags);
    int getIntValue(String key, String type);
    int countItems(String first, String second);
    boolean configure(boolean debugMode, String tag, String message);
    JSONObject getJson(String key, boolean fallback);
    void setError(int code, String message);
    void logEvent(int code, String key, String value);
    void notifyCount(CountListener listener, int success, String message, String unused);
}
