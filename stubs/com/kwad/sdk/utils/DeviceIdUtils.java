// Stands for the Kuaishou ad SDK's device id helper: the id the SDK's server gave this device (none here).
package com.kwad.sdk.utils;

public final class DeviceIdUtils {
    private static String deviceId = "";

    public static String getDeviceId() {
        return deviceId;
    }
}
