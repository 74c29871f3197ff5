/*
 * A lazily created singleton holding three lists of event names, read from the JSON stored under
 * report_event_config. loadConfig refills all three under the instance lock. The lookups take the
 * same lock, so a reader never sees a half-filled list. handleReport stores the event with its
 * parameters in EventStore.
 */
package app.remote.config;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.assetloader.KeyValueStore;
import app.reporting.storage.EventStore;

// Event routing config of the reporter: events sent at once, events dropped, and events kept aside.
public class AdConfig {
    private static AdConfig instance;
    private final List<String> trusted = new ArrayList<>();
    private final List<String> blocked = new ArrayList<>();
    private final List<String> separate = new ArrayList<>();

    public static synchronized AdConfig getInstance() {
        if (instance == null) {
            instance = new AdConfig();
        }
        return instance;
    }

    public void init() {
        loadConfig();
    }

    public synchronized void loadConfig() {
        trusted.clear();
        // The lists are cleared before parsing, so unparseable JSON leaves all three empty rather
        // than keeping the previous config.
        blocked.clear();
        separate.clear();
        try {
            // The default "{}" has no arrays, so a first run gives three empty lists.
            JSONObject config = new JSONObject(KeyValueStore.getString("report_event_config", "{}"));
            fill(trusted, config.optJSONArray("trusted"));
            fill(blocked, config.optJSONArray("blocked"));
            fill(separate, config.optJSONArray("separate"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void fill(List<String> list, JSONArray names) {
        for (int i = 0; names != null && i < names.length(); i++) {
            // Entries keep their JSON order, and duplicates stay.
            list.add(names.optString(i));
        }
    }

    public synchronized boolean isTrusted(String eventName) {
        return trusted.contains(eventName);
    }

    public synchronized boolean isBlocked(String eventName) {
        return blocked.contains(eventName);
    }

    public synchronized int indexOf(String eventName) {
        // Returns -1 for a name not in the list, otherwise its position.
        return separate.indexOf(eventName);
    }

    public void handleReport(int index, String eventName, Map<String, Object> params) {
        // The params map becomes a single JSON object string stored next to the event name.
        EventStore.getInstance().insertRecord(eventName, new JSONObject(params).toString());
    }
}
