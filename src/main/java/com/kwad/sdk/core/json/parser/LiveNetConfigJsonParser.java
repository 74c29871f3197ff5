/*
 * Moves the name and value strings of a LiveNetConfig between its fields and a JSONObject.
 * parseJson and toJson cast the model and delegate to private static workers. Both strings follow
 * the same rule: a missing or JSON-null entry reads as "", and an empty or null field is not
 * written.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.innerEc.live.config.net.LiveNetConfig;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class LiveNetConfigJsonParser implements JsonParser2 {
    /**
     * With a null json both fields keep their earlier values instead of being cleared.
     */
    private static void parseFromJson(LiveNetConfig liveNetConfig, JSONObject json) {
        if (json == null) {
            return;
        }
        liveNetConfig.name = json.optString(NativeStringLoader.decodeString(new byte[0], 243));
        // For example, {"...": null} yields the text "null" from optString, which this check turns
        // into "" so it is not mistaken for a real name.
        if (JSONObject.NULL.toString().equals(liveNetConfig.name)) {
            liveNetConfig.name = "";
        }
        liveNetConfig.value = json.optString(Base64DecryptorKt.decodeBase64(new byte[0], 143));
        if (JSONObject.NULL.toString().equals(liveNetConfig.value)) {
            liveNetConfig.value = "";
        }
    }

    /**
     * Fills the given object or a new one and returns it; a string is written only when it is
     * non-null and non-empty, so "" round-trips as an absent key.
     */
    private static JSONObject toJson(LiveNetConfig liveNetConfig, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String name = liveNetConfig.name;
        if (name != null && !name.equals("")) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[0], 166), liveNetConfig.name);
        }
        String value = liveNetConfig.value;
        if (value != null && !value.equals("")) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[0], 185), liveNetConfig.value);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        // Throws ClassCastException when model is not a LiveNetConfig.
        parseFromJson((LiveNetConfig) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((LiveNetConfig) model, json);
    }
}
