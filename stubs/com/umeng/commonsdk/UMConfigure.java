// Stand-in for the Umeng common SDK (com.umeng.commonsdk.UMConfigure).
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    private static String appKey, channel;
    private static boolean imeiCollection = true, logEnabled, processEvent;

    public static void init(Context context, String key, String channelName, int deviceType, String pushSecret) {
        appKey = key;
        channel = channelName;
    }

    public static void enableImeiCollection(boolean enable) {
        imeiCollection = enable;
    }

    public static void setLogEnabled(boolean enable) {
        logEnabled = enable;
    }

    public static void setProcessEvent(boolean enable) {
        processEvent = enable;
    }

    // Umeng's device id comes from its server; the stand-in has none.
    public static String getUmengZID(Context context) {
        return "";
    }
}
