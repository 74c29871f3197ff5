/*
 * Reads and writes the single enabled flag of LiveOpenHandler.LiveStateParams against a
 * JSONObject. The public JsonParser2 methods cast the model and delegate to private static workers
 * of the same role.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.innerEc.live.bridge.LiveOpenHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import org.json.JSONObject;

public final class LiveFlagJsonParser implements JsonParser2 {
    private static void parseFromJson(LiveOpenHandler.LiveStateParams liveStateParams, JSONObject json) {
        if (json == null) {
            return;
        }
        // optBoolean gives false when the key is absent or holds something that is not a boolean.
        liveStateParams.enabled = json.optBoolean(Base64DecryptorKt.decodeBase64(new byte[0], 229));
    }

    private static JSONObject toJson(LiveOpenHandler.LiveStateParams liveStateParams, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        boolean enabled = liveStateParams.enabled;
        // Only true is written, so a false flag is omitted and still parses back as false.
        if (enabled) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[0], 108), enabled);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        // Any model of another type fails this cast with ClassCastException.
        parseFromJson((LiveOpenHandler.LiveStateParams) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((LiveOpenHandler.LiveStateParams) model, json);
    }
}
