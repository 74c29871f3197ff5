/*
 * Reports whether a class declares a method and keeps each answer in resultCache. The cache key is
 * built from the class name, method name and parameter type names. hasMethod and hasMethodAlt
 * check an object's runtime class for a no-argument method whose name is decoded at call time.
 * Only getDeclaredMethod is used, so inherited methods are not found.
 */
package com.qq.e.comm.util;

import com.oo.nativeutil.NativeStringLoader;

import java.util.HashMap;
import java.util.Map;

import app.crypto.Base64DecryptorKt;
import app.util.text.builder.StringBuilderUtil;

public class MethodChecker {

    // Lookup results keyed by class name, method name and parameter types
    public static final Map<String, Boolean> resultCache = new HashMap<>();

    public static boolean hasMethod(Object reflect) {
        return reflect != null && checkMethodExists(reflect.getClass(), NativeStringLoader.decodeString(new byte[]{}, 21));
    }

    public static boolean hasMethodAlt(Object reflect) {
        return reflect != null && checkMethodExists(reflect.getClass(), Base64DecryptorKt.decodeBase64(new byte[]{}, 64));
    }

    public static boolean checkMethodExists(Class<?> clazz, String methodName, Class<?>... paramTypes) {
        String cacheKey;
        // A null class uses the empty key instead of a class name.
        if (clazz == null) {
            cacheKey = "";
        }else {
            StringBuilder keyBuilder = new StringBuilder();
            keyBuilder.append(clazz.getName());
            StringBuilderUtil.appendDecoded(new byte[]{}, 16, keyBuilder, methodName);
            // Each parameter type adds a separator and its name, so overloads of one method get
            // distinct keys.
            for (Class<?> paramType : paramTypes) {
                keyBuilder.append(Base64DecryptorKt.decodeBase64(new byte[]{}, 255)).append(paramType.getName());
            }
            cacheKey = keyBuilder.toString();
        }
        Boolean cacheResult = resultCache.get(cacheKey);
        if (cacheResult == null) {
            try {
                // Both hits and misses are cached, so a repeated query is answered from the map
                // without reflection.
                clazz.getDeclaredMethod(methodName, paramTypes);
                resultCache.put(cacheKey, true);
                return true;
            } catch (NoSuchMethodException e) {
                resultCache.put(cacheKey, false);
                return false;
            }
        }
        return Boolean.TRUE.equals(cacheResult);
    }

}
