// Stands for the Kuaishou ad SDK's thread helper: runs work on the main thread.
package com.kwad.sdk.utils;

import android.os.Looper;

public final class ThreadUtils {
    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            UiThreadHelper.postOnUiThread(runnable);
        }
    }
}
