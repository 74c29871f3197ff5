package com.solvonix;

import android.content.Context;
import android.text.TextUtils;

import com.welbetra.DeviceInfo;
import com.oo.nativeutil.NativeStringLoader;
import com.uc.crashsdk.export.ICrashClient;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;
import com.umeng.commonsdk.UMConfigure;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import app.ads.bridge.AdSdkBridge;
import app.ads.bridge.StatsReporter;
import app.assetloader.LogUtil;
import app.crash.umeng.UmengCrashClient;
import app.crypto.StringDecoder;
import app.loader.proxy.DeviceIdStore;
import app.network.util.MetaDataReader;
import app.di.registry.ComponentRegistry;
import app.util.text.builder.StringBuilderUtil;

public class UmengAnalytics {

    public static final String tag = StringDecoder.decodeBase64(new byte[]{}, 17);

    public static void reportEvent(String event) {
        LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 29),
                StringDecoder.decodeBase64(new byte[]{}, 187) + event);
        if (ComponentRegistry.eventReporter == null) {
            return;
        }
        HashMap<String, Object> parameters = new HashMap<>();
        parameters.put(StringDecoder.decodeBase64(new byte[]{}, 244), event);
        parameters.put(NativeStringLoader.decodeString(new byte[]{}, 79),
                NativeStringLoader.decodeString(new byte[]{}, 254));
        ComponentRegistry.eventReporter.trackUserAction(StringDecoder.decodeBase64(new byte[]{}, 218), parameters);
    }

    public static HashMap<String, Object> buildCommonParams(Map<String, String> params) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decodeBase64(new byte[]{}, 37), sdk.core.base.common.utils.DeviceInfo.getAndroidId2());
        if (!TextUtils.isEmpty(DeviceIdStore.getInstance().getDeviceId())) {
            map.put(StringDecoder.decodeBase64(new byte[]{}, 79), DeviceIdStore.getInstance().getDeviceId());
        }
        if (!TextUtils.isEmpty(DeviceIdStore.getInstance().getDeviceHash())) {
            map.put(StringDecoder.decodeBase64(new byte[]{}, 156), DeviceIdStore.getInstance().getDeviceHash());
        }
        map.put(StringDecoder.decodeBase64(new byte[]{}, 1), sdk.core.base.common.utils.DeviceInfo.getChannelId());
        if (params != null) {
            for (String key : params.keySet()) {
                map.put(key, params.get(key));
            }
        }
        return map;
    }

    public static HashMap<String, Object> buildEventParams(Map<String, Object> params) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(NativeStringLoader.decodeString(new byte[]{}, 237), sdk.core.base.common.utils.DeviceInfo.getAndroidId2());
        if (!TextUtils.isEmpty(DeviceIdStore.getInstance().getDeviceId())) {
            map.put(StringDecoder.decodeBase64(new byte[]{}, 28), DeviceIdStore.getInstance().getDeviceId());
        }
        if (!TextUtils.isEmpty(DeviceIdStore.getInstance().getDeviceHash())) {
            map.put(NativeStringLoader.decodeString(new byte[]{}, 237), DeviceIdStore.getInstance().getDeviceHash());
        }
        map.put(StringDecoder.decodeBase64(new byte[]{}, 206), sdk.core.base.common.utils.DeviceInfo.getChannelId());
        if (params != null) {
            for (String key : params.keySet()) {
                map.put(key, params.get(key));
            }
        }
        return map;
    }

    private static String lastPageName = "";

    public static void trackPage(String pageName) {
        if (NativeStringLoader.decodeString(new byte[]{}, 89).equals(pageName)) {
            lastPageName = DeviceInfo.getWifiSsid();
        }
        sendEvent(pageName, buildDurationParams(pageName, 0));
    }

    public static void trackEvent(String name, Map<String, Object> params) {
        HashMap<String, Object> map = buildDurationParams(name, 0);
        if (params != null) {
            map.putAll(params);
        }
        sendEvent(name, map);
    }

    private static HashMap<String, Object> buildDurationParams(String name, int oDuration) {
        HashMap<String, Object> params = buildCommonParams(null);
        int duration = (int) (System.currentTimeMillis() - startTime);
        if (duration < 0) {
            duration = 0;
        }

        params.put(StringDecoder.decodeBase64(new byte[]{}, 114), duration);


        if (oDuration == 0) {
            oDuration = (int) (System.currentTimeMillis() - StatsReporter.getStartTime()) / 1000;
        }

        // 超过 40 时按 40 上报
        if (oDuration > 40) {
            params.put(StringDecoder.decodeBase64(new byte[]{}, 17), 40);
            params.put(StringDecoder.decodeBase64(new byte[]{}, 60), "40");
            params.put(NativeStringLoader.decodeString(new byte[]{}, 134),
                    StringDecoder.decodeBase64(new byte[]{}, 53));
        } else {
            params.put(StringDecoder.decodeBase64(new byte[]{}, 163), oDuration);
            params.put(StringDecoder.decodeBase64(new byte[]{}, 56), oDuration + "");
        }

        return params;
    }


    public static void trackWithDuration(String name, int duration) {
        sendEvent(name, buildDurationParams(name, duration));
    }

    private static boolean initialized = false;
    private static long startTime;

    public static void init(Context context) {
        if (initialized) {
            return;
        }
        initialized = true;
        startTime = System.currentTimeMillis();

        //初始化前，初始化游戏统计
        UMGameAgent.init(context);

        String appKey = MetaDataReader.INSTANCE.getMetaData(context, NativeStringLoader.decodeString(new byte[]{}, 117), "");
        String channel = MetaDataReader.INSTANCE.getMetaData(context, NativeStringLoader.decodeString(new byte[]{}, 210), "");

        String deviceId = com.velraria.info.util.DeviceInfo.getDeviceId();
        UMConfigure.enableImeiCollection(false);
        LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 174),
                NativeStringLoader.decodeString(new byte[]{}, 219) + deviceId);
        UMConfigure.init(context, appKey, deviceId, UMConfigure.DEVICE_TYPE_PHONE, channel);

        boolean isDebug = DeviceInfo.getStoredIntValue() == 1;
        LogUtil.logDebugMessage(StringDecoder.decodeBase64(new byte[]{}, 111),
                NativeStringLoader.decodeString(new byte[]{}, 174) + isDebug);
        UMConfigure.setLogEnabled(isDebug);
        UMConfigure.setProcessEvent(true);//多进程
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_MANUAL);//不自动收集pv
        hookEventListener();
    }

    // 只保留匹配正则的字符
    public static String filterChars(String content) {
        try {
            Pattern pattern = Pattern.compile(StringDecoder.decodeBase64(new byte[]{
                    81, 83, 65, 80, 101, 68, 69, 105, 97, 118, 72, 56, 113, 99, 81, 66,
                    90, 72, 73, 43, 57, 86, 54, 98, 69, 119, 61, 61, 10
            }, 53));
            StringBuilder builder = new StringBuilder();
            for (char c : content.toCharArray()) {
                String s = String.valueOf(c);
                if (pattern.matcher(s).matches()) {
                    builder.append(s);
                }
            }
            return builder.toString();
        } catch (Throwable e) {
            e.printStackTrace();
            LogUtil.logDebugWithStack(StringDecoder.decodeBase64(new byte[]{}, 33),
                    NativeStringLoader.decodeString(new byte[]{}, 93) + e);
        }
        return content;
    }

    private static void registerCrashClient() {
        try {
            UmengCrashClient UmengClient = new UmengCrashClient();
            Class<?> uCCClazz = Class.forName(NativeStringLoader.decodeString(new byte[]{}, 48));
            Method registerMethod = uCCClazz.getMethod(StringDecoder.decodeBase64(new byte[]{}, 240), ICrashClient.class);
            registerMethod.invoke(null, UmengClient);
            LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 71),
                    StringDecoder.decodeBase64(new byte[]{}, 202));
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            LogUtil.logDebugMessage(StringDecoder.decodeBase64(new byte[]{}, 1),
                    StringDecoder.decodeBase64(new byte[]{}, 126) + throwable);
        }
    }

    public static void sendEvent(String name, Map<String, Object> params) {
        String logTag = NativeStringLoader.decodeString(new byte[]{}, 179);
        StringBuilder builder = new StringBuilder();
        StringBuilderUtil.appendDecoded(new byte[]{}, 43, builder, name);
        LogUtil.logDebugMessage(logTag,
                builder.append(StringDecoder.decodeBase64(new byte[]{}, 54)).append(params).toString());

        Context context = AdSdkBridge.getInstance6().getContext();
        if (context != null) {
            if (params != null) {
                MobclickAgent.onEventObject(context, name, buildEventParams(params));
            } else {
                MobclickAgent.onEvent(context, name);
            }
        }
    }

    // 通过反射把事件监听器替换为代理，转发收到的事件名
    private static void hookEventListener() {
        try {
            Class<?> analysisClass = Class.forName(NativeStringLoader.decodeString(new byte[]{}, 34));
            Method getInstanceMethod = analysisClass.getDeclaredMethod(NativeStringLoader.decodeString(new byte[]{}, 39));
            getInstanceMethod.setAccessible(true);
            Object instance = getInstanceMethod.invoke(null);

            Field analysisCollectionField = analysisClass.getDeclaredField(NativeStringLoader.decodeString(new byte[]{}, 31));
            analysisCollectionField.setAccessible(true);
            Object analysisCollection = analysisCollectionField.get(instance);

            Field listenerField = analysisCollection.getClass().getDeclaredField(NativeStringLoader.decodeString(new byte[]{}, 240));
            listenerField.setAccessible(true);
            Object listenerObj = listenerField.get(analysisCollection);

            // 查找第一个类型匹配的字段
            Class<?> analysisListenerClass = Class.forName(StringDecoder.decodeBase64(new byte[]{}, 160));
            Field[] fields = listenerObj.getClass().getDeclaredFields();
            Object listener = null;
            for (Field field : fields) {
                if (field.getType() == analysisListenerClass) {
                    field.setAccessible(true);
                    listener = field.get(listenerObj);
                    break;
                }
            }


            if (listener != null) {

                Class<?> analysisListenerType = Class.forName(StringDecoder.decodeBase64(new byte[]{}, 220));
                Object proxy = Proxy.newProxyInstance(
                        UmengAnalytics.class.getClassLoader(),
                        new Class[]{analysisListenerType},
                        new InvocationHandler() {
                            @Override
                            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                                if (StringDecoder.decodeBase64(new byte[]{}, 53).equals(method.getName())) {
                                    if (args != null && args.length > 0) {
                                        String eventName = (String) args[0];
                                        LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 218),
                                                NativeStringLoader.decodeString(new byte[]{}, 143) + eventName);

                                        reportEvent(eventName);
                                    }
                                }
                                return null;
                            }
                        });

                Field newListenerField = analysisListenerClass.getDeclaredField(StringDecoder.decodeBase64(new byte[]{}, 83));
                newListenerField.setAccessible(true);
                newListenerField.set(listener, proxy);

                LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 227),
                        StringDecoder.decodeBase64(new byte[]{}, 209));
            } else {
                LogUtil.logDebugMessage(StringDecoder.decodeBase64(new byte[]{}, 200),
                        NativeStringLoader.decodeString(new byte[]{}, 48));
            }

        } catch (Throwable e) {
            e.printStackTrace();
            LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 86),
                    StringDecoder.decodeBase64(new byte[]{}, 21) + e.getMessage());
        }
    }
}
