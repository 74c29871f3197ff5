/*
 * Converts a CommercialEventData's four string fields to and from a JSONObject. The two
 * JsonParser2 methods cast the model and pass it to static helpers. parseFields reads each key
 * with optString and changes the text "null" to an empty string. buildJson writes only the fields
 * that are neither null nor empty, into the given object or into a new one. For each field, the
 * read and the write get their key from decoder calls with different arguments.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.commercial.event.CommercialEventData;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import org.json.JSONObject;

public final class CommercialEventParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        // The cast throws ClassCastException if any other JsonModel type is passed in.
        parseFields((CommercialEventData) model, json);
    }
    
    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return buildJson((CommercialEventData) model, json);
    }
    
    private static void parseFields(CommercialEventData data, JSONObject json) {
        // A null source leaves every field of data as it was instead of resetting it.
        if (json == null) {
            return;
        }
        data.eventType = json.optString(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 129));
        // optString returns "" for a missing key and "null" for a JSON null value. This maps the
        // second case, and also a real string "null", to "".
        if (JSONObject.NULL.toString().equals(data.eventType)) {
            data.eventType = "";
        }
        data.eventCategory = json.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 255));
        if (JSONObject.NULL.toString().equals(data.eventCategory)) {
            data.eventCategory = "";
        }
        data.eventName = json.optString(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 238));
        if (JSONObject.NULL.toString().equals(data.eventName)) {
            data.eventName = "";
        }
        data.eventValue = json.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 132));
        if (JSONObject.NULL.toString().equals(data.eventValue)) {
            data.eventValue = "";
        }
    }
    
    private static JSONObject buildJson(CommercialEventData data, JSONObject json) {
        // A null target gets a new object. Otherwise the caller's object is filled in place and
        // the same instance is returned.
        if (json == null) {
            json = new JSONObject();
        }
        // Null and empty strings are skipped, so an eventType of "" leaves its key out of the
        // output entirely.
        if (data.eventType != null && !data.eventType.equals("")) {
            JsonUtils.putValue(json, com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 100), data.eventType);
        }
        if (data.eventCategory != null && !data.eventCategory.equals("")) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 138), data.eventCategory);
        }
        if (data.eventName != null && !data.eventName.equals("")) {
            JsonUtils.putValue(json, com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 226), data.eventName);
        }
        if (data.eventValue != null && !data.eventValue.equals("")) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 95), data.eventValue);
        }
        return json;
    }
}
