/*
 * Moves the single content string of a TachikomaInfo2 between the object and a JSONObject. The
 * public methods cast the model and delegate to private static workers. A missing or JSON-null
 * entry reads as "", and an empty or null content is not written.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.model.TachikomaInfo2;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import org.json.JSONObject;

public final class TachikomaInfoJsonParser implements JsonParser2 {
    /**
     * With a null json, content keeps its previous value, which may still be null.
     */
    private static void parseFromJson(TachikomaInfo2 tachikomaInfo2, JSONObject json) {
        if (json == null) {
            return;
        }
        tachikomaInfo2.content = json.optString(Base64DecryptorKt.decodeBase64(new byte[0], 49));
        // optString renders a JSON null as the text "null"; mapping it to "" makes it match the
        // result for an absent key.
        if (JSONObject.NULL.toString().equals(tachikomaInfo2.content)) {
            tachikomaInfo2.content = "";
        }
    }

    private static JSONObject toJson(TachikomaInfo2 tachikomaInfo2, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String content = tachikomaInfo2.content;
        // Adds to the given object or to a new one; nothing is added when content is null or
        // empty.
        if (content != null && !content.equals("")) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[0], 165), tachikomaInfo2.content);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        // A model of another type makes this cast throw ClassCastException.
        parseFromJson((TachikomaInfo2) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((TachikomaInfo2) model, json);
    }
}
