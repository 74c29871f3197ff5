package com.qq.e.comm.util;

import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64DecryptorKt;
import app.log.base.Logger2;

public class GDTLogger {
    public static final boolean DEBUG_ENABLE = false;

    public static void d(String value) {
    }

    public static void i(String value) {
    }

    public static void w(String value) {
        Logger2.print(NativeStringLoader.decodeString(new byte[]{}, 147), value);
    }

    public static void e(String value) {
        Logger2.print(NativeStringLoader.decodeString(new byte[]{}, 159), value);
    }

    public static void w(String value, Throwable tr) {
        if (tr == null) {
            Logger2.warn(NativeStringLoader.decodeString(new byte[]{}, 160), value);
            return;
        }
        Logger2.warn(NativeStringLoader.decodeString(new byte[]{}, 233), value, tr);
    }

    public static void e(String value, Throwable tr) {
        if (tr == null) {
            Logger2.print(Base64DecryptorKt.decodeBase64(new byte[]{}, 15), value);
            return;
        }
        Logger2.error(NativeStringLoader.decodeString(new byte[]{}, 163), value, tr);
    }
}
