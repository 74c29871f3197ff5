/*
 * Reads and writes the single int type field of a TachikomaWebViewInfo through JsonParser2, with
 * parseJson and toJson casting the model and delegating to static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.model.TachikomaWebViewInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;

import app.crypto.Base64DecryptorKt;

import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class WebViewConfJsonParser implements JsonParser2 {
    private static void parseFields(TachikomaWebViewInfo tachikomaWebViewInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // Sets type to 0 when the key is missing or not numeric. A null object returns before this
        // line and keeps the old value.
        tachikomaWebViewInfo.type = jsonObject.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 36));
    }

    private static JSONObject buildJson(TachikomaWebViewInfo tachikomaWebViewInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        int type = tachikomaWebViewInfo.type;
        // A type of 0 is omitted, so a default model with no supplied object builds an empty
        // object.
        if (type != 0) {
            JsonUtils.putValue(jsonObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 87), type);
        }
        return jsonObject;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject) {
        parseFields((TachikomaWebViewInfo) model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return buildJson((TachikomaWebViewInfo) model, jsonObject);
    }
}
