/*
 * Reads and writes the single int showType of ShowParams for the JsonParser2 interface, with the
 * public overrides casting the generic model. optInt makes a missing key read as 0, and a 0 value
 * is left out when writing.
 */
package com.kwad.sdk.core.json.parser;

import app.crypto.Base64DecryptorKt;
import com.kwad.components.core.webview.jshandler.show.ShowParams;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class ShowParamsParser implements JsonParser2 {
    private static void parseJson(ShowParams showParams, JSONObject json) {
        // Null JSON leaves showType unchanged instead of zeroing it.
        if (json == null) {
            return;
        }
        showParams.showType = json.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 241));
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseJson((ShowParams) model, json);
    }

    private static JSONObject toJson(ShowParams showParams, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        int showType = showParams.showType;
        // For example, showType 2 adds one entry, while 0 returns the object with no new key.
        if (showType != 0) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 68), showType);
        }
        return json;
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((ShowParams) model, json);
    }
}
