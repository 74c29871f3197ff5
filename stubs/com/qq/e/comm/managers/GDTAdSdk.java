// Stand-in for GDT (Tencent Ads) SDK com.qq.e.comm.managers.GDTAdSdk; starts locally, no network.
package com.qq.e.comm.managers;

import android.content.Context;

public class GDTAdSdk {

    public interface OnStartListener {
        void onStartSuccess();

        void onStartFailed(Exception e);
    }

    public static void initWithoutStart(Context context, String appId) {
        SdkManager.getInstance().init(context, appId);
    }

    public static void start(OnStartListener listener) {
        if (!SdkManager.getInstance().isInitialized()) {
            listener.onStartFailed(new IllegalStateException("GDTAdSdk.initWithoutStart not called"));
            return;
        }
        listener.onStartSuccess();
    }
}
