/*
 * Converts a web view request, given as url, method and params strings, between the object and a
 * JSONObject. parseJson and toJson cast the model and hand it to parseFields and buildJson. Params
 * is read with optString, so it is kept as one string rather than a nested object.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class WebViewRequestConverter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel target, JSONObject json) {
        parseFields((com.kwad.sdk.core.webview.bridge.WebRequestHandler.WebViewRequest) target, json);
    }

    @Override
    public final JSONObject toJson(JsonModel creator, JSONObject json) {
        return buildJson((com.kwad.sdk.core.webview.bridge.WebRequestHandler.WebViewRequest) creator, json);
    }

    private static void parseFields(com.kwad.sdk.core.webview.bridge.WebRequestHandler.WebViewRequest webViewRequest, JSONObject json) {
        // Null input returns at once and leaves all three fields as they were.
        if (json == null) {
            return;
        }
        webViewRequest.url = json.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 223));
        // optString returns "" for a missing key and "null" for a JSON null; this check turns the
        // latter into "", so a missing url and a null url look the same.
        if (JSONObject.NULL.toString().equals(webViewRequest.url)) {
            webViewRequest.url = "";
        }
        webViewRequest.method = json.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 222));
        if (JSONObject.NULL.toString().equals(webViewRequest.method)) {
            webViewRequest.method = "";
        }
        // If params holds an object such as {"a":1}, optString returns its JSON text.
        webViewRequest.params = json.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 92));
        if (JSONObject.NULL.toString().equals(webViewRequest.params)) {
            webViewRequest.params = "";
        }
    }

    private static JSONObject buildJson(com.kwad.sdk.core.webview.bridge.WebRequestHandler.WebViewRequest webViewRequest, JSONObject json) {
        // With no object given a new one is made; otherwise the caller's object is filled and
        // returned.
        if (json == null) {
            json = new JSONObject();
        }
        // Null and empty strings are skipped, so a null method round-trips to "" rather than null.
        if (webViewRequest.url != null && !webViewRequest.url.equals("")) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 242), webViewRequest.url);
        }
        if (webViewRequest.method != null && !webViewRequest.method.equals("")) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 178), webViewRequest.method);
        }
        if (webViewRequest.params != null && !webViewRequest.params.equals("")) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 245), webViewRequest.params);
        }
        return json;
    }
}
