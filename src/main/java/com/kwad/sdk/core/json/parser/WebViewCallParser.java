/*
 * Maps WebViewCallData to and from a JSONObject: an int convert type, an extra-data string and a
 * nested WebViewCallContext. Parsing fills the two scalars the way the other parsers do, then
 * passes a sub-object to a new context's own parseJson. Building writes the scalars only when they
 * are not at their defaults. It always passes the context to JsonUtils.putJsonObject.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.webview.call.model.WebViewCallContext;
import com.kwad.sdk.core.webview.call.model.WebViewCallData;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import org.json.JSONObject;

public final class WebViewCallParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((WebViewCallData) model, json);
    }
    
    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return buildJson((WebViewCallData) model, json);
    }
    
    private static void parseFields(WebViewCallData data, JSONObject json) {
        // A null source returns early, leaving callContext and the scalar fields untouched.
        if (json == null) {
            return;
        }
        data.convertType = json.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 135));
        data.extraData = json.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 51));
        if (JSONObject.NULL.toString().equals(data.extraData)) {
            data.extraData = "";
        }
        // A new context replaces any earlier one on every parse, even when the nested key is
        // missing. In that case optJSONObject hands null to its parseJson.
        data.callContext = new WebViewCallContext();
        data.callContext.parseJson(json.optJSONObject(Base64DecryptorKt.decodeBase64(new byte[]{}, 200)));
    }
    
    private static JSONObject buildJson(WebViewCallData data, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // A convertType of 0 and a null or empty extraData are left out of the output.
        if (data.convertType != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 40), data.convertType);
        }
        if (data.extraData != null && !data.extraData.equals("")) {
            JsonUtils.putValue(json, com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 212), data.extraData);
        }
        // Unlike the scalars, the nested context is written without any null or default check.
        JsonUtils.putJsonObject(json, com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 87), data.callContext);
        return json;
    }
}
