/*
 * Nests a LiveNetConfig inside a LiveConfigAux. Parsing creates a fresh LiveNetConfig and lets it
 * read one child object, and writing puts the model back under one key through JsonUtils.putModel.
 * Both interface methods cast the model to LiveConfigAux.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.innerEc.live.config.net.LiveConfigAux;
import com.kwad.components.core.innerEc.live.config.net.LiveNetConfig;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import org.json.JSONObject;

public final class LiveNetConfigParser implements JsonParser2 {
    @Override
    public void parseJson(JsonModel model, JSONObject jSONObject) {
        parseFromJson((LiveConfigAux) model, jSONObject);
    }

    @Override
    public JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return toJson((LiveConfigAux) model, jSONObject);
    }

    private static void parseFromJson(LiveConfigAux liveConfigAux, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // A new instance is made for any non-null input, even when the child key is missing; in
        // that case optJSONObject passes null to its parseJson.
        liveConfigAux.liveNetConfig = new LiveNetConfig();
        liveConfigAux.liveNetConfig.parseJson(jSONObject.optJSONObject(Base64DecryptorKt.decodeBase64(new byte[]{}, 138)));
    }

    private static JSONObject toJson(LiveConfigAux liveConfigAux, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Written without a null check; what happens to a null liveNetConfig is left to putModel.
        JsonUtils.putModel(jSONObject, Base64DecryptorKt.decodeBase64(new byte[]{}, 164), liveConfigAux.liveNetConfig);
        return jSONObject;
    }
}
