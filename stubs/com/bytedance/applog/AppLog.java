// Stand-in for AppLog (Volcengine/ByteDance analytics) SDK com.bytedance.applog.AppLog: keeps the
// configuration and the resumed activity; sends nothing.
package com.bytedance.applog;

import android.app.Activity;
import android.content.Context;

public final class AppLog {

    private static final AppLog INSTANCE = new AppLog();
    private static volatile InitConfig config;
    private static volatile Activity resumed;

    private AppLog() {
    }

    public static AppLog getInstance() {
        return INSTANCE;
    }

    public static void init(Context context, InitConfig initConfig) {
        config = initConfig;
        if (initConfig.isLogEnable() && initConfig.getLogger() != null) {
            initConfig.getLogger().log("AppLog init " + initConfig.getAid(), null);
        }
    }

    public static boolean hasStarted() {
        return config != null;
    }

    public static void onResume(Activity activity) {
        resumed = activity;
    }

    public static void onPause(Activity activity) {
        if (resumed == activity) resumed = null;
    }
}
