/*
 * Moves the single data string of a JsDataInfo between a JSONObject and the model for JsonParser2;
 * the public methods only cast and delegate to private static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.data.JsDataInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import org.json.JSONObject;

public final class JsDataJsonHolder implements JsonParser2 {
   @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((JsDataInfo) model, json);
    }

   @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJsonFields((JsDataInfo) model, json);
    }

    
    private static void parseFields(JsDataInfo model, JSONObject json) {
        if (json == null) {
            return;
        }

        model.data = json.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 151));
        // Maps a JSON null, which optString reads as the text "null", to empty, so it is not later
        // written back out as that text.
        if (JSONObject.NULL.toString().equals(model.data)) {
            model.data = "";
        }
    }

    
    private static JSONObject toJsonFields(JsDataInfo model, JSONObject json) {
        // The passed object is reused and returned, so several holders can write into one
        // JSONObject.
        if (json == null) {
            json = new JSONObject();
        }
        if (model.data != null && !model.data.equals("")) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 207), model.data);
        }
        return json;
    }
}
