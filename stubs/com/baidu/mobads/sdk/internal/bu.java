// Stand-in for Baidu Mobads SDK com.baidu.mobads.sdk.internal.bu (the SDK's logger).
package com.baidu.mobads.sdk.internal;

import android.util.Log;

public class bu {
    private static final bu INSTANCE = new bu();

    public static bu a() {
        return INSTANCE;
    }

    public void b(String message) {
        Log.w("BaiduMobAds", String.valueOf(message));
    }
}
