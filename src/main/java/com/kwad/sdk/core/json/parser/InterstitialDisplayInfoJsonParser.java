/*
 * Serializes an InterstitialCounter's timestamp and count to and from JSON under keys decoded at
 * run time. Missing or non-numeric values read as 0, and a null input object leaves the counter
 * unchanged. Writing omits fields that are zero.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.interstitial.counter.InterstitialCounter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class InterstitialDisplayInfoJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseJson2((InterstitialCounter) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson2((InterstitialCounter) jsonModel, jSONObject);
    }

    private static void parseJson2(InterstitialCounter interstitialCounter, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // Both fields are overwritten on each non-null parse, so a key absent from the JSON resets
        // its field to 0.
        interstitialCounter.timestamp = jSONObject.optLong(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 19));
        interstitialCounter.count = jSONObject.optInt(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 9));
    }

    /**
     * When the caller supplies an object, the keys are added to it and that same instance is
     * returned.
     */
    private static JSONObject toJson2(InterstitialCounter interstitialCounter, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Zero means unset, so a counter with timestamp 0 and count 3 produces a single key.
        if (interstitialCounter.timestamp != 0) {
            JsonUtils.putValue(jSONObject, com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 131), interstitialCounter.timestamp);
        }
        if (interstitialCounter.count != 0) {
            JsonUtils.putValue(jSONObject, com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 246), interstitialCounter.count);
        }
        return jSONObject;
    }
}
