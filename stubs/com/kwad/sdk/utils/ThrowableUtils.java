// Stands for the Kuaishou ad SDK's throwable helper: a failure's full stack trace as text.
package com.kwad.sdk.utils;

import android.util.Log;

public final class ThrowableUtils {
    public static String toDetailString(Throwable throwable) {
        return Log.getStackTraceString(throwable);
    }
}
