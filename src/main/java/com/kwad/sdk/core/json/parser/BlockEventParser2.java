/*
 * Converts a BlockEvent.Info to and from a JSONObject. parseJson casts the model and copies five
 * values out of the object. toJson casts it and writes them back, skipping zero, false and empty
 * values, except the repeat count. Each JSON key is produced by a decode call at the point of use,
 * and parsing a null object leaves the model unchanged.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.crash.online.monitor.block.BlockEvent;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class BlockEventParser2 implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // The cast throws ClassCastException if the model passed in is not a BlockEvent.Info.
        parseFields((BlockEvent.Info) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJsonFields((BlockEvent.Info) jsonModel, jSONObject);
    }

    private static void parseFields(BlockEvent.Info info, JSONObject jSONObject) {
        if (jSONObject != null) {
            // optLong returns 0 when the key is absent or its value cannot be read as a number, so
            // a missing duration reads as 0.
            info.duration = jSONObject.optLong(Base64DecryptorKt.decodeBase64(new byte[]{}, 100));
            // Unlike the other fields, a missing repeat count falls back to a default built from
            // decoded text by new Integer. That constructor throws NumberFormatException if the
            // text is not a decimal integer.
            info.repeatCount = jSONObject.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 43), new Integer(NativeStringLoader.decodeString(new byte[]{}, 142)).intValue());
            info.finished = jSONObject.optBoolean(NativeStringLoader.decodeString(new byte[]{}, 102));
            info.stackTrace = jSONObject.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 96));
            // optString turns a JSON null into the text "null", so that text is mapped to "" here.
            // A real string "null" is cleared as well.
            if (JSONObject.NULL.toString().equals(info.stackTrace)) {
                info.stackTrace = "";
            }
            info.timestamp = jSONObject.optLong(Base64DecryptorKt.decodeBase64(new byte[]{}, 66));
        }
    }

    private static JSONObject toJsonFields(BlockEvent.Info info, JSONObject jSONObject) {
        if (jSONObject == null) {
            // With no target object a new one is created; otherwise keys are added to the caller's
            // object, which is also returned.
            jSONObject = new JSONObject();
        }
        // Zero is omitted because parsing reads a missing key back as 0 anyway.
        if (info.duration != 0) {
            JsonUtils.putValue(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 191), info.duration);
        }
        // Written even when 0, because an absent key would parse back as the decoded default
        // rather than 0.
        JsonUtils.putValue(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 45), info.repeatCount);
        if (info.finished) {
            JsonUtils.putValue(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 83), info.finished);
        }
        // Both null and "" count as empty and are skipped, matching the "" that parsing yields for
        // a missing or null trace.
        if (!(info.stackTrace == null || info.stackTrace.equals(""))) {
            JsonUtils.putValue(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 152), info.stackTrace);
        }
        if (info.timestamp != 0) {
            JsonUtils.putValue(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 250), info.timestamp);
        }
        return jSONObject;
    }
}
