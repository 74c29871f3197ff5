/*
 * Counts and records allowed events in KeyValueStore and forwards them to one
 * PreferenceCache.EventCallback. Call setAllowedEvents and setListener first. Until both are set,
 * no listener call happens, and recordEvent also writes nothing while the allowed list is null.
 * onEvent reacts only to one event name decoded at run time, and only with non-null params. It
 * bumps two per-value counters and then notifies the listener if that name is also allowed.
 * recordEvent stores a flag and a timestamp for any allowed name, then notifies the listener. Keys
 * and log texts are built from strings decoded at run time.
 */
package analytics.events;

import android.text.TextUtils;

import com.oo.nativeutil.NativeStringLoader;

import java.util.ArrayList;
import java.util.HashMap;

import app.assetloader.KeyValueStore;
import app.assetloader.LogUtil;
import app.util.text.builder.StringBuilderUtil;
import app.crypto.Base64DecryptorKt;

public class EventManager {
    public static final String tagKey = Base64DecryptorKt.decodeBase64(new byte[]{}, 146);
    /**
     * Created lazily by getInstance on first use and kept for the life of the process.
     */
    private static EventManager instance;
    private ArrayList<String> allowedEvents;
    private PreferenceCache.EventCallback listener;

    public static EventManager getInstance() {
        if (instance == null) {
            instance = new EventManager();
        }

        return instance;
    }

    /**
     * Reads the counter stored under a decoded prefix plus the params' service value (default 0)
     * and writes back one more under a decoded prefix plus the same value. A stored 4 becomes 5,
     * and a missing entry becomes 1. A missing service value is concatenated as the text "null".
     */
    private void incrementCount(HashMap<String, String> params) {
        String logTest = Base64DecryptorKt.decodeBase64(new byte[]{}, 176) + params;
        LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{}, 109), logTest);
        String serviceName = params.get(NativeStringLoader.decodeString(new byte[]{}, 227));
        int current = KeyValueStore.getInt(Base64DecryptorKt.decodeBase64(
                new byte[]{}, 171)
                                                                  + serviceName, 0) + 1;
        KeyValueStore.putInt(NativeStringLoader.decodeString(new byte[]{}, 221) + serviceName, current);
    }

    /**
     * Skips counting when the params' key value is empty, null, or equal to a decoded sentinel.
     * Otherwise it does the same read, add one and write under keys suffixed with the invite
     * value.
     */
    private void countDailyEvent(HashMap<String, String> params) {
        String logTest = NativeStringLoader.decodeString(new byte[]{}, 24) + params;
        LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{}, 148
        ), logTest);

        String inviteCodeStr = params.get(NativeStringLoader.decodeString(new byte[]{}, 35
        ));
        String key = params.get(Base64DecryptorKt.decodeBase64(new byte[]{}, 231
        ));
        if (TextUtils.isEmpty(key) || NativeStringLoader.decodeString(new byte[]{}, 6
        ).equals(key)) {
            return;
        }
        int current = KeyValueStore.getInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 9) + inviteCodeStr, 0) + 1;
        KeyValueStore.putInt(NativeStringLoader.decodeString(new byte[]{}, 243)
                              + inviteCodeStr, current);
    }

    /**
     * The argument must not be null, since toString is called on it first. An empty list is
     * ignored and the previous allow-list is kept.
     */
    public void setAllowedEvents(ArrayList<String> allowedEvent) {

        String logTest = NativeStringLoader.decodeString(new byte[]{}, 182
        ) + allowedEvent.toString();
        LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{}, 187
        ), logTest);

        if (allowedEvent.size() > 0) {
            this.allowedEvents = allowedEvent;
        }
    }

    /**
     * A null listener is logged but ignored, so the current listener stays in place.
     */
    public void setListener(PreferenceCache.EventCallback listener) {

        String logTest = NativeStringLoader.decodeString(new byte[]{}, 247
        ) + listener;
        LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{}, 105
        ), logTest);
        if (listener != null) {
            this.listener = listener;
        }
    }

    public void onEvent(String eventName, HashMap<String, String> params) {

        StringBuilder builder = new StringBuilder();
        StringBuilderUtil.appendDecoded(new byte[]{}, 83, builder, eventName);
        String logTest = builder.append(Base64DecryptorKt.decodeBase64(new byte[]{}, 245
        )).append(params).toString();
        LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 204
        ), logTest);

        // Only this one decoded event name triggers counting; every other name is logged and
        // dropped.
        if (NativeStringLoader.decodeString(new byte[]{}, 213
        ).equals(eventName)) {
            if (params != null) {
                incrementCount(params);
                countDailyEvent(params);
                // Both counters are updated before this check, so counting happens even when the
                // listener is not notified.
                if (allowedEvents != null && allowedEvents.contains(eventName) && listener != null) {
                    listener.onResult(eventName, params);
                }
            }
        }

    }

    public void recordEvent(String eventName, HashMap<String, String> params) {

        StringBuilder builder = new StringBuilder();
        String logInfo = StringBuilderUtil.appendDecodedToString(new byte[]{}, 187, builder, eventName);
        LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 149
        ), logInfo);
        // Null or empty names are ignored without logging past the entry line above.
        if (!TextUtils.isEmpty(eventName)) {
            if (allowedEvents != null && allowedEvents.contains(eventName)) {
                //记录事件
                long millis = System.currentTimeMillis();
                // Writes a flag and then the current epoch milliseconds, each under its own
                // decoded prefix plus the event name. Re-recording an event overwrites the
                // timestamp.
                KeyValueStore.putBoolean(
                        NativeStringLoader.decodeString(new byte[]{}, 154
                        ) + eventName, true);
                KeyValueStore.putLong(NativeStringLoader.decodeString(new byte[]{}, 207
                ) + eventName, millis);

                //通知监听
                if (listener != null) {
                    // Called with whatever params were passed, including null, since recordEvent
                    // does not check them.
                    listener.onResult(eventName, params);
                }
            } else {
                LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{}, 179
                ), Base64DecryptorKt.decodeBase64(new byte[]{}, 174));
            }


        }
    }
}
