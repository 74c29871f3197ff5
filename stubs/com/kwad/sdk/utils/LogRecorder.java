// Stands for the Kuaishou ad SDK's log recorder: writes the record to the log.
package com.kwad.sdk.utils;

import com.kwad.sdk.core.log.Logger2;

public final class LogRecorder {
    public static void record(String tag, String msg) {
        Logger2.i(tag, msg);
    }
}
