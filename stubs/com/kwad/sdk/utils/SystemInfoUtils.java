// Stands for the Kuaishou ad SDK's system info helper.
package com.kwad.sdk.utils;

import android.os.Build;

public final class SystemInfoUtils {
    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getRomVersion() {
        return Build.DISPLAY;
    }
}
