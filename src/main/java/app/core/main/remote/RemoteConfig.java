package app.core.main.remote;

import android.text.TextUtils;

import com.oo.nativeutil.NativeStringLoader;

import java.util.HashSet;
import java.util.Set;

import app.ads.bridge.AdSdkBridge;
import app.ads.bridge.ConfigSource;
import app.core.base.sdk.bridge.LoadResult;
import app.core.base.sdk.model.ServerConfigData;
import app.assetloader.LogUtil;
import app.core.main.guard.BaseCheck;
import app.crypto.Base64DecryptorKt;

import org.json.JSONObject;

public class RemoteConfig {
    private static int policyCount = 10;
    private static String loadRuleJson = "";
    private static int showStart = -1;
    private static int reservedCount;
    private static int serverFlag;
    private static String showRuleJson;
    private static int reservedLevel;
    private static int loadEnd;
    private static int filterMode;
    private static int policyRetry = -1;
    private static int policyDelay = -1;
    private static int serverStyle;
    private static boolean closedGetui;
    private static int serverChannel;
    private static int primaryToggle;
    private static int reservedMode;
    private static int serverDelay;
    private static String serverLabel = "";
    private static boolean serverEnabled;
    private static String textJson = "";
    private static int loadStart;
    private static int cacheLimit;
    private static int policyPercent = 100;
    private static int reservedIndex;
    private static int policyFlag;
    private static boolean closedPrivacy;
    private static int serverScene;
    private static int serverMode;
    private static int policyMode;
    private static int secondaryToggle;
    private static int serverLevel;
    private static String textContent = "";
    private static int loadInterval;
    private static int policyInterval;
    private static int filterLevel = 1;
    private static boolean openShake;
    private static boolean autoEnabled;
    private static boolean closedOnlineUpgrade;
    private static int policyStyle = -1;
    private static String textConfirm = "";
    private static double primaryRate = 1.0;
    private static boolean reportEnabled;
    private static int serverPriority;
    private static int serverStatus;
    private static String TAG = "XFounConfig";
    private static int cacheEnd;
    private static boolean silentEnabled;
    private static double tertiaryRate = 1.0;
    private static String serverNote = "";
    private static int showLimit = -1;
    private static double secondaryRate = 1.0;
    private static String serverExtra = "";
    private static String serverText = "";
    private static int serverState;
    private static String cacheRuleJson = "";
    private static int serverTimeout;
    private static int cacheInterval;
    private static int showEnd = -1;
    private static int serverPeriod;
    private static String textLink = "";
    private static int loadLimit;
    // 获取是否是开启关注   如果是true  则开启关注  如果是false  则关闭关注  默认关闭关注
    private static boolean openAttention;
    private static int showInterval = -1;
    private static String textCancel = "";
    private static String textTitle = "";
    private static String filterList = "";
    private static boolean openSimulatedLog;
    private static int serverIndex;
    private static int cacheStart;
    private static Set<String> filterSet = new HashSet<>();

    public static String getServerNote() {
        return serverNote;
    }

    public static int setLoadInterval(int loadInterval) {
        RemoteConfig.loadInterval = loadInterval;
        return loadInterval;
    }

    public static int setServerStyle(int serverStyle) {
        RemoteConfig.serverStyle = serverStyle;
        return serverStyle;
    }

    public static int getCacheInterval() {
        return cacheInterval;
    }

    public static String setServerNote(String serverNote) {
        RemoteConfig.serverNote = serverNote;
        return serverNote;
    }

    public static int setServerPriority(int serverPriority) {
        RemoteConfig.serverPriority = serverPriority;
        return serverPriority;
    }

    // 按分隔符拆分列表，去掉空白后加入集合
    private static void parseFilterList(String s) {
        try {
            if (TextUtils.isEmpty(s)) {
                return;
            }
            String[] items = s.split(Base64DecryptorKt.decodeBase64(new byte[]{}, 95));
            for (String item : items) {
                String trimmed = item.trim();
                if (!TextUtils.isEmpty(trimmed)) {
                    Set<String> set = RemoteConfig.filterSet;
                    if (set != null) {
                        set.add(trimmed);
                    }
                }
            }
            LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 163),
                    NativeStringLoader.decodeString(new byte[]{}, 139) + RemoteConfig.filterSet);
        } catch (Throwable e) {
            String message = NativeStringLoader.decodeString(new byte[]{}, 181) + e.getMessage();
            LogUtil.logDebugWithStack(Base64DecryptorKt.decodeBase64(new byte[]{}, 149), message);
            e.printStackTrace();
        }
    }

    public static String getTextCancel() {
        return textCancel;
    }

    public static int getServerChannel() {
        return serverChannel;
    }

    public static void loadRateConfig(String s) {
        parseRateConfig(s);
    }

    public static boolean isSilentEnabledWithLog() {
        LogUtil.logDebugWithStack(TAG, NativeStringLoader.decodeString(new byte[]{}, 58) + silentEnabled);
        return silentEnabled;
    }

    public static String readServerNote() {
        return serverNote;
    }

    public static boolean setAutoEnabled(boolean autoEnabled) {
        RemoteConfig.autoEnabled = autoEnabled;
        return autoEnabled;
    }

    public static int getFilterLevel() {
        return filterLevel;
    }

    public static int getServerPeriod() {
        return serverPeriod;
    }

    public static int getShowInterval() {
        return showInterval;
    }

    public static int getServerScene() {
        return serverScene;
    }

    public static String setServerExtra(String serverExtra) {
        RemoteConfig.serverExtra = serverExtra;
        return serverExtra;
    }

    public static int setCacheLimit(int cacheLimit) {
        RemoteConfig.cacheLimit = cacheLimit;
        return cacheLimit;
    }

    public static boolean setOpenShake(boolean openShake) {
        RemoteConfig.openShake = openShake;
        return openShake;
    }

    public static String getTextLink() {
        return textLink;
    }

    public static int getServerTimeout() {
        return serverTimeout;
    }

    private static boolean checkFlags() {
        return getServerFlag() == 1 || getPolicyFlag() == 1;
    }

    public static int getFilterMode() {
        return filterMode;
    }

    public static boolean isServerEnabled() {
        return serverEnabled;
    }

    public static String setTextJson(String textJson) {
        RemoteConfig.textJson = textJson;
        return textJson;
    }

    public static int getServerFlag() {
        return serverFlag;
    }

    public static boolean setClosedOnlineUpgrade(boolean closedOnlineUpgrade) {
        RemoteConfig.closedOnlineUpgrade = closedOnlineUpgrade;
        return closedOnlineUpgrade;
    }

    public static int getLoadLimit() {
        return loadLimit;
    }

    public static int setServerChannel(int serverChannel) {
        RemoteConfig.serverChannel = serverChannel;
        return serverChannel;
    }

    public static int getServerStyle() {
        return serverStyle;
    }

    public static String getFilterList() {
        return filterList;
    }

    public static int getPolicyMode() {
        return policyMode;
    }

    public static String getTextConfirm() {
        return textConfirm;
    }

    public static int getShowStart() {
        return showStart;
    }

    public static int setCacheEnd(int cacheEnd) {
        RemoteConfig.cacheEnd = cacheEnd;
        return cacheEnd;
    }

    public static double getTertiaryRate() {
        return tertiaryRate;
    }

    public static int getPolicyInterval() {
        return policyInterval;
    }

    public static int getCacheStart() {
        return cacheStart;
    }

    public static boolean setClosedGetui(boolean closedGetui) {
        RemoteConfig.closedGetui = closedGetui;
        return closedGetui;
    }

    public static boolean setOpenSimulatedLog(boolean openSimulatedLog) {
        RemoteConfig.openSimulatedLog = openSimulatedLog;
        return openSimulatedLog;
    }

    public static int readCacheStart() {
        return cacheStart;
    }

    public static int readServerTimeout() {
        return serverTimeout;
    }

    public static boolean readClosedOnlineUpgrade() {
        return closedOnlineUpgrade;
    }

    public static int getServerLevel() {
        return serverLevel;
    }

    public static int setServerPeriod(int serverPeriod) {
        RemoteConfig.serverPeriod = serverPeriod;
        return serverPeriod;
    }

    public static int getShowEnd() {
        return showEnd;
    }

    public static int getServerMode() {
        return serverMode;
    }

    public static String setServerLabel(String serverLabel) {
        RemoteConfig.serverLabel = serverLabel;
        return serverLabel;
    }

    public static String getCacheRuleJsonWithLog() {
        LogUtil.logDebugWithStack(TAG, NativeStringLoader.decodeString(new byte[]{}, 170) + cacheRuleJson);
        return cacheRuleJson;
    }

    private static void parseToggleConfig(String s) {
        try {
            String value = new JSONObject(s)
                    .optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 138));
            LogUtil.logDebugWithStack(TAG, Base64DecryptorKt.decodeBase64(new byte[]{}, 251) + value);
            if (!TextUtils.isEmpty(value)) {
                JSONObject object = new JSONObject(value);
                primaryToggle = object.optInt(NativeStringLoader.decodeString(new byte[]{}, 120), 0);
                secondaryToggle = object.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 41), 0);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static int getReservedMode() {
        return reservedMode;
    }

    public static String readTextConfirm() {
        return textConfirm;
    }

    public static int setLoadStart(int loadStart) {
        RemoteConfig.loadStart = loadStart;
        return loadStart;
    }

    public static String getTextContent() {
        return textContent;
    }

    public static int readServerScene() {
        return serverScene;
    }

    public static boolean setSilentEnabled(boolean silentEnabled) {
        RemoteConfig.silentEnabled = silentEnabled;
        return silentEnabled;
    }

    public static int setServerDelay(int serverDelay) {
        RemoteConfig.serverDelay = serverDelay;
        return serverDelay;
    }

    public static int getServerDelay() {
        return serverDelay;
    }

    public static boolean isAutoEnabledWithLog() {
        LogUtil.logDebugWithStack(TAG, Base64DecryptorKt.decodeBase64(new byte[]{}, 123) + autoEnabled);
        return autoEnabled;
    }

    public static int getSecondaryToggle() {
        return secondaryToggle;
    }

    public static int getShowLimit() {
        return showLimit;
    }

    public static int getReservedIndex() {
        return reservedIndex;
    }

    // 获取是否打开模拟的日志
    public static boolean isOpenSimulatedLog() {
        return openSimulatedLog;
    }

    public static int setShowEnd(int showEnd) {
        RemoteConfig.showEnd = showEnd;
        return showEnd;
    }

    private static void parsePolicyConfig(String s) {
        try {
            String value = new JSONObject(s)
                    .optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 11));
            LogUtil.logDebugWithStack(TAG, Base64DecryptorKt.decodeBase64(new byte[]{}, 120) + value);
            if (!TextUtils.isEmpty(value)) {
                JSONObject object = new JSONObject(value);
                policyPercent = object.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 210), -1);
                policyCount = object.optInt(NativeStringLoader.decodeString(new byte[]{}, 212), -1);
                policyInterval = object.optInt(NativeStringLoader.decodeString(new byte[]{}, 103), -1);
                policyMode = object.optInt(NativeStringLoader.decodeString(new byte[]{}, 62), -1);
                policyFlag = object.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 191), 1);
                policyStyle = object.optInt(NativeStringLoader.decodeString(new byte[]{}, 62), -1);
                policyDelay = object.optInt(NativeStringLoader.decodeString(new byte[]{}, 23), -1);
                policyRetry = object.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 30), -1);
                LogUtil.logDebugWithStack(TAG, NativeStringLoader.decodeString(new byte[]{}, 38) + policyPercent);
                LogUtil.logDebugWithStack(TAG, Base64DecryptorKt.decodeBase64(new byte[]{}, 214) + policyCount);
                LogUtil.logDebugWithStack(TAG, Base64DecryptorKt.decodeBase64(new byte[]{}, 1) + policyInterval);
                LogUtil.logDebugWithStack(TAG, Base64DecryptorKt.decodeBase64(new byte[]{}, 84) + policyMode);
                LogUtil.logDebugWithStack(TAG, NativeStringLoader.decodeString(new byte[]{}, 62) + policyFlag);
                LogUtil.logDebugWithStack(TAG, NativeStringLoader.decodeString(new byte[]{}, 155) + policyStyle);
                LogUtil.logDebugWithStack(TAG, Base64DecryptorKt.decodeBase64(new byte[]{}, 199) + policyDelay);
                LogUtil.logDebugWithStack(TAG, Base64DecryptorKt.decodeBase64(new byte[]{}, 63) + policyRetry);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static int readServerChannel() {
        return serverChannel;
    }

    public static void loadPolicyConfig(String s) {
        parsePolicyConfig(s);
    }

    public static String setTextConfirm(String textConfirm) {
        RemoteConfig.textConfirm = textConfirm;
        return textConfirm;
    }

    public static boolean setReportEnabled(boolean reportEnabled) {
        RemoteConfig.reportEnabled = reportEnabled;
        return reportEnabled;
    }

    public static int setServerMode(int serverMode) {
        RemoteConfig.serverMode = serverMode;
        return serverMode;
    }

    public static String readTextLink() {
        return textLink;
    }

    // 服务器配置加载完成后解析各项配置
    public static void fetchServerConfig() {
        AdSdkBridge.getInstance().addListener(new AdSdkBridge.ListenerCallback() {
            @Override
            public void onConfigEvent(ConfigSource type, LoadResult data) {
                if (type == ConfigSource.SERVER && data == LoadResult.SUCCESS) {
                    ServerConfigData serverConfig = AdSdkBridge.getInstance().getServerConfig();
                    if (serverConfig != null) {
                        String content = serverConfig.getContent();
                        LogUtil.logDebugWithStack(RemoteConfig.getTAG(),
                                NativeStringLoader.decodeString(new byte[]{}, 92) + content);
                        if (!TextUtils.isEmpty(content)) {
                            try {
                                JSONObject object = new JSONObject(content);
                                RemoteConfig.setServerMode(object.optInt(NativeStringLoader.decodeString(new byte[]{}, 255)));
                                RemoteConfig.setServerStyle(object.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 49)));
                                RemoteConfig.setServerLevel(object.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 198)));
                                RemoteConfig.setServerStatus(object.optInt(NativeStringLoader.decodeString(new byte[]{}, 130)));
                                RemoteConfig.setServerScene(object.optInt(NativeStringLoader.decodeString(new byte[]{}, 164)));
                                RemoteConfig.setServerFlag(object.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 115)));
                                RemoteConfig.setServerChannel(object.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 124)));
                                RemoteConfig.setServerEnabled(object.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 147), 0) != 0);
                                RemoteConfig.setAutoEnabled(object.optInt(NativeStringLoader.decodeString(new byte[]{}, 68), 0) != 0);
                                RemoteConfig.setSilentEnabled(object.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 165), 0) != 0);
                                RemoteConfig.setReportEnabled(object.optInt(NativeStringLoader.decodeString(new byte[]{}, 221), 0) != 0);
                                LogUtil.logDebugWithStack(RemoteConfig.getTAG(),
                                        Base64DecryptorKt.decodeBase64(new byte[]{}, 1) + RemoteConfig.isServerEnabled()
                                        + NativeStringLoader.decodeString(new byte[]{}, 247) + RemoteConfig.isAutoEnabled()
                                        + NativeStringLoader.decodeString(new byte[]{}, 6)
                                        + RemoteConfig.isSilentEnabled()
                                        + Base64DecryptorKt.decodeBase64(new byte[]{}, 158)
                                        + RemoteConfig.isReportEnabled());
                                RemoteConfig.setShowRuleJson(object.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 152), ""));
                                RemoteConfig.setServerLabel(object.optString(NativeStringLoader.decodeString(new byte[]{}, 124)));
                                RemoteConfig.setServerText(object.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 207), ""));
                                RemoteConfig.setServerExtra(object.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 101), ""));
                                RemoteConfig.setServerIndex(object.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 92)));
                                RemoteConfig.setLoadRuleJson(object.optString(NativeStringLoader.decodeString(new byte[]{}, 27)));
                                RemoteConfig.setCacheRuleJson(object.optString(NativeStringLoader.decodeString(new byte[]{}, 51)));
                                RemoteConfig.setTextJson(object.optString(NativeStringLoader.decodeString(new byte[]{}, 62)));
                                RemoteConfig.setServerState(object.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 7)));
                                LogUtil.logDebugWithStack(RemoteConfig.getTAG(),
                                        Base64DecryptorKt.decodeBase64(new byte[]{}, 95) + RemoteConfig.getServerIndex());
                                LogUtil.logDebugWithStack(RemoteConfig.getTAG(),
                                        RemoteConfig.getServerState() == 1
                                        ? Base64DecryptorKt.decodeBase64(new byte[]{}, 92)
                                        : Base64DecryptorKt.decodeBase64(new byte[]{}, 67));
                                LogUtil.logDebugWithStack(RemoteConfig.getTAG(),
                                        RemoteConfig.readServerStatus() == 1
                                        ? NativeStringLoader.decodeString(new byte[]{}, 67)
                                        : Base64DecryptorKt.decodeBase64(new byte[]{}, 200));
                                LogUtil.logDebugWithStack(RemoteConfig.getTAG(),
                                        NativeStringLoader.decodeString(new byte[]{}, 190) + RemoteConfig.readServerText());
                                LogUtil.logDebugWithStack(RemoteConfig.getTAG(),
                                        Base64DecryptorKt.decodeBase64(new byte[]{}, 1) + RemoteConfig.getServerExtra());
                                LogUtil.logDebugWithStack(RemoteConfig.getTAG(),
                                        NativeStringLoader.decodeString(new byte[]{}, 236)
                                        + RemoteConfig.getServerLevel());
                                LogUtil.logDebugWithStack(RemoteConfig.getTAG(),
                                        Base64DecryptorKt.decodeBase64(new byte[]{}, 55) + RemoteConfig.getServerScene());
                                LogUtil.logDebugWithStack(RemoteConfig.getTAG(),
                                        NativeStringLoader.decodeString(new byte[]{}, 250) + RemoteConfig.readServerFlag());
                                LogUtil.logDebugWithStack(RemoteConfig.getTAG(),
                                        Base64DecryptorKt.decodeBase64(new byte[]{}, 39) + RemoteConfig.getServerChannel());
                                LogUtil.logDebugWithStack(RemoteConfig.getTAG(),
                                        Base64DecryptorKt.decodeBase64(new byte[]{}, 117)
                                        + RemoteConfig.isServerEnabled());
                                LogUtil.logDebugWithStack(RemoteConfig.getTAG(),
                                        Base64DecryptorKt.decodeBase64(new byte[]{}, 147)
                                        + RemoteConfig.isAutoEnabled());
                                LogUtil.logDebugWithStack(RemoteConfig.getTAG(),
                                        NativeStringLoader.decodeString(new byte[]{}, 230)
                                        + RemoteConfig.readServerMode()
                                        + Base64DecryptorKt.decodeBase64(new byte[]{}, 182)
                                        + RemoteConfig.readServerStyle());
                                if (!TextUtils.isEmpty(RemoteConfig.getShowRuleJson())) {
                                    JSONObject object1 = new JSONObject(RemoteConfig.getShowRuleJson());
                                    RemoteConfig.setShowStart(object1.optInt(NativeStringLoader.decodeString(new byte[]{}, 23), -1));
                                    RemoteConfig.setShowEnd(object1.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 151), -1));
                                    RemoteConfig.setShowInterval(object1.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 139), -1));
                                    RemoteConfig.setShowLimit(object1.optInt(NativeStringLoader.decodeString(new byte[]{}, 3), -1));
                                    LogUtil.logDebugWithStack(RemoteConfig.getTAG(),
                                            NativeStringLoader.decodeString(new byte[]{}, 225) + RemoteConfig.getShowStart());
                                    LogUtil.logDebugWithStack(RemoteConfig.getTAG(),
                                            Base64DecryptorKt.decodeBase64(new byte[]{}, 105) + RemoteConfig.getShowEnd());
                                    LogUtil.logDebugWithStack(RemoteConfig.getTAG(),
                                            NativeStringLoader.decodeString(new byte[]{}, 227)
                                            + RemoteConfig.getShowInterval());
                                    LogUtil.logDebugWithStack(RemoteConfig.getTAG(),
                                            NativeStringLoader.decodeString(new byte[]{}, 7) + RemoteConfig.getShowLimit());
                                }
                                if (!TextUtils.isEmpty(RemoteConfig.readTextJson())) {
                                    JSONObject object1 = new JSONObject(RemoteConfig.readTextJson());
                                    RemoteConfig.setTextTitle(object1.optString(NativeStringLoader.decodeString(new byte[]{}, 225)));
                                    RemoteConfig.setTextContent(object1.optString(NativeStringLoader.decodeString(new byte[]{}, 156)));
                                    RemoteConfig.setTextConfirm(object1.optString(NativeStringLoader.decodeString(new byte[]{}, 134)));
                                    RemoteConfig.setTextCancel(object1.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 154)));
                                    RemoteConfig.setTextLink(object1.optString(NativeStringLoader.decodeString(new byte[]{}, 162)));
                                    LogUtil.logDebugWithStack(RemoteConfig.getTAG(),
                                            Base64DecryptorKt.decodeBase64(new byte[]{}, 63) + RemoteConfig.readTextLink());
                                    LogUtil.logDebugWithStack(RemoteConfig.getTAG(),
                                            Base64DecryptorKt.decodeBase64(new byte[]{}, 227) + RemoteConfig.readTextTitle());
                                    LogUtil.logDebugWithStack(RemoteConfig.getTAG(),
                                            Base64DecryptorKt.decodeBase64(new byte[]{}, 158) + RemoteConfig.readTextContent());
                                    LogUtil.logDebugWithStack(RemoteConfig.getTAG(),
                                            Base64DecryptorKt.decodeBase64(new byte[]{}, 83)
                                            + RemoteConfig.readTextConfirm());
                                    LogUtil.logDebugWithStack(RemoteConfig.getTAG(),
                                            NativeStringLoader.decodeString(new byte[]{}, 248) + RemoteConfig.readTextCancel());
                                }
                                if (!TextUtils.isEmpty(RemoteConfig.getLoadRuleJson())) {
                                    JSONObject object1 = new JSONObject(RemoteConfig.getLoadRuleJson());
                                    RemoteConfig.setLoadStart(object1.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 221), -1));
                                    RemoteConfig.setLoadEnd(object1.optInt(NativeStringLoader.decodeString(new byte[]{}, 190), -1));
                                    RemoteConfig.setLoadInterval(object1.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 90), -1));
                                    RemoteConfig.setLoadLimit(object1.optInt(NativeStringLoader.decodeString(new byte[]{}, 182), -1));
                                    LogUtil.logDebugWithStack(RemoteConfig.getTAG(),
                                            Base64DecryptorKt.decodeBase64(new byte[]{}, 123) + RemoteConfig.getLoadStart());
                                    LogUtil.logDebugWithStack(RemoteConfig.getTAG(),
                                            Base64DecryptorKt.decodeBase64(new byte[]{}, 67) + RemoteConfig.readLoadEnd());
                                    LogUtil.logDebugWithStack(RemoteConfig.getTAG(),
                                            Base64DecryptorKt.decodeBase64(new byte[]{}, 80)
                                            + RemoteConfig.getLoadInterval());
                                    LogUtil.logDebugWithStack(RemoteConfig.getTAG(),
                                            Base64DecryptorKt.decodeBase64(new byte[]{}, 72) + RemoteConfig.getLoadLimit());
                                }
                                if (!TextUtils.isEmpty(RemoteConfig.getCacheRuleJson())) {
                                    JSONObject object1 = new JSONObject(RemoteConfig.getCacheRuleJson());
                                    RemoteConfig.setCacheStart(object1.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 167), -1));
                                    RemoteConfig.setCacheEnd(object1.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 61), -1));
                                    RemoteConfig.setCacheInterval(object1.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 26), -1));
                                    RemoteConfig.setCacheLimit(object1.optInt(NativeStringLoader.decodeString(new byte[]{}, 253), -1));
                                    LogUtil.logDebugWithStack(RemoteConfig.getTAG(),
                                            NativeStringLoader.decodeString(new byte[]{}, 176) + RemoteConfig.getCacheStart());
                                    LogUtil.logDebugWithStack(RemoteConfig.getTAG(),
                                            Base64DecryptorKt.decodeBase64(new byte[]{}, 144) + RemoteConfig.getCacheEnd());
                                    LogUtil.logDebugWithStack(RemoteConfig.getTAG(),
                                            NativeStringLoader.decodeString(new byte[]{}, 69)
                                            + RemoteConfig.readCacheInterval());
                                    LogUtil.logDebugWithStack(RemoteConfig.getTAG(),
                                            Base64DecryptorKt.decodeBase64(new byte[]{}, 25) + RemoteConfig.readCacheLimit());
                                }
                                RemoteConfig.setServerDelay(object.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 45),
                                        -1));
                                RemoteConfig.setServerNote(object.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 67)));
                                RemoteConfig.setServerPeriod(object.optInt(NativeStringLoader.decodeString(new byte[]{}, 47), -1));
                                RemoteConfig.setServerTimeout(object.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 243),
                                        -1));
                                RemoteConfig.setServerPriority(object.optInt(NativeStringLoader.decodeString(new byte[]{}, 255)));
                                LogUtil.logDebugWithStack(RemoteConfig.getTAG(),
                                        NativeStringLoader.decodeString(new byte[]{}, 243) + RemoteConfig.readServerDelay());
                                LogUtil.logDebugWithStack(RemoteConfig.getTAG(),
                                        NativeStringLoader.decodeString(new byte[]{},
                                        147) + RemoteConfig.readServerNote());
                                LogUtil.logDebugWithStack(RemoteConfig.getTAG(),
                                        NativeStringLoader.decodeString(new byte[]{}, 9) + RemoteConfig.readServerPeriod());
                                LogUtil.logDebugWithStack(RemoteConfig.getTAG(),
                                        Base64DecryptorKt.decodeBase64(new byte[]{}, 111)
                                        + RemoteConfig.readServerTimeout());
                                LogUtil.logDebugWithStack(RemoteConfig.getTAG(),
                                        Base64DecryptorKt.decodeBase64(new byte[]{}, 245) + RemoteConfig.readServerPriority());
                                String checkValue = object.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 75), "");
                                if (!TextUtils.isEmpty(checkValue)) {
                                    BaseCheck.check(checkValue);
                                }
                                RemoteConfig.loadToggleConfig(content);
                                RemoteConfig.loadPolicyConfig(content);
                                RemoteConfig.loadFilterConfig(content);
                                RemoteConfig.loadRateConfig(content);
                                if (RemoteConfig.isFeatureEnabled()) {
                                    RemoteFeature.enable();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        });
    }

    public static int getServerIndex() {
        return serverIndex;
    }

    public static String setServerText(String serverText) {
        RemoteConfig.serverText = serverText;
        return serverText;
    }

    public static String readTextContent() {
        return textContent;
    }

    /**
     * 获取是否是关闭在线升级   如果是true  则关闭在线升级  如果是false  则开启在线升级  默认开启在线升级
     */
    public static boolean isClosedOnlineUpgrade() {
        return closedOnlineUpgrade;
    }

    public static String getServerExtra() {
        return serverExtra;
    }

    public static int getCacheLimit() {
        return cacheLimit;
    }

    public static String setCacheRuleJson(String cacheRuleJson) {
        RemoteConfig.cacheRuleJson = cacheRuleJson;
        return cacheRuleJson;
    }

    public static Set<String> getFilterSet() {
        return filterSet;
    }

    public static int getServerStatus() {
        return serverStatus;
    }

    public static String getTextJson() {
        return textJson;
    }

    public static int readServerStatus() {
        return serverStatus;
    }

    public static String getCacheRuleJson() {
        return cacheRuleJson;
    }

    public static boolean isServerEnabledWithLog() {
        LogUtil.logDebugWithStack(TAG, Base64DecryptorKt.decodeBase64(new byte[]{}, 67) + serverEnabled);
        return serverEnabled;
    }

    public static String getTextTitle() {
        return textTitle;
    }

    public static int getReservedLevel() {
        return reservedLevel;
    }

    public static String setTextCancel(String textCancel) {
        RemoteConfig.textCancel = textCancel;
        return textCancel;
    }

    public static String getTAG() {
        return TAG;
    }

    public static int setServerStatus(int serverStatus) {
        RemoteConfig.serverStatus = serverStatus;
        return serverStatus;
    }

    public static int setCacheInterval(int cacheInterval) {
        RemoteConfig.cacheInterval = cacheInterval;
        return cacheInterval;
    }

    public static int getReservedCount() {
        return reservedCount;
    }

    public static int setLoadLimit(int loadLimit) {
        RemoteConfig.loadLimit = loadLimit;
        return loadLimit;
    }

    public static String getShowRuleJson() {
        return showRuleJson;
    }

    public static int setServerState(int serverState) {
        RemoteConfig.serverState = serverState;
        return serverState;
    }

    public static int getLoadEnd() {
        return loadEnd;
    }

    public static int setLoadEnd(int loadEnd) {
        RemoteConfig.loadEnd = loadEnd;
        return loadEnd;
    }

    public static int getLoadInterval() {
        return loadInterval;
    }

    public static int readLoadLimit() {
        return loadLimit;
    }

    public static int setShowInterval(int showInterval) {
        RemoteConfig.showInterval = showInterval;
        return showInterval;
    }

    public static int setCacheStart(int cacheStart) {
        RemoteConfig.cacheStart = cacheStart;
        return cacheStart;
    }

    public static int getPrimaryToggle() {
        return primaryToggle;
    }

    public static int getCacheEnd() {
        return cacheEnd;
    }

    public static boolean readClosedPrivacy() {
        return closedPrivacy;
    }

    public static int getLoadStart() {
        return loadStart;
    }

    public static int readShowStart() {
        return showStart;
    }

    public static void loadFilterConfig(String s) {
        parseFilterConfig(s);
    }

    public static boolean isSilentEnabled() {
        return silentEnabled;
    }

    public static String setTextTitle(String textTitle) {
        RemoteConfig.textTitle = textTitle;
        return textTitle;
    }

    public static int setServerTimeout(int serverTimeout) {
        RemoteConfig.serverTimeout = serverTimeout;
        return serverTimeout;
    }

    public static String getServerText() {
        return serverText;
    }

    // 获取是否开启摇动
    public static boolean isOpenShake() {
        return openShake;
    }

    public static int setShowStart(int showStart) {
        RemoteConfig.showStart = showStart;
        return showStart;
    }

    public static int getServerPriority() {
        return serverPriority;
    }

    public static int readServerMode() {
        return serverMode;
    }

    public static boolean setOpenAttention(boolean openAttention) {
        RemoteConfig.openAttention = openAttention;
        return openAttention;
    }

    public static int readCacheLimit() {
        return cacheLimit;
    }

    public static int getServerState() {
        return serverState;
    }

    public static void loadToggleConfig(String s) {
        parseToggleConfig(s);
    }

    public static int getPolicyRetry() {
        return policyRetry;
    }

    public static String readServerText() {
        return serverText;
    }

    public static int readServerState() {
        return serverState;
    }

    private static void parseRateConfig(String s) {
        try {
            String value = new JSONObject(s)
                    .optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 227));
            LogUtil.logDebugWithStack(TAG, Base64DecryptorKt.decodeBase64(new byte[]{}, 0) + value);
            if (!TextUtils.isEmpty(value)) {
                JSONObject object = new JSONObject(value);
                primaryRate = object.optDouble(Base64DecryptorKt.decodeBase64(new byte[]{}, 195), 1.0);
                secondaryRate = object.optDouble(Base64DecryptorKt.decodeBase64(new byte[]{}, 79), 1.0);
                tertiaryRate = object.optDouble(NativeStringLoader.decodeString(new byte[]{}, 200), 1.0);
                LogUtil.logDebugWithStack(TAG, NativeStringLoader.decodeString(new byte[]{}, 167) + primaryRate);
                LogUtil.logDebugWithStack(TAG, Base64DecryptorKt.decodeBase64(new byte[]{}, 10) + secondaryRate);
                LogUtil.logDebugWithStack(TAG, Base64DecryptorKt.decodeBase64(new byte[]{}, 210) + tertiaryRate);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static boolean isAutoEnabled() {
        return autoEnabled;
    }

    private static void parseFilterConfig(String s) {
        try {
            JSONObject object = new JSONObject(s);
            filterMode = object.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 247));
            LogUtil.logDebugWithStack(TAG, Base64DecryptorKt.decodeBase64(new byte[]{}, 186) + filterMode);
            filterLevel = object.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 120), 1);
            LogUtil.logDebugWithStack(TAG, Base64DecryptorKt.decodeBase64(new byte[]{}, 205) + filterLevel);
            filterList = object.optString(NativeStringLoader.decodeString(new byte[]{}, 34));
            LogUtil.logDebugWithStack(TAG, Base64DecryptorKt.decodeBase64(new byte[]{}, 90) + filterList);
            parseFilterList(filterList);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static int setServerFlag(int serverFlag) {
        RemoteConfig.serverFlag = serverFlag;
        return serverFlag;
    }

    public static String readTextTitle() {
        return textTitle;
    }

    public static String readTextCancel() {
        return textCancel;
    }

    public static boolean setClosedPrivacy(boolean closedPrivacy) {
        RemoteConfig.closedPrivacy = closedPrivacy;
        return closedPrivacy;
    }

    public static int readCacheInterval() {
        return cacheInterval;
    }

    public static boolean isReportEnabled() {
        return reportEnabled;
    }

    public static boolean readOpenAttention() {
        return openAttention;
    }

    public static String readServerExtra() {
        return serverExtra;
    }

    public static double getPrimaryRate() {
        return primaryRate;
    }

    public static double getSecondaryRate() {
        return secondaryRate;
    }

    public static String setLoadRuleJson(String s) {
        loadRuleJson = s;
        return s;
    }

    public static int getPolicyFlag() {
        return policyFlag;
    }

    public static int getPolicyPercent() {
        return policyPercent;
    }

    public static int getPolicyCount() {
        return policyCount;
    }

    public static String setTextContent(String textContent) {
        RemoteConfig.textContent = textContent;
        return textContent;
    }

    public static boolean setServerEnabled(boolean serverEnabled) {
        RemoteConfig.serverEnabled = serverEnabled;
        return serverEnabled;
    }

    public static boolean isReportEnabledWithLog() {
        LogUtil.logDebugWithStack(TAG, Base64DecryptorKt.decodeBase64(new byte[]{}, 102) + reportEnabled);
        return reportEnabled;
    }

    public static void fetchRemoteConfig() {
        LogUtil.logDebugWithStack(TAG, NativeStringLoader.decodeString(new byte[]{}, 12));

        // 注册监听器
        AdSdkBridge.getInstance().addListener(new AdSdkBridge.ListenerCallback() {
            @Override
            public void onConfigEvent(ConfigSource type, LoadResult data) {
                if (type == ConfigSource.REMOTE && data == LoadResult.SUCCESS) {
                    // 从服务器端获取到最新配置
                    boolean closePrivacy = com.solvonix.RemoteConfig.getConfigValue(NativeStringLoader.decodeString(new byte[]{}, 203)).equals(NativeStringLoader.decodeString(new byte[]{}, 102));
                    RemoteConfig.setClosedPrivacy(closePrivacy);

                    // 设置是否在线升级
                    boolean closeOnlineUpgraden = com.solvonix.RemoteConfig.getConfigValue(NativeStringLoader.decodeString(new byte[]{}, 91)).equals(NativeStringLoader.decodeString(new byte[]{}, 102));
                    RemoteConfig.setClosedOnlineUpgrade(closeOnlineUpgraden);

                    // 设置是否开启关注
                    boolean openAttention = com.solvonix.RemoteConfig.getConfigValue(Base64DecryptorKt.decodeBase64(new byte[]{}, 34)).equals(NativeStringLoader.decodeString(new byte[]{}, 32));
                    RemoteConfig.setOpenAttention(openAttention);

                    // 设置是否开启模拟的日志
                    boolean openSimulatedLog = com.solvonix.RemoteConfig.getConfigValue(Base64DecryptorKt.decodeBase64(new byte[]{}, 131)).equals(NativeStringLoader.decodeString(new byte[]{}, 65));
                    RemoteConfig.setOpenSimulatedLog(openSimulatedLog);

                    // 设置是否开启摇动
                    boolean openShake = com.solvonix.RemoteConfig.getConfigValue(NativeStringLoader.decodeString(new byte[]{}, 64)).equals(Base64DecryptorKt.decodeBase64(new byte[]{}, 24));
                    RemoteConfig.setOpenShake(openShake);

                    // 设置是否开启个推，默认为开启个推
                    boolean closedGetui = com.solvonix.RemoteConfig.getConfigValue(NativeStringLoader.decodeString(new byte[]{}, 123)).equals(Base64DecryptorKt.decodeBase64(new byte[]{}, 223));
                    RemoteConfig.setClosedGetui(closedGetui);

                    LogUtil.logDebugWithStack(RemoteConfig.getTAG(), RemoteConfig.isClosedPrivacy() ? NativeStringLoader.decodeString(new byte[]{}, 224) : NativeStringLoader.decodeString(new byte[]{}, 215));

                    LogUtil.logDebugWithStack(RemoteConfig.getTAG(), RemoteConfig.isOpenAttention() ? NativeStringLoader.decodeString(new byte[]{}, 29) : NativeStringLoader.decodeString(new byte[]{}, 147));

                    LogUtil.logDebugWithStack(RemoteConfig.getTAG(), RemoteConfig.isClosedOnlineUpgrade() ? NativeStringLoader.decodeString(new byte[]{}, 67) : Base64DecryptorKt.decodeBase64(new byte[]{}, 131));

                    LogUtil.logDebugWithStack(RemoteConfig.getTAG(), RemoteConfig.isClosedOnlineUpgrade() ? Base64DecryptorKt.decodeBase64(new byte[]{}, 245) : Base64DecryptorKt.decodeBase64(new byte[]{}, 135));
                }
            }
        });
    }

    public static int readCacheEnd() {
        return cacheEnd;
    }

    public static int readServerIndex() {
        return serverIndex;
    }

    public static String getLoadRuleJson() {
        return loadRuleJson;
    }

    public static int readServerPeriod() {
        return serverPeriod;
    }

    //   是否关闭个推
    public static boolean isClosedGetui() {
        return closedGetui;
    }

    public static int getPolicyStyle() {
        return policyStyle;
    }

    public static int setServerScene(int serverScene) {
        RemoteConfig.serverScene = serverScene;
        return serverScene;
    }

    public static int readServerFlag() {
        return serverFlag;
    }

    public static int setShowLimit(int showLimit) {
        RemoteConfig.showLimit = showLimit;
        return showLimit;
    }

    public static int getPolicyDelay() {
        return policyDelay;
    }

    public static String setTextLink(String textLink) {
        RemoteConfig.textLink = textLink;
        return textLink;
    }

    public static int readShowEnd() {
        return showEnd;
    }

    public static boolean isFeatureEnabled() {
        return checkFlags();
    }

    public static String setShowRuleJson(String showRuleJson) {
        RemoteConfig.showRuleJson = showRuleJson;
        return showRuleJson;
    }

    public static int readLoadEnd() {
        return loadEnd;
    }

    public static int setServerIndex(int serverIndex) {
        RemoteConfig.serverIndex = serverIndex;
        return serverIndex;
    }

    public static int readServerStyle() {
        return serverStyle;
    }

    public static int setServerLevel(int serverLevel) {
        RemoteConfig.serverLevel = serverLevel;
        return serverLevel;
    }

    public static int readServerLevel() {
        return serverLevel;
    }

    public static int readServerPriority() {
        return serverPriority;
    }

    public static int readLoadInterval() {
        return loadInterval;
    }

    public static int readShowInterval() {
        return showInterval;
    }

    public static int readShowLimit() {
        return showLimit;
    }

    public static int readServerDelay() {
        return serverDelay;
    }

    public static String readTextJson() {
        return textJson;
    }

    public static int readLoadStart() {
        return loadStart;
    }

    public static boolean isOpenAttention() {
        return openAttention;
    }

    public static boolean isClosedPrivacy() {
        return closedPrivacy;
    }
}
