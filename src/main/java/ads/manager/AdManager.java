/*
 * Tracks how often ad slots are requested and shown, using a persisted key-value store and a
 * filter mode, list and set from the remote config. requestAd records a request timestamp under a
 * key derived from the ad id and adds that key to a persisted key list; in mode 1 it also reports
 * failures for matching ready overlay requests. allowShow (mode 1) and shouldShow (mode 2) decide
 * whether a show may go ahead, and allowShow counts each allowed show against a cap of 20.
 * incrementCount, reachedLimit, removeKey, addKey, saveKeys and loadKeys share that store and the
 * list, and removeExpired prunes it once when the singleton is first built.
 */
package ads.manager;

import android.text.TextUtils;

import com.oo.nativeutil.NativeStringLoader;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import ad.core.overlay.AdOverlayManager;
import ad.core.overlay.AdRequest;
import app.ads.bridge.AdSdkBridge;
import app.core.main.remote.RemoteConfig;
import app.assetloader.KeyValueStore;
import app.assetloader.LogUtil;
import app.crypto.StringDecoder;
import app.di.registry.ComponentRegistry;
import app.util.text.builder.StringBuilderUtil;

/**
 * Process-wide singleton; all state lives in KeyValueStore, so the object itself carries no per-ad
 * fields.
 */
public class AdManager {

    // 自身单例
    private static volatile AdManager instance = null;

    // 构造器
    private AdManager() {
        // Pruning runs once, on first getInstance, so entries older than a day are dropped before
        // any request or show check reads them; a failure here is logged and never blocks
        // construction.
        try {
            removeExpired();
        } catch (Throwable e) {
            String errorMsg = StringBuilderUtil.formatThrowable(
                    new byte[]{}, 173, new StringBuilder(), e);
            LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 40), errorMsg);
            e.printStackTrace();
        }
    }

    // 广告拉取逻辑
    public void requestAd(String adId, AdRequest placement) {
        // 获取广告配置
        int adType = getAdType();
        // Mode 0 turns the whole flow off: nothing is stored, logged or reported.
        if (adType == 0) {
            return;
        }
        // 日志
        LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 168), StringBuilderUtil.decodeIntoValue(new byte[]{}, 20, new StringBuilder(), adId));

        // Without an ad id there is no key to store, so the call ends here; placement is still
        // read for the log, so it must not be null.
        if (TextUtils.isEmpty(adId)) {
            // 广告位ID为空
            LogUtil.logDebugWithStack(StringDecoder.decodeBase64(new byte[]{}, 54), StringDecoder.decodeBase64(new byte[]{}, 26) + placement.getAdId() + NativeStringLoader.decodeString(new byte[]{}, 43) + placement.getPlacement());
            return;
        }

        // 生成存储 key
        String keyStore = StringBuilderUtil.decodeIntoKey(new byte[]{}, 137, new StringBuilder(), adId);
        long currentTime = System.currentTimeMillis();
        String logContent;
        String logFile;
        // When no channel list or no position id is present, the timestamp is always recorded; the
        // filter set is only consulted when both are present.
        if (TextUtils.isEmpty(getChannelId()) || TextUtils.isEmpty(placement.getPosId())) {
            // 渠道或广告位为空
            KeyValueStore.putLong(keyStore, currentTime);
            addKey(keyStore);
            StringBuilder builder = new StringBuilder();
            StringBuilderUtil.decodeAppendKey(new byte[]{}, 78, builder, keyStore);
            logFile = builder.append(NativeStringLoader.decodeString(new byte[]{}, 105)).append(currentTime).toString();
            logContent = NativeStringLoader.decodeString(new byte[]{}, 73);
        } else {
            // 渠道和广告位都非空
            Set<String> adSlot = RemoteConfig.getFilterSet();
            // A position id in the filter set is the only case where no timestamp is stored and
            // the key list is left untouched.
            if (adSlot != null && adSlot.contains(placement.getPosId())) {
                // 在名单中，不记录时间
                StringBuilder builder = new StringBuilder().append(StringDecoder.decodeBase64(new byte[]{}, 124)).append(placement.getPosId());
                logFile = StringBuilderUtil.decodeAppend(new byte[]{}, 249, builder);
                logContent = NativeStringLoader.decodeString(new byte[]{}, 204);
            } else {
                // 记录时间
                KeyValueStore.putLong(keyStore, currentTime);
                addKey(keyStore);
                StringBuilder builder = new StringBuilder();
                StringBuilderUtil.decodeAppendValue(new byte[]{}, 124, builder, keyStore);
                logFile = builder.append(StringDecoder.decodeBase64(new byte[]{}, 79)).append(currentTime).toString();
                logContent = NativeStringLoader.decodeString(new byte[]{}, 230);
            }
        }
        LogUtil.logDebugWithStack(logContent, logFile);

        // 模式 1 下处理就绪的广告请求
        if (adType == 1) {
            try {
                // 获取当前广告对象
                ConcurrentHashMap<Integer, AdRequest> adRequests = AdOverlayManager.getManager().getAdMap();
                if (adRequests == null || adRequests.size() <= 0) {
                    return;
                }

                // 遍历活动列表
                Iterator<Integer> requestKeys = adRequests.keySet().iterator();
                // Each entry is kept only if its position id equals adId and its state is
                // STATE_READY; all other entries are skipped.
                while (requestKeys.hasNext()) {
                    AdRequest adRequest = adRequests.get(requestKeys.next());
                    String activityKey = adRequest.getPosId();

                    if (!TextUtils.equals(activityKey, adId)) {
                        continue;
                    }
                    if (adRequest.getState() != AdRequest.STATE_READY) {
                        continue;
                    }

                    // 次数限制检查
                    if (reachedLimit(adId)) {
                        LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 226), NativeStringLoader.decodeString(new byte[]{}, 143) + adId + StringDecoder.decodeBase64(new byte[]{}, 39));
                        removeKey(adId);
                        continue;
                    }

                    // 渠道检查
                    if (TextUtils.isEmpty(getChannelId()) || TextUtils.isEmpty(adRequest.getPosId())) {
                        incrementCount(adId);
                        adRequest.reportFailure(StringDecoder.decodeBase64(new byte[]{}, 203), StringDecoder.decodeBase64(new byte[]{}, 129) + adId, "", "");
                        LogUtil.logDebugWithStack(StringDecoder.decodeBase64(new byte[]{}, 150), NativeStringLoader.decodeString(new byte[]{}, 49) + activityKey + NativeStringLoader.decodeString(new byte[]{}, 95) + adRequest.getPlacement() + NativeStringLoader.decodeString(new byte[]{}, 83));
                        // 触发广告加载
                        ad.core.overlay.AdManager.getInstance().loadAllAD();
                        reportEvent(NativeStringLoader.decodeString(new byte[]{}, 35), adRequest, activityKey);
                        continue;
                    }

                    // 检查名单
                    Set<String> adSlot = RemoteConfig.getFilterSet();
                    // Filtered positions are only logged; the else branch repeats the same count,
                    // fail, reload and report steps as the branch above.
                    if (adSlot != null && adSlot.contains(adRequest.getPosId())) {
                        LogUtil.logDebugWithStack(StringDecoder.decodeBase64(new byte[]{}, 195), StringDecoder.decodeBase64(new byte[]{}, 132) + adRequest.getAdId() + NativeStringLoader.decodeString(new byte[]{}, 34));
                    } else {
                        incrementCount(adId);
                        adRequest.reportFailure(StringDecoder.decodeBase64(new byte[]{}, 60), StringDecoder.decodeBase64(new byte[]{}, 32) + adId, "", "");
                        LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 17), NativeStringLoader.decodeString(new byte[]{}, 153) + activityKey + StringDecoder.decodeBase64(new byte[]{}, 23) + adRequest.getPlacement() + NativeStringLoader.decodeString(new byte[]{}, 23));
                        ad.core.overlay.AdManager.getInstance().loadAllAD();
                        reportEvent(NativeStringLoader.decodeString(new byte[]{}, 35), adRequest, activityKey);
                    }
                }

            } catch (Throwable e) {
                String errorLog = StringBuilderUtil.formatThrowable(new byte[]{}, 71, new StringBuilder(), e);
                LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 74), errorLog);
                e.printStackTrace();
            }
        }
    }

    // 清除所有
    public void clearAll() {
        Set<String> keys = loadKeys();
        if (keys != null) {
            for (String key : keys) {
                KeyValueStore.remove(key);
                // 带前缀的 key 还需移除其后缀对应的另一项
                if (key.startsWith(NativeStringLoader.decodeString(new byte[]{}, 216))) {
                    String realKey = key.substring(11);
                    KeyValueStore.remove(NativeStringLoader.decodeString(new byte[]{}, 0) + realKey);
                }
            }
        }
        // Removing the list entry last means a throw earlier in the loop leaves the list in place
        // for a later retry.
        KeyValueStore.remove(StringDecoder.decodeBase64(new byte[]{}, 202));
    }

    // 检查广告是否展示
    public boolean shouldShow(String key, AdRequest placement, String channelId) {
        try {
            int adMode = getAdType();
            if (adMode != 2 || TextUtils.isEmpty(key)) {
                LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 12), NativeStringLoader.decodeString(new byte[]{}, 24) + adMode);
                return false;
            }

            // 检查渠道名单
            if (!TextUtils.isEmpty(getChannelId()) && !TextUtils.isEmpty(channelId)) {
                Set<String> adSlot = RemoteConfig.getFilterSet();
                if (adSlot != null && adSlot.contains(channelId)) {
                    LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 190), NativeStringLoader.decodeString(new byte[]{}, 104) + channelId + StringDecoder.decodeBase64(new byte[]{}, 29));
                    return false;
                }
            }

            // 检查key是否存在
            boolean keyExists = KeyValueStore.contains(NativeStringLoader.decodeString(new byte[]{}, 134) + key);
            LogUtil.logDebugWithStack(StringDecoder.decodeBase64(new byte[]{}, 133), NativeStringLoader.decodeString(new byte[]{}, 138) + keyExists);

            // An event is reported only for a positive answer; a missing entry returns false
            // silently.
            if (keyExists) {
                LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 222), StringDecoder.decodeBase64(new byte[]{}, 57) + key);
                reportEvent(NativeStringLoader.decodeString(new byte[]{}, 113), placement, key);
            }
            return keyExists;

        } catch (Throwable e) {
            LogUtil.logDebugWithStack(StringDecoder.decodeBase64(new byte[]{}, 58), NativeStringLoader.decodeString(new byte[]{}, 229) + e.getMessage());
            e.printStackTrace();
            return false;
        }
    }

    // 单例获取
    public static AdManager getInstance() {
        // Double-checked locking: the volatile field makes the second null check see a fully built
        // instance, so the constructor and its pruning run at most once.
        if (instance == null) {
            synchronized (AdManager.class) {
                if (instance == null) {
                    instance = new AdManager();
                }
            }
        }
        return instance;
    }

    // 获取广告配置类型
    public int getAdType() {
        // Returns 0, the disabled mode, when the remote config throws, so every caller then treats
        // ads as off.
        int adType = 0;
        try {
            adType = RemoteConfig.getFilterMode();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return adType;
    }

    // 获取渠道ID
    public String getChannelId() {
        // Falls back to an empty string on error; callers test it with TextUtils.isEmpty, which
        // also covers a null result.
        String channel = "";
        try {
            channel = RemoteConfig.getFilterList();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return channel;
    }
    // 上报事件
    public void reportEvent(String event, AdRequest adData, String keyStr) {
        try {
            // 调用 logUtil 对 event 字符串打印
            LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 0), StringDecoder.decodeBase64(new byte[]{}, 190) + event);
            // Without a network client the event is only logged, never sent.
            if (ComponentRegistry.networkClient == null) {
                return;
            }
            // Each event carries the current mode, the key, the event name, a millisecond
            // timestamp and five fields copied from the ad request, so adData must not be null.
            HashMap event2 = new HashMap();
            event2.put(StringDecoder.decodeBase64(new byte[]{}, 105), "" + getAdType());
            event2.put(StringDecoder.decodeBase64(new byte[]{}, 147), keyStr);
            event2.put(NativeStringLoader.decodeString(new byte[]{}, 184), event);
            event2.put(StringDecoder.decodeBase64(new byte[]{}, 246), String.valueOf(System.currentTimeMillis()));
            event2.put(StringDecoder.decodeBase64(new byte[]{}, 80), adData.getAdId());
            event2.put(NativeStringLoader.decodeString(new byte[]{}, 223), adData.getRequestTimeout());
            event2.put(StringDecoder.decodeBase64(new byte[]{}, 68), adData.getPrice());
            event2.put(NativeStringLoader.decodeString(new byte[]{}, 108), adData.getType());
            event2.put(StringDecoder.decodeBase64(new byte[]{}, 226), adData.getExtraData());
            // The application context is passed so tracking does not hold an activity; any failure
            // here is caught and logged.
            ComponentRegistry.networkClient.trackEvent(AdSdkBridge.getInstance().getApplication().getApplicationContext(), StringDecoder.decodeBase64(new byte[]{}, 212), event2);
        } catch (Throwable e) {
            e.printStackTrace();
            LogUtil.logDebugThrowable(StringDecoder.decodeBase64(new byte[]{}, 70), StringDecoder.decodeBase64(new byte[]{}, 101), e);
        }
    }

    // 模式 1 下检查是否允许展示，允许时计数
    public boolean allowShow(String key, AdRequest placement) {
        // Mode-1 gate that also counts: a true result always increments the show count for key.
        // Example: stored count 19 → reachedLimit false → count becomes 20 → true; next call sees
        // 20 → entries removed → false.
        try {
            int adMode = getAdType();
            if (adMode != 1 || TextUtils.isEmpty(key)) {
                LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 94), NativeStringLoader.decodeString(new byte[]{}, 202) + adMode);
                return false;
            }
            String channel = getChannelId();
            String placementId = placement.getPosId();
            LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 15), NativeStringLoader.decodeString(new byte[]{}, 3) + placementId);

            // 检查渠道名单
            if (!TextUtils.isEmpty(channel) && !TextUtils.isEmpty(placementId)) {
                Set<String> adSlot = RemoteConfig.getFilterSet();
                if (adSlot != null && adSlot.contains(placementId)) {
                    LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 119), NativeStringLoader.decodeString(new byte[]{}, 2) + placementId + StringDecoder.decodeBase64(new byte[]{}, 57));
                    return false;
                }
            }

            // A show is allowed only for a key that already has a stored entry under the decoded
            // prefix.
            if (!KeyValueStore.contains(StringDecoder.decodeBase64(new byte[]{}, 154) + key)) {
                return false;
            }

            if (reachedLimit(key)) {
                LogUtil.logDebugWithStack(StringDecoder.decodeBase64(new byte[]{}, 178), NativeStringLoader.decodeString(new byte[]{}, 45) + key + StringDecoder.decodeBase64(new byte[]{}, 36));
                removeKey(key);
                return false;
            }

            // Counting happens only after every check passes, so denied calls never raise the
            // count.
            incrementCount(key);
            LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 133), NativeStringLoader.decodeString(new byte[]{}, 219) + key);
            return true;
        } catch (Throwable e) {
            LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 102), NativeStringLoader.decodeString(new byte[]{}, 35) + e.getMessage());
            e.printStackTrace();
            return false;
        }
    }

    // 记录广告展示次数
    private void incrementCount(String key) {
        try {
            // getInt defaults to 0, so the first call for a key stores 1.
            String countKey = StringDecoder.decodeBase64(new byte[]{}, 190) + key;
            int currentCount = KeyValueStore.getInt(countKey, 0);
            currentCount += 1;
            KeyValueStore.putInt(countKey, currentCount);
            LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 77), StringDecoder.decodeBase64(new byte[]{}, 184) + key + StringDecoder.decodeBase64(new byte[]{}, 122) + currentCount);
        } catch (Throwable e) {
            LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 212), NativeStringLoader.decodeString(new byte[]{}, 47) + e.getMessage());
            e.printStackTrace();
        }
    }

    // 判断广告是否已达展示上限
    private boolean reachedLimit(String key) {
        try {
            int currentCount = KeyValueStore.getInt(StringDecoder.decodeBase64(new byte[]{}, 97) + key, 0);
            LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 124), StringDecoder.decodeBase64(new byte[]{}, 107) + key + StringDecoder.decodeBase64(new byte[]{}, 93) + currentCount);
            // Cap is 20 inclusive: a count of 19 passes, 20 or more is treated as reached; errors
            // report not reached.
            return currentCount >= 20;
        } catch (Throwable e) {
            LogUtil.logDebugWithStack(StringDecoder.decodeBase64(new byte[]{}, 59), NativeStringLoader.decodeString(new byte[]{}, 209) + e.getMessage());
            e.printStackTrace();
            return false;
        }
    }

    // 添加 key 到存储列表
    private void addKey(String key) {
        try {
            // loadKeys returns an empty set rather than null, but the null check keeps this safe
            // if that changes; adding an existing key leaves the set unchanged.
            Set<String> keys = loadKeys();
            if (keys == null) {
                keys = new HashSet<>();
            }
            keys.add(key);
            saveKeys(keys);
        } catch (Throwable e) {
            LogUtil.logDebugWithStack(StringDecoder.decodeBase64(new byte[]{}, 152), StringBuilderUtil.formatThrowable(new byte[]{}, 79, StringBuilderUtil.getStackTraceBuilder(e), e));
        }
    }

    // 移除 key
    private void removeKey(String key) {
        try {
            // Both the count entry and the time entry for key are deleted from the store, while
            // only the count key is taken out of the persisted list.
            String countKey = StringDecoder.decodeBase64(new byte[]{}, 207) + key;
            String timeKey = NativeStringLoader.decodeString(new byte[]{}, 70) + key;
            KeyValueStore.remove(countKey);
            KeyValueStore.remove(timeKey);
            Set<String> keys = loadKeys();
            if (keys != null) {
                keys.remove(countKey);
                saveKeys(keys);
            }
            LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 62), StringDecoder.decodeBase64(new byte[]{}, 175) + key + NativeStringLoader.decodeString(new byte[]{}, 155));
        } catch (Throwable e) {
            LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 98), NativeStringLoader.decodeString(new byte[]{}, 125) + e.getMessage());
            e.printStackTrace();
        }
    }

    // 保存 key 列表
    private void saveKeys(Set<String> keys) {
        try {
            StringBuilder sb = new StringBuilder();
            // Keys are joined with a decoded separator and the last character is dropped, which
            // removes the trailing separator fully only when it is one character long; an empty
            // set stores an empty string.
            for (String key : keys) {
                sb.append(key).append(StringDecoder.decodeBase64(new byte[]{}, 107));
            }
            if (sb.length() > 0) {
                sb.deleteCharAt(sb.length() - 1);
            }
            String valueStr = sb.toString();
            LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 216), StringDecoder.decodeBase64(new byte[]{}, 164) + valueStr);
            KeyValueStore.putString(StringDecoder.decodeBase64(new byte[]{}, 167), valueStr);
        } catch (Throwable e) {
            String logMessage = StringBuilderUtil.getStackTraceBuilder(e).append(StringDecoder.decodeBase64(new byte[]{}, 198)).append(e).toString();
            LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 186), logMessage);
        }
    }

    // 删除过期 key
    private void removeExpired() {
        try {
            long now = System.currentTimeMillis();
            // The threshold is exactly one day back: 24 × 60 × 60 × 1000 = 86,400,000 ms before
            // now.
            long threshold = now - 24L * 60 * 60 * 1000L;
            LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 1), StringDecoder.decodeBase64(new byte[]{}, 126) + now + StringDecoder.decodeBase64(new byte[]{}, 73) + threshold);
            Set<String> keys = loadKeys();
            if (keys == null || keys.isEmpty()) {
                return;
            }
            Set<String> toRemove = new HashSet<>();
            for (String key : keys) {
                // 判断是否为时间 key 且早于 threshold
                if (key.startsWith(StringDecoder.decodeBase64(new byte[]{}, 41))) {
                    long timestamp = KeyValueStore.getLong(key, 0L);
                    if (timestamp < threshold) {

                        LogUtil.logDebugWithStack(StringDecoder.decodeBase64(new byte[]{}, 64), key + NativeStringLoader.decodeString(new byte[]{}, 66));
                        // Expired keys are collected first and removed after the loop, because
                        // removing from keys while iterating it would throw
                        // ConcurrentModificationException.
                        toRemove.add(key);
                        // 构建对应 key 并移除
                        String keySuffix = key.substring(11);
                        String countKey = NativeStringLoader.decodeString(new byte[]{}, 15) + keySuffix;
                        KeyValueStore.remove(countKey);
                        LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 70), NativeStringLoader.decodeString(new byte[]{}, 183) + countKey);
                    }
                }
            }
            // 移除过期的时间 key 本身
            for (String key : toRemove) {
                LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 192), StringDecoder.decodeBase64(new byte[]{}, 57) + key);
                KeyValueStore.remove(key);
                keys.remove(key);
            }
            // The list is rewritten only when something was pruned, avoiding a store write on
            // every start.
            if (!toRemove.isEmpty()) {
                saveKeys(keys);
            }
        } catch (Throwable e) {
            LogUtil.logDebugWithStack(StringDecoder.decodeBase64(new byte[]{}, 234), StringDecoder.decodeBase64(new byte[]{}, 204) + e);
            e.printStackTrace();
        }
    }

    // 从 KeyValueStore 加载 key 列表
    private Set<String> loadKeys() {
        // An absent list reads as an empty string and yields an empty, mutable set, never null.
        String rawValue = KeyValueStore.getString(StringDecoder.decodeBase64(new byte[]{}, 7), "");
        LogUtil.logDebugWithStack(StringDecoder.decodeBase64(new byte[]{}, 41), StringBuilderUtil.decodeIntoValue(new byte[]{}, 29, new StringBuilder(), rawValue));
        if (rawValue.isEmpty()) {
            return new HashSet<>();
        } else {
            Set<String> keys = new HashSet<>();
            // split treats the decoded separator as a regular expression, and empty pieces from
            // doubled or edge separators are dropped, so the set holds only non-empty keys without
            // duplicates.
            for (String k : rawValue.split(StringDecoder.decodeBase64(new byte[]{}, 203))) {
                if (!k.isEmpty()) {
                    keys.add(k);
                }
            }
            return keys;
        }
    }

}
