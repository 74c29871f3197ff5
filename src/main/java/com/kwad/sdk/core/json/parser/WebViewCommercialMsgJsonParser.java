/*
 * Maps a WebViewCommercialMsg between the model and JSON through JsonParser2 casts and two private
 * static helpers. The reader fills five strings, two nested JSON objects and one double. The
 * writer puts back the nested objects unconditionally and the other values only when they are set.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.commercial.model.WebViewCommercialMsg;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class WebViewCommercialMsgJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        readFields((WebViewCommercialMsg) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return writeFields((WebViewCommercialMsg) model, jSONObject);
    }

    private static void readFields(WebViewCommercialMsg webViewCommercialMsg, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // Each string field follows the same pattern: optString returns "" for a missing key and
        // the text "null" for a JSON null, and the check after it maps that text to "", so no
        // string field ends as "null" or Java null.
        webViewCommercialMsg.category = jSONObject.optString(NativeStringLoader.decodeString(new byte[]{}, 195));
        if (JSONObject.NULL.toString().equals(webViewCommercialMsg.category)) {
            webViewCommercialMsg.category = "";
        }
        webViewCommercialMsg.tag = jSONObject.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 205));
        if (JSONObject.NULL.toString().equals(webViewCommercialMsg.tag)) {
            webViewCommercialMsg.tag = "";
        }
        webViewCommercialMsg.primaryKey = jSONObject.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 84));
        if (JSONObject.NULL.toString().equals(webViewCommercialMsg.primaryKey)) {
            webViewCommercialMsg.primaryKey = "";
        }
        // optJSONObject returns null when the key is missing or holds a non-object, so msg and
        // extraParam may be null after reading, unlike the string fields.
        webViewCommercialMsg.msg = jSONObject.optJSONObject(NativeStringLoader.decodeString(new byte[]{}, 136));
        webViewCommercialMsg.extraParam = jSONObject.optJSONObject(Base64DecryptorKt.decodeBase64(new byte[]{}, 59));
        webViewCommercialMsg.eventId = jSONObject.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 79));
        if (JSONObject.NULL.toString().equals(webViewCommercialMsg.eventId)) {
            webViewCommercialMsg.eventId = "";
        }
        // optDouble returns NaN, not 0, when the key is absent or not numeric.
        webViewCommercialMsg.rate = jSONObject.optDouble(NativeStringLoader.decodeString(new byte[]{}, 33));
        webViewCommercialMsg.suffixRatio = jSONObject.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 23));
        if (JSONObject.NULL.toString().equals(webViewCommercialMsg.suffixRatio)) {
            webViewCommercialMsg.suffixRatio = "";
        }
    }

    private static JSONObject writeFields(WebViewCommercialMsg webViewCommercialMsg, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String str = webViewCommercialMsg.category;
        // Strings are written only when non-null and non-empty; a category of "" adds no key.
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 15), webViewCommercialMsg.category);
        }
        String str2 = webViewCommercialMsg.tag;
        if (str2 != null && !str2.equals("")) {
            JsonUtils.putValue(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 128), webViewCommercialMsg.tag);
        }
        String str3 = webViewCommercialMsg.primaryKey;
        if (str3 != null && !str3.equals("")) {
            JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 102), webViewCommercialMsg.primaryKey);
        }
        // The two nested objects go to putValue with no null check, so what happens for a null msg
        // or extraParam is left to JsonUtils.putValue.
        JsonUtils.putValue(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 244), webViewCommercialMsg.msg);
        JsonUtils.putValue(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 6), webViewCommercialMsg.extraParam);
        String str4 = webViewCommercialMsg.eventId;
        if (str4 != null && !str4.equals("")) {
            JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 145), webViewCommercialMsg.eventId);
        }
        // Only a rate of exactly 0.0 is skipped; any other value, negative ones included, is
        // written.
        if (webViewCommercialMsg.rate != 0.0d) {
            JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 73), webViewCommercialMsg.rate);
        }
        String str5 = webViewCommercialMsg.suffixRatio;
        if (str5 != null && !str5.equals("")) {
            JsonUtils.putValue(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 76), webViewCommercialMsg.suffixRatio);
        }
        return jSONObject;
    }
}
