package app.config.remote2;

import android.text.TextUtils;

import com.welbetra.DeviceInfo;
import com.oo.nativeutil.NativeStringLoader;
import com.tracker.core.EventUploader;

import java.util.HashMap;

import app.ads.bridge.AdSdkBridge;
import app.analytics.core.AnalyticsManager;
import app.assetloader.KeyValueStore;
import app.assetloader.LogUtil;
import app.crypto.StringCodec;
import app.net.http.logging.HttpClientProvider.BackoffPolicy2;
import app.cache.sync.ConfigLoader;
import app.ads.callback.MessageQueue.MessageListener;
import app.core.render.cache.entry.CacheEntry;
import app.core.render.cache.entry.HttpClientManager;
import app.crypto.Base64DecryptorKt;
import app.executor.TaskExecutor;
import app.util.text.builder.StringBuilderUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportManager {
    public static final HashMap<String, ReportManager> registry = new HashMap<>();
    public static void register(String s, ReportManager manager) {
        if (!registry.containsKey(s)) {
            registry.put(s, manager);
        }
    }

    private void requestWithRetry(String type, String code, int maxRetries, String tag) {
        // Tries up to maxRetries times, pausing two seconds after each failed attempt
        while (maxRetries > 0) {
            try {
                EventUploader.upload(Base64DecryptorKt.decodeBase64(new byte[]{}, 246));
                String payloadEncoded = buildPayload(type, code);
                HttpClientManager httpClient = HttpClientManager.getInstance7();
                CacheEntry response = httpClient.getSyncSimple(payloadEncoded);
                int responseCode = response.getMaxSize();
                String body = response.getUrl();

                String TAG = NativeStringLoader.decodeString(new byte[]{}, 203);
                String string = type + NativeStringLoader.decodeString(new byte[]{}, 251)+ tag + NativeStringLoader.decodeString(new byte[]{}, 130) + payloadEncoded +
                        NativeStringLoader.decodeString(new byte[]{}, 176) + responseCode +NativeStringLoader.decodeString(new byte[]{}, 84) + body;
                LogUtil.logDebugWithStack(TAG, string);
                if (responseCode == 200) {
                    reportEvent(code, type);
                    processResponse(type, response);
                    return;
                }
                EventUploader.upload(Base64DecryptorKt.decodeBase64(new byte[]{}, 59));
                maxRetries--;
                if (maxRetries > 0) Thread.sleep(2000);
            } catch (Throwable e) {
                StringBuilder builder = StringBuilderUtil.newBuilder(type);
                StringBuilderUtil.appendEncoded(new byte[]{}, 107, builder, tag);
                String message = builder.append(Base64DecryptorKt.decodeBase64(new byte[]{}, 27)).append(e).toString();
                LogUtil.logDebug(NativeStringLoader.decodeString(new byte[]{}, 220), message);
                e.printStackTrace();
                break;
            }
        }
    }

    private boolean loadCached(String type) {
        String key = NativeStringLoader.decodeString(new byte[]{}, 108) + type;

        String cached = KeyValueStore.getString(key, "");
        if (!TextUtils.isEmpty(cached)) {
            StringBuilder builder = new StringBuilder();
            String message = StringBuilderUtil.appendPartAndBuild(new byte[]{}, 225, builder, cached);
            LogUtil.logDebugWithStack(Base64DecryptorKt.decodeBase64(new byte[]{}, 228), message);
            return true;
        }
        return false;
    }

    public static void dispatch(ReportManager m, String type, String body, int status) {
        m.handleResult(type, body, status);
    }

    private void handleResult(String type, String body, int status) {
        if (!TextUtils.isEmpty(body) && status == 1) {
            String savedKey = NativeStringLoader.decodeString(new byte[]{}, 84) + type;
            KeyValueStore.putBoolean(savedKey, true);

            if (loadCached(type)) {
                parseAndDispatch(type);

            } else {
                initiate(type);
            }
        }
    }

    private void parseAndDispatch(String code) {
        String key = Base64DecryptorKt.decodeBase64(new byte[]{}, 107) + code;
        String result;
        try {
            result = KeyValueStore.getString(key, "");
            LogUtil.logDebugWithStack(Base64DecryptorKt.decodeBase64(new byte[]{}, 63), code + NativeStringLoader.decodeString(new byte[]{}, 223) + result);
            JSONObject json = new JSONObject(result);
            if (json.has(NativeStringLoader.decodeString(new byte[]{}, 141))) {
                ConfigLoader c = ConfigLoader.lookup(code);
                if (c != null) {
                    c.loadConfig(code, json.optJSONArray(NativeStringLoader.decodeString(new byte[]{}, 46)), 2);
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public static void sendRequest(ReportManager manager, String t, String c, int r, String tag) {
        manager.requestWithRetry(t, c, r, tag);
    }
    public static ReportManager get(String type) {
        return registry.get(type);
    }
    private String buildPayload(String type, String updatetime) {
        String encoded = "";
        try {
            JSONObject json = new JSONObject();
            json.put(NativeStringLoader.decodeString(new byte[]{}, 46), DeviceInfo.getChannelId());
            json.put(Base64DecryptorKt.decodeBase64(new byte[]{}, 242), DeviceInfo.getAndroidId2());
            json.put(Base64DecryptorKt.decodeBase64(new byte[]{}, 242), DeviceInfo.getCachedOrDefaultName());
            json.put(NativeStringLoader.decodeString(new byte[]{}, 218), DeviceInfo.getStoredStringIfAllowed());
            if (updatetime != null) {
                json.put(NativeStringLoader.decodeString(new byte[]{}, 139), updatetime);
            } else {
                json.put(NativeStringLoader.decodeString(new byte[]{}, 125), DeviceInfo.getPersistedValue());
            }
            json.put(Base64DecryptorKt.decodeBase64(new byte[]{}, 147), type);
            String key = DeviceInfo.queryProviderValue(NativeStringLoader.decodeString(new byte[]{}, 199), Base64DecryptorKt.decodeBase64(new byte[]{}, 69));
            encoded = StringCodec.encode(json.toString());
            return key + encoded;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return encoded;
    }

    private void reportEvent(String normalized, String code) {
        try {
            HashMap<String, String> data = new HashMap<>();
            String stored = DeviceInfo.getStoredStringIfAllowed();
            String key = NativeStringLoader.decodeString(new byte[]{}, 131);
            data.put(key, stored);
            data.put(Base64DecryptorKt.decodeBase64(new byte[]{}, 190), code);
            if (normalized != null) {
                data.put(NativeStringLoader.decodeString(new byte[]{}, 190), normalized);
            } else {
                data.put(Base64DecryptorKt.decodeBase64(new byte[]{}, 222), DeviceInfo.getPersistedValue());
            }

            AnalyticsManager.getInstance().event(AdSdkBridge.getInstance6().getContext(), NativeStringLoader.decodeString(new byte[]{}, 242), data);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    private void processResponse(String code, CacheEntry response) {
        String body = "";
        try { body = response.getUrl();
            String json =  body;
            JSONObject object = new JSONObject(json);
            if (object.has(NativeStringLoader.decodeString(new byte[]{}, 26))) {
                EventUploader.upload(NativeStringLoader.decodeString(new byte[]{}, 215));
                String cacheKey = Base64DecryptorKt.decodeBase64(new byte[]{}, 7) + code;
                KeyValueStore.putString(cacheKey, json);
                ConfigLoader m = ConfigLoader.lookup(code);
                if (m != null) m.loadConfig(code, object.optJSONArray(Base64DecryptorKt.decodeBase64(new byte[]{}, 56)), 2);
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    public void initiate(final String code) {
        StringBuilder builder = new StringBuilder();
        String message = StringBuilderUtil.appendPartAndBuild(new byte[]{}, 188, builder, code);
        LogUtil.logDebugWithStack(Base64DecryptorKt.decodeBase64(new byte[]{}, 134), message);
        TaskExecutor.shared().post(new Runnable() {
            @Override public void run() {
                try {
                    String type = DeviceInfo.getStoredStringIfAllowed();
                    String key = DeviceInfo.getStoredText();
                    String tag = NativeStringLoader.decodeString(new byte[]{}, 115);
                    boolean hasStoredValues = tag.equals(code) && !TextUtils.isEmpty(type) && type.contains(Base64DecryptorKt.decodeBase64(new byte[]{}, 242)) && !TextUtils.isEmpty(key);
                    if (hasStoredValues) {
                        LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 69), code + NativeStringLoader.decodeString(new byte[]{}, 13) + type + Base64DecryptorKt.decodeBase64(new byte[]{}, 235) + key);
                        sendRequest(ReportManager.this, code, key, 3, NativeStringLoader.decodeString(new byte[]{}, 56));
                        sendRequest(ReportManager.this, code, DeviceInfo.getPersistedValue(), 3, NativeStringLoader.decodeString(new byte[]{}, 68));
                    } else {
                        ReportManager.sendRequest(ReportManager.this, code, null, 3, NativeStringLoader.decodeString(new byte[]{}, 10));
                    }
                } catch (Throwable e) {
                    LogUtil.logDebug(Base64DecryptorKt.decodeBase64(new byte[]{}, 6), Base64DecryptorKt.decodeBase64(new byte[]{}, 122) + e);
                    e.printStackTrace();
                }
            }
        });
    }
    public void fetchAndReport(String code) {
        try {
            MessageListener listener = new MessageListener() {
                @Override
                public void onMessage(final String message) {
                    StringBuilder builder = StringBuilderUtil.newBuilder(message);
                    String logMessage = StringBuilderUtil.buildPlain(new byte[]{}, 177, builder);
                    LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 114), logMessage);
                    AdSdkBridge.getInstance6().addLogCallback(new AdSdkBridge.LogCallback() {
                        @Override
                        public void onLog(String s, String s1) {
                            String TAG;
                            String string;
                            int count;
                            String type = message;
                            String value = s1;
                            if (type.equals(NativeStringLoader.decodeString(new byte[]{}, 140))) {
                                String key = NativeStringLoader.decodeString(new byte[]{}, 227);
                                count = KeyValueStore.getInt(key, 0);
                                StringBuilder builder;
                                builder = new StringBuilder();
                                builder.append(type);
                                StringBuilderUtil.appendPart(new byte[]{}, 231, builder, s);
                                StringBuilderUtil.appendPart(new byte[]{}, 213, builder, value);
                                string = StringBuilderUtil.appendCountAndBuild(new byte[]{}, 71, builder, count);
                                TAG = NativeStringLoader.decodeString(new byte[]{}, 86);
                            } else if (!type.equals(Base64DecryptorKt.decodeBase64(new byte[]{}, 229))
                                    && !type.equals(Base64DecryptorKt.decodeBase64(new byte[]{}, 68))
                                    && !type.equals(NativeStringLoader.decodeString(new byte[]{}, 176))
                                    && !type.equals(Base64DecryptorKt.decodeBase64(new byte[]{}, 124))
                                    && !type.equals(Base64DecryptorKt.decodeBase64(new byte[]{}, 95))) {
                                String key2 = NativeStringLoader.decodeString(new byte[]{}, 158);
                                 count = KeyValueStore.getInt(key2, 0);
                                StringBuilder builder;
                                builder = new StringBuilder();
                                builder.append(type);
                                StringBuilderUtil.appendPart(new byte[]{}, 109, builder, s);
                                StringBuilderUtil.appendEncoded(new byte[]{}, 167, builder, value);
                                string = StringBuilderUtil.appendCountAndBuild(new byte[]{}, 184, builder, count);
                                TAG = Base64DecryptorKt.decodeBase64(new byte[]{}, 26);
                            } else {
                                String key3 = Base64DecryptorKt.decodeBase64(new byte[]{}, 200) + type;
                                count = KeyValueStore.getInt(key3, 0);
                                StringBuilder builder;
                                builder = new StringBuilder();
                                builder.append(type);
                                StringBuilderUtil.appendPart(new byte[]{}, 60, builder, s);
                                StringBuilderUtil.appendEncoded(new byte[]{}, 183, builder, value);
                                string = StringBuilderUtil.appendNumberAndBuild(new byte[]{}, 17, builder, count);
                                TAG = NativeStringLoader.decodeString(new byte[]{}, 31);
                            }
                            LogUtil.logDebugWithStack(TAG, string);
                            ReportManager.dispatch(ReportManager.this, type, s, count);
                        }
                    });
                }
            };
            BackoffPolicy2.forKey(code).setMessageListener(listener);
            LogUtil.logDebugWithStack(Base64DecryptorKt.decodeBase64(new byte[]{}, 197),  code + Base64DecryptorKt.decodeBase64(new byte[]{}, 108));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
