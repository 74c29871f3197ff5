/*
 * Holds a singleton analytics facade. It hands events, flushes and listener registration to the
 * ReportManager singleton, and fans lifecycle notifications out to the AssetPathResolver entries
 * in its listeners map. Lifecycle fan-out only runs when that map has entries. onActivityStarted
 * also requires that the activity's local class name matches the tracking id from PromoConfig.
 * Event listeners are kept by integer id, and key 0 is the default slot. A ReadyCallback can be
 * stored for later use.
 */
package analytics.events;

import android.app.Activity;
import android.text.TextUtils;

import com.oo.nativeutil.NativeStringLoader;

import java.util.HashMap;
import java.util.Map;

import app.remote.config.ReportManager;
import app.cache.sync.ErrorListener;
import app.cache.sync.KeyValueListener;
import app.singleton.SingletonBase;
import app.assetloader.KeyValueStore;
import app.assetloader.LogUtil;
import app.config.xml.PromoConfig;
import app.crypto.Base64DecryptorKt;

public class Analytics extends SingletonBase {
    public static final int STATUS_STARTED = 1;
    public static final int STATUS_COMPLETED = 2;
    public static final int STATUS_IDLE = 0;
    public static final int STATUS_UNKNOWN = -1;
    /**
     * Keyed by integer. Every notify method iterates its values in HashMap order, so listeners get
     * no guaranteed call order.
     */
    private final HashMap<Integer, AssetPathResolver> listeners = new HashMap<>();
    private HashMap<Integer, EventListener> eventListeners = new HashMap<>();
    public ReadyCallback callback;

    public Analytics() {
        new HashMap<>();
    }

    /**
     * Returns the shared instance managed by SingletonBase, keyed by this class, rather than
     * constructing a new one.
     */
    public static Analytics obtain(){
        return getInstance(Analytics.class);
    }


    /**
     * Forwards unchanged to ReportManager.broadcast; this class neither filters nor copies the
     * parameters.
     */
    public void event(String eventName, HashMap<String, String> params) {
        ReportManager.getInstance().broadcast(eventName, params);
    }


    public void init() {
        // Initialisation here consists only of asking ReportManager to flush through its safeFlush
        // entry point.
        ReportManager.getInstance().safeFlush();
    }

    public void onActivityStarted(Activity activity) {
        // Only the configured activity triggers the listeners
        if (activity != null && TextUtils.equals(activity.getLocalClassName(), PromoConfig.getInstance().getTrackingId()) && listeners.size() > 0) {
            // Writes a debug log line before the fan-out; both arguments are produced by
            // NativeStringLoader at run time.
            LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 45), NativeStringLoader.decodeString(new byte[]{}, 43));
            for (AssetPathResolver assetPathResolver : listeners.values()) {
                assetPathResolver.onTargetActivity();
            }
        }
    }

    public void notifyBackground() {
        if (listeners.size() > 0) {
            for (AssetPathResolver assetPathResolver : listeners.values()) {
                assetPathResolver.onBackground();
            }
        }
    }

    /**
     * Uses put semantics, so a second listener under the same id replaces the first.
     */
    public void putEventListener(int checkHomeEPid, EventListener listener) {
        eventListeners.put(checkHomeEPid, listener);
    }

    public void notifyPause() {
        if (listeners.size() > 0) {
            for (AssetPathResolver assetPathResolver : listeners.values()) {
                assetPathResolver.onPause();
            }
        }
    }

    public void notifyResume() {
        if (listeners.size() > 0) {
            for (AssetPathResolver assetPathResolver : listeners.values()) {
                assetPathResolver.onResume();
            }
        }
    }

    public void setDefaultEventListener(EventListener listener) {
        // Stores under id 0, replacing any listener already registered with putEventListener(0,
        // ...).
        putEventListener(0, listener);
    }

    public void registerListener(ErrorListener listener) {
        ReportManager.getInstance().addListener(listener);
    }


    public void registerHandler(String name, KeyValueListener readyListener) {
        // Subscription is keyed by name inside ReportManager; this class keeps no record of it.
        ReportManager.getInstance().subscribe(name, readyListener);
    }

    public void saveCounter(int total) {
        // Persists the total to KeyValueStore under a key decoded at run time, overwriting any
        // earlier value.
        KeyValueStore.putInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 183), total);
    }

    /**
     * Replaces any previously stored callback; passing null clears it.
     */
    public void setCallback(ReadyCallback readyCallback) {
        callback = readyCallback;
    }

    public interface ReadyCallback {
        void onReady();
    }

    public interface EventListener {
        void onEvent(String eventName, Map<String, String> params);
    }
}
