/*
 * Declares string key-value storage with lookup by default value, put and remove, plus a
 * ToggleListener setter.
 */
package app.ads.callback;

import app.callback.ToggleListener;

public interface KeyValueStore {
    void setStore(ToggleListener callback);
    String getValue(String key, String defaultValue);
    void putValue(String key, String value);
    void remove(String key);
}
