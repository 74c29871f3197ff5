// Stands for the Kuaishou ad SDK's lite API logger.
package com.kwad.sdk.liteapi;

import com.kwad.sdk.core.log.Logger2;

public final class LiteApiLogger {
    public static void i(String tag, String msg) {
        Logger2.i(tag, msg);
    }

    public static void printStackTraceOnly(Throwable t) {
        Logger2.printStackTraceOnly(t);
    }
}
