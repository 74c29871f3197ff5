/*
 * Converts a JsCallResult, the result record of a web-view bridge call, to and from JSON. It
 * covers flags, codes, ids, a nested WebViewCallData and a message. On read, callbackId,
 * needReport, creativeId and adStyle fall back to a value parsed from a decoded string when their
 * key is absent. On write, most fields are skipped when false, zero or empty, but callbackId,
 * callData, needReport, creativeId and adStyle are always emitted. The interface methods only cast
 * and delegate.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.webview.jsbridge.model.JsCallResult;
import com.kwad.sdk.core.webview.jsbridge.model.WebViewCallData;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class WebViewAdInfoParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFields((JsCallResult) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((JsCallResult) model, json);
    }

    private static void readFields(JsCallResult jsCallResult, JSONObject json) {
        if (json == null) {
            return;
        }

        // optBoolean, optInt and optString return false, 0 and "" for missing keys, matching the
        // values writeFields skips.
        jsCallResult.success = json.optBoolean(NativeStringLoader.decodeString(new byte[]{}, 239));
        jsCallResult.errorCode = json.optInt(NativeStringLoader.decodeString(new byte[]{}, 24));
        jsCallResult.resultCode = json.optInt(NativeStringLoader.decodeString(new byte[]{}, 20));
        // The fallback is parsed with new Integer(String) before optInt runs, even when the key is
        // present. If the decoded text is not a decimal integer, NumberFormatException ends the
        // read partway through.
        jsCallResult.callbackId = json.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 25), new Integer(Base64DecryptorKt.decodeBase64(new byte[]{}, 72)).intValue());
        // A fresh WebViewCallData replaces the old one on each read. optJSONObject returns null
        // when the key is missing or holds a non-object, and that null is what parseJson receives.
        jsCallResult.callData = new WebViewCallData();
        jsCallResult.callData.parseJson(json.optJSONObject(Base64DecryptorKt.decodeBase64(new byte[]{}, 246)));
        // new Boolean(String) is true only for the text "true", ignoring case; any other decoded
        // text makes false the fallback.
        jsCallResult.needReport = json.optBoolean(Base64DecryptorKt.decodeBase64(new byte[]{}, 107), new Boolean(Base64DecryptorKt.decodeBase64(new byte[]{}, 154)).booleanValue());
        // Same pattern as callbackId: new Long parses the fallback first and throws on non-numeric
        // text.
        jsCallResult.creativeId = json.optLong(NativeStringLoader.decodeString(new byte[]{}, 63), new Long(Base64DecryptorKt.decodeBase64(new byte[]{}, 82)).longValue());
        jsCallResult.message = json.optString(NativeStringLoader.decodeString(new byte[]{}, 196));
        if (JSONObject.NULL.toString().equals(jsCallResult.message)) {
            jsCallResult.message = "";
        }
        jsCallResult.retryCount = json.optInt(NativeStringLoader.decodeString(new byte[]{}, 96));
        // adStyle's fallback is parsed the same way with new Integer.
        jsCallResult.adStyle = json.optInt(NativeStringLoader.decodeString(new byte[]{}, 212), new Integer(NativeStringLoader.decodeString(new byte[]{}, 216)).intValue());
        jsCallResult.needCallback = json.optBoolean(Base64DecryptorKt.decodeBase64(new byte[]{}, 225));
        jsCallResult.isSuccessful = json.optBoolean(NativeStringLoader.decodeString(new byte[]{}, 210));
    }

    private static JSONObject writeFields(JsCallResult jsCallResult, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }

        // Booleans are written only when true. An absent key reads back as false, so false values
        // still survive a round trip.
        if (jsCallResult.success) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 228), jsCallResult.success);
        }
        if (jsCallResult.errorCode != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 14), jsCallResult.errorCode);
        }
        if (jsCallResult.resultCode != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 58), jsCallResult.resultCode);
        }
        // Written even when zero, because on read a missing key would take the parsed fallback
        // rather than 0.
        JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 116), jsCallResult.callbackId);
        // The nested call data is stored as a child object through putModel rather than putValue.
        JsonUtils.putModel(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 3), jsCallResult.callData);
        JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 75), jsCallResult.needReport);
        JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 161), jsCallResult.creativeId);
        if (jsCallResult.message != null && !jsCallResult.message.equals("")) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 220), jsCallResult.message);
        }
        if (jsCallResult.retryCount != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 36), jsCallResult.retryCount);
        }
        // Like callbackId, adStyle has a non-zero fallback on read, so it is always written.
        JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 247), jsCallResult.adStyle);
        if (jsCallResult.needCallback) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 111), jsCallResult.needCallback);
        }
        if (jsCallResult.isSuccessful) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 19), jsCallResult.isSuccessful);
        }
        return json;
    }
}
