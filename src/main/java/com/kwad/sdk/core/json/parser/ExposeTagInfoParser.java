/*
 * Reads and writes the single text field of an ExposeTagInfo. The JsonParser2 methods cast the
 * model and delegate to the static pair. Parsing maps optString's "null" rendering of a JSON null
 * to "", and writing skips a null or empty text.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdStyleInfo.ExposeTagInfo;
import com.kwad.sdk.utils.JsonUtils;

import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class ExposeTagInfoParser implements JsonParser2 {
    @Override
    public void parseJson(JsonModel model, JSONObject jSONObject) {
        parseFromJson((ExposeTagInfo) model, jSONObject);
    }

    @Override
    public JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return toJson((ExposeTagInfo) model, jSONObject);
    }

    private static void parseFromJson(ExposeTagInfo exposeTagInfo, JSONObject jSONObject) {
        // With a null object nothing is touched, so text keeps its previous value.
        if (jSONObject != null) {
            exposeTagInfo.text = jSONObject.optString(NativeStringLoader.decodeString(new byte[]{}, 238));
            if (JSONObject.NULL.toString().equals(exposeTagInfo.text)) {
                exposeTagInfo.text = "";
            }
        }
    }

    private static JSONObject toJson(ExposeTagInfo exposeTagInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String str = exposeTagInfo.text;
        // An empty text leaves the key out, and reading that output back yields "" from optString,
        // so the round trip is consistent.
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 244), exposeTagInfo.text);
        }
        return jSONObject;
    }
}
