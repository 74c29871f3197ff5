/*
 * Finds a provider class by name once, during class initialization, creates it with its
 * no-argument constructor and looks up a method that takes a Context. getOaid calls that method
 * reflectively, and support reports whether all three lookups succeeded.
 */
package com.bytedance.dr.impl;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bytedance.applog.log.LoggerImpl;
import com.bytedance.bdtracker.MessageBuilder;
import com.bytedance.dr.OaidApi;

import java.lang.reflect.Method;

import app.crypto.oo00O0o0;

public final class ReflectionOaidApi implements OaidApi {

    /**
     * Set only by the static block below; whatever step fails leaves its field and the later ones
     * null, so providerClass can be set while the other two stay null.
     */
    public static Class<?> providerClass = null;
    public static Object providerInstance = null;
    public static Method getOaidMethod = null;

    static {
        final String PROVIDER_NAME = oo00O0o0.oo00O0o0(new byte[]{}, 178);
        try {
            providerClass = Class.forName(PROVIDER_NAME);
            providerInstance = providerClass.newInstance();
            getOaidMethod = providerClass.getMethod(oo00O0o0.oo00O0o0(new byte[]{}, 74), Context.class);
        } catch (Throwable e) {
            // After a failure here, isAvailable reports false for the life of the class.
            LoggerImpl.global().error(1, oo00O0o0.oo00O0o0(new byte[]{}, 242), e, new Object[0]);
        }
    }

    @Override
    public OaidApi.Result getOaid(@NonNull Context context) {
        try {
            String oaid = null;
            OaidApi.Result ret = new OaidApi.Result();
            // Local copies keep the null check and the call on the same values.
            Method oaidMethod = getOaidMethod;
            Object providerInstance = ReflectionOaidApi.providerInstance;

            if (providerInstance != null && oaidMethod != null) {
                Object invoked = null;
                try {
                    // The String cast is inside this try too, so a non-String result, like an
                    // invocation error, quietly leaves oaid null.
                    invoked = oaidMethod.invoke(providerInstance, context);
                    if (invoked != null) {
                        oaid = (String) invoked;
                    }
                } catch (Throwable throwable) {
                    // ignore
                }
            }

            ret.oaid = oaid;
            return ret;
        } catch (Throwable e) {
            LoggerImpl.global().error(1, oo00O0o0.oo00O0o0(new byte[]{}, 204), e, new Object[0]);
            // Returns null instead of a Result only when something outside the reflective call
            // throws.
            return null;
        }
    }

    public static boolean isAvailable() {
        LoggerImpl.global().debug(MessageBuilder.builder(oo00O0o0.oo00O0o0(new byte[]{}, 4)).append(providerClass != null && providerInstance != null && getOaidMethod != null).toString());
        // All three must be present: a class without an instance or method cannot be invoked.
        return providerClass != null && providerInstance != null && getOaidMethod != null;
    }

    @Override
    public boolean support(Context context) {
        return ReflectionOaidApi.isAvailable();
    }

    @Override
    public String getName() {
        return oo00O0o0.oo00O0o0(new byte[]{}, 163);
    }
}
