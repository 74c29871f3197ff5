/*
 * Maps an InterstitialRecord's timestamp and count to JSON and back. Key names come from two
 * run-time decoders, NativeStringLoader.decodeString and oo00O0o0.oo00O0o0. Parsing a null object
 * does nothing, and writing skips fields that are 0.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.interstitial.record.InterstitialRecord;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.oo00O0o0;

import org.json.JSONObject;

public final class InterstitialInfoJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseJson2((InterstitialRecord) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson2((InterstitialRecord) jsonModel, jSONObject);
    }

    private static void parseJson2(InterstitialRecord interstitialRecord, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        interstitialRecord.timestamp = jSONObject.optLong(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 188));
        // count is read through optInt, which gives 0 for an absent or non-numeric key.
        interstitialRecord.count = jSONObject.optInt(oo00O0o0.oo00O0o0(new byte[]{}, 43));
    }

    /**
     * Reuses the caller's object if it is not null, and allocates one otherwise.
     */
    private static JSONObject toJson2(InterstitialRecord interstitialRecord, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // With both fields at 0, the returned object gains no keys.
        if (interstitialRecord.timestamp != 0) {
            JsonUtils.putValue(jSONObject, oo00O0o0.oo00O0o0(new byte[]{}, 49), interstitialRecord.timestamp);
        }
        if (interstitialRecord.count != 0) {
            JsonUtils.putValue(jSONObject, com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 224), interstitialRecord.count);
        }
        return jSONObject;
    }
}
