/*
 * Reads the two URL strings of a LiveConfigInfo from JSON and writes them back, with parseJson and
 * toJson casting the generic model and delegating to private static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import com.oo.nativeutil.NativeStringLoader;

import com.kwad.components.core.innerEc.live.config.net.LiveConfigInfo;

import org.json.JSONObject;

public final class LiveNetConfigJsonParser2 implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        readFields((LiveConfigInfo) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return writeFields((LiveConfigInfo) model, jSONObject);
    }

    private static void readFields(LiveConfigInfo liveConfigInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optString gives an empty string for a missing key but the text "null" for a JSON null.
        // The check after it turns that text into an empty string, and a stored string "null" is
        // cleared the same way.
        liveConfigInfo.liveUrl = jSONObject.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 141));
        if (JSONObject.NULL.toString().equals(liveConfigInfo.liveUrl)) {
            liveConfigInfo.liveUrl = "";
        }
        liveConfigInfo.liveStatusUrl = jSONObject.optString(NativeStringLoader.decodeString(new byte[]{}, 228));
        if (JSONObject.NULL.toString().equals(liveConfigInfo.liveStatusUrl)) {
            liveConfigInfo.liveStatusUrl = "";
        }
    }

    private static JSONObject writeFields(LiveConfigInfo liveConfigInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String str = liveConfigInfo.liveUrl;
        // Null or empty URLs are left out, so the written object carries only keys that have a
        // value.
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 172), liveConfigInfo.liveUrl);
        }
        String str2 = liveConfigInfo.liveStatusUrl;
        if (str2 != null && !str2.equals("")) {
            JsonUtils.putValue(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 161), liveConfigInfo.liveStatusUrl);
        }
        return jSONObject;
    }
}
