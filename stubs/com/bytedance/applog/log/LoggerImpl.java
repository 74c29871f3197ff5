// Stand-in for AppLog SDK com.bytedance.applog.log.LoggerImpl: the SDK's global logger, written to logcat.
package com.bytedance.applog.log;

import android.util.Log;

public class LoggerImpl implements IAppLogLogger {
    private static final LoggerImpl GLOBAL = new LoggerImpl();
    private static final String TAG = "AppLog";

    public static IAppLogLogger global() {
        return GLOBAL;
    }

    @Override
    public void debug(String message, Object... args) {
        Log.d(TAG, message);
    }

    @Override
    public void warn(String message, Object... args) {
        Log.w(TAG, message);
    }

    @Override
    public void error(String message, Object... args) {
        Log.e(TAG, message);
    }

    @Override
    public void error(int category, String message) {
        Log.e(TAG, message);
    }

    @Override
    public void error(int category, String message, Throwable t) {
        Log.e(TAG, message, t);
    }

    @Override
    public void error(int category, String message, Throwable t, Object[] args) {
        Log.e(TAG, message, t);
    }
}
