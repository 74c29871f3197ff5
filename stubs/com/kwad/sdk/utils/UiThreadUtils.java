// Stands for the Kuaishou ad SDK's main-thread helper under the name the reward load gives it (see ThreadUtils and UiThreadHelper).
package com.kwad.sdk.utils;

public final class UiThreadUtils {
    public static void runOnUiThread(Runnable runnable) {
        ThreadUtils.runOnUiThread(runnable);
    }

    public static void postOnUiThread(Runnable runnable) {
        UiThreadHelper.postOnUiThread(runnable);
    }
}
