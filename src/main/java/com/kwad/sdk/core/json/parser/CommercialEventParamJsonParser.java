/*
 * Converts a CommercialEventParam, which holds an event type and an event name as strings, to and
 * from JSON. Parsing turns missing and null values into empty strings, and building drops empty or
 * null strings. The two helpers thus agree on "" as the absent value.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.commercial.validate.CommercialEventParam;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import static app.crypto.Base64DecryptorKt.decodeBase64;

import static com.oo.nativeutil.NativeStringLoader.decodeString;

import org.json.JSONObject;

public final class CommercialEventParamJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject jsob) {
        parseFields((CommercialEventParam) model, jsob);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jso) {
        return buildJson((CommercialEventParam) model, jso);
    }

    /**
     * Skips everything on null input. optString returns the text "null" for a JSON null, so a key
     * holding null would otherwise leave the four-letter string "null" in the field; the checks
     * below replace it with "".
     */
    private static void parseFields(CommercialEventParam eventParam, JSONObject json) {
        if (json == null) {
            return;
        }
        eventParam.eventType = json.optString(decodeBase64(new byte[]{}, 133));
        if (JSONObject.NULL.toString().equals(eventParam.eventType)) {
            eventParam.eventType = "";
        }
        eventParam.eventName = json.optString(decodeBase64(new byte[]{}, 158));
        if (JSONObject.NULL.toString().equals(eventParam.eventName)) {
            eventParam.eventName = "";
        }
    }

    /**
     * Returns the passed object with keys added, or a new object when null was passed.
     */
    private static JSONObject buildJson(CommercialEventParam eventParam, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (eventParam.eventType != null && !eventParam.eventType.equals("")) {
            JsonUtils.putValue(json, decodeString(new byte[]{}, 244), eventParam.eventType);
        }
        if (eventParam.eventName != null && !eventParam.eventName.equals("")) {
            JsonUtils.putValue(json, decodeBase64(new byte[]{}, 16), eventParam.eventName);
        }
        return json;
    }
}
