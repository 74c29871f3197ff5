/*
 * Reads and writes the single nested interactionInfo of an AdMatrixInfo.FullScreenInfo as a
 * sub-object of a JSONObject, for JsonParser2. Parsing hands the nested object to
 * AdInteractionInfo.parseJson, and serializing hands the model to JsonUtils.putJsonModel, so the
 * nested layout is defined by those calls.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import org.json.JSONObject;

public final class FullScreenInfoJsonHolder implements JsonParser2 {
   @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((AdMatrixInfo.FullScreenInfo) model, json);
    }

   @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJsonFields((AdMatrixInfo.FullScreenInfo) model, json);
    }

    
    private static void parseFields(AdMatrixInfo.FullScreenInfo model, JSONObject json) {
        if (json == null) {
            return;
        }

        // A new AdInteractionInfo replaces any previous one on every parse, even when the key is
        // missing; in that case optJSONObject returns null and that null is passed on.
        model.interactionInfo = new AdMatrixInfo.AdInteractionInfo();
        model.interactionInfo.parseJson(json.optJSONObject(Base64DecryptorKt.decodeBase64(new byte[]{}, 252)));
    }

    
    private static JSONObject toJsonFields(AdMatrixInfo.FullScreenInfo model, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        JsonUtils.putJsonModel(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 37), model.interactionInfo);
        return json;
    }
}
