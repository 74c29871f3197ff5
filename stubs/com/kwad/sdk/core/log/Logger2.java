// Stands for the Kuaishou ad SDK's logger.
package com.kwad.sdk.core.log;

import android.util.Log;

public final class Logger2 {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void e(String tag, Throwable t) {
        Log.e(tag, "", t);
    }

    public static void e(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }

    // A log call that names no message: logs where it was made.
    public static void log() {
        StackTraceElement[] stack = new Throwable().getStackTrace();
        Log.d("KsAdSDK", stack.length > 1 ? stack[1].toString() : "");
    }

    public static void printStackTrace(Throwable t) {
        Log.w("KsAdSDK", t);
    }

    public static void printStackTraceOnly(Throwable t) {
        printStackTrace(t);
    }

    public static String headerInterceptor(Throwable t) {
        return Log.getStackTraceString(t);
    }
}
