/*
 * Converts a ConfigGroupItem, a string key paired with an int value, to and from a JSONObject for
 * JsonParser2, casting the JsonModel and delegating to private static helpers. Parsing sets both
 * fields, using org.json defaults for absent keys. Serializing writes each field only when it is
 * not empty or 0.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.report.model.ConfigGroupItem;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import org.json.JSONObject;

public final class KeyValueInfoJsonHolder implements JsonParser2 {
   @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((ConfigGroupItem) model, json);
    }

   @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJsonFields((ConfigGroupItem) model, json);
    }

    
    private static void parseFields(ConfigGroupItem model, JSONObject json) {
        if (json == null) {
            return;
        }

        model.key = json.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 87));
        // The text "null" that optString gives for a JSON null becomes empty, so toJson later
        // omits the key field.
        if (JSONObject.NULL.toString().equals(model.key)) {
            model.key = "";
        }

        model.value = json.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 9));
    }

    
    private static JSONObject toJsonFields(ConfigGroupItem model, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (model.key != null && !model.key.equals("")) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 187), model.key);
        }
        // A value of 0 is omitted even when it was explicitly present in the source JSON.
        if (model.value != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 17), model.value);
        }
        return json;
    }
}
