/*
 * Converts the single data string of a JsDataTwoInfo to and from a JSONObject for JsonParser2,
 * with the interface methods casting the JsonModel and handing off to private static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.payload.JsDataTwoInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class JsDataTwoJsonHolder implements JsonParser2 {
   @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((JsDataTwoInfo) model, json);
    }

   @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJsonFields((JsDataTwoInfo) model, json);
    }

    
    /**
     * A model passed with null JSON is left untouched; otherwise data is always reassigned, to
     * empty when the key is missing or null.
     */
    private static void parseFields(JsDataTwoInfo model, JSONObject json) {
        if (json == null) {
            return;
        }

        model.data = json.optString(NativeStringLoader.decodeString(new byte[]{}, 38));
        if (JSONObject.NULL.toString().equals(model.data)) {
            model.data = "";
        }
    }

    
    private static JSONObject toJsonFields(JsDataTwoInfo model, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Skipping empty data keeps out a key whose value parsing would treat as unset.
        if (model.data != null && !model.data.equals("")) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 109), model.data);
        }
        return json;
    }
}
