/*
 * Forwards event traffic to the EventManager singleton and reads stored ints, booleans and longs
 * from KeyValueStore. The send, add and track methods each pass their arguments straight through
 * to one EventManager method. The getters build a store key by putting a decoded prefix in front
 * of the caller's key, and each getter passes its own default.
 */
package analytics.events;

import java.util.ArrayList;
import java.util.HashMap;

import app.assetloader.KeyValueStore;

import static app.crypto.Base64DecryptorKt.decodeBase64;

public class PreferenceCache {

    private static PreferenceCache instance;

    /**
     * The instance is created on the first call, and later calls return that same object.
     */
    public static PreferenceCache getInstance() {
        if (instance == null) {
            instance = new PreferenceCache();
        }

        return instance;
    }

    public void sendList(ArrayList<String> list) {
        EventManager.getInstance().setAllowedEvents(list);
    }

    public interface EventCallback {
        void onResult(String action, HashMap<String, String> details);
    }

    public void addCallback(EventCallback callback) {
        EventManager.getInstance().setListener(callback);
    }

    public void sendEvent(String action, HashMap<String, String> details) {
        EventManager.getInstance().onEvent(action, details);
    }

    // Stored values are looked up under a decoded prefix followed by the given key.
    public int getInt(String key) {
        return KeyValueStore.getInt(decodeBase64(new byte[]{}, 155) + key, 0);
    }

    public int getCounter(String key) {
        return KeyValueStore.getInt(decodeBase64(new byte[]{}, 249) + key, 0);
    }

    public boolean getBoolean(String key) {
        return KeyValueStore.getBoolean(decodeBase64(new byte[]{}, 74) + key, false);
    }

    public long getLong(String key) {
        // The fallback is -1L rather than 0, so a stored 0 can be told apart from a key that was
        // never written.
        return KeyValueStore.getLong(decodeBase64(new byte[]{}, 121) + key, -1L);
    }

    /**
     * Calls recordEvent, while sendEvent calls onEvent, so the two methods reach different
     * EventManager paths.
     */
    public void trackEvent(String action, HashMap<String, String> details) {
        EventManager.getInstance().recordEvent(action, details);
    }
}
