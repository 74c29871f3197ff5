// Stands for the Kuaishou ad SDK's logger under its other name.
package com.kwad.sdk.core.log;

public final class Logger {
    public static void d(String tag, String msg) {
        Logger2.d(tag, msg);
    }

    public static void printStackTraceOnly(Throwable t) {
        Logger2.printStackTraceOnly(t);
    }

    public static void printStackTrace(Throwable t) {
        Logger2.printStackTrace(t);
    }
}
