/*
 * Maps the single title string of an AdMatrixInfo.StyleInfo to and from a JSONObject. A missing or
 * JSON-null title is read as "", and a null or empty title is left out on writing, so an object
 * without the key and one with an empty title are treated alike.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64DecryptorKt;

import org.json.JSONObject;

public final class StyleInfoJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseJson((AdMatrixInfo.StyleInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((AdMatrixInfo.StyleInfo) model, json);
    }

    private static void parseJson(AdMatrixInfo.StyleInfo styleInfo, JSONObject json) {
        if (json != null) {
            styleInfo.title = json.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 114));
            // optString returns the text "null" for a JSON null value
            if (JSONObject.NULL.toString().equals(styleInfo.title)) {
                styleInfo.title = "";
            }
        }
    }

    private static JSONObject toJson(AdMatrixInfo.StyleInfo styleInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // The null check comes before equals because title stays null on a model that was never
        // parsed, and calling equals on it would throw.
        if (styleInfo.title != null && !styleInfo.title.equals("")) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 15), styleInfo.title);
        }
        return json;
    }
}
