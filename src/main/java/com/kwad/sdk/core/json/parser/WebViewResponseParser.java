/*
 * Converts WebViewResponseData to and from a JSONObject. Its fields are a status code, a content
 * encoding, a content type, status text and a nested WebViewInfo. parseJson and toJson cast the
 * model and delegate to static helpers. Parsing reads the scalars with opt getters, mapping "null"
 * text to "". It then builds a new WebViewInfo and passes it the nested object. Building writes
 * only non-default scalars, but it always hands the WebViewInfo to JsonUtils.putJsonObject.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.webview.response.model.WebViewInfo;
import com.kwad.sdk.core.webview.response.model.WebViewResponseData;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import org.json.JSONObject;

public final class WebViewResponseParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((WebViewResponseData) model, json);
    }
    
    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return buildJson((WebViewResponseData) model, json);
    }
    
    private static void parseFields(WebViewResponseData data, JSONObject json) {
        // When the source is null, every field, including webViewInfo, keeps its previous value.
        if (json == null) {
            return;
        }
        // status becomes 0 when the key is missing or not numeric, and buildJson also treats 0 as
        // unset.
        data.status = json.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 121));
        data.contentEncoding = json.optString(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 204));
        // Each string field stores a JSON null, which arrives as the text "null", as "" instead.
        if (JSONObject.NULL.toString().equals(data.contentEncoding)) {
            data.contentEncoding = "";
        }
        data.contentType = json.optString(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 181));
        if (JSONObject.NULL.toString().equals(data.contentType)) {
            data.contentType = "";
        }
        data.statusText = json.optString(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 85));
        if (JSONObject.NULL.toString().equals(data.statusText)) {
            data.statusText = "";
        }
        // A new WebViewInfo is created on each parse. If the nested key is absent or not an
        // object, its parseJson receives null.
        data.webViewInfo = new WebViewInfo();
        data.webViewInfo.parseJson(json.optJSONObject(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 177)));
    }
    
    private static JSONObject buildJson(WebViewResponseData data, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // A status of 200 is written, while 0 is omitted, so a zero status read back from the
        // output is the same as a missing one.
        if (data.status != 0) {
            JsonUtils.putValue(json, com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 27), data.status);
        }
        if (data.contentEncoding != null && !data.contentEncoding.equals("")) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 79), data.contentEncoding);
        }
        if (data.contentType != null && !data.contentType.equals("")) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 128), data.contentType);
        }
        if (data.statusText != null && !data.statusText.equals("")) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 193), data.statusText);
        }
        // The nested info is passed on with no null check, even if parseJson never set it.
        JsonUtils.putJsonObject(json, com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 4), data.webViewInfo);
        return json;
    }
}
