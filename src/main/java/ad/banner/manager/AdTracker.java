package ad.banner.manager;

import android.text.TextUtils;

import com.oo.nativeutil.NativeStringLoader;
import com.solvonix.RemoteConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ad.banner.manager.AdInfo2;
import ad.core.overlay.AdRequest;
import app.di.registry.ComponentRegistry;
import app.ads.callback.AnalyticsTracker;
import app.core.render.cache.entry.HttpClientManager;
import app.assetloader.EventForwarder;
import app.assetloader.LogUtil;
import app.assetloader.TaskScheduler;
import app.ads.bridge.AdSdkBridge;
import app.crypto.Base64DecryptorKt;

import org.json.JSONException;
import org.json.JSONObject;

public class AdTracker {

    public static class AdInfo2 {
        public int requestId;
        public String host;
        public String appId;
        public String type;
        public String tag;
        public String impressionId;
        public String title;
    }

    private static List<AdInfo2> records = new ArrayList<>();
    public static HashMap<String, String> seenIds = new HashMap<>();

    public static String extractField(String url) {
        String applist = HttpClientManager.getInstance().getSyncSimple(url).toString();

        String appid = "";
        try {
            int start = applist.indexOf(NativeStringLoader.decodeString(new byte[]{}, 232));
            String tail = applist.substring(start);
            int end = tail.indexOf(Base64DecryptorKt.decodeBase64(new byte[]{}, 64));
            String segment = tail.substring(0, end);
            int padindex = segment.indexOf(NativeStringLoader.decodeString(new byte[]{}, 59));
            appid = segment.substring(padindex + 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return appid;
    }


    public static List getRecords() {
        return records;
    }


    public static void flushRecords(AdRequest closure) {

        TaskScheduler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    HashMap<String, String> params = new HashMap<>();
                    for (int i = 0; i < getRecords().size(); i++) {
                        if (getRecords().get(i) != null
                                && closure.getRequestId() == ((AdInfo2) getRecords().get(i)).requestId) {
                            params.put(NativeStringLoader.decodeString(new byte[]{}, 167), ((AdInfo2) getRecords().get(i)).host);
                            params.put(Base64DecryptorKt.decodeBase64(new byte[]{}, 62), ((AdInfo2) getRecords().get(i)).appId);
                            params.put(Base64DecryptorKt.decodeBase64(new byte[]{}, 32), ((AdInfo2) getRecords().get(i)).type);
                            params.put(Base64DecryptorKt.decodeBase64(new byte[]{}, 92), ((AdInfo2) getRecords().get(i)).tag);
                            params.put(Base64DecryptorKt.decodeBase64(new byte[]{}, 182), ((AdInfo2) getRecords().get(i)).impressionId);
                            params.put(Base64DecryptorKt.decodeBase64(new byte[]{}, 210), ((AdInfo2) getRecords().get(i)).title);
                            LogUtil.debug(Base64DecryptorKt.decodeBase64(new byte[]{}, 53), NativeStringLoader.decodeString(new byte[]{}, 3) + params);
                            EventForwarder.sendEvent(AdSdkBridge.getInstance().getApplication(), NativeStringLoader.decodeString(new byte[]{}, 109), params);
                        } else {
                            LogUtil.debug(Base64DecryptorKt.decodeBase64(new byte[]{}, 69), NativeStringLoader.decodeString(new byte[]{}, 241) + params);
                        }
                    }

                    LogUtil.debug(Base64DecryptorKt.decodeBase64(new byte[]{}, 73), Base64DecryptorKt.decodeBase64(new byte[]{}, 41) + getRecords().size());

                    // Keep the record list bounded
                    if (getRecords().size() > 500) {
                        for (int j = 0; j < getRecords().size() / 3; j++) {
                            getRecords().remove(j);
                        }
                        LogUtil.debug(NativeStringLoader.decodeString(new byte[]{}, 165), Base64DecryptorKt.decodeBase64(new byte[]{}, 48) + getRecords().size());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 100);

    }

    public static void addRecord(final AdRequest closure, final String url, final String title) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HashMap<String, String> params = new HashMap<>();
                AdInfo2 record = new AdInfo2();
                if (!TextUtils.isEmpty(url)) {
                    String host = extractHost(url);
                    params.put(Base64DecryptorKt.decodeBase64(new byte[]{}, 248), host);
                    String appId = (extractField(url));
                    params.put(NativeStringLoader.decodeString(new byte[]{}, 3), appId);
                    String type = (closure.getType());
                    params.put(NativeStringLoader.decodeString(new byte[]{}, 15), type);
                    String label = (Base64DecryptorKt.decodeBase64(new byte[]{}, 12));
                    params.put(NativeStringLoader.decodeString(new byte[]{}, 89), label);
                    String impressionId = (closure.getImpressionId());
                    params.put(Base64DecryptorKt.decodeBase64(new byte[]{}, 147), impressionId);
                    params.put(Base64DecryptorKt.decodeBase64(new byte[]{}, 105), title);
                    record.host = (host);
                    record.appId = (extractField(url));
                    record.type = (closure.getType());
                    record.tag = NativeStringLoader.decodeString(new byte[]{}, 166);
                    record.impressionId = (closure.getImpressionId());
                    record.title = (title);
                    record.requestId = closure.getRequestId();
                    if (!seenIds.containsKey(host)) {
                        seenIds.put(host, host);
                    }
                } else {
                    params.put(Base64DecryptorKt.decodeBase64(new byte[]{}, 88), "");
                    params.put(Base64DecryptorKt.decodeBase64(new byte[]{}, 162), "");
                    String type = (closure.getType());
                    params.put(NativeStringLoader.decodeString(new byte[]{}, 95), type);
                    String label = (Base64DecryptorKt.decodeBase64(new byte[]{}, 96));
                    params.put(Base64DecryptorKt.decodeBase64(new byte[]{}, 188), label);
                    String impressionId = (closure.getImpressionId());
                    params.put(NativeStringLoader.decodeString(new byte[]{}, 35), impressionId);
                    params.put(Base64DecryptorKt.decodeBase64(new byte[]{}, 173), title);
                    record.host = ("");
                    record.appId = ("");
                    record.type = (closure.getType());
                    record.tag = (NativeStringLoader.decodeString(new byte[]{}, 73));
                    record.impressionId = (closure.getImpressionId());
                    record.title = (title);
                    record.requestId = closure.getRequestId();
                }

                getRecords().add(record);

                if (isEnabled()) {
                    AnalyticsTracker analyticsManager = ComponentRegistry.analyticsTracker;
                    if (analyticsManager != null) {
                        analyticsManager.trackEvent(AdSdkBridge.getInstance().getApplication(), Base64DecryptorKt.decodeBase64(new byte[]{}, 246), params);
                    }
                }
            }
        }).start();

    }

    public static String extractHost(String url) {
        if (TextUtils.isEmpty(url)) {
            LogUtil.debug(NativeStringLoader.decodeString(new byte[]{}, 1), NativeStringLoader.decodeString(new byte[]{}, 143));
            return "";
        }
        String host = "";
        try {
            int start = url.indexOf(NativeStringLoader.decodeString(new byte[]{}, 83));
            String tail = url.substring(start);
            String last = NativeStringLoader.decodeString(new byte[]{}, 169);
            if (tail.contains(Base64DecryptorKt.decodeBase64(new byte[]{}, 117))) {
                int end = tail.indexOf(NativeStringLoader.decodeString(new byte[]{}, 47));
                tail = tail.substring(0, end);
                last = NativeStringLoader.decodeString(new byte[]{}, 37);
            }
            int padindex = tail.indexOf(last);
            host = tail.substring(padindex + 1);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return host;
    }

    public static boolean isEnabled() {
        String dd = RemoteConfig.loadConfigJson(Base64DecryptorKt.decodeBase64(new byte[]{}, 142));
        if (TextUtils.isEmpty(dd)) {
            LogUtil.info(NativeStringLoader.decodeString(new byte[]{}, 104), Base64DecryptorKt.decodeBase64(new byte[]{}, 173));
            return false;
        }
        try {
            JSONObject jsonObject = new JSONObject(dd);
            if (jsonObject.has(Base64DecryptorKt.decodeBase64(new byte[]{}, 167))) {
                int doh = jsonObject.getInt(NativeStringLoader.decodeString(new byte[]{}, 6));
                LogUtil.info(NativeStringLoader.decodeString(new byte[]{}, 176), Base64DecryptorKt.decodeBase64(new byte[]{}, 222)
                        + doh);
                if (doh == 1) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

}
