/*
 * Adapts the SolarEngine SDK to the AbstractAnalytics interface: it starts the SDK, forwards named
 * events to it, and turns attribution results into a buy channel for AdSdkBridge. init registers
 * an error listener. When that listener fires in the main process, it obtains a value through
 * DeviceInfo.requestValue, sets it as the OAID, pre-initializes, then configures and initializes
 * the SDK. Events that arrive through the registered key-value handler before initialization
 * succeeds are kept in eventQueue and replayed on success. Attribution JSON is stored as ids and
 * either reported directly or resolved through ReportTask. The static
 * mSolarAttributionResultListener is notified on several of these paths.
 */
package com.evvetra.feature;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.welbetra.DeviceInfo;
import com.oo.nativeutil.NativeStringLoader;
import com.reyun.plugin.oaid.GetOaidManager;
import com.reyun.solar.engine.OnAttributionListener;
import com.reyun.solar.engine.OnInitializationCallback;
import com.reyun.solar.engine.SolarEngineConfig;
import com.reyun.solar.engine.SolarEngineManager;
import com.reyun.solar.engine.infos.SECustomEventModel;
import com.reyun.solar.engine.infos.SEPurchaseEventModel;
import com.reyun.solar.engine.infos.SERegisterEventModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import analytics.events.AbstractAnalytics;
import analytics.events.Analytics;
import app.ads.bridge.AdSdkBridge;
import app.network.util.MetaDataReader;
import app.assetloader.KeyValueStore;
import app.assetloader.LogUtil;
import app.crypto3.ProcessNameResolver;
import app.assetloader.StringTable;
import app.cache.sync.ErrorListener;
import app.cache.sync.KeyValueListener;
import app.callback.CompleteNotifier;
import app.crypto.Base64DecryptorKt;
import app.di.registry.ComponentRegistry;
import app.executor.TaskExecutor;
import app.util.text.builder.StringBuilderUtil;

import org.json.JSONObject;

public class SolarEngineAdapter extends AbstractAnalytics {

    public static final String TAG = NativeStringLoader.decodeString(new byte[]{}, 96);

    /**
     * Returns the text after the first underscore (char code 95). For example, "abc_123" gives
     * "123" and "a_b_c" gives "b_c". Null, empty, no underscore, or an underscore as the last
     * character ("abc_") all give "".
     */
    public static String getAppkeyIndexOf(String meta_data) {
        LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 80), StringBuilderUtil.appendDecodedString(new byte[]{}, 96, new StringBuilder(), meta_data));
        if (!(meta_data == null || meta_data.isEmpty())) {
            try {
                int indexOf = meta_data.indexOf(95);
                if (!(indexOf == -1 || indexOf == meta_data.length() - 1)) {
                    return meta_data.substring(indexOf + 1);
                }
            } catch (Throwable th) {
                th.printStackTrace();
            }

        }
        return "";
    }

    /**
     * Falls back from BRAND to MANUFACTURER to "", so the result is never null. Lowercasing makes
     * the contains check in initSDKAndAttribution independent of case.
     */
    private static String getDeviceBrand() {
        String str = Build.BRAND;
        if (TextUtils.isEmpty(str)) {
            str = Build.MANUFACTURER;
        }
        if (TextUtils.isEmpty(str)) {
            str = "";
        }
        str = str.toLowerCase();
        LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 194), StringBuilderUtil.appendDecodedText(new byte[]{}, 67, new StringBuilder(), str));
        return str;
    }

    /**
     * Must run after SolarEngineManager.preInit, which oaid_initSolarSDK calls just before it. str
     * is passed to initialize as the app key. The device id becomes the SDK channel, a brand match
     * turns IMEI collection off, and a device-id match disables OAID retry.
     */
    private void initSDKAndAttribution(Context context, String str) {
        String deviceId = com.velraria.info.util.DeviceInfo.getDeviceId();
        SolarEngineManager.getInstance().setChannel(deviceId);
        LogUtil.logDebugWithStack(Base64DecryptorKt.decodeBase64(new byte[]{}, 146), StringBuilderUtil.appendDecodedText(new byte[]{}, 189, new StringBuilder(), deviceId));
        String deviceBrand = getDeviceBrand();
        LogUtil.logDebugWithStack(Base64DecryptorKt.decodeBase64(new byte[]{}, 61), StringBuilderUtil.appendDecodedText(new byte[]{}, 4, new StringBuilder(), deviceBrand));
        boolean imeiEnabled;
        if (deviceBrand.contains(Base64DecryptorKt.decodeBase64(new byte[]{}, 237))) {
            StringBuilder brandBuilder = new StringBuilder();
            StringBuilderUtil.decodeInto(new byte[]{}, 216, brandBuilder, deviceBrand);
            LogUtil.logDebugWithStack(Base64DecryptorKt.decodeBase64(new byte[]{}, 157), StringBuilderUtil.buildDecoded(new byte[]{}, 51, brandBuilder));
            imeiEnabled = false;
        } else {
            imeiEnabled = true;
        }
        // A null or empty deviceId short-circuits to false, so contains is never called on it.
        boolean disableOaidRetry = !TextUtils.isEmpty(deviceId) && deviceId.contains(Base64DecryptorKt.decodeBase64(new byte[]{}, 232));
        if (disableOaidRetry) {
            StringBuilder channelBuilder = new StringBuilder();
            StringBuilderUtil.decodeAndAppend(new byte[]{}, 33, channelBuilder, deviceId);
            LogUtil.logDebugWithStack(Base64DecryptorKt.decodeBase64(new byte[]{}, 253), StringBuilderUtil.buildString(new byte[]{}, 85, channelBuilder));
        }
        SolarEngineConfig config = new SolarEngineConfig.Builder()
                .logEnabled()
                .enable2GReporting(true)
                .isImeiEnabled(imeiEnabled)
                .withDisableOAIDRetry(disableOaidRetry)
                .build();
        // The attribution listener is attached only while the stored flag is false. Once the flag
        // is set, the result listener is notified immediately and no attribution callback is
        // registered for this start.
        boolean attributionDone = KeyValueStore.getBoolean(Base64DecryptorKt.decodeBase64(new byte[]{}, 75), false);
        LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 31), StringBuilderUtil.appendDecodedBoolean(new byte[]{}, 232, new StringBuilder(), attributionDone));
        if (!attributionDone) {
            config.setOnAttributionListener(new OnAttributionListener() {
                @Override
                public void onAttributionFail(int i) {
                    LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 78), StringBuilderUtil.joinDecodedInt(new byte[]{}, 200, new StringBuilder(), i));
                    JSONObject attribution = SolarEngineManager.getInstance().getAttribution();
                    LogUtil.logDebugWithStack(Base64DecryptorKt.decodeBase64(new byte[]{}, 79), Base64DecryptorKt.decodeBase64(new byte[]{}, 184) + attribution);
                    if (attribution != null) {
                        SolarEngineAdapter.this.parseJson(attribution);
                    } else if (SolarEngineAdapter.mSolarAttributionResultListener != null) {
                        SolarEngineAdapter.mSolarAttributionResultListener.onFinish();
                    }
                }

                @Override
                public void onAttributionSuccess(JSONObject jSONObject) {
                    LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 32), Base64DecryptorKt.decodeBase64(new byte[]{}, 226) + jSONObject);
                    SolarEngineAdapter.this.parseJson(jSONObject);
                }
            });
            LogUtil.logDebugWithStack(Base64DecryptorKt.decodeBase64(new byte[]{}, 142), NativeStringLoader.decodeString(new byte[]{}, 7));
        } else if (mSolarAttributionResultListener != null) {
            mSolarAttributionResultListener.onFinish();
        }
        // Result code 0 means success. Any other code is only logged, so isSolarInitSuccess stays
        // false and later events keep being queued.
        SolarEngineManager.getInstance().initialize(context, str, config, new OnInitializationCallback() {
            @Override
            public void onInitializationCompleted(int i) {
                if (i == 0) {
                    // Goes through reportkafka's per-name stored flag, so this init event is sent
                    // only once as long as that flag persists.
                    SolarEngineAdapter.this.reportkafka(Base64DecryptorKt.decodeBase64(new byte[]{}, 191));
                    SolarEngineAdapter.this.isSolarInitSuccess = true;
                    String distinctId = SolarEngineManager.getInstance().getDistinctId();
                    StringBuilder initBuilder = new StringBuilder();
                    StringBuilderUtil.appendDecodedInt(new byte[]{}, 58, initBuilder, i);
                    LogUtil.logDebugWithStack(Base64DecryptorKt.decodeBase64(new byte[]{}, 253), StringBuilderUtil.appendDecodedText(new byte[]{}, 50, initBuilder, distinctId));
                    // isSolarInitSuccess is already true here, so events that arrive from now on
                    // are tracked directly instead of being added to the queue being replayed.
                    // Replay keeps arrival order, and the queue is cleared afterwards.
                    if (SolarEngineAdapter.this.eventQueue != null && SolarEngineAdapter.this.eventQueue.size() > 0) {
                        for (String str : SolarEngineAdapter.this.eventQueue) {
                            SolarEngineAdapter.this.trackSoarEngine(str);
                        }
                        SolarEngineAdapter.this.eventQueue.clear();
                    }
                    return;
                }
                LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 116), StringBuilderUtil.concatDecodedInt(new byte[]{}, 183, new StringBuilder(), i));
            }
        });
    }

    private void initSolarSDK(Context context, String str) {
        LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 13), StringBuilderUtil.appendDecodedString(new byte[]{}, 131, new StringBuilder(), str));
        oaid_initSolarSDK(context, str);
    }

    /**
     * A null or empty string yields false. Otherwise the string either starts with the decoded
     * prefix, in which case the text after its first character must match one pattern, or the
     * whole string must match the other pattern.
     */
    private boolean isAllNumStr(String str) {
        if (!TextUtils.isEmpty(str)) {
            if (str.startsWith(NativeStringLoader.decodeString(new byte[]{}, 192))) {
                if (str.substring(1, str.length()).matches(NativeStringLoader.decodeString(new byte[]{}, 109))) {
                    return true;
                }
            } else if (str.matches(Base64DecryptorKt.decodeBase64(new byte[]{}, 26))) {
                return true;
            }
        }
        return false;
    }

    /**
     * All later SDK startup runs inside onSuccess, so nothing is initialized until DeviceInfo
     * delivers its value. An empty value skips GetOaidManager, but start-up still continues.
     */
    private void oaid_initSolarSDK(final Context context, final String str) {
        DeviceInfo.requestValue(new DeviceInfo.Callback2() {
            @Override
            public void onSuccess(String oaid) {
                StringBuilder oaidBuilder = new StringBuilder();
                StringBuilderUtil.decodeInto(new byte[]{}, 124, oaidBuilder, oaid);
                LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 101), StringBuilderUtil.buildString(new byte[]{}, 254, oaidBuilder));
                if (!TextUtils.isEmpty(oaid)) {
                    GetOaidManager.getInstance().setOaid(oaid);
                }
                SolarEngineManager.getInstance().preInit(context, str);
                LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 239), Base64DecryptorKt.decodeBase64(new byte[]{}, 196) + str);
                SolarEngineAdapter.this.initSDKAndAttribution(context, str);
            }
        });
    }

    /**
     * The arguments are (channel, accountId), while ReportTask's constructor takes (adapter,
     * accountId, channel), so the order is swapped on purpose when they are passed on.
     */
    private void oppoStoreAccountIdHandle(String str, String str2) {
        TaskExecutor.shared().post(new ReportTask(this, str2, str));

    }

    /**
     * Stores up to three numeric ids and an int marker, then picks one of two routes. The direct
     * route reports immediately unless three things all hold: the lowercased channel contains the
     * marker, there is no cached device id, and buyChannel is empty. For example, channel
     * containing the marker, cached id "" and buyChannel "" go to ReportTask. A cached id "x" with
     * the same values reports directly with an empty buyChannel.
     */
    private void parseJson(JSONObject jSONObject) {
        String tag = Base64DecryptorKt.decodeBase64(new byte[]{}, 216);
        try {
            LogUtil.logDebugWithStack(tag, NativeStringLoader.decodeString(new byte[]{}, 145) + jSONObject.toString());
            reportAttributionInfo(jSONObject);
            String buyChannel = jSONObject.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 56));
            String accountId = jSONObject.optString(NativeStringLoader.decodeString(new byte[]{}, 125));
            String firstNumericValue = jSONObject.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 250));
            String secondNumericValue = jSONObject.optString(NativeStringLoader.decodeString(new byte[]{}, 177));
            String channel = jSONObject.optString(NativeStringLoader.decodeString(new byte[]{}, 204));
            // One exact channel value is replaced with another before the lowercase and contains
            // checks below.
            if (TextUtils.equals(Base64DecryptorKt.decodeBase64(new byte[]{}, 117), channel)) {
                channel = Base64DecryptorKt.decodeBase64(new byte[]{}, 59);
            }
            // Each id is written only when isAllNumStr accepts it. A rejected or missing value
            // leaves any earlier stored value untouched.
            if (isAllNumStr(firstNumericValue)) {
                KeyValueStore.putString(StringTable.KEY_8, firstNumericValue);
            }
            if (isAllNumStr(secondNumericValue)) {
                KeyValueStore.putString(StringTable.KEY_7, secondNumericValue);
            }
            if (isAllNumStr(accountId)) {
                KeyValueStore.putString(StringTable.KEY_9, accountId);
            }
            KeyValueStore.putInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 153), 1);
            String channelLower = channel.toLowerCase();
            String storedDeviceKey = DeviceInfo.getCachedDeviceId();
            LogUtil.logDebugWithStack(Base64DecryptorKt.decodeBase64(new byte[]{}, 53), NativeStringLoader.decodeString(new byte[]{}, 220) + channelLower + Base64DecryptorKt.decodeBase64(new byte[]{}, 5) + storedDeviceKey + Base64DecryptorKt.decodeBase64(new byte[]{}, 103) + buyChannel);
            if (!channelLower.contains(Base64DecryptorKt.decodeBase64(new byte[]{}, 115)) || !TextUtils.isEmpty(storedDeviceKey) || !TextUtils.isEmpty(buyChannel)) {
                LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 194), Base64DecryptorKt.decodeBase64(new byte[]{}, 251));
                AdSdkBridge.getInstance6().reportAdEvent(channel, buyChannel, 0);
            } else {
                LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 120), Base64DecryptorKt.decodeBase64(new byte[]{}, 95));
                // Returning here skips the listener notification and the flag write.
                // BuyChannelCallback performs both once the server responds.
                oppoStoreAccountIdHandle(channel, accountId);
                return;
            }
            if (mSolarAttributionResultListener != null) {
                mSolarAttributionResultListener.onFinish();
                LogUtil.logDebugWithStack(Base64DecryptorKt.decodeBase64(new byte[]{}, 49), NativeStringLoader.decodeString(new byte[]{}, 138));
            }
            // Written only on the direct route. An exception before this line leaves it unset, so
            // attribution will be awaited again on the next start.
            KeyValueStore.putBoolean(Base64DecryptorKt.decodeBase64(new byte[]{}, 38), true);
        } catch (Throwable th) {
            LogUtil.logDebug(Base64DecryptorKt.decodeBase64(new byte[]{}, 23), StringBuilderUtil.appendDecodedError(new byte[]{}, 4, StringBuilderUtil.throwableToBuilder(th), th));
        }

    }

    /**
     * Sends the whole attribution JSON as one event field. It does nothing when
     * ComponentRegistry.networkClient is null.
     */
    private void reportAttributionInfo(JSONObject jSONObject) {
        if (ComponentRegistry.networkClient != null) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put(Base64DecryptorKt.decodeBase64(new byte[]{}, 91), jSONObject.toString());
            hashMap.put(NativeStringLoader.decodeString(new byte[]{}, 90), Base64DecryptorKt.decodeBase64(new byte[]{}, 242));
            ComponentRegistry.networkClient.trackEvent(AdSdkBridge.getInstance6().getContext(), Base64DecryptorKt.decodeBase64(new byte[]{}, 36), hashMap);
        }
    }

    /**
     * Four event names are never reported. Any other name is sent at most once, tracked by a
     * boolean key built from the name. That key is stored only after trackEvent, so when
     * networkClient is null nothing is stored and a later call for the same name tries again.
     */
    private void reportkafka(String str) {
        if (NativeStringLoader.decodeString(new byte[]{}, 69).equals(str) || Base64DecryptorKt.decodeBase64(new byte[]{}, 249).equals(str) || Base64DecryptorKt.decodeBase64(new byte[]{}, 135).equals(str) || NativeStringLoader.decodeString(new byte[]{}, 38).equals(str)) {
            LogUtil.logDebugWithStack(Base64DecryptorKt.decodeBase64(new byte[]{}, 152), Base64DecryptorKt.decodeBase64(new byte[]{}, 125));
            return;
        }
        String reportedKey = StringBuilderUtil.appendDecodedText(new byte[]{}, 179, new StringBuilder(), str);
        if (KeyValueStore.getBoolean(reportedKey, false)) {
            LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 32), StringBuilderUtil.buildDecoded(new byte[]{}, 110, StringBuilderUtil.stringToBuilder(str)));
        } else if (ComponentRegistry.networkClient != null) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put(Base64DecryptorKt.decodeBase64(new byte[]{}, 140), str);
            hashMap.put(NativeStringLoader.decodeString(new byte[]{}, 91), DeviceInfo.getDeviceIdentifier());
            hashMap.put(NativeStringLoader.decodeString(new byte[]{}, 255), DeviceInfo.getPrefString());
            hashMap.put(NativeStringLoader.decodeString(new byte[]{}, 153), DeviceInfo.getSecondaryId());
            hashMap.put(NativeStringLoader.decodeString(new byte[]{}, 14), DeviceInfo.getOrCreateUuid());
            ComponentRegistry.networkClient.trackEvent(AdSdkBridge.getInstance6().getContext(), Base64DecryptorKt.decodeBase64(new byte[]{}, 31), hashMap);
            KeyValueStore.putBoolean(reportedKey, true);
        }
    }

    /**
     * Called by BuyChannelCallback. It makes the same reportAdEvent call with a third argument of
     * 0 that parseJson uses on its direct route.
     */
    final void setBuyChannel(String str, String str2) {
        AdSdkBridge.getInstance6().reportAdEvent(str, str2, 0);
    }

    /**
     * Three routes compared without case: one name becomes an app-register event, another becomes
     * a purchase with fixed amount 1.0 and counts of 1, and all others become custom events.
     * Exceptions are swallowed, so one failing event does not stop the replay loop.
     */
    private void trackSoarEngine(String str) {
        try {
            LogUtil.logDebugWithStack(Base64DecryptorKt.decodeBase64(new byte[]{}, 231), NativeStringLoader.decodeString(new byte[]{}, 134) + str);
            if (str.equalsIgnoreCase(NativeStringLoader.decodeString(new byte[]{}, 84))) {
                SolarEngineManager.getInstance().trackAppRegister(new SERegisterEventModel(NativeStringLoader.decodeString(new byte[]{}, 215), NativeStringLoader.decodeString(new byte[]{}, 143), null));
                return;
            }
            boolean isPurchase = str.equalsIgnoreCase(NativeStringLoader.decodeString(new byte[]{}, 222));
            String payType = NativeStringLoader.decodeString(new byte[]{}, 226);
            if (isPurchase) {
                SolarEngineManager.getInstance().trackPurchase(new SEPurchaseEventModel("", 1.0d, payType, "", "", "", 1, 1, "", null));
                return;
            }
            SolarEngineManager.getInstance().track(new SECustomEventModel(str, null, null));
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
    /**
     * Set to true only by the initialization callback on code 0 and never reset, so it decides
     * between queueing and direct tracking in reportTj.
     */
    public boolean isSolarInitSuccess = false;

    /**
     * Holds event names received before initialization succeeds. It is drained in order and
     * cleared by the initialization callback.
     */
    private List<String> eventQueue = new ArrayList<>();

    /**
     * Returns true at once. The SDK starts only later, when the error listener fires with an empty
     * string or one specific value.
     */
    @Override
    public boolean init(Context context) {
        LogUtil.logDebugWithStack(Base64DecryptorKt.decodeBase64(new byte[]{}, 84), NativeStringLoader.decodeString(new byte[]{}, 230));
        MetaDataReader.INSTANCE.cacheJsonValue(Base64DecryptorKt.decodeBase64(new byte[]{}, 115), NativeStringLoader.decodeString(new byte[]{}, 81));
        Analytics.obtain().registerListener(new ErrorListener() {
            @Override
            public void onError(String str) {
                LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 57), StringBuilderUtil.appendDecodedString(new byte[]{}, 179, new StringBuilder(), str));
                if (TextUtils.isEmpty(str) || TextUtils.equals(NativeStringLoader.decodeString(new byte[]{}, 53), str)) {
                    // The app key is the part of a meta-data value after its first underscore, and
                    // it is "" when the value is missing or has no such part.
                    String appkeyIndexOf = SolarEngineAdapter.getAppkeyIndexOf(MetaDataReader.INSTANCE.getMetaData(AdSdkBridge.getInstance6().getContext(), Base64DecryptorKt.decodeBase64(new byte[]{}, 95), ""));
                    LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 102), StringBuilderUtil.appendDecodedText(new byte[]{}, 62, new StringBuilder(), appkeyIndexOf));
                    boolean isMainProcess = ProcessNameResolver.INSTANCE.isMainProcess(context);
                    LogUtil.logDebugWithStack(Base64DecryptorKt.decodeBase64(new byte[]{}, 146), StringBuilderUtil.appendDecodedBoolean(new byte[]{}, 182, new StringBuilder(), isMainProcess));
                    // Only the main process starts the SDK, so other processes never initialize it
                    // and their events stay queued.
                    if (isMainProcess) {
                        SolarEngineAdapter.this.initSolarSDK(context, appkeyIndexOf);
                    }
                }
            }
        });
        Analytics.obtain().registerHandler(Base64DecryptorKt.decodeBase64(new byte[]{}, 100), new KeyValueListener() {
            @Override
            public void onKeyValue(String str, String str2) {
                StringBuilder keyValueBuilder = new StringBuilder();
                StringBuilderUtil.decodeInto(new byte[]{}, 107, keyValueBuilder, str);
                LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 237), StringBuilderUtil.appendDecodedText(new byte[]{}, 43, keyValueBuilder, str2));
                // Only one key is routed to reportTj; values for every other key are logged and
                // dropped.
                if (str.equals(NativeStringLoader.decodeString(new byte[]{}, 32))) {
                    SolarEngineAdapter.this.reportTj(str2);
                }
            }
        });
        return true;
    }

    /**
     * 上报统计分析
     */
    private void reportTj(String str) {
        // One event name is special. The first time it arrives, it is rewritten to another name
        // and an int flag is written. While the flag read here is non-zero, later arrivals are
        // dropped before queueing or reporting.
        if (str.equalsIgnoreCase(Base64DecryptorKt.decodeBase64(new byte[]{}, 172))) {
            // 判断是否已经处理过一次
            if (KeyValueStore.getInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 103), 0) != 0) {
                LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 87), NativeStringLoader.decodeString(new byte[]{}, 19));
                return;
            } else {
                str = NativeStringLoader.decodeString(new byte[]{}, 71);
                KeyValueStore.putInt(NativeStringLoader.decodeString(new byte[]{}, 53), 1);
            }
        }

        // reportkafka runs whether or not the SDK is ready, so the server report does not wait for
        // initialization.
        if (!isSolarInitSuccess) {
            if (eventQueue != null) eventQueue.add(str);

        } else {
            trackSoarEngine(str);
        }
        reportkafka(str);
    }


    /**
     * Left empty, so SDK events reach this adapter only through the key-value handler registered
     * in init.
     */
    @Override
    public void event(Context context, String str) {
    }


    @Override
    public void event(Context context, String str, String str2) {
    }

    @Override
    public void event(Context context, String str, HashMap<String, String> hashMap) {
    }

    @Override
    public void pay(double d, double d2, int i) {
    }

    @Override
    public void pay(double d, String str, int i, double d2, int i2) {
    }

    @Override
    public void onResume(Activity activity) {
    }

    @Override
    public void onCreate(Activity activity) {
    }

    @Override
    public void onPause(Activity activity) {
    }

    @Override
    public void onDestroy(Activity activity) {
    }

    @Override
    public void onActivityResult(Activity activity, int i, int i2, Intent intent) {
    }

    /**
     * Static and shared by every instance. It is read by BuyChannelCallback as well as by this
     * class, and it stays null until setSolarAttributionResultListener is called, in which case
     * each notify site skips it.
     */
    static CompleteNotifier mSolarAttributionResultListener;

    public static void setSolarAttributionResultListener(CompleteNotifier completeNotifier) {
        mSolarAttributionResultListener = completeNotifier;
    }
}
