/*
 * Converts a JsCallHandler.JsCallParam to and from a JSONObject: a boolean flag, a text string, an
 * int code and a nested WebViewCallData. Parsing uses the opt getters with their defaults and
 * builds a new WebViewCallData each time, and writing leaves out false, empty and zero values.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.JsCallHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.webview.bridge.model.WebViewCallData;
import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64DecryptorKt;

import org.json.JSONObject;

public final class JsCallParamParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseFromJson((JsCallHandler.JsCallParam) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJson((JsCallHandler.JsCallParam) jsonModel, jsonObject);
    }

    private static void parseFromJson(JsCallHandler.JsCallParam param, JSONObject jsonObject) {
        if (jsonObject == null) {
            // A null object returns early, leaving callData and the other fields as they were.
            return;
        }
        // optBoolean gives false when the key is absent or its value is not a boolean.
        param.flag = jsonObject.optBoolean(Base64DecryptorKt.decodeBase64(new byte[]{}, 64));
        param.text = jsonObject.optString(NativeStringLoader.app(new byte[]{}, 80));
        if (JSONObject.NULL.toString().equals(param.text)) {
            param.text = "";
        }
        param.code = jsonObject.optInt(NativeStringLoader.app(new byte[]{}, 127));
        // A new WebViewCallData is created on every parse; if the key is missing, optJSONObject
        // hands null to its parseJson.
        param.callData = new WebViewCallData();
        param.callData.parseJson(jsonObject.optJSONObject(NativeStringLoader.app(new byte[]{}, 97)));
    }

    private static JSONObject toJson(JsCallHandler.JsCallParam param, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Only true is written, since false is what optBoolean returns for an absent key.
        if (param.flag) {
            JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 114), param.flag);
        }
        String text = param.text;
        if (text != null && !text.equals("")) {
            JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 76), param.text);
        }
        // A code of 0 is skipped, matching the 0 that optInt returns when the key is missing.
        if (param.code != 0) {
            JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 62), param.code);
        }
        // callData is passed to putModel without a null check here, unlike the scalar fields.
        JsonUtils.putModel(jsonObject, NativeStringLoader.app(new byte[]{}, 46), param.callData);
        return jsonObject;
    }
}
