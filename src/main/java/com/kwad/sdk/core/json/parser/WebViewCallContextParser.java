/*
 * Converts WebViewCallContext's x and y doubles and its width and height ints to and from JSON
 * under the JsonParser2 contract. Reading overwrites all four fields, and writing skips any that
 * equal zero. A null output object is replaced with a new JSONObject.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.webview.jsbridge.model.WebViewCallContext;
import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64DecryptorKt;

import org.json.JSONObject;

public final class WebViewCallContextParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        // Throws ClassCastException unless model is a WebViewCallContext.
        parseFields((WebViewCallContext) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return buildJson((WebViewCallContext) model, json);
    }

    /**
     * A null json leaves the four fields unchanged.
     */
    private static void parseFields(WebViewCallContext webViewCallContext, JSONObject json) {
        if (json == null) {
            return;
        }
        // optDouble returns NaN, not 0, when the key is missing or not numeric, so x and y can
        // hold NaN after parsing while width and height fall back to 0.
        webViewCallContext.x = json.optDouble(NativeStringLoader.decodeString(new byte[]{}, 16));
        webViewCallContext.y = json.optDouble(Base64DecryptorKt.decodeBase64(new byte[]{}, 135));
        webViewCallContext.width =
                json.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 35));
        webViewCallContext.height =
                json.optInt(NativeStringLoader.decodeString(new byte[]{}, 216));
    }

    private static JSONObject buildJson(WebViewCallContext webViewCallContext, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // The test uses ==, so -0.0 also counts as zero and is skipped. NaN is unequal to 0.0,
        // however, so an x read from a missing key is passed on to JsonUtils.putValue.
        if (webViewCallContext.x != 0.0d) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 29),
                    webViewCallContext.x);
        }
        if (webViewCallContext.y != 0.0d) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 3),
                    webViewCallContext.y);
        }
        // Zero width or height is omitted and reads back as 0 through optInt.
        if (webViewCallContext.width != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 220),
                    webViewCallContext.width);
        }
        if (webViewCallContext.height != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 132),
                    webViewCallContext.height);
        }
        // Returns the same object that was filled, so callers can chain or merge the result.
        return json;
    }
}
