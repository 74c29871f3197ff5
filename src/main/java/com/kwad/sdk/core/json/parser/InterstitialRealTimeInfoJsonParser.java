/*
 * Converts an InterstitialRealTimeInfo's renderType, monitorIndex and materialUrl to and from
 * JSON. Both numeric fields are longs read with optLong. The URL is a string, with JSON null
 * mapped to "". On output, zero numbers and null or empty URLs are left out, so only fields
 * carrying a value appear. Keys are decoded at run time from byte arrays and indexes by
 * NativeStringLoader.decodeString or oo00O0o0.oo00O0o0.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.interstitial.report.realtime.model.InterstitialRealTimeInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.oo00O0o0;

import org.json.JSONObject;

public final class InterstitialRealTimeInfoJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseJson2((InterstitialRealTimeInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson2((InterstitialRealTimeInfo) jsonModel, jSONObject);
    }

    private static void parseJson2(InterstitialRealTimeInfo interstitialRealTimeInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optLong returns 0 for an absent key or one whose value cannot be read as a number.
        interstitialRealTimeInfo.renderType = jSONObject.optLong(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 109));
        interstitialRealTimeInfo.monitorIndex = jSONObject.optLong(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 19));
        interstitialRealTimeInfo.materialUrl = jSONObject.optString(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 184));
        // optString returns the literal text "null" for a JSON null, and this turns it into "". So
        // {"k": null} and a missing key both give materialUrl "".
        if (JSONObject.NULL.toString().equals(interstitialRealTimeInfo.materialUrl)) {
            interstitialRealTimeInfo.materialUrl = "";
        }
    }

    private static JSONObject toJson2(InterstitialRealTimeInfo interstitialRealTimeInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A value of 0 is treated as unset and is not written. Both numeric fields follow this
        // rule.
        if (interstitialRealTimeInfo.renderType != 0) {
            JsonUtils.putValue(jSONObject, oo00O0o0.oo00O0o0(new byte[]{}, 38), interstitialRealTimeInfo.renderType);
        }
        if (interstitialRealTimeInfo.monitorIndex != 0) {
            JsonUtils.putValue(jSONObject, com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 23), interstitialRealTimeInfo.monitorIndex);
        }
        String str = interstitialRealTimeInfo.materialUrl;
        // Null and "" are both skipped, matching the "" that parsing produces for a missing or
        // null URL.
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(jSONObject, com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 67), interstitialRealTimeInfo.materialUrl);
        }
        return jSONObject;
    }
}
