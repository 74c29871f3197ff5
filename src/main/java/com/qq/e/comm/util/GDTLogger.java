/*
 * Logging front for the ad SDK: debug and info calls are dropped, while warnings and errors go to
 * android.util.Log under tags decoded at call time.
 */
package com.qq.e.comm.util;

import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64DecryptorKt;
import android.util.Log;

public class GDTLogger {
    public static final boolean DEBUG_ENABLE = false;

    public static void d(String value) {
    }

    public static void i(String value) {
    }

    public static void w(String value) {
        Log.w(NativeStringLoader.decodeString(new byte[]{}, 147), value);
    }

    public static void e(String value) {
        Log.e(NativeStringLoader.decodeString(new byte[]{}, 159), value);
    }

    public static void w(String value, Throwable tr) {
        // A null Throwable logs only the message through the two-argument form, and each branch
        // uses its own tag.
        if (tr == null) {
            Log.w(NativeStringLoader.decodeString(new byte[]{}, 160), value);
            return;
        }
        Log.w(NativeStringLoader.decodeString(new byte[]{}, 233), value, tr);
    }

    public static void e(String value, Throwable tr) {
        if (tr == null) {
            Log.e(Base64DecryptorKt.decodeBase64(new byte[]{}, 15), value);
            return;
        }
        Log.e(NativeStringLoader.decodeString(new byte[]{}, 163), value, tr);
    }
}
