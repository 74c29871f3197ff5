/*
 * Copies a single boolean flag between a LandingPageInfo and a JSON object in both directions.
 * parseJson and toJson cast the generic model to LandingPageInfo before delegating to the private
 * static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.reward.jsbridge.LandingPageHandler.LandingPageInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;

import app.crypto.Base64DecryptorKt;

import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class RewardCountdownJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel instance, JSONObject jsonObject) {
        readFields((LandingPageInfo) instance, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel instance, JSONObject jsonObject) {
        return writeFields((LandingPageInfo) instance, jsonObject);
    }

    private static void readFields(LandingPageInfo instance, JSONObject jsonObject) {
        if (jsonObject != null) {
            // optBoolean yields false when the key is absent or not a boolean, and also accepts
            // the strings "true" or "false"; a null jsonObject leaves the flag untouched.
            instance.presenterMode = jsonObject.optBoolean(NativeStringLoader.decodeString(new byte[0], 198));
        }
    }

    private static JSONObject writeFields(LandingPageInfo instance, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Only true is written, so a false flag leaves no key and reads back as false through the
        // default.
        if (instance.presenterMode) {
            JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[0], 117), instance.presenterMode);
        }
        return jsonObject;
    }
}
