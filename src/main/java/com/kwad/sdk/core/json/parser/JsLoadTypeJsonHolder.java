/*
 * Maps the single int loadType of a JsLoadTypeInfo to and from a JSONObject for JsonParser2,
 * casting the JsonModel and delegating to private static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.load.JsLoadTypeInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class JsLoadTypeJsonHolder implements JsonParser2 {
   @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((JsLoadTypeInfo) model, json);
    }

   @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJsonFields((JsLoadTypeInfo) model, json);
    }

    
    private static void parseFields(JsLoadTypeInfo model, JSONObject json) {
        if (json == null) {
            return;
        }

        // optInt gives 0 when the key is missing or its value is neither a number nor a numeric
        // string; for example, "3" reads as 3.
        model.loadType = json.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 30));
    }

    
    private static JSONObject toJsonFields(JsLoadTypeInfo model, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // 0 counts as unset and is not written.
        if (model.loadType != 0) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 147), model.loadType);
        }
        return json;
    }
}
