/*
 * Converts a ThreadConfig with one string and ten numeric fields to and from a JSONObject.
 * parseJson reads every field with org.json's opt getters, so absent keys give "" or 0. toJson
 * writes each field only when it is non-empty or non-zero, which keeps a round trip stable for
 * default values. Every key is built by a decode call at the point of use, and parsing a null
 * object leaves the config untouched.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.threads.ThreadConfig;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class ThreadConfigParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // Throws ClassCastException when handed a model of another type.
        parseFields((ThreadConfig) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJsonFields((ThreadConfig) jsonModel, jSONObject);
    }

    private static void parseFields(ThreadConfig threadConfig, JSONObject jSONObject) {
        if (jSONObject != null) {
            // A missing key yields "" from optString.
            threadConfig.name = jSONObject.optString(NativeStringLoader.decodeString(new byte[]{}, 16));
            // optString returns a JSON null as the text "null", so it is normalized to "". A
            // literal "null" string is cleared as well.
            if (JSONObject.NULL.toString().equals(threadConfig.name)) {
                threadConfig.name = "";
            }
            // Numeric reads return 0 for an absent key or a value that cannot be coerced. A
            // numeric string such as "8" is coerced to 8 by org.json.
            threadConfig.coreCount = jSONObject.optInt(NativeStringLoader.decodeString(new byte[]{}, 216));
            threadConfig.maxCount = jSONObject.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 6));
            threadConfig.queueSize = jSONObject.optInt(NativeStringLoader.decodeString(new byte[]{}, 247));
            threadConfig.priority = jSONObject.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 41));
            // keepAliveTime, delay, interval and timeout are read as long, the rest as int. For an
            // int field, a fractional value such as 2.7 is truncated to 2.
            threadConfig.keepAliveTime = jSONObject.optLong(NativeStringLoader.decodeString(new byte[]{}, 171));
            threadConfig.delay = jSONObject.optLong(Base64DecryptorKt.decodeBase64(new byte[]{}, 251));
            threadConfig.interval = jSONObject.optLong(Base64DecryptorKt.decodeBase64(new byte[]{}, 96));
            threadConfig.threshold = jSONObject.optInt(NativeStringLoader.decodeString(new byte[]{}, 47));
            threadConfig.timeout = jSONObject.optLong(NativeStringLoader.decodeString(new byte[]{}, 199));
            threadConfig.mode = jSONObject.optInt(NativeStringLoader.decodeString(new byte[]{}, 220));
        }
    }

    private static JSONObject toJsonFields(ThreadConfig threadConfig, JSONObject jSONObject) {
        if (jSONObject == null) {
            // When no target is given a fresh object is created; otherwise fields are merged into
            // the caller's object, which is returned.
            jSONObject = new JSONObject();
        }
        // Both null and "" count as empty and are not written, matching the "" that parsing gives
        // for a missing name.
        if (!(threadConfig.name == null || threadConfig.name.equals(""))) {
            JsonUtils.putValue(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 190), threadConfig.name);
        }
        // Each numeric check from here on skips 0, because parsing restores 0 for a missing key.
        // Negative values are still written.
        if (threadConfig.coreCount != 0) {
            JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 218), threadConfig.coreCount);
        }
        if (threadConfig.maxCount != 0) {
            JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 170), threadConfig.maxCount);
        }
        if (threadConfig.queueSize != 0) {
            JsonUtils.putValue(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 1), threadConfig.queueSize);
        }
        if (threadConfig.priority != 0) {
            JsonUtils.putValue(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 161), threadConfig.priority);
        }
        // The long fields follow the same rule. For example, keepAliveTime 0 writes no key, and
        // parsing that output gives 0 again.
        if (threadConfig.keepAliveTime != 0) {
            JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 65), threadConfig.keepAliveTime);
        }
        if (threadConfig.delay != 0) {
            JsonUtils.putValue(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 215), threadConfig.delay);
        }
        if (threadConfig.interval != 0) {
            JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 132), threadConfig.interval);
        }
        if (threadConfig.threshold != 0) {
            JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 124), threadConfig.threshold);
        }
        if (threadConfig.timeout != 0) {
            JsonUtils.putValue(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 63), threadConfig.timeout);
        }
        if (threadConfig.mode != 0) {
            JsonUtils.putValue(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 222), threadConfig.mode);
        }
        return jSONObject;
    }
}
