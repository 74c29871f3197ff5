/*
 * Reads and writes an InterstitialShowRecord's timestamp, showCount and closeCount against a
 * JSONObject, with each key decoded at run time by NativeStringLoader.decodeString. parseJson and
 * toJson cast the generic model and hand off to private static helpers. Parsing a null object
 * changes nothing, and absent numbers read as 0. Output omits any field that is 0.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.interstitial.record.InterstitialShowRecord;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;


import org.json.JSONObject;

public final class InterstitialStateInfoJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseJson2((InterstitialShowRecord) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson2((InterstitialShowRecord) jsonModel, jSONObject);
    }

    /**
     * All three fields are overwritten on a non-null parse, so absent keys reset them to 0.
     */
    private static void parseJson2(InterstitialShowRecord interstitialShowRecord, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        interstitialShowRecord.timestamp = jSONObject.optLong(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 76));
        interstitialShowRecord.showCount = jSONObject.optInt(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 177));
        interstitialShowRecord.closeCount = jSONObject.optInt(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 4));
    }

    /**
     * Adds keys to the passed object when there is one, and otherwise returns a new object.
     */
    private static JSONObject toJson2(InterstitialShowRecord interstitialShowRecord, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (interstitialShowRecord.timestamp != 0) {
            JsonUtils.putValue(jSONObject, com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 33), interstitialShowRecord.timestamp);
        }
        // Each count is written only when it is non-zero. For example, a record with showCount 2
        // and closeCount 0 gets an entry for showCount but none for closeCount.
        if (interstitialShowRecord.showCount != 0) {
            JsonUtils.putValue(jSONObject, com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 239), interstitialShowRecord.showCount);
        }
        if (interstitialShowRecord.closeCount != 0) {
            JsonUtils.putValue(jSONObject, com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 138), interstitialShowRecord.closeCount);
        }
        return jSONObject;
    }
}
