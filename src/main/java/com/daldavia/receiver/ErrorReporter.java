/*
 * Reports errors only when the ad bridge's server config allows it. reportErrorIfEnabled hands the
 * error to a native reporter once the bridge has started. logIfEnabled queues the message on
 * ReportClient. Both count a null config as enabled.
 */
package com.daldavia.receiver;

import com.oo.nativeutil.NativeStringLoader;

import app.ads.bridge.AdSdkBridge;
import app.config.remote.ReportClient;
import app.crypto.Base64DecryptorKt;

public class ErrorReporter {

    public static void reportErrorIfEnabled(int error, String errorMessage) {
        try {
            // Reports when the config is absent or its value under a decoded key differs from a
            // decoded value, and the bridge has started.
            if ((AdSdkBridge.getInstance().getServerConfig() == null || !AdSdkBridge.getInstance().getServerConfig()
                    .getString(NativeStringLoader.decodeString(new byte[]{}, 236), "")
                    .equals(NativeStringLoader.decodeString(new byte[]{}, 236)))
                    && AdSdkBridge.getInstance().isStarted()) {
                fZcVZBVEU(error, errorMessage);
            }
        } catch (Throwable e) {
            // Any failure, in the config lookup or the native call, is printed and dropped, so
            // callers never see it.
            e.printStackTrace();
        }
    }

    /**
     * 上报错误代码使用的接口
     *
     * @param error        错误号
     * @param errorMessage 错误描述
     */
    public static native void fZcVZBVEU(int error, String errorMessage);

    public static void logIfEnabled(int errorCode, String errorMessage) {
        // Unlike reportErrorIfEnabled, this checks no start state and catches nothing.
        if (AdSdkBridge.getInstance().getServerConfig() == null || !AdSdkBridge.getInstance().getServerConfig()
                .getString(NativeStringLoader.decodeString(new byte[]{}, 123), "")
                .equals(Base64DecryptorKt.decodeBase64(new byte[]{}, 166))) {
            ReportClient.getInstance().enqueue(errorMessage);
        }
    }
}
