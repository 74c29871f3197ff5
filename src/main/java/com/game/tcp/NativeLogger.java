/*
 * Static log relay. log hands level, tag and message to a single registered LogCallback, or writes
 * a fixed error line through android.util.Log when none is set. The class also declares native
 * entry points whose bodies live outside Java.
 */
package com.game.tcp;

import android.util.Log;

import app.crypto.Base64DecryptorKt;

public class NativeLogger {

    /**
     * Shared by all callers; setLogger replaces any earlier callback, and passing null clears it.
     */
    private static LogCallback logger;

    static public void setLogger(LogCallback logger) {
        NativeLogger.logger = logger;
    }

    static public void log(int level, String tag, String message) {
        if (logger == null) {
            // The caller's message is not written in this branch, only the fixed error line.
            Log.e(Base64DecryptorKt.decodeBase64(new byte[]{}, 244),Base64DecryptorKt.decodeBase64(new byte[]{}, 245));
        } else {
            logger.log(level, tag, message);
        }
    }

    public static native void yjIxagzKgm(int level);

    public static native void KeJBpA(String message);

    public static native void yfwMgVqRVAyxltVyLMS(String message);

    public static native void XumXM(int level, int flag);

    public static native void hszS(String tag, String message, String extra);

    public static native void EivghqA(String message);

    public static native void VGETsONSKCuvwXdkfMFE(String tag, String message, String extra);

    public static native void KpQJwMm(int msg_kind, int dir_kind);

    /**
     * Receives every message that log relays while it is registered.
     */
    public interface LogCallback {
        void log(int level, String tag, String message);
    }
}
