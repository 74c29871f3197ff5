/*
 * Serializes the template config string and the height ratio of a FeedAdInfo. The JsonParser2
 * methods cast to FeedAdInfo and delegate. Reading uses optString and optDouble, and writing
 * leaves out an empty config and a ratio of exactly 0.0.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdStyleInfo.FeedAdInfo;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class FeedAdInfoParser implements JsonParser2 {
    @Override
    public void parseJson(JsonModel model, JSONObject jSONObject) {
        parseFromJson((FeedAdInfo) model, jSONObject);
    }

    @Override
    public JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return toJson((FeedAdInfo) model, jSONObject);
    }

    private static void parseFromJson(FeedAdInfo feedAdInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        feedAdInfo.templateConfig = jSONObject.optString(NativeStringLoader.decodeString(new byte[]{}, 70));
        if (JSONObject.NULL.toString().equals(feedAdInfo.templateConfig)) {
            feedAdInfo.templateConfig = "";
        }
        // optDouble returns NaN, not 0, when the key is missing or its value is not numeric.
        feedAdInfo.heightRatio = jSONObject.optDouble(NativeStringLoader.decodeString(new byte[]{}, 104));
    }

    private static JSONObject toJson(FeedAdInfo feedAdInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String str = feedAdInfo.templateConfig;
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 180), feedAdInfo.templateConfig);
        }
        // Only exactly 0.0 is skipped. A ratio of 1.5 is written, and a NaN from a missing key
        // also compares unequal to 0.0, so it reaches putValue too.
        if (feedAdInfo.heightRatio != 0.0d) {
            JsonUtils.putValue(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 92), feedAdInfo.heightRatio);
        }
        return jSONObject;
    }
}
