/*
 * Wraps a throwable with a description and hands it to a single-Throwable static method, found by
 * reflection on first use and cached; any failure turns later reports into no-ops.
 */
package com.qq.e.comm.managers.plugin;

import com.oo.nativeutil.NativeStringLoader;

import java.lang.reflect.Method;

import app.crypto.Base64DecryptorKt;

public class ErrorReporter {
    public static Method reportMethod;
    public static boolean reportDisabled = false;

    public static void report(Throwable t,
                              String description) {
        try {
            // The decoded prefix goes before the description, and the given throwable becomes the
            // cause.
            Exception ex = new Exception(NativeStringLoader.decodeString(new byte[0], 187) + description, t);
            reportThrowable(ex);
        } catch (Throwable ignored) {
            // Lookup or invocation failures land here and disable later reports.
            reportDisabled = true;
        }
    }

    public static void reportThrowable(Throwable e) throws Throwable {
        if (reportDisabled) {
            return;
        }
        if (reportMethod == null) {
            // Resolve the static reporting method once by reflection and cache it
            Class<?> logger = Class.forName(NativeStringLoader.decodeString(new byte[0], 201));
            Class<?>[] parameterTypes = new Class<?>[1];
            parameterTypes[0] = Throwable.class;
            reportMethod = logger.getDeclaredMethod(Base64DecryptorKt.decodeBase64(new byte[0], 10), parameterTypes);
            reportMethod.setAccessible(true);
        }
        // There is no receiver, so the resolved method must be static.
        reportMethod.invoke(null, e);
    }
}
